/*
 * Fragment base that holds an app id for subclasses, set through setAppId.
 */
package cn.fenreria.ui.sale;

import cn.fenreria.base.SmartFragment;

public class SaleItemFragment extends SmartFragment {

    protected int appId;

    public void setAppId(int appId) {
        this.appId = appId;
    }
}
