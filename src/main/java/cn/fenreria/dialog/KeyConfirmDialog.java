/*
 * Shows a dialog that cannot be cancelled, asking the user to check an API key. Part of its
 * message text is a clickable link that opens SteamActivity with steam_page as an extra and then
 * dismisses the dialog. The cancel and confirm buttons call separately set DialogCancelListener
 * and DialogConfirmListener; neither button dismisses the dialog here. Link clicks are also
 * reported to ASMProbeHelp inside try blocks that swallow any Throwable, so a tracking failure
 * cannot break the click.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.interfaze.DialogCancelListener;
import cn.fenreria.interfaze.DialogConfirmListener;
import cn.fenreria.ui.activity.SteamActivity;

import com.obtaren.allgro.plugin.ASMProbeHelp;

/**
 * Steam API密钥核对提示dialog
 */
public class KeyConfirmDialog extends Dialog {

    @BindView(R.id.dialog_msg)
    TextView dialogMsg;
    @BindView(R.id.dialog_confirm_btn)
    Button dialogConfirmBtn;
    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.dialog_cancel_btn)
    Button dialogCancelBtn;

    private DialogConfirmListener confirmListener;
    private DialogCancelListener cancelListener;
    /**
     * Passed to SteamActivity under the "steam_page" extra key.
     */
    private String steam_page = "https://steamcommunity.com/dev/apikey";

    /**
     * The activity is started before dismiss, so the dialog's context is still usable for
     * startActivity; tracking runs last and its failures are ignored.
     */
    private View.OnClickListener clickListener = view -> {
        Intent intent = new Intent(getContext(), SteamActivity.class);
        intent.putExtra("steam_page", steam_page);
        getContext().startActivity(intent);
        dismiss();
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable e) {
        }
    };


    public KeyConfirmDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_seller);
        // Back presses and outside touches cannot close the dialog, so only the two buttons and
        // the link lead away from it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);


        SpannableString spannableString = new SpannableString("若API密钥有误IGXE将不能跟踪您是否发货。请务必保证密钥填写正确，以免买家取消订单导致您的损失。点击到Steam查看您的API密钥，并到IGXE-机器人管理-编辑页面核对是否一致。");
        // The span covers indexes 50 to 52, end exclusive, which is two characters: 50 and 51.
        // Because these indexes are fixed, changing the message text means updating them.
        spannableString.setSpan(new Clickable(clickListener), 50, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//颜色
        dialogMsg.setText(spannableString);
        dialogMsg.setMovementMethod(LinkMovementMethod.getInstance());//不设置 没有点击事件

    }

    public void setConfirmListener(DialogConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(DialogCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @OnClick({R.id.dialog_cancel_btn, R.id.dialog_confirm_btn})
    public void onViewClicked(View view) {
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


    /**
     * A span that forwards its click to a View.OnClickListener and colours its text.
     */
    class Clickable extends ClickableSpan {
        private final View.OnClickListener mListener;

        Clickable(View.OnClickListener ll) {
            mListener = ll;
        }

        /**
         * 重写父类点击事件
         */
        @Override
        public void onClick(View v) {
            mListener.onClick(v);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }

        /**
         * 重写父类updateDrawState方法，设置可点击文字的颜色
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            // Overriding without calling super drops ClickableSpan's default link styling, so only
            // this colour is applied and the text is not underlined.
            ds.setColor(MyApplication.getContext().getResources().getColor(R.color.c0B84D3));
        }
    }
}
