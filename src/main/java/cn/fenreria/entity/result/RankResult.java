package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The forecast ranking.
 */
public class RankResult {
    private List<Row> rows;
    @SerializedName("tips")
    public String tips;

    public List<Row> getRows() {
        return rows;
    }

    /**
     * A ranked user; rank_trend is up (>0), down (<0) or same (0).
     */
    public static class Row {
        private String name;
        private String avatar;
        private String profit_points;
        private String win_rate;
        private int rank_trend;
        private int is_vip;
        private List<String> icons;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getProfit_points() {
            return profit_points;
        }

        public String getWin_rate() {
            return win_rate;
        }

        public int getRank_trend() {
            return rank_trend;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public List<String> getIcons() {
            return icons;
        }
    }
}
