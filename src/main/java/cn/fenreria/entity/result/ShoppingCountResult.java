package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class ShoppingCountResult {
    @SerializedName("count")
    private int count;

    public int getCount() {
        return count;
    }
}
