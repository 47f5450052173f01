package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The teams of a league and, in each, the groups shown as tabs.
 */
public class CompetitionTeamTypeList {
    @SerializedName("rows")
    public List<Team> rows;

    /**
     * A team with its groups.
     */
    public static class Team {
        @SerializedName("name")
        public String name;
        @SerializedName("child")
        public List<Group> child;
        public boolean isSelect;
    }

    /**
     * A group: type 1 is a web page at href, else a table of the stage.
     */
    public static class Group {
        @SerializedName("name")
        public String name;
        @SerializedName("type")
        public int type;
        @SerializedName("href")
        public String href;
        @SerializedName("stage_id")
        public String stage_id;
        @SerializedName("league_id")
        public String league_id;
        @SerializedName("group_id")
        public String group_id;
        public boolean isSelect;
        public boolean isShowLine;
    }
}
