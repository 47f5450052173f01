/*
 * Shows sticker categories in a list on the left and one StickerListFragment page per category in
 * a view pager. getStickerClassify fetches the categories on an IO thread and handles the reply on
 * the main thread. The reply fills items, selects the first one, and then initListData builds the
 * pages in the same order, so list row i and pager page i are the same category. Clicking a row
 * moves the selection and the pager together.
 */
package cn.fenreria.ui.filter.sticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.adapter.CommonTabAdapter;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentGunSelectCapsuleStickerBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.StickerCategoryParam;
import cn.fenreria.entity.result.StickerCategoryInfo;
import cn.fenreria.entity.result.StickerItem;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.GunCapsuleStickerItemViewBinder;
import cn.fenreria.util.CommonUtil;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class GunCapsuleStickerFragment extends SmartFragment implements OnRecyclerItemClickListener {
    private FragmentGunSelectCapsuleStickerBinding viewBinding;

    private MultiTypeAdapter multiTypeAdapter;
    private ArrayList<StickerItem> items;
    private ArrayList<Fragment> fragments;
    private CommonTabAdapter tabPagerAdapter;

    private ProductApi productApi;
    /**
     * Read from the "unlimited" argument in initData and passed unchanged to every category page;
     * it is 0 when the argument is absent.
     */
    private int unlimited;

    /**
     * Writes to the arguments bundle, creating it if needed, so it must be called before the view
     * is created for initData to read it.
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
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        // initData has to run before initView, because initView attaches multiTypeAdapter and
        // sends the request through productApi, and initData creates both.
        viewBinding = FragmentGunSelectCapsuleStickerBinding.inflate(inflater);
        setContentLayout(viewBinding);
        initData();
        initView();
    }

    public void initData() {
        Bundle arguments = getArguments();
        unlimited = arguments.getInt("unlimited", 0);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        fragments = new ArrayList<>();
        items = new ArrayList<>();
        // The adapter holds this items list, so the list is only ever cleared and refilled, never
        // replaced.
        multiTypeAdapter = new MultiTypeAdapter(items);
        GunCapsuleStickerItemViewBinder binder = new GunCapsuleStickerItemViewBinder(this);
        multiTypeAdapter.register(StickerItem.class, binder);
    }

    public void initView() {
        viewBinding.recyclerLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerLeft.setAdapter(multiTypeAdapter);
        getStickerClassify();
    }

    @Override
    public void onItemClicked(int position) {
        // Every flag is cleared and then only the clicked row is set, so exactly one row is
        // highlighted; for example, clicking row 2 of 4 leaves rows 0, 1 and 3 unselected. Passing
        // false switches the pager without a scroll animation.
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(false);
            }
            items.get(position).setSelected(true);
            multiTypeAdapter.notifyDataSetChanged();
            viewBinding.viewPagerContent.setCurrentItem(position, false);
        }
    }

    //获取印花大类
    public void getStickerClassify() {
        AppObserver2<BaseResult<StickerCategoryInfo>> observer = new AppObserver2<BaseResult<StickerCategoryInfo>>(this) {
            @Override
            public void onResponse(BaseResult<StickerCategoryInfo> result) {
                // An empty or missing row list leaves the current list and pages as they are.
                if (CommonUtil.unEmpty(result.getData().rows)) {
                    items.clear();
                    items.addAll(result.getData().rows);
                    //默认选中第一个
                    items.get(0).setSelected(true);
                    multiTypeAdapter.notifyDataSetChanged();
                    initListData();
                }
            }
        };
        StickerCategoryParam stickerCategoryParam = new StickerCategoryParam(1);
        productApi.getStickerCategory(stickerCategoryParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //初始化ListData
    private void initListData() {
        Gson gson = new Gson();
        // Each category is looked up in the child fragment manager with its index as the tag ("0",
        // "1", ...). It is then given 1, the unlimited flag and the category serialized to JSON.
        for (int i = 0; i < items.size(); i++) {
            StickerItem stickerItem = items.get(i);
            StickerListFragment fragment = CommonUtil.findFragment(getChildFragmentManager(), i + "", StickerListFragment.class);
            fragment.setData(1, unlimited, gson.toJson(stickerItem));
            fragments.add(fragment);
        }

        // The pager adapter is set only after every page exists, so pager indices match positions
        // in items.
        tabPagerAdapter = new CommonTabAdapter(getChildFragmentManager(), fragments);
        viewBinding.viewPagerContent.setAdapter(tabPagerAdapter);
    }
}
