/*
 * Mutable event that the goods-gem binders fill with a tapped parent or child position and an
 * update code, then post on the default EventBus. Parent rows set parentPosition with update 1,
 * and child cells set childPosition with update 2.
 */
package cn.fenreria.event;

public class CheckUpdateEvent {
    /**
     * 更新父级选中状态
     */
    private int parentPosition;
    /**
     * 更新子级选中状态
     */
    private int childPosition;
    private int appId;
    private boolean isShow;
    /**
     * 0为全度更新，1为更新选中角标，2为更新选中字样颜色
     */
    private int update;

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    /**
     * The binders in this document post only 1, for a parent row, or 2, for a child cell; 0 is
     * never set by them.
     */
    public int getUpdate() {
        return update;
    }

    public void setUpdate(int update) {
        this.update = update;
    }
}
