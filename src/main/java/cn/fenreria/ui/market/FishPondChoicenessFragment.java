/*
 * Hosts a two-page pager: page 0 is a fish pond list and page 1 is an elite list, and both are
 * fixed to the CSGO app code. onCreateScaffoldView builds the two child fragments and hands each a
 * reference back to this host. It also binds the pager to the title indicator and seeds the list's
 * sort from the first dropdown menu item. The sort dialog and the filter activity's result reach
 * the list fragment through setSort and setProductId. In the other direction, that fragment calls
 * updatePublishBtn on this host to show or hide the add button.
 */
package cn.fenreria.ui.market;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.FragmentFishPondChoicenessBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.entity.request.FishpondListParam;
import cn.fenreria.entity.result.FishpondList;
import cn.fenreria.footmark.YG;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.fishpond.FishPondEliteClassifyActivity;
import cn.fenreria.ui.fishpond.FishPondListFragment;
import cn.fenreria.ui.fishpond.FishPondShopClassifyActivity;
import cn.fenreria.util.AppThemeUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FishPondChoicenessFragment extends SmartFragment {
    /**
     * Order must match fragmentList: the navigator adapter and the pager pair titles with pages by
     * index, so index 0 is the list page and index 1 the elite page.
     */
    private final ArrayList<String> titles = new ArrayList<>(Arrays.asList("鱼塘", "精选"));

    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Set in onCreateScaffoldView; every listener and updatePublishBtn read it, so they assume the
     * view has been created.
     */
    private FragmentFishPondChoicenessBinding viewBing;
    CommonTitleNavigatorAdapter commonNavigatorAdapter;
    CommonViewPagerAdapter tabAdapter;
    CommonNavigator commonNavigator;

    private TempFishpondListFragment tempFishpondListFragment;
    private FishPondChoicenessEliteFragment fishPondChoicenessEliteFragment;
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    /**
     * All sort options shown by the dialog; the same item objects are compared by reference in
     * onSelect.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;

    /**
     * Option whose value was last passed to the list fragment; onSelect compares new picks against
     * it so re-picking the same value does not reload.
     */
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;

    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            // Marks only the tapped entry, by reference, and clears the rest. The label and the
            // list's sort change only when the value differs, so choosing the current option just
            // redraws the marks.
            if (menuList != null) {
                for (SelectDropdownMenuDialog.SelectItem selectItem : menuList) {
                    if (selectItem != item) {
                        selectItem.setSelected(false);
                    } else {
                        selectItem.setSelected(true);
                        if (currentSelectItem.getValue() != item.getValue()) {
                            currentSelectItem = item;
                            viewBing.dropDownView.setText(currentSelectItem.getTitle());

                            tempFishpondListFragment.setSort(currentSelectItem.getValue());
                        }

                    }
                }
                // Redraws the dialog so the changed selected flags show.
                selectDropdownMenuDialog.notifyDataSetChanged();
            }
        }

        @Override
        public void onHide() {
            super.onHide();
            // setBounds is required because setCompoundDrawables draws nothing for a drawable
            // without bounds; here the themed arrow and text color are restored once the dialog
            // closes.
            Drawable xsl = AppThemeUtils.getAttrDrawable(getContext(), R.attr.dropdownMenuArrow);
            xsl.setBounds(0, 0, xsl.getMinimumWidth(), xsl.getMinimumHeight());
            viewBing.dropDownView.setCompoundDrawables(null, null, xsl, null);
            viewBing.dropDownView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
        }

        @Override
        public void onShow() {
            super.onShow();
            // While the dialog is open, a fixed drawable and fixed color replace the themed ones;
            // onHide puts them back.
            Drawable xsl = getActivity().getResources().getDrawable(R.drawable.wdsp_xsl);
            xsl.setBounds(0, 0, xsl.getMinimumWidth(), xsl.getMinimumHeight());
            viewBing.dropDownView.setCompoundDrawables(null, null, xsl, null);
            viewBing.dropDownView.setTextColor(ContextCompat.getColor(getContext(), R.color.c10A1FF));
        }
    };

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Request code 1 here is the one onActivityResult checks to read the chosen item.
            if (view == viewBing.screenView) {
                Intent intent = new Intent(getContext(), FishPondEliteClassifyActivity.class);
                intent.putExtra("app_id", GameAppEnum.CSGO.getCode());
                intent.putExtra("title", "选择鱼塘饰品");
                startActivityForResult(intent, 1);
                YG.btnClickTrack(getContext(), "鱼塘精选-鱼塘", "筛选");
            } else if (view == viewBing.dropDownView) {
                // The dialog is anchored to the dropdown label.
                selectDropdownMenuDialog.show(viewBing.dropDownView);
            } else if (view == viewBing.addFishpondView) {
                Intent intent = new Intent(getContext(), FishPondShopClassifyActivity.class);
                intent.putExtra("app_id", GameAppEnum.CSGO.getCode());
                // Opened without a result; nothing comes back to this fragment.
                goActivity(intent);
            }
            try {
                // Any failure in click tracking is caught and dropped so it cannot interrupt the
                // click handling above.
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        }
    };

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        this.viewBing = FragmentFishPondChoicenessBinding.inflate(inflater);
        setContentLayout(viewBing);
        // Cleared so a recreated view does not append a second pair of fragments, which would
        // break the index pairing with titles.
        fragmentList.clear();

        tempFishpondListFragment = new TempFishpondListFragment();
        tempFishpondListFragment.setFishPondChoicenessFragment(this);
        fragmentList.add(tempFishpondListFragment);

        fishPondChoicenessEliteFragment = new FishPondChoicenessEliteFragment();
        fishPondChoicenessEliteFragment.setFishPondChoicenessFragment(this);
        fragmentList.add(fishPondChoicenessEliteFragment);

        // Returning null means the pager saves no adapter state to restore later.
        tabAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragmentList) {
            @Override
            public Parcelable saveState() {
                return null;
            }
        };
        viewBing.viewPager.setCurrentItem(0);
        viewBing.viewPager.setAdapter(tabAdapter);
        // With only two pages, this keeps both attached, so switching tabs does not rebuild the
        // list and lose its sort and filter.
        viewBing.viewPager.setOffscreenPageLimit(2);
        commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(false);
        commonNavigatorAdapter = new CommonTitleNavigatorAdapter(titles, viewBing.viewPager);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        viewBing.magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the highlighted
        // title follows swipes.
        ViewPagerHelper.bind(viewBing.magicIndicator, viewBing.viewPager);
        viewBing.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Filter and sort apply only to the list page; INVISIBLE instead of GONE keeps the
                // header layout from shifting between tabs.
                if (position == 0) {
                    viewBing.screenView.setVisibility(View.VISIBLE);
                    viewBing.dropDownView.setVisibility(View.VISIBLE);
                } else {
                    viewBing.screenView.setVisibility(View.INVISIBLE);
                    viewBing.dropDownView.setVisibility(View.INVISIBLE);
                }
                // Reports the newly shown child page; the first page is reported separately at the
                // end of setup.
                upLoadPageView(fragmentList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewBing.screenView.setOnClickListener(onClickListener);
        viewBing.dropDownView.setOnClickListener(onClickListener);
        viewBing.addFishpondView.setOnClickListener(onClickListener);

        menuList = SelectDropdownMenuDialog.createMenuList(23);
        // The first menu entry is the default, and its value and title are pushed to the list and
        // the label so they agree from the start.
        currentSelectItem = menuList.get(0);
        tempFishpondListFragment.setSort(currentSelectItem.getValue());
        tempFishpondListFragment.setAppId(GameAppEnum.CSGO.getCode());
        fishPondChoicenessEliteFragment.setAppId(GameAppEnum.CSGO.getCode());
        viewBing.dropDownView.setText(currentSelectItem.getTitle());
        // Built after menuList exists because the dialog shows that same list and its selected
        // flags.
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);

        // onPageSelected does not fire for the page shown at start, so page 0 is reported here.
        upLoadPageView(fragmentList.get(0));
    }


    /**
     * Called by the list fragment; 1 shows the add button and any other value hides it with GONE,
     * freeing its space.
     */
    public void updatePublishBtn(int isPublishShow) {
        if (isPublishShow == 1) {
            viewBing.addFishpondView.setVisibility(View.VISIBLE);
        } else {
            viewBing.addFishpondView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: a returned item with a market name gives its product id and the selected icon.
        // A null item or an empty name sends 0 and keeps the unselected icon reset just before,
        // which clears the filter.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String dataJson = data.getStringExtra("data");
            Gson gson = new Gson();
            //回调Item
            GoodsBean selectItem = gson.fromJson(dataJson, GoodsBean.class);
            int productId = 0;
            viewBing.screenView.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
            if (selectItem != null && !TextUtils.isEmpty(selectItem.getMarket_name())) {
                productId = selectItem.getProduct_id();
                viewBing.screenView.setImageResource(R.drawable.saixuan_selected);
            }
            tempFishpondListFragment.setProductId(productId);
        }
    }

    @Override
    public String getPageTitle() {
        return "商品列表-鱼塘";
    }

    /**
     * List page used inside this host: it forwards publish-button state up, hides its own title
     * because the host shows tab titles, and fetches through fishPondApi.
     */
    public static class TempFishpondListFragment extends FishPondListFragment {
        private FishPondChoicenessFragment fishPondChoicenessFragment;

        public void setFishPondChoicenessFragment(FishPondChoicenessFragment fishPondChoicenessFragment) {
            this.fishPondChoicenessFragment = fishPondChoicenessFragment;
        }

        @Override
        public void updatePublishBtn(int isPublishShow) {
            super.updatePublishBtn(isPublishShow);
            // The reference is set by the host right after construction; the null check covers use
            // without a host.
            if (fishPondChoicenessFragment != null) {
                fishPondChoicenessFragment.updatePublishBtn(isPublishShow);
            }
        }

        /**
         * Empty body so this click does nothing on this page.
         */
        @Override
        public void onZanClick() {
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            setTitleVisibility(View.GONE);
        }

        @Override
        protected Observable<BaseResult<FishpondList>> getFishpondList(FishpondListParam param) {
            return fishPondApi.getFishpondList(param);
        }

        @Override
        public String getPageTitle() {
            return "鱼塘精选-鱼塘";
        }
    }
}
