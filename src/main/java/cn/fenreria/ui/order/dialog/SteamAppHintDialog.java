/*
 * Two-step, non-cancellable hint dialog that asks the seller to confirm an offer in the Steam app.
 * onCreate shows step one with only the next button. Pressing next switches the text, image and
 * buttons to step two. Pressing ok then cancels the dialog and notifies the optional listener.
 * setJoinDate and setNextText feed step two's text, so they must be called before next is pressed.
 */
package cn.fenreria.ui.order.dialog;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogOrderSteamAppBinding;
import cn.fenreria.ui.dialog.AppDialog;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class SteamAppHintDialog extends AppDialog {
    private DialogOrderSteamAppBinding viewBinding;
    private String joinDate = "";
    private String nextText;
    public SteamAppHintListener appHintListener;
    private Activity activity;

    public SteamAppHintDialog(Activity context) {
        super(context);
        this.activity = context;
    }

    public SteamAppHintDialog(Activity context, SteamAppHintListener hintListener) {
        super(context);
        this.activity = context;
        this.appHintListener = hintListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogOrderSteamAppBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // The back key and outside touches cannot close the dialog; the only way out is the ok
        // button of step two.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init();
        viewBinding.btnNext.setOnClickListener(onClickListener);
        viewBinding.btnOk.setOnClickListener(onClickListener);

    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    private void init() {
        viewBinding.ivSteamAppImage.setImageResource(R.drawable.order_steam_app_next2);
        viewBinding.btnNext.setVisibility(View.VISIBLE);
        viewBinding.btnOk.setVisibility(View.GONE);
        viewBinding.tvHint.setText("您还需前往steam，通过令牌确认该报价才能完成发货");
    }

    public void setNextText(String text) {
        this.nextText = text;
    }

    /**
     * A custom nextText takes precedence. Otherwise the join date is inserted inside a red span,
     * and a null date becomes empty so that the span shows nothing instead of the word null.
     */
    private void btnNextAct() {
        if (TextUtils.isEmpty(joinDate)) {
            joinDate = "";
        }
        String html = "";
        if (!TextUtils.isEmpty(nextText)) {
            html = nextText;
        } else {
            html = "确认报价前，请务必核对买家加入steam日期必须为：<span  style=\"color:#FF2200\">" + joinDate + "</span>";
        }
        Spanned htmlSpan = null;
        // From API 24 the overload with flags is used, and older versions take the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            htmlSpan = Html.fromHtml(html, 0b111111);
        } else {
            htmlSpan = Html.fromHtml(html);
        }
        viewBinding.tvHint.setText(htmlSpan);
        viewBinding.btnNext.setVisibility(View.GONE);
        viewBinding.btnOk.setVisibility(View.VISIBLE);

        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        viewBinding.ivSteamAppImage.setImageResource(R.drawable.order_steam_app_ok2);
    }

    private void btnOkAct() {
        // cancel runs before the callback, so the listener is invoked only after the dialog has
        // been asked to close.
        this.cancel();
        if (appHintListener != null) appHintListener.clickOk();
    }

    /**
     * Shared by both buttons and dispatched by view identity. Tracking errors are swallowed so
     * they cannot interrupt the step change.
     */
    private final View.OnClickListener onClickListener = v -> {
        if (v == viewBinding.btnNext) {
            btnNextAct();
        } else if (v == viewBinding.btnOk) {
            btnOkAct();
        }
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {}
    };


    public interface SteamAppHintListener {
        void clickOk();
    }
}
