/*
 * Non-cancelable progress dialog with a spinning loading image and a message line that can show a
 * progress count. The text and total live in fields, so setters may be called before the dialog is
 * created. onCreate inflates the view and applies the stored state with progress 0. The setMessage
 * and formatMessage overloads update those fields and redraw, and dismiss stops the animation.
 */
package cn.fenreria.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogOrderProductBinding;
import cn.fenreria.ui.dialog.AppDialog;
import cn.fenreria.util.StringUtils;

public class OrderProductDialog extends AppDialog {
    Context ctx;
    DialogOrderProductBinding viewBinding;
    String defaultMsgString;
    /**
     * Total count; at 0 or below no counter is shown and defaultMsgString is displayed unchanged.
     */
    int sum;
    String formatMsgString;
    public OrderProductDialog(Context context) {
        super(context);
        this.ctx = context;
        this.defaultMsgString = "";
    }
    public OrderProductDialog(Context context, String msg) {
        super(context);
        this.ctx = context;
        this.defaultMsgString = msg;
    }

    public OrderProductDialog(Context context, String msg, int sum) {
        super(context);
        this.ctx = context;
        this.sum = sum;
        this.defaultMsgString = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogOrderProductBinding.inflate(getLayoutInflater());
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(viewBinding.getRoot());
        Animation rotate = AnimationUtils.loadAnimation(ctx, R.anim.rotate);
        viewBinding.loadingIv.startAnimation(rotate);
        setMessage(0);
    }

    /**
     * With sum > 0, a non-empty defaultMsgString always wins and gets "%d/%d" appended, e.g.
     * "Sending " with progress 3 and sum 10 shows "Sending 3/10". Only when it is empty is
     * formatMsgString filled with (progress, sum); if both are empty the text stays as it was.
     * Before onCreate the binding is null and nothing is drawn.
     */
    public void setMessage(int progress){
        if(viewBinding!=null) {
            if (sum > 0) {
                try {

                    if(StringUtils.isNotEmpty(defaultMsgString)){
                        viewBinding.messageTv.setText(String.format(defaultMsgString + "%d/%d", progress, sum));
                        return;
                    }
                    if (StringUtils.isNotEmpty(formatMsgString)) {
                        String tips = String.format(formatMsgString, progress, sum);
                        viewBinding.messageTv.setText(tips);
                        return;
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                viewBinding.messageTv.setText(defaultMsgString);
            }
        }
    }

    /**
     * Also replaces defaultMsgString, so a later setMessage with sum > 0 uses it as the counter
     * prefix.
     */
    public void setFixedMessage(String message) {
        this.defaultMsgString = message;
        if (viewBinding != null) {
            viewBinding.messageTv.setText(message);
        }
    }

    /**
     * An empty msg is ignored entirely, including the redraw.
     */
    public void setMessage(String msg,int progress) {
        if(!TextUtils.isEmpty(msg)) {
           this.defaultMsgString = msg;
           setMessage(progress);
        }
    }

    public void setMessage(int sum, int progress) {
        this.sum = sum;
        setMessage(progress);
    }

    public void setMessage(String msg,int sum, int progress) {
        if(!TextUtils.isEmpty(msg)) {
           this.defaultMsgString = msg;
            this.sum = sum;
            setMessage(progress);
        }
    }

    /**
     * Affects the counter only while defaultMsgString is empty (as after the one-argument
     * constructor), because setMessage(int) tries the default text first.
     */
    public void formatMessage(String formatStr,int sum, int progress) {
        if(!TextUtils.isEmpty(formatStr)) {
            this.formatMsgString = formatStr;
            this.sum = sum;
            setMessage(progress);
        }
    }


    @Override
    public void dismiss() {
        if(viewBinding!=null) {
            // Stops the rotation started in onCreate.
            viewBinding.loadingIv.clearAnimation();
        }
        super.dismiss();
    }
}
