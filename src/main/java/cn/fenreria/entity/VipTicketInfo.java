/*
 * Maps a ticket's id, name, quantity and sale price from the JSON keys id, name, qty and
 * sale_price.
 */
package cn.fenreria.entity;

import com.google.gson.annotations.SerializedName;

public class VipTicketInfo {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("qty")
    public int qty;
    @SerializedName("sale_price")
    public float salePrice;

}
