package cn.fenreria.presenter;

import androidx.fragment.app.FragmentManager;

import cn.fenreria.databinding.ActivityRentDecorationBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.event.StockRentEvent;

/**
 * 委托出租: the rent-pricing screen in entrust mode. The rows are drawn as entrusted items and the
 * publish request goes out with is_entrust 1.
 */
public class EntrustDecorationPriceRent extends BaseDecorationPriceRent {

    public EntrustDecorationPriceRent(ToolbarLayoutBinding toolbarLayoutBinding, ActivityRentDecorationBinding viewBinding, FragmentManager supportFragmentManager, boolean hasGameStatus) {
        super(toolbarLayoutBinding, viewBinding, supportFragmentManager, hasGameStatus);
        itemBinder.setEntrust(true);
    }

    @Override
    public void initView() {
        super.initView();
        toolbarLayoutBinding.toolbarTitle.setText("委托出租");
    }

    @Override
    protected StockRentEvent.EType getEType() {
        return StockRentEvent.EType.ENTRUST;
    }
}
