/*
 * Confirms and pays for the one cart entry passed in the launching intent under "DATA".
 * onCreateScaffold renders the goods and the total, asks payHelper for the available payment
 * methods and wires the throttled commit button. A commit goes through getPayParam to fetch
 * payment parameters. callPay then hands them to payHelper.aliPay or payHelper.wechatPay, or for
 * method 3 goes straight to the result query, and getPayResult routes the user to the order list,
 * success or fail screen. The payParam field is shared between callPay and the EventBus handler
 * getWXPayStatus, which resumes the flow when the wechatPay outcome arrives; the EventBus
 * registration in onCreateScaffold is paired with unregistration in onDestroy.
 */
package cn.fenreria.ui.shopping.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayFlashRequestBean;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.request.WalletPermission;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.event.RefreshShoppingCartEvent;
import cn.fenreria.event.WXPayStatusEvent;
import cn.fenreria.network.AppObserver;
import cn.fenreria.pay.SecKillPayHelper;
import cn.fenreria.provider.InnerConfirmPaymentImageBinder;
import cn.fenreria.provider.ShoppingCartPayItemViewBinder;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.personal.deal.order.BuyOrderListActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SecKillPaymentActivity extends SmartActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.confirm_payment_goods_recycler)
    RecyclerView mGoodsRecycler;
    @BindView(R.id.confirm_payment_goods_count_tv)
    TextView goodsCount;
    @BindView(R.id.confirm_payment_total_price_tv)
    TextView mTotalPriceTv;
    @BindView(R.id.confirm_payment_actual_price_tv)
    TextView mActualPriceTv;
    @BindView(R.id.confirm_payment_commit_btn)
    Button mCommitBtn;
    @BindView(R.id.payTypeListLayout)
    LinearLayout payListLayout;

    private Unbinder unbinder;
    /**
     * Holds at most the single ShoppingCartList read from the intent, and stays null when that
     * extra is missing. getPayParam reads cartLists.get(0) and its first child, so a commit
     * requires this list and that child to exist.
     */
    private List<ShoppingCartList> cartLists;
    /**
     * Filled by getAllPrice in setUi and later passed as "total" to PaySuccessActivity.
     */
    private float totalPrice = 0;
    /**
     * Selected method code. It stays -99 until checkPayMethods selects the first returned method
     * or the user taps a row, and the commit handler reads it at click time.
     */
    private int payMethod = -99;
    /**
     * Adapter backing list: either the cart entry itself for a single line, or icon URL strings
     * when several goods are shown.
     */
    private Items items;
    /**
     * Set by callPay from the parameter response and read again by getWXPayStatus, so the later
     * wechatPay outcome is checked against the same order number.
     */
    private CommonPayParam payParam;
    private SecKillPayHelper payHelper;
    /**
     * Parsed from the method-3 item. It keeps its previous value (0 at first) when parsing fails,
     * and showYuEPayDialog then rejects any positive price.
     */
    private float balance;
    /**
     * One row per usable method, in server order; cleared and refilled on each successful
     * checkPayMethods response.
     */
    private ArrayList<PayViewItem> payViewItemList = new ArrayList<>();
    private int voucherId;
    /**
     * Copied from the intent's cart entry and sent unchanged in every PayFlashRequestBean.
     */
    private int bizType = 0;
    /**
     * Single-selection logic shared by all method rows. Every item is cleared, the one whose view
     * was tapped is selected and becomes payMethod, and each row redraws. A click from a view not
     * in the list clears every selection but leaves payMethod as it was. Tracking errors are
     * swallowed so they cannot interrupt selection.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (PayViewItem payViewItem : payViewItemList) {
                payViewItem.payMethodItem.isSelect = false;
                if (v == payViewItem.view) {
                    payViewItem.payMethodItem.isSelect = true;
                    payMethod = payViewItem.payMethodItem.method;
                }
                payViewItem.update();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {

            }
        }
    };

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setTitleBar(R.layout.common_title_layout);
        setContentLayout(R.layout.activity_sec_kill_payment);

        // Binding must happen before any use of the @BindView fields below; onDestroy releases it.
        unbinder = ButterKnife.bind(this);
        toolbarTitle.setText("确认支付");
        setSupportToolBar(toolbar);
        payHelper = new SecKillPayHelper(this);
        // Only the parcelable under "DATA" is read. Without extras nothing is rendered and setUi
        // is skipped.
        if (getIntent() != null && getIntent().getExtras() != null) {
            ShoppingCartList shoppingCartList = getIntent().getExtras().getParcelable("DATA");
            if (shoppingCartList != null) {
                bizType = shoppingCartList.bizType;
                cartLists = new ArrayList<>();
                cartLists.add(shoppingCartList);
            }
            if (CommonUtil.unEmpty(cartLists)) {
                //数据生成
                items = new Items();
                MultiTypeAdapter adapter = new MultiTypeAdapter(items);
                ShoppingCartPayItemViewBinder binder = new ShoppingCartPayItemViewBinder();
                adapter.register(ShoppingCartList.class, binder);
                adapter.register(String.class, new InnerConfirmPaymentImageBinder());
                LinearLayoutManager manager = new LinearLayoutManager(this);
                mGoodsRecycler.setLayoutManager(manager);
                mGoodsRecycler.setAdapter(adapter);

                // Several entries, or one entry with more than one child, switch to the horizontal
                // image strip through setAttr. Otherwise the one entry is listed vertically with
                // no checkbox and no count label.
                if (cartLists.size() > 1) {
                    setAttr(manager);
                } else if (CommonUtil.unEmpty(cartLists.get(0).getChild()) && cartLists.get(0).getChild().size() > 1) {
                    setAttr(manager);
                } else {
                    manager.setOrientation(RecyclerView.VERTICAL);
                    goodsCount.setVisibility(View.GONE);
                    binder.setShowCheck(false);
                    items.addAll(cartLists);
                }
                adapter.notifyDataSetChanged();
                setUi();
            }
        }

        //订阅微信回调
        EventBus.getDefault().register(this);

        // throttleFirst passes the first click and drops further clicks for two seconds, so a
        // quick double tap cannot request payment parameters twice.
        addDisposable(RxView.clicks(mCommitBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    int payMethod = SecKillPaymentActivity.this.payMethod;
                    // Method 3 first checks the balance and asks for a password; every other
                    // method requests parameters with an empty password.
                    if (payMethod == 3) {
                        String price = CommonUtil.getStringByView(mActualPriceTv);
                        // The amount is parsed back from the displayed text, e.g. "37.83" becomes
                        // 37.83f. new BigDecimal throws NumberFormatException if that text is not
                        // a plain decimal.
                        BigDecimal bigDecimal = new BigDecimal(price);
                        showYuEPayDialog(SecKillPaymentActivity.this.payMethod, balance, bigDecimal.floatValue());
                    } else {
                        getPayParam(payMethod, "");
                    }
                }));

        // Runs after setUi because checkPayMethods reads the amount from mActualPriceTv.
        checkPayMethods();
    }

    /**
     * Prepares the multi-goods layout. items receives only icon URL strings, which
     * InnerConfirmPaymentImageBinder renders, and goodsCount shows the summed quantity, e.g.
     * quantities 2 and 3 give "5件".
     */
    private void setAttr(LinearLayoutManager manager) {
        manager.setOrientation(RecyclerView.HORIZONTAL);
        goodsCount.setVisibility(View.VISIBLE);
        List<String> goodsList = getGoodsImages();
        items.addAll(goodsList);
        goodsCount.setText(getAllGoodsCount() + "件");
    }

    /**
     * Both price labels come from the same total. mTotalPriceTv gets the raw float after "¥", and
     * mActualPriceTv gets the MoneyFormatUtils text that later code parses back.
     */
    private void setUi() {
        totalPrice = getAllPrice();
        mTotalPriceTv.setText("¥" + totalPrice);
        mActualPriceTv.setText(MoneyFormatUtils.formatAmount(totalPrice));
    }

    //获取可用支付方式
    private void checkPayMethods() {
        String price = CommonUtil.getStringByView(mActualPriceTv);
        BigDecimal bigDecimal = new BigDecimal(price);
        // The request carries the fixed value 14 and the displayed amount; getPayResult sends the
        // same 14 in its OrderInfoV2.
        PayMethodParam param = new PayMethodParam(14, bigDecimal.floatValue());

        AppObserver<BaseResult<PaymentMethodResult>> observer = new AppObserver<BaseResult<PaymentMethodResult>>(this) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> baseResult) {
                // Any response other than a success with a non-empty method list leaves the
                // previous rows and payMethod untouched.
                if (baseResult.isSuccess() && baseResult.getData() != null && CommonUtil.unEmpty(baseResult.getData().methods)) {
                    payViewItemList.clear();
                    PaymentMethodResult result = baseResult.getData();
                    for (int i = 0; i < result.methods.size(); i++) {
                        // Entries for which PaymentMethodItem.create returns null are skipped. If
                        // the skipped entry is index 0, no row starts selected and payMethod keeps
                        // its old value.
                        PaymentMethodItem payMethodItem = PaymentMethodItem.create(baseResult.getData().methods.get(i), result.title);
                        if (payMethodItem != null) {
                            PayViewItem payViewItem = new PayViewItem(context, payMethodItem, onClickListener);

                            if (i == 0) {
                                payViewItem.payMethodItem.isSelect = true;
                                payMethod = payViewItem.payMethodItem.method;
                            }

                            if (payViewItem.payMethodItem.method == 3) {
                                try {
                                    balance = Float.parseFloat(payViewItem.payMethodItem.balance);
                                } catch (Exception e) {
                                    Log.e("IGXE", "获取余额异常--->" + e.toString());
                                }
                            }
                            payViewItemList.add(payViewItem);
                        }
                    }

                    // Rows are attached only after the loop, so the layout is rebuilt once from
                    // the complete list.
                    updatePayLayout(context);
                }
            }
        };

        payHelper.getPayTypeList(param, observer);

        addDisposable(observer.getDisposable());
    }

    //Igxe平台余额支付
    private void showYuEPayDialog(int payMethod, float userBalance, float totalPrice) {
        if (userBalance < totalPrice) {
            ToastHelper.showToast(this, "余额不足");
            return;
        }
        new TemplateDialog6Password(
                this,
                input -> getPayParam(payMethod, input)
        ).show();
    }

    /**
     * When false, method-4 rows are left out and a ShowMorePayViewItem is appended; tapping it
     * sets the flag back to true and rebuilds the list.
     */
    private boolean isShowWeChatPayMethod = true;


    private void updatePayLayout(Context context) {
        // removeAllViews must run first, because each row's view is re-added on every rebuild and
        // Android refuses to add a View that already has a parent.
        payListLayout.removeAllViews();
        for (int i = 0; i < payViewItemList.size(); i++) {
            PayViewItem item = payViewItemList.get(i);
            item.update();
            if (!isShowWeChatPayMethod) {
                if (item.payMethodItem.method != 4) {
                    payListLayout.addView(item.view);
                }
            } else {
                payListLayout.addView(item.view);
            }
        }
        if (!isShowWeChatPayMethod) {
            View.OnClickListener listener = v -> {
                isShowWeChatPayMethod = true;
                updatePayLayout(context);

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {

                }
            };
            ShowMorePayViewItem item = new ShowMorePayViewItem(context, listener);
            payListLayout.addView(item.view);
        }
    }

    /**
     * Builds a request for exactly one trade: the quantity and the first trade id of the first
     * child in the first cart entry. The password is empty except on the method-3 path, and the
     * WalletPermission carries ope_type "pay_order". The response goes straight to callPay.
     */
    private void getPayParam(int payMethod, String password) {
        WalletPermission walletPermission = new WalletPermission();
        walletPermission.ope_type = "pay_order";
        PayFlashRequestBean param = new PayFlashRequestBean();
        param.bizType = bizType;
        param.password = password;
        param.setPay_method(payMethod);
        param.setQty(cartLists.get(0).getChild().get(0).getQty());
        param.setTrade_id(cartLists.get(0).getChild().get(0).getTrade_id().get(0));

        AppObserver<BaseResult<CommonPayParam>> observer = new AppObserver<BaseResult<CommonPayParam>>(this) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> baseResult) {

                callPay(baseResult);
            }
        };
        payHelper.getPayFlashParam(walletPermission, param, observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * 获取商品总价
     */
    private float getAllPrice() {
        // Sums unit price times quantity in BigDecimal and rounds half up to two places only at
        // the end. For example, 12.50×3 plus 0.333×1 is 37.833, which becomes 37.83. Entries
        // without children add nothing, so an empty cart gives 0.
        BigDecimal bigDecimal = new BigDecimal(0);
        List<ShoppingCartList> goodsList;
        goodsList = cartLists;
        for (ShoppingCartList model : goodsList) {
            if (CommonUtil.unEmpty(model.getChild())) {
                List<ShoppingCartBean> beans = model.getChild();
                if (CommonUtil.unEmpty(beans)) {
                    for (ShoppingCartBean goodsModel : beans) {
                        bigDecimal = bigDecimal.add(goodsModel.getUnit_price().multiply(new BigDecimal(Integer.toString(goodsModel.getQty()))));
                    }
                }
            }
        }
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Counts units, not lines: a child with qty 3 adds 3.
     */
    private int getAllGoodsCount() {
        int count = 0;
        List<ShoppingCartList> goodsList;
        goodsList = cartLists;
        for (ShoppingCartList model : goodsList) {
            if (CommonUtil.unEmpty(model.getChild())) {
                List<ShoppingCartBean> beans = model.getChild();
                if (CommonUtil.unEmpty(beans)) {
                    for (ShoppingCartBean bean : beans) {
                        count += bean.getQty();
                    }
                }
            }
        }
        return count;
    }

    /**
     * Collects icon URLs in cart order and skips empty ones, so the strip can hold fewer images
     * than there are children.
     */
    private List<String> getGoodsImages() {
        List<String> goodsImages = new ArrayList<>();
        List<ShoppingCartList> lists = cartLists;
        for (ShoppingCartList shoppingCartList : lists) {
            if (CommonUtil.unEmpty(shoppingCartList.getChild())) {
                List<ShoppingCartBean> shoppingCartBeans = shoppingCartList.getChild();
                for (ShoppingCartBean bean : shoppingCartBeans) {
                    if (!TextUtils.isEmpty(bean.getIcon_url())) {
                        goodsImages.add(bean.getIcon_url());
                    }
                }
            }
        }
        return goodsImages;
    }

    /**
     * Flattens every child's id list into one list, keeping order and duplicates.
     */
    private List<Integer> getGoodsIds() {
        List<Integer> goodsIDs = new ArrayList<>();
        List<ShoppingCartList> goodsList = cartLists;
        for (ShoppingCartList shoppingCartList : goodsList) {
            if (CommonUtil.unEmpty(shoppingCartList.getChild())) {
                List<ShoppingCartBean> goodsModels = shoppingCartList.getChild();
                for (ShoppingCartBean model : goodsModels) {
                    if (CommonUtil.unEmpty(model.getId())) {
                        goodsIDs.addAll(model.getId());
                    }
                }
            }
        }
        return goodsIDs;
    }

    private void callPay(BaseResult<CommonPayParam> paramBaseResult) {
        // Any code other than 1 shows the server message and stops; a success with no data stops
        // silently.
        if (paramBaseResult.getCode() != 1) {
            ToastHelper.showToast(this, paramBaseResult.getMessage());
            return;
        }
        payParam = paramBaseResult.getData();
        if (payParam == null) {
            return;
        }
        // The method echoed in the response, not the row the user selected, picks the channel.
        // Codes 1, 18, 31 and 318 go through aliPay, 4 and 34 through wechatPay, 3 straight to the
        // result query, and any other value does nothing.
        switch (payParam.payMethod) {
            case 1:
            case 18:
            case 31:
            case 318: {
                AppObserver<Map<String, String>> observer = new AppObserver<Map<String, String>>(this) {
                    @Override
                    public void onResponse(Map<String, String> result) {
                        String resultStatus = result.get("resultStatus");
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 该笔订单是否真实支付成功，需要请求订单状态接口验证，不能光凭支付结果判断
                            getPayResult(payParam);
                        } else {
                            // For any status other than "9000" only the memo entry is shown, and
                            // the order is not queried.
                            String mResult = result.get("memo");
                            ToastHelper.showToast(SecKillPaymentActivity.this, mResult);
                        }
                    }
                };
                payHelper.aliPay(payParam.payParam, observer);
                addDisposable(observer.getDisposable());
            }

            break;
            case 4:
                // wechatPay returns no result here; the outcome arrives later as a
                // WXPayStatusEvent handled by getWXPayStatus.
                payHelper.wechatPay(payParam.payParam);
                break;
            case 3:
                // Method 3 already sent the password with the parameter request, so the order
                // status is queried at once.
                getPayResult(payParam);
                break;
            case 34:
                payHelper.wechatPay(payParam.payParam);
                break;
            default:
                break;
        }
    }

    /**
     * Called by EventBus while this activity is registered. Code -2 only toasts "用户取消", 0 queries
     * the order using the payParam stored by callPay, and any other code toasts "支付失败".
     */
    @Subscribe
    public void getWXPayStatus(WXPayStatusEvent event) {
        int errorCode = event.getErrCode();

        switch (errorCode) {
            case -2:
                ToastHelper.showToast(this, "用户取消");
                break;
            case 0:
                getPayResult(payParam);
                break;
            default:
                ToastHelper.showToast(this, "支付失败");
                break;
        }
    }

    private void getPayResult(CommonPayParam payParam) {
        AppObserver<BaseResult<PayResultV2>> observer = new AppObserver<BaseResult<PayResultV2>>(this) {
            @Override
            public void onResponse(BaseResult<PayResultV2> baseResult) {
                dispose();
                int code = baseResult.getCode();
                if (code != 1) {
                    // Code 440004 opens a confirm dialog. Confirming posts
                    // RefreshShoppingCartEvent, dismisses the dialog and closes this screen, while
                    // cancelling only records tracking. Other non-1 codes just toast the message.
                    if (code == 440004) {
                        DialogUtil.showDialog(SecKillPaymentActivity.this, "温馨提示", SecKillPaymentActivity.this.getString(R.string.pay_un_tips_str), "确定",
                                "取消",
                                (dialogInterface, i) -> {
                                    //刷新购物车
                                    EventBus.getDefault().post(new RefreshShoppingCartEvent());
                                    dialogInterface.dismiss();
                                    finish();
                                    try {
                                        ASMProbeHelp.getInstance().trackDialog(dialogInterface, i, false);
                                    } catch (Throwable e) {

                                    }
                                },
                                (dialogInterface, i) -> {
                                    try {
                                        ASMProbeHelp.getInstance().trackDialog(dialogInterface, i, false);
                                    } catch (Throwable e) {

                                    }
                                });
                    } else {
                        ToastHelper.showToast(SecKillPaymentActivity.this, baseResult.getMessage());
                    }
                    return;
                }

                if (baseResult.getData() == null) {
                    ToastHelper.showToast(SecKillPaymentActivity.this, baseResult.getMessage());
                    return;
                }

                PayResultV2 result = baseResult.getData();
                switch (result.status) {
                    case PayResultStatus.SUCCESS:
                        // A non-empty orderNumber opens BuyOrderListActivity with the number,
                        // orderSize and isFromPay extras. Otherwise PaySuccessActivity receives
                        // the total, the result serialized by Gson, and type 2. Both paths finish
                        // this activity.
                        if (!TextUtils.isEmpty(baseResult.getData().orderNumber)) {
                            Intent intent = new Intent(SecKillPaymentActivity.this, BuyOrderListActivity.class);
                            intent.putExtra("order_number", baseResult.getData().number);
                            intent.putExtra("order_size", baseResult.getData().orderSize);
                            intent.putExtra("isFromPay", true);
                            startActivity(intent);
                            finish();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putFloat("total", totalPrice);
                            bundle.putString("bean", new Gson().toJson(result));
                            bundle.putInt("type", 2);
                            Intent intent = new Intent(SecKillPaymentActivity.this, PaySuccessActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            finish();
                        }

                        break;
                    // PROCESSING and FAIL both open PayFailActivity and close this screen.
                    // SHOW_TOAST, SHOW_DIALOG and unknown statuses keep the user here.
                    case PayResultStatus.PROCESSING:
                    case PayResultStatus.FAIL:
                        Intent intent = new Intent(SecKillPaymentActivity.this, PayFailActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                    case PayResultStatus.SHOW_TOAST:
                        ToastHelper.showToast(SecKillPaymentActivity.this, baseResult.getMessage());
                        break;
                    case PayResultStatus.SHOW_DIALOG:
                        SimpleDialog.with(SecKillPaymentActivity.this).setMessage(baseResult.getMessage()).setRightItem(new ButtonItem("确定"))
                                .show();
                        break;
                    default:
                        ToastHelper.showToast(SecKillPaymentActivity.this, baseResult.getMessage());
                        break;
                }

            }
        };
        OrderInfoV2 orderInfo = new OrderInfoV2(payParam.orderNumber, 14);
        payHelper.getPayResultV2(orderInfo, observer);

        addDisposable(observer.getDisposable());
    }

    /**
     * Unregisters from EventBus to match the registration in onCreateScaffold, then clears the
     * bound views; unbind throws IllegalStateException if it has already run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
