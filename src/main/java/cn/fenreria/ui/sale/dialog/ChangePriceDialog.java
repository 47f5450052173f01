/*
 * Non-cancelable two-button dialog that shows a content text and sends button taps to a
 * ChangePriceListener. The object passed to showDialog is kept and handed back to rightClick,
 * while leftClick gets nothing. The views are bound in onCreate, which runs on the first show(),
 * so the text setters only take effect after the dialog has been shown once. The buttons never
 * dismiss the dialog themselves, so the listener must close it.
 */
package cn.fenreria.ui.sale.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fenreria.R;

/**
 * 改价 弹窗
 */

public class ChangePriceDialog extends Dialog {
    private Activity activity;
    @BindView(R.id.content_tv)
    TextView tvContent;
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.btn_right)
    Button btnRight;

    public ChangePriceListener changePriceListener;


    /**
     * Payload from the latest showDialog call, passed unchanged to rightClick; it stays from the
     * previous show until replaced.
     */
    private Object tmpData;

    public ChangePriceDialog(Activity context) {
        super(context);
        activity = context;
    }

    public ChangePriceDialog(Activity context, ChangePriceListener changePriceListener) {
        super(context);
        activity = context;
        this.changePriceListener = changePriceListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_change_price);
        ButterKnife.bind(this);
        // Neither the back key nor an outside touch closes the dialog, so a button reaction is the
        // only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        DisplayMetrics metrics = new DisplayMetrics();
        d.getMetrics(metrics);

    }

    public void setChangePriceListener(ChangePriceListener changePriceListener) {
        this.changePriceListener = changePriceListener;
    }

    /**
     * Before the first show() the button is still null, so the call is silently ignored rather
     * than remembered.
     */
    public void setLeftText(String text) {
        if (btnLeft != null)
            btnLeft.setText(text);
    }

    public void setRightText(String text) {
        if (btnRight != null)
            btnRight.setText(text);
    }

    public void setContentText(String text) {
        if (tvContent != null)
            tvContent.setText(text);
    }


    /**
     * show() runs onCreate on its first call and binds the views; tmpData is stored right after,
     * before any click can arrive.
     */
    public void showDialog(Object tmpData) {
        show();
        this.tmpData = tmpData;
    }

    /**
     * Both buttons route here; with no listener set, taps do nothing.
     */
    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                if (changePriceListener != null) changePriceListener.leftClick();
                break;
            case R.id.btn_right:
                if (changePriceListener != null)
                    changePriceListener.rightClick(tmpData);
                break;
        }
    }

    public interface ChangePriceListener {

        void leftClick();

        void rightClick(Object tmpData);

    }

}
