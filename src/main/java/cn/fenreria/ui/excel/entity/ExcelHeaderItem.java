/*
 * Describes one header column: title, field key, whether it sorts (sortable equal to 1) and its
 * sort state, which ExcelHeaderViewBinder cycles through 0, 1 and 2.
 */
package cn.fenreria.ui.excel.entity;

public class ExcelHeaderItem {
    public String title;
    public String field;
    public int sortable;
    public int sort_rule = 0; //默认没排序
    public boolean isFirstColumn;

    public ExcelHeaderItem(String title, String field, int sortable, boolean isFirstColumn) {
        this.title = title;
        this.field = field;
        this.sortable = sortable;
        this.isFirstColumn = isFirstColumn;
    }
}
