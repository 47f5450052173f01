/*
 * Gson binding for a banner entry: a list of integer ids, an index, an id string, a seller id, and
 * two integer flags, is_page and showdialog.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CdkBannerList  {

    @SerializedName("ids")
    public List<Integer> ids;

    @SerializedName("index")
    public int index;

    @SerializedName("is_page")
    public int isPage;

    @SerializedName("id")
    public String id;

    @SerializedName("seller_id")
    public int sellerId;

    @SerializedName("showdialog")
    public int showdialog;

}
