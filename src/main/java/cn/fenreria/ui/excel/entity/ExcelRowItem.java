/*
 * Carries one table row; ExcelRowViewBinder reads caseRoiItem, cellValue and columns to fill
 * either the name column or the value cells.
 */
package cn.fenreria.ui.excel.entity;

import cn.fenreria.entity.result.CaseRoiResult;

import java.util.List;

public class ExcelRowItem {
    public List<String> rowData;
    public String cellValue;
    public int rowIndex;
    public boolean isHeader;
    public CaseRoiResult.CaseRoiItem caseRoiItem;
    public boolean isFirstColumn;
    public List<CaseRoiResult.CaseRoiColumn> columns;

}
