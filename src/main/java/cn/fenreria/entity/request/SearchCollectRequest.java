/*
 * Groups two request bodies as static nested classes, while the outer class has no members of its
 * own. SearchCollectShop holds an app id, a name and paging. SearchCollectOneClass adds a market
 * name, a price range, a type, sort settings and free-form tags. Numeric fields are boxed
 * Integers, so an unset one is null rather than 0, except sort and sort_key, which start at 0 and
 * 2.
 */
package cn.fenreria.entity.request;

public class SearchCollectRequest {

    public static class SearchCollectShop {

        /**
         * Every setter here takes int and autoboxes it, so once a field is set it cannot go back
         * to null through these setters.
         */
        private Integer app_id;
        private String name;
        private Integer page_size;
        private Integer page_no;

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }

        public void setPage_no(int page_no) {
            this.page_no = page_no;
        }

        public Integer getApp_id() {
            return app_id;
        }

        public String getName() {
            return name;
        }

        public Integer getPage_size() {
            return page_size;
        }

        public Integer getPage_no() {
            return page_no;
        }
    }

    public static class SearchCollectOneClass {

        private String market_name;
        private Integer app_id;
        /**
         * The explicit nulls match the default. market_name, app_id, page_no, type and tags also
         * start null.
         */
        private Integer page_size = null;
        private Integer page_no;
        private Integer min_price = null;
        private Integer max_price = null;
        private Integer type;
        /**
         * sort starts at 0 and sort_key at 2, so a new instance already has both set even if the
         * caller never touches them.
         */
        private Integer sort = 0;
        private Integer sort_key = 2;
        /**
         * Typed as Object, so any value can be stored. Its shape is left entirely to the caller.
         */
        private Object tags;

        /**
         * Unboxes app_id into an int, so calling this before setApp_id throws
         * NullPointerException.
         */
        public int getApp_id() {
            return app_id;
        }

        public String getMarket_name() {
            return market_name;
        }

        public Integer getMax_price() {
            return max_price;
        }

        public Integer getMin_price() {
            return min_price;
        }

        public Integer getPage_no() {
            return page_no;
        }

        public Integer getPage_size() {
            return page_size;
        }

        public Integer getSort() {
            return sort;
        }

        public Integer getSort_key() {
            return sort_key;
        }

        public Object getTags() {
            return tags;
        }

        public Integer getType() {
            return type;
        }

        /**
         * setApp_id, setSort_key and setType take int. The other numeric setters accept Integer,
         * so only those can clear their field back to null.
         */
        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
        }

        public void setMax_price(Integer max_price) {
            this.max_price = max_price;
        }

        public void setMin_price(Integer min_price) {
            this.min_price = min_price;
        }

        public void setPage_no(Integer page_no) {
            this.page_no = page_no;
        }

        public void setPage_size(Integer page_size) {
            this.page_size = page_size;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public void setSort_key(int sort_key) {
            this.sort_key = sort_key;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
