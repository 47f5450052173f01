/*
 * Shows a progress message while an offer is being sent. The dialog cannot be cancelled by the
 * user, has a transparent window 80% of the app width, and has a confirm button that closes it.
 * setDialogType and setOfferStatus choose the message and whether confirm is visible;
 * setOfferStatus also rewires confirm so that it reports the status to the listener. These setters
 * use the binding created in onCreate, so they must be called after show. release clears the
 * listener and closes the dialog.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.fenreria.constant.OfferDialogType;
import cn.fenreria.databinding.DialogOfferBinding;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class OfferDialog extends Dialog {

    /**
     * Null until onCreate inflates it.
     */
    private DialogOfferBinding viewBinding;
    Context mContext;

    public OfferDialog(Context context) {
        super(context);
        mContext = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, where the window's features are fixed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        viewBinding = DialogOfferBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // Neither back nor an outside touch closes the dialog; only confirm, dismissProgress or
        // release do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = this.getWindow();
        dialogWindow.getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        int[] ints = ScreenUtils.getAppSize();
        // The width comes from index 0 of the app size, e.g. 1080 px gives 864 px.
        lp.width = (int) (ints[0] * 0.80);

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);

        // Default confirm action; setOfferStatus replaces it with a listener that skips the
        // tracking call.
        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
    }

    public void setDialogText(String textContent) {
        viewBinding.offerContentTv.setText(textContent);
        // Hiding confirm leaves the user no way to close the dialog until the caller dismisses it.
        viewBinding.tvConfirm.setVisibility(View.GONE);
    }

    public void setDialogType(int request) {
        // Only ROBOT_DELIVER_OFFER shows the confirm button. An unmatched value leaves the current
        // text and button unchanged.
        if (request == OfferDialogType.DELIVER_OFFER) {
            viewBinding.offerContentTv.setText("正在向卖家Steam发送请求发货报价");
            viewBinding.tvConfirm.setVisibility(View.GONE);
        } else if (request == OfferDialogType.RESPONSE_OFFER) {
            viewBinding.offerContentTv.setText("报价回应中...");
            viewBinding.tvConfirm.setVisibility(View.GONE);
        } else if (request == OfferDialogType.ROBOT_DELIVER_OFFER) {
            viewBinding.offerContentTv.setText("机器人正在发送报价，请稍等");
            viewBinding.tvConfirm.setVisibility(View.VISIBLE);
            viewBinding.tvConfirm.setText("好的");
        } else if (request == OfferDialogType.SEND_OFFER) {
            viewBinding.offerContentTv.setText("正在发货，请等待...");
            viewBinding.tvConfirm.setVisibility(View.GONE);
        } else if (request==OfferDialogType.LEASE_DELIVER_OFFER){
            viewBinding.offerContentTv.setText("正在发送报价");
            viewBinding.tvConfirm.setVisibility(View.GONE);
        }
    }

    public void dismissProgress() {
        this.dismiss();
    }

    private OfferDialogListener offerDialogListener;

    public void setOfferDialogListener(OfferDialogListener offerDialogListener) {
        this.offerDialogListener = offerDialogListener;
    }

    /**
     * Must come after show, like setDialogType. Status 6 means the offer is taking long: the user
     * can leave for the order list; the confirm button closes the dialog and reports the status to
     * the listener. Other statuses show the texts of setDialogType.
     */
    public void setOfferStatus(int offerStatus) {
        if (offerStatus == 6) {
            viewBinding.offerContentTv.setText("报价发送时间较长，可前往订单列表查看发货进度");
            viewBinding.tvConfirm.setVisibility(View.VISIBLE);
            viewBinding.tvConfirm.setText("查看订单");
        } else {
            setDialogType(offerStatus);
        }
        // The status captured here is passed to the listener after the dialog is dismissed; with
        // no listener, the click only closes the dialog.
        viewBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (offerDialogListener != null) {
                offerDialogListener.onOfferStatusChanged(offerStatus);
            }
        });
    }

    public interface OfferDialogListener {
        void onOfferStatusChanged(int offerStatus);
    }

    /**
     * For the screen's onDestroy: the listener is dropped and a dialog still showing is closed.
     */
    public void release() {
        // Dropping the listener means no later callback reaches a screen that is being destroyed.
        offerDialogListener = null;
        if (isShowing()) dismiss();
    }
}
