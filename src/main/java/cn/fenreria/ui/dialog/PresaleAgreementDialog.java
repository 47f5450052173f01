/*
 * Bottom dialog that shows the presale service agreement in a WebView and reports acceptance
 * through onAgree. The page address comes from the cached protocol check result. If that result or
 * its address is missing, the WebView is left unloaded, while the title and the agree button still
 * appear.
 */
package cn.fenreria.ui.dialog;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.fragment.app.DialogFragment;

import cn.fenreria.constant.MyConstant;
import cn.fenreria.databinding.DialogPresaleAgreementBinding;
import cn.fenreria.entity.result.ProtocolCheckResult;
import cn.fenreria.util.ThemeToolUtil;

public class PresaleAgreementDialog extends FrameBottomDialogFragment {
    /**
     * Must be set before the agree button is pressed, since the button calls it without a null
     * check.
     */
    private View.OnClickListener onAgree;

    public void setOnAgree(View.OnClickListener onAgree) {
        this.onAgree = onAgree;
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup parent) {
        setTitleText("预售服务协议");
        DialogPresaleAgreementBinding binding = DialogPresaleAgreementBinding.inflate(inflater, parent, false);
        setOkButton(new DialogButton("已阅读并同意"){
            @Override
            public void onClick(DialogFragment dialog, View v) {
                // The base button handling runs first, then the caller's agree action.
                super.onClick(dialog, v);
                PresaleAgreementDialog.this.onAgree.onClick(v);
            }
        });
        ProtocolCheckResult protocolCheckResult = MyConstant.getProtocolCheckResult();
        if (protocolCheckResult!=null) {
            String url = protocolCheckResult.config.presaleProtocol;
            if (!TextUtils.isEmpty(url)) {
                // The current theme is appended as a query parameter, joined with ? when the
                // address has no query yet and with & otherwise; for example, an address ending in
                // /p becomes /p?theme=<theme>, and /p?a=1 becomes /p?a=1&theme=<theme>.
                if (!url.contains("?")) {
                    url = url + "?theme=" + ThemeToolUtil.getThemeStr();
                } else {
                    //有问号
                    url = url + "&theme=" + ThemeToolUtil.getThemeStr();
                }
                Log.e("IGXE","-------------->"+url);
                WebSettings settings = binding.webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setBuiltInZoomControls(false);
                // Caching is off, so the agreement is fetched fresh each time it is shown.
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                settings.setLightTouchEnabled(true);
                settings.setSupportZoom(true);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                // Text zoom is fixed at 100, so system font scaling does not resize the page.
                settings.setTextZoom(100);
                settings.setUseWideViewPort(true);
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setDefaultTextEncodingName("UTF-8");
                settings.setDomStorageEnabled(true);
                // File access is turned off, both directly and from file URLs.
                settings.setAllowFileAccess(false);
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
                binding.webView.loadUrl(url);
            }
        }
        return binding.getRoot();
    }
}
