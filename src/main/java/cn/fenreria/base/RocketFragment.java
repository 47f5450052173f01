/*
 * Links a list screen's RecyclerView scroll position to two things. One is a floating quick bar
 * with search and filter buttons, which fades in after the list moves forward by 50 dp and fades
 * out near the top. The other is a shared RocketViewModel, which is told whether this fragment's
 * list is scrolled and can ask it to jump back to the top. Callers must hand over the list through
 * setRecyclerView or one of its two wrappers, and optionally the bar through setFastBar, before
 * any of this runs. The view model comes from the activity, so its fragments share it and each
 * recognises its own messages by comparing its simple class name.
 */
package cn.fenreria.base;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.FastBarBinding;
import cn.fenreria.ui.market.MarketItemFragment;
import cn.fenreria.vm.RocketViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.Objects;

public class RocketFragment extends MarketItemFragment {
    /**
     * Simple class name used as this fragment's key in every call to the view model and to filter
     * the scroll-to-top events.
     */
    protected String className;
    private FastBarBinding fastBar;
    private RecyclerView recyclerView;
    /**
     * Pixels per dp; stays 1 until onViewCreated reads the real value, so the 50 dp threshold is
     * 50 px before then.
     */
    private float density = 1;
    private boolean isSendScrollState = false;
    /**
     * Last scrolled flag sent to the view model, kept so a new value is sent only when it flips.
     */
    private boolean isScroll = false;
    /**
     * Scroll offset at which the quick bar was last shown or hidden; the show test measures
     * forward travel from here.
     */
    private int lastOffsetY = 0;
    private int offsetY = 0;
    private RocketViewModel rocketViewModel;

    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(rootView, inflater, container, savedInstanceState);
        className = getClass().getSimpleName();
        // Using requireActivity() as the store scopes the view model to the host activity, and
        // requires the fragment to be attached at this point.
        rocketViewModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(RocketViewModel.class);
        // Observed with the fragment as lifecycle owner, so the callback stops when it is
        // destroyed; only a value equal to className triggers the jump to top.
        rocketViewModel.rocketFragmentLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String currentClassName) {
                if (Objects.equals(className, currentClassName)) {
                    onScrollToTop();
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        {
            // Reads the display density so distances given in dp can be compared with pixel scroll
            // offsets.
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            density = metrics.density;
        }
    }

    public void setFastBar(FastBarBinding fastBarBinding) {
        this.fastBar = fastBarBinding;
        if (fastBarBinding != null) {
            // The bar starts hidden and is revealed only by the scroll listener's fade-in.
            fastBarBinding.getRoot().setVisibility(View.GONE);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One listener serves both buttons and tells them apart by view identity
                    // against the current fastBar field.
                    if (v == fastBar.fastSearchView) {
                        openSearch();
                    } else if (v == fastBar.fastFilterView) {
                        openFilter();
                    }
                    // Any Throwable from the trackViewOnClick call is swallowed so it cannot stop
                    // the click from finishing.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            };
            fastBarBinding.fastSearchView.setOnClickListener(onClickListener);
            fastBarBinding.fastFilterView.setOnClickListener(onClickListener);
        }
    }

    public void setRecyclerView(RecyclerView recyclerView, boolean isSendScrollState) {
        this.isSendScrollState = isSendScrollState;
        // Passing the same list again only updates isSendScrollState; removing before adding keeps
        // the listener from being registered twice on the new list.
        if (this.recyclerView != recyclerView) {
            this.recyclerView = recyclerView;
            this.recyclerView.removeOnScrollListener(rocketScrollListener);
            this.recyclerView.addOnScrollListener(rocketScrollListener);
        }
    }

    public void setRecyclerViewAndFastBar(RecyclerView recyclerView, FastBarBinding fastBar) {
        // Lists set up this way drive only the quick bar and do not report scroll state to the
        // view model.
        setRecyclerView(recyclerView, false);
        setFastBar(fastBar);
    }

    public void setRocketRecyclerView(RecyclerView recyclerView) {
        // Lists set up this way report scroll state and accept scroll-to-top requests while the
        // fragment is resumed.
        setRecyclerView(recyclerView, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sending className on resume and null on pause marks this fragment as the current one
        // only while it is in the foreground.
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

    protected void onScrollToTop() {
        if (recyclerView != null) {
            // Jumps without animation, then resets local state to match offset 0 and tells the
            // view model the list is no longer scrolled.
            recyclerView.scrollToPosition(0);
            lastOffsetY = 0;
            isScroll = false;
            rocketViewModel.setRocketIconState(className, isScroll);
        }
    }

    /**
     * Set while a fade runs; showFastBar and hideFastBar do nothing then, so one fade is never
     * started over another.
     */
    private boolean isFastBarAnim = false;
    private final RecyclerView.OnScrollListener rocketScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Uses the total vertical offset rather than dy, so the tests below work on the
            // absolute position.
            offsetY = recyclerView.computeVerticalScrollOffset();
            if (fastBar != null) {
                // Example at density 3: the threshold is 150 px, so with lastOffsetY 0 an offset
                // of 160 shows the bar and moves the anchor to 160; scrolling back up never passes
                // this test, and the bar hides only once the offset is 5 px or less.
                if (offsetY - lastOffsetY > density * 50) {
                    lastOffsetY = offsetY;
                    showFastBar();
                } else if (offsetY <= 5) {
                    lastOffsetY = offsetY;
                    hideFastBar();
                }
            }
            if (isSendScrollState) {
                // Any offset of 2 px or more counts as scrolled.
                boolean currentIsScroll = offsetY >= 2;
                if (isScroll != currentIsScroll) {
                    isScroll = currentIsScroll;
                    rocketViewModel.setRocketIconState(className, isScroll);
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When the list settles within 5 px of the top, any running fade is cancelled and the
            // bar is hidden at once, covering a hide that was skipped because an animation was in
            // progress.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (fastBar != null && offsetY <= 5) {
                    fastBar.getRoot().clearAnimation();
                    isFastBarAnim = false;
                    if (fastBar.getRoot().getVisibility() != View.GONE) {
                        fastBar.getRoot().setVisibility(View.GONE);
                    }
                }
            }
        }
    };

    private void showFastBar() {
        if (!isFastBarAnim && fastBar != null && fastBar.getRoot().getVisibility() != View.VISIBLE) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(0F, 1F);
            alphaAnimation.setDuration(500L);
            // Fill-after keeps the final alpha of 1 once the fade ends.
            alphaAnimation.setFillAfter(true);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Visibility is switched on at the start so the fade is actually drawn.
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
    }

    private void hideFastBar() {
        if (!isFastBarAnim && fastBar != null && fastBar.getRoot().getVisibility() != View.GONE) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
            alphaAnimation.setDuration(500L);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    fastBar.getRoot().setVisibility(View.VISIBLE);
                    isFastBarAnim = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Going GONE at the end matters because, without fill-after, the view would
                    // otherwise return to full opacity.
                    fastBar.getRoot().setVisibility(View.GONE);
                    isFastBarAnim = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            fastBar.getRoot().startAnimation(alphaAnimation);
        }
    }

    @Override
    public void setFilterSelect(boolean isFilterSelected) {
        super.setFilterSelect(isFilterSelected);
        // Swaps the filter icon to show whether a filter is active; nothing happens if no bar was
        // set.
        if (fastBar != null) {
            if (isFilterSelected) {
                fastBar.fastFilterView.setImageResource(R.drawable.fast_filter_blue);
            } else {
                fastBar.fastFilterView.setImageResource(R.drawable.fast_filter);
            }
        }
    }
}
