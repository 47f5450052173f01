/*
 * Holds the bot accounts, a completed and a maximum count, and a list of offer rows. Each row has
 * a partner name, icon links, type name, type code and time.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotIgOffer {
    @SerializedName("bots")
    public List<SteamRow> bots;
    @SerializedName("complete_count")
    public int completeCount;
    @SerializedName("max_count")
    public int maxCount;
    @SerializedName("rows")
    public List<Rows> rows;

    public static class Rows {
        @SerializedName("partner_name")
        public String partnerName;
        @SerializedName("icon_urls")
        public List<String> iconUrls;
        @SerializedName("type_name")
        public String typeName;
        @SerializedName("time")
        public String time;
        /**
         * Numeric code kept alongside its display text in typeName.
         */
        @SerializedName("type")
        public int type;
    }
}
