/*
 * Dark-themed pager that shows one web fragment per item decoded from the detailUrls extra,
 * opening at the position extra. It tracks the app_id and product_id of the page in view, so the
 * toolbar's market button opens DecorationDetailActivity for that item. The KEY_INTO_TYPE extra
 * decides which tab that screen is told to open.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityInventoryDecorationScrollBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.scroll.WebBrowserBean;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class InventoryDecorationScrollActivity extends SmartActivity {

    private ToolbarLayoutBinding titleViewBinding;
    private ActivityInventoryDecorationScrollBinding contentViewBinding;
    public List<Fragment> fragments = new ArrayList<>();//fragment集合
    /**
     * Index of the page in view. It starts from the position extra and follows page swipes.
     */
    public int selectPosition = 0;//当前选中的下标
    private ArrayList<WebBrowserBean> webBrowserBeans = new ArrayList<>();

    public static final String KEY_INTO_TYPE = "KEY_INTO_TYPE";//进入方式: 出售 ，在租，预售

    /**
     * app_id and product_id of the current page, sent by the market button; both stay 0 when no
     * pages are built.
     */
    private int app_id;
    private int product_id;

    public enum IntoType {
        SALE,//出售
        LEASE,//在租
        PRESALE,//预售
    }


    // 在初始化之前设置主题
    @Override
    protected void onBeforeSetContentView() {
        // Runs before the content view is set, so the dark theme is in place when the views
        // inflate.
        setTheme(R.style.darkTheme);
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        contentViewBinding = ActivityInventoryDecorationScrollBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(contentViewBinding);
        initView();

        selectPosition = getIntent().getIntExtra("position", 0);
        Gson gson = new Gson();
        String json = getIntent().getStringExtra("detailUrls");

        // Gson returns null when the extra is missing.
        ArrayList<WebBrowserBean> beans = gson.fromJson(json, new TypeToken<ArrayList<WebBrowserBean>>() {
        }.getType());
        webBrowserBeans.clear();

        if (CommonUtil.unEmpty(beans)) {
            webBrowserBeans.addAll(beans);
            // An out-of-range start position builds no pages at all, which leaves the pager empty
            // and both ids at 0.
            if (selectPosition < webBrowserBeans.size() && selectPosition>= 0) {
                app_id = webBrowserBeans.get(selectPosition).app_id;
                product_id = webBrowserBeans.get(selectPosition).product_id;
                for (int i = 0; i < webBrowserBeans.size(); i++) {
                    // Fragments are built for every item in list order, so a pager index always
                    // matches the same index in webBrowserBeans.
                    fragments.add(InventoryDecorationScrollFragment.newInstance(webBrowserBeans.get(i).url));
                }
                CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments);
                contentViewBinding.viewPager.setAdapter(adapter);

                contentViewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the ids matched to the page in view, relying on pager and bean
                        // indexes lining up.
                        selectPosition = position;
                        app_id = webBrowserBeans.get(selectPosition).app_id;
                        product_id = webBrowserBeans.get(selectPosition).product_id;

                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                contentViewBinding.viewPager.setCurrentItem(selectPosition);//将页卡设置到指定坐标

            }

        }
    }


    private void initView() {
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarRightTv.setVisibility(View.VISIBLE);
        titleViewBinding.toolbarRightTv.setText("市场");
        setDrawableCenter(titleViewBinding.toolbarTitle, R.drawable.icon_detail_list);

        titleViewBinding.toolbarRightTv.setOnClickListener(v -> {
            Intent intent = new Intent(this, DecorationDetailActivity.class);
            intent.putExtra("app_id", app_id);
            intent.putExtra("product_id", product_id);
            intent.putExtra("isHideAutoDeliver", true);//隐藏自动发货开关
            //携带交易方式
            if (getIntent().getIntExtra(KEY_INTO_TYPE, IntoType.SALE.ordinal()) == IntoType.LEASE.ordinal()) {
                intent.putExtra("tab_key", "在租");
            } else if (getIntent().getIntExtra(KEY_INTO_TYPE, IntoType.SALE.ordinal()) == IntoType.PRESALE.ordinal()) {
                intent.putExtra("tab_key", "预售");
            }
            startActivity(intent);
            //对应其他已实现埋点的点击事件进行调用
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {

            }
        });

    }

    /**
     * Puts the icon to the right of the title text at its minimum size, with zero padding. It is
     * skipped for a null view or a non-positive resource id.
     */
    private void setDrawableCenter(TextView toolbarTitle, @DrawableRes int icon) {
        if (toolbarTitle != null && icon > 0) {
            Drawable drawable = getResources().getDrawable(icon);
            toolbarTitle.setCompoundDrawablePadding(ScreenUtils.dpToPx(0));
            // Bounds must be set by hand because setCompoundDrawables draws with the drawable's
            // own bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            toolbarTitle.setCompoundDrawables(null, null, drawable, null);
        }
    }
}
