/*
 * Phone makers paired with fixed codes, Huawei 1 and Xiaomi 2; ordinal() differs from getCode().
 */
package cn.fenreria.constant;

public enum PhoneTypeEnum {
    XIAOMI(2),
    HUAWEI(1);


    private int code;
    PhoneTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
