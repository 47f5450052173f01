/*
 * Gson-mapped model of one response payload, in which each top-level JSON key fills one field with
 * a nested static class or a list. Deserialization is the only writer of several fields that have
 * getters but no setters. TradeData, MarketGreedy, Cs2OnlineData and CardPriceData each carry
 * their series as a List of ChartPoint, so one x/y point type serves every chart section.
 * BannerItem serves both banner and diamond, and RankItem serves both rank lists. Many change
 * rates and counts arrive as Strings, so their text is shown as received with no formatting here.
 * A key missing from the JSON leaves its field at the Java default: null for objects and lists, 0
 * for numbers.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.GoodsBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class IndexCurrentData {

    /**
     * A single object rather than a list, so a payload without "trade_data" leaves this null and
     * callers must check before reading.
     */
    @SerializedName("trade_data")
    private TradeData tradeData;
    /**
     * Typed with IndexSubEnumResult.IndexSubEnum, whose prices are Strings, not with the
     * double-typed SubIndexItem below. Values read here are therefore text and must be parsed
     * before any arithmetic.
     */
    @SerializedName("sub_index_data")
    private List<IndexSubEnumResult.IndexSubEnum> subIndexData;
    /**
     * banner and diamond share the BannerItem shape, so any change to that class affects both
     * lists.
     */
    @SerializedName("banner")
    private List<BannerItem> banner;
    @SerializedName("diamond")
    private List<BannerItem> diamond;
    @SerializedName("market_greedy")
    private MarketGreedy marketGreedy;
    @SerializedName("cs2_online_data")
    private Cs2OnlineData cs2OnlineData;
    /**
     * The down and up rankings share RankItem and differ only by their JSON key.
     */
    @SerializedName("down_rank_data")
    private List<RankItem> downRankData;
    @SerializedName("up_rank_data")
    private List<RankItem> upRankData;
    @SerializedName("card_price_data")
    private CardPriceData cardPriceData;
    /**
     * The hot, four-sticker and gold-sticker lists all hold GoodsBean entries, so they can be
     * shown with the same item handling.
     */
    @SerializedName("hot_data")
    private List<GoodsBean> hotData;

    @SerializedName("four_sticker_data")
    private List<GoodsBean> fourStickerData;
    @SerializedName("rarity_gold_sticker_data")
    private List<GoodsBean> rarityGoldStickerData;
    /**
     * Has a getter and no setter, so only deserialization fills it.
     */
    @SerializedName("rotate_words")
    private List<String> rotateWords;

    /**
     * Flags arrive as ints, not booleans. Only needLogin has a boolean helper, and isZero must be
     * compared by hand.
     */
    public static class BannerItem {
        @SerializedName("img_url")
        private String imgUrl;
        @SerializedName("is_zero")
        private int isZero;
        @SerializedName("link_url")
        private String linkUrl;
        @SerializedName("need_login")
        private int needLogin;
        @SerializedName("biz_id")
        private int bizId;
        @SerializedName("title")
        private String title;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getIsZero() {
            return isZero;
        }

        public int getBizId() {
            return bizId;
        }

        public String getTitle() {
            return title;
        }

        public void setIsZero(int isZero) {
            this.isZero = isZero;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public int getNeedLogin() {
            return needLogin;
        }

        public void setNeedLogin(int needLogin) {
            this.needLogin = needLogin;
        }

        /**
         * Only an exact 1 counts as true. 0, 2 or -1 all give false, unlike getNeedLogin, which
         * returns the raw int.
         */
        public boolean needLogin() {
            return needLogin == 1;
        }
    }

    /**
     * Index summary with its own point series. The direction flag is the int signs, read through
     * isUp. startDate, endDate and helpUrl have getters only, so they are set only by
     * deserialization.
     */
    public static class TradeData {
        @SerializedName("chart_data")
        private List<ChartPoint> chartData;
        @SerializedName("chg_rate")
        private String chgRate;
        @SerializedName("color")
        private String color;
        @SerializedName("end_date")
        private String endDate;
        private int signs;
        @SerializedName("start_date")
        private String startDate;
        private String name;
        /**
         * A primitive double, so a missing key reads as 0.0, which is indistinguishable from a
         * real zero.
         */
        @SerializedName("market_index")
        private double marketIndex;
        @SerializedName("help_url")
        private String helpUrl;


        public List<ChartPoint> getChartData() {
            return chartData;
        }

        public void setChartData(List<ChartPoint> chartData) {
            this.chartData = chartData;
        }

        public String getChgRate() {
            return chgRate;
        }

        public String getHelpUrl() {
            return helpUrl;
        }

        public void setChgRate(String chgRate) {
            this.chgRate = chgRate;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public double getMarketIndex() {
            return marketIndex;
        }

        public void setMarketIndex(double marketIndex) {
            this.marketIndex = marketIndex;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSigns() {
            return signs;
        }

        public void setSigns(int signs) {
            this.signs = signs;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        /**
         * Returns true only when signs is exactly 1. For example, signs 1 gives true, while 0 and
         * -1 both give false, so any non-1 code counts as not up.
         */
        public boolean isUp() {
            return signs == 1;
        }
    }

    /**
     * Holds the same sub-index fields as IndexSubEnumResult.IndexSubEnum, but open, high, low,
     * close, marketIndex and chgNum are doubles. Only chgRate and updatedAt stay text.
     */
    public static class SubIndexItem {
        @SerializedName("chg_rate")
        private String chgRate;
        @SerializedName("close")
        private double close;
        @SerializedName("high")
        private double high;
        @SerializedName("id")
        private int id;
        @SerializedName("img")
        private String img;
        @SerializedName("color")
        private String color;
        @SerializedName("low")
        private double low;
        @SerializedName("market_index")
        private double marketIndex;
        @SerializedName("name")
        private String name;
        @SerializedName("open")
        private double open;
        @SerializedName("sort")
        private int sort;
        @SerializedName("updated_at")
        private String updatedAt;

        @SerializedName("name_key")
        private String nameKey;
        /**
         * A double, so a missing "chg_num" reads as 0.0.
         */
        @SerializedName("chg_num")
        private double chgNum;

        public double getChgNum() {
            return chgNum;
        }

        public void setChgNum(double chgNum) {
            this.chgNum = chgNum;
        }

        public String getChgRate() {
            return chgRate;
        }

        public String getColor() {
            return color;
        }

        public void setChgRate(String chgRate) {
            this.chgRate = chgRate;
        }

        public double getClose() {
            return close;
        }

        public void setClose(double close) {
            this.close = close;
        }

        public double getHigh() {
            return high;
        }

        public void setHigh(double high) {
            this.high = high;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public double getLow() {
            return low;
        }

        public void setLow(double low) {
            this.low = low;
        }

        public double getMarketIndex() {
            return marketIndex;
        }

        public void setMarketIndex(double marketIndex) {
            this.marketIndex = marketIndex;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNameKey() {
            return nameKey;
        }

        public void setNameKey(String nameKey) {
            this.nameKey = nameKey;
        }

        public double getOpen() {
            return open;
        }

        public void setOpen(double open) {
            this.open = open;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * The level name comes with two colour strings, keyed level_name_color and
     * level_name_dark_color. Both colours have getters only and are filled only by
     * deserialization.
     */
    public static class MarketGreedy {
        @SerializedName("chart_data")
        private List<ChartPoint> chartData;
        @SerializedName("level_name")
        private String levelName;
        @SerializedName("level_name_color")
        private String levelNameColor;
        @SerializedName("level_name_dark_color")
        private String levelNameDarkColor;
        @SerializedName("market_index")
        private double marketIndex;
        @SerializedName("name")
        private String name;

        public List<ChartPoint> getChartData() {
            return chartData;
        }

        public void setChartData(List<ChartPoint> chartData) {
            this.chartData = chartData;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getLevelNameColor() {
            return levelNameColor;
        }

        public String getLevelNameDarkColor() {
            return levelNameDarkColor;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public double getMarketIndex() {
            return marketIndex;
        }

        public void setMarketIndex(double marketIndex) {
            this.marketIndex = marketIndex;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Apart from the chart series, every value here is a String, including the two counts, so they
     * must be parsed before any comparison.
     */
    public static class Cs2OnlineData {
        @SerializedName("chart_data")
        private List<ChartPoint> chartData;
        @SerializedName("chg_rate")
        private String chgRate;
        @SerializedName("color")
        private String color;
        @SerializedName("month_number")
        private String monthNumber;
        @SerializedName("same_time_number")
        private String sameTimeNumber;

        public List<ChartPoint> getChartData() {
            return chartData;
        }

        public void setChartData(List<ChartPoint> chartData) {
            this.chartData = chartData;
        }

        public String getChgRate() {
            return chgRate;
        }

        public void setChgRate(String chgRate) {
            this.chgRate = chgRate;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getMonthNumber() {
            return monthNumber;
        }

        public void setMonthNumber(String monthNumber) {
            this.monthNumber = monthNumber;
        }

        public String getSameTimeNumber() {
            return sameTimeNumber;
        }

        public void setSameTimeNumber(String sameTimeNumber) {
            this.sameTimeNumber = sameTimeNumber;
        }
    }

    /**
     * The price is kept as text beside its series, so the shown price and the last ChartPoint y
     * are not tied together by this class.
     */
    public static class CardPriceData {
        @SerializedName("chart_data")
        private List<ChartPoint> chartData;
        @SerializedName("current_price")
        private String currentPrice;

        public List<ChartPoint> getChartData() {
            return chartData;
        }

        public void setChartData(List<ChartPoint> chartData) {
            this.chartData = chartData;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }
    }

    /**
     * The point type shared by every chart section. x is a long, so values beyond the int range
     * fit, but a JSON x with a fractional part, such as 1.5, makes Gson's long parsing fail. y is
     * a double.
     */
    public static class ChartPoint {
        @SerializedName("x")
        private long x;
        @SerializedName("y")
        private double y;

        public long getX() {
            return x;
        }

        public void setX(long x) {
            this.x = x;
        }

        public double getY() {
            return y;
        }

        public void setY(double y) {
            this.y = y;
        }
    }

    /**
     * One ranking row. chgRate and chgPrice are Strings, and markColor has only a getter.
     * productId and appId read as 0 when their keys are missing.
     */
    public static class RankItem {
        @SerializedName("app_id")
        private int appId;
        @SerializedName("chg_rate")
        private String chgRate;
        @SerializedName("chg_price")
        private String chgPrice;
        @SerializedName("color")
        private String color;
        @SerializedName("mark_color")
        private String markColor;
        @SerializedName("img")
        private String img;
        @SerializedName("name")
        private String name;
        @SerializedName("product_id")
        private int productId;

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public String getChgRate() {
            return chgRate;
        }

        public String getChgPrice() {
            return chgPrice;
        }

        public void setChgRate(String chgRate) {
            this.chgRate = chgRate;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }

        public String getMarkColor() {
            return markColor;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }
    }

    /**
     * A name paired with a colour string, both set only through the setters or by deserialization.
     */
    public static class TagItem {
        @SerializedName("color")
        private String color;
        @SerializedName("name")
        private String name;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Carries wear twice, as the String ptWear ("pt_wear") and the int wear ("wear"). The two are
     * filled independently and no code here keeps them consistent.
     */
    public static class StickerDesc {
        @SerializedName("pt_wear")
        private String ptWear;
        @SerializedName("slot")
        private int slot;
        @SerializedName("sticker_id")
        private int stickerId;
        @SerializedName("sticker_img")
        private String stickerImg;
        @SerializedName("sticker_title")
        private String stickerTitle;
        @SerializedName("wear")
        private int wear;

        public String getPtWear() {
            return ptWear;
        }

        public void setPtWear(String ptWear) {
            this.ptWear = ptWear;
        }

        public int getSlot() {
            return slot;
        }

        public void setSlot(int slot) {
            this.slot = slot;
        }

        public int getStickerId() {
            return stickerId;
        }

        public void setStickerId(int stickerId) {
            this.stickerId = stickerId;
        }

        public String getStickerImg() {
            return stickerImg;
        }

        public void setStickerImg(String stickerImg) {
            this.stickerImg = stickerImg;
        }

        public String getStickerTitle() {
            return stickerTitle;
        }

        public void setStickerTitle(String stickerTitle) {
            this.stickerTitle = stickerTitle;
        }

        public int getWear() {
            return wear;
        }

        public void setWear(int wear) {
            this.wear = wear;
        }
    }


    /**
     * Has no JSON annotations. beanLists starts as an empty list, so add() works on a freshly
     * built instance without a null check.
     */
    public static class AccessoriesContainerItem {
        public String title;
        public ArrayList<GoodsBean> beanLists = new ArrayList<>();
    }

    /**
     * The getters return the stored list itself, not a copy, so changes made through the returned
     * list show up in this object.
     */
    public List<BannerItem> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerItem> banner) {
        this.banner = banner;
    }

    public CardPriceData getCardPriceData() {
        return cardPriceData;
    }

    public void setCardPriceData(CardPriceData cardPriceData) {
        this.cardPriceData = cardPriceData;
    }

    public Cs2OnlineData getCs2OnlineData() {
        return cs2OnlineData;
    }

    public void setCs2OnlineData(Cs2OnlineData cs2OnlineData) {
        this.cs2OnlineData = cs2OnlineData;
    }

    public List<BannerItem> getDiamond() {
        return diamond;
    }

    public void setDiamond(List<BannerItem> diamond) {
        this.diamond = diamond;
    }

    public List<RankItem> getDownRankData() {
        return downRankData;
    }

    public void setDownRankData(List<RankItem> downRankData) {
        this.downRankData = downRankData;
    }

    public List<GoodsBean> getFourStickerData() {
        return fourStickerData;
    }

    public void setFourStickerData(List<GoodsBean> fourStickerData) {
        this.fourStickerData = fourStickerData;
    }

    public List<GoodsBean> getHotData() {
        return hotData;
    }

    public void setHotData(List<GoodsBean> hotData) {
        this.hotData = hotData;
    }

    public MarketGreedy getMarketGreedy() {
        return marketGreedy;
    }

    public void setMarketGreedy(MarketGreedy marketGreedy) {
        this.marketGreedy = marketGreedy;
    }

    public List<GoodsBean> getRarityGoldStickerData() {
        return rarityGoldStickerData;
    }

    public void setRarityGoldStickerData(List<GoodsBean> rarityGoldStickerData) {
        this.rarityGoldStickerData = rarityGoldStickerData;
    }

    public List<IndexSubEnumResult.IndexSubEnum> getSubIndexData() {
        return subIndexData;
    }

    public void setSubIndexData(List<IndexSubEnumResult.IndexSubEnum> subIndexData) {
        this.subIndexData = subIndexData;
    }

    public TradeData getTradeData() {
        return tradeData;
    }

    public void setTradeData(TradeData tradeData) {
        this.tradeData = tradeData;
    }

    public List<RankItem> getUpRankData() {
        return upRankData;
    }

    public void setUpRankData(List<RankItem> upRankData) {
        this.upRankData = upRankData;
    }

    /**
     * The only accessor for rotateWords, which has no setter.
     */
    public List<String> getRotateWords() {
        return rotateWords;
    }
}
