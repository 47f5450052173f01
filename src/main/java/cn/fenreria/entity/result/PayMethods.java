/*
 * Holds the allowed pay method codes and a Title whose p-fields each hold the label for one code.
 * getActiveTip resolves a code to its label.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayMethods {
    @SerializedName("title")
    public Title title;
    @SerializedName("methods")
    public List<Integer> methods;

    public static class Title {
        @SerializedName("p1")
        public String p1;
        @SerializedName("p17")
        public String p17;
        @SerializedName("p16")
        public String p16;
        @SerializedName("p4")
        public String p4;
        @SerializedName("p99")
        public String p99;

        // Returns the title for the given pay method code, or null if unknown
        public String getActiveTip(int payMethod) {
            // For example, 16 returns p16 and 2 returns null. A listed code still yields null when
            // the response omitted its key.
            if (payMethod == 1) {
                return p1;
            } else if (payMethod == 4) {
                return p4;
            } else if (payMethod == 16) {
                return p16;
            } else if (payMethod == 17) {
                return p17;
            } else if (payMethod == 99) {
                return p99;
            }
            return null;
        }
    }
}
