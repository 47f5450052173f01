/*
 * Fragment base whose subclasses receive credit info through setData.
 */
package cn.fenreria.ui.personal.credit;

import cn.fenreria.base.SmartFragment;
import cn.fenreria.entity.result.CreditInfo;

public abstract class AbstractCreditDataFragment extends SmartFragment {
    public abstract void setData(CreditInfo data);
}
