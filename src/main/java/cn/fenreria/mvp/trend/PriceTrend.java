/*
 * Defines the contract for a price-trend chart. It holds constants for month widths on the x axis,
 * price-mode and year ids, two models that keep selection state, and the presenter and view
 * interfaces. The presenter exposes choose items for price, year and goods, and the view adds,
 * refreshes, highlights and deletes line charts. PriceTrendGoodsBean keeps per-position check and
 * color arrays for a goods' special data list, allocated lazily to that list's size.
 */
package cn.fenreria.mvp.trend;

import cn.fenreria.entity.GoodsBean;
import cn.fenreria.mvp.base.IPresenter;
import cn.fenreria.mvp.base.IView;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 *  价格走势
 */
public interface PriceTrend {

    /**
     * One day spans SPACE x-axis units, so a month's width is its day count times 10.
     */
    int SPACE = 10;

    /**
     * Each entry is a month's day count times SPACE. February is fixed at 29 days, so every year
     * uses the same 366-day layout, 3660 units in total.
     */
    int[] MONTHS = {31*SPACE, 29*SPACE, 31*SPACE, 30*SPACE, 31*SPACE, 30*SPACE, 31*SPACE, 31*SPACE, 30*SPACE, 31*SPACE, 30 * SPACE, 31 * SPACE};

    /**
     *  每个月起始位置的累计权重
     */
    static int[] getMonth_Weight() {
        // weights[0] keeps the array default 0, and each later slot adds the previous month's
        // width, giving the x position where month i starts. For example, weights[1] = 310,
        // weights[2] = 310 + 290 = 600, and weights[11] = 3660 - 310 = 3350. A new array is built
        // on every call.
        int[] weights = new int[MONTHS.length];
        for (int i = 1; i < MONTHS.length; i++) {
            weights[i] = weights[i - 1] + MONTHS[i - 1];
        }
        return weights;
    }

    //价格方式
    int PRICE_ID_MAX = 0;
    int PRICE_ID_AVERAGE = 1;
    int PRICE_ID_MIN = 2;

    //选择项的类型(饰品、价格、年份)
    enum ChooseType{
        TYPE_PRICE,
        TYPE_YEAR,
        TYPE_GOODS,
    }

    //选择项
    class ChooseItem{
        ChooseType type;               //选择项种类(价格、年份、饰品)
        int argb;                      //颜色
        int intId;                     //饰品id(appId)、价格(priceId)、年份(yearId)
        int hash;                      //选项+饰品的hash
        int parentHash;                //年份选项+饰品的hash
        String label;                  //标签
        int paintType;                 //点的颜色(-1：正常颜色 否则：选中颜色)
        int replaceColor;              //需要替换的图例颜色

        /**
         * The three constructors differ only in whether hash, label or neither is set. Fields not
         * passed keep Java defaults: 0 for ints and null for label.
         */
        public ChooseItem(ChooseType type, int argb, int intId, int hash) {
            this.type = type;
            this.argb = argb;
            this.intId = intId;
            this.hash = hash;
        }

        public ChooseItem(ChooseType type, int argb, int intId, String label) {
            this.type = type;
            this.argb = argb;
            this.intId = intId;
            this.label = label;
        }

        /**
         * parentHash, paintType and replaceColor are never set by any constructor; they change
         * only through their setters.
         */
        public ChooseItem(ChooseType type, int argb, int intId) {
            this.type = type;
            this.argb = argb;
            this.intId = intId;
        }

        public ChooseType getType() {
            return type;
        }

        public void setType(ChooseType type) {
            this.type = type;
        }

        public int getArgb() {
            return argb;
        }

        public void setArgb(int argb) {
            this.argb = argb;
        }

        public int getIntId() {
            return intId;
        }

        public void setIntId(int intId) {
            this.intId = intId;
        }

        public int getHash() {
            return hash;
        }

        public void setHash(int hash) {
            this.hash = hash;
        }

        public int getParentHash() {
            return parentHash;
        }

        public void setParentHash(int parentHash) {
            this.parentHash = parentHash;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getPaintType() {
            return paintType;
        }

        public void setPaintType(int paintType) {
            this.paintType = paintType;
        }

        public int getReplaceColor() {
            return replaceColor;
        }

        public void setReplaceColor(int replaceColor) {
            this.replaceColor = replaceColor;
        }

        /**
         * Leaves every field at its default for callers that fill the item through the setters.
         */
        public ChooseItem() {
        }
    }

    //饰品
    class PriceTrendGoodsBean{
        GoodsBean goodsBean;
        boolean checked;
        /**
         * itemCheckList and itemColors are indexed like goodsBean.getSpecial_datas(). Each stays
         * null until first access, then is sized to that list's size at that moment. A later
         * setGoodsBean keeps the existing arrays at their old length.
         */
        boolean[] itemCheckList;
        boolean upArrow;               //是否需要向上箭头图标
        int[] itemColors;
        int replaceColor;              //需要替换的图例颜色

        public PriceTrendGoodsBean(GoodsBean goodsBean, boolean checked) {
            this.goodsBean = goodsBean;
            this.checked = checked;
        }

        /**
         *  检查指定位置的饰品是否选中
         */
        public boolean getItemCheck(int position){
            // A missing bean, missing or empty list, or out-of-range position returns false
            // instead of throwing. For example, with 3 special data, position 3 and position -1
            // both give false.
            if(goodsBean == null || goodsBean.getSpecial_datas() == null || goodsBean.getSpecial_datas().size() == 0 || position < 0 || position >= goodsBean.getSpecial_datas().size()) return false;

            // A read can allocate the array, so calling the getter creates state.
            if(itemCheckList == null) itemCheckList = new boolean[goodsBean.getSpecial_datas().size()];

            return itemCheckList[position];
        }

        public boolean hasItemChecked(){
            // Returns false until some get or set has allocated the array; after that it is true
            // only if at least one position is checked.
            if(itemCheckList == null) return false;
            for (int i = 0; i < itemCheckList.length; i++) {
                if(itemCheckList[i]) return true;
            }
            return false;
        }

        /**
         *  设置指定位置的饰品是否选中
         */
        public void setItemCheck(int position, boolean check){
            // Invalid positions are ignored silently, so a failed set gives no signal to the
            // caller.
            if(goodsBean == null || goodsBean.getSpecial_datas() == null || position < 0 || goodsBean.getSpecial_datas().size() <= position) return;
            if(itemCheckList == null) itemCheckList = new boolean[goodsBean.getSpecial_datas().size()];

            itemCheckList[position] = check;
        }

        public boolean isUpArrow() {
            return upArrow;
        }

        public void setUpArrow(boolean upArrow) {
            this.upArrow = upArrow;
        }

        public int getReplaceColor() {
            return replaceColor;
        }

        public void setReplaceColor(int replaceColor) {
            this.replaceColor = replaceColor;
        }

        public int getItemColor(int position){
            // Returns 0 for missing data, the same value an unset color has, so callers cannot
            // tell the two apart.
            if(goodsBean == null || goodsBean.getSpecial_datas() == null || position < 0 || goodsBean.getSpecial_datas().size() <= position) return 0;

            if(itemColors == null) itemColors = new int[goodsBean.getSpecial_datas().size()];

            return itemColors[position];
        }

        /**
         *  设置饰品的颜色
         */
        public void setItemColor(int position, int color){
            if(goodsBean == null || goodsBean.getSpecial_datas() == null || position < 0 || goodsBean.getSpecial_datas().size() <= position) return;
            // Shares the same lazy sizing as getItemColor, so whichever call runs first fixes the
            // array length.
            if(itemColors == null) itemColors = new int[goodsBean.getSpecial_datas().size()];

            itemColors[position] = color;
        }

        public GoodsBean getGoodsBean() {
            return goodsBean;
        }

        public void setGoodsBean(GoodsBean goodsBean) {
            this.goodsBean = goodsBean;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     *  价格走势presenter
     */
    interface IPriceTrendPresenter extends IPresenter<IPriceTrendView> {
        /**
         * The year argument is an int; the YEAR_ID constants at the end of this interface are 0, 1
         * and 2.
         */
        void getPriceTrendOptions(int year);

        void addGoodsBean(GoodsBean goodsBean, boolean isPreView);

        List<Object> getItems();

        boolean checkGoodsChooseItem(int priceId, boolean isYearCheck);

        boolean checkChooseItem(ChooseItem item, boolean isCheck);

        void delChooseItem(int position);

        ChooseItem getPriceChoose(int position);

        ChooseItem getYearChoose(int position);
    }

    /**
     *  价格走势view
     */
    interface IPriceTrendView extends IView{
        void initView();

        void refreshRecyclerView();

        /**
         * Each line is added with a price id, an index and a goods name; delLineChart removes by
         * goods name only.
         */
        void addLineChart(int priceId, int index, List<Entry> sourceEntries, String goodsName);

        void refreshLineChart();

        void highlightValue();

        void cancelChooseItem(ChooseItem chooseItem);

        void delAllLineChart();

        void delLineChart(String goodsName);
    }

    //年份
    int YEAR_ID_BEFORE_LAST = 0;
    int YEAR_ID_LAST = 1;
    int YEAR_ID_THIS = 2;
}
