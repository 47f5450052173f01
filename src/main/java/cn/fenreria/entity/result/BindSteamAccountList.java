/*
 * Gson-mapped list of bound accounts, each with a name, steam_uid, avatar and an int active flag.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BindSteamAccountList {

    @SerializedName("rows")
    public List<Rows> rows;

    public static class Rows {

        @SerializedName("name")
        public String name;
        @SerializedName("steam_uid")
        public String steamUid;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("active")
        public int active;

        /**
         * Neither selection field is annotated, so both start at their defaults and hold state
         * that code sets after parsing.
         */
        public boolean isSelected;
        public int selected;
    }
}
