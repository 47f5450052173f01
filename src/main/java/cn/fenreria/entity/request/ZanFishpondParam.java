/*
 * Gson request body that carries one int id, serialized under the key fishpond_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class ZanFishpondParam {
    @SerializedName("fishpond_id")
    public int fishpondId;
}
