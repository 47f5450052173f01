/*
 * Models one lease option with a daily price and a long-term price. It keeps a cached display
 * string of price times days, built for the current lease type. It also derives the largest
 * voucher amount from the prices and maxLeaseDays.
 */
package cn.fenreria.entity.pay;

import cn.fenreria.util.MoneyFormatUtils;

import java.math.BigDecimal;

public class LeaseModelItem {
    public int minLeaseDays;
    public int maxLeaseDays;
    private int leaseType = 0;//租赁类型（0：按天 1：按长租）
    private int isFree = 0;
    private String dayNum;
    public String unitPrice;
    public String longTermPrice;
    private String content;
    public String key;

    public LeaseModelItem(String key) {
        this.key = key;
    }

    /**
     * Both this setter and setLeaseType rebuild the cached content. unitPrice and longTermPrice
     * are public fields, so assigning them directly leaves content stale until one of these
     * setters runs.
     */
    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
        this.content = refreshContent();
    }

    public void setLeaseType(int leaseType) {
        this.leaseType = leaseType;
        this.content = refreshContent();
    }

    public int getLeaseType() {
        return leaseType;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getIsFree() {
        return isFree;
    }

    public String getContent() {
        if (content == null) {
            content = refreshContent();
        }
        return content;
    }

    private String refreshContent() {
        // Builds text such as "¥<formatted price>*<dayNum>天". A null dayNum is written as "null".
        return String.format("¥%s*%s天", MoneyFormatUtils.formatAmount(this.getLeasePrice()), dayNum);
    }

    public String getLeasePrice() {
        // Lease type 0 uses the daily price, and any other value uses the long-term price.
        return leaseType == 0 ? unitPrice : longTermPrice;
    }

    //获取代金券额度最大值
    public BigDecimal getMaxVoucherAmount() {
        try {
            // Below 15 days the cap is the daily price times maxLeaseDays, so "2" and 10 days give
            // 20. From 15 days up, it takes the larger of longTermPrice times maxLeaseDays and 14
            // days at the daily price. With long term "1.5", daily "3" and 30 days, that is 45
            // against 42, giving 45.
            if (maxLeaseDays < 15) {
                return new BigDecimal(unitPrice).multiply(new BigDecimal("" + maxLeaseDays));
            } else {
                //long term
                BigDecimal longTerm = new BigDecimal(longTermPrice);
                BigDecimal maxDay = new BigDecimal(maxLeaseDays + "");
                //day value
                BigDecimal dayDecimal = new BigDecimal(unitPrice);
                BigDecimal num14 = new BigDecimal("14");

                BigDecimal longTermBa = longTerm.multiply(maxDay);
                BigDecimal dayBa = dayDecimal.multiply(num14);
                // The comparison goes through float, so it is approximate, but the returned value
                // is the exact BigDecimal product.
                if (longTermBa.floatValue() > dayBa.floatValue()) {
                    return longTermBa;
                } else {
                    return dayBa;
                }
            }
        } catch (Exception e) {
            // A null or non-numeric price lands here and yields zero.
            return new BigDecimal("0");
        }
    }
}
