/*
 * Wraps the list of voucher packs that Gson reads from the JSON key "rows".
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SvipVoucherPackInfoResult {
    @SerializedName("rows")
    public List<SvipVoucherPackResult> rows;
}
