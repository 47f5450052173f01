/*
 * Base of the mine list items. Each subclass sets type in its constructor to one of the Type
 * constants, and a plain MineItem keeps the BANNER default.
 */
package cn.fenreria.provider;

public class MineItem {
    public final class Type{
        public final static int BANNER = 1;
        public final static int ACTIVE = 2;
        public final static int WECHAT = 3;
        public final static int DEAL = 4;
        public final static int SERVICE = 5;
        public final static int VIP = 6;
        public final static int IGB = 7;
        public final static int TASK = 8;
        public final static int PLAY = 20;
    }
    public int type =Type.BANNER;
}
