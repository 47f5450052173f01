package cn.fenreria.ui.common;

/**
 * The help centre page, opened by CustomerUtil with the page address in extra_url. It behaves as
 * WebBrowserActivity.
 */
public class HelpWebBrowserActivity extends WebBrowserActivity {
}
