/*
 * Hosts two tabs, the sector index and the rise/fall ranking, in a ViewPager driven by a
 * MagicIndicator title strip. Intent extras choose the opening tab and the ranking fragment's own
 * starting position. Both are read before the tabs are built. Child views register
 * OnTouchNotifyListener instances through the OnRegTouchListener methods, and each dispatched
 * touch is offered to them. Their answer switches the pager's swiping on or off, while the touch
 * itself still goes on to normal dispatch.
 */
package cn.fenreria.ui.sector;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.ActivitySectorIndexBinding;
import cn.fenreria.interfaze.OnRegTouchListener;
import cn.fenreria.interfaze.OnTouchNotifyListener;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SectorIndexActivity extends SmartActivity implements OnRegTouchListener {
    ActivitySectorIndexBinding viewBinding;

    List<SmartFragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Intent extra keys: TAB_INDEX picks the opening page, TAB_INDEX_RISEFALL is forwarded to the
     * ranking fragment, and SECTOR_ID names the sector.
     */
    public static final String TAB_INDEX = "tab_index";
    public static final String SECTOR_ID = "sector_id";
    public static final String TAB_INDEX_RISEFALL = "tab_index_rise_fall";
    int position = 0;
    int position_rise_fall = 0;

    private List<OnTouchNotifyListener> listOnTouchListener = new ArrayList<>();

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivitySectorIndexBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        // Tapping the toolbar closes the activity. Any Throwable from the click probe that follows
        // is ignored, so it cannot interrupt finishing.
        viewBinding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
        // Both positions must be read before initTabNav, because initFragment forwards
        // position_rise_fall and the pager is moved to position at the end.
        position = this.getIntent().getIntExtra(TAB_INDEX, 0);
        position_rise_fall = this.getIntent().getIntExtra(TAB_INDEX_RISEFALL, 0);
        initTabNav();
    }

    void initFragment() {
        // Builds the tabs only while the list is empty, so a repeat call adds no duplicate titles
        // or fragments. Titles and fragments are added in the same order, so index 0 is the sector
        // index and index 1 is the ranking.
        if (CollectionUtil.isEmpty(fragments)) {
            fragments.clear();
            titles.add("板块指数");
            titles.add("涨跌榜单");

            SectorIndexFragment sectorIndexFragment = CommonUtil.findFragment(getSupportFragmentManager(), SectorIndexFragment.class);
            SectorRiseFallRankFragment sectorRiseFallRankFragment = CommonUtil.findFragment(getSupportFragmentManager(), SectorRiseFallRankFragment.class);
            sectorRiseFallRankFragment.setPosition(position_rise_fall);
            fragments.add(sectorIndexFragment);
            fragments.add(sectorRiseFallRankFragment);
        }
    }

    void initTabNav() {
        initFragment();
        CommonViewPagerAdapter commonViewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewBinding.viewPager.setAdapter(commonViewPagerAdapter);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        CommonTitleNavigatorAdapter indexNavigatorAdapter = new CommonTitleNavigatorAdapter(titles, viewBinding.viewPager) {
            @Override
            public void setSimpleTitleView(Context context, SimplePagerTitleView simplePagerTitleView, int index) {
                super.setSimpleTitleView(context, simplePagerTitleView, index);
            }
        };
        indexNavigatorAdapter.setTitleSize(13).setLineWidth(13).setFakeBoldText(true).setPadding(new Rect(13, 0, 13, 0)).setIndicatorMode(2);
        commonNavigator.setAdapter(new IndexNavigatorAdapter());
        viewBinding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.viewPager);

        // Setting the limit to the page count, which is 2 here, keeps both pages alive so
        // switching tabs does not rebuild either fragment.
        viewBinding.viewPager.setOffscreenPageLimit(fragments.size());
        // 设置默认按钮
        viewBinding.viewPager.setCurrentItem(position, true);
    }

    /**
     * Supplies one custom title view per entry in titles and no indicator line. The selected tab
     * is shown by its style image, text size and bold text instead.
     */
    public class IndexNavigatorAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
            commonPagerTitleView.setContentView(R.layout.item_sector_index_tab);
            // Only the first tab sits flush left; every later tab gets 20dp of left padding as the
            // gap from its neighbour.
            int p = UIUtil.dip2px(context, 20);
            if (index == 0) {
                commonPagerTitleView.setPadding(0, 0, 0, 0);
            } else {
                commonPagerTitleView.setPadding(p, 0, 0, 0);
            }

            ImageView titleStyle = commonPagerTitleView.findViewById(R.id.titleStyle);
            TextView titleView = commonPagerTitleView.findViewById(R.id.titleView);

            titleView.setText(titles.get(index));


            commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                @Override
                public void onSelected(int index, int totalCount) {

                    // A selected title grows to the sp_17 size, shows its style image and turns
                    // bold; onDeselected reverses this with sp_15, hides the image and drops the
                    // bold.
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_17));
                    titleStyle.setVisibility(View.VISIBLE);
                    titleView.getPaint().setFakeBoldText(true);

                }

                @Override
                public void onDeselected(int index, int totalCount) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_15));
                    titleStyle.setVisibility(View.GONE);
                    titleView.getPaint().setFakeBoldText(false);
                }

                @Override
                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    // The leaving tab's image shrinks linearly from 1.3 to 0.8 scale, while the
                    // entering tab grows from 0.8 to 1.3. Halfway through a swipe, both are at 1.3
                    // − 0.5 × 0.5 = 1.05.
                    float scaleFactor = 1.3f - leavePercent * (1.3f - 0.8f);
                    titleStyle.setScaleX(scaleFactor);
                    titleStyle.setScaleY(scaleFactor);
                }

                @Override
                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    float scaleFactor = 0.8f + enterPercent * (1.3f - 0.8f);
                    titleStyle.setScaleX(scaleFactor);
                    titleStyle.setScaleY(scaleFactor);
                }
            });
            commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a title jumps the pager to that tab, and the title listener above
                    // then restyles it.
                    viewBinding.viewPager.setCurrentItem(index);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });

            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            return null;
        }
    }


    @Override
    protected void setImmersionBar() {
        // The status bar takes the themed bgColor2 color with dark icons and automatic dark-mode
        // switching, using statusBarView as its background view.
        ImmersionBar.with(this).statusBarColor(AppThemeUtils.getAttrId(this, R.attr.bgColor2)).statusBarView(viewBinding.statusBarView).statusBarDarkFont(true).autoDarkModeEnable(true).init();
    }

    @Override
    public void registerTouchListener(OnTouchNotifyListener listener) {
        listOnTouchListener.add(listener);
    }

    @Override
    public void unRegisterTouchListener(OnTouchNotifyListener listener) {
        listOnTouchListener.remove(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each non-null listener's result is written to the pager in turn, so with several
        // registered listeners the last one decides whether swiping is allowed. The event is
        // always passed on to super afterwards.
        for (OnTouchNotifyListener listener : listOnTouchListener) {
            if (listener != null) {
                boolean isNotify = listener.onTouchEvent(ev);
                viewBinding.viewPager.setIsScanScroll(isNotify);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Tab numbers that match the page order built in initFragment: 0 is the sector index and 1 is
     * the ranking.
     */
    public enum SectorIndexTabEnum {
        TAB_0(0),
        TAB_1(1);

        private int tab;

        SectorIndexTabEnum(int tab) {
            this.tab = tab;
        }

        public int getTab() {
            return tab;
        }
    }
}
