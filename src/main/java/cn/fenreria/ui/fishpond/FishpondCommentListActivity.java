/*
 * Installs a header layout holding a toolbar, binds its views, shows a fixed title and makes the
 * toolbar the support action bar. onRealCreate does this at creation, and onDestroy releases the
 * bindings through the Unbinder that bind returned.
 */
package cn.fenreria.ui.fishpond;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;

public class FishpondCommentListActivity extends SmartActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private Unbinder unbinder;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected void onRealCreate(@Nullable Bundle savedInstanceState) {
        super.onRealCreate(savedInstanceState);
        setTitleLayout(R.layout.fishpond_header);

        // Binding must come before the title is set: toolbarTitle stays null until bind assigns
        // it.
        unbinder = ButterKnife.bind(this);

        toolbarTitle.setText("Acme鱼塘");
        setSupportToolBar(toolbar);
    }
}
