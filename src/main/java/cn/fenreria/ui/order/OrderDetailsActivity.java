/*
 * Sets up the order details screen's immersive status bar: fits system windows, dark status icons,
 * keyboard support, automatic dark mode, and the theme's bgColor2 attribute as the status bar
 * color.
 */
package cn.fenreria.ui.order;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.util.AppThemeUtils;

import com.gyf.immersionbar.ImmersionBar;

public class OrderDetailsActivity extends SmartActivity {

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .autoDarkModeEnable(true)
                .statusBarColor(AppThemeUtils.getAttrId(this, R.attr.bgColor2))
                .init();
    }
}
