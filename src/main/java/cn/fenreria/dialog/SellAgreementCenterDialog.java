/*
 * Shows a centered, non-cancelable dialog fragment holding a WebView with the page at
 * AppUrl.USER_SALE_POLICY and a checkbox whose state isAgreement reports. createBody inflates the
 * binding and returns its root. onActivityCreated then turns off cancelling and runs initWeb to
 * configure and load the WebView. initWeb reads viewBinding, which only createBody sets, so it
 * depends on the body having been created first. Links followed inside the page load in the same
 * WebView.
 */
package cn.fenreria.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import cn.fenreria.constant.AppUrl;
import cn.fenreria.databinding.DialogAgreementLayougBinding;
import cn.fenreria.ui.dialog.FrameCenterDialogFragment;

public class SellAgreementCenterDialog extends FrameCenterDialogFragment {

    private DialogAgreementLayougBinding viewBinding;

    @Override
    public View createBody(LayoutInflater inflater, @Nullable ViewGroup parent) {
        viewBinding = DialogAgreementLayougBinding.inflate(inflater, parent, false);
        return viewBinding.getRoot();
    }

    /**
     * Returns false while the body is not inflated, so callers can ask at any time without
     * checking for null.
     */
    public boolean isAgreement(){
        return this.viewBinding != null && viewBinding.dialogCheckAgreement.isChecked();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setCancelable(false);
        initWeb();
    }

    private void initWeb(){
        WebSettings settings = viewBinding.dialogWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setLightTouchEnabled(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // File URLs are kept from reading other files or cross-origin content, while the general
        // file access set just above stays enabled.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        viewBinding.dialogWebView.setHapticFeedbackEnabled(false);
        viewBinding.dialogWebView.setWebViewClient(mWebViewClient);
        viewBinding.dialogWebView.setWebChromeClient(mWebChromeClient);
        viewBinding.dialogWebView.loadUrl(AppUrl.USER_SALE_POLICY);
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    };

    /**
     * Both callbacks have empty bodies, so loading progress and page titles have no effect on the
     * dialog.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onReceivedTitle(WebView view, String titleVal) {

        }
    };
}
