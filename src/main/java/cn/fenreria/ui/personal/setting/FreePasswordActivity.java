/*
 * Shows a settings page whose only content is a switch under the shared title bar. The switch
 * listener is empty. Two private helpers swap the switch for a spinning loading image and back:
 * startDelivery hides the switch and starts the rotate animation, and stopDelivery clears the
 * animation, hides the image and shows the switch again, so each undoes the other. goActivity
 * starts another screen with optional extras.
 */
package cn.fenreria.ui.personal.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityFreePasswordBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;

public class FreePasswordActivity extends SmartActivity {
    private CommonTitleLayoutBinding titleViewBinding;
    private ActivityFreePasswordBinding viewBinding;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityFreePasswordBinding.inflate(getLayoutInflater());

        // Both bindings are inflated first and then handed to the base class; the support toolbar
        // comes from the same title binding that was just installed.
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText("免密支付");

        initEvent();
    }

    private void initEvent() {
        // The switch currently has no action of its own
        viewBinding.freePwdCheckbox.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                }
        );
    }

    /**
     * 开始转动
     */
    private void startDelivery() {
        if (viewBinding.freePwdCheckbox != null) {
            viewBinding.freePwdCheckbox.setVisibility(View.GONE);

        }

        if (viewBinding.loadingIv != null) {
            viewBinding.loadingIv.setVisibility(View.VISIBLE);
            // The animation is loaded anew on every call, so calling this again restarts the
            // rotation from the beginning.
            Animation loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
            viewBinding.loadingIv.startAnimation(loadingAnimation);
        }
    }

    private void stopDelivery() {
        if (viewBinding.loadingIv != null) {
            // clearAnimation stops the rotation that startDelivery attached; hiding the view alone
            // would leave that animation attached to it.
            viewBinding.loadingIv.clearAnimation();
            viewBinding.loadingIv.setVisibility(View.GONE);
        }

        if (viewBinding.freePwdCheckbox != null) {
            viewBinding.freePwdCheckbox.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void goActivity(Class<?> class_name, Bundle bundle) {
        Intent intent = new Intent(this, class_name);
        // Extras are copied only when a bundle is given; a null bundle starts the target with a
        // bare intent.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
