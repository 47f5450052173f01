/*
 * Shows a three-page onboarding pager with two Lottie animations layered over it. BaseActivity's
 * hooks split the setup. initData creates the fragment list, and initPre sets an immersive window
 * with RGBA_8888 format. initView fills and attaches the pager and loads both animation files, so
 * it needs the list from initData. Selecting page 1 plays the first animation, which, when it
 * ends, hides itself and reveals the second. Selecting page 2 plays the second.
 */
package cn.fenreria.ui.account;

import android.animation.Animator;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.adapter.GuidePagerAdapter;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.ui.fragment.guide.GuideOneAnotherFragment;
import cn.fenreria.ui.fragment.guide.GuideThreeAnotherFragment;
import cn.fenreria.ui.fragment.guide.GuideTwoAnotherFragment;
import cn.fenreria.view.ControlViewpager;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class GuideAnthoerActivity extends BaseActivity {
    @BindView(R.id.lottie_animation_view_one)
    LottieAnimationView lottieAnimationViewOne;
    @BindView(R.id.lottie_animation_view_two)
    LottieAnimationView lottieAnimationViewTwo;
    @BindView(R.id.view_pager)
    ControlViewpager viewPager;

    List<Fragment> fragments;
    GuidePagerAdapter pagerAdapter;
    GuideOneAnotherFragment oneFragment;
    GuideTwoAnotherFragment twoFragment;
    GuideThreeAnotherFragment threeFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_guide_another;
    }

    @Override
    public void initData() {
        super.initData();
        // initView adds the three fragments to this list, so this must run before initView or
        // those adds throw NullPointerException.
        fragments = new ArrayList<>();
    }

    @Override
    public void initPre() {
        super.initPre();
        setImmersive();
        getWindow().setFormat(PixelFormat.RGBA_8888);
        ImmersionBar.with(this).init();

    }

    @Override
    public void initView() {
        super.initView();

        oneFragment = new GuideOneAnotherFragment();
        twoFragment = new GuideTwoAnotherFragment();
        threeFragment = new GuideThreeAnotherFragment();
        fragments.add(oneFragment);
        fragments.add(twoFragment);
        fragments.add(threeFragment);
        pagerAdapter = new GuidePagerAdapter(this.getSupportFragmentManager(), fragments, null);
        viewPager.setAdapter(pagerAdapter);
        // Three is more than the two other pages, so all three fragments stay created while the
        // user swipes back and forth.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i("onPageSelected", position + "");
                // Positions are zero-based, so landing on the first page plays nothing. The first
                // animation starts on the second page and the second animation on the third.
                if (position == 1) {
                    lottieAnimationViewOne.playAnimation();
                    lottieAnimationViewOne.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // When the first animation finishes, the second takes its place. The
                            // second stays visible but still until page 2 is selected.
                            lottieAnimationViewOne.setVisibility(View.GONE);
                            lottieAnimationViewTwo.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                } else if (position == 2) {
                    lottieAnimationViewTwo.playAnimation();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Both files are loaded up front. The second view is INVISIBLE rather than GONE, so it
        // keeps its layout space until the first animation ends.
        lottieAnimationViewOne.setVisibility(View.VISIBLE);
        lottieAnimationViewOne.setAnimation("data1.json");
        lottieAnimationViewTwo.setVisibility(View.INVISIBLE);
        lottieAnimationViewTwo.setAnimation("data2.json");
    }


}
