/*
 * Gson-mapped wrapper for a single int read from try_again, 0 when absent.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class BotApiKeyResult {

    @SerializedName("try_again")
    public int tryAgain;
}
