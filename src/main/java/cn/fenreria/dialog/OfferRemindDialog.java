/*
 * Reminder dialog with a title, a message and a single confirm button. The layout is inflated in
 * onCreate, so every setter must come after show. initSpeedText stores a type and applies preset
 * text and button colour for it; confirm passes that stored type to the listener. Confirm never
 * dismisses the dialog itself, so the caller must close it.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogOfferRemindBinding;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class OfferRemindDialog extends Dialog {
    private DialogOfferRemindBinding viewBinding;
    private RemindOfferListener listener;
    private Context mContext;
    /**
     * Stays 0 until initSpeedText sets it, so confirm reports 0 if that method was never called.
     */
    private int dialogType;

    public OfferRemindDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        viewBinding = DialogOfferRemindBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // Without a listener, a click only reaches the tracking call.
        viewBinding.dialogConfirmBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirm(dialogType);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
    }

    public void setConfirmListener(RemindOfferListener listener) {
        this.listener = listener;
    }

    public void setDialogContent(String title, String msg) {
        // An empty or null title falls back to a default heading; an empty or null message clears
        // the text.
        if (!TextUtils.isEmpty(title)) {
            viewBinding.dialogTitle.setText(title);
        } else {
            viewBinding.dialogTitle.setText("消息提示");
        }
        if (!TextUtils.isEmpty(msg)) {
            viewBinding.dialogMsg.setText(msg);
        } else {
            viewBinding.dialogMsg.setText("");
        }
    }

    public void setBtnText(String s) {
        // s must not be null; an empty string keeps the button's current text.
        if (!s.isEmpty()) {
            viewBinding.dialogConfirmBtn.setText(s);
        }
    }

    public void initSpeedText(int type) {
        this.dialogType = type;
        // Types 3, 4 and 5 centre the message and show a string resource; type 4 also hides the
        // title, and type 5 relabels the button as sending. Type 8 only changes the button. Any
        // other type changes nothing except the stored type.
        if (type == 3) {
            viewBinding.dialogMsg.setGravity(Gravity.CENTER);
            viewBinding.dialogMsg.setText(R.string.offer_remind);
            viewBinding.dialogConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.c0B84D3));
        } else if (type == 4) {
            viewBinding.dialogMsg.setGravity(Gravity.CENTER);
            viewBinding.dialogTitle.setVisibility(View.GONE);
            viewBinding.dialogMsg.setText(R.string.offer_remind_order);
            viewBinding.dialogConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.c0B84D3));
        } else if (type == 5) {
            viewBinding.dialogMsg.setGravity(Gravity.CENTER);
            viewBinding.dialogMsg.setText(R.string.sending_offer);
            viewBinding.dialogConfirmBtn.setText("报价发送中...");
            viewBinding.dialogConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.c4D6686));
        } else if (type == 8) {
            viewBinding.dialogConfirmBtn.setText("前往完善");
            viewBinding.dialogConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.c4D6686));
        }

    }

    public interface RemindOfferListener {
        void confirm(int type);
    }
}
