/*
 * Shows a sticker-category browser for one category type: a sectioned list on the left, an
 * alphabet side bar, and a pager with one StickerListFragment page per sticker item. The type and
 * unlimited values travel through the arguments bundle and are read in initData. initView then
 * wires the list and side bar and requests the categories. The response fills the shared items
 * list with a String header followed by that row's StickerItems. initListData then builds one page
 * per StickerItem in the same order, and getFragmentPosition relies on that order to map a list
 * position to a page index.
 */
package cn.fenreria.ui.filter.sticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTabAdapter;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentGunSelectSideStickerBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.StickerCategoryParam;
import cn.fenreria.entity.result.StickerCategoryInfo2;
import cn.fenreria.entity.result.StickerItem;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.GunTeamPlayerStickerItemViewBinder;
import cn.fenreria.provider.LetterViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.SideBar;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Passes itself as the OnRecyclerItemClickListener to GunTeamPlayerStickerItemViewBinder.
 */
public class GunTeamPlayerStickerFragment extends SmartFragment implements OnRecyclerItemClickListener {

    private FragmentGunSelectSideStickerBinding viewBinding;
    private ProductApi productApi;

    /**
     * Read from the arguments in initData; unlimited defaults to 0 and is forwarded to each page.
     */
    private int unlimited;
    /**
     * Defaults to 2; it picks the hot header label and is sent as the category request parameter.
     */
    private int type = 2;

    /**
     * Row title that marks the hot section: compared case-insensitively when building items, and
     * exactly when matching side-bar letters.
     */
    private final String hot = "HOT";
    /**
     * Header labels that replace the hot row title: hotTeam for type 2, hotPlayer for type 3.
     */
    private final String hotTeam = "热门战队";
    private final String hotPlayer = "热门选手";

    private MultiTypeAdapter multiTypeAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * Mixed list shown on the left, with String section headers interleaved with StickerItem
     * entries; with the headers removed, the remaining positions line up with the pager pages.
     */
    private ArrayList<Object> items;
    private final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    private CommonTabAdapter tabPagerAdapter;

    public GunTeamPlayerStickerFragment() {
    }


    /**
     * Stores type in the arguments bundle, creating the bundle if absent; the value only takes
     * effect when initData reads it during view creation.
     */
    public void setType(int type) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            setArguments(arguments);
        }
        arguments.putInt("type", type);
    }

    /**
     * Works like setType, but for the unlimited value.
     */
    public void setUnlimited(int unlimited) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            setArguments(arguments);
        }
        arguments.putInt("unlimited", unlimited);
    }

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        viewBinding=FragmentGunSelectSideStickerBinding.inflate(inflater);
        setContentLayout(viewBinding);

        initData();
        initView();
    }

    public void initData() {
        // Expects an arguments bundle to exist, which setType or setUnlimited creates.
        unlimited = getArguments().getInt("unlimited", 0);
        type = getArguments().getInt("type", 2);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);

        fragments = new ArrayList<>();
        items = new ArrayList<>();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Strings render as section headers and StickerItems through this binder, which receives
        // this fragment as its click listener.
        GunTeamPlayerStickerItemViewBinder working = new GunTeamPlayerStickerItemViewBinder(type, this);
        multiTypeAdapter.register(String.class, new LetterViewBinder());
        multiTypeAdapter.register(StickerItem.class, working);
    }

    public void initView() {
        viewBinding.recyclerLeft.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerLeft.setAdapter(multiTypeAdapter);

        viewBinding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnChooseLetterChangedListener() {
            @Override
            public void onChooseLetter(String s) {
                chooseLetter(s);
            }
        });

        viewBinding.sideBar.setLetterListMargin(getResources().getDimensionPixelOffset(R.dimen.dp_2),0,0,0);
        viewBinding.sideBar.setLetterListBackground(R.drawable.rc3_bgcolor1);
        // Integer math gives 255 * 40 / 100 = 102, about 40 percent opacity.
        viewBinding.sideBar.setLetterListBackgroundAlpha(255 * 40 / 100);

        // The only category request; its response builds both the list and the pager.
        getStickerClassify();
    }

    /**
     * Other letters scroll to the index of a header with the same text. A HOT letter scrolls to
     * position 0 as soon as a hot header is reached, rather than to that header's own index.
     */
    private void chooseLetter(String s) {
        for (int i = 0; i < items.size(); i++) {
            Object object = items.get(i);
            if (object instanceof String) {
                String t = object.toString();
                if (s.equals(hot) && (t.equals(hotTeam) || t.equals(hotPlayer))) {
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                    return;
                }
                if (s.equals(t)) {
                    linearLayoutManager.scrollToPositionWithOffset(i, 0);
                }
            }
        }
    }


    @Override
    public void onItemClicked(int position) {
        // Clears every selection first, so at most one StickerItem ends up selected.
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                Object o = items.get(i);
                if (o instanceof StickerItem) {
                    ((StickerItem) o).setSelected(false);
                }
            }

            // A header row switches nothing; only a StickerItem moves the pager, with smooth
            // scrolling off.
            Object object = items.get(position);
            if (object instanceof StickerItem) {
                ((StickerItem) object).setSelected(true);
                multiTypeAdapter.notifyDataSetChanged();
                viewBinding.viewPagerContent.setCurrentItem(getFragmentPosition(position),false);
            }
        }
    }

    /**
     * Converts a list position into a page index by subtracting the headers at or before it.
     * Example: items [A, s1, s2, B, s3] with position 4 counts 2 headers and gives 2, the page
     * built for s3.
     */
    private int getFragmentPosition(int position){
        int count = 0;
        for (int i = 0; i <= position; i++) {
            if(items.get(i) instanceof String){
                count ++;
            }
        }

        return position - count;
    }

    /**
     * Finds the first StickerItem whose id equals typeId, scrolls to its section by row title,
     * marks it selected and stops; does nothing when rows is null.
     */
    private void selectFirstCategory(List<StickerCategoryInfo2.Rows> rows,int typeId){
        if(rows == null){
            return;
        }

        for (StickerCategoryInfo2.Rows row:rows){
            if(row.list == null){
                continue;
            }

            for (StickerItem item:row.list){
                if(typeId == item.id){
                    // For the hot row the title is HOT, so chooseLetter scrolls to the top instead
                    // of matching header text.
                    chooseLetter(row.title);
                    item.setSelected(true);
                    return;
                }
            }
        }
    }

    private void getStickerClassify() {
        AppObserver2<BaseResult<StickerCategoryInfo2>> temp = new AppObserver2<BaseResult<StickerCategoryInfo2>>(this) {
            @Override
            public void onResponse(BaseResult<StickerCategoryInfo2> baseResult) {
                // On success the side-bar letters are always replaced, but the list and pager are
                // only rebuilt when rows is non-empty.
                if (baseResult.isSuccess()) {
                    showContentLayout();
                    viewBinding.sideBar.setLetters(baseResult.getData().initialList);
                    if (CommonUtil.unEmpty(baseResult.getData().rows)) {
                        items.clear();
                        for (StickerCategoryInfo2.Rows row : baseResult.getData().rows) {
                            if (hot.equalsIgnoreCase(row.title)) {
                                // For any other type value the hot row gets no header, and its
                                // items follow the previous section directly.
                                if (type == 2) {
                                    items.add(hotTeam);
                                } else if (type == 3) {
                                    items.add(hotPlayer);
                                }
                            } else {
                                items.add(row.title);
                            }

                            if (row.list != null) {
                                items.addAll(row.list);
                            }
                        }

                        // Selection is applied before the adapter refresh so the preselected item
                        // is drawn highlighted.
                        selectFirstCategory(baseResult.getData().rows,baseResult.getData().typeId);
                        multiTypeAdapter.notifyDataSetChanged();

                        // Pages are built only after items is final, keeping their order aligned
                        // with the StickerItems in the list.
                        initListData();
                    }
                } else {
                    // A failed result shows the server-error layout plus a toast with the result
                    // message.
                    showServerExceptionLayout();
                    ToastHelper.showToast(getViewContext(), baseResult.getMessage());
                }
            }
        };

        StickerCategoryParam stickerCategoryParam = new StickerCategoryParam(type);
        // The request runs on the IO scheduler, and the observer runs on the main thread, where it
        // touches views and items.
        productApi.getStickerCategory2(stickerCategoryParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(temp);
    }

    /**
     * Creates one page per StickerItem in list order, looked up through CommonUtil.findFragment
     * with the item's list index as tag. Each page gets the type, the unlimited value and the item
     * serialized as JSON.
     */
    private void initListData() {
        Gson gson = new Gson();
        for (int i = 0; i < items.size(); i++) {
            Object object = items.get(i);
            if (object instanceof StickerItem) {
                StickerItem item = (StickerItem) object;
                StickerListFragment fragment = CommonUtil.findFragment(getChildFragmentManager(),"" + i, StickerListFragment.class);
                fragment.setData(type, unlimited, gson.toJson(item));
                fragments.add(fragment);
            }
        }

        // Uses the child fragment manager because the pages are nested inside this fragment.
        tabPagerAdapter = new CommonTabAdapter(getChildFragmentManager(), fragments);
        viewBinding.viewPagerContent.setAdapter(tabPagerAdapter);
    }
}
