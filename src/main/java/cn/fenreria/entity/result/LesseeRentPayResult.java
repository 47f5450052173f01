/*
 * Holds the rent a lessee pays, as text, and the count of exceeded days.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class LesseeRentPayResult {

    @SerializedName("rent")
    public String rent;
    @SerializedName("exceed_days")
    public int exceedDays;
}
