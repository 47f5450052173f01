package cn.fenreria.d;

/**
 * Select or clear every row of the list of this source (see cn.fenreria.event.AllCheckEvent, whose
 * position is the source here).
 */
public class AllCheckEvent extends cn.fenreria.event.AllCheckEvent {

    public AllCheckEvent(int sourceType, boolean allCheck) {
        super(sourceType, allCheck);
    }

    public int getSourceType() {
        return getPosition();
    }

    public boolean isAllCheck() {
        return isChecked();
    }
}
