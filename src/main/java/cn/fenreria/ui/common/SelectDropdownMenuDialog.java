/*
 * Shows a list of selectable options inside a dropdown dialog and hands the tapped option to a
 * listener. The constructor inflates the layout and wires a RecyclerView to a MultiTypeAdapter
 * over one shared list of SelectItem rows. On a tap the dialog cancels itself and then calls
 * onSelect with the tapped row. Callers refill that list with setMenuList, or edit rows and call
 * notifyDataSetChanged. The static factories build option lists, either from fixed presets picked
 * by an integer flag or from server beans, and every factory sets each row's value as the number
 * that tells options apart.
 */
package cn.fenreria.ui.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.ByPurchaseBean;
import cn.fenreria.entity.result.ListSendResult;
import cn.fenreria.entity.result.PaintBean;
import cn.fenreria.entity.result.PurchaseDetailBean;
import cn.fenreria.entity.result.SortBean;
import cn.fenreria.entity.result.WearItem;
import cn.fenreria.entity.result.WearListBean;
import cn.fenreria.provider.SelectViewBinder;
import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Dialog typed on SelectItem, so its OnActionListener receives the chosen row itself. The list,
 * adapter and views are all set up in the constructor, so the setters below can be called right
 * after construction.
 */
public class SelectDropdownMenuDialog extends DropdownListDialog<SelectDropdownMenuDialog.SelectItem> {
    private LinearLayout llRoot;
    /**
     * One list instance for the dialog's whole life. The adapter and the click handler both read
     * it, so it is only changed in place and is assigned nowhere but the constructor.
     */
    private List<SelectItem> menuList;

    private RecyclerView recyclerView;
    private MultiTypeAdapter multiTypeAdapter;

    private boolean hasSetBackground = false;
    private Drawable background;


    /**
     * Starts with an empty list, so rows are expected to arrive later through setMenuList.
     */
    public SelectDropdownMenuDialog(Context context, OnActionListener<SelectItem> onActionListener) {
        this(context, onActionListener, new ArrayList<>());
    }

    /**
     * The passed list is kept, not copied, so later setMenuList calls clear and refill the
     * caller's own list object.
     */
    public SelectDropdownMenuDialog(Context context, OnActionListener<SelectItem> onActionListener, List<SelectItem> menuList) {
        super(context, onActionListener);
        this.menuList = menuList;
        // The layout must be inflated before the findViewById calls below, or they would find no
        // views.
        setContentView(R.layout.detail_popuwindow_list);
        // The adapter wraps the same list object as menuList, which is why setMenuList mutates
        // that list in place instead of swapping in a new one.
        multiTypeAdapter = new MultiTypeAdapter(this.menuList);
        multiTypeAdapter.register(SelectItem.class, new SelectViewBinder() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                // Guards against a position outside the current list, such as RecyclerView's -1
                // no-position value or an index left over after the list shrank, so the get call
                // below cannot throw.
                if (position < 0 || position >= menuList.size()) return;
                // Cancelling is requested before the listener runs, so a listener that opens
                // another dialog or reloads data does so after this dialog has already been told
                // to close.
                SelectDropdownMenuDialog.this.cancel();

                if (onActionListener != null) {
                    // The listener gets the SelectItem itself. Callers should read getValue rather
                    // than the position, because preset values are often not list indexes.
                    onActionListener.onSelect(menuList.get(position));
                }
            }
        });


        llRoot = findViewById(R.id.llRoot);
        if (hasSetBackground && llRoot.getBackground() != background) {
            hasSetBackground = false;
            llRoot.setBackground(background);
        }
        recyclerView = findViewById(R.id.popup_window_recycler);
        // The LinearLayoutManager's default orientation lays the rows out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(multiTypeAdapter);

    }

    /**
     * Changes only the left and right margins, by editing the RecyclerView's existing LayoutParams
     * object. The cast throws ClassCastException unless the RecyclerView's parent in the layout is
     * a LinearLayout.
     */
    public void setRecyclerViewMargin(int left, int right) {
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        linearLayoutParams.leftMargin = left;
        linearLayoutParams.rightMargin = right;

    }

    /**
     * Copies the given rows into the existing list and redraws. A null argument is ignored and
     * leaves the current rows as they are, while an empty list clears them all.
     */
    public void setMenuList(List<SelectDropdownMenuDialog.SelectItem> menuList) {
        if (menuList != null) {
            this.menuList.clear();
            this.menuList.addAll(menuList);
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the drawable and applies it to the root view at once when that view is known;
     * otherwise it only records the request in the flag.
     */
    public void setBackground(Drawable background) {
        this.background = background;
        if (llRoot != null) llRoot.setBackground(background);
        else hasSetBackground = true;
    }

    /**
     * For callers that change rows in place, for example flipping selected flags, and need the
     * list redrawn without replacing it.
     */
    public void notifyDataSetChanged() {
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }


    /**
     * One menu row. title is the text shown, value is the number handed back through the listener,
     * and selected is the flag the factories set on the initially chosen row. The other fields
     * carry extra data that only some factories fill in.
     */
    public static class SelectItem {
        /**
         * 显示文本
         */
        private String title;
        /**
         * Optional second title. Only the four-argument string constructor sets it; the other
         * constructors leave it null.
         */
        private String sortTitle;
        /**
         * 真实值
         */
        private int value;
        /**
         * 是否被选中
         */
        private boolean selected;
        /**
         * Float bounds filled only by the five-argument constructor, which in this class only
         * createWearList calls.
         */
        @Deprecated
        public float start;
        @Deprecated
        public float end;


        public int sort;
        /**
         * Text bounds copied from a WearItem by createWearItemList; they hold the same kind of
         * range that the deprecated start and end floats hold.
         */
        public String wearStart;

        public String wearEnd;

        public String label;
        /**
         * Color text copied from PaintBean.paintColor by createPhaseList. Rows built by the other
         * factories keep it null.
         */
        private String color;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        /**
         * The full constructor. The overloads below either delegate here or assign the fields
         * directly.
         */
        public SelectItem(String title, String sortTitle, int value, boolean selected) {
            this.title = title;
            this.sortTitle = sortTitle;
            this.selected = selected;
            this.value = value;
        }

        /**
         * Same as the four-argument form, with sortTitle left null.
         */
        public SelectItem(String title, int value, boolean selected) {

            this(title, null, value, selected);
        }

        /**
         * Builds a row that carries an icon value; sortTitle stays null.
         */
        public SelectItem(String title, int value, boolean selected, int icon) {
            this.title = title;
            this.selected = selected;
            this.value = value;
            this.icon = icon;
        }

        /**
         * Used by createWearList to carry float bounds; sortTitle stays null.
         */
        public SelectItem(String title, int value, boolean selected, float start, float end) {
            this.title = title;
            this.value = value;
            this.selected = selected;
            this.start = start;
            this.end = end;
        }

        /**
         * Declared after the constructors but still a field. Only the icon constructor assigns it,
         * so it is zero otherwise.
         */
        public int icon;


        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSortTitle() {
            return sortTitle;
        }

        public void setSortTitle(String sortTitle) {
            this.sortTitle = sortTitle;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }


    /**
     * Returns a new list for the fixed preset chosen by flag; a flag with no case yields an empty
     * list. Each row's value is the code the listener gets back and is not its list position. The
     * row built with true is preselected, usually the first one. Example: flag 6 yields four rows
     * with values 0, 4, 1, 2 in that order, so tapping the second row delivers value 4.
     */
    public static ArrayList<SelectItem> createMenuList(int flag) {
        ArrayList<SelectItem> menuList = new ArrayList<>();
        switch (flag) {
            case 1: {
                menuList.add(new SelectItem("最新", 0, true));
                menuList.add(new SelectItem("金额↑", 1, false));
                menuList.add(new SelectItem("金额↓", 2, false));
                menuList.add(new SelectItem("磨损↑", 3, false));
                menuList.add(new SelectItem("磨损↓", 4, false));
                break;
            }
            case 2: {
                menuList.add(new SelectItem("不限", 0, true));
                menuList.add(new SelectItem("人工发货", 1, false));
                menuList.add(new SelectItem("自动发货", 2, false));
                break;
            }
            // Flags 3 and 5 share one preset.
            case 3:
            case 5: {
                menuList.add(new SelectItem("默认", 0, true));
                menuList.add(new SelectItem("价格↑", 1, false));
                menuList.add(new SelectItem("价格↓", 2, false));
                break;
            }
            // Same three labels as flag 2, but the last two values are swapped, 2 then 1, so the
            // two flags cannot be used interchangeably.
            case 201: {
                menuList.add(new SelectItem("不限", 0, true));
                menuList.add(new SelectItem("人工发货", 2, false));
                menuList.add(new SelectItem("自动发货", 1, false));
                break;
            }
            case 6: {
                menuList.add(new SelectItem("综合", 0, true));
                menuList.add(new SelectItem("热度", 4, false));
                menuList.add(new SelectItem("价格↑", 1, false));
                menuList.add(new SelectItem("价格↓", 2, false));
                break;
            }
            case 7: {
                menuList.add(new SelectItem("默认", 0, true));
                menuList.add(new SelectItem("还价出售", 1, false));
                menuList.add(new SelectItem("求购出售", 2, false));
                menuList.add(new SelectItem("交易出售", 3, false));
                break;
            }
            case 8: {
                menuList.add(new SelectItem("全部", 0, true));
                menuList.add(new SelectItem("进行中", 1, false));
                menuList.add(new SelectItem("已结束", 2, false));
                break;
            }
            case 9: {
                menuList.add(new SelectItem("全部", 0, true));
                menuList.add(new SelectItem("最近一周", 1, false));
                menuList.add(new SelectItem("最近一个月", 2, false));
                menuList.add(new SelectItem("最近三个月", 3, false));
                break;
            }
            case 11: {
                menuList.add(new SelectItem("热度↓", 1, true));
                menuList.add(new SelectItem("时间↑", 2, false));
                break;
            }
            // Flags 10 and 11 start their values at 1 and have no row with value 0.
            case 10: {
                menuList.add(new SelectItem("增加", 1, true));
                menuList.add(new SelectItem("补充", 2, false));
                break;
            }
            case 12: {
                menuList.add(new SelectItem("默认", 0, true));
                menuList.add(new SelectItem("最新", 4, false));
                menuList.add(new SelectItem("价格↑", 1, false));
                menuList.add(new SelectItem("价格↓", 2, false));
                break;
            }
            case 13: {
                menuList.add(new SelectItem("综合", 0, true));
                menuList.add(new SelectItem("价格↑", 1, false));
                menuList.add(new SelectItem("价格↓", 2, false));
                menuList.add(new SelectItem("磨损↑", 5, false));
                menuList.add(new SelectItem("磨损↓", 6, false));
                break;
            }
            case 14: {
                menuList.add(new SelectItem("综合", 0, true));
                menuList.add(new SelectItem("价格↑", 1, false));
                menuList.add(new SelectItem("价格↓", 2, false));
                break;
            }
            // Unlike most presets, the last row (value 4) is the preselected one here.
            case 15: {
                menuList.add(new SelectItem("价格↑", 1, false));
                menuList.add(new SelectItem("价格↓", 2, false));
                menuList.add(new SelectItem("时间正序", 3, false));
                menuList.add(new SelectItem("时间倒序", 4, true));
                break;
            }
            case 16: {
                menuList.add(new SelectItem("全部", 0, true));
                menuList.add(new SelectItem("饰品出售", 1, false));
                menuList.add(new SelectItem("CDK出售", 2, false));
                menuList.add(new SelectItem("快速出售", 3, false));
                menuList.add(new SelectItem("求购补偿", 4, false));
                menuList.add(new SelectItem("活动饰品收入", 5, false));
                break;
            }
            case 17: {
                menuList.add(new SelectItem("全部", 0, true));
                menuList.add(new SelectItem("在售", 1, false));
                menuList.add(new SelectItem("下架", 2, false));
                menuList.add(new SelectItem("缺货", 3, false));
                break;
            }
            case 18: {
                menuList.add(new SelectItem("全部", 1, true));
                menuList.add(new SelectItem("有货", 2, false));
                menuList.add(new SelectItem("缺货", 3, false));
                break;
            }
            case 19: {
                menuList.add(new SelectItem("默认", 0, true));
                menuList.add(new SelectItem("价格↑", 1, false));
                menuList.add(new SelectItem("价格↓", 2, false));
                menuList.add(new SelectItem("在售时间↑", 3, false));
                menuList.add(new SelectItem("在售时间↓", 4, false));
                menuList.add(new SelectItem("磨损↑", 5, false));
                menuList.add(new SelectItem("磨损↓", 6, false));
                break;
            }
            // No row in this preset is built as selected.
            case 20: {
                menuList.add(new SelectItem("热门", 1, false));
                menuList.add(new SelectItem("最新", 2, false));
                menuList.add(new SelectItem("最早", 3, false));
                break;
            }
            case 21: {
                menuList.add(new SelectItem("24小时", 0, true));
                menuList.add(new SelectItem("最近一周", 1, false));
                menuList.add(new SelectItem("最近一个月", 2, false));
                menuList.add(new SelectItem("最近三个月", 3, false));

                break;
            }
            case 22: {
                menuList.add(new SelectItem("默认", 0, true));
                menuList.add(new SelectItem("最新", 5, false));
                menuList.add(new SelectItem("价格↑", 1, false));
                menuList.add(new SelectItem("价格↓", 2, false));
                break;
            }
            case 23: {
                menuList.add(new SelectItem("最新", 2, true));
                menuList.add(new SelectItem("热度", 1, false));
                break;
            }
            case 24: {
                menuList.add(new SelectItem("全部", 0, true));
                menuList.add(new SelectItem("已获胜", 4, false));
                menuList.add(new SelectItem("已失败", 5, false));
                menuList.add(new SelectItem("已取消", 3, false));
                menuList.add(new SelectItem("未结算", 1, false));
                break;
            }
            case 25: {
                menuList.add(new SelectItem("金额", 1, true));
                menuList.add(new SelectItem("百分比", 2, false));
                break;
            }
            case 26: {
                menuList.add(new SelectItem("热度", 1, true));
                menuList.add(new SelectItem("合成数量", 5, false));
                menuList.add(new SelectItem("价格↑", 3, false));
                menuList.add(new SelectItem("价格↓", 4, false));
                break;
            }
            case 27: {
                menuList.add(new SelectItem("价格↑", 1, true));
                menuList.add(new SelectItem("价格↓", 2, false));
                menuList.add(new SelectItem("磨损↑", 3, false));
                menuList.add(new SelectItem("磨损↓", 4, false));
                break;
            }
            case 28: {
                menuList.add(new SelectItem("品质", 1, true));
                menuList.add(new SelectItem("收藏品", 3, false));
                break;
            }
            case 29: {
                menuList.add(new SelectItem("默认", 0, true));
                menuList.add(new SelectItem("最新", 5, false));
                menuList.add(new SelectItem("价格↑", 1, false));
                menuList.add(new SelectItem("价格↓", 2, false));
                menuList.add(new SelectItem("磨损↑", 3, false));
                menuList.add(new SelectItem("磨损↓", 4, false));
                break;
            }
            case 30: {
                menuList.add(new SelectItem("综合", 9, true));
                menuList.add(new SelectItem("租金↑", 5, false));
                menuList.add(new SelectItem("租金↓", 6, false));
                menuList.add(new SelectItem("押金↑", 7, false));
                menuList.add(new SelectItem("押金↓", 8, false));
                break;
            }
            case 31: {
                menuList.add(new SelectItem("全部收藏", 0, true));
                menuList.add(new SelectItem("降价通知", 1, false));
                break;
            }
            // The first row carries -1. In flag 33, value 0 belongs to a separate row, so a
            // listener cannot treat 0 as the all-items choice for these two presets.
            case 32: {
                menuList.add(new SelectItem("全部", -1, true));
                menuList.add(new SelectItem("赢", 7, false));
                menuList.add(new SelectItem("输", 8, false));
                menuList.add(new SelectItem("已取消", 6, false));
                menuList.add(new SelectItem("未结算", 5, false));
                break;
            }
            case 33: {
                menuList.add(new SelectItem("全部", -1, true));
                menuList.add(new SelectItem("中0", 0, false));
                menuList.add(new SelectItem("中1", 1, false));
                menuList.add(new SelectItem("中2", 2, false));
                menuList.add(new SelectItem("中3", 3, false));
                menuList.add(new SelectItem("中4", 4, false));
                menuList.add(new SelectItem("已取消", 6, false));
                menuList.add(new SelectItem("未结算", 5, false));
                break;
            }
            case 34: {
                menuList.add(new SelectItem("默认", 0, true));
                menuList.add(new SelectItem("短租租金↑", 1, false));
                menuList.add(new SelectItem("短租租金↓", 2, false));
                menuList.add(new SelectItem("长租租金↑", 5, false));
                menuList.add(new SelectItem("长租租金↓", 6, false));
                menuList.add(new SelectItem("磨损↑", 3, false));
                menuList.add(new SelectItem("磨损↓", 4, false));
                break;
            }
            case 35: {
                menuList.add(new SelectItem("默认", 0, true));
                menuList.add(new SelectItem("价格↑", 1, false));
                menuList.add(new SelectItem("价格↓", 2, false));
                menuList.add(new SelectItem("在售时间↑", 3, false));
                menuList.add(new SelectItem("在售时间↓", 4, false));
                break;
            }
            case 36: {
                menuList.add(new SelectItem("默认", 0, true));
                menuList.add(new SelectItem("价格↑", 1, false));
                menuList.add(new SelectItem("价格↓", 2, false));
                menuList.add(new SelectItem("时间正序", 3, false));
                menuList.add(new SelectItem("时间倒序", 4, false));
                break;
            }
            case 37: {
                menuList.add(new SelectItem("全部", 0, true));
                menuList.add(new SelectItem("已完成", 4, false));
                menuList.add(new SelectItem("委托中", 1, false));
                menuList.add(new SelectItem("委托出租中", 2, false));
                menuList.add(new SelectItem("到期下架", 3, false));
                menuList.add(new SelectItem("取消委托", 5, false));
                break;
            }
            case 38: {
                menuList.add(new SelectItem("默认", 0, true));
                menuList.add(new SelectItem("委托租金↑", 1, false));
                menuList.add(new SelectItem("委托租金↓", 2, false));
                menuList.add(new SelectItem("磨损↑", 3, false));
                menuList.add(new SelectItem("磨损↓", 4, false));
                break;
            }
            case 39: {
                menuList.add(new SelectItem("默认", 0, true));
                menuList.add(new SelectItem("短租租金↑", 1, false));
                menuList.add(new SelectItem("短租租金↓", 2, false));
                menuList.add(new SelectItem("长租租金↑", 5, false));
                menuList.add(new SelectItem("长租租金↓", 6, false));
                menuList.add(new SelectItem("押金↑", 3, false));
                menuList.add(new SelectItem("押金↓", 4, false));
                break;
            }
            // Rows here are not in value order (11, 12, 10, 6, 5, 14, 13, 2, 1), and the first row
            // is preselected.
            case 40: {
                menuList.add(new SelectItem("短租收益率", 11, true));
                menuList.add(new SelectItem("长租收益率", 12, false));
                menuList.add(new SelectItem("热租指数", 10, false));
                menuList.add(new SelectItem("短租租金↓", 6, false));
                menuList.add(new SelectItem("短租租金↑", 5, false));
                menuList.add(new SelectItem("长租租金↓", 14, false));
                menuList.add(new SelectItem("长租租金↑", 13, false));
                menuList.add(new SelectItem("价格↓", 2, false));
                menuList.add(new SelectItem("价格↑", 1, false));
                break;
            }
            case 41: {
                menuList.add(new SelectItem("默认", 0, true));
                menuList.add(new SelectItem("租金降序", 1, false));
                menuList.add(new SelectItem("租金升序", 2, false));
                menuList.add(new SelectItem("押金降序", 5, false));
                menuList.add(new SelectItem("押金升序", 6, false));
                menuList.add(new SelectItem("租赁天数降序", 3, false));
                menuList.add(new SelectItem("租赁天数升序", 4, false));
                break;
            }
        }

        return menuList;
    }

    /**
     * Builds rows from server sort beans, using the label as title and sort as value. When unEmpty
     * reports no items, the result is an empty list. Example: beans (A, 3) and (B, 7) give row A
     * with value 3, selected, and row B with value 7, unselected.
     */
    public static ArrayList<SelectItem> createPriceMenuList(List<SortBean> sortBeans) {
        ArrayList<SelectItem> menuList = new ArrayList<>();
        if (CommonUtil.unEmpty(sortBeans)) {
            for (int i = 0; i < sortBeans.size(); i++) {
                SortBean sortBean = sortBeans.get(i);
                SelectItem selectItem = new SelectItem(sortBean.getLabel(), sortBean.getSort(), false);
                // Selection is set after construction, so only index 0 is marked, whatever the
                // beans contain.
                if (i == 0) selectItem.setSelected(true);
                menuList.add(selectItem);
            }
        }
        return menuList;
    }

    /**
     * Turns each style into a row titled paintShortTitle, with paintType parsed into the value.
     */
    public static ArrayList<SelectItem> createStyleList(List<ByPurchaseBean.Style> styleList) {
        ArrayList<SelectItem> menuList = new ArrayList<>();
        if (CommonUtil.unEmpty(styleList)) {
            for (int i = 0; i < styleList.size(); i++) {
                ByPurchaseBean.Style style = styleList.get(i);
                int value = 0;
                // Parsing is guarded per item. A null or non-numeric paintType, e.g. "x", logs the
                // exception, falls back to 0 and the loop moves on to the next style; "12" gives
                // 12.
                try {
                    value = Integer.parseInt(style.paintType);
                } catch (Exception e) {
                    Log.e("IGXE", "-------------->" + e);
                    value = 0;
                }

                SelectItem selectItem = new SelectItem(style.paintShortTitle, value, false);
                if (i == 0) selectItem.setSelected(true);
                menuList.add(selectItem);
            }
        }
        return menuList;
    }

    /**
     * Builds rows the same way as createStyleList, for PaintBean input, with the same per-item
     * fallback to 0. No color is copied.
     */
    public static ArrayList<SelectItem> createStyleList1(List<PaintBean> styleList) {
        ArrayList<SelectItem> menuList = new ArrayList<>();
        if (CommonUtil.unEmpty(styleList)) {
            for (int i = 0; i < styleList.size(); i++) {
                PaintBean style = styleList.get(i);
                int value = 0;
                try {
                    value = Integer.parseInt(style.paintType);
                } catch (Exception e) {
                    Log.e("IGXE", "-------------->" + e);
                    value = 0;
                }

                SelectItem selectItem = new SelectItem(style.paintShortTitle, value, false);
                if (i == 0) selectItem.setSelected(true);
                menuList.add(selectItem);
            }
        }
        return menuList;
    }

    /**
     * Like createStyleList1, but it also copies paintColor, and the try wraps the whole loop. So
     * the first bad paintType stops the build, and the rows made so far are returned. Example:
     * types "1", "2", "x", "4" give two rows, with values 1 and 2.
     */
    public static ArrayList<SelectItem> createPhaseList(List<PaintBean> styleList) {
        ArrayList<SelectItem> menuList = new ArrayList<>();
        try {
            if (CommonUtil.unEmpty(styleList)) {
                for (int i = 0; i < styleList.size(); i++) {
                    PaintBean style = styleList.get(i);
                    // Integer.valueOf returns an Integer that is unboxed into int. Null or
                    // non-numeric text throws here and jumps to the outer catch.
                    int value = Integer.valueOf(style.paintType);
                    SelectItem selectItem = new SelectItem(style.paintShortTitle, value, false);
                    selectItem.setColor(style.paintColor);
                    if (i == 0) selectItem.setSelected(true);
                    menuList.add(selectItem);
                }
            }
        } catch (Exception e) {
            // Only logs, so the method still returns the partly filled list instead of throwing.
            Log.e("IGXE", "------------------------->" + e.toString());
        }

        return menuList;
    }

    /**
     * Rows take their value from getBuy_method and the first row is preselected. The result is an
     * empty list when unEmpty reports no items.
     */
    public static ArrayList<SelectItem> createSendMenuList(List<ListSendResult> sortBeans) {
        ArrayList<SelectItem> menuList = new ArrayList<>();
        if (CommonUtil.unEmpty(sortBeans)) {
            for (int i = 0; i < sortBeans.size(); i++) {
                ListSendResult sortBean = sortBeans.get(i);
                SelectItem selectItem = new SelectItem(sortBean.getLabel(), sortBean.getBuy_method(), false);
                if (i == 0) selectItem.setSelected(true);
                menuList.add(selectItem);
            }
        }
        return menuList;
    }

    /**
     * value is the list index, not bean data, and the range goes into the deprecated float fields.
     * Example: the second bean yields value 1.
     */
    @Deprecated
    public static ArrayList<SelectItem> createWearList(List<WearListBean> sortBeans) {
        ArrayList<SelectItem> menuList = new ArrayList<>();
        if (CommonUtil.unEmpty(sortBeans)) {
            for (int i = 0; i < sortBeans.size(); i++) {
                WearListBean sortBean = sortBeans.get(i);
                SelectItem selectItem = new SelectItem(sortBean.label, i, false, sortBean.start, sortBean.end);
                if (i == 0) selectItem.setSelected(true);
                menuList.add(selectItem);
            }
        }
        return menuList;
    }

    /**
     * Delegates to createPhaseList, so it also stops at the first unparsable paintType and keeps
     * the colors.
     */
    public static ArrayList<SelectItem> createPaintBean(List<PaintBean> paintBeans) {
        return createPhaseList(paintBeans);
    }

    /**
     * value is the item's index, so a listener maps a choice back to its range through wearStart
     * and wearEnd, or by index into the same source list. Example: the third item yields value 2,
     * with its start and end text copied as is.
     */
    public static ArrayList<SelectItem> createWearItemList(List<WearItem> wearItems) {
        ArrayList<SelectItem> wearList = new ArrayList<>();
        if (CommonUtil.unEmpty(wearItems)) {
            for (int i = 0; i < wearItems.size(); i++) {
                WearItem item = wearItems.get(i);
                SelectItem selectItem = new SelectItem(item.label, i, false);
                selectItem.wearStart = item.start;
                selectItem.wearEnd = item.end;
                if (i == 0) selectItem.setSelected(true);
                wearList.add(selectItem);
            }
        }

        return wearList;
    }

    /**
     * Rows are titled by status name with the status id as value, and the first row is
     * preselected. The result is an empty list when unEmpty reports no items.
     */
    public static ArrayList<SelectItem> createPurchaseDetailMenuList(List<PurchaseDetailBean.Status> sortBeans) {
        ArrayList<SelectItem> menuList = new ArrayList<>();
        if (CommonUtil.unEmpty(sortBeans)) {
            for (int i = 0; i < sortBeans.size(); i++) {
                PurchaseDetailBean.Status sortBean = sortBeans.get(i);
                SelectItem selectItem = new SelectItem(sortBean.name, sortBean.id, false);
                if (i == 0) selectItem.setSelected(true);
                menuList.add(selectItem);
            }
        }
        return menuList;
    }
}
