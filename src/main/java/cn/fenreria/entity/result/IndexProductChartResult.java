/*
 * Gson-mapped product chart payload built on PageBean. The price history reuses IndexDatelineDay
 * from IndexDatelineResult, so its points feed a kline chart as flat candles. It also carries a
 * separate product_kline list of KLineDataModel and one PlatformData entry for each platform.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean;

import com.android.stockapp.stockchart.model.KLineDataModel;

import java.math.BigDecimal;
import java.util.List;

public class IndexProductChartResult extends PageBean{

    public String updated_at;
    public List<IndexDatelineResult.IndexDatelineDay> product_chart;
    public List<PaintBean> style_list;
    public List<PlatformData> platform_data;

    public int show_lease_kline;
    public List<KLineDataModel> product_kline;

    public String banner_msg;

    /**
     * isLoading is an ordinary field. PlatformData(true) builds a placeholder with the flag set,
     * while Gson uses the no-arg constructor, so deserialized entries start false unless the JSON
     * has an "isLoading" key.
     */
    public static class PlatformData {
        public boolean isLoading = false;
        public PlatformData(boolean isLoading){
            this.isLoading = isLoading;
        }
        public PlatformData(){}

        /**
         * Boxed, so a missing id stays null. pl_id is a primitive and reads as 0 instead.
         */
        public Integer id;
        public int pl_id;
        public String pl_name;
        /**
         * BigDecimal keeps the decimal prices exact, but any of the three may be null when its key
         * is absent.
         */
        public BigDecimal sale_price;
        public BigDecimal lease_price;
        public BigDecimal purchase_price;

        public String pl_fee_rate;

        public int open_type;
        public int pl_style;
        public String url;
        public int is_min;
        public String h5_url;

    }
}
