package cn.fenreria.entity.request;

/**
 * Notice row on top of the purchase lists.
 */
public class PurchaseHint {
    private String hint;

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
