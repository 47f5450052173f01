/*
 * Shows a titled page whose content fragment is chosen from the TITLE intent extra, with a toolbar
 * that closes the screen.
 */
package cn.fenreria.ui.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityMarketSubmoduleBinding;

import com.obtaren.allgro.plugin.ASMProbeHelp;

/**
 * 同一的交易页模板
 */
public class MarketSubModuleActivity extends SmartActivity {
    /**
     * Intent extra keys: BIZID carries the int business id for the fallback page, and TITLE
     * carries the page title that also selects the page.
     */
    public static final String BIZID = "BIZID";
    public static final String TITLE = "title";

    ActivityMarketSubmoduleBinding viewBinding;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityMarketSubmoduleBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        String title = getIntent().getStringExtra(TITLE);
        // A null or empty title ends setup here, leaving the layout with no title text, no close
        // handler and no fragment.
        if (TextUtils.isEmpty(title)) {
            return;
        }

        viewBinding.tvTitle.setText(title);
        viewBinding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Click tracking runs after finish(), and any throwable it raises is swallowed, so
                // tracking cannot stop the screen from closing.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // These are substring checks tried in order, so the first keyword found wins. A title that
        // matches none falls through to MallBizFragment with BIZID, which defaults to 0 when the
        // extra is missing.
        if (title.contains("热门关注")) {
            fragmentTransaction.replace(R.id.contentLL, new MallFocusFragment());
            fragmentTransaction.commit();
        } else if (title.contains("四联贴纸")) {
            fragmentTransaction.replace(R.id.contentLL, new FourStickerFragment());
            fragmentTransaction.commit();
        } else if (title.contains("罕见金贴")) {
            fragmentTransaction.replace(R.id.contentLL, new GoldStickerFragment());
            fragmentTransaction.commit();
        } else {
            int bizId = getIntent().getIntExtra(BIZID, 0);
            MallBizFragment bizFragment = MallBizFragment.newInstance(bizId);
            fragmentTransaction.replace(R.id.contentLL, bizFragment);
            fragmentTransaction.commit();
        }
    }
}
