/*
 * Carries an int type that is set at construction and exposed only through a getter.
 */
package cn.fenreria.event;

public class CloseOrderMsgEvent {
    private int type;

    public CloseOrderMsgEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
