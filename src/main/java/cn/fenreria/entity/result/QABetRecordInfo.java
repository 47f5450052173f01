/*
 * Holds a paged bet record grouped by date, where each row has a start date, a title and its bets.
 * hasMore is true only when page is present and isMore equals 1.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QABetRecordInfo {
    @SerializedName("page")
    public PageBean page;

    @SerializedName("rows")
    public List<Bean> rows;


    public boolean hasMore() {
        return page != null && page.getIsMore() == 1;
    }

    public static class Bean {
        @SerializedName("start_date")
        public String startDate;

        @SerializedName("title")
        public String title;

        /**
         * Has no annotation, so it binds from the key list and is null when absent.
         */
        public List<Bets> list;

    }

    /**
     * Declared at top level although Bean.list holds it. result and guessRight stay raw codes with
     * no helper here.
     */
    public static class Bets {
        @SerializedName("qa_id")
        public int qaId;
        //开奖标准的命中事件
        @SerializedName("guess_right")
        public int guessRight;

        @SerializedName("forecast_type")
        public String forecastType;
        public String name;
        public String img;
        @SerializedName("team_name")
        public String teamName;
        public String hit_title;//赛事命中
        public int result;
        @SerializedName("win_tickets")
        public int winTickets;
        @SerializedName("result_title")
        public String resultTitle;
        public String odds;//命中赔率
        public String deadline;
        public int stones;
        @SerializedName("create_time")
        public String createTime;//下注时间

    }
}
