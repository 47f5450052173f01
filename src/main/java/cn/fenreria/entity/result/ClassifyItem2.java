/*
 * Middle level of the filter tree: a section holding a list of ClassifyItem3 options plus its own
 * selection flag. reset clears the flags on the section and on all its options. copy returns a new
 * section with a new option list of copied options. updateSelectLabel joins the labels of the
 * selected options so the parent can show them.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClassifyItem2 extends ClassifyItem {
    @SerializedName("name")
    public String name;
    @SerializedName("level")
    public int level;
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("label")
    public String label;
    @SerializedName("field")
    public String field;
    @SerializedName("value")
    public int value;
    public String selectLabel;
    /**
     * ClassifyItem1.select keeps at most one sibling section true.
     */
    public boolean isSelect;
    @SerializedName("child")
    public List<ClassifyItem3> child;


    public void reset() {
        if (child != null) {
            for (ClassifyItem3 itemBean : child) {
                itemBean.isSelect = false;
            }
        }
        isSelect = false;
        selectLabel = null;
    }

    /**
     * The option list is rebuilt from per-item copies, so toggling isSelect on the copy leaves the
     * source untouched. A null child list stays null in the copy.
     */
    public ClassifyItem2 copy() {
        ClassifyItem2 itemBean = new ClassifyItem2();
        itemBean.name = this.name;
        itemBean.level = this.level;
        itemBean.iconUrl = this.iconUrl;
        itemBean.label = this.label;
        itemBean.field = this.field;
        itemBean.value = this.value;
        itemBean.selectLabel = this.selectLabel;
        itemBean.isSelect = this.isSelect;

        if (child != null){
            itemBean.child = new ArrayList<>();
            for (ClassifyItem3 classifyItem3 : child) {
                itemBean.child.add(classifyItem3.copy());
            }
        }

        return itemBean;
    }

    /**
     * For example, selected options "A" and "B" give "A,B". With no option selected the result is
     * an empty string, and with a null child list it is null. A selected catch-all option
     * contributes this section's label instead of its own.
     */
    public void updateSelectLabel() {
        selectLabel = null;
        if (child == null) return;

        StringBuffer indexLabelBuffer = new StringBuffer();
        for (int i = 0; i < child.size(); i++) {
            ClassifyItem3 itemBean = child.get(i);
            String indexLabel = itemBean.label;
            if (itemBean.isSelect) {
                // "不限" 选项显示为本分类的标签
                if (itemBean.unlimited ==  1 && itemBean.label.contains("不限")) indexLabel = this.label;
                if (indexLabelBuffer.length() == 0) {
                    indexLabelBuffer.append(indexLabel);
                } else {
                    indexLabelBuffer.append(",");
                    indexLabelBuffer.append(indexLabel);
                }
            }

        }

        selectLabel = indexLabelBuffer.toString();
    }

}
