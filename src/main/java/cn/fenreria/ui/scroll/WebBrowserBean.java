/*
 * Holds a page URL with its app, product and trade ids.
 */
package cn.fenreria.ui.scroll;

public class WebBrowserBean {
    public String url;
    public int app_id;
    public int product_id;
    public int tradeId;
}
