/*
 * Lets a host push a game appId change and a search keyword with its source type into a list page.
 */
package cn.fenreria.ui.personal.deal.order;

public interface INoticeDataChange {
    void changeAppId(int appId);
    void searchKeyChange(String search_key,int searchType);
}
