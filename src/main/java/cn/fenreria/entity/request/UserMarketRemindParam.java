/*
 * Filters market reminders by paint type, product, query type and reminder id. All four are boxed,
 * so any left unset stay null.
 */
package cn.fenreria.entity.request;

public class UserMarketRemindParam {

    public Integer paint_type;
    public Integer product_id;
    public Integer query_type;
    public Integer remind_id;

    /**
     * Query type codes 0, 1 and 2, read through getType.
     */
    public enum QueryType {

        TYPE_COMM(0), TYPE_ADD(1), TYPE_UPDATE(2);
        private int type;

        QueryType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
