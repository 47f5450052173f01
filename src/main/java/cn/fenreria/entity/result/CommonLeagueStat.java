/*
 * Two-level table of league statistics: titled sections, each holding rows with name, value, logo,
 * team id, rating and flag image.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class CommonLeagueStat {
    public List<RowsBean> rows;

    public static class RowsBean {
        public String title;
        public List<ItemBean> rows;

        public static class ItemBean {
            public String name;
            public String value;
            public String logo;
            public int team_id;
            /**
             * Boxed, so a row without a rating keeps null rather than 0.
             */
            public Double rating;
            public String flag_img;
        }
    }
}
