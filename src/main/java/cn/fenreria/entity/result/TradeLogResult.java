package cn.fenreria.entity.result;

/**
 * A step of the trade log shown to the user: the step (-1 marks the placeholder of an empty log),
 * what happens, the price and quantity of the items, the hold time and when it happened.
 */
public class TradeLogResult {
    private int step;
    private String desc;
    private String price;
    private int qty;
    private String lock_span_str;
    private String time;

    public void setStep(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }

    public String getDesc() {
        return desc;
    }

    public String getPrice() {
        return price;
    }

    public int getQty() {
        return qty;
    }

    public String getLock_span_str() {
        return lock_span_str;
    }

    public String getTime() {
        return time;
    }
}
