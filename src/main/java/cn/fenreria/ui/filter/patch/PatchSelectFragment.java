/*
 * Shows patch categories as a vertical list on the left and a pager of category pages beside it,
 * with one page per category. Creating the view builds the list adapter over the shared items list
 * and then requests the categories. When they arrive, the list is refilled, its first row is
 * marked selected, and one PatchListFragment is built per category and fed that category as JSON.
 * Tapping a row selects only that row and turns the pager to the same index. This works because
 * pages are created in the same order as items.
 */
package cn.fenreria.ui.filter.patch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.adapter.CommonTabAdapter;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentSelectPatchBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.PatchCategoryInfo;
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

/**
 * Description:刺绣
 */
public class PatchSelectFragment extends SmartFragment implements OnRecyclerItemClickListener {
    private FragmentSelectPatchBinding viewBinding;
    private CommonTabAdapter tabPagerAdapter;
    private ArrayList<Fragment> fragments;
    private ArrayList<StickerItem> items;
    private ProductApi productApi;
    private MultiTypeAdapter multiTypeAdapter;

    /**
     * The arguments bundle is created on first use, so the value is stored even if the fragment
     * had no arguments yet; the platform keeps arguments when it recreates the fragment.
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
    protected void onCreateScaffoldView(@NonNull View view, @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        super.onCreateScaffoldView(view, layoutInflater, viewGroup, bundle);
        viewBinding = FragmentSelectPatchBinding.inflate(layoutInflater);
        setContentLayout(viewBinding);
        // initData must run before initView, because initView attaches multiTypeAdapter and
        // getPatchClassify calls productApi, and both are created in initData.
        initData();
        initView();

    }

    public void initData() {
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        fragments = new ArrayList<>();
        items = new ArrayList<>();
        // The adapter wraps the items list itself, so later clear/addAll calls on items followed
        // by notifyDataSetChanged are enough to refresh the rows.
        multiTypeAdapter = new MultiTypeAdapter(items);
        GunCapsuleStickerItemViewBinder valueItemViewBinder = new GunCapsuleStickerItemViewBinder(this);
        valueItemViewBinder.setMaxLines(3);
        multiTypeAdapter.register(StickerItem.class, valueItemViewBinder);
    }

    public void initView() {
        viewBinding.recyclerLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerLeft.setAdapter(multiTypeAdapter);
        getPatchClassify();

    }

    @Override
    public void onItemClicked(int position) {
        // Until categories arrive, items is empty and taps do nothing; position is expected to be
        // a valid index into items.
        if (CommonUtil.unEmpty(items)) {
            // Every row is cleared before the tapped one is set, so at most one category shows as
            // selected.
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(false);
            }
            items.get(position).setSelected(true);
            multiTypeAdapter.notifyDataSetChanged();
            // The page index equals the list position because initListData builds pages in items
            // order; false switches without a smooth scroll.
            viewBinding.viewPagerContent.setCurrentItem(position, false);
        }
    }


    public void getPatchClassify() {
        AppObserver2<BaseResult<PatchCategoryInfo>> appObserver2 = new AppObserver2<BaseResult<PatchCategoryInfo>>(this) {
            @Override
            public void onResponse(BaseResult<PatchCategoryInfo> result) {
                // The list is only replaced when rows is non-empty, so an empty response keeps the
                // current list and builds no pages; the non-empty check also makes items.get(0)
                // below valid.
                if (CommonUtil.unEmpty(result.getData().rows)) {
                    items.clear();
                    items.addAll(result.getData().rows);
                    items.get(0).setSelected(true);
                    multiTypeAdapter.notifyDataSetChanged();
                    initListData();
                }
            }
        };
        productApi.getPatchCategory().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }


    private void initListData() {
        Gson gson = new Gson();
        for (int i = 0; i < items.size(); i++) {
            StickerItem item = items.get(i);
            // Each page's tag is its category index as text, e.g. the third category uses "2".
            PatchListFragment patchListFragment = CommonUtil.findFragment(getChildFragmentManager(), i + "", PatchListFragment.class);
            patchListFragment.setData(gson.toJson(item));
            fragments.add(patchListFragment);
        }
        // The pager adapter is created only after every page has been added to fragments.
        tabPagerAdapter = new CommonTabAdapter(getChildFragmentManager(), fragments);
        viewBinding.viewPagerContent.setAdapter(tabPagerAdapter);
    }


}
