/*
 * Runs the top-up screen: the user types an amount, picks Alipay, WeChat or the IGB row, and taps
 * the button to pay. The text watcher and the row clicks keep payMethod, the three check marks and
 * the button label in step. The button reads the field and passes it to submitRecharge, which
 * validates it and asks RechargePresenter for an order. The presenter answers through
 * onAlipayRecharge or onWechatRecharge, which launch the matching payment client and keep the
 * order number. A later queryRechargeResult reply arrives in onRechargeResult, which opens
 * RechargeResultActivity.
 */
package cn.fenreria.ui.personal.wallet;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.AlipayBackBean;
import cn.fenreria.entity.result.RechargeResult;
import cn.fenreria.entity.result.WechatBackBean;
import cn.fenreria.entity.result.WxPayParam;
import cn.fenreria.presenter.RechargePresenter;
import cn.fenreria.presenter.view.RechargeView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Description:充值页面
 */
public class RechargeActivity extends BaseActivity implements RechargeView {

    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.recharge_et)
    EditText rechargeEt;
    @BindView(R.id.complete_btn)
    Button completeBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.igb_check_iv)
    ImageView igbCheckIv;
    @BindView(R.id.igb_rl)
    RelativeLayout igbRl;
    @BindView(R.id.alipay_rl)
    RelativeLayout alipayRl;
    @BindView(R.id.wechat_rl)
    RelativeLayout wechatRl;
    @BindView(R.id.alipay_check_iv)
    ImageView alipayCheckIv;
    @BindView(R.id.wechat_check_iv)
    ImageView wechatCheckIv;
    @BindView(R.id.alipay_ll)
    LinearLayout alipayLl;
    @BindView(R.id.wechat_ll)
    LinearLayout wechatLl;

    /**
     * Created in initData and used by every request path. onDestroy releases it.
     */
    private RechargePresenter presenter;

    /**
     * Field text captured at the moment the button is tapped, and the value onRechargeResult
     * forwards. amountText, by contrast, follows every keystroke.
     */
    private String amount;
    /**
     * 0 means nothing is chosen or the IGB row is chosen; only 1 and 4 let the button submit.
     */
    private int payMethod;/*支付方式.1支付宝;4微信*/
    /**
     * Taken from the recharge response so onRechargeResult can forward it to the result screen.
     */
    private String orderNumber;
    /**
     * Starts at "0" and is rewritten, trimmed, after every edit. The row clicks use it only to
     * build the button label.
     */
    private String amountText = "0";/*充值金额*/

    /**
     * Empty text gets one toast, and text failing the pattern or the minimum gets another. Only
     * methods 1 and 4 reach the presenter; any other value falls through the switch silently.
     * parseInt runs only after the pattern has matched, so it never sees non-digits, and the
     * largest nine-digit value, 999999999, stays below the int limit of 2147483647.
     */
    private void submitRecharge(String amountText, int payMethod) {
        if (!TextUtils.isEmpty(amountText)){
            // Accepts only whole numbers of 5 or more, of at most nine digits, without a leading
            // zero. For example, "5" and "120" go on, while "4", "05" and "5.5" get the warning
            // toast.
            if (amountText.matches("^[1-9]\\d{0,8}$") && Integer.parseInt(amountText) > 4){
                switch (payMethod) {
                    case 1:/*支付宝*/
                        presenter.requestAlipayRecharge(payMethod, Integer.parseInt(amountText));
                        break;
                    case 4:/*微信*/
                        presenter.requestWechatRecharge(payMethod, Integer.parseInt(amountText));
                        break;
                    default:
                        break;
                }
            }else {
                toast("充值金额须为5元及以上的整数");
            }

        }else {
            toast("请输入充值金额");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }


    @Override
    public void initData() {
        toolbarTitle.setText("充值");
        setToolBar(toolbar, true, true, false);

        // Keeps the soft keyboard hidden when the window first shows.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        toolbarRightIb.setImageResource(R.mipmap.ic_recharge_record);
        toolbarRightIb.setOnClickListener(v -> goActivity(RechargeRecordActivity.class));

        presenter = new RechargePresenter(this);


    }

    @Override
    public void initView() {

        // Each switch defaults to 1 when the extra is absent, so only an explicit 0 hides the
        // matching payment block.
        int AliRechargeSwitch = getIntent().getIntExtra("ali_recharge_switch", 1);/*0 关*/
        int WxRechargeSwitch = getIntent().getIntExtra("wx_recharge_switch", 1);/*0 关*/

        if (AliRechargeSwitch == 0){
            alipayLl.setVisibility(View.GONE);
        }
        if (WxRechargeSwitch == 0){
            wechatLl.setVisibility(View.GONE);
        }

        rechargeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Rebuilds the button label after each edit. Text starting with "0" leaves the label
            // unchanged. Otherwise the prefix follows whichever check mark is on, and empty text
            // shows 0. For example, with WeChat checked and "120" typed the label reads 微信充值120元.
            // With neither Alipay nor WeChat checked, including when IGB is checked, it reads
            // 充值120元.
            @Override
            public void afterTextChanged(Editable s) {
                amountText = s.toString().trim();

                if (!amountText.startsWith("0")) {
                    if (alipayCheckIv.isSelected()){

                        if (TextUtils.isEmpty(amountText)){
                            completeBtn.setText("支付宝充值" + "0" + "元");
                        }else {
                            if (!amountText.startsWith("0")) {
                                completeBtn.setText("支付宝充值" + amountText + "元");
                            } else {
                                rechargeEt.setText("");
                            }
                        }

                    }else if (wechatCheckIv.isSelected()){
                        if (TextUtils.isEmpty(amountText)){
                            completeBtn.setText("微信充值" + "0" + "元");
                        }else {
                            if (!amountText.startsWith("0")) {
                                completeBtn.setText("微信充值" + amountText + "元");
                            } else {
                                rechargeEt.setText("");
                            }
                        }

                    }else {
                        if (TextUtils.isEmpty(amountText)){
                            completeBtn.setText("充值" + "0" + "元");
                        }else {
                            completeBtn.setText("充值" + amountText + "元");
                        }
                    }
                }
            }
        });

    }


    /**
     * On success with data, the pay parameters go to the Alipay client and the order number is
     * stored. Here the result query is sent by the payment thread once the client returns. A
     * failure shows the server message unless its code is one of the two authentication codes,
     * which get no toast here.
     */
    @Override
    public void onAlipayRecharge(BaseResult<AlipayBackBean> result) {
        if (result.isSuccess()) {
            AlipayBackBean data = result.getData();
            if (data != null) {
                /*启动支付宝支付*/
                startAlipayPay(this, data);
                orderNumber = data.getOrder_number();/* 后台生成的订单号*/
            }
        } else if (result.getCode() != IgxeErrorCode.SELLER_AUTH && result.getCode() != IgxeErrorCode.BUYER_AUTH) {
            toast(result.getMessage());
        }
    }

    /**
     * payParam arrives as a JSON string and is parsed with Gson into WxPayParam. The result query
     * is sent right after the request is handed to WeChat, not after payment returns. If WeChat is
     * not installed, startWechatPay only toasts, but the order number is still stored and the
     * query still sent.
     */
    @Override
    public void onWechatRecharge(BaseResult<WechatBackBean> result) {
        if (result.isSuccess()) {
            WechatBackBean data = result.getData();
            if (data != null) {
                String payParam = data.getPayParam();
                WxPayParam wechatPayParam = new Gson().fromJson(payParam, WxPayParam.class);
                if (wechatPayParam != null) {
                    /*启动微信支付*/
                    startWechatPay(wechatPayParam);
                    orderNumber = data.getOrder_number();/*后台生成的订单号*/
                    presenter.queryRechargeResult(data.getOrder_number());
                }
            }
        } else if (result.getCode() != IgxeErrorCode.SELLER_AUTH && result.getCode() != IgxeErrorCode.BUYER_AUTH) {
            toast(result.getMessage());
        }
    }

    /**
     * The null check covers destruction before initData has created the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    /**
     * The three payment rows behave as a radio group that can also be emptied. Choosing a row
     * checks it and unchecks the other two, while tapping the checked row unchecks it and sets
     * payMethod to 0. Each row tap relabels the button with that row's prefix, even right after
     * unchecking. For example, unchecking Alipay with "50" typed still shows 支付宝充值50元.
     */
    @OnClick({R.id.igb_rl, R.id.alipay_rl, R.id.wechat_rl, R.id.complete_btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {

            case R.id.alipay_rl:/*支付宝*/
                if (!alipayCheckIv.isSelected()) {
                    payMethod = 1;
                    alipayCheckIv.setSelected(true);
                    igbCheckIv.setSelected(false);
                    wechatCheckIv.setSelected(false);
                }else {
                    payMethod = 0;/*手动取消-必须设为0，否则默认是之前设置的值*/
                    alipayCheckIv.setSelected(false);
                }

                if (TextUtils.isEmpty(amountText)){
                    completeBtn.setText("支付宝充值" + "0" + "元");
                }else {
                    completeBtn.setText("支付宝充值" + amountText + "元");
                }

                break;
            case R.id.wechat_rl:/*微信*/
                if (!wechatCheckIv.isSelected()) {
                    payMethod = 4;
                    wechatCheckIv.setSelected(true);
                    alipayCheckIv.setSelected(false);
                    igbCheckIv.setSelected(false);
                }else {
                    payMethod = 0;
                    wechatCheckIv.setSelected(false);
                }

                if (TextUtils.isEmpty(amountText)){
                    completeBtn.setText("微信充值" + "0" + "元");
                }else {
                    completeBtn.setText("微信充值" + amountText + "元");
                }

                break;
            // Both branches leave payMethod at 0, so with IGB checked the button only shows the
            // choose-method toast.
            case R.id.igb_rl:
                if (!igbCheckIv.isSelected()) {
                    payMethod = 0;
                    igbCheckIv.setSelected(true);
                    alipayCheckIv.setSelected(false);
                    wechatCheckIv.setSelected(false);
                }else {
                    payMethod = 0;
                    igbCheckIv.setSelected(false);
                }

                if (TextUtils.isEmpty(amountText)){
                    completeBtn.setText("IGB充值" + "0" + "元");
                }else {
                    completeBtn.setText("IGB充值" + amountText + "元");
                }

                break;
            case R.id.complete_btn:/*充值*/
                // Read fresh from the field rather than from amountText. The value validated here
                // is also the one later passed to the result screen.
                amount = rechargeEt.getText().toString().trim();
                if (payMethod == 1) {
                    /*支付宝充值*/
                    submitRecharge(amount, payMethod);
                } else if (payMethod == 4) {/*微信充值*/
                    submitRecharge(amount, payMethod);
                } else {
                    toast("请选择充值方式");
                }
                break;
        }
    }

    /**
     * 启动支付宝客户端
     */
    public void startAlipayPay(final AppCompatActivity context, final AlipayBackBean backBean) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                /*构造PayTask 对象*/
                PayTask alipay = new PayTask(context);
                /*调用支付接口，获取支付结果*/
                Map<String, String> result = alipay.payV2(backBean.getPay_param(), true);
                RechargeActivity.this.toast(result.get("memo"));
                presenter.queryRechargeResult(backBean.getOrder_number());
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 启动微信客户端
     */
    private void startWechatPay(WxPayParam wechatPayParam) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, wechatPayParam.getAppid(), true);
        if (!wxapi.isWXAppInstalled()) {
            toast("请安装微信客户端");
            return;
        }
        // The SDK expects the app id to be registered before sendReq is called.
        wxapi.registerApp(wechatPayParam.getAppid());
        PayReq request = new PayReq();
        request.appId = wechatPayParam.getAppid();
        request.partnerId = wechatPayParam.getPartnerid();
        request.prepayId = wechatPayParam.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wechatPayParam.getNoncestr();
        request.timeStamp = wechatPayParam.getTimestamp();
        request.sign = wechatPayParam.getSign();
        wxapi.sendReq(request);
    }

    /**
     * Any non-null result, whatever its status, leads to RechargeResultActivity. The bundle
     * carries the method, the amount from the last button tap, the order number and the parcelable
     * result.
     */
    @Override
    public void onRechargeResult(RechargeResult rechargeResult) {
        if (rechargeResult != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("pay_method", payMethod);
            bundle.putString("amount", amount);
            bundle.putString("orderNumber", orderNumber);
            bundle.putParcelable("data", rechargeResult);
            skipActivity(RechargeResultActivity.class, bundle);
        }
    }
}
