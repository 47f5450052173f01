package cn.fenreria.entity.result;

import cn.fenreria.entity.ScreenRightBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One filter group of the classify screen: its attributes, and copyLabel, the text shown for what is picked.
 */
public class ScreenGameResult {
    @SerializedName("label")
    private String label;
    private String copyLabel;
    @SerializedName("multiple")
    public int multiple;
    @SerializedName("child")
    private List<ScreenRightBean> child;
    private boolean selected;
    private boolean childSelected;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCopyLabel() {
        return copyLabel;
    }

    public void setCopyLabel(String copyLabel) {
        this.copyLabel = copyLabel;
    }

    public List<ScreenRightBean> getChild() {
        return child;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isChildSelected() {
        return childSelected;
    }

    public void setChildSelected(boolean childSelected) {
        this.childSelected = childSelected;
    }

    @SerializedName("field")
    private String field;

    public String getField() {
        return field;
    }
}
