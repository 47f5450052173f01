/*
 * Balance screen that only inflates its layout and hands it to the SmartActivity scaffold; it
 * loads no data and handles no clicks.
 */
package cn.fenreria.ui.personal.wallet;

import android.os.Bundle;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityAliBalanceBinding;

public class AliBalanceActivity  extends SmartActivity {

    private ActivityAliBalanceBinding viewBinding;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityAliBalanceBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
    }
}
