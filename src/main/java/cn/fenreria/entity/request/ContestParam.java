package cn.fenreria.entity.request;

public class ContestParam { // 赛事比赛
    public String query_date; // 6.日期 :传2021-12-04完全匹配
    /**
     * This field has no initializer, so an unset query_type is 0. The listed default of 1 is not
     * applied here.
     */
    public int query_type; // 024.last_stage 历史往期 type=0 1.1.待开始(默认) tipe=1 24.correct 进行中type=2
    public String is_hot; //  50.预测 true:热门预测,false:全部预测（默认）
}
