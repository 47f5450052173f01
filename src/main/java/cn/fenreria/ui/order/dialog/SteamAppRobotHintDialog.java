/*
 * A two-step hint dialog that the user can leave only through its own buttons. In onCreate it
 * binds the views and sizes the image to the screen, and init puts up the first step: the first
 * image, the Next button and a plain hint asking the user to turn on an accelerator to reach the
 * Steam app. Next switches to the second step with a new image, the time text, the OK button and a
 * coloured HTML hint, and OK cancels the dialog. The views are bound only in onCreate, so setTime
 * works only after the dialog has been shown.
 */
package cn.fenreria.ui.order.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fenreria.R;

public class SteamAppRobotHintDialog extends Dialog {
    private Activity activity;
    @BindView(R.id.iv_steam_app_image)
    ImageView ivSteamAppImage;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    public SteamAppRobotHintDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_order_steam_app_robot);
        ButterKnife.bind(this);
        // Back presses and outside taps are both disabled, so the OK button on the second step is
        // the only way out.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivSteamAppImage.getLayoutParams();
        // The image is 80% of the screen width at an 18:11 aspect, e.g. a 1080 px wide screen
        // gives 864 × 528 px.
        lp.width = (int) (dm.widthPixels * 0.80f);
        //18:11
        lp.height = (int) (11 * lp.width / 18f);
        init();
    }

    public void setTime(String time) {
        tvTime.setText(time);
    }

    private void init() {
        ivSteamAppImage.setBackgroundResource(R.drawable.order_steam_app_next);
        btnNext.setVisibility(View.VISIBLE);
        btnOk.setVisibility(View.GONE);
        tvHint.setText("请开启加速器访问Steam APP");
    }

    private void btnNextAct() {
        btnNext.setVisibility(View.GONE);
        btnOk.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivSteamAppImage.getLayoutParams();
        // The second image uses a 720:549 aspect on the same width, e.g. 864 px wide gives 549 ×
        // 864 / 720 = 658.8, truncated to 658 px.
        lp.height = (int) (549 * lp.width / 720f);
        ivSteamAppImage.setBackgroundResource(R.drawable.order_steam_app_robot_ok);
        tvHint.setText(Html.fromHtml("确认报价时请务必核对<span  style=\"color:#d00000\">买家加入Steam日期</span>是否和订单内一致"));
    }

    private void btnOkAct() {
        cancel();
    }

    @OnClick({R.id.btn_next,R.id.btn_ok})
    public void onViewClicked(View view) {
        // The single click handler routes by view id, so Next moves to the second step and OK
        // closes the dialog.
        switch (view.getId()) {
            case R.id.btn_next:
                btnNextAct();
                break;
            case R.id.btn_ok:
                btnOkAct();
                break;
        }
    }
}
