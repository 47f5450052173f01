/*
 * Builds one page of the stamp selector for a single classification. initData parses the
 * classification from the JSON string that newInstance stored under "data". It then creates one
 * SelectStampSubFragment per sticky category, or a single one when there are none, and puts them
 * in the view pager. When categories exist, a row of equally wide text tabs is added to
 * flowLayout. Tapping a tab marks it selected, recolours every tab and switches the pager to the
 * page with the same index.
 */
package cn.fenreria.ui.fragment.search;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.adapter.TabAdapter;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.entity.StampClassifyBean;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.view.NoScrollViewPager;

import com.google.gson.Gson;

import java.util.ArrayList;

public class SearchStampContainerFragment extends BaseFragment {

    /**
     * Parsed in initData from the "data" argument, and null until then.
     */
    StampClassifyBean classifyBean;

    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private TabAdapter tabPagerAdapter;

    @BindView(R.id.flow_layout)
    LinearLayout flowLayout;

    /**
     * The data string must be the JSON of a StampClassifyBean, as SelectStampFragment passes it,
     * because initData parses it back with Gson.
     */
    public static SearchStampContainerFragment newInstance(String data) {
        SearchStampContainerFragment fragment = new SearchStampContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search_stamp_container;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        classifyBean = new Gson().fromJson(getArguments().getString("data"), StampClassifyBean.class);
        // When unEmpty reports no sticky categories, a single page gets an empty category string.
        // Otherwise page i gets the JSON of category i, so pages and tabs share the same indices.
        if (!CommonUtil.unEmpty(classifyBean.getStick_category())) {
            SelectStampSubFragment fragment = SelectStampSubFragment.newInstance(classifyBean.getField(), classifyBean.getValue(), "");
            fragmentList.add(fragment);
        } else {
            for (int i = 0; i < classifyBean.getStick_category().size(); i++) {
                SelectStampSubFragment fragment = SelectStampSubFragment.newInstance(classifyBean.getField(), classifyBean.getValue(), new Gson().toJson(classifyBean.getStick_category().get(i)));
                fragmentList.add(fragment);
            }
        }
        tabPagerAdapter = new TabAdapter(getChildFragmentManager(), fragmentList, null);
        viewPager.setAdapter(tabPagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so switching between nearby
        // tabs does not recreate their fragments.
        viewPager.setOffscreenPageLimit(2);

        if (CommonUtil.unEmpty(classifyBean.getStick_category())) {
            flowLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < classifyBean.getStick_category().size(); i++) {
                TextView contentView = new TextView(getActivity());
                contentView.setText(classifyBean.getStick_category().get(i).getName());
                contentView.setGravity(Gravity.CENTER);
                contentView.setBackground(getActivity().getResources().getDrawable(R.drawable.selector_item_check_game_attr_bg));
                // Width 0 with weight 1 splits the row equally among the tabs. With three tabs,
                // each gets a third of the width left after the 10dp right margins.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ScreenUtils.dpToPx(26));
                params.weight = 1;
                params.rightMargin = ScreenUtils.dpToPx(10);
                contentView.setLayoutParams(params);
                // Only the first tab starts selected, matching the pager's initial page 0. The
                // selected state drives the background selector, while the text colour is set by
                // hand.
                if (i == 0) {
                    contentView.setSelected(true);
                    contentView.setTextColor(getResources().getColor(R.color.white));
                } else {
                    contentView.setSelected(false);
                    contentView.setTextColor(getResources().getColor(R.color.c36373E));
                }
                flowLayout.addView(contentView);
            }
            for (int i = 0; i < flowLayout.getChildCount(); i++) {
                TextView view = (TextView) flowLayout.getChildAt(i);
                // The tag holds the tab's index, which the click handler reads back to pick both
                // the tab and the pager page.
                view.setTag(i);
                view.setOnClickListener(clickedView -> {
                    // Resets every tab before highlighting the clicked one, so exactly one tab is
                    // selected at a time.
                    for (int childIndex = 0; childIndex < flowLayout.getChildCount(); childIndex++) {
                        flowLayout.getChildAt(childIndex).setSelected(false);
                        ((TextView) flowLayout.getChildAt(childIndex)).setTextColor(getActivity().getResources().getColor(R.color.c36373E));
                    }
                    ((TextView) flowLayout.getChildAt((int) clickedView.getTag())).setTextColor(getActivity().getResources().getColor(R.color.white));
                    flowLayout.getChildAt((int) clickedView.getTag()).setSelected(true);
                    viewPager.setCurrentItem((int) clickedView.getTag());
                });
            }
        } else {
            // Without categories there is only one page, so the tab row is hidden.
            flowLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFragmentShow() {

    }
}
