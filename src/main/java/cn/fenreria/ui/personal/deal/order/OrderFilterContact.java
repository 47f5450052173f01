/*
 * Actions a host screen calls on an order list page: set the game, select a status, signal a
 * resume with the current tab, and apply a search.
 */
package cn.fenreria.ui.personal.deal.order;

public interface OrderFilterContact  {
    void setAppId(int appId);
    void selectOrderStatus(int status);
    void activityResume(int currentTab);
    void searchKeyChange(String search_key,int searchType);
}
