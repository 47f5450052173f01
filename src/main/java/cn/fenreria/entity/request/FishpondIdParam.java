/*
 * Single-field request body naming one fishpond by fishpond_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class FishpondIdParam {
    @SerializedName("fishpond_id")
    public int fishpondId;
}
