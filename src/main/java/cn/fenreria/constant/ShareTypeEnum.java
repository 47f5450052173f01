/*
 * Wraps the ShareType enum, each member of which carries a fixed integer code.
 */
package cn.fenreria.constant;

public class ShareTypeEnum {

    public enum ShareType {
        TYPE_1(1),
        TYPE_2(2),
        TYPE_3(3),
        TYPE_4(4),
        TYPE_5(5),
        TYPE_21(21),
        TYPE_22(22),

        ;

        private int type;

        ShareType(int type) {
            this.type = type;
        }

        /**
         * Returns the numeric code, for example 21 for TYPE_21.
         */
        public int getType() {
            return type;
        }
    }
}
