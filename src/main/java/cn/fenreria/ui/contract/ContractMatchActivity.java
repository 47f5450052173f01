/*
 * Shows the outcome of a contract calculation and lets the user save, buy or share it. The calling
 * screen passes two JSON strings as intent extras: a calculation request and a list of materials.
 * requestData posts the request to ContractApi and fills one MultiTypeAdapter list with the
 * returned match, followed by the materials grouped by skin box. Saving needs the contract_key
 * from that response and yields contract_id and saveResult. Those values gate buying and sharing,
 * and they decide whether leaving the screen asks to save first. onCreateScaffold must build the
 * adapter and binders before requestData runs, because requestData configures the binders.
 */
package cn.fenreria.ui.contract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityConstractMatchContainerBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.ContractCalculateRequest;
import cn.fenreria.entity.request.ContractFormulaSave;
import cn.fenreria.entity.result.ContractCalculateMatchResult;
import cn.fenreria.entity.result.ContractFormulaSaveResult;
import cn.fenreria.entity.result.ContractProduct;
import cn.fenreria.entity.result.ContractSkinBoxBean;
import cn.fenreria.event.ContractRecipeEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContractApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.ContractMatchMaterialBinder;
import cn.fenreria.provider.ContractMatchResultBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.contract.model.ModelMaterial;
import cn.fenreria.ui.dialog.ActiveShareSecondDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog41;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class ContractMatchActivity extends SmartActivity implements View.OnClickListener {

    /**
     * Created once in onCreateScaffold and used for the calculate and save calls; it is also
     * handed to ContractHelper when buying.
     */
    ContractApi contractApi;
    /**
     * MATERIALS_REQ carries the JSON of a ContractCalculateRequest, read with Gson. MATERIALS_VAL
     * carries a JSON array whose elements hold a "material" JSON string and an optional integer
     * "sourceType".
     */
    public final static String MATERIALS_REQ = "materials_req";
    public final static String MATERIALS_VAL = "materials";
    protected ToolbarLayoutBinding titleViewBinding;
    protected ActivityConstractMatchContainerBinding viewBinding;
    protected Items items;
    protected MultiTypeAdapter multiTypeAdapter;
    /**
     * Filled only by a successful calculation response; while it is empty, realSave refuses to
     * save.
     */
    String contract_key; //键值
    /**
     * Assigned from the save response; any nonzero value lets back navigation finish directly and
     * lets contractBuy proceed.
     */
    int contract_id = 0; //已保存配方的id，0表示未保存
    /**
     * Kept after a successful save so shareHandle can read its share_code; stays null until then.
     */
    ContractFormulaSaveResult saveResult;
    protected ContractMatchResultBinder resultBinder;
    /**
     * Starts at 0 and is only read through getTypeId; the binders instead get their type from the
     * parsed request.
     */
    protected int type_id = 0;
    protected ContractMatchMaterialBinder materialBinder;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        this.titleViewBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        this.viewBinding = ActivityConstractMatchContainerBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar0(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText(getPageTitle());

        // The API proxy has to exist before requestData runs, which happens at the end of this
        // method.
        contractApi = HttpUtil.getInstance().createApi(ContractApi.class);

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Registers the empty-state binder before initView adds the result and material binders to
        // the same adapter.
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1(false));

        viewBinding.saveView.setOnClickListener(this);
        viewBinding.buyView.setOnClickListener(this);
        viewBinding.shareIv.setOnClickListener(this);
        // initView must precede requestData, because requestData calls setTypeId on the binders
        // that initView creates.
        initView();
        initViewStatus();
        requestData();
    }


    /**
     * The one input dialog is cached and shared by saveFormula and the save prompt on back. Each
     * call clears its content to "" with the hint text, and callers then attach fresh buttons, so
     * the right button always saves the current dialog.
     */
    TemplateDialog41 dialog = null;
    private TemplateDialog41 buildInputDialog() {
        if(dialog == null) {
            dialog = TemplateDialog41.create(getSupportFragmentManager());
            dialog.setTitleText("保存");
        }
        dialog.setContent("", "请输入配方名称");
        return dialog;
    }


    protected int getTypeId() {
        return type_id;
    }

    /**
     * Only an unsaved result (contract_id 0) triggers the prompt. "否" finishes at once. "是"
     * requires login and then opens the name dialog; a successful save keeps the activity open,
     * and a later back press then finishes it because contract_id is set.
     */
    private void backAction() {
        if (contract_id == 0) {
            ButtonItem buttonItem1 = new ButtonItem("否", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            ButtonItem buttonItem2 = new ButtonItem("是", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UserInfoManager.getInstance().isUnLogin()) {
                        UserInfoManager.getInstance().goLogin();
                        return;
                    }
                    TemplateDialog41 inputDialog = buildInputDialog();
                    inputDialog.setLeftButtonItem(new DialogButton("取消"));
                    inputDialog.setRightButtonItem(new DialogButton("确定") {
                        @Override
                        public void onClick(DialogFragment dialogFragment, View view) {
                            super.onClick(dialogFragment, view);
                            realSave(inputDialog);
                        }
                    });
                    inputDialog.show(getSupportFragmentManager());
                }
            });
            SimpleDialog.with(this)
                    .setMessage("即将离开页面，是否保存当前配方？")
                    .setLeftItem(buttonItem1)
                    .setRightItem(buttonItem2)
                    .show();
        } else {
            finish();
        }
    }

    protected void setSupportToolBar0(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // Routes the toolbar navigation icon through backAction, so it behaves the same as the
        // system back key.
        toolbar.setNavigationOnClickListener(view -> {
            backAction();
        });
    }

    @Override
    public void onBackPressed() {
        backAction();
    }

    /**
     * Checks run in order: an empty name, then a name longer than 20 characters (20 passes, 21 is
     * rejected), then a missing contract_key. Each failure shows a toast and leaves the dialog
     * open. The typed name is sent as both name and remark.
     */
    private void realSave(TemplateDialog41 dialog) {
        if (TextUtils.isEmpty(this.dialog.getContent())) {
            ToastHelper.showToast(MyApplication.getContext(), "配方名不能为空");
            return;
        }
        if (dialog.getContent().length() > 20) {
            ToastHelper.showToast(MyApplication.getContext(), "配方名长度限制20");
            return;
        }
        if (TextUtils.isEmpty(contract_key)) {
            ToastHelper.showToast(MyApplication.getContext(), "不能保存配方，所选饰品未能计算出结果");
            return;
        }
        if (!TextUtils.isEmpty(contract_key)) {
            ContractFormulaSave contractFormulaSave = new ContractFormulaSave();
            contractFormulaSave.name = dialog.getContent();
            contractFormulaSave.remark = dialog.getContent();
            contractFormulaSave.contract_key = contract_key;
            AppObserver<BaseResult<ContractFormulaSaveResult>> observer = new AppObserver<BaseResult<ContractFormulaSaveResult>>(this, this) {
                @Override
                public void onResponse(BaseResult<ContractFormulaSaveResult> result) {
                    // On success the dialog closes and the new id is stored. Buying is enabled,
                    // saving is locked with the label "已保存", and the share icon becomes fully
                    // opaque. A ContractRecipeEvent is posted for listeners elsewhere, and the
                    // keyboard is closed.
                    if (result.isSuccess()) {
                        if(ContractMatchActivity.this.dialog != null) {
                            ContractMatchActivity.this.dialog.dismiss();
                        }
                        saveResult = result.getData();
                        contract_id = saveResult.id;
                        buyBtn(true);
                        saveBtn(false);
                        viewBinding.saveView.setText("已保存");
                        viewBinding.shareIv.setAlpha(1);
                        viewBinding.shareIv.setVisibility(View.VISIBLE);
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                        EventBus.getDefault().post(new ContractRecipeEvent());
                        CommonUtil.closeSoft(ContractMatchActivity.this);
                    } else {
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    }
                }
            };
            // The request runs on the io scheduler, and the callback is observed on the main
            // thread because it updates views.
            contractApi.contractFormulaSave(contractFormulaSave).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        }

    }

    //保存配方
    private void saveFormula() {
        TemplateDialog41 inputDialog = buildInputDialog();
        inputDialog.setLeftButtonItem(new DialogButton("取消"));
        inputDialog.setRightButtonItem(new DialogButton("确定") {
            @Override
            public void onClick(DialogFragment dialogFragment, View view) {
                super.onClick(dialogFragment, view);
                realSave(inputDialog);
            }
        });
        inputDialog.show(getSupportFragmentManager());
    }

    /**
     * 初始化view
     */
    protected void initViewStatus() {
        // Before any save the share icon stays visible but at half opacity; a successful save
        // raises it to 1.
        viewBinding.shareIv.setVisibility(View.VISIBLE);
        viewBinding.shareIv.setAlpha(0.5f);
        buyBtn(false);
    }

    /**
     * 购买按钮
     */

    protected void buyBtn(boolean enabled) {
        // true enables the buy view and clears its selected state. false only sets the selected
        // state and leaves the enabled flag as it was.
        if (enabled) {
            viewBinding.buyView.setEnabled(true);
            viewBinding.buyView.setSelected(false);
        } else {
            viewBinding.buyView.setSelected(true);
        }
    }

    /**
     * false both disables the save view and marks it selected, so a saved result cannot be saved
     * again from here.
     */
    protected void saveBtn(boolean enabled) {
        if (enabled) {
            viewBinding.saveView.setEnabled(true);
            viewBinding.saveView.setSelected(false);
        } else {
            viewBinding.saveView.setEnabled(false);
            viewBinding.saveView.setSelected(true);
        }
    }


    @Override
    public String getPageTitle() {
        return "汰换结果";
    }


    protected void initView() {
        resultBinder = new ContractMatchResultBinder(this);
        multiTypeAdapter.register(ContractCalculateMatchResult.ContractCalculateMatch.class, resultBinder);

        materialBinder = new ContractMatchMaterialBinder(this);
        multiTypeAdapter.register(ModelMaterial.class, materialBinder);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
    }

    //求购
    protected void contractBuy() {
        // Buying needs a saved contract_id. The first dialog picks the auto flag: "确认" passes 1
        // and "取消" passes 0, and either choice moves on to buyProduct.
        if (contract_id == 0) {
            ToastHelper.showToast(MyApplication.getContext(), "请先保存配方~");
            return;
        }
        ButtonItem buttonItem1 = new ButtonItem("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buyProduct(0);
            }
        });
        ButtonItem buttonItem2 = new ButtonItem("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buyProduct(1);
            }
        });
        SimpleDialog.with(this).setCancelable(true)
                .setMessage("是否自动替换自定义及市场已售罄饰品？")
                .setLeftItem(buttonItem1)
                .setRightItem(buttonItem2)
                .show();
    }

    /**
     * The second dialog picks the cooldown flag the same way, 1 for "确认" and 0 for "取消", and
     * passes both flags to ContractHelper.contractBuy. For example, "确认" then "取消" calls
     * contractBuy(..., 1, 0, contract_id).
     */
    private void buyProduct(int auto) {
        ButtonItem buttonItem1 = new ButtonItem("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContractHelper.contractBuy(contractApi, ContractMatchActivity.this, ContractMatchActivity.this, auto, 0, contract_id);
            }
        });
        ButtonItem buttonItem2 = new ButtonItem("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContractHelper.contractBuy(contractApi, ContractMatchActivity.this, ContractMatchActivity.this, auto, 1, contract_id);
            }
        });
        SimpleDialog.with(this).setCancelable(true)
                .setMessage("若包含带冷却期饰品，是否自动替换冷却期饰品？")
                .setLeftItem(buttonItem1)
                .setRightItem(buttonItem2)
                .show();
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        String materials_req = getIntent().getStringExtra(MATERIALS_REQ);
        String materials = getIntent().getStringExtra(MATERIALS_VAL);
        ContractCalculateRequest request = null;
        // A parse failure, or a request whose type cannot be read, is only printed. When request
        // stays null, the method stops further down with a toast, before any network call.
        try {
            request = new Gson().fromJson(materials_req, ContractCalculateRequest.class);

            materialBinder.setTypeId(request.type);
            resultBinder.setTypeId(request.type);

        } catch (Exception e) {
            e.printStackTrace();
        }
        List<ContractSkinBoxBean> skinBoxs = new ArrayList<>();
        // Materials are grouped by their skin box id. With box ids 5, 5 and 0, the result is two
        // groups: "5" with two items and "0" with one. An exception thrown inside the loop skips
        // the copy below and leaves skinBoxs empty.
        try {
            com.alibaba.fastjson.JSONArray array = JSON.parseArray(materials);
            Map<Integer, ContractSkinBoxBean> map = new HashMap<>();
            int sizeNumber = array.size();
            for (int num = 0; num < sizeNumber; num++) {
                JSONObject jsonObject = array.getJSONObject(num);
                // Each element's "material" field is itself a JSON string, parsed with Gson;
                // sourceType, when present, is copied into item.source.
                ContractSkinBoxBean.ContractSkinBoxItem item = new Gson().fromJson(jsonObject.getString("material"), ContractSkinBoxBean.ContractSkinBoxItem.class);
                if (item != null && jsonObject.containsKey("sourceType"))
                    item.source = jsonObject.getIntValue("sourceType");

                // A material without a skin box gets a placeholder with id 0 and an empty name, so
                // all such materials share the group keyed 0.
                if (item.skin_box == null) {
                    item.skin_box = new ContractProduct.Product.SkinBox();
                    item.skin_box.id = 0;
                    item.skin_box.product_id = 0;
                    item.skin_box.name = "";
                }
                ContractSkinBoxBean contractSkinBoxBean = map.get(item.skin_box.id);
                if (contractSkinBoxBean == null) {
                    contractSkinBoxBean = new ContractSkinBoxBean();
                    contractSkinBoxBean.list = new ArrayList<>();
                    contractSkinBoxBean.skin_box_id = "" + item.skin_box.id;
                    contractSkinBoxBean.skin_box_name = item.skin_box.name;
                    map.put(item.skin_box.id, contractSkinBoxBean);
                }
                contractSkinBoxBean.list.add(item);
            }

            // Groups come out in HashMap iteration order, not in the order the materials were
            // given.
            for (ContractSkinBoxBean bean : map.values()) {
                skinBoxs.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (request == null) {
            ToastHelper.showToast(MyApplication.getContext(), "计算参数错误");
            return;
        }
        AppObserver<BaseResult<ContractCalculateMatchResult.ContractCalculateMatch>> observer = new AppObserver<BaseResult<ContractCalculateMatchResult.ContractCalculateMatch>>(this, this) {
            @Override
            public void onResponse(BaseResult<ContractCalculateMatchResult.ContractCalculateMatch> result) {
                // Called for every delivered response: the loading layout gives way to the content
                // layout even when the call reports failure.
                showContentLayout();
                if (result.isSuccess()) {
                    // The list is replaced only when data.result is non-null. The match goes first
                    // and the grouped materials second, and contract_key is stored for a later
                    // save.
                    if (result.getData().result != null) {
                        ContractCalculateMatchResult.ContractCalculateMatch match = result.getData();
                        //匹配结果
                        contract_key = match.contract_key;


                        items.clear();
                        items.add(match);
                        //饰品
                        ModelMaterial modelMaterial = new ModelMaterial();
                        modelMaterial.list = skinBoxs;
                        items.add(modelMaterial);
                        multiTypeAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A transport error switches to the network-exception layout after the base
                // handler has run.
                showNetworkExceptionLayout();
            }
        };
        // doFinally dismisses any progress dialog whether the call succeeds or fails.
        contractApi.contractCalculate(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(ProgressDialogHelper::dismiss).subscribe(observer);
    }

    protected void shareHandle(){
        // Sharing needs a successful save; until then saveResult is null and only a toast appears.
        if (saveResult != null) {
            ContractHelper.share(ContractMatchActivity.this, saveResult.share_code);
        } else {
            ToastHelper.showToast(MyApplication.getContext(), "请先保存配方~");
        }
    }


    @Override
    public void onClick(View view) {
        // All three buttons require login. A logged-out user is sent to login, and the tapped
        // action does not run afterwards.
        switch (view.getId()) {
            case R.id.buyView: {
                if (UserInfoManager.getInstance().isUnLogin()) {
                    UserInfoManager.getInstance().goLogin();
                    return;
                }
                contractBuy();
                break;
            }
            case R.id.saveView: {
                if (UserInfoManager.getInstance().isUnLogin()) {
                    UserInfoManager.getInstance().goLogin();
                    return;
                }
                saveFormula();
                break;
            }
            case R.id.shareIv: {
                if (UserInfoManager.getInstance().isUnLogin()) {
                    UserInfoManager.getInstance().goLogin();
                    return;
                }
                shareHandle();
                break;
            }
        }

    }

    /**
     * Two constants with codes 0 and 1; getCode returns the code given in the constructor, and
     * setCode replaces it on that constant.
     */
    public enum WearType {
        TYPE0(0),
        TYPE1(1);

        private int code;

        WearType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    protected ActiveShareSecondDialog activeShareSecondDialog;


}
