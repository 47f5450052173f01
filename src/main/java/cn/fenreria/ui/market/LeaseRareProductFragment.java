/*
 * Shows a market page with a tab bar and a pager that holds two child list fragments, plus search,
 * sort-dropdown and filter controls in the title bar. Taps on those controls and EventBus events
 * are sent to every child that implements ClickListener, through callListener. Sort entries are
 * loaded once through initSelectItems; the dropdown marks the chosen entry and passes it on. The
 * fragment registers with EventBus while building its view and unregisters in onDestroy, so both
 * event handlers can assume the title binding exists once the view is built.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.ContentPagerBinding;
import cn.fenreria.databinding.TitleTabMagicCommBinding;
import cn.fenreria.entity.result.SortBean;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeaseRareProductFragment extends MarketItemFragment{

    /**
     * Both bindings are assigned in onCreateScaffoldView; the click handlers, the event handlers
     * and initSelectItems all read titleBinding.
     */
    private ContentPagerBinding contentPagerBinding;
    private TitleTabMagicCommBinding titleBinding;

    /**
     * The two lists are index-aligned: tab i shows labelList entry i and pages to fragmentList
     * entry i.
     */
    private final ArrayList<String> labelList = new ArrayList<>();
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();

    /**
     * A pending page index, where -1 means none; onCreateScaffoldView applies any other value to
     * the pager and then resets it to -1.
     */
    int page = -1;


    /**
     * 主要是为了赋值keyword 让keyword搜索界面默认显示上次提交的关键字
     */
    private String keyword = "";

    /**
     * 下拉栏
     */
    private final List<SelectDropdownMenuDialog.SelectItem> selectItems = new ArrayList<>();
    /**
     * Set to the first sort entry when the entries are first loaded, and again each time the view
     * is rebuilt.
     */
    protected SelectDropdownMenuDialog.SelectItem currentItem;
    /**
     * A new dialog is created on each sort tap; initSelectItems refreshes it if one already
     * exists.
     */
    protected SelectDropdownMenuDialog dropdownMenuDialog;


    /**
     * Handles the sort dropdown: a choice updates the selection flags and the label, while show
     * and hide swap the arrow icon and text colour of sortTv.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> actionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {

        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {

            // Every entry equal to the chosen one is marked selected and all others are cleared,
            // so the dialog shows one highlighted choice.
            for (int i = 0; i < selectItems.size(); i++) {
                SelectDropdownMenuDialog.SelectItem thisItem = selectItems.get(i);
                if (thisItem.equals(selectItem)) {
                    thisItem.setSelected(true);
                } else {
                    thisItem.setSelected(false);
                }
            }
            titleBinding.sortTv.setText(selectItem.getTitle());
            // Sends the choice to every child page that implements ClickListener.
            callListener(listener -> listener.onMenuSelectItem(selectItem));
        }

        @Override
        public void onHide() {
            super.onHide();

            // The collapsed arrow comes from a theme attribute, so it follows the active theme.
            Drawable drawable = getActivity().getResources().getDrawable(AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleBinding.sortTv.setCompoundDrawables(null, null, drawable, null);

            titleBinding.sortTv.setTextColor(AppThemeUtils.getColor(getContext(),R.attr.textColor0));
        }

        @Override
        public void onShow() {
            super.onShow();
            // The expanded state uses a fixed drawable and a fixed colour instead of theme values.
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.wdsp_xsl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleBinding.sortTv.setCompoundDrawables(null, null, drawable, null);

            titleBinding.sortTv.setTextColor(ContextCompat.getColor(getContext(),R.color.c10A1FF));
        }
    };


    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);

        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // the view is rebuilt for an instance that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        titleBinding = TitleTabMagicCommBinding.inflate(inflater, container, false);
        setTitleBar(titleBinding);

        contentPagerBinding = ContentPagerBinding.inflate(inflater, container, false);
        setContentLayout(contentPagerBinding);

        // The view can be rebuilt for the same fragment instance, so the lists are emptied first
        // to avoid duplicate tabs and pages.
        labelList.clear();
        fragmentList.clear();

        labelList.add("玄学饰品");
        labelList.add("稀有印花");

        // Each child is obtained from the child fragment manager and given a back-reference to
        // this fragment.
        LeaseMetaphysicsFragment metaphysicsFragment = CommonUtil.findFragment(getChildFragmentManager(), LeaseMetaphysicsFragment.class, true);

        metaphysicsFragment.setLeaseRareProductFragment(this);

        LeaseRarePrintFragment rarePrintFragment = CommonUtil.findFragment(getChildFragmentManager(), LeaseRarePrintFragment.class, true);

        rarePrintFragment.setLeaseRareProductFragment(this);

        fragmentList.add(metaphysicsFragment);
        fragmentList.add(rarePrintFragment);

        contentPagerBinding.contentPager.setAdapter(new CommonViewPagerAdapter(getChildFragmentManager(), fragmentList));

        contentPagerBinding.contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Reports a page view for the child that has just been selected.
                upLoadPageView(fragmentList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        // The limit equals the page count, so neither child's view is destroyed while it is off
        // screen.
        contentPagerBinding.contentPager.setOffscreenPageLimit(fragmentList.size());

        CommonNavigator commonNavigator = new CommonNavigator(getContext());

        int padding = (int) getResources().getDimension(R.dimen.dp_10);
        commonNavigator.setLeftPadding(padding);
        commonNavigator.setRightPadding(0);

        CommonTitleNavigatorAdapter adapter = new CommonTitleNavigatorAdapter(labelList, contentPagerBinding.contentPager);
        adapter.setNormalTitleColor(R.attr.textColor2);
        commonNavigator.setAdapter(adapter);
        titleBinding.magicIndicator.setNavigator(commonNavigator);

        // Keeps the tab indicator in step with pager scrolling and page selection.
        ViewPagerHelper.bind(titleBinding.magicIndicator, contentPagerBinding.contentPager);


        if (page != -1) {
            contentPagerBinding.contentPager.setCurrentItem(page);
            page = -1;
        }

        // When the sort entries were already loaded before this view rebuild, the label and
        // current item are restored to the first entry.
        if (CommonUtil.unEmpty(selectItems)) {
            titleBinding.sortTv.setText(selectItems.get(0).getTitle());
            titleBinding.sortTv.setVisibility(View.VISIBLE);
            this.currentItem = selectItems.get(0);
        }

        titleBinding.searchView.setVisibility(View.VISIBLE);
        titleBinding.searchView.setOnClickListener(onClickListener);

        titleBinding.sortTv.setOnClickListener(onClickListener);

        titleBinding.screenIv.setVisibility(View.VISIBLE);
        titleBinding.screenIv.setOnClickListener(onClickListener);

    }

    /**
     * Runs on the posting thread, which is EventBus's default mode. It updates the filter state
     * and icon, then passes the parameters to each child.
     */
    @Subscribe
    public void onFilterParam(FilterParam param) {
        setFilterSelect(param.isHasSelect);
        updateFilterImageView(param.isHasSelect);
        this.callListener(listener -> listener.onFilter(param));
    }

    /**
     * The debouncing listener drops repeat taps that arrive in quick succession.
     */
    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {

            if (titleBinding == null) return;

            if (v == titleBinding.searchView) {
                openSearch();
            } else if (v == titleBinding.sortTv) {
                // The selected state toggles before the empty check, so it changes even when no
                // dropdown is shown.
                titleBinding.sortTv.setSelected(!titleBinding.sortTv.isSelected());
                if (selectItems.size() == 0) return;
                // Each dialog is built over the live selectItems list.
                dropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), actionListener, selectItems);

                if (!dropdownMenuDialog.isShowing()) {
                    dropdownMenuDialog.show(titleBinding.getRoot());
                }

            } else if (v == titleBinding.screenIv) {
                openFilter();
            }
        }
    };

    /**
     * The last submitted keyword is passed along so the search screen can start with it filled in.
     */
    protected void openSearch() {
        super.openSearch();
        Intent intent = new Intent(getContext(), KeywordSearchActivity.class);
        intent.putExtra("PAGE_TYPE", PageType.LEASE_RARE_METAPHYSICS);
        intent.putExtra("KEYWORD", keyword);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
    }


    /**
     * Delivered on the main thread because it changes views. Events for any other page type are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keywordItem) {
        if (keywordItem == null) return;
        if (keywordItem.type != PageType.LEASE_RARE_METAPHYSICS) {
            return;
        }
        keyword = keywordItem.keyword;
        // An empty keyword restores the themed default icon, and a non-empty one shows the blue
        // search icon.
        if (TextUtils.isEmpty(keywordItem.keyword)) {
            titleBinding.searchView.setImageResource(AppThemeUtils.getAttrId(getContext(),R.attr.search90));
        } else {
            titleBinding.searchView.setImageResource(R.drawable.blue_search_90);
        }
        callListener(listener -> {
            listener.onSearch(keywordItem.keyword);
        });
    }


    /**
     * Opens the classification filter with the page type and the app code; when the pager is on
     * item 1, an extra item tag is also added.
     */
    protected void openFilter() {
        super.openFilter();
        Intent intent = new Intent();
        intent.putExtra("PAGE_TYPE_TAG", PageType.LEASE_RARE_METAPHYSICS);
        intent.putExtra("APP_ID_TAG", GameAppEnum.CSGO.getCode());
        intent.setClass(getActivity(), ProductClassifySelectActivity.class);


        if (contentPagerBinding.contentPager.getCurrentItem() == 1) {
            intent.putExtra("ITEM_TAG", "玄学");
        }
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops further events from reaching a fragment that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void setCurrentPage(int page) {
    }

    @Override
    public String getPageTitle() {
        return "罕见饰品";
    }


    /**
     * Returns early when the title binding is not set yet, for example if an event arrives before
     * the view is built.
     */
    protected void updateFilterImageView(boolean isHasSelect) {
        if(titleBinding==null){
            return;
        }
        if (isHasSelect) {
            titleBinding.screenIv.setImageResource(R.drawable.saixuan_selected);
        } else {
            titleBinding.screenIv.setImageResource(AppThemeUtils.getAttrId(getContext(),R.attr.shaiXuanUnSelect));
        }
    }

    /**
     * One action to run against a single child listener.
     */
    private interface CallBack {
        void call(ClickListener listener);
    }

    /**
     * Runs the callback on each page in fragmentList that implements ClickListener, in order. It
     * does nothing for a null callback or an empty list.
     */
    private void callListener(CallBack callBack) {
        if (callBack == null || fragmentList.size() == 0) return;
        for (int i = 0; i < fragmentList.size(); i++) {
            if(fragmentList.get(i) instanceof ClickListener){
                callBack.call((ClickListener)fragmentList.get(i));
            }
        }
    }

    /**
     * Fills the sort menu only while it is still empty. For example, with no entries and a
     * three-item sortList, it builds the menu, shows the first title, notifies the children and
     * returns true; a second call returns false and changes nothing. An empty or null sortList
     * hides sortTv and returns false.
     */
    public boolean initSelectItems(List<SortBean> sortList) {
        if (!CommonUtil.unEmpty(selectItems)) {
            if (CommonUtil.unEmpty(sortList)) {
                selectItems.clear();
                selectItems.addAll(SelectDropdownMenuDialog.createPriceMenuList(sortList));
                if (CommonUtil.unEmpty(selectItems)) {
                    titleBinding.sortTv.setVisibility(View.VISIBLE);
                    titleBinding.sortTv.setText(selectItems.get(0).getTitle());
                    currentItem = selectItems.get(0);
                    callListener(listener -> listener.onMenuSelectItem(currentItem));
                }
                if (dropdownMenuDialog != null) {
                    dropdownMenuDialog.notifyDataSetChanged();
                }

            } else {
                titleBinding.sortTv.setVisibility(View.GONE);
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Implemented by child pages to receive sort choices, filter parameters and search keywords
     * from the host.
     */
    public interface ClickListener {
        void onMenuSelectItem(SelectDropdownMenuDialog.SelectItem selectItem);

        void onFilter(FilterParam param);

        void onSearch(String keyword);
    }
}
