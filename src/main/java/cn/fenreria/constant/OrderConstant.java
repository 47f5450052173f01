package cn.fenreria.constant;

/**
 * Codes shared by the order screens.
 */
public class OrderConstant {

    /**
     * Business type of an order: an ordinary sale or a lease.
     */
    public enum OrderBusTypeEnum {
        ORDER_TYPE_GEN(1), ORDER_TYPE_LEASE(2);

        private final int code;

        OrderBusTypeEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Which side of an order the user is on (the show_type of the order requests).
     */
    public enum OrderTypeEnum {
        ORDER_TYPE_BUYER(1), ORDER_TYPE_SELLER(2);

        private final int code;

        OrderTypeEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
