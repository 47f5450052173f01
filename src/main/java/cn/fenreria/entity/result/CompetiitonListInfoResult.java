/*
 * Titled groups of contest series items; today_index is boxed, so it stays null when the response
 * leaves it out.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class CompetiitonListInfoResult {
    public List<RowsBean> rows;
    /**
     * 当前赛事
     */
    public Integer today_index;

    public static class RowsBean {
        public String title;
        public List<ContestDataInfo.Item> series_list;
    }
}
