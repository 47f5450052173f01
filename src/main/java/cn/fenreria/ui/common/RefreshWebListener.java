/*
 * Callback interface with one method that receives a URL to refresh.
 */
package cn.fenreria.ui.common;

public interface RefreshWebListener {

    void refreshWebUrl(String url);

}
