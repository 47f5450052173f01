/*
 * Supplies the tab titles and the underline indicator for a MagicIndicator CommonNavigator bound
 * to a ViewPager, with an optional text badge on each title. getCount sizes the bar from
 * titleItemList. getTitleView builds each tab as a color-transition title wrapped in a
 * BadgePagerTitleView, and getIndicator draws a wrap-content line under the selected tab. Padding
 * is first chosen by position, then adjusted when the previous tab is badged (peekbadge) and again
 * when the tab itself is badged. Taps on the inner title or on its badge wrapper switch the
 * ViewPager to that tab's index.
 */
package cn.fenreria.ui.market.provider;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.databinding.SimplePagerDecorationTitleBinding;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.StringUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

/**
 * 饰品详情-新商品详情-带Badge的title导航栏适配器
 * */
public class DecorationBadgeTitleNavAdapter extends CommonNavigatorAdapter {
    /**
     * Titles in tab order; the index passed to getTitleView maps straight into this list, and a
     * null list yields zero tabs.
     */
    private List<TitleItem> titleItemList;
    private ViewPager viewPager;
    // 文字大小
    private float textSize = 12f;

    private boolean isBold = true;
    Context ctx;

    public DecorationBadgeTitleNavAdapter(List<TitleItem> titleItemList, Context ctx, ViewPager viewPager) {
        this.titleItemList = titleItemList;
        this.viewPager = viewPager;
        this.ctx = ctx;
    }

    public DecorationBadgeTitleNavAdapter setBold(boolean isBold) {
        this.isBold = isBold;
        return this;
    }

    public DecorationBadgeTitleNavAdapter setTitleSize(float titleSize) {
        this.textSize = titleSize;
        return this;
    }

    @Override
    public int getCount() {
        return titleItemList == null ? 0 : titleItemList.size();
    }

    /**
     * Reports whether the tab just before index carries a non-empty badge. Index 0 has no
     * predecessor and returns false, and the predecessor index is clamped to the last valid
     * position. Example: with a badge only on item 1, peekbadge(2) is true and peekbadge(1) is
     * false.
     */
    boolean peekbadge(int index){
        int peekIndex = index - 1;
        if(peekIndex < 0){
            return false;
        }
        peekIndex = Math.min(peekIndex, titleItemList.size()-1);
        if(StringUtils.isNotEmpty(titleItemList.get(peekIndex).badge)){
            return true;
        }
        return false;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        TitleItem item = titleItemList.get(index);
        // Overrides the content bounds that the indicator and the badge rule read, so they follow
        // the drawn text rather than the whole view. Left is the view's left plus its left
        // padding, right adds the measured text width, and top centers the font height inside the
        // view.
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context) {
            @Override
            public int getContentLeft() {
                Rect bound = new Rect();
                getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
                int contentWidth = bound.width();
                return getLeft() + getPaddingLeft();
            }
            @Override
            public int getContentTop() {
                Paint.FontMetrics metrics = getPaint().getFontMetrics();
                float contentHeight = metrics.bottom - metrics.top;
                // Example: a 40px-tall view with a font height of 16px gives a content top of 20 -
                // 8 = 12.
                return (int) (getHeight() / 2 - contentHeight / 2);
            }
            @Override
            public int getContentRight() {
                Rect bound = new Rect();
                getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
                int contentWidth = bound.width();
                return getLeft() + getPaddingLeft() + contentWidth;

            }
        };
        // textSize is read only here, so setTitleSize affects only title views created after it is
        // called.
        simplePagerTitleView.setTextSize(textSize);
        simplePagerTitleView.setText(item.title);
        // 设置粗体
        simplePagerTitleView.setTypeface(simplePagerTitleView.getTypeface(), Typeface.BOLD);
        simplePagerTitleView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
        simplePagerTitleView.setNormalColor(AppThemeUtils.getColor(context, R.attr.textColor0));
        simplePagerTitleView.setSelectedColor(AppThemeUtils.getColor(context, R.attr.textColor1));
        // 替换默认左右 Padding
        if(index == 0){
            // First and middle tabs get 10dp on each side; the last tab gets 15dp on the right.
            simplePagerTitleView.setPadding(ScreenUtils.dpToPx(10),0,ScreenUtils.dpToPx(10),0);
        }else if(index ==titleItemList.size()-1){
            simplePagerTitleView.setPadding(ScreenUtils.dpToPx(10),0,ScreenUtils.dpToPx(15),0);
        }else{
            simplePagerTitleView.setPadding(ScreenUtils.dpToPx(10),0,ScreenUtils.dpToPx(10),0);
        }

        // This runs after the position-based padding and replaces it, so a tab that follows a
        // badged tab ends up with zero left padding and 15dp right padding.
        if(peekbadge(index)){
            simplePagerTitleView.setPadding(0,0,ScreenUtils.dpToPx(15),0);
        }

        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(index);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });

        // 设置Badge
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
        // The wrapper is the view this method returns and the one the navigator lays out; the
        // styled title is placed inside it.
        badgePagerTitleView.setPadding(0, ScreenUtils.dpToPx(3), 0, 0);
        badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
        // For a badged tab, the right padding is widened to 30dp, overriding both earlier padding
        // steps while keeping the current left padding. A badge layout showing the badge text is
        // then attached, anchored to the content's right edge with a -3dp offset.
        if(StringUtils.isNotEmpty(item.badge)){
            // 重置TitleView的Padding，防止Badge显示不全
            simplePagerTitleView.setPadding(simplePagerTitleView.getPaddingLeft(),0,ScreenUtils.dpToPx(15)*2,0);
            SimplePagerDecorationTitleBinding inflate = SimplePagerDecorationTitleBinding.inflate(LayoutInflater.from(context));
            inflate.badgeTitleLayout.setVisibility(View.VISIBLE);
            inflate.msgCountTv.setText(titleItemList.get(index).badge);
            badgePagerTitleView.setBadgeView(inflate.getRoot());
            // 使用自定义规则，Badge靠近内容右侧
            badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context,3)));
        }

        // The inner title and the wrapper both switch the ViewPager to this index, so a tap that
        // lands on either view selects the tab.
        badgePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(index);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });
        // 选中时不清除Badge
        badgePagerTitleView.setAutoCancelBadge(false);
        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The line is 2dp high and uses MODE_WRAP_CONTENT, so its width follows the content bounds
        // from the overridden getContentLeft and getContentRight; the two interpolators shape how
        // its ends move between tabs.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(context.getResources().getColor(R.color.c10A1FF));
        return indicator;
    }
}
