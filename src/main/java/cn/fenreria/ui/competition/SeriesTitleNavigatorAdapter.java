/*
 * Supplies the tab titles and the underline indicator for a MagicIndicator navigator, based on a
 * list of SeriesTitleItem. Each tab view is inflated from item_series_title and shows the title,
 * an optional bracketed extra title and an optional hint image. The selected tab's text turns blue
 * and deselected tabs use the theme's textColor0. Clicks are routed to onTabClick, which
 * subclasses override.
 */
package cn.fenreria.ui.competition;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class SeriesTitleNavigatorAdapter extends CommonNavigatorAdapter {
    private ArrayList<SeriesTitleItem> titleList;

    public SeriesTitleNavigatorAdapter(ArrayList<SeriesTitleItem> titleList) {
        this.titleList = titleList;
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs, so getTitleView is not asked for any index.
        return titleList == null ? 0 : titleList.size();
    }


    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.item_series_title);
        // The click goes to onTabClick first; the tracking call is wrapped so that any Throwable
        // it raises is swallowed and cannot break tab handling.
        commonPagerTitleView.setOnClickListener(view -> {
            onTabClick(index);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });

        SeriesTitleItem bean = titleList.get(index);
        TextView titleView = commonPagerTitleView.findViewById(R.id.titleView);
        TextView extraTitleView = commonPagerTitleView.findViewById(R.id.extraTitleView);
        ImageView iv_hint_img = commonPagerTitleView.findViewById(R.id.iv_hint_img);

        titleView.setText(bean.title);
        // A non-empty extra title is wrapped in parentheses, e.g. "5" shows as "(5)". Otherwise it
        // is cleared to empty text.
        if (!TextUtils.isEmpty(bean.extraTitle)){
            extraTitleView.setText("(" + bean.extraTitle + ")");
        }else {
            extraTitleView.setText("");
        }

        // Only a positive resource id is shown; 0 or below hides the image view entirely.
        if (bean.imgId > 0){
            iv_hint_img.setImageResource(bean.imgId);
        }else {
            iv_hint_img.setVisibility(View.GONE);
        }

        // Both text views change color together on selection changes. Leave and enter progress is
        // ignored, so colors switch at once rather than blending.
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onSelected(int index, int totalCount) {

                titleView.setTextColor(ContextCompat.getColor(context, R.color.c10A1FF));
                extraTitleView.setTextColor(ContextCompat.getColor(context, R.color.c10A1FF));

            }

            @Override
            public void onDeselected(int index, int totalCount) {

                titleView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
                extraTitleView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });

        return commonPagerTitleView;
    }


    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The line is 2dp high and wraps the title content, with 3dp of padding on each side.
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setColors(ContextCompat.getColor(context, R.color.c27AAFF));
        indicator.setPadding(ScreenUtils.dpToPx(3),0,ScreenUtils.dpToPx(3),0);
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        return indicator;
    }

    /**
     * 由外界实现点击事件
     *
     * @param index
     */
    public void onTabClick(int index) {

    }

    /**
     * Only the title is set by the constructor; key, extraTitle and imgId are public fields that
     * callers assign directly.
     */
    public static class SeriesTitleItem {
        public String title;
        public String key;
        public String extraTitle;
        public int imgId;

        public SeriesTitleItem(String title){
            this.title = title;
        }
    }
}
