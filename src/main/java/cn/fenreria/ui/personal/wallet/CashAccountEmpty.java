/*
 * Placeholder row for an account type with no bound account; name holds the type, such as
 * "alipay".
 */
package cn.fenreria.ui.personal.wallet;

/*提款账户-未绑定账号*/
public class CashAccountEmpty {
    public String name; //账号类型，如 alipay:支付宝
    public String desc;

    public CashAccountEmpty(String name) {
        this.name = name;
    }

    public CashAccountEmpty(String name, String desc) {
        this(name);
        this.desc = desc;
    }

}
