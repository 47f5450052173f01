/*
 * Bottom-anchored progress dialog for a one-key Steam binding with three steps: Steam ID, trade
 * link and API key. Each bind...Over call stops that step's stripe animation, shows a success or
 * fail icon and records the outcome in the binding bit field. bindSteamOver then retitles the
 * dialog and reveals the close button. These calls only take effect after onCreate has inflated
 * the view.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogSteamOneKeyBinding;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class OnekeyBindSteamDialog extends AppDialog {

    private DialogSteamOneKeyBinding viewBinding;
    // 绑定进度的位标志
    private int binding=0;

    public OnekeyBindSteamDialog(Context context) {
        super(context);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogSteamOneKeyBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding.closeIv.setOnClickListener(v -> {
            dismiss();
            try {
                // Any Throwable from click tracking is swallowed, so it cannot disturb the dismiss
                // above.
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });
    }

    public void cancelable(boolean flag) {
        setCancelable(flag);
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.x = 0;
        params.y = 0;
        // Full-width, wrap-height window pinned to the bottom edge with half-strength background
        // dim.
        params.dimAmount = 0.5f;
    }

    private boolean hasViewBinding() {
        // viewBinding exists only after onCreate, so bind...Over calls made before then do nothing
        // and leave binding unchanged.
        return viewBinding != null;
    }

    public boolean isBinding(){
        return binding>0;
    }

    public void bindSteamidOver(boolean isSuccess) {
        if (hasViewBinding()) {
            viewBinding.steamidStripeView.stopAnimationWithColor();
            if (isSuccess) {
                viewBinding.steamAccountStatusIv.setImageResource(R.drawable.update_price_suc);
                // The field is assigned here, not OR-ed: 3 sets both Steam ID bits, and 2 sets
                // only the done bit.
                binding=3;
            } else {
                viewBinding.steamAccountStatusIv.setImageResource(R.drawable.update_price_fail);
                binding=2;
            }
        }
    }

    public void bindTradeLinkOver(boolean isSuccess) {
        if (hasViewBinding()) {
            viewBinding.tradelinkStripeView.stopAnimationWithColor();
            if (isSuccess) {
                viewBinding.steamTradelinkStatusIv.setImageResource(R.drawable.update_price_suc);
                binding=binding| (1<<2);
                binding=binding|(1<<3);
            } else {
                viewBinding.steamTradelinkStatusIv.setImageResource(R.drawable.update_price_fail);
                binding=binding|(1<<3);
            }
        }
    }

    public void bindApikeyOver(boolean isSuccess) {
        if (hasViewBinding()) {
            viewBinding.apikeyStripeView.stopAnimationWithColor();
            if (isSuccess) {
                viewBinding.steamApikeyStatusIv.setImageResource(R.drawable.update_price_suc);
                binding=binding|(1<<4);
                binding=binding|(1<<5);
            } else {
                viewBinding.steamApikeyStatusIv.setImageResource(R.drawable.update_price_fail);
                binding=binding|(1<<5);
            }
        }
    }

    public void bindSteamOver(){
        if (hasViewBinding()) {
            viewBinding.titleCheckTv.setText("绑定完成");
            viewBinding.closeIv.setVisibility(View.VISIBLE);
        }
    }
}
