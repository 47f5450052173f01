package cn.fenreria.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.banner.holder.BannerViewHolder;
import cn.fenreria.banner.listener.OnBannerListener;
import cn.fenreria.databinding.BannerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A carousel of pages, one per item of a list. Each page's view comes from a BannerViewHolder
 * made by the creator given to setPages. A row of dots under the pages shows the current one,
 * auto-play moves on every DELAY_TIME ms (from the last page back to the first), a touch pauses
 * it, and a tap on a page tells the OnBannerListener the page's position.
 * Typical use: setAutoPlay(true).setPages(list, Holder::new).setOnBannerListener(l).start();
 * update(list) later shows new items.
 */
public class Banner extends FrameLayout {

    /** Makes the holder of one page. */
    public interface HolderCreator {
        BannerViewHolder createViewHolder();
    }

    private static final int DELAY_TIME = 3000;

    private final BannerBinding viewBinding;
    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> datas = new ArrayList<>();
    private final List<View> pageViews = new ArrayList<>();
    private final BannerPagerAdapter adapter = new BannerPagerAdapter();

    private HolderCreator creator;
    private OnBannerListener listener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean isAutoPlay = true;
    private boolean indicatorShown = true;
    private int currentItem;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = datas.size();
            if (isAutoPlay && count > 1) {
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
                handler.postDelayed(this, DELAY_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewBinding = BannerBinding.inflate(LayoutInflater.from(context), this, true);
        viewPager = viewBinding.bannerViewPager;
        indicator = viewBinding.circleIndicator;
        // Only the pager and the dots are used; the title, number and default image stay hidden.
        viewBinding.bannerDefaultImage.setVisibility(GONE);
        viewBinding.bannerTitle.setVisibility(GONE);
        viewBinding.titleView.setVisibility(GONE);
        viewBinding.numIndicator.setVisibility(GONE);
        viewBinding.numIndicatorInside.setVisibility(GONE);
        viewBinding.indicatorInside.setVisibility(GONE);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        indicator.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, viewPager.getId());
        params.bottomMargin = dp(8);
        indicator.setLayoutParams(params);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                selectDot(position);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public Banner setAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    /** How many pages on each side of the current one are kept built. */
    public Banner setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    /** The items to show and the maker of their holders; they are shown by start(). */
    public Banner setPages(List<?> datas, HolderCreator creator) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        this.creator = creator;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    /** Told about page changes, with the positions of the items. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /** Builds the pages and dots from the items set and starts auto-play when it is on. */
    public Banner start() {
        buildPages();
        startAutoPlay();
        return this;
    }

    /** Shows these items instead, from the first one. */
    public void update(List<?> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        start();
    }

    public void startAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
        if (isAutoPlay && datas.size() > 1) {
            handler.postDelayed(autoPlayTask, DELAY_TIME);
        }
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
    }

    /** Stops auto-play and drops every pending step; call when the banner is done with. */
    public void releaseBanner() {
        handler.removeCallbacksAndMessages(null);
    }

    public void hideIndicator() {
        indicatorShown = false;
        indicator.setVisibility(GONE);
    }

    public void showIndicator() {
        indicatorShown = true;
        indicator.setVisibility(datas.size() > 1 ? VISIBLE : GONE);
    }

    private void buildPages() {
        stopAutoPlay();
        pageViews.clear();
        if (creator != null) {
            for (int i = 0; i < datas.size(); i++) {
                BannerViewHolder holder = creator.createViewHolder();
                View view = holder.createView(getContext());
                final int position = i;
                // Set before onBind, so a holder that handles taps on its page itself keeps them.
                if (listener != null) {
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onBannerClick(position);
                            }
                        }
                    });
                }
                holder.onBind(getContext(), i, datas.get(i));
                pageViews.add(view);
            }
        }
        adapter.notifyDataSetChanged();
        currentItem = 0;
        viewPager.setCurrentItem(0, false);
        buildDots();
        requestLayout();
    }

    private void buildDots() {
        indicator.removeAllViews();
        int count = pageViews.size();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            dot.setLayoutParams(params);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            dot.setBackground(drawable);
            indicator.addView(dot);
        }
        selectDot(currentItem);
        indicator.setVisibility(indicatorShown && count > 1 ? VISIBLE : GONE);
    }

    private void selectDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable drawable = (GradientDrawable) indicator.getChildAt(i).getBackground();
            drawable.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
        }
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isAutoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pageViews.get(position);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt on every start/update, so old page views are never reused.
            int index = pageViews.indexOf(object);
            return index >= 0 ? index : POSITION_NONE;
        }
    }
}
