/*
 * Shows a full-screen, bottom-anchored dialog listing the items picked for resale transfer, and
 * lets the user confirm only after ticking the agreement checkbox. On creation it fetches
 * agreement info through LeaseApi and keeps it in resaleInfo. Until that reply arrives, taps on
 * the checkbox and the agreement link do nothing. When the server marks the agreement as changed,
 * those taps open a LeaseAgreementDialog instead, and accepting there posts the agreement version,
 * clears the flag and runs the pending action. setDataList must be called before the view is
 * created, because onCreateView reads the list, callbacks and initial tick.
 */
package cn.fenreria.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.databinding.DialogLeaseResaleConfirmBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AgreeProtocolParam;
import cn.fenreria.entity.result.LeaseAgreementInfo;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.LeaseResaleConfirmViewBinder;
import cn.fenreria.ui.common.CopyWebBrowserActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class LeaseResaleConfirmDialog extends CommonDialogFragment {

    /**
     * The adapter is bound to this same list instance, so it is cleared and refilled rather than
     * replaced.
     */
    private final ArrayList<SteamGoodsResult.RowsBean> dataList = new ArrayList<>();
    private OnSubscribeListener onSubscribeListener;
    private OnConfirmClick onConfirmClick;
    private MultiTypeAdapter multiTypeAdapter;
    private DialogLeaseResaleConfirmBinding viewBinding;
    /**
     * The same value goes into both the agreement query and the agreement post, so both calls
     * refer to one agreement.
     */
    private final int type = 3;
    private LeaseApi leaseApi;
    /**
     * Stays null until getLeaseAgreement gets a successful reply, and stays null if that reply
     * fails.
     */
    private LeaseAgreementInfo resaleInfo;
    /**
     * Initial ticked state of the agreement checkbox, applied in onCreateView.
     */
    private boolean isChange = false;

    /**
     * A null list leaves dataList empty, so the title then shows a count of 0. onConfirmClick must
     * be non-null by the time confirm is tapped, since it is called unguarded.
     */
    public void setDataList(ArrayList<SteamGoodsResult.RowsBean> dataList, OnSubscribeListener onSubscribeListener, OnConfirmClick onConfirmClick, boolean isChange) {
        this.dataList.clear();
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        this.onSubscribeListener = onSubscribeListener;
        this.onConfirmClick = onConfirmClick;
        this.isChange = isChange;
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams attributes) {
        super.setAttributes(attributes);
        // The window fills the screen, so rootLayout acts as the backdrop and catches taps outside
        // the content.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        viewBinding = DialogLeaseResaleConfirmBinding.inflate(inflater, container, false);

        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(SteamGoodsResult.RowsBean.class, new LeaseResaleConfirmViewBinder());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // With two items the title ends in "(2件)". The count is fixed here and does not follow
        // later list changes.
        viewBinding.titleView.setText("过户饰品确认" + "(" + dataList.size() + "件)");

        viewBinding.rootLayout.setOnClickListener(onClickListener);
        viewBinding.closeView.setOnClickListener(onClickListener);
        viewBinding.readAgreementView.setOnClickListener(onClickListener);
        viewBinding.leaseAgreement.setOnClickListener(onClickListener);
        viewBinding.confirmView.setOnClickListener(onClickListener);
        viewBinding.frameLayout.setOnClickListener(onClickListener);

        viewBinding.readAgreementView.setSelected(isChange);
        // Asynchronous: resaleInfo is set later on the main thread, so early taps on the agreement
        // views are ignored.
        getLeaseAgreement();

        return viewBinding.getRoot();
    }

    @NonNull
    private final LeaseAgreementDialog.OnAgreementSelect onAgreementSelect = new LeaseAgreementDialog.OnAgreementSelect() {
        @Override
        public void onAgree() {
            boolean selected = viewBinding.readAgreementView.isSelected();

            viewBinding.readAgreementView.setSelected(!selected);
        }
    };

    @NonNull
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // rootLayout is the backdrop, so a tap outside the content closes the dialog.
            if (v == viewBinding.closeView || v == viewBinding.rootLayout) {
                dismiss();
            } else if (v == viewBinding.frameLayout) {
                // Clicks on the content area are consumed so the dialog stays open
            } else if (v == viewBinding.confirmView) {
                if (!viewBinding.readAgreementView.isSelected()) {
                    ToastHelper.showToast(getActivity(), "请先阅读并同意《租赁过户服务协议》");
                    return;
                }
                onConfirmClick.onConfirm();
                dismiss();
            } else if (v == viewBinding.readAgreementView) {
                // Toggles directly only when the agreement is current. Otherwise the toggle waits
                // for acceptance in the agreement dialog.
                if (isNewestAgreementVersion(onAgreementSelect)) {
                    boolean selected = viewBinding.readAgreementView.isSelected();
                    viewBinding.readAgreementView.setSelected(!selected);
                }
            } else if (v == viewBinding.leaseAgreement) {
                if (resaleInfo == null) {
                    return;
                }
                if (isNewestAgreementVersion(onAgreementSelect)) {
                    Intent intent = new Intent(getActivity(), CopyWebBrowserActivity.class);
                    // Opens the web URL from resaleInfo, which is distinct from agreementUrl, the
                    // one handed to the agreement dialog.
                    intent.putExtra("extra_url", resaleInfo.agreementWebUrl);
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * Returns true only when resaleInfo is loaded and agreementChange is not 1. Both other cases
     * return false, so callers act only on true, and the callback may run later instead.
     */
    private boolean isNewestAgreementVersion(LeaseAgreementDialog.OnAgreementSelect onAgreementSelect) {
        if (resaleInfo == null) {
            return false;
        }
        // 1：协议不是最新版本
        if (resaleInfo.agreementChange == 1) {
            LeaseAgreementDialog dialog = CommonUtil.findFragment(getChildFragmentManager(), LeaseAgreementDialog.class);
            // The agreement dialog is filled from resaleInfo and, on agree, records agreement
            // before running the caller's callback.
            dialog.setHideUrl(resaleInfo.agreementUrl);
            dialog.setTitle(resaleInfo.agreementName);
            dialog.setOnAgreementSelect(new LeaseAgreementDialog.OnAgreementSelect() {
                @Override
                public void onAgree() {
                    agreeLeaseAgreement(onAgreementSelect);
                }
            });
            dialog.show(getChildFragmentManager());
        } else {
            return true;
        }
        return false;
    }

    private void getLeaseAgreement() {
        AppObserver2<BaseResult<LeaseAgreementInfo>> observer2 = new AppObserver2<BaseResult<LeaseAgreementInfo>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<LeaseAgreementInfo> result) {
                // A failed result leaves resaleInfo null, which keeps both agreement taps
                // inactive.
                if (result.isSuccess()) {
                    resaleInfo = result.getData();
                }
            }
        };

        leaseApi.getLeaseProtocolAgreed(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer2);
    }

    private void agreeLeaseAgreement(LeaseAgreementDialog.OnAgreementSelect onAgreementSelect) {
        AppObserver2<BaseResult> observer2 = new AppObserver2<BaseResult>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()) {
                    if (resaleInfo != null) {
                        // Clearing the flag locally lets later taps pass isNewestAgreementVersion
                        // without showing the agreement dialog again.
                        resaleInfo.agreementChange = 0;
                    }
                    if (onAgreementSelect != null) {
                        onAgreementSelect.onAgree();
                    }
                } else {
                    // On failure the flag stays 1 and the callback is not run, so the checkbox
                    // keeps its state.
                    toastMsg(result.getMessage());
                }
            }
        };

        AgreeProtocolParam param = new AgreeProtocolParam();
        param.type = type;
        // If resaleInfo is null, agreementVersion is left unset in the request.
        if (resaleInfo != null) {
            param.agreementVersion = resaleInfo.agreementVersion;
        }

        leaseApi.leaseProtocolAgreed(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer2);
    }

    /**
     * Called when confirm is tapped with the checkbox ticked, just before the dialog dismisses.
     */
    public interface OnConfirmClick {
        void onConfirm();
    }
}
