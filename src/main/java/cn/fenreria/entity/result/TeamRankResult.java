/*
 * Holds one page of team rankings, with the selectable region options and the ranked rows. The
 * regions field reuses the dropdown dialog's SelectItem type, so this model depends on that UI
 * class. Row field names are snake_case and match their JSON keys directly.
 */
package cn.fenreria.entity.result;

import cn.fenreria.ui.common.SelectDropdownMenuDialog;

import java.util.List;

public class TeamRankResult {
    public PageBean page;
    public List<SelectDropdownMenuDialog.SelectItem> regions;
    public List<TeamRankItem> rows;

    public static class TeamRankItem {
        public int team_id;
        public String team_name;
        public String country_logo;
        public String team_logo;
        public int rank;
        public String score;
    }
}
