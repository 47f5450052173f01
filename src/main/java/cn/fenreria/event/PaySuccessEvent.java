package cn.fenreria.event;

public class PaySuccessEvent {
    /**
     * className is a plain string. Nothing checks that it names a class.
     */
    public String className;

    public PaySuccessEvent(String className) {
        this.className = className;
    }

    /**
     * A payment from a screen that does not name itself (className stays null).
     */
    public PaySuccessEvent() {
    }

}
