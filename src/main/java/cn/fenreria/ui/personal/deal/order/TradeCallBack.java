package cn.fenreria.ui.personal.deal.order;

/**
 * Reports how many orders were tried (total) and how many succeeded (succSize).
 */
public interface TradeCallBack {
    /**
     *
     * @param total  总共数量
     * @param succSize 成功数量
     */
    void notifyTradeState(int total, int succSize);
}
