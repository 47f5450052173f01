/*
 * Plain data holder for one withdrawal-account entry: a type code, a title, and lists of Alipay
 * accounts, bank accounts and empty placeholders.
 */
package cn.fenreria.ui.personal.wallet;

import cn.fenreria.entity.result.AlipayAccountBean;
import cn.fenreria.entity.result.BankAccountBean;

import java.util.List;

/**
 * 存储提现账户Item
 */
public class CashAccountItem {
    public int type;
    public String title;
    public List<AlipayAccountBean> alipay_accounts;
    public List<BankAccountBean> bank_accounts;
    public List<CashAccountEmpty> emptyList;
}
