/*
 * Holds one Steam login tracking record. YGHelper fills its accelerator and timing fields through
 * chained setters, and the NodeType enum supplies the node codes it compares against.
 */
package cn.fenreria.footmark.bean;

public class LoginSteamBean {

    private String node;//触发节点
    private String triggerTime;//业务发生时间
    private String useAccelerator;//是否使用加速器: 无 、内置、外置、内置 + 外置、其他
    private String builtInAcceleratorIp = "";//内置加速器ip，默认为空字符串
    private long responseTime;//请求时长
    private String referrer;//入口
    private boolean isBuiltIn;//是否使用内置加速器
    private boolean builtInIsSuccessful;//内置加速器加速是否成功
    /**
     * Fractional seconds, set by YGHelper from elapsed milliseconds divided by 1000; YGHelper
     * writes 0 in each node-type-1 case that skips the built-in probe.
     */
    private double builtInTime;//使用内置加速器请求响应时间
    private boolean isOutside;//是否使用外置加速器
    private boolean outsideIsSuccessful;//使用外置加速器请求是否成功
    /**
     * Same unit as builtInTime; YGHelper writes 0 in each node-type-1 case that skips the outside
     * probe.
     */
    private double outsideTime;//使用外置加速器请求响应时间

    /**
     * Every setter returns this so calls can be chained, e.g.
     * build().setNode(n).setTriggerTime(t).
     */
    public LoginSteamBean setNode(String node) {
        this.node = node;
        return this;
    }

    public LoginSteamBean setTriggerTime(String triggerTime) {
        this.triggerTime = triggerTime;
        return this;
    }

    public LoginSteamBean setUseAccelerator(String useAccelerator) {
        this.useAccelerator = useAccelerator;
        return this;
    }

    public LoginSteamBean setBuiltInAcceleratorIp(String builtInAcceleratorIp) {
        this.builtInAcceleratorIp = builtInAcceleratorIp;
        return this;
    }

    public LoginSteamBean setResponseTime(long responseTime) {
        this.responseTime = responseTime;
        return this;
    }

    public LoginSteamBean setReferrer(String referrer) {
        this.referrer = referrer;
        return this;
    }

    /**
     * The fields isBuiltIn and isOutside have setters without the is prefix, while their getters
     * keep it.
     */
    public LoginSteamBean setBuiltIn(boolean builtIn) {
        isBuiltIn = builtIn;
        return this;
    }

    public LoginSteamBean setBuiltInIsSuccessful(boolean builtInIsSuccessful) {
        this.builtInIsSuccessful = builtInIsSuccessful;
        return this;
    }

    public LoginSteamBean setBuiltInTime(double builtInTime) {
        this.builtInTime = builtInTime;
        return this;
    }

    public LoginSteamBean setOutside(boolean outside) {
        isOutside = outside;
        return this;
    }

    public LoginSteamBean setOutsideIsSuccessful(boolean outsideIsSuccessful) {
        this.outsideIsSuccessful = outsideIsSuccessful;
        return this;
    }

    public LoginSteamBean setOutsideTime(double outsideTime) {
        this.outsideTime = outsideTime;
        return this;
    }

    public String getNode() {
        return node;
    }

    public String getTriggerTime() {
        return triggerTime;
    }

    public String getUseAccelerator() {
        return useAccelerator;
    }

    public String getBuiltInAcceleratorIp() {
        return builtInAcceleratorIp;
    }

    public long getResponseTime() {
        return responseTime;
    }

    public String getReferrer() {
        return referrer;
    }

    public boolean isBuiltIn() {
        return isBuiltIn;
    }

    public boolean isBuiltInIsSuccessful() {
        return builtInIsSuccessful;
    }

    public double getBuiltInTime() {
        return builtInTime;
    }

    public boolean isOutside() {
        return isOutside;
    }

    public boolean isOutsideIsSuccessful() {
        return outsideIsSuccessful;
    }

    public double getOutsideTime() {
        return outsideTime;
    }

    /**
     * Static factory that starts a chain; each call returns a new record with builtInAcceleratorIp
     * already empty and every other field at its Java default.
     */
    public static LoginSteamBean build() {
        return new LoginSteamBean();
    }

    /**
     * Maps node kinds to the int codes that YGHelper.loginSteamTrack2 receives; it runs its Steam
     * probe only when the passed code equals NodeType1's value, 1.
     */
    public enum NodeType {
        NodeType0(0),
        NodeType1(1);

        private int type;

        NodeType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
