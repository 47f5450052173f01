/*
 * Carries an int type, read through getType; the constants 1, 2 and 3 name the expected values.
 */
package cn.fenreria.event;

public class FinishEvent {
    public final static int openSendHelper = 1;
    public final static int sendHelperManage = 2;
    public final static int LOGIN = 3;
    private int type;

    public FinishEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
