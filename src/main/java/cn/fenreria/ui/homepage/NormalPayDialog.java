/*
 * Shows a payment dialog that cannot be cancelled, with an amount and a list of payment options.
 * When the pay button is pressed, it reports the chosen option's numeric code to an OnPayListener.
 * onCreate binds the layout and builds four option items keyed by code, but adds none of them to
 * the screen. onPayMethodsLoaded later adds the items whose codes the result lists, in that order,
 * and preselects the first. A shared click listener leaves only the clicked item checked and
 * records its key in selecedTemp, which is the value handed to the listener.
 */
package cn.fenreria.ui.homepage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.PayMethods;
import cn.fenreria.ui.shopping.cart.PayMethodItem;
import cn.fenreria.util.ListUtils;

import java.util.HashMap;
import java.util.Set;

public class NormalPayDialog extends Dialog implements PayMethodsCallback{
    private OnPayListener listener;
    @BindView(R.id.close_ib)
    ImageButton closeIb;
    @BindView(R.id.pay_money_tv)
    TextView payMoneyTv;
    @BindView(R.id.pay_btn)
    Button payBtn;
    @BindView(R.id.pay_list_layout)
    LinearLayout payListLayout;
    /**
     * Code of the selected option. It is -99 until one is chosen, and that value is passed
     * unchanged to the listener if pay is pressed first.
     */
    private int selecedTemp = -99;
    /**
     * Keys are the option codes matched against the loaded methods list. HashMap order does not
     * matter, because display order comes from that list.
     */
    private HashMap<Integer, PayMethodItem> payMethodViews = new HashMap<>();
    private String moneyText;
    public NormalPayDialog(@NonNull Context context, float money) {
        super(context);
        // String.valueOf on a float: 12.5f shows as "12.5" and 10f as "10.0". The String
        // constructor below takes preformatted text instead.
        this.moneyText = String.valueOf(money);
    }
    private View.OnClickListener payMethodClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Unchecks every item and checks the one whose itemView is the clicked view. A click
            // from a view not in the map clears every item and leaves selecedTemp unchanged.
            Set<Integer> keySet = payMethodViews.keySet();
            for (Integer key : keySet) {
                PayMethodItem item = payMethodViews.get(key);
                item.setChecked(false);
                if (v == item.itemView) {
                    item.setChecked(true);
                    selecedTemp = key;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, and ButterKnife.bind needs
        // the content already set so it can find the ids.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_normal_pay);
        ButterKnife.bind(this);
        // Neither a back press nor a touch outside closes the dialog; only close_ib or pay_btn do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        showPayMoney();

        //微信支付
        PayMethodItem wechatItem = new PayMethodItem(getContext(), R.drawable.ic_pay_wechat, "微信支付");
        wechatItem.setOnClickListener(payMethodClickListener);
        // Items are only created and keyed here. They appear on screen once onPayMethodsLoaded
        // adds them to payListLayout.
        payMethodViews.put(4, wechatItem);

        //支付宝支付
        PayMethodItem alipayItem = new PayMethodItem(getContext(), R.drawable.ic_pay_alipay, "支付宝支付");
        alipayItem.setOnClickListener(payMethodClickListener);
        payMethodViews.put(1, alipayItem);

        //京东支付
        PayMethodItem jd = new PayMethodItem(getContext(), R.drawable.ic_jd, "京东支付");
        jd.setOnClickListener(payMethodClickListener);
        payMethodViews.put(16, jd);

        //京东白条
        PayMethodItem jdb = new PayMethodItem(getContext(), R.drawable.ic_jdb, "京东白条支付");
        jdb.setOnClickListener(payMethodClickListener);
        payMethodViews.put(17, jdb);
    }

    @OnClick({R.id.pay_btn, R.id.close_ib})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_ib:
                cancel();
                break;
            case R.id.pay_btn:
                // The dialog is dismissed before the listener is called with the current
                // selection.
                cancel();
                listener.onPayMethodSelected(selecedTemp);
                break;
        }
    }

    private void showPayMoney() {
        ListUtils.setText(payMoneyTv, moneyText);
    }
    public interface OnPayListener {
        void onPayMethodSelected(int payMethod);
    }

    public void setListener(OnPayListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPayMethodsLoaded(BaseResult<PayMethods> result) {
        // A failed, null or empty result returns early and leaves the layout as it was.
        if (!result.isSuccess() || result.getData() == null) {
            return;
        }
        if(!ListUtils.isNotEmpty(result.getData().methods))return;
        payListLayout.removeAllViews();
        for (int i = 0 ; i < result.getData().methods.size();i++) {
            int payCode = result.getData().methods.get(i);
            // Codes with no item are skipped. Because the index check runs after the skip,
            // preselection happens only when the first listed code is known. For [16, 1], option
            // 16 is checked and stored; for [99, 4], only 4 is shown and nothing is preselected.
            PayMethodItem payMethodItem = payMethodViews.get(payCode);
            if (payMethodItem == null) {
                continue;
            }
            payListLayout.addView(payMethodItem.itemView);
            PayMethods.Title title = result.getData().title;
            if(title != null){
                // The tip text comes from the result's title for that code, and is set only when a
                // title is present.
                payMethodItem.setTip(title.getActiveTip(payCode));
            }
            if(i == 0){
                selecedTemp = payCode;
                payMethodItem.setChecked(true);
            }
        }
    }

    public NormalPayDialog(@NonNull Context context, String moneyText) {
        super(context);
        this.moneyText = moneyText;
    }
}
