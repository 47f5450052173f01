/*
 * Gson-mapped counts: current stones with their minimum and maximum, plus points, all ints that
 * default to 0.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class BasicInfo {
    @SerializedName("stones")
    public int stones;
    @SerializedName("min_stones")
    public int minStones;
    @SerializedName("max_stones")
    public int maxStones;
    @SerializedName("points")
    public int points;
}
