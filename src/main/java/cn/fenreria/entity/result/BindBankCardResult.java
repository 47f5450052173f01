/*
 * Gson-mapped bind outcome holding one int, bound, which defaults to 0.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class BindBankCardResult {

    @SerializedName("bound")
    public int bound;
}
