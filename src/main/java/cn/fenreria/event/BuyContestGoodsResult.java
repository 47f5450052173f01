/*
 * Carries the int goodsId passed to its only constructor.
 */
package cn.fenreria.event;

public class BuyContestGoodsResult {
    public int goodsId;

    public BuyContestGoodsResult(int goodsId) {
        this.goodsId = goodsId;
    }
}
