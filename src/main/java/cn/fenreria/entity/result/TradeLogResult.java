package cn.fenreria.entity.result;

/**
 * A step of the trade log shown to the user.
 */
public class TradeLogResult {
    private int step;

    public void setStep(int step) {
        this.step = step;
    }
}
