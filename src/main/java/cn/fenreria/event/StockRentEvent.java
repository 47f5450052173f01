/*
 * Carries one EType value that is set at construction and read back with geteType; six kinds are
 * declared.
 */
package cn.fenreria.event;

public class StockRentEvent {
    private EType eType;

    public enum EType {
        PUBLISH, PRE_LEASE, ENTRUST, UPDATE_PRICE, UPDATE_CONTINUE_PRICE, RESALE
    }

    public StockRentEvent(EType eType) {
        this.eType = eType;
    }

    public EType geteType() {
        return eType;
    }

}
