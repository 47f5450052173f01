/*
 * Holds the list of saved schemes and decides whether another one may still be marked as shown.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchemeInfo {

    /**
     * Static and non-final, so changing it changes the limit for every instance.
     */
    public static int maxSchemeSize = 4;

    @SerializedName("rows")
    public List<SchemePostParam> rows;

    /**
     * Counts rows whose show flag is 1 and stops at the limit. With a limit of 4, three shown rows
     * give true and a fourth gives false. A null or empty list gives true.
     */
    public boolean canFast() {
        int count = 0;
        if (rows != null && rows.size() > 0) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).isShow()) {
                    count++;
                    if (count >= maxSchemeSize) {
                        return false;
                    }
                }
            }
        }

        return true;
    }


}
