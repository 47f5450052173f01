/*
 * Hosts the sale screen by inflating the layout through view binding and placing a SaleFragment in
 * the content container on first creation only. Tapping the back area closes the activity.
 */
package cn.fenreria.ui.sale;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivitySaleBinding;

public class SaleActivity extends SmartActivity {
    ActivitySaleBinding viewBinding;

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivitySaleBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the fragment itself. Replacing it here would discard the restored fragment and
        // its state.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            SaleFragment saleFragment = new SaleFragment();
            // This runs only on first create; on recreation the restored fragment stays
            // in the container.
            fragmentTransaction.replace(viewBinding.contentLayout.getId(), saleFragment);
            fragmentTransaction.commit();
        }

        this.viewBinding.backLayout.setOnClickListener(view -> finish());
    }
}
