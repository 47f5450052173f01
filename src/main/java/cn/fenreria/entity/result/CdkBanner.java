/*
 * List of banner items, each with an icon URL, a value string and an is_page flag.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class CdkBanner {
    public List<CdkBannerItem> rows;

    public static class CdkBannerItem {

        public int is_page;
        public String icon_url;
        public String value;

        /**
         * True only when is_page is exactly 1; 0 or any other number gives false.
         */
        public boolean isWeb() {
            return is_page == 1;
        }
    }
}
