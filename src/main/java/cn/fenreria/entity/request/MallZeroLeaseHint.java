package cn.fenreria.entity.request;

/**
 * Notice row on top of the zero-rent list.
 */
public class MallZeroLeaseHint {
    private String hint;

    public MallZeroLeaseHint(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }
}
