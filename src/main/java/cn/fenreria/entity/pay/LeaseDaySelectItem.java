/*
 * Describes one selectable lease-day option, keeping a numeric day count and its display text in
 * step.
 */
package cn.fenreria.entity.pay;

public class LeaseDaySelectItem {

    private int selectLeaseDays = 0;
    public String value;
    public String key;
    public String showDays;

    private int superLong = 0;
    public int isFree = 0;

    public LeaseDaySelectItem(int selectLeaseDays) {
        this.selectLeaseDays = selectLeaseDays;
        // The display text starts as the plain decimal form of the day count, for example 7
        // becomes "7".
        this.showDays = "" + selectLeaseDays;
    }

    /**
     * Only the number changes here, so showDays keeps its earlier text.
     */
    public void setSelectLeaseDays(int selectLeaseDays) {
        this.selectLeaseDays = selectLeaseDays;
    }

    public int getSelectLeaseDays() {
        return selectLeaseDays;
    }

    public void setSuperLong(int superLong) {
        this.superLong = superLong;
        // Only the value 1 forces the day count to 100 and rewrites showDays. Other values store
        // superLong and leave the days unchanged.
        if (superLong == 1) {
            this.selectLeaseDays = 100;
            this.showDays = "" + this.selectLeaseDays;
        }
    }

    public int getSuperLong() {
        return superLong;
    }
}
