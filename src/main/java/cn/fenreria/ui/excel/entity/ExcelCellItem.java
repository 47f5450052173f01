/*
 * Holds one table cell's text, an optional colour string, the product id and market name used when
 * the cell is tapped, and the column label that picks its alignment; ExcelRowViewBinder builds
 * these and ExcelCellViewBinder draws them.
 */
package cn.fenreria.ui.excel.entity;

/**
 * 表格单元格数据实体类
 */
public class ExcelCellItem {
    public String displayText;
    public String textColor;
    public Integer productId;  // 饰品ID，用于"开箱产物"跳转
    public String marketName;  // 饰品名称，用于"开箱产物"跳转
    public String columnLabel;  // 列标签，用于判断样式

    public ExcelCellItem() {
    }

    public ExcelCellItem(String displayText, String textColor, Integer productId, String marketName, String columnLabel) {
        this.displayText = displayText;
        this.textColor = textColor;
        this.productId = productId;
        this.marketName = marketName;
        this.columnLabel = columnLabel;
    }

    public String getDisplayText() {
        // Null becomes an empty string, so the binder can call contains on the result without a
        // null check.
        return displayText != null ? displayText : "";
    }

    public String getTextColor() {
        return textColor;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getColumnLabel() {
        return columnLabel != null ? columnLabel : "";
    }
}
