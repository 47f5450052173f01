/*
 * Holds one server page of list data, mapped by Gson: paging info, totals, a column layout and
 * rows of Item, each row with its own text formatters. Total getters fall back to NA when the text
 * is empty. Money totals are replaced with a "****" mask when the caller's visibility flag is
 * false. getMergeList and getMergePriceList walk rows in order and keep the first row of each
 * match group in a new list. Each later match is attached to that first row's sameList, where it
 * stays until resetSameList. Item setters and setSelected then copy values to the group, and
 * Item.getVo averages numeric columns over the whole group before formatting them.
 */
package cn.fenreria.entity.result;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.fenreria.R;
import cn.fenreria.entity.DragItem;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.github.mikephil.charting.data.Entry;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

public class RankFieldListInfo {

    /**
     * Placeholder returned when a text is empty or a value is null; getVo also falls back to it
     * when a cell would otherwise be blank.
     */
    public static final String NA="-";

    /**
     * Gson reads this from either the "page" or the "pager" key; hasMore delegates to it and
     * answers false when it is absent.
     */
    @SerializedName(value = "page", alternate = "pager")
    public cn.fenreria.entity.PageBean pageBean;
    /**
     * Only 1 and 2 add a suffix in getQuantityText; any other value adds none.
     */
    public int type;    // 1 库存数据 | 2 出租数据
    @SerializedName("data_type")
    public int dataType;

    /**
     * The merge methods read this list without removing anything from it, but they do attach later
     * rows to earlier rows' sameList, so the grouping lives on these row objects.
     */
    @SerializedName("rows")
    public List<Item> rows;

    /**
     * Source for getVisibleFieldList, which filters it by the show and switchClose flags while
     * keeping its order.
     */
    @SerializedName("column_order")
    private List<FieldTitleItem> columnOrder;
    /**
     * Reused buffer: getVisibleFieldList clears and refills this same list on every call, so a
     * list obtained earlier changes when the method is called again.
     */
    private List<FieldTitleItem> visibleFieldList;
    /** 共（数量）件*/
    @SerializedName("product_count_all")
    private String productCountAll;
    /** 总盈亏 */
    @SerializedName("profit_total_all")
    private String profitTotalAll;
    /** 总现价 （取min_price）*/
    @SerializedName("min_price_total")
    public String minPriceTotal;
    /** 总收购价*/
    @SerializedName("purchase_price_total")
    public String purchasePriceTotal;
    /** 价格为空的数量*/
    @SerializedName("price_null_count")
    public int priceNullCount;
    /**
     * Kept as text; getQuantity turns null or empty into NA before getQuantityText appends the
     * unit.
     */
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("total_value")
    public BigDecimal totalValue;
    @SerializedName("profit")
    public BigDecimal profit;
    /**
     * Raw total profit; getProfitTotalVo formats it with a sign and a colour rather than exposing
     * it directly.
     */
    @SerializedName("profit_total")
    private BigDecimal profitTotal;
    /**
     * Display holder cached by getProfitTotalVo; it is null until the first call.
     */
    private FieldVO profitTotalVo;

    // 平台列表
    @SerializedName("platform_choices")
    public List<DataPlatformItem> platformChoices;
    // 滚动数据
    @SerializedName("rotate_words")
    public List<String> rotateWords;

    @SerializedName("img_limit")
    public int imgLimit;
    // 机器人uid
    @SerializedName("bot_steam_uid")
    public String botSteamUid;

    @SerializedName("biz_msg")
    public String bizMsg;
    /**
     * Server-provided count, separate from getGoodsTotal(), which counts the rows and their
     * attached group members instead of reading this field.
     */
    @SerializedName("goods_total")
    public int goodsTotal;
    /**
     * List-level change value; each Item carries its own rise24h that getVo formats.
     */
    @SerializedName("rise_24h")
    public BigDecimal rise24h;

    public RankFieldListInfo() {
    }

    /**
     * TextUtils.isEmpty treats null as empty, so both a missing key and an empty string give NA.
     */
    public String getProductCountAll() {
        if (TextUtils.isEmpty(productCountAll))return NA;
        return productCountAll;
    }

    public void setProductCountAll(String productCountAll) {
        this.productCountAll = productCountAll;
    }

    public String getProfitTotalAll() {
        if (TextUtils.isEmpty(profitTotalAll))return NA;
        return profitTotalAll;
    }

    public void setProfitTotalAll(String profitTotalAll) {
        this.profitTotalAll = profitTotalAll;
    }

    /**
     * 金额格式处理，不安全导致的隐藏
     */
    public String getMinPriceTotalText(boolean isTotalFinanceVisible) {
        // When the flag is false the fixed mask is returned whatever the stored value is;
        // otherwise the raw string goes to MoneyFormatUtils unchanged.
        if (isTotalFinanceVisible) {
            return MoneyFormatUtils.formatAmount(minPriceTotal);
        }
        return "****";
    }
    /**
     * 总收购价，不安全导致的隐藏
     */
    public String getPurchasePriceTotalText(boolean isTotalFinanceVisible) {
        if (isTotalFinanceVisible) {
            return MoneyFormatUtils.formatAmount(purchasePriceTotal);
        }
        return "****";
    }

    /**
     * 获取隐私文字
     * @return e.g. 在库+已出租：8件，总盈亏：¥2,500
     */
    public String getTopText(boolean isPrivatePrice) {
        // True shows the real count and profit and false masks both; either way the labels stay,
        // so an empty count still prints NA before the unit.
        StringBuilder sb = new StringBuilder();
        sb.append("在库+已出租：");
        if (isPrivatePrice) {
            sb.append(getProductCountAll());
            sb.append("件，总盈亏：¥");
            sb.append(getProfitTotalAll());
        } else {
            sb.append("****");
            sb.append("件，总盈亏：¥");
            sb.append("****");
        }
        return sb.toString();
    }

    /**
     * 列表展示的数量文字
     */
    public String getQuantityText(boolean isUnsafePrice) {
        // True shows the quantity with its unit and false masks it; the type suffix is appended in
        // both cases, so quantity "3" with type 2 and true gives "3件(已出租)".
        StringBuilder sb = new StringBuilder();
        if (isUnsafePrice) {
            sb.append(getQuantity());
            sb.append("件");
        } else {
            sb.append("****");
        }
        if(type==1){
            sb.append("(在库)");
        }else if (type==2){
            sb.append("(已出租)");
        }
        return sb.toString();
    }

    public String getQuantity() {
        if (TextUtils.isEmpty(quantity))return NA;
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getProfitTotal() {
        return profitTotal;
    }

    public void setProfitTotal(BigDecimal profitTotal) {
        this.profitTotal = profitTotal;
    }

    /**
     * 盈亏数据的文字渲染，不安全导致的隐藏
     */
    public FieldVO getProfitTotalVo(Context context, boolean isPrivatePrice) {
        // The holder is created lazily. The masked branch edits it in place, but the visible
        // branch replaces it with a fresh object from getFieldVO, so a reference from an earlier
        // call is not updated.
        if (profitTotalVo==null){
            profitTotalVo= new FieldVO();
        }

        if (isPrivatePrice) {
            // showIconFlag is true here, so a positive total gets a leading "+".
            profitTotalVo=getFieldVO(context, getProfitTotal(),true);
        } else {
            profitTotalVo.text = "****";
            profitTotalVo.color = AppThemeUtils.getColor(context, R.attr.textColor0);
        }

        return profitTotalVo;
    }
    /**
     * Builds display text and a resolved colour int for a signed amount. A positive value uses
     * cD00000 and gets a "+" when showIconFlag is set, a negative one uses c49C812, and zero or
     * null uses the theme's textColor0. A null value shows NA. This returns an actual colour,
     * unlike Item.getVo, whose colour is a resource id.
     */
    public  FieldVO getFieldVO(Context context, BigDecimal value,boolean showIconFlag){
        FieldVO fieldVO= new FieldVO();
        int colorInt ;
        String result="";
        if (value == null ){
            colorInt = AppThemeUtils.getColor(context, R.attr.textColor0);
            result = NA;
        }else {
            result = MoneyFormatUtils.formatAmount(value);

            // The sign is tested through floatValue, so a magnitude too small for a float compares
            // as zero and gets the neutral colour.
            if (value.floatValue() > 0) {
                if (showIconFlag) {
                    result = "+" + result;
                }
                colorInt = ContextCompat.getColor(context, R.color.cD00000);
            } else if (value.floatValue() < 0) {
                colorInt = ContextCompat.getColor(context, R.color.c49C812);
            } else {
                colorInt = AppThemeUtils.getColor(context, R.attr.textColor0);
            }
        }
        fieldVO.text=result;
        fieldVO.color=colorInt;
        return fieldVO;
    }

    public List<FieldTitleItem> getColumnOrder() {
        return columnOrder;
    }

    public void setColumnOrder(List<FieldTitleItem> columnOrder) {
        this.columnOrder = columnOrder;
    }

    /**
     * 获取用户显示的项目
     */
    public List<FieldTitleItem> getVisibleFieldList() {
        // The buffer is allocated once and then emptied on each call, so the result always
        // reflects the current columnOrder.
        if (visibleFieldList == null) {
            visibleFieldList = new ArrayList<>();
        }
        visibleFieldList.clear();
        if (columnOrder != null) {
            for (FieldTitleItem fieldTitleItem : columnOrder) {
                // A column passes when either flag equals 1; any other value of both flags leaves
                // it out.
                if (fieldTitleItem.show == 1 || fieldTitleItem.switchClose == 1) {
                    visibleFieldList.add(fieldTitleItem);
                }
            }
        }
        return visibleFieldList;
    }

    /**
     * 同步用户输入的价格到本地，主要用于刷新处理使用
     */
    public void syncUserInputPrice() {
        // Rows are visited in order and setUserInputPrice also writes into each row's sameList, so
        // a group member's final price is whichever write reached it last. A null purchasePrice
        // stores null rather than text.
        if (rows != null) {
            for (Item item : rows) {
                item.setUserInputPrice(item.purchasePrice == null ? null : item.purchasePrice.toString());
            }
        }

    }

    /**
     * One list row. It extends the shared goods row for ids, prices and lock data and adds column
     * fields and display formatters. It can act as the head of a group of equal rows through
     * sameList, which selection, price, hold and platform setters keep in step.
     */
    public static class Item extends SteamGoodsResult.RowsBean implements DragItem {

        /** 字段专用 **/
        // 是否要启动拖动
        public boolean isCanDrag = true;
        /**
         * The sale-count, on-sale and wanted-quantity strings are shown as received through
         * getText and never take part in averaging.
         */
        @SerializedName("r8_sale_count")
        public String r8SaleCount;
        // igxe成交
        @SerializedName("ig_sale_count")
        public String igSaleCount;
        @SerializedName("buff_sale_count")
        public String buffSaleCount;
        @SerializedName("yyyp_sale_count")
        public String yyypSaleCount;
        // 在售
        @SerializedName("on_sale")
        public String onSale;

        /**
         * Text column read by getText("lease_price"); unlike the numeric columns it is neither
         * averaged nor signed.
         */
        @SerializedName("lease_price")
        private String leasePrice;
        // 年化收益
        @SerializedName("lease_price_year")
        private BigDecimal leasePriceYear;

        @SerializedName("wanted_price")
        public BigDecimal wantedPrice;
        @SerializedName("wanted_quantity")
        public String wantedQuantity;
        @SerializedName("fav_price")
        public String favPrice;
        @SerializedName("fav_rise")
        public BigDecimal favRise;
        @SerializedName("fav_rise_pct")
        public BigDecimal favRisePct;
        @SerializedName("up_down")
        public BigDecimal upDown;
        @SerializedName("extant")
        public String extant;
        @SerializedName("resale_price")
        public BigDecimal resalePrice;
        @SerializedName("platform")
        public String platform;
        @SerializedName("service_type")
        public String serviceType;
        /**
         * Chart sources picked by key in getTrend; getEntries consumes whichever list it converts.
         */
        @SerializedName("trend")
        public List<FieldTrendItem> trend;
        @SerializedName("trend_30d")
        public List<FieldTrendItem> trend30d;

        @SerializedName("hold")
        public String hold; // 持仓日期文本
        @SerializedName("hold_date")
        public String holdDate; // 持仓日期

        // 在库数量
        @SerializedName("in_stock")
        public int inStock;

        //库存数据-计算后的数据
        public boolean isMerge;

        // 24小时涨跌幅
        @SerializedName("rise_24h")
        public BigDecimal rise24h;

        /**
         * Averaged over the group and shown with a sign and colour in getVo under the
         * "min_price_avg" key.
         */
        @SerializedName("min_price_avg")
        public BigDecimal minPriceAvg;

        /**
         * Part of the match key in getMergePriceList, compared with TextUtils.equals, so two nulls
         * count as equal.
         */
        @SerializedName("tags_exteriorName")
        public String tagsExteriorName;

        @SerializedName("steam_price")
        private BigDecimal steamPrice;
        @SerializedName("steam_price_diff")
        private BigDecimal steamPriceDiff;
        /**
         * Compared after MoneyFormatUtils formatting in getMergePriceList, so two prices that
         * format to the same text put rows in one group.
         */
        private String userInputPrice;
        @SerializedName("profit")
        private BigDecimal profit;

        /**
         * Chart points cached by getEntries after the first successful build.
         */
        private ArrayList<Entry> entries;

        /**
         * Null means the row is not a group head; the outer merge methods fill it through
         * addSameItem.
         */
        private List<Item> sameList = null;
        /**
         * The entry flagged isSelect marks the chosen platform; getDataPlatform and isSamePlatform
         * take the first such entry.
         */
        public List<DataPlatformItem> platFormList;



        @Override
        public boolean isCanDrag() {
            return isCanDrag;
        }

        /**
         * Pushes the state one level down to each member; a member that had its own sameList would
         * pass it on further.
         */
        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            // 如果有相同的组件，也一起响应
            if (sameList != null) {
                for (Item item : sameList) {
                    item.setSelected(selected);
                }
            }
        }

        /**
         * The row's own text is the starting point, and a member replaces it only when its lock
         * end is strictly later, so on a tie the head's text stays.
         */
        @Override
        public String getLock_span_str() {
            String lock_end_str_lease = super.getLock_span_str();
            // 如果有相同的组件，找出锁定时间最长的
            if (sameList != null) {
                long maxLockEnd = getLock_end_long();
                for (Item item : sameList) {
                    // Each member whose lock ends later than every lock seen so far replaces the
                    // text. With several such members, the one whose lock ends latest wins.
                    if (maxLockEnd < item.getLock_end_long()) {
                        maxLockEnd = item.getLock_end_long();
                        lock_end_str_lease = item.getLock_span_str();
                    }
                }
            }
            return lock_end_str_lease;
        }

        /**
         * The head's own selection is left alone. Member indices below select - 1 are selected and
         * the rest cleared. With three members and select 2, member 0 is selected and members 1
         * and 2 are cleared. Zero, a negative value or no group does nothing.
         */
        public void updateSelect(int select) {
            if (select < 1 || sameList == null)return;
            for (int i = 0; i < sameList.size(); i++) {
                Item item = sameList.get(i);
                if (i < select - 1) {
                    item.setSelected(true);
                }else {
                    item.setSelected(false);
                }
            }
        }

        /**
         * Maps a chart key to its list; any other key gives null, so getEntries builds nothing.
         */
        private List<FieldTrendItem> getTrend(String index) {
            switch (index) {
                case "trend":{
                    return trend;
                }
                case "trend_30d":{
                    return trend30d;
                }
                default:{
                    return null;
                }
            }
        }

        /*
         * 获取绘制走势图数据
         *
         * @param index 走势图类型
         */
        public ArrayList<Entry> getEntries(String index) {
            // Once built, the cache is returned for any key, including a different chart type.
            if (entries != null) {
                return entries;
            }

            List<FieldTrendItem> trendItemList = getTrend(index);
            if (trendItemList != null) {
                entries = new ArrayList<>();
                int size = trendItemList.size();
                for (int i = 0; i < size; i++) {
                    // x is the point's position in the list and y comes from getValueY, so a
                    // 30-point list gives x values 0 to 29.
                    entries.add(new Entry(i, trendItemList.get(i).getValueY()));
                }

                // The source list is emptied after conversion, so the cached entries are the only
                // remaining copy. When the trend list is null, entries stays null and a later call
                // tries again.
                trendItemList.clear();
            }
            return entries;

        }

        /**
         * Returns k of the first selected platform, or 0 when the list is null or nothing is
         * selected.
         */
        public int getDataPlatform() {
            if (platFormList != null) {
                for (DataPlatformItem item : platFormList) {
                    if (item.isSelect) {
                        return item.k;
                    }
                }
            }
            return 0;
        }

        private String getTextOrDefault(String value) {
            if (TextUtils.isEmpty(value)) {
                return "-";
            }
            return value;
        }

        public String getUserInputPrice() {
            return userInputPrice;
        }

        /**
         * Members' fields are written directly rather than through this setter, so the copy goes
         * down only one level.
         */
        public void setUserInputPrice(String userInputPrice) {
            this.userInputPrice = userInputPrice;

            // 同步价格到合并列表
            List<Item> sameList = getSameList();
            if (sameList != null) {
                for (Item sameItem : sameList) {
                    sameItem.userInputPrice = userInputPrice;
                }
            }
        }
        public boolean isMerge() {
            return isMerge;
        }

        /**
         * Despite its name this sets the hold text, not holdDate, and copies it into every member.
         */
        public void setHoldDay(String hold) {
            this.hold = hold;

            // 同步持仓日期到合并列表
            List<Item> sameList = getSameList();
            if (sameList != null) {
                for (Item sameItem : sameList) {
                    sameItem.hold = hold;
                }
            }
        }

        /**
         * Same one-level copy as setHoldDay, applied to holdDate.
         */
        public void setHoldDate(String holdDate) {
            this.holdDate = holdDate;

            // 同步持仓日期到合并列表
            List<Item> sameList = getSameList();
            if (sameList != null) {
                for (Item sameItem : sameList) {
                    sameItem.holdDate = holdDate;
                }
            }
        }

        /**
         * This row's platFormList must be non-null. Every entry whose k equals the chosen one is
         * flagged and all others are cleared. Members with a null or empty list are skipped.
         */
        public void setPlatformItem(DataPlatformItem dataPlatformItem) {
            for (DataPlatformItem item : platFormList) {
                item.isSelect = item.k == dataPlatformItem.k;
            }

            List<Item> sameList = getSameList();
            if (sameList != null) {
                for (Item sameItem : sameList) {
                    if (CollectionUtil.isEmpty(sameItem.platFormList)) continue;

                    for (DataPlatformItem item : sameItem.platFormList) {
                        item.isSelect = item.k == dataPlatformItem.k;
                    }
                }
            }
        }

        public List<Item> getSameList() {
            return sameList;
        }

        /**
         * The list is emptied before being dropped, so any reference obtained from getSameList
         * also becomes empty.
         */
        public void resetSameList() {
            if (sameList != null) {
                sameList.clear();
            }
            sameList = null;
        }

        /**
         * Group size including the head: two members give 3, no group gives 1.
         */
        public int getSameListTotal() {
            if (sameList != null) {
                return sameList.size() + 1;
            }
            return 1;
        }

        /**
         * 获取有效相同组件数量（buttonStatus不为0）
         */
        public int getValidSameListTotal() {
            // buttonStatus comes from the shared row; the head and each member add one when it is
            // non-zero, so the result can be 0.
            int count = 0;
            if (buttonStatus != 0) {
                count ++;
            }
            if (sameList != null) {
                for (Item item : sameList) {
                    if (item.buttonStatus != 0) {
                        count ++;
                    }
                }
            }
            return count;
        }

        /**
         * No duplicate check; adding the same row twice counts it twice in every group total and
         * average.
         */
        public void addSameItem(Item item) {
            if (sameList == null) {
                sameList = new ArrayList<>();
            }
            sameList.add(item);
        }

        public BigDecimal getMinReferencePrice(){
            // With members present, this item's and the members' non-null reference prices are
            // compared. The result is null only when every price in the group is null.
            if(sameList == null || sameList.isEmpty()){
                // Without members the row's own reference price is returned as is, possibly null.
                return this.getReferencePriceBig();
            }
            return Stream.concat(Stream.of(this), sameList.stream()).map(SteamGoodsResult.RowsBean::getReferencePriceBig)
                    .filter(Objects::nonNull).min(Comparable::compareTo).orElse(this.getReferencePriceBig());
        }

        /**
         * 获取当前Steam组件的pid和相同组件的pid
         */
        public ArrayList<String> getSteamPids() {
            // The head's pid comes first, then members in sameList order; pids are added without a
            // null check.
            ArrayList<String> stringArrayList = new ArrayList<>();
            stringArrayList.add(getSteam_pid());
            if (sameList != null) {
                for (Item item : sameList) {
                    stringArrayList.add(item.getSteam_pid());
                }
            }
            return stringArrayList;
        }

        /**
         * Empty wear strings are skipped, so the result can be shorter than getSameListTotal().
         */
        public ArrayList<String> getExteriorWears() {
            ArrayList<String> stringArrayList = new ArrayList<>();
            if (!TextUtils.isEmpty(exterior_wear)) {
                stringArrayList.add(exterior_wear);
            }
            if (sameList != null) {
                for (Item item : sameList) {
                    if (!TextUtils.isEmpty(item.exterior_wear)) {
                        stringArrayList.add(item.exterior_wear);
                    }
                }
            }
            return stringArrayList;
        }

        public String getLeasePrice() {
            return leasePrice;
        }

        public void setLeasePrice(String leasePrice) {
            this.leasePrice = leasePrice;
        }

        public BigDecimal getLeasePriceYear() {
            return leasePriceYear;
        }

        public void setLeasePriceYear(BigDecimal leasePriceYear) {
            this.leasePriceYear = leasePriceYear;
        }

        public BigDecimal getMinPriceAvg() {
            return minPriceAvg;
        }

        public void setMinPriceAvg(BigDecimal minPriceAvg) {
            this.minPriceAvg = minPriceAvg;
        }

        public BigDecimal getProfit() {
            return profit;
        }

        public void setProfit(BigDecimal profit) {
            this.profit = profit;
        }

        public BigDecimal getSteamPrice() {
            return steamPrice;
        }

        public void setSteamPrice(BigDecimal steamPrice) {
            this.steamPrice = steamPrice;
        }

        public BigDecimal getSteamPriceDiff() {
            return steamPriceDiff;
        }

        public void setSteamPriceDiff(BigDecimal steamPriceDiff) {
            this.steamPriceDiff = steamPriceDiff;
        }



        /**
         * 获取浮点类数据显示文本，控制小数点二位，超过5位数据显示整数，正数+
         * @param value 数值
         * @return e.g.+1.01; +100001; 1.01; -10000000
         */
        private String getFloatText(BigDecimal value, boolean isShowPlusSymbol) {
            // Null prints NA. Zero goes through the non-positive branch and is formatted like a
            // small negative value.
            if (value == null) {
                return NA;
            }
            String valueText = "";
            // At 100000 or more the value prints as a plain long with the fraction dropped, so
            // 123456.78 with the plus flag gives "+123456". Below that MoneyFormatUtils formats
            // it.
            if (value.floatValue() > 0) {
                if (isShowPlusSymbol) {
                    valueText = "+";
                }
                if (value.intValue() >= 100000) {
                    valueText += value.longValue();
                } else {
                    valueText += MoneyFormatUtils.formatAmount(value);
                }
            } else {
                // intValue truncates toward zero, so -250000.5 prints as "-250000".
                if (value.intValue() <= -100000) {
                    valueText += value.intValue();
                } else {
                    valueText += MoneyFormatUtils.formatAmount(value);
                }
            }
            return valueText;
        }

        /**
         * 获取百分数据显示文本，控制小数点二位，正数+10.05%（单位：%）
         * @return e.g.+10.05%; -1.01%; 0.00%
         */
        public String getPercentageText(BigDecimal value, boolean isShowPlusSymbol) {
            // Null and zero both give the fixed zero text. The value is used as a percentage
            // already, not multiplied by 100, so a stored 10.05 shows as 10.05 percent.
            if (value == null || value.floatValue() == 0) {
                return "0.00%";
            }
            String valueText = "";
            if (value.floatValue() > 0) {
                if (isShowPlusSymbol) {
                    valueText = "+";
                }
            }
            valueText += MoneyFormatUtils.formatAmount(value) + "%";
            return valueText;
        }

        /**
         * 获取千分位数据显示文本，控制小数点二位
         * @return e.g.1,000.01; -10,000,000.00
         */
        public String getThousandsText(BigDecimal value) {
            // String.format uses the default locale, so the grouping and decimal marks follow the
            // device. The value passes through double, so 1234567.891 gives 1,234,567.89 where
            // commas group.
            if (value == null) {
                return NA;
            }
            String valueText;
            double d = value.doubleValue();
            valueText = String.format("%,.2f",d);
            return valueText;
        }

        /**
         * 获取整数数据显示文本，正数+
         * @return e.g.+1; 1; -1
         */
        private String getIntText(BigDecimal value, boolean isShowPlusFlag) {
            // intValue truncates toward zero, so 0.4 passes the positive test and prints "+0" with
            // the flag, while -0.4 prints "0".
            if (value == null) {
                return NA;
            }
            String valueText = "";
            if (value.floatValue() > 0) {
                if (isShowPlusFlag) {
                    valueText = "+";
                }
                valueText += value.intValue();
            } else {
                if (value.intValue() < 0) {
                    valueText += value.intValue();
                } else {
                    valueText = "0";
                }
            }
            return valueText;
        }

        /**
         * Maps a numeric column key to its value, some of them fields of the shared row. Unknown
         * keys give null, which makes getVo fall back to getText.
         */
        private BigDecimal getFieldValue(String field) {
            switch (field) {
                case "fav_rise": {
                    return favRise;
                }
                case "fav_rise_pct": {
                    return favRisePct;
                }
                case "rise_24h": {
                    return rise24h;
                }
                case "up_down": {
                    return upDown;
                }
                case "min_price_avg": {
                    return getMinPriceAvg();
                }
                case "profit": {
                    return getProfit();
                }
                case "steam_price_diff": {
                    return getSteamPriceDiff();
                }
                case "steam_price": {
                    return getSteamPrice();
                }
                case "purchase_price": {
                    return purchasePrice;
                }
                case "wanted_price": {
                    return wantedPrice;
                }
                case "lease_min_price":{//最低租金
                    return lease_min_price;
                }
                case "resale_price":{//售卖价格
                    return resalePrice;
                }
                case "lease_price_year":{//年化收益
                    return getLeasePriceYear();
                }
                case "cash_pledge":{   // 押金
                    return cash_pledge;
                }
                case "min_price":{     // 现价
                    return getMin_price();
                }
                default: {
                    return null;
                }
            }
        }

        /**
         * 计算当前组件与相同组件该字段的平均值
         * @return 平均值，保留两位小数并向下取整；无数据时为null
         */
        private BigDecimal getValueAvg(String field) {
            // sum counts every row in the group, including those whose value is null, so nulls
            // pull the average down as zeros would. Head 10.00, one null member and one 5.00
            // member give 15.00 / 3 = 5.00. The result is null only when every value is null.
            BigDecimal value = getFieldValue(field);
            int sum = 1;
            if (sameList != null) {
                sum += sameList.size();
                for (Item item : sameList) {
                    BigDecimal itemValue = item.getFieldValue(field);
                    if (itemValue != null) {
                        if (value == null) {
                            value = itemValue;
                            continue;
                        } else {
                            value = value.add(itemValue);
                        }
                    }
                }

            }
            if (value == null) {
                return null;
            }
            // 列表合并计算，向下取整
            value = value.divide(new BigDecimal(sum), 2, RoundingMode.DOWN);
            return value;
        }

        public String getText(String field) {
            // NA is kept only for unknown keys; a known key whose field is null returns null,
            // which getVo then turns into NA.
            String value = NA;
            switch (field) {
                case "fav_price": {
                    value = favPrice;
                    break;
                }
                case "extant": {
                    value = extant;
                    break;
                }
                case "platform": {
                    value = platform;
                    break;
                }
                case "service_type": {
                    value = serviceType;
                    break;
                }
                case "remark": {
                    value = remark;
                    break;
                }
                case "hold": {
                    value = hold;
                    break;
                }
                case "wanted_quantity": {
                    value = wantedQuantity;
                    break;
                }
                case "on_sale": {
                    value = onSale;
                    break;
                }
                case "yyyp_sale_count": {
                    value = yyypSaleCount;
                    break;
                }
                case "buff_sale_count": {
                    value = buffSaleCount;
                    break;
                }
                case "ig_sale_count": {
                    value = igSaleCount;
                    break;
                }
                case "r8_sale_count": {
                    value = r8SaleCount;
                    break;
                }
                case "lease_price":{
                    value = getLeasePrice();
                    break;
                }
                default: {

                }
            }
            return value;
        }

        /**
         * Returns a colour resource id, not a resolved colour. Null and zero use c868686, positive
         * values cD00000 and negative values c49C812.
         */
        private int getValueColor(BigDecimal value) {
            int result;
            if (value == null || value.floatValue() == 0) {
                result = R.color.c868686;
            } else if (value.floatValue() > 0) {
                result = R.color.cD00000;
            } else {
                result = R.color.c49C812;
            }
            return result;
        }

        /**
         * 获取各个字段的展示数据
         */
        public FieldVO getVo(String field) {
            // color stays at the FieldVO default of -1 unless a signed case below sets it.
            FieldVO fieldVO = new FieldVO();

            BigDecimal value = null;
            BigDecimal rowsValue = null;
            switch (field) {
                // The combined column averages two fields: min_price goes to text and
                // purchase_price to subText, both without a sign or colour.
                case "min_price/purchase_price": {
                    value = getValueAvg("min_price");
                    rowsValue = getValueAvg("purchase_price");
                    break;
                }
                default: {
                    value = getValueAvg(field);
                }
            }

            // Formatting depends only on the key. Keys with no numeric value reach the default
            // branch, where a null average sends the lookup to getText.
            switch (field) {
                case "min_price/purchase_price": {
                    fieldVO.text = getFloatText(value, false);
                    fieldVO.subText = getFloatText(rowsValue, false);
                    break;
                }
                case "profit":
                case "steam_price_diff":
                case "min_price_avg":
                case "up_down": {
                    fieldVO.text = getFloatText(value, true);
                    fieldVO.color = getValueColor(value);
                    break;
                }
                case "fav_rise": {
                    fieldVO.text = getFloatText(value, false);
                    fieldVO.color = getValueColor(value);
                    break;
                }
                case "rise_24h":
                case "fav_rise_pct": {
                    fieldVO.text = getPercentageText(value, true);
                    fieldVO.color = getValueColor(value);
                    break;
                }
                default: {
                    if (value != null) {
                        fieldVO.text = getFloatText(value,false);
                    } else {
                        fieldVO.text = getText(field);
                    }
                }
            }
            // Covers a null or empty string from getText as well as an empty formatted number.
            if (TextUtils.isEmpty(fieldVO.text)) {
                fieldVO.text = NA;
            }

            return fieldVO;
        }
    }

    /**
     * Display holder for one cell. color is -1 until set. getFieldVO stores a resolved colour int
     * here, while Item.getVo stores a resource id from getValueColor.
     */
    public static class FieldVO {
        public String text;
        public String subText;
        public int color;

        public FieldVO() {
            color = -1;
        }
    }

    /**
     * Returns the group head the target should join, or null when it should start a group of its
     * own.
     */
    public interface OnFindSameItemListener {
        Item onFindSameItem(Item target);
    }

    /**
     * 获取合并后的物品列表数据
     */
    public List<Item> getMergeList() {
        // Holds only group heads, in order of first appearance in rows.
        List<Item> newList = new ArrayList<>();

        OnFindSameItemListener onFindSameItemListener = new OnFindSameItemListener() {
            @Override
            public Item onFindSameItem(Item target) {
                for (Item item : newList) {
                    // 有锁定和无锁定的分别处理
                    if (TextUtils.isEmpty(target.getLock_span_str())  && TextUtils.isEmpty(item.getLock_span_str())) {
                        if ( item.getProduct_id() == target.getProduct_id() &&
                                item.paintType == target.paintType ) {
                            return item;
                        }
                    }else if (!TextUtils.isEmpty(target.getLock_span_str()) && !TextUtils.isEmpty(item.getLock_span_str())){
                        if ( item.getProduct_id() == target.getProduct_id() &&
                                item.paintType == target.paintType ) {
                            return item;
                        }
                    }
                }
                return null;
            }
        };

        // Each row either becomes a head or joins the first matching head. The groups are not
        // reset first, so rows merged earlier keep their members and gain more.
        if (rows != null) {
            for (Item item : rows) {
                Item temp = onFindSameItemListener.onFindSameItem(item);
                if (temp == null) {
                    newList.add(item);
                } else {
                    temp.addSameItem(item);
                }
            }
        }

        return newList;
    }

    /**
     * Compares the first selected platform of each row. Both without a selection count as the
     * same, one without counts as different, otherwise k decides.
     */
    private boolean isSamePlatform(Item existItem, Item newItem) {
        DataPlatformItem oneData = null;
        DataPlatformItem twoData = null;
        if (existItem.platFormList != null) {
            for (DataPlatformItem dataPlatformItem : existItem.platFormList) {
                if (dataPlatformItem.isSelect) {
                    oneData = dataPlatformItem;
                    break;
                }
            }
        }
        if (newItem.platFormList != null) {
            for (DataPlatformItem dataPlatformItem : newItem.platFormList) {
                if (dataPlatformItem.isSelect) {
                    twoData = dataPlatformItem;
                    break;
                }
            }
        }
        if(oneData == null && twoData == null){
            return true;
        }else if(oneData == null || twoData == null){
            return false;
        }else {
            return oneData.k == twoData.k;
        }
    }

    /**
     * 获取合并后的物品列表数据（合并相同价格的）
     */
    public List<Item> getMergePriceList() {
        List<Item> newList = new ArrayList<>();

        OnFindSameItemListener onFindSameItemListener = new OnFindSameItemListener() {
            @Override
            public Item onFindSameItem(Item target) {
                for (Item item : newList) {
                    // A target whose product_id is 0 never matches, so each such row becomes its
                    // own head.
                    if (target.getProduct_id() == 0) {
                        continue;
                    }

                    // Rows group only when product, paint type, formatted user price, exterior tag
                    // name and selected platform all agree.
                    if (item.getProduct_id() == target.getProduct_id() &&
                            item.paintType == target.paintType &&
                            TextUtils.equals(MoneyFormatUtils.formatAmount(item.userInputPrice), MoneyFormatUtils.formatAmount(target.userInputPrice)) &&
                            TextUtils.equals(item.tagsExteriorName, target.tagsExteriorName) &&
                            isSamePlatform(item, target)) {
                        return item;
                    }
                }
                return null;
            }
        };

        if (rows != null) {
            for (Item item : rows) {
                Item temp = onFindSameItemListener.onFindSameItem(item);
                if (temp == null) {
                    newList.add(item);
                } else {
                    temp.addSameItem(item);
                }
            }
        }

        return newList;
    }

    /**
     * 根据pageBean判断是否还有更多数据
     */
    public boolean hasMore() {
        // No paging info means no further page.
        if (pageBean!=null)return pageBean.hasMore();
        return false;
    }

    /**
     * 获取列表长度
     */
    public int getGoodsTotal(){
        // Counts each row plus the size of its sameList; two rows where the first has three
        // members give 5.
        int temNum=0;
        if (rows == null) {
            return temNum;
        }
        for (RankFieldListInfo.Item item : rows) {
            temNum++;
            if (item.getSameList() != null){
                temNum+=item.getSameList().size();
            }
        }
        return temNum;
    }
}
