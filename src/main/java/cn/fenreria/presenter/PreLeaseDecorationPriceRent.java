/*
 * Pre-lease variant of the decoration rent screen built on BaseDecorationPriceRent. The
 * constructor sets the item binder's pre flag, initView renames the toolbar title and confirm
 * button, and getEType reports PRE_LEASE as the StockRentEvent type the base class uses.
 */
package cn.fenreria.presenter;

import androidx.fragment.app.FragmentManager;

import cn.fenreria.databinding.ActivityRentDecorationBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.event.StockRentEvent;

public class PreLeaseDecorationPriceRent extends BaseDecorationPriceRent {

    public PreLeaseDecorationPriceRent(ToolbarLayoutBinding toolbarLayoutBinding, ActivityRentDecorationBinding viewBinding, FragmentManager supportFragmentManager, boolean hasGameStatus) {
        super(toolbarLayoutBinding, viewBinding, supportFragmentManager, hasGameStatus);
        itemBinder.setPre(true);
    }

    @Override
    public void initView() {
        super.initView();
        toolbarLayoutBinding.toolbarTitle.setText("预约出租");
        viewBinding.confirmButton.setText("出租");
    }

    @Override
    protected StockRentEvent.EType getEType() {
        return StockRentEvent.EType.PRE_LEASE;
    }
}
