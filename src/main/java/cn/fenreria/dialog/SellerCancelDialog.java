/*
 * Shows a seller warning dialog that the back key and outside taps cannot close, with a tappable
 * phrase in its message that leads to the user's Steam trade-offers page. onCreate inflates
 * dialog_seller, binds the views with ButterKnife and attaches a Clickable span. A tap on that
 * span runs clickListener, which opens SteamActivity and dismisses the dialog. The two buttons
 * only forward to the listeners the caller set; onViewClicked itself never dismisses the dialog.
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

public class SellerCancelDialog extends Dialog {

    /**
     * Null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.dialog_msg)
    TextView dialogMsg;
    @BindView(R.id.dialog_cancel_btn)
    Button dialogCancelBtn;
    @BindView(R.id.dialog_confirm_btn)
    Button dialogConfirmBtn;

    /**
     * Either callback may stay null; onViewClicked then ignores the matching button.
     */
    private DialogCancelListener cancelListener;
    private DialogConfirmListener confirmListener;

    public SellerCancelDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_seller);
        // With both flags off, the dialog stays open until a listener, the span click or the
        // caller dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);

        SpannableString spannableString = new SpannableString("为避免您的损失，取消交易前请确认您的Steam报价已失效或已取消，点此到您Steam报价页面确认");
        Clickable clickable = new Clickable(clickListener);
        // Indices 33 to 46 (end exclusive) cover the 13-character closing clause that points to
        // the Steam offers page, and the last two characters stay plain. The offsets are fixed
        // numbers, so any edit to the text means recounting them.
        spannableString.setSpan(clickable, 33, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogMsg.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        dialogMsg.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Builds the trade-offers address from the Steam id held by UserInfoManager and hands
            // it to SteamActivity as the steam_page extra.
            String steamPage = "https://steamcommunity.com/profiles/" + UserInfoManager.getInstance().getSteamUid() + "/tradeoffers/";
            Intent intent = new Intent(getContext(), SteamActivity.class);
            intent.putExtra("steam_page", steamPage);
            getContext().startActivity(intent);
            dismiss();
            // Any Throwable from tracking is swallowed, so it cannot interrupt the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        }
    };

    @OnClick({R.id.dialog_cancel_btn, R.id.dialog_confirm_btn})
    public void onViewClicked(View view) {
        // A press on a button whose listener is null does nothing.
        switch (view.getId()) {
            case R.id.dialog_cancel_btn:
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
            // Sets only the color and skips the base method, so the linked text is drawn in
            // c0B84D3 without the default underline.
            ds.setColor(MyApplication.getContext().getResources().getColor(R.color.c0B84D3));
        }
    }

}
