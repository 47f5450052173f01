/*
 * Builds the tab titles and underline indicator for a MagicIndicator CommonNavigator over a
 * ViewPager. Each title is rebuilt as a sized, coloured SpannableString whose colours depend on
 * the adapter's position field. A click moves the pager, stores that index in position, clears the
 * navigator's views and calls notifyDataSetChanged. That makes every title be recreated with spans
 * that match the new selection.
 */
package cn.fenreria.ui.personal;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PwdScaleNavigatorAdapter extends CommonNavigatorAdapter {
    private boolean normalColor;
    private String[] titles;
    private boolean biggerSize = true;
    private ViewPager viewPager;
    /**
     * Title building and the click handler both read this navigator's context or children, so the
     * three-argument constructor must be used before titles are requested.
     */
    CommonNavigator commonNavigator;
    public PwdScaleNavigatorAdapter(String[] titles, ViewPager viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
    }

    public PwdScaleNavigatorAdapter(CommonNavigator commonNavigator, String[] titles, ViewPager viewPager) {
        this(titles, viewPager);
        this.commonNavigator = commonNavigator;
    }

    public void setNormalTitleColor(boolean normalColor) {
        this.normalColor = normalColor;
    }

    public void setTextBigger(boolean biggerSize) {
        this.biggerSize = biggerSize;
    }

    @Override
    public int getCount() {
        // A null title array yields zero tabs rather than failing.
        return titles == null ? 0 : titles.length;
    }

    /**
     * Last clicked tab index. It starts at 0 and only values 0 and 1 choose a colour scheme; any
     * other value leaves titles with just their size span.
     */
    int position = 0;

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        SpannableString spannableString ;
        simplePagerTitleView.getPaint().setFakeBoldText(true); //设置文字为粗体
        simplePagerTitleView.setTextSize(15);
        if (index == 0) {
            spannableString = new SpannableString(titles[index]);
            int resa = titles[index].length();

            // The first tab uses 15dp text over its full length. The second and later tabs use
            // 13dp.
            spannableString.setSpan(new AbsoluteSizeSpan(15, true), 0, resa, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            if (position == 0) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.c2EADFF)), 0, resa, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (position == 1) {
                spannableString.setSpan(new ForegroundColorSpan(AppThemeUtils.getColor(commonNavigator.getContext(), R.attr.textColor0)), 0, resa, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            simplePagerTitleView.setText(spannableString);
        } else {
            String pwdString = titles[index];
            // The parenthesis splits later titles into a label and a suffix. For "Abc(3)", res is
            // 3 and resa is 6.
            int res = pwdString.indexOf("(");
            int resa = pwdString.length();
            spannableString = new SpannableString(titles[index]);
            spannableString.setSpan(new AbsoluteSizeSpan(13, true), 0, resa, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            if (position == 0) {
                // When the first tab is selected, the suffix from res to the end (3 to 6 in the
                // example) is grey. The label before it (0 to 3) uses the theme's textColor0.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.c868686)), res, res + (resa-res), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(AppThemeUtils.getColor(commonNavigator.getContext(), R.attr.textColor0)), 0, res, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else if( position == 1){
                // When the second tab is selected, the whole title takes the highlight colour.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.c2EADFF)), 0, resa, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            simplePagerTitleView.setText(spannableString);
        }
        simplePagerTitleView.setNormalColor(AppThemeUtils.getColor(commonNavigator.getContext(), R.attr.textColor0));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.c2EADFF));
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(index);
                // The click is stored first so the rebuild triggered below reads the new index.
                position = index;
                if(commonNavigator.getChildCount() > 0){
                    // Clearing existing child views before notifyDataSetChanged makes the
                    // navigator build new title views instead of keeping the old spans.
                    commonNavigator.removeAllViews();
                }
                notifyDataSetChanged();
                // Click tracking is wrapped so that any Throwable from the probe cannot break tab
                // switching.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
        return simplePagerTitleView;
    }

    public void setPosition() {
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY gives a fixed 20dp by 2dp underline instead of matching the title width.
        // The accelerate and decelerate interpolators shape how its two ends move during a page
        // swipe.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setLineWidth(UIUtil.dip2px(context, 20));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.c2EADFF));
        return indicator;
    }

}
