package cn.fenreria.entity.result;

import java.util.List;

/**
 * A gem of a DOTA2 item with its attributes.
 */
public class GoodsGemResult {
    private int gem_id;
    private String label;
    private List<ChildBean> child;
    private boolean checked;

    public int getGem_id() {
        return gem_id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * A gem attribute.
     */
    public static class ChildBean {
        private int gem_attribute_id;
        private String label;

        public int getGem_attribute_id() {
            return gem_attribute_id;
        }

        public String getLabel() {
            return label;
        }
    }
}
