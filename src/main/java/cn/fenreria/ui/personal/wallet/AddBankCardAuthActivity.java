package cn.fenreria.ui.personal.wallet;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityAddBankCardAuthBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.event.BindBankCardEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the signing HTML from authHtml. When navigation reaches a URL ending in bindSuccessFlag,
 * it posts BindBankCardEvent and closes.
 */
public class AddBankCardAuthActivity extends SmartActivity {

    /**
     * AddBankCardActivity sets this before starting the screen, and onDestroy clears it once the
     * screen finishes, so a screen recreated after a configuration change loads it again.
     */
    public static String authHtml;
    private CommonTitleLayoutBinding titleViewBinding;
    private ActivityAddBankCardAuthBinding viewBinding;
    private String callbackUrl;// 授权回调地址
    private final String bindSuccessFlag = "belbeTo/heartcheck";// 绑定成功标志

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityAddBankCardAuthBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        titleViewBinding.toolbarTitle.setText("快捷支付签约");
        setSupportToolBar(titleViewBinding.toolbar);

        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.setWebViewClient(webViewClient);
        viewBinding.webView.loadData(authHtml, "text/html", "UTF-8");
    }

    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Reset so a URL from an earlier navigation is never matched again.
            callbackUrl = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                callbackUrl = request.getUrl().toString();
            } else {
                callbackUrl = request.toString();
            }
            Log.e("IGXE", "-------------->" + callbackUrl);
            // 判断回调地址是否为绑定成功地址
            if (!TextUtils.isEmpty(callbackUrl) && callbackUrl.endsWith(bindSuccessFlag)) {
                EventBus.getDefault().post(new BindBankCardEvent());
                finish();
            }
            // Returning false lets the WebView load the URL itself, even after success while
            // finish is pending.
            return false;
        }

        // Android 5 and 6 (API 21-23) call only this overload.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            callbackUrl = url;
            if (!TextUtils.isEmpty(callbackUrl) && callbackUrl.endsWith(bindSuccessFlag)) {
                EventBus.getDefault().post(new BindBankCardEvent());
                finish();
            }
            return false;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static HTML so a later launch cannot show stale content. A screen recreated
        // after a configuration change still needs it.
        if (isFinishing()) authHtml = null;
    }
}
