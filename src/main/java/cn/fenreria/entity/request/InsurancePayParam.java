/*
 * Payment request that extends QuickPayBean with a type, a stock_steam_uid, a pay method and a
 * products list of Param entries. The two convenience overloads build a Param and pass it to
 * addParam(Param). addParam(Param) ignores null and creates the list on first use. The
 * four-argument form leaves order_id null.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InsurancePayParam extends QuickPayBean {
    public Integer type;
    public String stock_steam_uid;
    public List<Param> products;
    public int pay_method; //3 - 三方平台付款类型需要此参数，通道编号

    public void addParam(String pid, String price, int serviceID, String uid) {
        addParam(new Param(pid, price, serviceID, uid));
    }

    public void addParam(String pid, String price, int serviceID, String uid, String orderId) {
        addParam(new Param(pid, price, serviceID, uid, orderId));
    }

    public void addParam(Param param) {
        if (param == null) {
            return;
        }

        if (products == null) {
            products = new ArrayList<>();
        }
        products.add(param);
    }

    /**
     * One product line; the no-argument constructor leaves every string null and service_id at 0.
     */
    public static class Param {
        public String steam_pid;
        public String page_price;
        public int service_id;
        public String stock_steam_uid;
        @SerializedName("order_id")
        public String order_id;

        public Param() {

        }

        public Param(String pid, String price, int serviceID, String uid) {
            steam_pid = pid;
            page_price = price;
            service_id = serviceID;
            stock_steam_uid = uid;
        }

        public Param(String pid, String price, int serviceID, String uid, String orderId) {
            steam_pid = pid;
            page_price = price;
            service_id = serviceID;
            stock_steam_uid = uid;
            order_id = orderId;
        }
    }
}
