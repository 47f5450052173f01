/*
 * Wraps one value of the nested enum, BIND or UNBIND, each of which is tied to an int bizType. The
 * static factories build either event without naming the enum.
 */
package cn.fenreria.event;

public class IgxeAlipayEvent {

    public enum IgxeAlipayEventEnum {
        /**
         * UNBIND is declared before BIND, so ordinal() gives 0 for UNBIND and 1 for BIND, while
         * bizType gives 2 and 1; use getBizType for the numeric code.
         */
        UNBIND(2),BIND(1);
        private int bizType;
        private IgxeAlipayEventEnum(int bizType){
            this.bizType = bizType;
        }

        public int getBizType() {
            return bizType;
        }
    }

    private IgxeAlipayEventEnum eventType;

    public IgxeAlipayEvent(IgxeAlipayEventEnum eventType) {
        this.eventType = eventType;
    }

    public IgxeAlipayEventEnum getEventType() {
        return eventType;
    }

    public static IgxeAlipayEvent builBindEvent(){
        return new IgxeAlipayEvent(IgxeAlipayEventEnum.BIND);
    }

    public static IgxeAlipayEvent builUnBindEvent(){
        return new IgxeAlipayEvent(IgxeAlipayEventEnum.UNBIND);
    }

}
