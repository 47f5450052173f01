/*
 * Adapts two JSON chart series to the KLineEntity type from com.icechao.klinelib by overriding its
 * getters. IndexDatelineDay maps single-value points, keyed x/y, and returns that one price for
 * every candle field. IndexDatelineK maps full candles, keyed t/o/c/h/l/v, to their matching
 * getters.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;
import com.icechao.klinelib.model.KLineEntity;

import java.util.List;

public class IndexDatelineResult {

    public List<IndexDatelineDay> daily_line_rows;
    public List<IndexDatelineK> k_line_rows;

    /**
     * Every price getter returns the same y, so each entry draws as a flat candle. For y=12.5,
     * open, high, low, close and volume all report 12.5.
     */
    public static class IndexDatelineDay extends KLineEntity{

        public String date_string;

        @SerializedName("x")
        public Long time;

        /**
         * Starts at 0f, but an explicit JSON null replaces it with null, and the float getters
         * unbox it. The field must hold a value before they are called.
         */
        @SerializedName("y")
        public Float price = 0f;

        @Override
        public String getDateStr() {
            return date_string;
        }

        @Override
        public Long getDate() {
            // Returns the boxed x as read, so it is null when the key was absent.
            return time;
        }

        @Override
        public float getOpenPrice() {
            return price;
        }

        @Override
        public float getHighPrice() {
            return price;
        }

        @Override
        public float getLowPrice() {
            return price;
        }

        @Override
        public float getClosePrice() {
            return price;
        }

        @Override
        public float getVolume() {
            return price;
        }
    }

    /**
     * A full candle in which each price has its own key. Prices default to 0f, while volume has no
     * default.
     */
    public static class IndexDatelineK extends KLineEntity{

        public String date_string;

        @SerializedName("t")
        public Long time;

        @SerializedName("o")
        public Float openPrice = 0.0f;

        @SerializedName("c")
        public Float closePrice = 0.0f;

        @SerializedName("h")
        public Float highPrice = 0.0f;

        @SerializedName("l")
        public Float lowPrice = 0.0f;

        /**
         * Has no default, and getVolume calls floatValue on it, so "v" must be present before
         * volume is read.
         */
        @SerializedName("v")
        public Long volume;
        @Override
        public Long getDate() {
            return time;
        }

        @Override
        public float getOpenPrice() {
            return openPrice;
        }

        @Override
        public float getHighPrice() {
            return highPrice;
        }

        @Override
        public float getLowPrice() {
            return lowPrice;
        }

        @Override
        public float getClosePrice() {
            return closePrice;
        }

        @Override
        public float getVolume() {
            return volume.floatValue();
        }

        @Override
        public String getDateStr() {
            return date_string;
        }
    }


}
