/*
 * Shows several product detail pages as swipeable web pages, one WebBrowserScrollFragment per
 * entry. The entries arrive as a JSON array in the "detailUrls" extra, and the "position" extra
 * chooses the page to start on. app_id and product_id always follow the selected page, so the "市场"
 * toolbar button opens DecorationDetailActivity for the item currently on screen.
 */
package cn.fenreria.ui.scroll;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseScrollActivity;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.ScreenUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

/**
 * 多商品详情图
 */

public class WebBrowserScrollActivity extends BaseScrollActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;


    /**
     * Replaced by the parsed list in initData; the empty list is never used.
     */
    private ArrayList<WebBrowserBean> webBrowserBeans = new ArrayList<>();



    private int product_id;
    private int app_id;
    private String referrer;

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        // initData runs before the super call so the bean list and ids are ready before the base
        // setup runs, and the toolbar is touched only afterwards.
        this.setTitleBar(R.layout.activity_web_browser_scroll);
        initData();
        super.onCreateScaffold(savedInstanceState);
        ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(true).statusBarColor(R.color.cWhite).init();
        initView();
    }

    private void initData() {
        selectPosition = getIntent().getIntExtra("position", 0);
        String data = getIntent().getStringExtra("detailUrls");
        Gson gson = new Gson();
        // The extra must hold a non-empty JSON array and position must index into it; a missing
        // extra makes Gson return null, and the get calls below then throw.
        webBrowserBeans = gson.fromJson(data, new TypeToken<ArrayList<WebBrowserBean>>(){}.getType());

        referrer = getIntent().getStringExtra("referrer");
        app_id = this.webBrowserBeans.get(selectPosition).app_id;
        product_id = this.webBrowserBeans.get(selectPosition).product_id;
    }

    private void initView() {
        setToolBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        toolbarRightTv.setText("市场");
        // Puts the list icon to the right of the title text.
        setDrawableCenter(toolbarTitle , R.drawable.icon_detail_list);
        // The ids are read when the tap happens, so they reflect the page selected by then.
        toolbarRightTv.setOnClickListener(v -> {
            Intent intent = new Intent(this, DecorationDetailActivity.class);
            intent.putExtra("app_id", app_id);
            intent.putExtra("product_id", product_id);
            intent.putExtra("wantBuy", false);
            intent.putExtra("showCart", false);
            startActivity(intent);
        });
    }

    /**
     * setCompoundDrawables draws nothing unless bounds are set, so the bounds are first sized to
     * the drawable's minimum width and height; a resId of 0 or a null view skips it.
     */
    private void setDrawableCenter(TextView attention, int resId) {
        if (attention != null && resId > 0) {
            Drawable drawable = getResources().getDrawable(resId);
            attention.setCompoundDrawablePadding(ScreenUtils.dpToPx(0));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            attention.setCompoundDrawables(null, null, drawable, null);
        }
    }

    public void setToolBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Hides the action bar's own title so toolbarTitle is the only title shown.
            actionBar.setDisplayShowTitleEnabled(false);  //不显示标题
        }
    }

    @Override
    public void initFragmentAndDatas() {
        // One fragment per bean in list order, so a page index equals the index into
        // webBrowserBeans.
        for (int i = 0; i < webBrowserBeans.size(); i++) {
            fragments.add(WebBrowserScrollFragment.newInstance(webBrowserBeans.get(i).url));
        }
    }


    /**
     * Example: swiping to page 2 loads app_id and product_id from webBrowserBeans.get(2) for the
     * market button.
     */
    @Override
    public void pageSelected(int position) {
        super.pageSelected(position);
        selectPosition = position;
        app_id = this.webBrowserBeans.get(selectPosition).app_id;
        product_id = this.webBrowserBeans.get(selectPosition).product_id;
    }
}
