/*
 * Holds a scheme id together with the list of new ids returned with it.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MySchemeInfo {
    @SerializedName("id")
    public int id;
    @SerializedName("new_ids")
    public List<Integer> newIds;
}
