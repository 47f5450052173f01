package cn.fenreria.ui.shopping.cart;

import android.os.Bundle;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityPayFailBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.util.CustomerUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

/**
 * Shown when a payment did not go through. It takes no extras; the only action besides going
 * back is contacting customer service.
 */
public class PayFailActivity extends SmartActivity {

    private ActivityPayFailBinding viewBinding;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        CommonTitleLayoutBinding titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityPayFailBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        titleViewBinding.toolbar.setTitle("");
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText(getPageTitle());

        viewBinding.textView.setText(R.string.pay_failure);
        viewBinding.goKfTv.setOnClickListener(onClickListener);
        viewBinding.kfLl.setOnClickListener(onClickListener);
    }

    private final View.OnClickListener onClickListener = v -> {
        CustomerUtil.jump(this);
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable ignored) {
        }
    };

    @Override
    public String getPageTitle() {
        return "支付结果";
    }
}
