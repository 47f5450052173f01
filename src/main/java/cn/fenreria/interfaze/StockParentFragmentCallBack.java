/*
 * Contract a child stock screen uses to reach its parent: reset, a sort choice, screen visibility,
 * the search text, and the dropdown menu entries to offer. The nested class implements all of it
 * with no-op methods, except getSelectItems, which returns data.
 */
package cn.fenreria.interfaze;

import cn.fenreria.ui.common.SelectDropdownMenuDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 父Fragment库存界面的回调，用户处理重置和Activity重设视图
 */
public interface StockParentFragmentCallBack {
    /**
     * 重置
     */
    void resetUI();
    //用于筛选普通库存和悬挂库存价格排序
    void initSort(int sort);
    //显示筛选页象的父Fragment隐藏和显示
    void updateMallScreen(boolean hidden);
    //搜索后记录搜索的关键字
    void updateSearch(String searchText);
    //在非关闭交易交易的情况下无限使用筛选菜单，在关闭交易的情况下仅导航到搜索和选择物品
    List<SelectDropdownMenuDialog.SelectItem> getSelectItems();

    /**
     * Each void method here has an empty body, so calls through this class change nothing.
     */
    class StockParentFragmentCallBackEmpty implements StockParentFragmentCallBack {

        @Override
        public void resetUI() {

        }

        @Override
        public void initSort(int sort) {

        }

        @Override
        public void updateMallScreen(boolean hidden) {

        }

        @Override
        public void updateSearch(String searchText) {

        }

        @Override
        public List<SelectDropdownMenuDialog.SelectItem> getSelectItems() {
            // Builds a new list on every call, holding one SelectItem made from the label 价格, 0
            // and false.
            List<SelectDropdownMenuDialog.SelectItem> selectItems = new ArrayList<>();
            selectItems.add(new SelectDropdownMenuDialog.SelectItem("价格",0,false));
            return selectItems;
        }
    }
}
