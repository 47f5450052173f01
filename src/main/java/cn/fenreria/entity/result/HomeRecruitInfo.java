/*
 * Gson maps img_url and link_url onto two string fields, an image URL and a link URL.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class HomeRecruitInfo {
    @SerializedName("img_url")
    public String imgUrl;

    @SerializedName("link_url")
    public String linkUrl;
}
