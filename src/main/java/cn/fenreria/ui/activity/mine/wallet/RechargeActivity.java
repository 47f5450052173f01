/*
 * Runs the recharge screen: the user types a whole-yuan amount, picks one of three payment rows,
 * and taps the complete button to ask RechargePresenter for an Alipay or WeChat order. The chosen
 * method lives in two places: the selected state of the three check icons, which drives the button
 * label, and payMethod, which decides what the complete button submits. The presenter answers
 * through onAlipayOrderResult or onWechatOrderResult. These start the matching payment SDK and ask
 * the presenter to query the recharge result by order number. onRechargeSuccess then opens
 * RechargeResultActivity with the method, amount, order number and result.
 */
package cn.fenreria.ui.activity.mine.wallet;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.AlipayBackBean;
import cn.fenreria.entity.result.RechargeResult;
import cn.fenreria.entity.result.WechatBackBean;
import cn.fenreria.presenter.callback.IRechargeView;
import cn.fenreria.presenter.RechargePresenter;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class RechargeActivity extends BaseActivity implements IRechargeView {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;


    @BindView(R.id.recharge_et)
    EditText rechargeEt;
    @BindView(R.id.igb_rl)
    RelativeLayout igbRl;
    @BindView(R.id.alipay_rl)
    RelativeLayout alipayRl;
    @BindView(R.id.wechat_rl)
    RelativeLayout wechatRl;
    @BindView(R.id.complete_btn)
    Button completeBtn;
    @BindView(R.id.igb_check_iv)
    ImageView igbCheckIv;
    @BindView(R.id.alipay_check_iv)
    ImageView alipayCheckIv;
    @BindView(R.id.wechat_check_iv)
    ImageView wechatCheckIv;

    @BindView(R.id.alipay_ll)
    LinearLayout alipayLl;
    @BindView(R.id.wechat_ll)
    LinearLayout wechatLl;
    /**
     * Trimmed text of rechargeEt, used for the button label when a payment row is tapped. The text
     * watcher updates it only when the text does not start with "0". Before any typing it is "0",
     * so tapping the Alipay row shows "支付宝充值0元".
     */
    private String inputAmount="0";
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private RechargePresenter presenter;
    /**
     * Raw amount text read when the complete button is tapped; it is also passed on to the result
     * screen.
     */
    private String amount;
    /**
     * Order number from the latest successful order response, forwarded to the result screen.
     */
    private String orderNumber;
    /**
     * 1 means Alipay and 4 means WeChat, and the code is sent to the presenter as is. 0 covers the
     * IGB row and no selection, and the complete button does not submit for 0.
     */
    private int payMethod;//选择支付方式

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }


    @Override
    public void initData() {
        toolbarTitle.setText("充值");
        this.setToolBar(toolbar, true, true, false);
        //始终隐藏软键盘
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        toolbarRightIb.setImageResource(R.drawable.toolbar_notes);
        // The notes icon on the right of the toolbar opens the recharge history list.
        toolbarRightIb.setOnClickListener(v -> openRechargeRecord(v));
        presenter = new RechargePresenter(this);
    }

    private void openRechargeRecord(View view) {
        goActivity(RechargeRecordActivity.class);
    }

    @Override
    public void initView() {

        // A missing extra defaults to 1, so a payment row is hidden only when the caller passes
        // exactly 0.
        int ali = getIntent().getIntExtra("ali_recharge_switch", 1);
        int wx = getIntent().getIntExtra("wx_recharge_switch", 1);
        if (ali == 0) {
            alipayLl.setVisibility(View.GONE);
        }
        if (wx == 0) {
            wechatLl.setVisibility(View.GONE);
        }

        rechargeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For text starting with "0", such as "05", inputAmount still updates but the
                // label keeps its previous text. Empty text does not start with "0", so clearing
                // the field sets a "…0元" label.
                inputAmount = s.toString().trim();
                if(!inputAmount.startsWith("0")){
                    if(alipayCheckIv.isSelected()){//选择支付宝充值
                        if(TextUtils.isEmpty(inputAmount)){
                            completeBtn.setText("支付宝充值0元");
                        }else {
                            if(!inputAmount.startsWith("0")){
                                completeBtn.setText("支付宝充值"+inputAmount+"元");
                            }else {
                                rechargeEt.setText("");
                            }
                        }

                    } else if(wechatCheckIv.isSelected()){//选择微信充值
                        if(TextUtils.isEmpty(inputAmount)){
                            completeBtn.setText("微信充值0元");
                        }else {
                            if(!inputAmount.startsWith("0")){
                                completeBtn.setText("微信充值"+inputAmount+"元");
                            }else {
                                rechargeEt.setText("");
                            }

                        }

                    }else{//未选择支付宝或微信
                        // This branch covers the IGB row as well as no selection, so the label
                        // carries no method name here.
                        if(TextUtils.isEmpty(inputAmount)){
                            completeBtn.setText("充值0元");
                        }else {
                            completeBtn.setText("充值"+inputAmount+"元");
                        }

                    }
                }
            }
        });

    }


    /**
     * Tapping an unselected row selects it, clears the other two and sets payMethod. Tapping the
     * selected row deselects it and sets payMethod to 0. In both cases the label is rewritten with
     * that row's name.
     */
    @OnClick({R.id.igb_rl, R.id.alipay_rl, R.id.wechat_rl, R.id.complete_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igb_rl:
                if(!igbCheckIv.isSelected()){
                    // The IGB row sets payMethod to 0 in both branches. Tapping complete then
                    // shows the "choose a method" toast instead of submitting.
                    payMethod=0;
                    igbCheckIv.setSelected(true);
                    alipayCheckIv.setSelected(false);
                    wechatCheckIv.setSelected(false);
                }else {
                    payMethod=0;
                    igbCheckIv.setSelected(false);
                }

                if(TextUtils.isEmpty(inputAmount)){
                    completeBtn.setText("IGB充值0元");
                }else {
                    completeBtn.setText("IGB充值"+inputAmount+"元");

                }

                break;
            case R.id.alipay_rl:
                if(!alipayCheckIv.isSelected()){
                    payMethod=1;
                    alipayCheckIv.setSelected(true);
                    igbCheckIv.setSelected(false);
                    wechatCheckIv.setSelected(false);
                }else {
                    payMethod=0;
                    alipayCheckIv.setSelected(false);
                }

                if(TextUtils.isEmpty(inputAmount)){
                    completeBtn.setText("支付宝充值0元");
                }else {
                    completeBtn.setText("支付宝充值"+inputAmount+"元");

                }

                break;
            case R.id.wechat_rl:
                if(!wechatCheckIv.isSelected()){
                    payMethod=4;
                    wechatCheckIv.setSelected(true);
                    alipayCheckIv.setSelected(false);
                    igbCheckIv.setSelected(false);
                }else {
                    payMethod=0;
                    wechatCheckIv.setSelected(false);
                }

                if(TextUtils.isEmpty(inputAmount)){
                    completeBtn.setText("微信充值0元");
                }else {
                    completeBtn.setText("微信充值"+inputAmount+"元");
                }
                break;
            case R.id.complete_btn:
                // The amount is re-read from the field rather than taken from inputAmount.
                // inputAmount is skipped for text with a leading zero, and such text must reach
                // isValidAmount to be rejected.
                amount = rechargeEt.getText().toString().trim();
                if(payMethod==1){//支付宝充值
                    submitRecharge(amount,payMethod);
                }else if(payMethod==4){//微信充值
                    submitRecharge(amount,payMethod);
                }else {
                    toast("请选择充值方式");
                }
                break;
        }
    }

    /**
     * The checks run in this order: empty text prompts for an amount, and text failing
     * isValidAmount shows the minimum-5 message. Otherwise an order is requested for the method.
     * Integer.parseInt cannot throw here because isValidAmount has already parsed the same string.
     */
    private void submitRecharge(String amount,int payMethod) {
        if(!TextUtils.isEmpty(amount)){
            if(isValidAmount(amount)){

                switch (payMethod) {
                    case 1:
                        presenter.requestAlipayOrder(payMethod, Integer.parseInt(amount));//调取支付宝接口
                        break;
                    case 4:

                        presenter.requestWechatOrder(payMethod, Integer.parseInt(amount));

                        break;
                }
            }else {
                toast("充值金额须为5元及以上的整数");
            }

        }else {
            toast("请输入充值金额");
        }
    }

    private static boolean isValidAmount(String amount) {
        // The pattern needs digits with a non-zero first digit. "5" and "120" pass, while "05",
        // "5.0", "-5" and "" fail.
        if (!amount.matches("^[1-9]\\d*$")) {
            return false;
        }
        // Text longer than an int, such as "9999999999", throws here and counts as invalid. "> 4"
        // sets the minimum at 5, so "4" is rejected and "5" is accepted.
        try {
            return Integer.parseInt(amount) > 4;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    @Override
    public void onAlipayOrderResult(BaseResult<AlipayBackBean> result) {
        // On success with data, Alipay is launched and the order number is kept for the result
        // screen. A success with null data does nothing.
        if (result.isSuccess()){
            AlipayBackBean alipayBackBean = result.getData();
            if (alipayBackBean != null){
                startAlipayPay(this,alipayBackBean);
                orderNumber = alipayBackBean.getOrder_number();
            }
        }else {
            // The two auth error codes are silent here. Any other failure shows the server's
            // message.
            if (result.getCode() == IgxeErrorCode.SELLER_AUTH){

            }else if (result.getCode() == IgxeErrorCode.BUYER_AUTH){

            }else {
                toast(result.getMessage());
            }
        }
    }

    /**
     * PayTask.payV2 blocks until the user leaves the Alipay payment UI, so it runs on a new
     * thread. The result query starts only after payV2 returns.
     */
    public void startAlipayPay(AppCompatActivity activity, AlipayBackBean alipayBackBean){
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                alipay.payV2(alipayBackBean.getPay_param(),true);
                //支付返回后查询充值结果
                presenter.queryRechargeResult(alipayBackBean.getOrder_number());
            }
        };
        new Thread(payRunnable).start();
    }

    @Override
    public void onWechatOrderResult(BaseResult<WechatBackBean> result) {
        if (result.isSuccess()){
            WechatBackBean wechatBackBean = result.getData();
            String pay_param = wechatBackBean.getPayParam();
            // payParam in the response is a JSON string. Gson returns null for an empty string,
            // and in that case no payment is started.
            WechatBackBean.PayParam payParam = new Gson().fromJson(pay_param,WechatBackBean.PayParam.class);
            if (payParam == null){
                return;
            }
            startWechatPay(payParam);
            orderNumber = wechatBackBean.getOrder_number();
            // The result query is sent right after the payment request is handed to WeChat.
            // Navigation waits for the presenter to call onRechargeSuccess.
            presenter.queryRechargeResult(wechatBackBean.getOrder_number());
        }else{
            if (result.getCode() == IgxeErrorCode.SELLER_AUTH){

            }else if (result.getCode() == IgxeErrorCode.BUYER_AUTH){

            }else {
                toast(result.getMessage());
            }
        }
    }
    /**
     * Builds a WeChat app-pay request from the server-signed fields. The app is registered under
     * the same appid before sendReq. packageValue is the fixed "Sign=WXPay" that this payment type
     * expects.
     */
    private void startWechatPay(WechatBackBean.PayParam payParam){
        IWXAPI api = WXAPIFactory.createWXAPI(this,payParam.getAppid(),true);
        api.registerApp(payParam.getAppid());
        PayReq payReq = new PayReq();
        payReq.appId = payParam.getAppid();
        payReq.partnerId = payParam.getPartnerid();
        payReq.prepayId = payParam.getPrepayid();
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = payParam.getNoncestr();
        payReq.timeStamp = payParam.getTimestamp();
        payReq.sign = payParam.getSign();
        api.sendReq(payReq);
    }


    @Override
    public void onRechargeSuccess(RechargeResult result) {
        // A null result is ignored and the user stays on this screen. The bundle carries the
        // payMethod and amount in effect at this moment.
        if(result!=null){
            Bundle bundle=new Bundle();
            bundle.putInt("pay_method",payMethod);
            bundle.putString("amount",amount);
            bundle.putString("orderNumber",orderNumber);
            bundle.putParcelable("data",result);
            skipActivity(RechargeResultActivity.class,bundle);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is assigned only in initData, so it may be null if the activity is destroyed
        // before then.
        if(presenter!=null){
            presenter.detach();
        }
    }
}
