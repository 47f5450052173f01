/*
 * Hosts one top-level page in R.id.contentLayout, chosen by the int extra PAGE_TYPE. The mall,
 * cart and personal pages are told to show a back button, and the CDK page is added as is. When
 * PAGE_TYPE is missing it defaults to -1, and -1 or any unknown value matches no case. The empty
 * transaction is then committed and the container stays blank.
 */
package cn.fenreria.ui.quick.function;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PageType;
import cn.fenreria.ui.cdk.CDKHomeH5Fragment;
import cn.fenreria.ui.market.MarketFragment;
import cn.fenreria.ui.personal.MineFragment;
import cn.fenreria.ui.shopping.cart.ShoppingCartFragment;
import cn.fenreria.util.CommonUtil;

/**
 * 实现快捷功能
 */
public class QuickFunctionActivity extends SmartActivity {
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction= supportFragmentManager.beginTransaction();
        int PAGETYPE=getIntent().getIntExtra("PAGE_TYPE",-1);
        switch (PAGETYPE){
            case PageType.MALL:
                MarketFragment mf=new MarketFragment();
                mf.setShowBack(true);
                beginTransaction.replace(R.id.contentLayout,mf);
                break;
            case PageType.SHOPPING_CART:
                ShoppingCartFragment scf=new ShoppingCartFragment();
                scf.setShowBack(true);
                beginTransaction.replace(R.id.contentLayout,scf);
                break;
            case PageType.CDK:
                CDKHomeH5Fragment chf=new CDKHomeH5Fragment();
                beginTransaction.replace(R.id.contentLayout,chf);
                break;
            case PageType.PERSONAL:
                // The personal page is obtained through CommonUtil.findFragment rather than
                // created here. ImmersionBar is then applied to it directly.
                MineFragment mineFragment=CommonUtil.findFragment(supportFragmentManager,MineFragment.class);
                mineFragment.setShowBack(true);
                beginTransaction.replace(R.id.contentLayout,mineFragment);
                mineFragment.setImmersionBar();
                break;
        }
        // commit runs the transaction asynchronously, so the chosen fragment's view does not exist
        // yet when this method returns.
        beginTransaction.commit();
    }

}
