/*
 * Private sale of item ids from one stock uid, with reference and pack prices as strings and a
 * payment password.
 */
package cn.fenreria.entity.request;

import java.util.ArrayList;

public class PrivateSaleRequest {
    public int app_id;
    public String stock_steam_uid;
    public String pay_password;
    public String total_reference_price;
    public ArrayList<String> ids;
    public String pack_price;
}
