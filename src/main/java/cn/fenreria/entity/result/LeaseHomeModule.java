/*
 * Wraps each BannerItem list in its own type, so callers can tell the sections apart by class.
 */
package cn.fenreria.entity.result;

import java.util.List;

/**
 * 租赁模块
 */
public class LeaseHomeModule {
    public static class Banner {
        /**
         * final fixes only the reference; the list passed in is stored as is, so later changes to
         * it show up here.
         */
        public final List<LeaseCurrentData.BannerItem> items;

        public Banner(List<LeaseCurrentData.BannerItem> items) {
            this.items = items;
        }
    }

    public static class Diamond2 {
        public final List<LeaseCurrentData.BannerItem> items;

        public Diamond2(List<LeaseCurrentData.BannerItem> items) {
            this.items = items;
        }
    }

    public static class Diamond {
        public final List<LeaseCurrentData.BannerItem> items;

        public Diamond(List<LeaseCurrentData.BannerItem> items) {
            this.items = items;
        }
    }
}
