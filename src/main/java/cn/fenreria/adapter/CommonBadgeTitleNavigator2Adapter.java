/*
 * Builds badge-capable tab titles for a MagicIndicator CommonNavigator from TitleItem values and
 * links them to a ViewPager. Each title is a SimplePagerTitleView in bold type that grows from
 * 13sp to 18sp when selected. It is wrapped in a BadgePagerTitleView, which gets an unread-count
 * tag only for a positive numeric badge, shown as "99+" above 99. Clicking a title switches the
 * ViewPager page, and the navigator's selection callbacks then resize the text and shift the tag.
 */
package cn.fenreria.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

public class CommonBadgeTitleNavigator2Adapter extends CommonNavigatorAdapter {
  private List<TitleItem> titleItemList;
  private ViewPager viewPager;
  private float textSize = 18;
  /**
   * Read once per title in getTitleView, where it only toggles synthetic bold on top of a typeface
   * that is already bold.
   */
  private boolean isBold = true;

  public CommonBadgeTitleNavigator2Adapter(List<TitleItem> titleItemList, ViewPager viewPager) {
    this.titleItemList = titleItemList;
    this.viewPager = viewPager;
  }

  /**
   * Returns this so the call can be chained after construction, before the navigator builds
   * titles.
   */
  public CommonBadgeTitleNavigator2Adapter setBold(boolean bold) {
    isBold = bold;
    return this;
  }

  public CommonBadgeTitleNavigator2Adapter setTextSize(float textSize) {
    this.textSize = textSize;
    return this;
  }

  @Override
  public int getCount() {
    // A null list reports zero titles rather than throwing.
    return titleItemList == null ? 0 : titleItemList.size();
  }

  @Override
  public IPagerTitleView getTitleView(final Context context, final int position) {
    // The position must index into titleItemList; the item is final so its badge can be read while
    // building the tag below.
    final TitleItem item = titleItemList.get(position);
    SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context) {
      @Override
      public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // The one-argument setTextSize works in scaled pixels, so the sizes are 18sp when selected
        // and 13sp otherwise.
        setTextSize(18);
      }

      @Override
      public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(13);
      }

    };
    simplePagerTitleView.setText(item.title);
    TextPaint paint = simplePagerTitleView.getPaint();
    paint.setFakeBoldText(isBold);
    // The typeface is always bold, so isBold only adds or removes fake bold on top of it; the text
    // stays bold either way.
    paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    // Every tab starts at the deselected size of 13sp until the navigator selects one.
    simplePagerTitleView.setTextSize(13);
    simplePagerTitleView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor2));
    simplePagerTitleView.setNormalColor(AppThemeUtils.getColor(context,R.attr.textColor2));
    simplePagerTitleView.setSelectedColor(AppThemeUtils.getColor(context, R.attr.textColor0));

    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        viewPager.setCurrentItem(position);
        // The page has already switched before tracking runs, and any Throwable from the tracking
        // call is swallowed, so it never escapes onClick.
        try {
          ASMProbeHelp.getInstance().trackViewOnClick(view,false);
        } catch (Throwable throwable){}
      }
    });
    // Every title gets a fixed 20dp right padding, whether or not it has a badge.
    simplePagerTitleView.setPadding(0, 0, ScreenUtils.dpToPx(20), 0);
    // While selected, the tag sits 16dp left of the content's right edge and 4dp above its top;
    // while deselected, 15dp and 6dp. These rules are set even when no badge view is attached.
    BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context) {
      @Override
      public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 16)));
        setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -UIUtil.dip2px(context, 4)));
      }

      @Override
      public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);

        setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
        setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -UIUtil.dip2px(context, 6)));
      }
    };
    badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
    // The badge must be a decimal integer string, since a value such as "new" makes parseInt throw
    // NumberFormatException out of getTitleView. Counts of zero or less, such as "0", attach no
    // tag.
    if (item.badge != null && Integer.parseInt(item.badge) > 0) {

      View customLayout = LayoutInflater.from(context).inflate(R.layout.item_msg_count_layout, null);
      customLayout.setVisibility(View.VISIBLE);
      TextView msgCountTv = customLayout.findViewById(R.id.msg_count_tv);
      TextView moreCountTv = customLayout.findViewById(R.id.more_count_tv);
      // Counts above 99 switch to the second TextView with the fixed text "99+": "150" shows
      // "99+", while "42" shows "42" in msg_count_tv.
      if (item.badge.startsWith(".") || Integer.parseInt(item.badge) > 99) {
        moreCountTv.setText("99+");
        moreCountTv.setVisibility(View.VISIBLE);
        msgCountTv.setVisibility(View.GONE);
      } else {
        moreCountTv.setVisibility(View.GONE);
        msgCountTv.setVisibility(View.VISIBLE);

        msgCountTv.setText(item.badge);
      }

      badgePagerTitleView.setBadgeView(customLayout);
      // The starting offsets match the selected-state rules of -16dp and -4dp, not the deselected
      // ones.
      badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 16)));
      badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -UIUtil.dip2px(context, 4)));
    }

    // Turns off the wrapper's automatic badge removal, so the tag stays after its tab is selected.
    badgePagerTitleView.setAutoCancelBadge(false);
    return badgePagerTitleView;
  }


  @Override
  public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    // A zero-dp line height gives no visible underline while still handing the navigator an
    // indicator object.
    indicator.setLineHeight(UIUtil.dip2px(context, 0));
    return indicator;
  }
}
