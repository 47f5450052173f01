/*
 * A WebBrowserActivity whose setUrlTheme override only delegates to the parent.
 */
package cn.fenreria.ui.common;

public class CopyWebBrowserActivity extends WebBrowserActivity {
    @Override
    public void setUrlTheme() {
        super.setUrlTheme();
    }
}
