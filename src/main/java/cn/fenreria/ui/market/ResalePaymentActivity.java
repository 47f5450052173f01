/*
 * Shows a payment screen for transferring one lease trade, whose id comes from the intent. It
 * fires two independent requests: one for the trade's ResaleInfo, which fills the page, and one
 * for the lease agreement status, which gates the agreement actions. The transfer button runs
 * several checks before it passes resaleInfo and onPayResultListener to ResalePaymentDialog: the
 * agreement checkbox, a confirmation for a buyer who already rents the item, and an optional VIP
 * add-on prompt. Pay results reach paySuccess, which may offer to edit the sublet before it posts
 * PaySuccessEvent and finishes. The fields resaleInfo, privilege_product_id and isVip are set when
 * the data loads, and the VIP toggle changes them afterwards.
 */
package cn.fenreria.ui.market;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ActivityResalePaymentBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AgreeProtocolParam;
import cn.fenreria.entity.request.TradeInfo;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.LeaseAgreementInfo;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.ResaleInfo;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.event.PageEvent;
import cn.fenreria.event.PaySuccessEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.common.CopyWebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.LeaseAgreementDialog;
import cn.fenreria.ui.dialog.ResalePaymentDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.sale.DecorationPriceRentActivity;
import cn.fenreria.util.ArithUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WidgetUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResalePaymentActivity extends SmartActivity {

    /**
     * Intent extra holding the trade id as a long; a missing or non-positive value closes the
     * screen at once.
     */
    public static final String KEY_ID = "tradeId";

    /**
     * The same value is sent to getLeaseProtocolAgreed and as AgreeProtocolParam.type, so both
     * agreement calls name one protocol kind.
     */
    private final int type = 4;
    private ActivityResalePaymentBinding viewBinding;
    private CommonTitleLayoutBinding titleViewBinding;
    private LeaseApi leaseApi;
    private LeaseAgreementInfo leaseAgreementInfo;
    /**
     * Holds the loaded trade details; totalPrice and privilege_product_id in it are changed by the
     * VIP toggle, and the dialog is given this object as it stands at that moment.
     */
    private ResaleInfo resaleInfo;
    private long tradeId;
    /**
     * Keeps the server's VIP add-on id, while resaleInfo.privilege_product_id carries it only
     * while the add-on is selected.
     */
    private int privilege_product_id;
    /**
     * Set to true when the loaded trade has no add-on id; paySuccess then still shows the edit
     * prompt.
     */
    private boolean isVip;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        titleViewBinding = CommonTitleLayoutBinding.inflate(this.getLayoutInflater());
        viewBinding = ActivityResalePaymentBinding.inflate(this.getLayoutInflater());

        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);

        // A missing extra yields 0, which the check below rejects.
        tradeId = getIntent().getLongExtra(KEY_ID, 0);
        if (tradeId <= 0) {
            ToastHelper.showToast(this, "TradeId不合法");
            finish();
            // Returning here skips EventBus registration, the layout and both requests.
            return;
        }
        // Registration lets onPaySuccess receive PaySuccessEvent posts from any screen.
        EventBus.getDefault().register(this);
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        titleViewBinding.toolbarTitle.setText("一秒过户");
        setSupportToolBar(titleViewBinding.toolbar);

        // Both requests run at once; until the agreement response arrives, leaseAgreementInfo is
        // null and the agreement clicks do nothing.
        requestData();

        getLeaseAgreement();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccessEvent event) {
        // Only events tagged with this class name close the screen, so any instance of this screen
        // still open also finishes when a payment here succeeds.
        if (TextUtils.equals(event.className, ResalePaymentActivity.class.getName())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handed to ResalePaymentDialog in openResaleDialog; the dialog reports both the balance and
     * the third-party payment results through it.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onNetworkError(Throwable e, String errMsg) {
            ToastHelper.showToast(ResalePaymentActivity.this, errMsg);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> baseResult) {
            // A null result is ignored; codes 1 and CODE600013 both count as success and pass
            // extraData on to paySuccess.
            if (baseResult == null) return;
            switch (baseResult.getCode()) {
                case 1:
                case IgxeErrorCode.CODE600013:
                    //支付成功
                    paySuccess(baseResult.getData().extraData, baseResult.getMessage());
                    break;
                // Shows a notice whose confirm button closes this screen; cancel only dismisses
                // the notice.
                case 440004:
                    ButtonItem leftItem = new ButtonItem("取消");
                    ButtonItem rightItem = new ButtonItem("确定") {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            super.onClick(dialog, v);
                            ResalePaymentActivity.this.finish();
                        }
                    };
                    SimpleDialog.with(ResalePaymentActivity.this)
                            .setTitle("温馨提示")
                            .setMessage(getString(R.string.pay_un_tips_str))
                            .setLeftItem(leftItem).setRightItem(rightItem).show();
                    break;
                // These codes end silently here, without the default toast.
                case IgxeErrorCode.ERROR_STEAM_41014:
                case IgxeErrorCode.ERROR_STEAM_41015:
                case IgxeErrorCode.ERROR_STEAM_41019:
                case IgxeErrorCode.CODE490002:
                    break;
                default:
                    ToastHelper.showToast(ResalePaymentActivity.this, baseResult.getMessage());
                    break;
            }
        }

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> baseResult) {
            // Unlike onPayResult, there is no null check on baseResult here.
            switch (baseResult.getCode()) {
                case 1:
                case IgxeErrorCode.CODE600013:
                    //支付成功
                    paySuccess(baseResult.getData().extraData, baseResult.getMessage());
                    // Returning here skips the trailing toast, because paySuccess shows the
                    // message itself.
                    return;
                // Codes 2 and 0 open the give-up dialog and then fall through to the toast; other
                // non-success codes only toast.
                case 2:
                    //支付失败
                    openPayFail();
                    break;
                case 0:
                    openPayFail();
                    break;
            }
            ToastHelper.showToast(ResalePaymentActivity.this, baseResult.getMessage());
        }
    };

    /**
     * Choosing to continue reopens the payment dialog with the current resaleInfo, so the VIP
     * selection and totalPrice are kept.
     */
    private void openPayFail() {
        ButtonItem left = new ButtonItem("取消");
        ButtonItem right = new ButtonItem("继续支付") {
            @Override
            public void onClick(Dialog dialog, View v) {
                super.onClick(dialog, v);
                openResaleDialog(resaleInfo);
            }
        };
        SimpleDialog.with(this).setMessage("是否放弃本次支付？").setLeftItem(left).setRightItem(right).show();
    }

    private void paySuccess(String extraData, String message) {
        try {
            // Gson turns JSON numbers in an Object map into Double, which is why lease_order_id is
            // read through Number.intValue().
            Map<String, Object> extraDataMap = new Gson().fromJson(extraData, new TypeToken<Map<String, Object>>() {
            }.getType());
            // A missing lease_order_id, a wrong type or unparseable extraData throws here, and the
            // catch below takes the plain success path.
            int lease_order_id = ((Number) extraDataMap.get("lease_order_id")).intValue();
            String sublet_modify_tips = (String) extraDataMap.get("sublet_modify_tips");
            // The edit prompt appears when the add-on was selected at pay time (a non-zero id in
            // resaleInfo) or when the trade had no add-on at all (isVip).
            if (resaleInfo.privilege_product_id > 0 || isVip) {
                ButtonItem leftItem = new ButtonItem("知道了") {
                    @Override
                    public void onClick(Dialog dialog, View v) {
                        super.onClick(dialog, v);
                        ToastHelper.showToast(ResalePaymentActivity.this, message);
                        EventBus.getDefault().post(new PaySuccessEvent(ResalePaymentActivity.class.getName()));
                        finish();
                    }
                };
                ButtonItem rightItem = new ButtonItem("立即修改") {
                    @Override
                    public void onClick(Dialog dialog, View v) {
                        super.onClick(dialog, v);
                        // This button does not finish the screen itself; loadDataChange finishes
                        // it only after the change data arrives.
                        loadDataChange(lease_order_id);
                    }
                };
                SimpleDialog.with(this).setTitle("提示").setMessage(sublet_modify_tips).setLeftItem(leftItem).setRightItem(rightItem).show();
            } else {
                ToastHelper.showToast(this, message);
                EventBus.getDefault().post(new PaySuccessEvent(ResalePaymentActivity.class.getName()));
                finish();
            }
        } catch (Exception e) {
            // The fallback does the same as the plain branch: toast, broadcast success, close.
            ToastHelper.showToast(this, message);
            EventBus.getDefault().post(new PaySuccessEvent(ResalePaymentActivity.class.getName()));
            finish();
        }
    }

    /**
     * Fetches the data for changing the given lease order through DecorationPriceRentActivity; an
     * empty row list shows a toast and keeps this screen open.
     */
    void loadDataChange(int lease_order_id) {
        DecorationPriceRentActivity.getContinueChangeData(this, lease_order_id, new DecorationPriceRentActivity.OnContinueChangeDataListener() {
            @Override
            public void onContinueChangeData(SteamGoodsResult body) {
                if (CommonUtil.isEmpty(body.getRows())) {
                    ToastHelper.showToast(MyApplication.getContext(), "数据错误");
                    return;
                }
                Intent intent;
                intent = new Intent(ResalePaymentActivity.this, MainActivity.class);
                // NEW_TASK with CLEAR_TOP brings MainActivity forward and drops the activities
                // above it. It is started first so that DecorationPriceRentActivity, started next,
                // lands on top of it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // PageEvent with LEASE_OUT is posted to whichever subscribers handle page
                // switching, so that the lease-out page is the one behind the edit screen.
                EventBus.getDefault().post(new PageEvent(PageType.LEASE_OUT));
                for (SteamGoodsResult.RowsBean rowsBean : body.getRows()) {
                    rowsBean.leaseOut = true;
                }
                // The rows are handed over through a static setter before the next screen starts,
                // so they must be set before startActivity.
                DecorationPriceRentActivity.setDatas(body.getRows());
                intent = new Intent(ResalePaymentActivity.this, DecorationPriceRentActivity.class);
                intent.putExtra("is_continue_change", true);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void requestData() {
        super.requestData();
        // The loading layout stays until getDataList shows content or the network error layout.
        showLoadingLayout();
        getDataList();
    }

    private void getDataList() {
        AppObserver2<BaseResult<ResaleInfo>> observer = new AppObserver2<BaseResult<ResaleInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ResaleInfo> baseResult) {
                if (baseResult.isSuccess()) {
                    showContentLayout();
                    resaleInfo = baseResult.getData();
                    // The add-on id moves into the field and is zeroed in resaleInfo, so payment
                    // starts without the add-on. For example, a server id of 7 leaves
                    // privilege_product_id at 7 and resaleInfo's id at 0 until the toggle sets it
                    // back to 7.
                    if (resaleInfo.privilege_product_id > 0) {
                        privilege_product_id = resaleInfo.privilege_product_id;
                        resaleInfo.privilege_product_id = 0;
                    } else {
                        // Any id of 0 or less marks isVip, which later makes paySuccess show the
                        // sublet edit prompt.
                        isVip = true;
                    }
                    update();
                } else {
                    // A failed result only shows a toast, so the loading layout remains.
                    toastMsg(baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };

        TradeInfo tradeInfo = new TradeInfo();
        tradeInfo.tradeId = tradeId;

        leaseApi.leaseResaleTradeInfo(tradeInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    private void update() {
        // Guards against calls made before the trade data has loaded.
        if (resaleInfo == null) return;

        viewBinding.tagLayout.setTagData(resaleInfo.markColor, resaleInfo.tagList);
        ImageUtil.loadImage(viewBinding.appIconView, resaleInfo.appIconUrl);
        ImageUtil.loadImage(viewBinding.imageView, resaleInfo.iconUrl);
        CommonUtil.setText(viewBinding.nameView, resaleInfo.marketName);

        String leasePriceStr = String.format("租金 ¥%s/天", MoneyFormatUtils.formatAmount(resaleInfo.rent));
        CommonUtil.setText(viewBinding.leasePriceView, leasePriceStr);

        String leaseCashPledgePriceStr = String.format("押金 ¥%s", MoneyFormatUtils.formatAmount(resaleInfo.cashPledge));
        CommonUtil.setText(viewBinding.leaseCashPledgePriceView, leaseCashPledgePriceStr);

        // For example, realLeaseDays 3 and leaseDays 10 give "出租进度 3/10".
        String leaseDayStr = String.format("出租进度 %s", resaleInfo.realLeaseDays + "/" + resaleInfo.leaseDays);
        CommonUtil.setText(viewBinding.leaseDayView, leaseDayStr);

        String leasedDays = String.format("最长可租 %s天", resaleInfo.maxLeaseDays);
        CommonUtil.setText(viewBinding.leasedDaysView, leasedDays);

        WidgetUtil.updateHorizontalWearSticker(viewBinding.wearStickerLayout, resaleInfo.appId, resaleInfo.exteriorWear, resaleInfo.wearPercent, resaleInfo.sticker, resaleInfo.paintShortTitle, resaleInfo.paintColor);

        // Only lease_mode 2 shows the continue-lease block; inside it, the VIP row shows only when
        // the trade carried an add-on id.
        if (resaleInfo.lease_mode == 2) {
            viewBinding.continueLeaseLL.setVisibility(View.VISIBLE);
            viewBinding.continueLeaseContentTv.setText(resaleInfo.sublet_tips);

            //续租送vip
            if (privilege_product_id > 0) {
                viewBinding.continueLeaseVipLL.setVisibility(View.VISIBLE);
                viewBinding.continueLeaseVipTitle.setText(resaleInfo.privilege_product_title);
                viewBinding.continueLeaseOpenVipRb.setText("¥" + resaleInfo.privilege_product_price);
            }
        } else {
            viewBinding.continueLeaseLL.setVisibility(View.GONE);
            viewBinding.continueLeaseVipLL.setVisibility(View.GONE);
        }


        CommonUtil.setSpan(viewBinding.contentView, resaleInfo.incomeList, resaleInfo.incomeSubs);
        CommonUtil.setText(viewBinding.unitPriceView, MoneyFormatUtils.formatAmount(resaleInfo.unitPrice));

        CommonUtil.setText(viewBinding.totalRentView, MoneyFormatUtils.formatAmount(resaleInfo.totalRent));
        CommonUtil.setText(viewBinding.totalPriceView, MoneyFormatUtils.formatAmount(resaleInfo.totalPrice));

        // Listeners are attached only after data loads, so these views do nothing before then.
        viewBinding.readAgreementView.setOnClickListener(onClickListener);
        viewBinding.leaseAgreement.setOnClickListener(onClickListener);
        viewBinding.secResaleView.setOnClickListener(onClickListener);

        viewBinding.continueLeaseOpenVipRb.setOnClickListener(onClickListener);
    }

    private void getLeaseAgreement() {
        AppObserver2<BaseResult<LeaseAgreementInfo>> observer = new AppObserver2<BaseResult<LeaseAgreementInfo>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseAgreementInfo> baseResult) {
                if (baseResult.isSuccess()) {
                    leaseAgreementInfo = baseResult.getData();
                }
            }
        };
        leaseApi.getLeaseProtocolAgreed(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    //组件item的点击事件
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.readAgreementView) {
                // The checkbox flips here only when no newer agreement is pending; otherwise the
                // agreement dialog opens, and the flip happens through onAgreementSelect once the
                // server accepts.
                if (isNewestAgreementVersion(onAgreementSelect)) {
                    boolean selected = viewBinding.readAgreementView.isSelected();
                    viewBinding.readAgreementView.setSelected(!selected);
                }

            } else if (v == viewBinding.leaseAgreement) {
                if (leaseAgreementInfo == null) return;
                // On a pending agreement the link opens the agreement dialog instead, and agreeing
                // there also flips the checkbox.
                if (isNewestAgreementVersion(onAgreementSelect)) {
                    Intent intent = new Intent(ResalePaymentActivity.this, CopyWebBrowserActivity.class);
                    intent.putExtra("extra_url", leaseAgreementInfo.agreementWebUrl);
                    startActivity(intent);
                }
            } else if (v == viewBinding.continueLeaseOpenVipRb) {
                //续租送vip点击
                boolean selected = viewBinding.continueLeaseOpenVipRb.isSelected();
                if (!selected) {
                    // The add-on price is added to or removed from totalPrice as a string through
                    // ArithUtil. For example, a total of 100 and a price of 20 give 120 when
                    // selecting it and 100 again when deselecting it.
                    resaleInfo.totalPrice = ArithUtil.add(resaleInfo.totalPrice, resaleInfo.privilege_product_price).toString();
                    // Restoring the id in resaleInfo is what makes the payment include the add-on.
                    resaleInfo.privilege_product_id = privilege_product_id;
                } else {
                    resaleInfo.totalPrice = ArithUtil.sub(resaleInfo.totalPrice, resaleInfo.privilege_product_price).toString();
                    resaleInfo.privilege_product_id = 0;
                }
                CommonUtil.setText(viewBinding.totalPriceView, MoneyFormatUtils.formatAmount(resaleInfo.totalPrice));
                viewBinding.continueLeaseOpenVipRb.setSelected(!selected);

            } else if (v == viewBinding.secResaleView) {
                if (!viewBinding.readAgreementView.isSelected()) {
                    ToastHelper.showToast(ResalePaymentActivity.this, "请先阅读并同意《租赁过户服务协议》");
                    return;
                }

                // A buyer who already rents the item confirms and goes straight to payment,
                // skipping the VIP prompt below.
                if (resaleInfo != null && resaleInfo.isOrderBuyer == 1) {
                    SimpleDialog.with(ResalePaymentActivity.this).setTitle("温馨提示").setMessage("您已租赁该饰品，过户后将按提前归还完成租赁订单，确认继续过户？")
                            .setLeftItem(new ButtonItem("取消"))
                            .setRightItem(new ButtonItem("确认") {
                                @Override
                                public void onClick(Dialog dialog, View v) {
                                    super.onClick(dialog, v);
                                    openResaleDialog(resaleInfo);
                                }
                            }).show();
                    return;
                }

                //续租送vip&&未选中
                if (privilege_product_id > 0 && !viewBinding.continueLeaseOpenVipRb.isSelected()) {
                    ButtonItem itemCancel = new ButtonItem("暂不开通") {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            super.onClick(dialog, v);
                            openResaleDialog(resaleInfo);
                        }
                    };
                    ButtonItem itemConfirm = new ButtonItem("确认开通") {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            super.onClick(dialog, v);
                            // performClick runs the toggle branch above, so totalPrice and the
                            // add-on id are updated before the dialog opens.
                            if (!viewBinding.continueLeaseOpenVipRb.isSelected()) {
                                viewBinding.continueLeaseOpenVipRb.performClick();
                            }
                            openResaleDialog(resaleInfo);
                        }
                    };
                    SimpleDialog.with(ResalePaymentActivity.this).setTitle("提示").setMessage(resaleInfo.privilege_product_desc)
                            .setLeftItem(itemCancel).setRightItem(itemConfirm).show();
                    return;
                }

                openResaleDialog(resaleInfo);
            }
        }
    };

    private void openResaleDialog(ResaleInfo resaleInfo) {
        // Takes the ResalePaymentDialog from CommonUtil.findFragment and gives it resaleInfo with
        // its current totalPrice and add-on id, plus the shared result listener.
        ResalePaymentDialog resalePaymentDialog = CommonUtil.findFragment(getSupportFragmentManager(), ResalePaymentDialog.class);
        resalePaymentDialog.setData(resaleInfo, onPayResultListener);
        resalePaymentDialog.show(getSupportFragmentManager());
    }

    /**
     * Default callback used by both the checkbox and the agreement link; after the agreement is
     * accepted, it toggles the checkbox whichever of the two started it.
     */
    private final LeaseAgreementDialog.OnAgreementSelect onAgreementSelect = new LeaseAgreementDialog.OnAgreementSelect() {
        @Override
        public void onAgree() {
            boolean selected = viewBinding.readAgreementView.isSelected();
            viewBinding.readAgreementView.setSelected(!selected);
        }
    };

    /**
     * Returns true only when agreement info has loaded and agreementChange is not 1. With a change
     * pending it shows the agreement dialog and returns false, and the callback runs later, after
     * agreeLeaseAgreement succeeds.
     */
    private boolean isNewestAgreementVersion(LeaseAgreementDialog.OnAgreementSelect onAgreementSelect) {
        if (leaseAgreementInfo == null) {
            return false;
        }
        if (leaseAgreementInfo.agreementChange == 1) {
            LeaseAgreementDialog dialog = CommonUtil.findFragment(getSupportFragmentManager(), LeaseAgreementDialog.class);
            dialog.setHideUrl(leaseAgreementInfo.agreementUrl);
            dialog.setOnAgreementSelect(new LeaseAgreementDialog.OnAgreementSelect() {
                @Override
                public void onAgree() {
                    agreeLeaseAgreement(onAgreementSelect);
                }
            });
            dialog.show(getSupportFragmentManager());
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reports acceptance of the agreement version; on success, agreementChange is cleared so later
     * clicks pass isNewestAgreementVersion without the dialog.
     */
    private void agreeLeaseAgreement(LeaseAgreementDialog.OnAgreementSelect onAgreementSelect) {
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    if (leaseAgreementInfo != null) {
                        leaseAgreementInfo.agreementChange = 0;
                    }
                    if (onAgreementSelect != null) {
                        onAgreementSelect.onAgree();
                    }
                } else {
                    toastMsg(baseResult.getMessage());
                }
            }
        };
        AgreeProtocolParam param = new AgreeProtocolParam();
        param.type = type;
        // Without loaded info, agreementVersion keeps the param's default.
        if (leaseAgreementInfo != null) {
            param.agreementVersion = leaseAgreementInfo.agreementVersion;
        }
        leaseApi.leaseProtocolAgreed(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
