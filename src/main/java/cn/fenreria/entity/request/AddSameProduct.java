/*
 * Wraps a list of Integer ids under key ids; the constructor stores the given list itself.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddSameProduct {
    @SerializedName("ids")
    public List<Integer> ids;

    public AddSameProduct(List<Integer> ids) {
        this.ids = ids;
    }
}
