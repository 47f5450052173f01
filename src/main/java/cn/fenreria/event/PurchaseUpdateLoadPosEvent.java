/*
 * Bundles pageType, pos, purId and a unit price kept as a String in public fields; the constructor
 * takes pageType first, then pos, purId and unitPrice.
 */
package cn.fenreria.event;

public class PurchaseUpdateLoadPosEvent {
    public int pos;
    public int purId;
    public String unitPrice;
    public int pageType;

    public PurchaseUpdateLoadPosEvent(int pageType, int pos, int purId, String unitPrice){
        this.pageType = pageType;
        this.pos = pos;
        this.purId = purId;
        this.unitPrice = unitPrice;
    }
}
