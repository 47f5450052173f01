/*
 * Face authentication request; id_type and type start at 1 and 2, so a caller that sets only
 * bizCode sends those values for the other two.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class FaceAuthParam {
    /**
     * 人脸认证ID
     */
    @SerializedName("biz_code")
    public String bizCode;
    /**
     * 证件类型 默认1
     */
    @SerializedName("id_type")
    public int idType = 1;
    /**
     * 类型 默认2
     */
    @SerializedName("type")
    public int type = 2;

}
