/*
 * Shows the fragment_decoration_purchase layout through BaseFragment, with no data loading and an
 * empty first-visible hook.
 */
package cn.fenreria.ui.fragment.decoration;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;

public class PurchaseFragment extends BaseFragment {

    @Override
    public void onFirstVisible() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_decoration_purchase;
    }
}
