/*
 * Holds a list of text lines, each wrapped in a MemberHeaderText; the list stays null until it is
 * assigned.
 */
package cn.fenreria.ui.personal.svip.entity;

import java.util.List;

public class MemberHeaderTextItem {

    public List<MemberHeaderText> list;

    public static class MemberHeaderText {
        public String text;

        public MemberHeaderText(String text) {
            this.text = text;
        }
    }
}
