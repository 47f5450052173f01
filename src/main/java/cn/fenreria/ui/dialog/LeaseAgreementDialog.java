/*
 * Shows an agreement page in a WebView inside a bottom dialog and holds the confirm button until
 * the reader has scrolled to the end. Callers set the URL, title, listener and countDownTimer
 * before the body is built, because createBody reads each of them once. updateTimer sets the
 * button's starting state. On each page load, a script injected by ScrollWebViewClient calls the
 * "java" bridge when the page is near its bottom, and the bridge enables the button. Pressing the
 * enabled button runs the inherited click handling and then onAgree.
 */
package cn.fenreria.ui.dialog;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogLeaseAgreementBinding;
import cn.fenreria.util.ThemeToolUtil;

public class LeaseAgreementDialog extends FrameBottomDialogFragment {
    private String url;
    private OnAgreementSelect onAgreementSelect;
    private DialogLeaseAgreementBinding dialogLeaseAgreementBinding;
    private String title;
    /**
     * Both updateTimer and the JavaScript bridge change this button's text, enabled flag and
     * background, then pass it back through setOkButton.
     */
    private final DialogButton okItem = new DialogButton("已阅读并同意"){
        @Override
        public void onClick(DialogFragment dfm, View v) {
            super.onClick(dfm, v);
            if (onAgreementSelect != null) {
                onAgreementSelect.onAgree();
            }
        }
    };
    private CountDownTimer timer;
    /**
     * Only the sign of this value is read, in updateTimer. Above zero, the button starts disabled
     * until the bottom is reached; at zero or below, it starts enabled.
     */
    private long countDownTimer=3000L;

    public void setUrl(String url) {
        this.url = url;
    }
    /**
     * Adds hide=1 to the query unless the value is empty or already contains "hide". For example,
     * "a.html" becomes "a.html?hide=1" and "a.html?x=1" becomes "a.html?x=1&hide=1". It replaces
     * any URL given to setUrl.
     */
    public void setHideUrl(String hideUrl){
        if(TextUtils.isEmpty(hideUrl) || hideUrl.contains("hide")){
            url = hideUrl;
        }else {
            if(hideUrl.contains("?")){
                url = hideUrl+"&hide=1";
            }else {
                url = hideUrl+"?hide=1";
            }
        }
    }

    public void setOnAgreementSelect(OnAgreementSelect onAgreementSelect) {
        this.onAgreementSelect = onAgreementSelect;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCountDownTimer(long countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    public interface OnAgreementSelect{
        void onAgree();
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup parent) {

        dialogLeaseAgreementBinding = DialogLeaseAgreementBinding.inflate(inflater, parent, false);
        // A null or empty title falls back to the default agreement title.
        if(TextUtils.isEmpty(title)){
            title = "服务协议";
        }
        setTitleText(title);
        // Runs before the page loads, so the button is already in its starting state when the
        // dialog appears.
        updateTimer();

        WebView webView = dialogLeaseAgreementBinding.webView;
        webView.getSettings().setJavaScriptEnabled(true);//js生效标志位
        // The bridge name "java" must match window.java in the script that ScrollWebViewClient
        // injects; renaming either side means the button never gets enabled.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onScrollToBottom() {
                okItem.setText("已阅读并同意");
                okItem.isEnable = true;
                okItem.setBgRes(R.drawable.rc3_0f8bfffl_ffffffck_bn);
                setOkButton(okItem);
            }
        }, "java");

        webView.setWebViewClient(new ScrollWebViewClient());

        if(!TextUtils.isEmpty(url)){

            // Adds the current theme to the query unless the URL already mentions "theme",
            // choosing ? or & by whether a query exists. The rewritten URL is stored back into
            // url.
            if(!url.contains("theme")){
                String t = ThemeToolUtil.getThemeStr();

                if(!url.contains("?")){
                    url = url+"?theme="+t;
                }else {
                    url = url+"&theme="+t;
                }
            }

            dialogLeaseAgreementBinding.webView.getSettings().setJavaScriptEnabled(true);
            dialogLeaseAgreementBinding.webView.loadUrl(url);
        }

        int dp20 = getContext().getResources().getDimensionPixelSize(R.dimen.dp_20);
        frameViewBinding.frameLayout.setPadding(0, dp20, 0, dp20);

        // These casts assume the title, body and button views sit in LinearLayouts. The body gets
        // zero side margins so the WebView spans the full width, while the title and button keep
        // 20dp insets.
        LinearLayout.LayoutParams titleLayout = (LinearLayout.LayoutParams) frameViewBinding.titleView.getLayoutParams();
        titleLayout.leftMargin = dp20;
        titleLayout.rightMargin = dp20;
        frameViewBinding.titleView.setLayoutParams(titleLayout);

        LinearLayout.LayoutParams bodyLayout = (LinearLayout.LayoutParams) frameViewBinding.bodyLayout.getLayoutParams();
        bodyLayout.leftMargin = 0;
        bodyLayout.rightMargin = 0;
        frameViewBinding.bodyLayout.setLayoutParams(bodyLayout);

        LinearLayout.LayoutParams okLayout = (LinearLayout.LayoutParams) frameViewBinding.okView.getLayoutParams();
        okLayout.leftMargin = dp20;
        okLayout.rightMargin = dp20;
        frameViewBinding.okView.setLayoutParams(okLayout);

        return dialogLeaseAgreementBinding.getRoot();
    }

    private void updateTimer() {
        if(countDownTimer>0){
            okItem.setText("请完整阅读协议并滑动到底部");
            okItem.setBgRes(R.drawable.rc3_c2c2c2fl_bg);
            okItem.isEnable = false;
            setOkButton(okItem);
        }else {
            okItem.setText("已阅读并同意");
            okItem.isEnable = true;
            okItem.setBgRes(R.drawable.rc3_0f8bfffl_ffffffck_bn);
            setOkButton(okItem);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(timer!=null){
            timer.cancel();
        }
    }

    private static class ScrollWebViewClient extends WebViewClient {
        private static final int SCROLL_THRESHOLD = 50;

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Registers a capturing scroll listener that fires when fewer than SCROLL_THRESHOLD
            // pixels remain below the viewport. For example, scrollHeight 2000, clientHeight 800
            // and scrollTop 1160 leave 40, which triggers onScrollToBottom. Every later scroll
            // near the bottom calls it again.
            view.loadUrl("javascript:(function() {" +
                "document.addEventListener('scroll', function() {" +
                "var scrollTop = document.documentElement.scrollTop || document.body.scrollTop;" +
                "var scrollHeight = document.documentElement.scrollHeight || document.body.scrollHeight;" +
                "var clientHeight = document.documentElement.clientHeight || document.body.clientHeight;" +
                "if (scrollHeight - scrollTop - clientHeight < " + SCROLL_THRESHOLD + ") {" +
                "window.java.onScrollToBottom();" +
                "}}, true);" +
                "})()");
        }
    }
}
