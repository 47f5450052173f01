package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Identity step of password recovery. It adds the account, an identity-document type, the document
 * number and the name to the inherited key.
 */
public class SteamRetrievePasswordAuthApplyParam extends SteamRetrievePasswordAccountParam {

    /**
     * steam 账号 或 steam uid
     */
    @SerializedName("account")
    public String account;//存储的是uid
    /**
     * 1 大陆 2 港澳台
     */
    @SerializedName("id_type")
    public int idType;
    /**
     * 身份证号或来往证
     */
    @SerializedName("id_number")
    public String idNumber;
    /**
     * 姓名
     */
    @SerializedName("name")
    public String name;

}
