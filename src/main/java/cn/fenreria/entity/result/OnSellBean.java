/*
 * Models a paged response of sale rows: totals for price, quantity and fees, a PageBean1 page and
 * a list of RowsBean rows, all filled by Gson. RowsBean holds one row's JSON data alongside
 * client-side state such as selection, update and focus flags, a temporary id list and copied fee
 * values. Rows can be merged into a parent row. The parent collects children through
 * addMergeRowsBean, and its setMax/setMin helpers widen its price range, keep the higher deposit
 * and the later lock end, so one row can stand for the whole group. A separate list of selected
 * children is replaced in full by addSelectMergeRowsBeanList.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean1;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;
import cn.fenreria.util.ArithUtil;
import cn.fenreria.util.CommonUtil;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 名称：OnSellBean
 */
@Deprecated
public class OnSellBean {

    /**
     * Response-wide totals, filled by Gson from keys of the same name under its default naming; a
     * missing key leaves the field at 0.
     */
    private double total_price;
    private int total_qty;
    private double total_fee_money;
    private PageBean1 page;
    private List<RowsBean> rows;

    @SerializedName("show_lease_tips")
    public String showLeaseTips;

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public int getTotal_qty() {
        return total_qty;
    }

    public void setTotal_qty(int total_qty) {
        this.total_qty = total_qty;
    }

    public double getTotal_fee_money() {
        return total_fee_money;
    }

    public void setTotal_fee_money(double total_fee_money) {
        this.total_fee_money = total_fee_money;
    }

    public PageBean1 getPage() {
        return page;
    }

    public void setPage(PageBean1 page) {
        this.page = page;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * A null page counts as having no further pages instead of throwing; otherwise
     * PageBean1.hasMore decides.
     */
    public boolean hasMore(){
        return page != null && page.hasMore();
    }


    /**
     * Static, so Gson can create rows without an enclosing OnSellBean; it mixes parsed fields with
     * fields that only the client sets or reads.
     */
    @Deprecated
    public static class RowsBean {


        private String name;// 物品名字
        private int qty;// 数量
        private int id;// 交易记录id
        private String time;// 交易日期
        @SerializedName("trade_id")
        private long tradeId;
        public long getTradeId() {
            return tradeId;
        }

        public void setTradeId(long tradeId) {
            this.tradeId = tradeId;
        }
        //id为0时退回到交易id
        public int getIdOrTradeId(){
            // Example: id 0 with tradeId 5821 yields 5821, while any non-zero id, even a negative
            // one, is returned as is; the long tradeId is cast to int on the way out.
            if(id != 0)
                return id;
            else
                return (int)tradeId;
        }

        private int product_id;// IGXE商品id
        private int status;// 状态
        private double wear_percent;// 磨损百分比
        public int product_category_id;// 商品类型id
        /**
         * Compared as a number by setMaxPresaleLockDay, which updates it together with
         * lock_end_str so the two stay paired.
         */
        public long lock_end_long;// 锁定时间
        private String lock_end_str;// 锁定时间
        private String lock_span_str;// 锁定时间
        private double fee_money;// 应收款
        private double user_price;// 用户自定义出售价格
        private double reference_price;// 参考价格
        @SerializedName("fee_money_max")
        public String feeMoneyMax;// 通宝出售顶风
        private double unit_price;// 用户自定义出售价格  买卖的时候用


        private float fee_roll_cash;// 修该价格的  (在/unsold接口使用)
        @SerializedName("buy_price")
        public String buyPrice;   //应收款
        private double ratio;// 通宝比例
        public double fixed_price;// 固定价格
        private String market_hash_name;// steam描述

        private int show_three;//是否展示，咨询，下架，编辑   1展示

        private String paint_short_title;

        private int execluded;// 展示标识

        private String descriptions;//组装的属性描述

        private String now_quality_color;//当前品质颜色**** get
        private String tags_quality_color;//品质属性颜色**** get
        private String now_quality_name;//当前品质名字****  get

        private String tags_type_color;//武器属性颜色****  get
        private String tags_type_name;//武器属性名称**** get
        private String tags_rarity_name;//武器属性名称属性**** getset

        private String icon_url;//图片url
        private String tags_exterior_name;//磨损属性名称
        private double steam_price;//当前通宝价格来查价格版
        private String origin_icon_url;
        private String tags_quality_name;
        public String tmpFreeMoney;//临时费用，点击【修改价格】后（不是提交修改后）需要在已售tab等返回的于售table中，售出价格
        public String tmpFeeUp;//临时费用，点击【修改价格】后（不是提交修改后）需要在已售tab等返回的于售table中，【费率】（0%）前面的值
        public String tmpFeeMoneyMax;//全额等返回的于售table中，【费率】（0%）前面的值

        private int color_font;//稀有度字体颜色 id

        private int app_id;
        private String market_name;

        private String sale_duration; //	保护时间的文字说明
        private String paint_color;// 保护时间的标识色彩

        private String mark_color;//备注标签的背景色
        private String mark_compact_color;//备注标签的背景色 - latest

        @SerializedName("remark")
        public String remark;

        @SerializedName("stock_remark")
        public String stockRemark;

        @SerializedName("haggle_btn")
        public int haggleBtn;

        @SerializedName("haggle_status")
        public int haggleStatus;

        public String fee_discount;

        public String min_price;

        private String fee_up;

        @SerializedName("steam_limit")
        public String steamLimit;

        private ArrayList<TagBean> tag_list;
        private ArrayList<TagBean> tag_compact_list;

        /**
         * Client-side flags with no annotation and no transient modifier, so Gson would still read
         * them if the JSON held keys of the same names.
         */
        private boolean isSelect;
        private boolean isUpdate;
        private boolean isFocus;
        private double fee_money_copy;//最新费用
        private float fee_down;//降幅
        private String steam_pid;

        private String realPrice;
        /**
         * Creates the child list on first use, so getMergeRowsBeanList returns null until a child
         * is added or the list is parsed. The child is stored by reference and duplicates are not
         * checked.
         */
        public void addMergeRowsBean(RowsBean rowsBean){
            if(mergeRowsBeanList == null){
                mergeRowsBeanList = new ArrayList<>();
            }
            mergeRowsBeanList.add(rowsBean);
        }
        private ArrayList<Integer> ids;//临时用
        /**
         * Gson skips transient fields by default, so this starts at 0 on every parsed row and is
         * raised only through setMaxUnitPrice.
         */
        private transient double mergeMaxUnitPrice;
        /**
         * Children merged into this row, and the subset currently chosen among them. The two lists
         * are kept apart, and nothing here checks that a selected row is also a merged child.
         */
        private List<RowsBean> mergeRowsBeanList;
        private List<RowsBean> selectMergeRowsBeanList;

        //此处的价格(有可能是属性合併后标签的最大值)
        public double getShowUnitPrice(){
            // Returns the higher of unit_price and the largest child price recorded. With no
            // merge, mergeMaxUnitPrice is 0, so unit_price comes back unchanged unless it is
            // negative, in which case 0 is shown.
            double price = unit_price;
            if(mergeMaxUnitPrice > price){
                price = mergeMaxUnitPrice;
            }
            return price;
        }

        //子项里面的最大最小价格，包含自身
        public void setMaxUnitPrice(double unitPrice){
            // A value is stored only if it beats the shown price, which already includes
            // unit_price. Example: own price 10, with children 8 and 14 each passed to both
            // setMinUnitPrice and setMaxUnitPrice in either order, ends with unit_price 8 and
            // mergeMaxUnitPrice 14, shown as 14.
            double max = getShowUnitPrice();
            if(max < unitPrice){
                mergeMaxUnitPrice = unitPrice;
            }
        }

        public void setMinUnitPrice(double unitPrice){
            // Overwrites unit_price, so after merging the field and getUnit_price hold the group
            // minimum rather than the row's own price.
            if(unit_price > unitPrice){
                unit_price = unitPrice;
            }
        }

        //保留较大的保证金
        public void setMaxPresaleBao(String surety){
            // Both strings go through ArithUtil.getBigDecimal and are compared by value, so only a
            // strictly larger amount replaces the current one. Strings of equal value, such as "5"
            // and "5.00", keep the current text.
            if(ArithUtil.getBigDecimal(this.surety).compareTo(ArithUtil.getBigDecimal(surety)) < 0){
                this.surety = surety;
            }
        }

        //保留较晚的锁定结束时间
        public void setMaxPresaleLockDay(long lockEndLong, String lockEndStr){
            // Strict comparison: an equal end time leaves both the number and its display string
            // untouched, and a later one replaces both together.
            if(lock_end_long < lockEndLong){
                lock_end_long = lockEndLong;
                setLock_end_str(lockEndStr);
            }
        }

        public int getSelectMergeRowsBeanSize(){
            // A null list counts as 0, so callers need no null check before reading the count.
            return selectMergeRowsBeanList == null ? 0 : selectMergeRowsBeanList.size();
        }

        public void addSelectMergeRowsBeanList(List<RowsBean> selectMergeRowsBeanList){
            // Goes through the getter first so the internal list exists before clear and addAll
            // run. The call replaces the previous selection instead of extending it. An argument
            // rejected by CommonUtil.unEmpty leaves the selection empty, and the argument's
            // elements are copied into the bean's own list.
            getSelectMergeRowsBeanList().clear();
            if(CommonUtil.unEmpty(selectMergeRowsBeanList)){
                this.selectMergeRowsBeanList.addAll(selectMergeRowsBeanList);
            }
        }

        public List<RowsBean> getSelectMergeRowsBeanList(){
            // Whenever CommonUtil.isEmpty accepts the list, a new ArrayList is put in its place,
            // so a reference taken earlier to an empty selection list may no longer be the bean's
            // list.
            if(CommonUtil.isEmpty(selectMergeRowsBeanList)){
                selectMergeRowsBeanList = new ArrayList<>();
            }
            return selectMergeRowsBeanList;
        }

        public int getMergeRowsBeanSize(){
            return mergeRowsBeanList == null ? 0 : mergeRowsBeanList.size();
        }

        public List<RowsBean> getMergeRowsBeanList() {
            // Returns the live list, or null before any child is added; getMergeRowsBeanSize maps
            // null to 0.
            return mergeRowsBeanList;
        }

        //特殊标签    非刀非手   特殊的tag不显示
        public ArrayList<TagBean> getSpecialTagCompactList(){
            // Builds a new list on each call holding only tags whose single value is below 1, so 0
            // and negative values pass. The source list is not changed, and the result is an empty
            // list, never null, when there are no tags.
            ArrayList<TagBean> specialTagList = new ArrayList<>();
            if(CommonUtil.unEmpty(tag_compact_list)){
                for(TagBean tagBean : tag_compact_list){
                    if(tagBean.single < 1){
                        specialTagList.add(tagBean);
                    }
                }
            }
            return specialTagList;
        }

        //特殊标签    非刀非手   特殊的tag不显示
        public ArrayList<TagBean> getSpecialTagList(){
            // Same filter as getSpecialTagCompactList, applied to tag_list instead of
            // tag_compact_list.
            ArrayList<TagBean> specialTagList = new ArrayList<>();
            if(CommonUtil.unEmpty(tag_list)){
                for(TagBean tagBean : tag_list){
                    if(tagBean.single < 1){
                        specialTagList.add(tagBean);
                    }
                }
            }
            return specialTagList;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(String realPrice) {
            this.realPrice = realPrice;
        }
        /**
         * These starting values hold when Gson builds the row through its no-argument constructor
         * and the JSON lacks the key: 0 to combine and a same-item count of 1.
         */
        private int combainNumber = 0;//传给后台的合并购买数量

        private int sameCount = 1;// 相同数量

        @SerializedName("refer_paint_title")
        public String referPaintTitle;//磨损值-指向详情

        public String inspect_img_small;

        public PriceRefDataResult.PriceRefData priceRefData;

        @SerializedName("prosale_sale_type")
        public int prosaleSaleType; // 预出售类型：1-自动成交（注：手动成交预出售也会存在，类型为1）；2-手动成交 3-立即发货

        @SerializedName("is_standard")
        public int isStandard = 0; //备注  是否传标准版修改价格

        @SerializedName("paint_index")
        public int paintIndex;//皮肤ID

        @SerializedName("paint_seed")
        public int paintSeed;//图案模版,暗纹或者明纹的图案信息

        /**
         * Starts at -1 and keeps that value until it is set; it is not read from JSON unless a key
         * of the same name is present.
         */
        public int fixUserPrice = -1;//是固定价格

        @SerializedName("bottom_price")
        public String bottomPrice;

        @SerializedName("bottom_price_min")
        public String bottomPriceMin;

        public double getRatio() {
            return ratio;
        }

        public int getApp_id() {
            return app_id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public String getMarket_name() {
            return market_name;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
        }

        public int getSameCount() {
            return sameCount;
        }

        public void setSameCount(int sameCount) {
            this.sameCount = sameCount;
        }

        public int getCombainNumber() {
            return combainNumber;
        }

        public void setCombainNumber(int combainNumber) {
            this.combainNumber = combainNumber;
        }

        public double getWear_percent() {
            return wear_percent;
        }

        public void setWear_percent(double wear_percent) {
            this.wear_percent = wear_percent;
        }

        public String getDescriptions() {
            // Null is turned into an empty string, so callers can use the text directly.
            return (descriptions == null)?"":descriptions;
        }

        public void setDescriptions(String descriptions) {
            this.descriptions = descriptions;
        }

        public void setReference_price(double reference_price) {
            this.reference_price = reference_price;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public double getUser_price() {
            return user_price;
        }

        public void setUser_price(double user_price) {
            this.user_price = user_price;
        }

        public double getFee_money_copy() {
            return fee_money_copy;
        }

        public void setFee_money_copy(double fee_money_copy) {
            this.fee_money_copy = fee_money_copy;
        }

        public void setFee_money(double fee_money) {
            this.fee_money = fee_money;
        }

        public void setSteam_price(double steam_price) {
            this.steam_price = steam_price;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        private String color;

        public List<StickerBean> getDesc() {
            return desc;
        }

        public void setDesc(List<StickerBean> desc) {
            this.desc = desc;
        }

        private List<StickerBean> desc;

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getExterior_wear() {
            return exterior_wear;
        }

        public void setExterior_wear(String exterior_wear) {
            this.exterior_wear = exterior_wear;
        }

        public double getUnit_price() {
            return unit_price;
        }

        /**
         * Sets the base for getShowUnitPrice and setMinUnitPrice. mergeMaxUnitPrice is left as is,
         * so an earlier merge maximum still wins when it is higher.
         */
        public void setUnit_price(double unit_price) {
            this.unit_price = unit_price;
        }

        private String exterior_wear;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public float getFee_down() {
            return fee_down;
        }

        public void setFee_down(float fee_down) {
            this.fee_down = fee_down;
        }

        public String getMarket_hash_name() {
            return market_hash_name;
        }

        public void setMarket_hash_name(String market_hash_name) {
            this.market_hash_name = market_hash_name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getFee_money() {
            return fee_money;
        }

        public void setFee_money(int fee_money) {
            this.fee_money = fee_money;
        }

        public void setRatio(double ratio) {
            this.ratio = ratio;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLock_span_str() {
            return lock_span_str;
        }

        public void setLock_span_str(String lock_span_str) {
            this.lock_span_str = lock_span_str;
        }

        public String getLock_end_str() {
            return lock_end_str;
        }

        //状态61、62为冷却锁定
        public boolean isColdLock() {
            return status == 61 || status == 62;
        }

        /**
         * Also called by setMaxPresaleLockDay so the display string follows the numeric end time.
         */
        public void setLock_end_str(String lock_end_str){
            this.lock_end_str = lock_end_str;
        }

        public double getReference_price() {
            return reference_price;
        }

        public void setReference_price(int reference_price) {
            this.reference_price = reference_price;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getFee_up() {
            return fee_up;
        }

        public void setFee_up(String fee_up) {
            this.fee_up = fee_up;
        }

        public double getSteam_price() {
            return steam_price;
        }

        public void setSteam_price(int steam_price) {
            this.steam_price = steam_price;
        }

        public String getTime() {
            return time;
        }

        public String getSteam_pid() {
            return steam_pid;
        }

        public void setSteam_pid(String steam_pid) {
            this.steam_pid = steam_pid;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public float getFee_roll_cash() {
            return fee_roll_cash;
        }

        public void setFee_roll_cash(float fee_roll_cash) {
            this.fee_roll_cash = fee_roll_cash;
        }

        public String getStock_steam_uid() {
            return stock_steam_uid;
        }

        public void setStock_steam_uid(String stock_steam_uid) {
            this.stock_steam_uid = stock_steam_uid;
        }

        private String stock_steam_uid;


        public String getApi_key() {
            return api_key;
        }

        public void setApi_key(String api_key) {
            this.api_key = api_key;
        }

        private String api_key;



        public int getQty() {
            // A zero quantity, as when the key is missing from the JSON, is reported as 1;
            // negative values are returned unchanged.
            return (qty == 0)?1:qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public int getExecluded() {
            return execluded;
        }

        public void setExecluded(int execluded) {
            this.execluded = execluded;
        }

        public String getOrigin_icon_url() {
            return origin_icon_url;
        }

        public void setOrigin_icon_url(String origin_icon_url) {
            this.origin_icon_url = origin_icon_url;
        }

        public int getColor_font() {
            return color_font;
        }

        public void setColor_font(int color_font) {
            this.color_font = color_font;
        }

        public boolean isFocus() {
            return isFocus;
        }

        public void setFocus(boolean focus) {
            isFocus = focus;
        }

        public boolean isCombainSticker() {
            return combainSticker;
        }

        public void setCombainSticker(boolean combainSticker) {
            this.combainSticker = combainSticker;
        }

        private boolean combainSticker;

        public String getSale_duration() {
            return sale_duration;
        }

        public void setSale_duration(String sale_duration) {
            this.sale_duration = sale_duration;
        }

        public String getPaint_short_title() {
            return paint_short_title;
        }

        public void setPaint_short_title(String paint_short_title) {
            this.paint_short_title = paint_short_title;
        }

        public String getPaint_color() {
            return paint_color;
        }

        public void setPaint_color(String paint_color) {
            this.paint_color = paint_color;
        }

        public String getMark_compact_color() {
            return mark_compact_color;
        }

        public void setMark_compact_color(String mark_compact_color) {
            this.mark_compact_color = mark_compact_color;
        }

        public ArrayList<TagBean> getTag_compact_list() {
            return tag_compact_list;
        }

        public void setTag_compact_list(ArrayList<TagBean> tag_compact_list) {
            this.tag_compact_list = tag_compact_list;
        }

        public ArrayList<TagBean> getTag_list() {
            return tag_list;
        }

        public void setTag_list(ArrayList<TagBean> tag_list) {
            this.tag_list = tag_list;
        }

        public String getMark_color() {
            return mark_color;
        }

        public void setMark_color(String mark_color) {
            this.mark_color = mark_color;
        }

        public double getFixed_price() {
            return fixed_price;
        }

        public void setFixed_price(double fixed_price) {
            this.fixed_price = fixed_price;
        }

        public int getShow_three() {
            return show_three;
        }

        public void setShow_three(int show_three) {
            this.show_three = show_three;
        }

        public String getDib_level() {
            return dib_level;
        }

        public void setDib_level(String dib_level) {
            this.dib_level = dib_level;
        }

        public String getDib_level_color() {
            return dib_level_color;
        }

        public void setDib_level_color(String dib_level_color) {
            this.dib_level_color = dib_level_color;
        }

        public String getNow_quality_color() {
            return now_quality_color;
        }

        public void setNow_quality_color(String now_quality_color) {
            this.now_quality_color = now_quality_color;
        }

        public String getNow_quality_name() {
            return now_quality_name;
        }

        public void setNow_quality_name(String now_quality_name) {
            this.now_quality_name = now_quality_name;
        }

        public String getTags_quality_color() {
            return tags_quality_color;
        }

        public void setTags_quality_color(String tags_quality_color) {
            this.tags_quality_color = tags_quality_color;
        }

        public String getProduct_detail_url() {
            return product_detail_url;
        }

        public void setProduct_detail_url(String product_detail_url) {
            this.product_detail_url = product_detail_url;
        }

        public String getTags_type_color() {
            return tags_type_color;
        }

        public void setTags_type_color(String tags_type_color) {
            this.tags_type_color = tags_type_color;
        }

        public String getTags_type_name() {
            return tags_type_name;
        }

        public void setTags_type_name(String tags_type_name) {
            this.tags_type_name = tags_type_name;
        }

        public String getTags_quality_name() {
            return tags_quality_name;
        }

        public String getTags_rarity_name() {
            return tags_rarity_name;
        }

        public void setTags_rarity_name(String tags_rarity_name) {
            this.tags_rarity_name = tags_rarity_name;
        }

        public void setTags_quality_name(String tags_quality_name) {
            this.tags_quality_name = tags_quality_name;
        }

        public double getNow_fee_price() {
            return now_fee_price;
        }

        public void setNow_fee_price(double now_fee_price) {
            this.now_fee_price = now_fee_price;
        }

        private String dib_level;//磨损等级中文
        private String dib_level_color;//磨损等级色彩
        private double now_fee_price;
        private String product_detail_url;

        public ArrayList<Integer> getIds() {
            // Whenever CommonUtil.unEmpty rejects the list, a fresh ArrayList is put in its place.
            // Callers get a list they can add to, but it may not be the one passed to setIds if
            // that one was empty.
            if(!CommonUtil.unEmpty(ids)){
                ids = new ArrayList<>();
            }
            return ids;
        }

        public void setIds(ArrayList<Integer> ids) {
            this.ids = ids;
        }

        public String getTags_exterior_name() {
            return tags_exterior_name;
        }

        public void setTags_exterior_name(String tags_exterior_name) {
            this.tags_exterior_name = tags_exterior_name;
        }

        /**
         * Deposit text; setMaxPresaleBao keeps the larger amount when rows are merged.
         */
        public String surety;

        public String surety_real;

        public String lastPrice;

    }
}
