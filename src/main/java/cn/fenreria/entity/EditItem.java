package cn.fenreria.entity;

/**
 * A list row that can be put in edit mode.
 */
public class EditItem {
    private boolean edit;

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
