/*
 * Shows a web page opened from a push notification and makes leaving it land on the main screen:
 * the toolbar back arrow and the hardware back key both go through goMainActivity.
 */
package cn.fenreria.jpush;

import android.content.Intent;
import android.view.KeyEvent;

import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.common.WebBrowserActivity;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class ActiveWebPushActivity extends WebBrowserActivity {
    @Override
    public void initView() {
        super.initView();
        viewBinding.toolbar.setNavigationOnClickListener(v -> {
            goMainActivity();
            try {
                // Click tracking runs after navigation, and any Throwable it throws is swallowed
                // so it cannot block leaving.
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
    }

    private void goMainActivity() {
        // MainActivity is started only when it is not already active; this screen finishes in both
        // cases.
        if (!MainActivity.isActive ) {
            Intent intent = new Intent(ActiveWebPushActivity.this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goMainActivity();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
