/*
 * Message screen with two swipeable tabs, system messages and site letters. initData sets up the
 * toolbar and builds the two fragments in the same order as titles, then hands both to TabAdapter
 * for the ViewPager. It also gives the titles to a MagicIndicator tied to that pager, so the tab,
 * title and fragment for any index stay matched. Each time a page is selected, the page index is
 * posted as a MsgEvent on the default EventBus so listeners can react to the tab now shown.
 */
package cn.fenreria.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.adapter.TabAdapter;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.event.MsgEvent;
import cn.fenreria.ui.fragment.msg.LettersNewsFragment;
import cn.fenreria.ui.fragment.msg.SystemNewsFragment;
import cn.fenreria.view.IndicatorTitleAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

public class MsgActivity extends BaseActivity {
    @BindView(R.id.msg_viewPager)
    ViewPager msgViewPager;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.msg_magicIndicator)
    MagicIndicator magicIndicator;
    TabAdapter pagerAdapter;
    /**
     * The order must match the fragments list in initData: index 0 is system messages and index 1
     * is letters.
     */
    private String[] titles = {"系统消息", "站内信"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    public void initData() {
        toolbarTitle.setText("我的消息");
        setToolBar(toolbar, true, false, false);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SystemNewsFragment());
        fragments.add(new LettersNewsFragment());

        pagerAdapter = new TabAdapter(getSupportFragmentManager(), fragments, titles);
        msgViewPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the two titles share the navigator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        // The title adapter also gets the pager, so it can use the pager when a title is tapped.
        IndicatorTitleAdapter indicatorTitleAdapter = new IndicatorTitleAdapter(titles, msgViewPager);
        commonNavigator.setAdapter(indicatorTitleAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scrolling and selection to the indicator, so the highlighted title
        // follows swipes.
        ViewPagerHelper.bind(magicIndicator, msgViewPager);

        msgViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position follows the titles order, so 0 is system messages and 1 is letters.
                // ViewPager calls this only when the selection changes, so no event is posted for
                // the page shown at start.
                EventBus.getDefault().post(new MsgEvent(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
