/*
 * Request body carrying one box id, serialized under the key box_id.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class DiamondBoxParam {

    @SerializedName("box_id")
    public int boxId;

    public DiamondBoxParam(int boxId) {
        this.boxId = boxId;
    }
}
