/*
 * Shows a message dialog that the user cannot cancel, 80% of the screen width, with plain text
 * content and two buttons whose labels the caller sets. The constructor sets the layout, binds the
 * views and sizes the window, so the setters can be called at once. Taps go to the shared
 * CdkClickEvent callback and do not close the dialog, so the callback or the caller must dismiss
 * it.
 */
package cn.fenreria.ui.order.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fenreria.R;

public class CdkTakeGoodsDialog extends Dialog {
    Activity activity;

    @BindView(R.id.tv_left)
    TextView leftTv;
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindView(R.id.content_tv)
    TextView contentTv;

    private CdkCodeDialog.CdkClickEvent event;

    public CdkTakeGoodsDialog(Activity activity) {
        super(activity);
        // The no-title request has to come before setContentView, because the window refuses
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.activity = activity;
        setContentView(R.layout.dialog_order_cdk_hint);

        ButterKnife.bind(this);
        init();
    }


    private void init() {
        // Neither the back key nor a touch outside closes the dialog; only code can.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);

        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // For example, a display 720 pixels wide gives a 576-pixel dialog, and the height follows
        // the content.
        p.width = (int) (dm.widthPixels * 0.8); //宽度设置为屏幕宽度的0.8倍
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);     //设置生效
    }

    public void setEvent(CdkCodeDialog.CdkClickEvent event) {
        this.event = event;
    }


    public void setContent(String content) {
        contentTv.setText(content);
    }

    public void setLeftText(String text) {
        leftTv.setText(text);
    }

    public void setRightText(String text) {
        rightTv.setText(text);
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                if (event != null) event.left();
                break;
            case R.id.tv_right:
                if (event != null) event.right();
                break;
        }
    }
}
