/*
 * Hosts two ranking pages, forecast ranking and team ranking, in a ViewPager with a tab indicator
 * in the title bar. The title bar also has a dropdown button for each page that picks which
 * ranking variant that page shows. Only the current page's button is visible, because showFirst
 * swaps tvRight1 and tvRight2 whenever the page changes. The forecast dropdown is built at once
 * from three fixed choices. The team dropdown is built only when the team page first calls back
 * with its region items. Picking an item marks it selected, updates the button label and tells the
 * matching child fragment which value to use.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.ContentPagerBinding;
import cn.fenreria.databinding.TitleForecastListBinding;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ForecastListFragment extends SmartFragment {
    private ContentPagerBinding pagerBinding;
    private TitleForecastListBinding titleBinding;
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    private final ArrayList<String> labelList = new ArrayList<>();

    private SelectDropdownMenuDialog forecastRankDialog;
    private SelectDropdownMenuDialog teamRankDialog;
    private TeamRankFragment teamRankFragment;
    private ForecastRankingFragment forecastRankingFragment;

    /**
     * One click handler serves both title buttons. The team button does nothing until its dialog
     * exists, which only happens after the team page has delivered a non-empty item list.
     */
    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (titleBinding == null || pagerBinding == null) {
                return;
            }
            if (v == titleBinding.tvRight1) {
                forecastRankDialog.show(titleBinding.magicIndicator);
            } else if (v == titleBinding.tvRight2) {
                if (teamRankDialog != null) {
                    teamRankDialog.show(titleBinding.magicIndicator);
                }
            }
        }
    };

    @Override
    protected void onCreateScaffoldView(View scaffoldView, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        titleBinding = TitleForecastListBinding.inflate(inflater, container, false);
        pagerBinding = ContentPagerBinding.inflate(inflater, container, false);
        setTitleBar(titleBinding);
        setContentLayout(pagerBinding);
        // The final lists belong to the fragment instance rather than the view, so they are
        // cleared before refilling. Without this, a rebuilt view would add the labels and pages a
        // second time.
        labelList.clear();
        fragmentList.clear();
        labelList.add("预测榜单");
        labelList.add("战队榜单");
        CommonTitleNavigatorAdapter tiltleAdapter = new CommonTitleNavigatorAdapter(labelList, pagerBinding.contentPager);

        // 预测榜单: fragment
        initForecastRanking();
        // Page order must match labelList: index 0 is the forecast page and index 1 is the team
        // page.
        fragmentList.add(forecastRankingFragment);
        // 战队榜单: fragment
        initTeamRankFragment();
        fragmentList.add(teamRankFragment);

        // The forecast page is the one shown at start, so its button is made visible first.
        showFirst(true);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // 关联navigator
        commonNavigator.setAdapter(tiltleAdapter);
        // magic指示器关联navigator
        titleBinding.magicIndicator.setPadding(30, 0, 0, 0);
        titleBinding.magicIndicator.setNavigator(commonNavigator);

        // 使ViewPage关联adapter
        CommonViewPagerAdapter adapter1 = new CommonViewPagerAdapter(getChildFragmentManager(), fragmentList);
        pagerBinding.contentPager.setAdapter(adapter1);
        // With the offscreen limit equal to the page count (2), both pages stay alive while the
        // user switches between them.
        pagerBinding.contentPager.setOffscreenPageLimit(labelList.size());

        // magic_indicator和viewpager绑定
        pagerBinding.contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The pager's scroll, selection and state events are each passed on by hand to the
                // indicator, which keeps the tab highlight in step with swipes.
                titleBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                titleBinding.magicIndicator.onPageSelected(position);
                // The page is matched by identity against the stored fragments, not by position,
                // to choose which title button to show.
                Fragment fragment = fragmentList.get(position);
                if (fragment == forecastRankingFragment) {
                    showFirst(true);
                } else if (fragment == teamRankFragment) {
                    showFirst(false);
                }

                // Page-view tracking is sent on every selection. The first page is reported once
                // more after this listener is added, because attaching the listener does not
                // report the page already showing.
                upLoadPageView(fragment);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                titleBinding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // 更新埋点
        upLoadPageView(fragmentList.get(0));
    }

    /**
     * true shows the forecast button and hides the team button, and false does the reverse. GONE
     * is used so the hidden button takes no room in the title bar.
     */
    private void showFirst(boolean first) {
        titleBinding.tvRight1.setVisibility(first ? View.VISIBLE : View.GONE);
        titleBinding.tvRight2.setVisibility(first ? View.GONE : View.VISIBLE);
    }

    // 预测榜单
    private void initForecastRanking() {
        // The forecast page starts with TYPE_1 and the first label as its title, which matches the
        // dropdown item that starts selected below.
        forecastRankingFragment = StoneForecastRankingFragment.create(ForecastRankingFragment.TYPE_1,labelList.get(0));
        List<SelectDropdownMenuDialog.SelectItem> items = new ArrayList<>();
        // Only the first item starts selected, and its value TYPE_1 is the type the page was
        // created with, so the label and the list agree before any choice is made.
        items.add(new SelectDropdownMenuDialog.SelectItem("龙虎榜(周)", ForecastRankingFragment.TYPE_1,true));
        items.add(new SelectDropdownMenuDialog.SelectItem("脸黑榜(周)", ForecastRankingFragment.TYPE_2,false));
        items.add(new SelectDropdownMenuDialog.SelectItem("胜率榜(周)", ForecastRankingFragment.TYPE_3,false));
        DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> forecastRankingActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
            @Override
            public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
                // Selection is single: every item is reset, and only the one identical to the
                // chosen item stays selected.
                for (int i = 0; i < items.size(); i++) {
                    SelectDropdownMenuDialog.SelectItem item1 = items.get(i);
                    item1.setSelected(item1==selectItem);
                }
                titleBinding.tvRight1.setText(selectItem.getTitle());
                // changeType switches the page to the chosen variant, and then the dialog is
                // redrawn so its items show the new selection.
                forecastRankingFragment.changeType(selectItem.getValue());
                forecastRankDialog.notifyDataSetChanged();
            }

            @Override
            public void onHide() {
                // onHide restores the idle look (normal text color, no drawable padding, down
                // arrow). onShow switches to the active look with an up arrow, so the arrow shows
                // whether the dropdown is open.
                titleBinding.tvRight1.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
                titleBinding.tvRight1.setCompoundDrawablePadding(0);
                ImageUtil.setCompoundDrawables(titleBinding.tvRight1, 0, 0, AppThemeUtils.getAttrId(getContext(), R.attr.arrowDown40), 0);
            }

            @Override
            public void onShow() {
                titleBinding.tvRight1.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
                titleBinding.tvRight1.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.dp_2));
                ImageUtil.setCompoundDrawables(titleBinding.tvRight1, 0, 0, R.drawable.zs_up, 0);
            }
        };

        forecastRankDialog = new SelectDropdownMenuDialog(getContext(), forecastRankingActionListener, items);
        titleBinding.tvRight1.setOnClickListener(onClickListener);
        // The button starts with the down arrow and the first item's title, the same state onHide
        // restores.
        ImageUtil.setCompoundDrawables(titleBinding.tvRight1, 0, 0, AppThemeUtils.getAttrId(getContext(), R.attr.arrowDown40), 0);
        titleBinding.tvRight1.setText(items.get(0).getTitle());
    }

    // 战队榜单
    private void initTeamRankFragment() {
        teamRankFragment = CommonUtil.findFragment(getChildFragmentManager(), TeamRankFragment.class);
        // This callback builds the team dialog only on its first call with a non-empty list. Later
        // calls return early, so a later item list never replaces the menu.
        teamRankFragment.setCallBack(items -> {
            if (teamRankDialog != null || items == null || items.size() == 0) {
                return;
            }
            DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> teamRankingActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
                @Override
                public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
                    for (int i = 0; i < items.size(); i++) {
                        SelectDropdownMenuDialog.SelectItem item1 = items.get(i);
                        item1.setSelected(item1==selectItem);
                    }
                    titleBinding.tvRight2.setText(selectItem.getTitle());
                    // The selected item's int value is passed to the team page as a string region.
                    teamRankFragment.changeRegion(String.valueOf(selectItem.getValue()));
                    teamRankDialog.notifyDataSetChanged();
                }

                @Override
                public void onHide() {
                    titleBinding.tvRight2.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
                    titleBinding.tvRight2.setCompoundDrawablePadding(0);
                    ImageUtil.setCompoundDrawables(titleBinding.tvRight2, 0, 0, AppThemeUtils.getAttrId(getContext(), R.attr.arrowDown40), 0);
                }

                @Override
                public void onShow() {
                    titleBinding.tvRight2.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
                    titleBinding.tvRight2.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.dp_2));
                    ImageUtil.setCompoundDrawables(titleBinding.tvRight2, 0, 0, R.drawable.zs_up, 0);
                }
            };
            // The first region starts selected and labels the button, but changeRegion is not
            // called here, so the team page keeps the region it loaded with.
            items.get(0).setSelected(true);
            titleBinding.tvRight2.setText(items.get(0).getTitle());
            ImageUtil.setCompoundDrawables(titleBinding.tvRight2, 0, 0, AppThemeUtils.getAttrId(getContext(), R.attr.arrowDown40), 0);
            teamRankDialog = new SelectDropdownMenuDialog(getContext(), teamRankingActionListener, items);
        });
        // The listener is attached before the dialog exists; the click handler's null check covers
        // the gap.
        titleBinding.tvRight2.setOnClickListener(onClickListener);
    }
}
