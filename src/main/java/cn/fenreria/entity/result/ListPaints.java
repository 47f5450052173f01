/*
 * Holds a title and an ArrayList of ListPaintResult. getList_paint returns the stored list itself,
 * so edits by callers change this object, and the list is null until set.
 */
package cn.fenreria.entity.result;

import java.util.ArrayList;

public class ListPaints {
    private ArrayList<ListPaintResult> list_paint;
    private String title;

    public ArrayList<ListPaintResult> getList_paint() {
        return list_paint;
    }

    public void setList_paint(ArrayList<ListPaintResult> list_paint) {
        this.list_paint = list_paint;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
