/*
 * Shows the user's credit quota (remaining and total) in a header, a list of ways to raise it, and
 * an expandable list of quota items, all filled from CreditViewModel responses. Every resume
 * requests credit info, and the leaseVipInfoLiveData observer redraws the header and rebuilds the
 * main list. The check button, or the server's autoCheck flag, starts a quota check whose observer
 * patches creditInfo and may show a result dialog. Closing that dialog requests credit info again.
 * Raising the quota with a card goes through a pledge check, a notice dialog and
 * CreditPaymentDialog, and a successful payment also refetches. The isCheckDialog flag is shared
 * between the check flow and the header update.
 */
package cn.fenreria.ui.personal;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.databinding.ActivityCreditBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.CreditInfo;
import cn.fenreria.entity.result.LeaseCreditCheck;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.provider.CreditEduItemViewBinder;
import cn.fenreria.provider.CreditHeadItemViewBinder;
import cn.fenreria.provider.CreditTitleItemViewBinder;
import cn.fenreria.provider.CreditTypeItemViewBinder;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.CreditCheckResultDialog;
import cn.fenreria.ui.dialog.CreditPaymentDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.lease.OpenLeaseCardActivity;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.SpannableUtil;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.CreditViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;

import me.drakeet.multitype.MultiTypeAdapter;

public class CreditActivity extends SmartActivity {
    /**
     * Assigned in initViewModel; onResume and the listeners call into it without a null check.
     */
    private CreditViewModel viewModel;

    private ActivityCreditBinding viewBinding;

    /**
     * Backs multiTypeAdapter and holds, in order, at most one CreditInfo head item, a "Title"
     * string and the Rows; each element's class selects the binder registered in onCreateScaffold.
     */
    private final ArrayList<Object> dataList = new ArrayList<>();
    /**
     * Backs eDumultiTypeAdapter; updateVipLeaseInfo replaces its contents only when the response's
     * creditList is non-empty.
     */
    private final ArrayList<CreditInfo.CreditItem> creditItemList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;

    private MultiTypeAdapter eDumultiTypeAdapter;

    /**
     * Latest successful credit info; the quota-check observer overwrites its total, remain and
     * checkTime in place.
     */
    private CreditInfo creditInfo;

    /**
     * Row whose pledge check is in flight; the pledgeCheck observer reads it to build the notice
     * and payment dialogs, and it is never cleared.
     */
    private CreditInfo.Rows increaseCreditRowBean;

    /**
     * Makes the server's autoCheck request start at most one check per activity instance, even
     * though credit info is refetched on every resume.
     */
    boolean autoCheckFlag = false;
    /**
     * True while a CreditCheckResultDialog is showing; it blocks a second dialog and makes
     * updateVipLeaseInfo skip the remain animation, total text and item list.
     */
    private boolean isCheckDialog;

    private ValueAnimator animator;

    @Override
    protected void setImmersionBar() {
        // Reads the status bar view from viewBinding, so it only works after onCreateScaffold has
        // inflated the binding.
        ImmersionBar.with(this).statusBarView(viewBinding.statusBarView).init();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityCreditBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        // All six views share onClickListener, which tells them apart by identity.
        viewBinding.backView.setOnClickListener(onClickListener);
        viewBinding.checkTv.setOnClickListener(onClickListener);
        viewBinding.leaseCardDescView.setOnClickListener(onClickListener);
        viewBinding.totalView.setOnClickListener(onClickListener);
        viewBinding.arrowView.setOnClickListener(onClickListener);
        viewBinding.bannerView.setOnClickListener(onClickListener);

        multiTypeAdapter = new MultiTypeAdapter(dataList);
        // The head binder is given the support fragment manager and this activity, presumably so
        // it can open fragments or dialogs from the head item.
        multiTypeAdapter.register(CreditInfo.class, new CreditHeadItemViewBinder() {
            @Override
            public FragmentManager getFragmentManager() {
                return getSupportFragmentManager();
            }

            @Override
            public FragmentActivity getFragmentActivity() {
                return CreditActivity.this;
            }
        });

        multiTypeAdapter.register(String.class, new CreditTitleItemViewBinder());

        // A non-empty btnToast takes precedence over every type; otherwise btnStatus 1 means the
        // action is available and 3 means the extra quota is already granted. Other types or
        // statuses do nothing.
        multiTypeAdapter.register(CreditInfo.Rows.class, new CreditTypeItemViewBinder() {
            @Override
            public void onItemClick(CreditInfo.Rows data) {
                super.onItemClick(data);
                if (!TextUtils.isEmpty(data.btnToast)) {
                    ToastHelper.showToast(CreditActivity.this, data.btnToast);
                    return;
                }
                switch (data.type) {
                    case 1: //身份证
                        if (data.btnStatus == 1) {
                            // Runs only when the user confirms the credit description dialog, so
                            // the upload screen opens after the explanation is read.
                            View.OnClickListener uploadListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(CreditActivity.this, UploadIdentityActivity.class);
                                    startActivity(intent);
                                    try {ASMProbeHelp.getInstance().trackViewOnClick(v,false);} catch (Throwable e) {}
                                }
                            };
                            showCreditDescDialog(uploadListener);

                        } else if (data.btnStatus == 3) {
                            ToastHelper.showToast(CreditActivity.this, "已获得额外额度");
                        }
                        break;
                    case 13:
                    case 3:
                        if (data.btnStatus == 1) {
                            increaseCreditRowBean = data;
                            // The request sends buy_price as unit_price, or an empty string when
                            // it is null. The answer arrives in the pledgeCheckLiveData observer,
                            // which relies on increaseCreditRowBean set just above.
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("unit_price", data.buy_price == null ? "" : data.buy_price);
                            jsonObject.addProperty("type", data.type);
                            viewModel.pledgeCheck(jsonObject);

                        } else if (data.btnStatus == 3) {
                            ToastHelper.showToast(CreditActivity.this, "已开通提额卡获得额外额度");
                        }
                        break;
                    // Type 14 opens the credit card screen whatever its btnStatus.
                    case 14:
                        goCreditCardActivity();
                        break;
                    case 2: //租赁月卡
                        if (data.btnStatus == 1) {
                            Intent intent = new Intent(CreditActivity.this, OpenLeaseCardActivity.class);
                            startActivity(intent);
                        } else if (data.btnStatus == 3) {
                            ToastHelper.showToast(CreditActivity.this, "已开通月卡获得额外额度");
                        }
                        break;
                }
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);


        eDumultiTypeAdapter = new MultiTypeAdapter(creditItemList);
        eDumultiTypeAdapter.register(CreditInfo.CreditItem.class, new CreditEduItemViewBinder() {
            @Override
            public void onClick(CreditInfo.CreditItem data) {
                super.onClick(data);
                if (!TextUtils.isEmpty(data.btnToast)) {
                    ToastHelper.showToast(CreditActivity.this, data.btnToast);
                    return;
                }
                // Only items with status 1 open the credit card screen; other statuses are ignored
                // after the btnToast check.
                if (data.status == 1) {
                    goCreditCardActivity();
                }
            }
        });

        viewBinding.detailRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.detailRecyclerView.setAdapter(eDumultiTypeAdapter);
    }

    /**
     * Counts remainView up from 0 to value over 1500 ms. Because of the overshoot interpolator,
     * the shown number can briefly pass value before settling on it. Any running animator is
     * cancelled first, so two animations never write to the same view.
     */
    private void setValueAnimation(int value) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        animator = ValueAnimator.ofInt(0, value);
        animator.addUpdateListener(animation -> {
            int val = (Integer) animation.getAnimatedValue();
            viewBinding.remainView.setText(val + "");
        });
        animator.setInterpolator(new OvershootInterpolator());
        animator.setDuration(1500);
        animator.start();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume means returning from the upload, lease card, card or payment
        // screens shows updated quota without extra wiring.
        this.viewModel.creditInfo();
    }

    @Override
    public void initViewModel() {
        viewModel = getBaseViewModel(CreditViewModel.class);
        viewModel.leaseVipInfoLiveData.observe(this, result -> {
            // On success, the data is stored and the header is redrawn before the list is rebuilt
            // from scratch.
            if (result.isSuccess()) {
                creditInfo = result.getData();
                updateVipLeaseInfo(creditInfo);

                dataList.clear();
                // The head item is shown only if at least one of orders, assets or identities has
                // entries.
                boolean isNoEmpty = !CollectionUtil.isEmpty(creditInfo.orders) || !CollectionUtil.isEmpty(creditInfo.assets) || !CollectionUtil.isEmpty(creditInfo.identities);
                if (isNoEmpty) {
                    dataList.add(creditInfo);
                }

                // The "Title" string is the section header for the rows and is added only together
                // with them.
                if (CommonUtil.unEmpty(creditInfo.rows)) {
                    dataList.add("Title");
                    dataList.addAll(creditInfo.rows);
                }

                multiTypeAdapter.notifyDataSetChanged();
                // With nothing to list, the empty state is shown and the detail list is hidden as
                // well.
                if (dataList.isEmpty()) {
                    viewBinding.emptyContentLayout.setVisibility(View.VISIBLE);
                    viewBinding.emptyLayout.searchEmptyTipsTv.setText("获取额度后再来看看吧");
                    if (viewBinding.detailRecyclerView.getVisibility() == View.VISIBLE)
                        viewBinding.detailRecyclerView.setVisibility(View.GONE);
                } else {
                    viewBinding.emptyContentLayout.setVisibility(View.GONE);
                }

                // autoCheck == 1 starts a quota check automatically, but only on the first such
                // response, because autoCheckFlag stays true afterwards.
                if (1 == result.getData().autoCheck && !autoCheckFlag) {
                    creditAmount();
                    autoCheckFlag = true;
                }
            } else {
                viewModel.toastMsg(result);
            }
        });

        viewModel.leaseCreditCheckLiveData.observe(this, result -> {
            // Restores the button label and closes the progress dialog opened by creditAmount, on
            // success and on failure alike.
            viewBinding.checkTv.setText("额度检测");
            ProgressDialogHelper.dismiss();
            LeaseCreditCheck data = result.getData();
            if (result.isSuccess()) {
                // Values are copied into creditInfo but not redrawn here. The header changes only
                // on a later credit info response, such as the one requested when the result
                // dialog closes.
                if (null != creditInfo && null != data) {
                    creditInfo.total = data.total;
                    creditInfo.remain = data.remain;
                    if (StringUtils.isNotEmpty(data.checkTime)) {
                        creditInfo.checkTime = data.checkTime;
                    }
                }
            } else {
                // A failed check with a result list shows no toast, because checkCreditStatus
                // presents the list instead.
                if (data == null || CollectionUtil.isEmpty(data.checkResultList)) {
                    viewModel.toastMsg(result);
                }
            }
            // Runs for both outcomes; data may be null, which checkCreditStatus ignores.
            checkCreditStatus(data);
        });

        viewModel.pledgeCheckLiveData.observe(this, result -> {
            if (result.isSuccess()) {
                // Without a stored row there is nothing to describe or pay for, so the success is
                // dropped.
                if (Objects.isNull(increaseCreditRowBean)) return;
                // Cancel only lets the base ButtonItem handle the click.
                ButtonItem buttonItem = new ButtonItem("取消") {
                    @Override
                    public void onClick(Dialog dialog, View v) {
                        super.onClick(dialog, v);

                    }
                };

                ButtonItem pay = new ButtonItem("开通") {
                    @Override
                    public void onClick(Dialog dialog, View v) {
                        super.onClick(dialog, v);
                        // The payment dialog gets the stored row and onPayResultListener, so a
                        // completed payment leads back to a credit info refresh.
                        CreditPaymentDialog paymentDialog = CommonUtil.findFragment(getSupportFragmentManager(), CreditPaymentDialog.class);
                        paymentDialog.setData(onPayResultListener, increaseCreditRowBean);
                        paymentDialog.show(getSupportFragmentManager());
                    }

                };

                SimpleDialog dialog = SimpleDialog.with(this).setTitle("开通提额卡须知")
                        .setMessage(increaseCreditRowBean == null ? "" : increaseCreditRowBean.buy_note)
                        .setLeftItem(buttonItem)
                        .setRightItem(pay);
                dialog.show();
            } else {
                viewModel.toastMsg(result);
            }
        });
    }

    /**
     * Shows at most one result dialog at a time. On dismissal the flag is cleared before credit
     * info is requested, so the following header update runs the remain animation again.
     */
    void checkCreditStatus(LeaseCreditCheck check) {
        if (null == check || CollectionUtil.isEmpty(check.checkResultList)) {
            return;
        }
        if (isCheckDialog) {
            return;
        }
        this.isCheckDialog = true;
        CreditCheckResultDialog dialog = new CreditCheckResultDialog();
        dialog.setData(check.checkResultList);
        dialog.setOnDialogDismiss(new CreditCheckResultDialog.OnDialogDismiss() {
            @Override
            public void dismiss() {
                isCheckDialog = false;
                viewModel.creditInfo();
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    private void updateVipLeaseInfo(CreditInfo creditInfo) {
        // A missing total or remain is treated as "no quota yet": the header hides both values and
        // leaves the banner as it was.
        if (TextUtils.isEmpty(creditInfo.total) || TextUtils.isEmpty(creditInfo.remain)) {
            viewBinding.creditTipView.setText("暂未获得额度");
            viewBinding.totalLayout.setVisibility(View.GONE);
            viewBinding.remainView.setVisibility(View.GONE);
        } else {
            // While the result dialog is open, the banner, texts and visibility still update, but
            // the number animation and item list wait.
            if (!isCheckDialog) {
                String remain = creditInfo.remain;
                try {
                    // Negative amounts are clamped to 0, and intValue drops the fraction, so
                    // "1234.56" animates to 1234. A non-numeric string throws, is caught, and
                    // leaves remainView with its previous text.
                    BigDecimal bigDecimal = new BigDecimal(creditInfo.remain);
                    if (bigDecimal.compareTo(BigDecimal.ZERO) < 0) {
                        bigDecimal = new BigDecimal("0");
                    }
                    setValueAnimation(bigDecimal.intValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                CommonUtil.setText(viewBinding.totalView, "总额度:" + creditInfo.total);
                // An empty or missing creditList keeps the previously shown items.
                if (CommonUtil.unEmpty(creditInfo.creditList)) {
                    creditItemList.clear();
                    creditItemList.addAll(creditInfo.creditList);
                    this.eDumultiTypeAdapter.notifyDataSetChanged();
                }
            }

            // The banner is shown only when it has an image URL; clicking it routes through
            // RouteHelper.
            if (creditInfo.banner != null && !TextUtils.isEmpty(creditInfo.banner.imgUrl)) {
                ImageUtil.loadImage(viewBinding.bannerView, creditInfo.banner.imgUrl);
                viewBinding.bannerView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.bannerView.setVisibility(View.GONE);
            }

            viewBinding.creditTipView.setText("剩余可用额度");
            viewBinding.totalLayout.setVisibility(View.VISIBLE);
            viewBinding.remainView.setVisibility(View.VISIBLE);
        }

        // A missing checkTime keeps the previous update-time text.
        if (!TextUtils.isEmpty(creditInfo.checkTime)) {
            CommonUtil.setText(viewBinding.checkTimeView, "更新时间: " + creditInfo.checkTime);
        }

        // INVISIBLE rather than GONE keeps the button's space in the layout when checks are not
        // offered.
        viewBinding.checkTv.setVisibility(creditInfo.creditBtn == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.backView) {
                finish();
            } else if (v == viewBinding.checkTv) {
                creditAmount();
            } else if (v == viewBinding.leaseCardDescView) {
                showCreditDescDialog(null);
            } else if (v == viewBinding.totalView || v == viewBinding.arrowView) {
                if (viewBinding.detailRecyclerView.getVisibility() != View.VISIBLE) {
                    viewBinding.detailRecyclerView.setVisibility(View.VISIBLE);
                    viewBinding.arrowView.setRotation(180);
                } else {
                    viewBinding.detailRecyclerView.setVisibility(View.GONE);
                    viewBinding.arrowView.setRotation(0);
                }
            } else if (v == viewBinding.bannerView) {
                // Nothing happens when no banner is loaded or the banner yields no route.
                if (null != creditInfo && null != creditInfo.banner) {
                    RouteHelper.RouteBean routeBean = RouteHelper.routeBanner(CreditActivity.this, creditInfo.banner);
                    if (routeBean != null) {
                        RouteHelper.routeAppPage(CreditActivity.this, routeBean);
                    }
                }
            }
            // Called for every click, wrapped so that a tracking failure cannot break the click
            // handling.
            try {ASMProbeHelp.getInstance().trackViewOnClick(v,false);} catch (Throwable e) {}
        }
    };

    /**
     * Receives outcomes from CreditPaymentDialog for both in-app and third-party payments.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            if (result == null) return;
            // Code 1 counts as success and triggers a refetch; both branches show the server
            // message.
            if (result.getCode() != 1) {
                ToastHelper.showToast(CreditActivity.this, result.getMessage());
            } else {
                viewModel.creditInfo();
                ToastHelper.showToast(CreditActivity.this, result.getMessage());
            }
        }


        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            if (result.isSuccess()) {
                PayResultV2 data = result.getData();
                if (data == null) {
                    ToastHelper.showToast(CreditActivity.this, "数据异常");
                    return;
                }
                // FAIL and PROCESSING both open PayFailActivity. Only SUCCESS refreshes the quota,
                // and any other status is ignored.
                switch (data.status) {
                    case PayResultStatus.FAIL:
                    case PayResultStatus.PROCESSING:
                        Intent intent = new Intent(CreditActivity.this, PayFailActivity.class);
                        startActivity(intent);
                        break;
                    case PayResultStatus.SUCCESS:
                        viewModel.creditInfo();
                        ToastHelper.showToast(CreditActivity.this, result.getMessage());
                        break;
                }
            } else {
                ToastHelper.showToast(CreditActivity.this, result.getMessage());
            }
        }

        @Override
        public void onNetworkError(Throwable error, String message) {
            ToastHelper.showToast(CreditActivity.this, message);
        }
    };

    private void goCreditCardActivity() {
        Intent intent = new Intent(this, CreditCardActivity.class);
        startActivity(intent);
    }

    private void goCreditCardOrderActivity(int order_id) {
        Intent intent = new Intent(this, CreditCardOrderActivity.class);
        // The order id travels under the extra key "order_id".
        intent.putExtra("order_id", order_id);
        startActivity(intent);
    }

    public void showCreditDescDialog(View.OnClickListener onConfirmListener) {
        // With no credit info loaded yet, the dialog opens with a null message. Otherwise
        // creditDesc is rendered from HTML.
        Spanned descMsg = null;
        if (creditInfo != null)
            descMsg = SpannableUtil.html2Span(creditInfo.creditDesc);

        SimpleDialog.with(this).setTitle("额度说明").setMessage(descMsg)
                .setRightItem(new ButtonItem("知道了") {
                    @Override
                    public void onClick(Dialog dialog, View v) {
                        super.onClick(dialog, v);
                        // The optional listener runs after the base button handling, so passing
                        // null gives a plain informational dialog.
                        if (null != onConfirmListener) {
                            onConfirmListener.onClick(v);
                        }
                    }
                })
                .show();
    }

    @Override
    public String getPageTitle() {
        return "额度提升";
    }

    /**
     * The progress dialog shown here is dismissed by the leaseCreditCheckLiveData observer once
     * the check answers.
     */
    private synchronized void creditAmount() {
        ProgressDialogHelper.show(CreditActivity.this, "加载中...");
        viewModel.leaseCreditCheck1();
    }
}
