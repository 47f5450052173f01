package cn.fenreria.ui.scroll;

import com.google.gson.annotations.SerializedName;

/**
 * One goods of a CDK list, handed to CdkDetailScrollActivity in its "goods" extra, which reads
 * each element's goods_id (as CdkDetailBean).
 */
public class CdkItemRef {
    @SerializedName("goods_id")
    public int id;
}
