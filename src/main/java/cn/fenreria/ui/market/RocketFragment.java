/*
 * Tracks a RecyclerView's vertical scroll offset for two jobs: fading a bar with search and filter
 * buttons in and out, and, when enabled, reporting a scrolled or not-scrolled state to an
 * activity-scoped RocketViewModel. The view model is shared by the fragments of one activity. Each
 * fragment marks its simple class name as current while resumed, and a name pushed through
 * rocketFragmentLiveData makes the matching fragment jump to the top. Callers wire it up by
 * passing the list and bar through setRecyclerView, setRecyclerViewAndFastBar or
 * setRocketRecyclerView. Until a list is passed, nothing is shown or reported.
 */
package cn.fenreria.ui.market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.FastBarBinding;
import cn.fenreria.vm.RocketViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.Objects;

public class RocketFragment extends MarketItemFragment {

    private RocketViewModel rocketViewModel;

    /**
     * Simple class name used as this fragment's key in the view model. Instances of the same class
     * share it, so a scroll-to-top request for that name reaches every one of them that is
     * observing.
     */
    protected String className;
    //屏幕密度
    private float density = 1.0f;
    /**
     * Set by setRecyclerView. When true, the scroll listener reports icon state and
     * onResume/onPause mark this fragment as current.
     */
    private boolean isSendScrollState = false;

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        // Assigned before the guard below, so it is refreshed on every view creation.
        className = getClass().getSimpleName();

        // The view model and its observer are set up once per fragment instance. A recreated view
        // returns here, so a second observer is not added. The observer is tied to the fragment's
        // lifecycle, not the view's.
        if (rocketViewModel != null) {
            return;
        }
        // Scoped to the activity, so every fragment in it gets the same RocketViewModel instance.
        rocketViewModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(RocketViewModel.class);
        rocketViewModel.rocketFragmentLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String className) {
                // Objects.equals tolerates a null name from the view model. Only a fragment whose
                // class name matches scrolls.
                if (Objects.equals(RocketFragment.this.className, className)) {
                    onScrollToTop();
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pixels per dp, used to scale the 50 dp show threshold. For example, a density of 3.0
        // makes the threshold 150 px. Until this runs, density stays 1.0.
        density = getResources().getDisplayMetrics().density;
    }

    private FastBarBinding fastBar;

    /**
     * 设置快速浏览栏，快速浏览栏默认隐藏
     *
     * @param fastBar 快速浏览栏
     */
    public void setFastBar(FastBarBinding fastBar) {
        this.fastBar = fastBar;
        if (this.fastBar != null) {
            // The bar starts hidden; the scroll listener fades it in once the list has moved far
            // enough.
            this.fastBar.getRoot().setVisibility(View.GONE);
            // One listener serves both buttons and dispatches by view identity.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v == RocketFragment.this.fastBar.fastSearchView) {
                        openSearch();
                    } else if (v == RocketFragment.this.fastBar.fastFilterView) {
                        openFilter();
                    }

                    // The click is handed to ASMProbeHelp's tracker. Any Throwable from it is
                    // swallowed, so the click handling above is unaffected.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            };
            this.fastBar.fastSearchView.setOnClickListener(clickListener);
            this.fastBar.fastFilterView.setOnClickListener(clickListener);
        }
    }

    private RecyclerView recyclerView;
    private final RecyclerView.OnScrollListener rocketScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Absolute pixel offset of the list from its top, recomputed on every scroll event.
            offsetY = recyclerView.computeVerticalScrollOffset();
            //快速浏览栏显示逻辑
            if (fastBar != null) {
                // Shows the bar once the offset has grown more than 50 dp past the last recorded
                // base. Example: density 2, lastOffsetY 0 and offsetY 101 gives 101 > 100, so the
                // bar shows and 101 becomes the new base. Scrolling back up does not hide it until
                // the offset is within 5 px of the top.
                if ((offsetY - lastOffsetY) > 50 * density) {
                    lastOffsetY = offsetY;
                    showFastBar();
                } else if (offsetY <= 5) {
                    lastOffsetY = offsetY;
                    hideFastBar();
                }
            }
            //滚动状态
            if (isSendScrollState) {
                // An offset of 2 px or more counts as scrolled. The view model is called only when
                // this flag flips, not on every scroll event.
                boolean isScroll = offsetY >= 2;
                if (RocketFragment.this.isScroll != isScroll) {
                    RocketFragment.this.isScroll = isScroll;
                    rocketViewModel.setRocketIconState(className, RocketFragment.this.isScroll);
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            //停止滑动且接近顶部时，直接隐藏快速浏览栏
            if (newState == RecyclerView.SCROLL_STATE_IDLE && fastBar != null && offsetY <= 5) {
                fastBar.getRoot().clearAnimation();
                isFastBarAnim = false;
                if (fastBar.getRoot().getVisibility() != View.GONE) {
                    fastBar.getRoot().setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * 设置recyclerView，recyclerView用于设置快速浏览栏的显示逻辑
     *
     * @param recyclerView
     * @param isSendScrollState 是否发送火箭滚动状态
     */
    public void setRecyclerView(RecyclerView recyclerView, boolean isSendScrollState) {
        this.isSendScrollState = isSendScrollState;
        // Re-registers only for a different list. Removing first keeps the listener from being
        // added twice to the same view.
        if (this.recyclerView != recyclerView) {
            this.recyclerView = recyclerView;
            this.recyclerView.removeOnScrollListener(rocketScrollListener);
            this.recyclerView.addOnScrollListener(rocketScrollListener);
        }
    }

    /**
     * 设置recyclerView，recyclerView用于设置快速浏览栏的显示逻辑
     *
     * @param recyclerView
     * @param fastBar
     */
    public void setRecyclerViewAndFastBar(RecyclerView recyclerView, FastBarBinding fastBar) {
        // Wires the bar without icon-state reporting.
        setRecyclerView(recyclerView, false);
        setFastBar(fastBar);
    }

    /**
     * 设置recyclerView，火箭图标状态滚动
     *
     * @param recyclerView
     */
    public void setRocketRecyclerView(RecyclerView recyclerView) {
        setRecyclerView(recyclerView, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this fragment's class name as current while resumed; onPause clears it to null.
        if (isSendScrollState) {
            rocketViewModel.setCurrentFragment(className);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isSendScrollState) {
            rocketViewModel.setCurrentFragment(null);
        }
    }

    //是否正在滚动
    private boolean isScroll = false;
    //上一次或这次发送的滚动值
    private int lastOffsetY = 0, offsetY = 0;

    /**
     * Jumps straight to position 0 without animating, resets the show baseline and the scrolled
     * flag, and tells the view model the icon is back to not-scrolled. offsetY is left for the
     * next scroll event to recompute.
     */
    protected void onScrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            lastOffsetY = 0;
            isScroll = false;
            rocketViewModel.setRocketIconState(className, false);
        }
    }

    /**
     * True while a fade runs. Show and hide both return early on it, so one fade never starts over
     * another.
     */
    private boolean isFastBarAnim = false;

    //显示快速浏览栏
    private void showFastBar() {
        if (isFastBarAnim) {
            return;
        }
        if (fastBar == null || fastBar.getRoot().getVisibility() == View.VISIBLE) {
            return;
        }
        // Fades from 0 to 1 over 500 ms; fill-after keeps full opacity once it ends.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Visibility is set at animation start so the fade itself is seen.
                fastBar.getRoot().setVisibility(View.VISIBLE);
                isFastBarAnim = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isFastBarAnim = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        fastBar.getRoot().startAnimation(alphaAnimation);
    }

    //隐藏快速浏览栏
    private void hideFastBar() {
        if (isFastBarAnim) {
            return;
        }
        if (fastBar == null || fastBar.getRoot().getVisibility() == View.GONE) {
            return;
        }
        // No fill-after here, because the bar is set to GONE when the fade ends.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                fastBar.getRoot().setVisibility(View.VISIBLE);
                isFastBarAnim = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                fastBar.getRoot().setVisibility(View.GONE);
                isFastBarAnim = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        fastBar.getRoot().startAnimation(alphaAnimation);
    }

    @Override
    public void setFilterSelect(boolean isSelected) {
        super.setFilterSelect(isSelected);
        if (fastBar != null) {
            // Swaps the filter icon to its blue variant while a filter is selected.
            if (isSelected) {
                fastBar.fastFilterView.setImageResource(R.drawable.fast_filter_blue);
            } else {
                fastBar.fastFilterView.setImageResource(R.drawable.fast_filter);
            }
        }
    }
}
