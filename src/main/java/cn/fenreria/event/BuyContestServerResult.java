/*
 * Carries one int box id, set by the constructor and kept in a public field.
 */
package cn.fenreria.event;

/**
 * 推送购买借口回调
 */
public class BuyContestServerResult {
    public int boxId;

    public BuyContestServerResult(int boxId){
        this.boxId = boxId;
    }

}
