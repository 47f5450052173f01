/*
 * Shows the progress of fetching an order. In onCreate the dialog binds its views with
 * ButterKnife, becomes a transparent window 80% of the app width, and blocks outside touches from
 * closing it. updateState shows the order id, and updateIcon switches between a spinner and a
 * success or failure icon. Both need the bound views, so they must be called after show.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class OneKeyHangDialog extends Dialog {

    /**
     * These bound views stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.iv_progress)
    ProgressBar ivProgress;
    @BindView(R.id.tv_close)
    TextView tvClose;
    Context ctx;

    public OneKeyHangDialog(Context context) {
        super(context);
        ctx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_one_key_hang);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Only outside touches are blocked; setCancelable is left as is, so the back key can still
        // close the dialog.
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        Window window = this.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        int[] size = ScreenUtils.getAppSize();
        params.width = (int) (size[0] * 0.80);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        View view = window.getDecorView();
        view.setBackground(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);

        tvClose.setOnClickListener(v -> {
            dismiss();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });


    }

    public void updateState(OrderDetails orderDetails) {
        // Null details leave the text that is already shown.
        if (orderDetails != null) {
            tvOrder.setText("订单编号：" + orderDetails.getId());
        }
    }

    public void updateIcon(int status) {
        // Status 1 shows the spinner and hides the icon (its background is still set); 2 shows the
        // success icon and 3 the failure icon. Any other value leaves the views unchanged.
        if (status == 1) {
            ivProgress.setVisibility(View.VISIBLE);
            ivIcon.setVisibility(View.GONE);
            ivIcon.setBackgroundResource(R.drawable.order_fetching);
        } else if (status == 2) {
            ivProgress.setVisibility(View.GONE);
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setBackgroundResource(R.drawable.order_fetch_success);
        } else if (status == 3) {
            ivProgress.setVisibility(View.GONE);
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setBackgroundResource(R.drawable.order_fetch_fail);
        }
    }

}
