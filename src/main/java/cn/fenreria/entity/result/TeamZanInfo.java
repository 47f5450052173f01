/*
 * Holds one integer like state read from the JSON key "is_like".
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class TeamZanInfo {
    @SerializedName("is_like")
    public int isLike;
}
