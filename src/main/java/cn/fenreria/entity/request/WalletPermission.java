/*
 * Names the wallet operation being checked, defaulting to pay_order when built with the
 * no-argument constructor.
 */
package cn.fenreria.entity.request;

public class WalletPermission {

    public String ope_type;

    public WalletPermission() {
        this.ope_type = Type.PAY_ORDER;
    }

    /**
     * Holder for the ope_type values. It is final and has only static string constants, so it is
     * referenced by name rather than instantiated.
     */
    public static final class Type {
        public static final String PAY_ORDER = "pay_order";
        public static final String FETCH_CASH = "fetch_cash";
        public static final String WALLET_RECHARGE = "wallet_recharge";
        public static final String ON_SALE = "on_sale";
        public static final String HANG_SALE = "hang_sale";
        public static final String APPLY_SUB_TRANSFER = "apply_sub_transfer";
    }
}
