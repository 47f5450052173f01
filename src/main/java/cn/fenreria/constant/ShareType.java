package cn.fenreria.constant;

/**
 * Points-task ids reported after a share.
 */
public enum ShareType {
    /**
     * Sharing a CDK goods page; reported as the goods-page share task (33), like the other goods
     * detail pages.
     */
    CDK(33);

    private final int code;

    ShareType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
