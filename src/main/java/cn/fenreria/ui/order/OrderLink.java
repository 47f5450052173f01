package cn.fenreria.ui.order;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.fenreria.R;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.AppThemeUtils;

/**
 * Shows the HTML tips of an order page in a WebView and handles taps on their links: web links
 * open in WebBrowserActivity, and app links that carry an app_page parameter are routed through
 * RouteHelper.schemeWithIgxe when the caller asks for it.
 */
public class OrderLink {

    /**
     * Receives the app_page modes of tapped app links that RouteHelper does not handle itself.
     */
    public interface SchemeIgxeCallBack {
        void handleType(int type);
    }

    public static void linkUrlTrans(WebView webView, Context context, String html) {
        linkUrlTrans(webView, context, html, null, false);
    }

    /**
     * @param handleAppPage true to route app links with an app_page parameter through
     *                      RouteHelper.schemeWithIgxe (mode 1 opens customer service, other modes
     *                      go to callBack); false opens them with the system as any other link.
     */
    public static void linkUrlTrans(WebView webView, Context context, String html, SchemeIgxeCallBack callBack, boolean handleAppPage) {
        if (webView == null || context == null) return;
        String themeColor = String.format("%08x", AppThemeUtils.getColor(context, R.attr.textColor0));
        String color = themeColor.length() == 8 ? themeColor.substring(2) : themeColor;
        String page = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<meta charset=\"utf-8\">\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\">\n" +
                "<style>\n" +
                "img{max-width: 100% !important;}\n" +
                "html{color:#" + color + "; word-break:break-all;}\n" +
                "body{margin:0; padding:0;}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>" + (html == null ? "" : html) + "</body>\n" +
                "</html>";
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                openLink(context, url, callBack, handleAppPage);
                return true;
            }
        });
        webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }

    private static void openLink(Context context, String url, SchemeIgxeCallBack callBack, boolean handleAppPage) {
        if (TextUtils.isEmpty(url)) return;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Intent intent = new Intent(context, WebBrowserActivity.class);
            intent.putExtra("extra_url", url);
            context.startActivity(intent);
            return;
        }
        Uri uri = Uri.parse(url);
        if (handleAppPage && uri.isHierarchical()) {
            String appPage = uri.getQueryParameter("app_page");
            if (!TextUtils.isEmpty(appPage)) {
                try {
                    RouteHelper.schemeWithIgxe(context, appPage, callBack);
                } catch (NumberFormatException ignored) {
                    // A non-numeric app_page names no mode, so the tap does nothing.
                }
                return;
            }
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No app on the device handles this link.
        }
    }
}
