/*
 * Shows an about screen: initData sets up the toolbar with a fixed title and puts the app's
 * version name from CommonUtils into the version text view.
 */
package cn.fenreria.ui.activity.mine;

import androidx.appcompat.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.util.CommonUtils;

public class AboutIgxeActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Filled with the version name in initData.
     */
    @BindView(R.id.versions_tv)
    TextView versionTv;

    @Override
    public void initData() {

        setToolBar(toolbar, true, false, false);
        toolbar.setTitle("关于ShopApp");
        versionTv.setText(CommonUtils.getVersionName(this));

    }

    @Override
    public int getLayoutId() {
        // Layout whose ids the binding class looks up.
        return R.layout.activity_about_igxe;
    }
}
