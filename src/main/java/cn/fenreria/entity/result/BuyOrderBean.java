package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;

import java.util.List;

/**
 * One page of the user's buy orders, with the count of each status.
 */
public class BuyOrderBean {
    private PageBean page;
    private List<RowsBean> rows;
    private String delivery_order_count;
    private String receive_order_count;
    private String delivery_settled_order_count;

    public List<RowsBean> getRows() {
        return rows;
    }

    public String getDelivery_order_count() {
        return delivery_order_count;
    }

    public String getReceive_order_count() {
        return receive_order_count;
    }

    public String getDelivery_settled_order_count() {
        return delivery_settled_order_count;
    }

    public boolean hasMore() {
        return page != null && page.hasMore();
    }

    /**
     * A buy order; countDownTime is kept on the device for the elapsed-time display.
     */
    public static class RowsBean {
        private int id;
        private int order_type;
        private double order_total;
        private String created;
        private String pay_time;
        private String status_desc;
        private String status_color;
        private int goods_status;
        private int fetch_status;
        private String haggle_origin_price;
        private long buyer_quotation_seconds;
        private String buyer_quotation_tips;
        private List<ProductListBean> productList;
        private long countDownTime;

        public int getId() {
            return id;
        }

        public int getOrder_type() {
            return order_type;
        }

        public double getOrder_total() {
            return order_total;
        }

        public String getCreated() {
            return created;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public String getStatus_color() {
            return status_color;
        }

        public int getGoods_status() {
            return goods_status;
        }

        public int getFetch_status() {
            return fetch_status;
        }

        public String getHaggle_origin_price() {
            return haggle_origin_price;
        }

        public long getBuyer_quotation_seconds() {
            return buyer_quotation_seconds;
        }

        public void setBuyer_quotation_seconds(long buyer_quotation_seconds) {
            this.buyer_quotation_seconds = buyer_quotation_seconds;
        }

        public String getBuyer_quotation_tips() {
            return buyer_quotation_tips;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public long getCountDownTime() {
            return countDownTime;
        }

        public void setCountDownTime(long countDownTime) {
            this.countDownTime = countDownTime;
        }

        /**
         * A product of the order.
         */
        public static class ProductListBean {
            private int app_id;
            private String icon_url;
            private String market_name;
            private String mark_color;
            private List<TagBean> tag_list;
            private int quantity;
            private String wear;
            private double wear_percent;
            private List<StickerBean> desc;
            private String paint_short_title;
            private String paint_color;

            public int getApp_id() {
                return app_id;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public String getMarket_name() {
                return market_name;
            }

            public String getMark_color() {
                return mark_color;
            }

            public List<TagBean> getTag_list() {
                return tag_list;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getWear() {
                return wear;
            }

            public double getWear_percent() {
                return wear_percent;
            }

            public List<StickerBean> getDesc() {
                return desc;
            }

            public String getPaint_short_title() {
                return paint_short_title;
            }

            public String getPaint_color() {
                return paint_color;
            }
        }
    }
}
