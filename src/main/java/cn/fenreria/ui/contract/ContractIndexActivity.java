/*
 * Entry screen of the replacement simulator: one button opens the user's formulas, one opens the
 * synthesis-mode dialog, and formula mode only shows a toast.
 */
package cn.fenreria.ui.contract;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityContractIndexBinding;
import cn.fenreria.footmark.YG;
import cn.fenreria.ui.dialog.ContractIndexDialog;
import cn.fenreria.util.ToastHelper;

public class ContractIndexActivity extends SmartActivity {
    ActivityContractIndexBinding viewBinding;
    TextView title;
    Toolbar toolbar;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityContractIndexBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        // The toolbar and the title are looked up by id in the bound layout's root.
        toolbar = (Toolbar) viewBinding.getRoot().findViewById(R.id.toolbar);
        title = (TextView) viewBinding.getRoot().findViewById(R.id.toolbar_title);
        title.setText("汰换模拟器");

        initEvent();
    }

    private void initEvent() {
        // Each handler calls YG.btnClickTrack with the screen title and the button's label before
        // acting.
        viewBinding.myFormula.setOnClickListener(v -> {
            YG.btnClickTrack(v.getContext(),"汰换模拟器","我的配方");
            Intent intent = new Intent(this, MyRecipeActivity.class);
            startActivity(intent);
        });

        viewBinding.syntheticModel.setOnClickListener(v ->{
            YG.btnClickTrack(v.getContext(),"汰换模拟器","合成模式");
            new ContractIndexDialog(this).show();
        });

        viewBinding.formulaModel.setOnClickListener(v ->{
            YG.btnClickTrack(v.getContext(),"汰换模拟器","配方模式");
            // Formula mode only shows a toast saying the feature is not yet available.
            ToastHelper.showToast(this,"功能尚未开通，敬请期待！");
        });

        // The navigation icon closes the screen.
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
