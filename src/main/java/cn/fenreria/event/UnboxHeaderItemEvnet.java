/*
 * Carries one ExcelHeaderItem reference, which is null until assigned.
 */
package cn.fenreria.event;

import cn.fenreria.ui.excel.entity.ExcelHeaderItem;

public class UnboxHeaderItemEvnet {
    public ExcelHeaderItem excelHeaderItem;
}
