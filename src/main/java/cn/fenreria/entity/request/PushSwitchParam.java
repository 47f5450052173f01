package cn.fenreria.entity.request;

/**
 * Body of the notice and push switch calls.
 */
public class PushSwitchParam {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
