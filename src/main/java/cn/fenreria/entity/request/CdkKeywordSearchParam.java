/*
 * Carries a search name string under key name.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class CdkKeywordSearchParam {
    /**
     * 应用名
     */
    @SerializedName("name")
    public String name;
}
