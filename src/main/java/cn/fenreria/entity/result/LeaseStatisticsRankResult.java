/*
 * Two ranking views, one for buyers and one for sellers, each with its ranked rows and aggregate
 * totals kept as strings. The seller side adds a stats block with rank, proceeds, growth rate,
 * notice, counts and a type. All fields are public and read directly; only the buyer item's day
 * goes through a getter.
 */
package cn.fenreria.entity.result;

import java.util.List;
import java.util.Objects;

public class LeaseStatisticsRankResult {

    public LeaseStatisticsRankResult.SellerListRank seller;
    public BuyerListRank buyer;

    public static class BuyerListRank {

        public List<BuyerListRankItem> rows;
        public String total_amount;
        public String total_price;

        public static class BuyerListRankItem {
            public int rank;
            public String day;
            public String amount;
            public String icon_url;
            public String market_name;

            /**
             * Returns "0" when day is null, for example when the key was missing, so callers can
             * display or parse it without a null check. Any non-null value, including an empty
             * string, passes through unchanged.
             */
            public String getDay() {
                if (Objects.isNull(day)){
                    return "0";
                }
                return day;
            }
        }
    }

    public static class SellerListRank {
        public List<SellerListRankItem> rows;
        public SellerStats stats;
        public String total_amount;
        public String total_count;

        /**
         * SellerListRankItem and SellerStats are non-static inner classes, so each instance is
         * tied to an enclosing SellerListRank. Unlike the static BuyerListRankItem, they cannot be
         * created with a plain new outside it.
         */
        public class SellerListRankItem {
            public int count;
            public String amount;
            public int rank;
            public String icon_url;
            public String market_name;
        }

        public class SellerStats {
            public int rank;
            public String net_proceeds;
            public String growth_rate;
            public String notice;
            public int product_count;
            public int complete_count;
            public int sublet_count;
            public int type;
        }
    }
}
