/*
 * Shows stamp classifications in a left-hand list, with one SearchStampContainerFragment per
 * classification in a pager beside it. initView binds the list and calls getStickerClassify. Its
 * success handler fills items, marks the first entry selected and runs initListData, which builds
 * the pages from the same items, so list position i matches page i. Tapping an entry moves the
 * selection and switches the pager without animation. The request is disposed in onDestroyView.
 */
package cn.fenreria.ui.fragment.search;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.entity.StampClassifyBean;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.provider.TestStampViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.view.NoScrollViewPager;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SelectStampFragment extends BaseFragment implements OnRecyclerItemClickListener {

    MultiTypeAdapter multiTypeAdapter;
    Items items;
    TestStampViewBinder stampViewBinder;
    /**
     * Holds the pages in the same order as items; TabPagerAdapter reads from it.
     */
    ArrayList<BaseFragment> fragments;
    TabPagerAdapter tabPagerAdapter;

    ProductApi productApi;

    /**
     * Kept so onDestroyView can cancel the classify request and stop its callback from touching
     * views that no longer exist.
     */
    private Disposable classifyDisposable;

    @BindView(R.id.recyclerLeft)
    RecyclerView recyclerLeft;

    @BindView(R.id.view_pager_content)
    NoScrollViewPager viewPagerContent;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_select_stamp;
    }

    @Override
    public void initData() {
        super.initData();
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        fragments = new ArrayList<>();
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        stampViewBinder = new TestStampViewBinder(this);
        multiTypeAdapter.register(StampClassifyBean.class, stampViewBinder);
    }

    @Override
    public void initView() {
        super.initView();
        recyclerLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerLeft.setAdapter(multiTypeAdapter);
        getStickerClassify();
    }

    @Override
    public void onItemClicked(int position) {
        // Clears every flag and then sets only the tapped entry, so one row is highlighted.
        // position must be a valid index into items, because it also picks the pager page.
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                ((StampClassifyBean) items.get(i)).setSelected(false);
            }
            ((StampClassifyBean) items.get(position)).setSelected(true);
            multiTypeAdapter.notifyDataSetChanged();
            // Passing false skips the scroll animation when jumping to a distant page.
            viewPagerContent.setCurrentItem(position, false);
        }
    }

    public void getStickerClassify() {
        classifyDisposable = productApi.getStickerClassify()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(stampClassifyBeans -> {
                    // An empty or missing list leaves the screen unchanged and builds no pages.
                    if (CommonUtil.unEmpty(stampClassifyBeans.getData())) {
                        items.clear();
                        items.addAll(stampClassifyBeans.getData());
                        ((StampClassifyBean) items.get(0)).setSelected(true);
                        multiTypeAdapter.notifyDataSetChanged();
                        initListData();
                    }
                }, new HttpError());
    }


    private void initListData() {
        for (int i = 0; i < items.size(); i++) {
            // Each classification is passed as JSON in the container's arguments and parsed back
            // there.
            fragments.add(SearchStampContainerFragment.newInstance(new Gson().toJson(items.get(i))));
        }
        tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments);
        viewPagerContent.setAdapter(tabPagerAdapter);
    }

    @Override
    public void onFragmentShow() {

    }

    @Override
    public void onDestroyView() {
        if (classifyDisposable != null) {
            classifyDisposable.dispose();
            classifyDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Declared as an inner class, so getItem and getCount read the enclosing fragment's fragments
     * list.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            // Returns 0 while fragments is null.
            return fragments == null ? 0 : fragments.size();
        }
    }
}
