/*
 * Connects a MagicIndicator to a ViewPager2 by registering a page-change callback that forwards
 * each scroll, selection and scroll-state event to the indicator unchanged.
 */
package cn.fenreria.adapter;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ViewPager2Helper {

    /**
     * 用于 MagicIndicator 绑定 ViewPager2 时 页面滚动时的联动
     *
     * @param magicIndicator 指示器
     * @param viewPager2 要绑定的 ViewPager2
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager2) {
        // Each call registers a new callback and none is removed here, so binding the same pager
        // twice delivers every event to the indicator twice.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
