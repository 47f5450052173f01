package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

//param x 时间戳
//param y 价格
public class StreamChartItem {
    /**
     * x is a timestamp held as a long.
     */
    @SerializedName(value = "x")
    public long x;
    /**
     * A float keeps about 7 significant digits, so large prices can lose their cents.
     */
    @SerializedName(value = "y")
    public float y;
}
