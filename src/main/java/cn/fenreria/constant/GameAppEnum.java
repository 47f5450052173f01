/*
 * Enumerates game apps by numeric app code, with ALL and DIB as extra entries, and offers a full
 * list plus a check for which codes hide auto purchase.
 */
package cn.fenreria.constant;

import java.util.Arrays;
import java.util.List;

public enum GameAppEnum {
    ALL(999999),
    CSGO(730),
    DOTA2(570),
    Z1(433850),
    NYNE(728540),
    TF2(440),
    PD2(218620),
    UNTURNED(304930),
    RUST(252490),
    DST(322330),
    DEPTH(274940),
    KF2(232090),
    BANANA(2923300),

    CAT(2977660),

    Steam(753),
    DIB(6);// 点卡等用户自定义物品

    private int code;

    GameAppEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Each enum constant is a single shared instance, so this changes the code everywhere it is
     * read, including in isAutoPurchaseHidden.
     */
    public void setCode(int code) {
        this.code = code;
    }
    
    public static boolean isAutoPurchaseHidden(int code) {
        return code == BANANA.getCode() || code == CAT.getCode();
    }
    
    /**
     * Wraps a fresh values() array, giving a fixed-size list of every constant in declaration
     * order, with ALL first.
     */
    public static List<GameAppEnum> getGameList() {
        return Arrays.asList(GameAppEnum.values());
    }
}
