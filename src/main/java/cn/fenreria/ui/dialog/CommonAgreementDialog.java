/*
 * Bottom dialog fragment that shows an agreement page in a WebView and an agree button. The button
 * stays disabled for a three-second countdown before it can be tapped. The URL and title must be
 * set before the view is created, because onCreateView reads them. There a theme query parameter
 * is appended and the page is loaded. Tapping the enabled button runs the DialogButton's own
 * handling and then notifies onAgreementSelect.
 */
package cn.fenreria.ui.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.fenreria.R;
import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.databinding.DialogCommonAgreementBinding;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ThemeToolUtil;

public class CommonAgreementDialog extends CommonDialogFragment {
    private String url;
    private DialogButton okButton;
    private DialogCommonAgreementBinding viewBinding;
    private String title;
    private CountDownTimer timer;
    /**
     * Reused on every tick; its text, background and enabled flag are changed and the view is
     * rebound each time.
     */
    private final DialogButton okItem = new DialogButton("已阅读并同意") {
        @Override
        public void onClick(DialogFragment dialog, View v) {
            super.onClick(dialog, v);
            if (onAgreementSelect != null) {
                onAgreementSelect.onAgree();
            }
        }
    };

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Adds hide=1 with "?" or "&" depending on an existing query. For example, "a/b" becomes
     * "a/b?hide=1" and "a/b?x=1" becomes "a/b?x=1&hide=1". Empty input is stored unchanged.
     */
    public void setHideUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("?")) {
                this.url = url + "&hide=1";
            } else {
                this.url = url + "?hide=1";
            }
        } else {
            this.url = url;
        }
    }

    private LeaseAgreementDialog.OnAgreementSelect onAgreementSelect;

    public void setOnAgreementSelect(LeaseAgreementDialog.OnAgreementSelect onAgreementSelect) {
        this.onAgreementSelect = onAgreementSelect;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams lp) {
        super.setAttributes(lp);
        lp.gravity = Gravity.BOTTOM;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DialogCommonAgreementBinding.inflate(inflater, container, false);
        // A missing title falls back to "服务协议"; the field itself is overwritten.
        if (TextUtils.isEmpty(title)) {
            title = "服务协议";
        }
        viewBinding.titleView.setText(title);
        // Counts 3000 ms in 250 ms steps, so the label refreshes several times per displayed
        // second.
        timer = new CountDownTimer(3000, 250) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 1000 before dividing rounds the remainder up. For example, 2750 ms shows
                // 3, 1200 shows 2 and 250 shows 1, so the label never shows 0 while the button is
                // disabled.
                long seconds = (millisUntilFinished + 1000) / 1000;
                if (seconds < 0) {
                    seconds = 0;
                }

                okItem.setText(String.format("已阅读并同意(%s)", seconds));
                okItem.setBgRes(R.drawable.rc10_c2c2c2fl_ffffffck_bn);
                okItem.isEnable = false;
                setOkButton(okItem);
            }

            @Override
            public void onFinish() {
                // Only here is the button enabled and given the active background.
                okItem.setText("已阅读并同意");
                okItem.isEnable = true;
                okItem.setBgRes(R.drawable.rc10_0b84d3fl_ffffffck_bn);
                setOkButton(okItem);
            }
        };
        timer.start();
        if (!TextUtils.isEmpty(url)) {
            // The theme parameter is appended to the url field itself. A second onCreateView on
            // the same instance adds it again.
            if (!url.contains("?")) {
                url = url + "?theme=" + ThemeToolUtil.getThemeStr();
            } else {
                url = url + "&theme=" + ThemeToolUtil.getThemeStr();
            }
            viewBinding.webView.loadUrl(url);
        }
        return viewBinding.getRoot();
    }

    private void setOkButton(DialogButton okButton) {
        // A null button hides the view entirely.
        viewBinding.okView.setVisibility(okButton != null ? View.VISIBLE : View.GONE);
        if (okButton != null) {
            CommonUtil.setText(viewBinding.okView, okButton.getText());
            // A bgRes of -1 keeps the current background.
            if (okButton.bgRes != -1) {
                viewBinding.okView.setBackgroundResource(okButton.bgRes);

            }
            viewBinding.okView.setEnabled(okButton.isEnable);
            // The click listener is replaced on every call, so it always invokes the item passed
            // most recently.
            viewBinding.okView.setOnClickListener(v -> okButton.onClick(this, v));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            // Stops the countdown so no tick touches the view binding after the view is destroyed.
            timer.cancel();
        }
    }
}
