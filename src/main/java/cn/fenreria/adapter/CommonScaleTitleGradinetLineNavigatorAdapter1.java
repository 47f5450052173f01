/*
 * Builds tabs for a list of TitleItems. Each tab inflates item_sector_index_tab into a
 * CommonPagerTitleView and is wrapped in a BadgePagerTitleView. The inner listener enlarges and
 * bolds the text and shows the titleStyle image when a tab is selected, and reverses this when it
 * is deselected. It also scales that image between minScale and maxScale by the enter or leave
 * percent. A tap goes first to an optional ViewPager and then to an optional OnTabClickListener,
 * and either may be null. getIndicator returns null. updateLabelList replaces the list and
 * notifies the navigator so that it builds its tabs again.
 */
package cn.fenreria.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

public class CommonScaleTitleGradinetLineNavigatorAdapter1 extends CommonNavigatorAdapter {
    /**
     * Null until setOnTabClickListener is called; taps check for null before calling it.
     */
    private OnTabClickListener onTabClickListener;

    /**
     * Right-side padding in dp, applied to every tab including the first and converted with
     * UIUtil.dip2px.
     */
    private int defaultPadding = 20;
    private int topPadding = 3;
    private int selectedTextSize = R.dimen.sp_17;
    private int normalTextSize = R.dimen.sp_15;
    /**
     * Zero means unset for both colour fields. Each setter clears the other field, and
     * getTitleView checks textColor first, so a literal colour value of 0 cannot be chosen through
     * setTextColor.
     */
    private int textColorRes = 0;
    private int textColor = 0;
    /**
     * Scale range for the titleStyle image during enter and leave; setScaleRange replaces both
     * values.
     */
    private float maxScale = 1.3f;                   //放大倍数
    private float minScale = 0.80f;                    //缩小倍数

    /**
     * Scale range used by the badge wrapper's enter and leave overrides; no setter changes it.
     */
    private float badgeMaxScale = 1.1f;                   //放大倍数
    private float badgeMinScale = 0.90f;                    //缩小倍数
    /**
     * Not final, because updateLabelList replaces it.
     */
    private List<TitleItem> labelList;
    private ViewPager viewPager;

    /**
     * Without a pager, taps reach only the listener unless setViewPager is called later.
     */
    public CommonScaleTitleGradinetLineNavigatorAdapter1(List<TitleItem> labelList) {
        this.labelList = labelList;
    }

    public CommonScaleTitleGradinetLineNavigatorAdapter1(List<TitleItem> labelList, ViewPager viewPager) {
        this.labelList = labelList;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return labelList != null ? labelList.size() : 0;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        TitleItem item = labelList.get(index);
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.item_sector_index_tab);
        // Only right padding is applied, so the spacing between tabs comes from the tab on the
        // left.
        commonPagerTitleView.setPadding(0, 0, UIUtil.dip2px(context, defaultPadding), 0);
        ImageView titleImg = commonPagerTitleView.findViewById(R.id.titleStyle);
        TextView titleView = commonPagerTitleView.findViewById(R.id.titleView);
        titleView.setText(item.title);


        // A colour value set directly wins over a colour resource; if neither is set, the colour
        // from the layout is kept.
        if (textColor != 0) {
            titleView.setTextColor(textColor);
        } else if (textColorRes != 0) {
            titleView.setTextColor(ContextCompat.getColor(context, textColorRes));

        }


        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // The size is set in pixels because getDimensionPixelSize already returns pixels;
                // the image is shown and the text made bold only while the tab is selected.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(selectedTextSize));
                titleImg.setVisibility(View.VISIBLE);
                titleView.getPaint().setFakeBoldText(true);

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(normalTextSize));
                titleImg.setVisibility(View.GONE);
                titleView.getPaint().setFakeBoldText(false);

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {    //离开

                // With the defaults 1.3 and 0.8, leavePercent 0.5 gives 1.3 + (0.8 − 1.3) × 0.5 =
                // 1.05, and a fully left tab ends at 0.8.
                float scale = maxScale + (minScale - maxScale) * leavePercent;

                titleImg.setScaleX(scale);
                titleImg.setScaleY(scale);
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {    //进入

                // Reverse of leaving: enterPercent 0.5 gives 0.8 + 0.5 × 0.5 = 1.05, and the scale
                // reaches 1.3 when the tab has fully entered.
                float scale = minScale + (maxScale - minScale) * enterPercent;

                titleImg.setScaleX(scale);
                titleImg.setScaleY(scale);
            }
        });

        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pager switches before the listener runs, so a listener that reads the
                // pager's current item sees the tapped index.
                if (viewPager != null)
                    viewPager.setCurrentItem(index);

                if (onTabClickListener != null)
                    onTabClickListener.onTabClick(index);

                // Any Throwable from click tracking is swallowed, so it cannot disturb the page
                // switch or the listener callback above.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
        final View badgeView = LayoutInflater.from(context).inflate(R.layout.item_title_red_tag1, null);
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context) {
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {    //离开
                // Same linear formula as the image: with 1.1 and 0.9, leavePercent 0.5 gives 1.1 −
                // 0.2 × 0.5 = 1.0.
                float scale = badgeMaxScale + (badgeMinScale - badgeMaxScale) * leavePercent;
                badgeView.setScaleX(scale);
                badgeView.setScaleY(scale);
            }


            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                float scale = badgeMinScale + (badgeMaxScale - badgeMinScale) * enterPercent;
                badgeView.setScaleX(scale);
                badgeView.setScaleY(scale);
            }


        };
        // There are three badge cases. A null badge attaches no badge view. A non-empty badge
        // attaches item_title_red_tag1 with that text, offset 24 dp in from the right edge and 5
        // dp from the top. An empty string attaches item_title_red_notice, offset 24 dp in and 10
        // dp down.
        if (item.badge == null) {
            badgeView.setVisibility(View.GONE);
        } else  if(item.badge.length()>0){
            View tagView = LayoutInflater.from(context).inflate(R.layout.item_title_red_tag1, null);
            tagView.setVisibility(View.VISIBLE);
            TextView badgeTextView = tagView.findViewById(R.id.msg_count_tv);
            badgeTextView.setText(item.badge);
            badgePagerTitleView.setBadgeView(tagView);
            badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 24)));
            badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 5)));
        }else {
            View noticeView = LayoutInflater.from(context).inflate(R.layout.item_title_red_notice, null);
            noticeView.setVisibility(View.VISIBLE);
            TextView badgeTextView = noticeView.findViewById(R.id.msg_count_tv);
            badgeTextView.setText(item.badge);
            badgePagerTitleView.setBadgeView(noticeView);
            badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 24)));
            badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, UIUtil.dip2px(context, 10)));
        }

        badgePagerTitleView.setAutoCancelBadge(false);// 点击时不隐藏角标
        badgePagerTitleView.setInnerPagerTitleView(commonPagerTitleView);
        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {

        // No indicator is supplied; selection is shown only by the title view changes made in the
        // listener above.
        return null;
    }

    /**
     * notifyDataSetChanged makes the navigator query getCount and the title views again; a null
     * list is accepted and gives zero tabs.
     */
    public void updateLabelList(List<TitleItem> labelList) {
        this.labelList = labelList;
        notifyDataSetChanged();
    }

    public CommonScaleTitleGradinetLineNavigatorAdapter1 setDefaultPadding(int defaultPadding) {
        this.defaultPadding = defaultPadding;
        return this;
    }

    public CommonScaleTitleGradinetLineNavigatorAdapter1 setSelectedTextSize(int selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
        return this;
    }

    public CommonScaleTitleGradinetLineNavigatorAdapter1 setNormalTextSize(int normalTextSize) {
        this.normalTextSize = normalTextSize;
        return this;
    }

    public CommonScaleTitleGradinetLineNavigatorAdapter1 setTextColorRes(int textColorRes) {
        this.textColorRes = textColorRes;
        this.textColor = 0;
        return this;
    }

    public CommonScaleTitleGradinetLineNavigatorAdapter1 setTextColor(int textColor) {
        this.textColor = textColor;
        this.textColorRes = 0;
        return this;
    }

    /**
     * No check is made on the range; if minScale is greater than maxScale, the growth on enter and
     * the shrink on leave are reversed.
     */
    public CommonScaleTitleGradinetLineNavigatorAdapter1 setScaleRange(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        return this;
    }

    public CommonScaleTitleGradinetLineNavigatorAdapter1 setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        return this;
    }

    public CommonScaleTitleGradinetLineNavigatorAdapter1 setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
        return this;
    }

    /**
     * Receives the tapped tab's index after any attached pager has already switched.
     */
    public interface OnTabClickListener {
        void onTabClick(int position);
    }
}
