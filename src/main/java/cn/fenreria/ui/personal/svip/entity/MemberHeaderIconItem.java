/*
 * Holds a list of icon URLs, each wrapped in a MemberHeaderIcon; the list field stays null until
 * it is assigned.
 */
package cn.fenreria.ui.personal.svip.entity;

import java.util.List;

public class MemberHeaderIconItem {

    public List<MemberHeaderIcon> list;

    public static class MemberHeaderIcon {
        public String iconUrl;

        public MemberHeaderIcon(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }
}
