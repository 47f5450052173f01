/*
 * Models one lease price choice: a daily unit price, a long-term price, a day count and a lease
 * type that picks which price applies. The cached display string content, like ¥<price>*<days>天,
 * is rebuilt by setDayNum and setLeaseType, or on first read while it is null.
 */
package cn.fenreria.entity.pay;

import cn.fenreria.util.MoneyFormatUtils;

import java.math.BigDecimal;

public class LeasePriceItem {
    private String content;
    private String dayNum;
    /**
     * Assigning unitPrice or longTermPrice directly does not rebuild a content string that is
     * already cached.
     */
    public String longTermPrice;
    public String unitPrice;
    private int leaseType = 0; //0,按天租(默认)，1：长租
    public String key;
    public int maxLeaseDays;


    public LeasePriceItem(String key) {
        this.key = key;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
        content = refreshContent();
    }

    public void setLeaseType(int leaseType) {
        this.leaseType = leaseType;
        content = refreshContent();
    }

    public int getLeaseType() {
        return leaseType;
    }

    public String getContent() {
        if (this.content == null)
            this.content = refreshContent();
        return this.content;
    }

    private String refreshContent() {
        return String.format("¥%s*%s天", MoneyFormatUtils.formatAmount(getLeasePrice()), dayNum);
    }

    /**
     * Any leaseType other than 0 selects longTermPrice.
     */
    public String getLeasePrice() {
        if (leaseType == 0) return unitPrice;
        else return longTermPrice;
    }

    /**
     * From 15 days up, returns the larger of longTermPrice×maxLeaseDays and unitPrice×14. For
     * example, 1.5 over 20 days gives 30, against 2×14=28, so the result is 30. Below 15 days it
     * returns unitPrice×maxLeaseDays. A null or non-numeric price yields 0.
     */
    public BigDecimal getMaxVoucherAmount(){
        try {
            if (this.maxLeaseDays >= 15) {
                BigDecimal longPrice = new BigDecimal(this.longTermPrice);
                BigDecimal days = new BigDecimal(this.maxLeaseDays + "");
                BigDecimal price = new BigDecimal(this.unitPrice);
                BigDecimal days15 = new BigDecimal("14");
                BigDecimal longTotal = longPrice.multiply(days);
                BigDecimal shortTotal = price.multiply(days15);

                if (longTotal.floatValue() > shortTotal.floatValue()) return longTotal;
                else return shortTotal;

            } else {
                BigDecimal price = new BigDecimal(this.unitPrice);
                return price.multiply(new BigDecimal(maxLeaseDays + ""));
            }
        } catch (Exception e){
            return new BigDecimal("0");
        }
    }

}
