/*
 * Adds only a status enum on top of GoodsSaleRequest: ON carries code 1, OFF carries code 2, read
 * through getType().
 */
package cn.fenreria.entity.request;

public class LeaseResaleRequest extends GoodsSaleRequest {
    public enum StatusTypeEnum{
        ON(1), // 租售中
        OFF(2);
        private int type;
        StatusTypeEnum(int type)
        {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
