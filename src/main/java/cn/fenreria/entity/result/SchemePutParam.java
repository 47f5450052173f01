/*
 * Carries the four values of a scheme update, set together through its only constructor and
 * written under snake_case keys.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class SchemePutParam {


    /**
     * The arguments come in id, app id, show, delete order; since all four are ints, swapping two
     * still compiles but sends the wrong values.
     */
    public SchemePutParam(int id, int fastAppId, int showValue, int delete) {
        this.schemeId = id;
        this.appId = fastAppId;
        this.show = showValue;
        this.delete = delete;
    }

    @SerializedName("scheme_id")
    public int schemeId;

    @SerializedName("app_id")
    public int appId;

    @SerializedName("show")
    public int show;

    @SerializedName("delete")
    public int delete;
}
