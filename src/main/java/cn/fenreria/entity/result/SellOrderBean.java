package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;

import java.util.List;

/**
 * One page of the user's sell orders, with the count of each status.
 */
public class SellOrderBean {
    private PageBean page;
    private List<RowsBean> rows;
    private String wait_delivery_order_count;
    private String shipped_order_count;
    private String shipped_settled_order_count;
    private String invalid_steam;
    private String invalid_steam_tips;

    public List<RowsBean> getRows() {
        return rows;
    }

    public String getWait_delivery_order_count() {
        return wait_delivery_order_count;
    }

    public String getShipped_order_count() {
        return shipped_order_count;
    }

    public String getShipped_settled_order_count() {
        return shipped_settled_order_count;
    }

    public String getInvalid_steam() {
        return invalid_steam;
    }

    public String getInvalid_steam_tips() {
        return invalid_steam_tips;
    }

    public boolean hasMore() {
        return page != null && page.hasMore();
    }

    /**
     * A sell order; countDownTime is kept on the device for the elapsed-time display.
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
        private Integer delivery_btn;
        private long surplus_delivery_seconds;
        private String haggle_origin_price;
        private List<ProductListBean> productList;
        private long countDownTime;
        public OrderInfoSteamToken partnerDialog;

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

        public Integer getDelivery_btn() {
            return delivery_btn;
        }

        public long getSurplus_delivery_seconds() {
            return surplus_delivery_seconds;
        }

        public void setSurplus_delivery_seconds(long surplus_delivery_seconds) {
            this.surplus_delivery_seconds = surplus_delivery_seconds;
        }

        public String getHaggle_origin_price() {
            return haggle_origin_price;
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
            private double unit_price;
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

            public void setUnit_price(double unit_price) {
                this.unit_price = unit_price;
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
