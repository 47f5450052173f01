/*
 * Three flags that tell a logout or close check what to skip: IP whitelist, balance and CDK
 * balance. Each is private with a plain getter and setter and starts at 0, so every check runs
 * unless a flag is set.
 */
package cn.fenreria.entity.request;

public class LogoutCloseCheckParam {
    private int ignore_ip;//ip白名单状态；1：已开启（需要忽略），0：未开启（无需忽略，直接检查处理）
    private int ignore_balance;//余额：1：余额为0（需要忽略），0：余额>0或0.01（需要处理）
    private int ignore_cdk_balance;//cdk余额：1：cdk余额为0（需要忽略），0：>0或0.01（需要处理）

    /**
     * Setters store any int without range checks; only 0 and 1 carry a meaning.
     */
    public void setIgnore_ip(int ignore_ip) {
        this.ignore_ip = ignore_ip;
    }

    public void setIgnore_balance(int ignore_balance) {
        this.ignore_balance = ignore_balance;
    }

    public void setIgnore_cdk_balance(int ignore_cdk_balance) {
        this.ignore_cdk_balance = ignore_cdk_balance;
    }

    public int getIgnore_ip() {
        return ignore_ip;
    }

    public int getIgnore_balance() {
        return ignore_balance;
    }

    public int getIgnore_cdk_balance() {
        return ignore_cdk_balance;
    }
}
