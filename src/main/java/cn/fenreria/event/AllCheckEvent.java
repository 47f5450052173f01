package cn.fenreria.event;

/**
 * Select or clear every row of the list at tab position.
 */
public class AllCheckEvent {
    private int position;
    private boolean checked;

    public AllCheckEvent(int position, boolean checked) {
        this.position = position;
        this.checked = checked;
    }

    public int getPosition() {
        return position;
    }

    public boolean isChecked() {
        return checked;
    }
}
