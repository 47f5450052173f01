package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the change price call: game, pay password or captcha, and the trades with their new prices.
 */
public class UpdatePriceRequest {
    private int app_id;
    private String password;
    private String captcha_id;
    private String captcha_validate;
    @SerializedName("auto_purchase")
    private int autoPurchase;
    @SerializedName("type")
    public int type;
    private List<TradesBean> trades;

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCaptcha_id(String captcha_id) {
        this.captcha_id = captcha_id;
    }

    public void setCaptcha_validate(String captcha_validate) {
        this.captcha_validate = captcha_validate;
    }

    public void setAutoPurchase(int autoPurchase) {
        this.autoPurchase = autoPurchase;
    }

    public void setTrades(List<TradesBean> trades) {
        this.trades = trades;
    }

    /**
     * One trade and its new price.
     */
    public static class TradesBean {
        private int id;
        private String unit_price;
        private String fee_price;
        private String actual_income;
        private String desc;
        @SerializedName("paint_seed")
        public int paint_seed;
        @SerializedName("paint_index")
        public int paint_index;

        public void setId(int id) {
            this.id = id;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public void setFee_price(String fee_price) {
            this.fee_price = fee_price;
        }

        public void setActual_income(String actual_income) {
            this.actual_income = actual_income;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
