/*
 * Hosts the IgxeBagFragment full-screen by loading a single-fragment layout and placing that
 * fragment into its content container when the page is built.
 */
package cn.fenreria.ui.personal;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityFragmentBinding;
import cn.fenreria.ui.sale.IgxeBagFragment;
import cn.fenreria.util.CommonUtil;

public class IgBagActivity extends SmartActivity {
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        ActivityFragmentBinding binding = ActivityFragmentBinding.inflate(getLayoutInflater());
        setContentLayout(binding);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The fragment instance comes from CommonUtil.findFragment on the support fragment
        // manager.
        IgxeBagFragment fragment = CommonUtil.findFragment(getSupportFragmentManager(), IgxeBagFragment.class);
        // replace clears whatever fragment the container already holds before adding this one.
        transaction.replace(R.id.contentLayout, fragment);
        transaction.commit();
    }

}
