/*
 * Builds the tab titles of a MagicIndicator CommonNavigator from a list of TitleItem values and
 * ties them to a ViewPager. For each position it makes a ScaleTransitionPagerTitleView, wraps it
 * in a BadgePagerTitleView that can carry a count tag, and returns the wrapper to the navigator.
 * Clicking a title moves the ViewPager to that page, and the navigator's selection callbacks then
 * resize the text and move the tag. Boldness and the normal size are read when a title is built,
 * but both sizes are read again on every selection change, so setters called later still change
 * text size but not boldness.
 */
package cn.fenreria.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.view.ScaleTransitionPagerTitleView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

public class CommonBadgeScaleTitleNavigatorAdapter extends CommonNavigatorAdapter {
  private List<TitleItem> titleItemList;
  private ViewPager viewPager;
  /**
   * Both sizes hold dimen resource ids, not pixels, and are resolved with getDimensionPixelSize
   * each time they are applied; with both left at sp_14, selecting a tab does not change its text
   * size.
   */
  private int textSize = R.dimen.sp_14;
  private int selectTextSize = R.dimen.sp_14;
  private boolean isBold = true;

  public CommonBadgeScaleTitleNavigatorAdapter(List<TitleItem> titleItemList, ViewPager viewPager) {
    this.titleItemList = titleItemList;
    this.viewPager = viewPager;
  }

  public void setBold(boolean bold) {
    isBold = bold;
  }

  public void setTextSize(int textSize) {
    this.textSize = textSize;
  }

  /**
   * Takes a dimen resource id such as R.dimen.sp_14, like setTextSize; a plain number is looked up
   * as an id, not used as a size.
   */
  public void selectTextSize(int selectTextSize) {
    this.selectTextSize = selectTextSize;
  }

  @Override
  public int getCount() {
    // A null list reports zero titles rather than throwing.
    return titleItemList == null ? 0 : titleItemList.size();
  }

  @Override
  public IPagerTitleView getTitleView(Context context, final int position) {
    // The position must index into titleItemList; the item is held final so the anonymous views
    // below can read its badge in their callbacks.
    final TitleItem titleItem = titleItemList.get(position);
    ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context){
      @Override
      public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // The resolved pixel size is used exactly as given.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(CommonBadgeScaleTitleNavigatorAdapter.this.selectTextSize));
      }

      @Override
      public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(CommonBadgeScaleTitleNavigatorAdapter.this.textSize));
      }
    };
    simplePagerTitleView.setText(titleItem.title);
    // The first size matches the deselected state; onSelected switches to selectTextSize once the
    // navigator marks this tab current.
    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(textSize));
    // The starting color equals the normal color, both textColor2 resolved from the current theme,
    // while textColor0 is handed over as the selected color.
    simplePagerTitleView.setTextColor(AppThemeUtils.getColor(context,R.attr.textColor2));
    simplePagerTitleView.setNormalColor(AppThemeUtils.getColor(context,R.attr.textColor2));
    simplePagerTitleView.setSelectedColor(AppThemeUtils.getColor(context,R.attr.textColor0));

    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        viewPager.setCurrentItem(position);
        // The page switch happens before tracking, and any Throwable from the tracking call is
        // swallowed, so a failure there never propagates out of onClick.
        try {
          ASMProbeHelp.getInstance().trackViewOnClick(view,false);
        } catch (Throwable throwable){}
      }
    });

    //有消息数量，加上间距
    if (titleItem.badge != null) {
      // 18dp against 12dp gives titles with a badge 6dp more right padding.
      simplePagerTitleView.setPadding(0, 0, ScreenUtils.dpToPx(18), 0);
    } else {
      simplePagerTitleView.setPadding(0, 0, ScreenUtils.dpToPx(12), 0);
    }

    // Fake bold is set once from isBold here, so calling setBold after titles are built leaves
    // them unchanged.
    simplePagerTitleView.getPaint().setFakeBoldText(isBold);

    // load custom layout
    final View customLayout = LayoutInflater.from(context).inflate(R.layout.item_title_red_tag1, null);
    // With a badge, the tag sits 12dp left of the content's right edge while selected and 15dp
    // while not, always 6dp above the content's top; titles without a badge skip these rule
    // changes.
    BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context){
      @Override
      public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (titleItem.badge != null) {
          setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 12)));
          setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -UIUtil.dip2px(context, 6)));
        }
      }

      @Override
      public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (titleItem.badge != null) {
          setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
          setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -UIUtil.dip2px(context, 6)));
        }
      }
    };
    // Only a non-null badge string attaches the inflated tag, and its text is shown as given with
    // no number formatting; the starting rules match the deselected offsets of -15dp and -6dp.
    if (titleItem.badge != null) {
      customLayout.setVisibility(View.VISIBLE);
      TextView msgCountTv = customLayout.findViewById(R.id.msg_count_tv);
      msgCountTv.setText(titleItem.badge);

      badgePagerTitleView.setBadgeView(customLayout);
      badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 15)));
      badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -UIUtil.dip2px(context, 6)));
    } else {
      customLayout.setVisibility(View.GONE);
    }
// don't cancel badge when tab selected
    badgePagerTitleView.setAutoCancelBadge(false);

    // The returned wrapper is what the navigator lays out and notifies, with the scaling title
    // view inside it.
    badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
    return badgePagerTitleView;
  }


  @Override
  public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    // A zero-dp line height gives no visible underline while still handing the navigator an
    // indicator object.
    indicator.setLineHeight(UIUtil.dip2px(context,0));
    return indicator;
  }
}
