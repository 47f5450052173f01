/*
 * Shows a screen with a titled toolbar and an underlined link text, whose click only feeds the
 * analytics probe. The views are injected by a binding before initView runs; the layout comes from
 * getLayoutResId.
 */
package cn.fenreria.ui.activity.decoration;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class PackageUnbindActivity extends BaseActivity {

    @BindView(R.id.tv_bind_link)
    TextView tvBindLink;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    public void initView() {
        super.initView();
        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("绑定Steam");
        // setFlags replaces the paint's whole flag set with the underline flag alone, rather than
        // adding to the existing flags.
        tvBindLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The click only reports to the analytics probe
        tvBindLink.setOnClickListener((View view) -> {
            try {
                // Any Throwable from the probe is swallowed, so a tracking failure never escapes
                // the click handler.
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_package_unbind;
    }
}
