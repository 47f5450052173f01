/*
 * Gson maps each field from its JSON key. downloadLink keeps a camel-case key unlike the
 * snake-case rest, and the int fields default to 0 when their key is absent.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * 灰度测试更新信息描述bean
 */
public class GrayTestUpdateBean {
    @SerializedName("versions_name")
    public String versionsName;
    @SerializedName("update_content")
    public String updateContent;
    @SerializedName("downloadLink")
    public String downloadLink;
    @SerializedName("versions")
    public int versions;
    @SerializedName("update_status")
    public int updateStatus;
    @SerializedName("update_url")
    public String updateUrl;
    @SerializedName("copyright_info")
    public String copyrightInfo;
    @SerializedName("icp_info")
    public String icpInfo;
}
