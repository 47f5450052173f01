/*
 * Shows a two-page onboarding pager with a dot indicator and a start button on the last page.
 * initData creates the page list, and initView inflates both pages into it. initView also wires
 * the adapter and keeps the indicator in step with the selected page. The inner adapter serves the
 * same two pre-inflated views instead of creating new ones. Tapping the start text records that
 * first launch is over and opens MainActivity.
 */
package cn.fenreria.ui.activity.login;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.util.UserManager;
import cn.fenreria.view.GuideDotLayout;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    /**
     * Not bound by ButterKnife: it lives in the second page's layout, so initView looks it up in
     * that inflated view.
     */
    TextView suddenExploreTv;
    @BindView(R.id.vp_guide)
    ViewPager mViewPager;

    @BindView(R.id.view_guide)
    GuideDotLayout mGuideView;

    View guideLayoutOne;
    View guideLayoutTwo;
    List<View> guideViews;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }


    @Override
    public void initData() {
        super.initData();
        guideViews = new ArrayList<View>();
    }

    @Override
    public void initView() {
        super.initView();


        // Each page is inflated once with no parent; the adapter attaches and detaches these same
        // instances as the pager brings pages in and out.
        guideLayoutOne = LayoutInflater.from(this).inflate(R.layout.guide_layout_one, null);
        guideLayoutTwo = LayoutInflater.from(this).inflate(R.layout.guide_layout_two, null);

        suddenExploreTv = (TextView) guideLayoutTwo.findViewById(R.id.tv_sudden_explore);


        guideViews.add(guideLayoutOne);
        guideViews.add(guideLayoutTwo);


        mViewPager.setAdapter(new GuideActivity.PageAdapter());

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                mGuideView.setPosition(position);
                mGuideView.setRedrawPosition(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        suddenExploreTv.setOnClickListener(this::onStartClick);
        // The dot count follows the page list, 2 here. The first dot is drawn as current because
        // the pager starts at page 0.
        mGuideView.setSize(guideViews.size());
        mGuideView.setRedrawPosition(0);
    }


    private void onStartClick(View view) {
        UserManager.getInstance().setFirstLaunch(false);
        goActivity(MainActivity.class);
    }

    class PageAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return guideViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final View view = guideViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in guideViews and is added again when the page
            // comes back.
            container.removeView((View) object);
        }

    }

}
