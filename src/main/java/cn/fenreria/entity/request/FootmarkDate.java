/*
 * Request body carrying only an end date string, set through its constructor.
 */
package cn.fenreria.entity.request;

public class FootmarkDate { // 浏览记录
    public String end_date;

    public FootmarkDate(String end_date) {
        this.end_date = end_date;
    }
}
