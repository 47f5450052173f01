/*
 * Holds one int flag that is read and written through its getter and setter.
 */
package cn.fenreria.entity.result;

public class RobotPermissionBean {
    // 0：满足
    // 1：不满足
    private int exit;

    public int getExit() {
        return exit;
    }

    public void setExit(int exit) {
        this.exit = exit;
    }
}
