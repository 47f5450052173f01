/*
 * Shows one saved contract match in read-only form, reusing the layout and adapter of
 * ContractMatchActivity. requestData reads the contract and type ids from the intent and passes
 * the type id to both binders. It then fetches the formula info and turns it into a match item and
 * a material item for the inherited adapter. The save control is disabled and labelled as saved,
 * and the share icon opens a share dialog once data has loaded.
 */
package cn.fenreria.ui.contract;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.ContractFormulaOperation;
import cn.fenreria.entity.result.ContracFormulaInfoResult;
import cn.fenreria.entity.result.ContractCalculateMatchResult;
import cn.fenreria.entity.result.RedPacketInfo;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.contract.model.ModelMaterial;
import cn.fenreria.ui.dialog.ActiveShareSecondDialog;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Description：查询版匹配
 */
public class LookupContractMatchActivity extends ContractMatchActivity {
    /**
     * Intent extra keys; when an extra is absent, requestData falls back to 0.
     */
    public static final String CONTRACT_ID_VAL = "contract_id";
    public static final String TYPE_ID_VAL = "type_id";
    /**
     * Last successful formula info, kept for shareHandle; it stays null until a load succeeds.
     */
    ContracFormulaInfoResult result;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding.toolbarTitle.setText(getPageTitle());
    }

    @Override
    protected void setSupportToolBar0(Toolbar toolbar) {
        // The toolbar back arrow closes the activity, and errors from the click tracking are
        // swallowed.
        this.setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener((v) -> {
            this.finish();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable throwable) {
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected int getTypeId() {
        return type_id;
    }

    @Override
    protected void initViewStatus() {
        // A looked-up contract is already saved, so sharing is offered while the save button is
        // turned off.
        viewBinding.shareIv.setVisibility(View.VISIBLE);
        saveBtn(false);
        viewBinding.saveView.setText("已保存");
    }

    @Override
    public void requestData() {
        showLoadingLayout();
        int contractId = getIntent().getIntExtra(CONTRACT_ID_VAL, 0);
        int typeId = getIntent().getIntExtra(TYPE_ID_VAL, 0);
        resultBinder.setTypeId(typeId);
        materialBinder.setTypeId(typeId);
        AppObserver<BaseResult<ContracFormulaInfoResult>> observer = new AppObserver<BaseResult<ContracFormulaInfoResult>>(this, this) {
            @Override
            public void onNext(BaseResult<ContracFormulaInfoResult> contracFormulaInfoResultBaseResult) {
                // An invalid token starts the login flow and closes this page, and base handling
                // is skipped.
                if (contracFormulaInfoResultBaseResult.getCode() == IgxeErrorCode.TOKEN_INVALID) {
                    UserInfoManager.getInstance().goLogin();
                    finish();
                    return;
                }
                super.onNext(contracFormulaInfoResultBaseResult);
            }

            @Override
            public void onResponse(BaseResult<ContracFormulaInfoResult> baseResult) {
                // The content layout is shown on any response. A failed result shows only a toast
                // with the server message and leaves the list as it was.
                showContentLayout();
                if (baseResult.isSuccess()) {
                    if (baseResult.getData() != null) {
                        result = baseResult.getData();
                        // Copies the cost, break-even rate and result into a
                        // ContractCalculateMatch so the inherited result binder can draw it,
                        // followed by the materials.
                        ContractCalculateMatchResult.ContractCalculateMatch match = new ContractCalculateMatchResult.ContractCalculateMatch();
                        match.estimated_cost = result.estimated_cost;
                        match.break_even_rate = result.break_even_rate;
                        match.result = result.result;
                        ModelMaterial modelMaterial = new ModelMaterial();
                        modelMaterial.list = result.material;
                        items.clear();
                        items.add(match);
                        items.add(modelMaterial);
                        // Stores the id returned by the server in the inherited contract_id field.
                        contract_id = result.id;
                        multiTypeAdapter.notifyDataSetChanged();
                    }
                } else ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };
        ContractFormulaOperation operation = new ContractFormulaOperation();
        operation.contract_id = contractId;
        // doFinally dismisses the progress dialog whether the request completes, fails or is
        // disposed.
        contractApi.contractFormulaInfo(operation).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(ProgressDialogHelper::dismiss).subscribe(observer);
    }

    @Override
    protected void shareHandle() {
        // Does nothing until requestData has stored a successful result.
        if (null != result) {
            RedPacketInfo redPacketInfo = new RedPacketInfo();
            redPacketInfo.shareCode = result.share_code;
            // Both the share code and the share title are set from share_code.
            redPacketInfo.shareTile = result.share_code;
            // The share info is serialized to JSON with Gson and passed to the dialog as its
            // attached string.
            String attached = new Gson().toJson(redPacketInfo);
            activeShareSecondDialog = new ActiveShareSecondDialog(LookupContractMatchActivity.this, attached, null);
            activeShareSecondDialog.dimAmount(0.5f).touchOutside(true);
            activeShareSecondDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // The inherited click handling runs first. The click is then tracked, and any tracking
        // error is ignored.
        super.onClick(v);
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable throwable) {
        }
    }
}
