/*
 * Bottom dialog explaining service fees, whose body is a WebView that shows either a remote page
 * or an HTML snippet. loadUrl(String) and setText(String) each clear the other source and store
 * their own. If the body already exists they render immediately; otherwise createBody renders
 * whichever one was stored once it has inflated the view.
 */
package cn.fenreria.ui.order.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogRentFreeMoneyBinding;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.FrameBottomDialogFragment;
import cn.fenreria.ui.order.OrderLink;
import cn.fenreria.util.ThemeToolUtil;

import java.util.Objects;

public class RentFeeMoneyDialog extends FrameBottomDialogFragment {
    DialogRentFreeMoneyBinding viewBinding;
    private String htmlText;
    private String url;

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        viewBinding = DialogRentFreeMoneyBinding.inflate(inflater, container, false);
        setTitleText("服务费说明");
        setOkButton(new DialogButton("知道了") {
            @Override
            public void onClick(DialogFragment dialog, View view) {
                super.onClick(dialog, view);
            }
        });
        loadUrl();
        setText();
        return viewBinding.getRoot();
    }

    public void loadUrl(String url) {
        this.htmlText = null;
        this.url = url;
        // The raw URL is replaced by its themed form before it is stored and loaded.
        this.url = ThemeToolUtil.urlWithTheme(url);
        if (Objects.isNull(viewBinding)) return;
        loadUrl();
    }

    void loadUrl() {
        // A null or empty URL does nothing. The transparent background lets the dialog's own
        // background show through the page.
        if (!TextUtils.isEmpty(url)) {
            int c = viewBinding.getRoot().getContext().getResources().getColor(R.color.transparent);
            viewBinding.hintWebviewTv.setBackgroundColor(c);
            iniWeb();
            viewBinding.hintWebviewTv.loadUrl(url);
        }
    }

    void iniWeb() {
        WebSettings settings = viewBinding.hintWebviewTv.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        viewBinding.hintWebviewTv.setWebChromeClient(new WebChromeClient());
        // http and https links are loaded inside the same WebView. Any other scheme returns false,
        // which leaves the WebView to handle it itself.
        viewBinding.hintWebviewTv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }
        });
    }

    public void setText(String html) {
        this.url = null;
        this.htmlText = html;
        if (Objects.isNull(viewBinding)) return;
        setText();
    }

    void setText() {
        // Renders through OrderLink.linkUrlTrans. Null or empty text leaves the view untouched.
        if (!TextUtils.isEmpty(htmlText)) {
            OrderLink.linkUrlTrans(viewBinding.hintWebviewTv, getContext(), htmlText);
        }
    }

}
