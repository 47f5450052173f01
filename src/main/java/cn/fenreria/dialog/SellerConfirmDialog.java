/*
 * Shows a seller confirmation dialog that the back key and outside taps cannot close. Its message
 * asks the seller to check that the buyer accepted the offer, and it contains a tappable phrase
 * leading to the user's Steam trade-offers page. onCreate inflates the same dialog_seller layout,
 * binds the views with ButterKnife and attaches a Clickable span. A tap on the span runs
 * clickListener, which opens SteamActivity and dismisses the dialog. The buttons only forward to
 * the listeners the caller set.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.interfaze.DialogCancelListener;
import cn.fenreria.interfaze.DialogConfirmListener;
import cn.fenreria.ui.activity.SteamActivity;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class SellerConfirmDialog extends Dialog {

    /**
     * Null until ButterKnife.bind runs in onCreate; that call must follow setContentView so the
     * ids can be found.
     */
    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.dialog_msg)
    TextView dialogMsg;
    @BindView(R.id.dialog_cancel_btn)
    Button dialogCancelBtn;
    @BindView(R.id.dialog_confirm_btn)
    Button dialogConfirmBtn;

    private DialogCancelListener cancelListener;
    private DialogConfirmListener confirmListener;

    public SellerConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, since window features cannot be requested once content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_seller);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);

        SpannableString spannableString = new SpannableString("请确认您的报价已经被买家成功接受，物品已交易到买家Steam库存。如果买家未接收饰品，您可以选择取消订单或者再次发送报价。恶意结算会造成您的IGXE账户被封禁，点此到您Steam报价页面确认");
        Clickable clickable = new Clickable(clickListener);
        // Indices 80 to 93 (end exclusive) cover the 13-character closing clause that points to
        // the Steam offers page, and the final two characters stay plain. These are fixed offsets,
        // so they must be recounted whenever the text changes.
        spannableString.setSpan(clickable, 80, 93, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogMsg.setText(spannableString);
        // Without this the TextView would not deliver taps to the span.
        dialogMsg.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Combines the Steam id from UserInfoManager with the trade-offers path and passes the
            // result to SteamActivity as the steam_page extra.
            String steamPage = "https://steamcommunity.com/profiles/" + UserInfoManager.getInstance().getSteamUid() + "/tradeoffers/";
            Intent intent = new Intent(getContext(), SteamActivity.class);
            intent.putExtra("steam_page", steamPage);
            getContext().startActivity(intent);
            dismiss();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        }
    };

    @OnClick({R.id.dialog_cancel_btn, R.id.dialog_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel_btn:
                // Pressing a button whose listener is null does nothing, and the dialog stays
                // open.
                if (cancelListener != null) {
                    cancelListener.cancel();
                }
                break;
            case R.id.dialog_confirm_btn:
                if (confirmListener != null) {
                    confirmListener.confirm();
                }
                break;
        }
    }

    public void setConfirmListener(DialogConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(DialogCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    class Clickable extends ClickableSpan {
        private final View.OnClickListener mListener;

        Clickable(View.OnClickListener mListener) {
            this.mListener = mListener;
        }

        @Override
        public void onClick(View view) {
            mListener.onClick(view);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(MyApplication.getContext().getResources().getColor(R.color.c0B84D3));
        }
    }

}
