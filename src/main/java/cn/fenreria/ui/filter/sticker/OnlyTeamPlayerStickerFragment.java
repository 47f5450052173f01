/*
 * Shows stickers fetched from the product API as a grouped list, with a letter side bar that jumps
 * to group headers. onCreateScaffoldView runs initData, then initView. initData reads the "type"
 * argument into the request parameter and the sticker binder. initView wires up the list, side bar
 * and pull-to-refresh, then makes the first request. Each successful response rebuilds the shared
 * items list as a String header per category, followed by one RowsBean per sticker in it.
 * searchText writes marketName on the same parameter object and asks again only while the fragment
 * is attached.
 */
package cn.fenreria.ui.filter.sticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentOnlySelectSideStickerBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.StickerCategoryParam;
import cn.fenreria.entity.result.StickerCategoryInfo2;
import cn.fenreria.entity.result.StickerItem;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.Letter1ViewBinder;
import cn.fenreria.provider.OnlyCapsuleStickerItemViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.SideBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

// 仅查看团队选手，tab下的贴纸
public class OnlyTeamPlayerStickerFragment extends SmartFragment implements OnRecyclerItemClickListener {

    private FragmentOnlySelectSideStickerBinding viewBinding;
    private StickerCategoryParam stickerCategoryParam;
    private ProductApi productApi;

    private MultiTypeAdapter multiTypeAdapter;
    private ArrayList<Object> items;
    private final String hot = "HOT";
    private final String hotTeam = "热门战队";
    private final String hotPlayer = "热门选手";
    private int type;

    /**
     * The value goes into the arguments Bundle, which is created if absent. It is read back only
     * in initData, so it must be set before the view is created to take effect.
     */
    public void setType(int type) {
        Bundle bundle = getArguments();
        if (bundle == null){
            bundle = new Bundle();
            setArguments(bundle);
        }

        bundle.putInt("type", type);
    }

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, parent, savedInstanceState);

        viewBinding = FragmentOnlySelectSideStickerBinding.inflate(inflater);
        setContentLayout(viewBinding);

        initData();
        initView();
    }

    public void initData() {
        Bundle bundle = getArguments();
        // Falls back to 2 when no type was stored; 2 and 3 are the values the HOT header mapping
        // in the response handler tells apart.
        type = bundle.getInt("type", 2);
        stickerCategoryParam = new StickerCategoryParam(type);

        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        items = new ArrayList<>();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Category titles are held as String items and drawn as headers; stickers are held as
        // RowsBean items and drawn by the capsule binder.
        multiTypeAdapter.register(String.class, new Letter1ViewBinder());
        OnlyCapsuleStickerItemViewBinder onlyCapsuleStickerItemViewBinder= new OnlyCapsuleStickerItemViewBinder();
        // The binder gets the same type as the request, so its cells match the category being
        // fetched.
        onlyCapsuleStickerItemViewBinder.setType(type);
        multiTypeAdapter.register(StickerListResult.RowsBean.class, onlyCapsuleStickerItemViewBinder);
    }

    public void initView() {
        //加载全部贴纸
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(
                ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.divider_transparent)
        ));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        viewBinding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnChooseLetterChangedListener() {
            @Override
            public void onChooseLetter(String letter) {
                // Only String headers are compared. For "HOT", the first hot header found scrolls
                // to position 0 and stops. For other letters the loop keeps going, so if titles
                // repeat the last match wins. For example, with items ["热门战队", s1, "A", s2, "B",
                // s3], choosing "B" scrolls to index 4.
                for (int i = 0; i < items.size(); i++) {
                    Object o = items.get(i);
                    if (o instanceof String) {
                        String s = o.toString();
                        if (letter.equals("HOT") && (s.equals(hotTeam) || s.equals(hotPlayer))) {
                            linearLayoutManager.scrollToPositionWithOffset(0, 0);
                            return;
                        }
                        if (letter.equals(s)) {
                            linearLayoutManager.scrollToPositionWithOffset(i, 0);
                        }
                    }
                }
            }
        });

        // Pull-to-refresh repeats the request without showing the loading layout; doFinally closes
        // the indicator.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getStickerClassify();
        });
        // The whole list arrives in one response, so there is nothing to page.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        viewBinding.sideBar.setPosition(SideBar.Position.right);
        viewBinding.sideBar.setLetterListMargin(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_2), 0);
        viewBinding.sideBar.setLetterListBackground(R.drawable.rc10_bgcolor0);
        viewBinding.sideBar.setLetterListBackgroundAlpha(102);

        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Initial loads and search changes cover the list with the loading layout before the
        // request.
        showLoadingLayout();
        getStickerClassify();
    }

    @Override
    public void onItemClicked(int position) {
        // Every StickerItem in items is deselected first, then the one at position is selected, so
        // at most one stays selected. position must be a valid index into items.
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                Object o = items.get(i);
                if (o instanceof StickerItem) {
                    ((StickerItem) o).setSelected(false);
                }
            }

            Object o = items.get(position);
            if (o instanceof StickerItem) {
                ((StickerItem) o).setSelected(true);
            }
        }
    }

    /**
     * 设置搜索文字
     */
    public void searchText(String str) {
        // A null text, or one equal to the current marketName, is ignored so the same query is not
        // sent twice.
        if (str == null || str.equals(stickerCategoryParam.marketName)) {
            return;
        }
        stickerCategoryParam.marketName = str;
        // When the fragment is not attached, the new name is only stored and no request is made.
        if (isAdded()) {
            requestData();
        }
    }

    /**
     * 获取贴纸分类列表
     */
    private void getStickerClassify() {
        AppObserver2<BaseResult<StickerCategoryInfo2>> observer = new AppObserver2<BaseResult<StickerCategoryInfo2>>(this) {

            @Override
            public void onResponse(BaseResult<StickerCategoryInfo2> result) {
                if (result.isSuccess()) {
                    showContentLayout();
                    // The side bar letters come from the response's initialList, not from the
                    // titles below.
                    viewBinding.sideBar.setLetters(result.getData().initialList);

                    // If the response has no rows, the list is left empty.
                    items.clear();
                    if (CommonUtil.unEmpty(result.getData().rows)) {
                        StickerCategoryInfo2.Rows rows;
                        for (int i = 0; i < result.getData().rows.size(); i++) {
                            rows = result.getData().rows.get(i);
                            // A "HOT" title (any case) becomes 热门战队 for type 2 or 热门选手 for type 3.
                            // For any other type no header is added, but that row's stickers are
                            // still appended.
                            if (hot.equalsIgnoreCase(rows.title)) {
                                if (type == 2) {
                                    items.add(hotTeam);
                                } else if (type == 3) {
                                    items.add(hotPlayer);
                                }
                            } else {
                                items.add(rows.title);
                            }
                            // A row with a null list contributes only its header.
                            if (rows.list == null) continue;
                            for (StickerItem stickerItem : rows.list) {
                                // Each StickerItem is copied field by field (id, name, iconUrl)
                                // into a RowsBean, because that is the class registered with the
                                // sticker binder.
                                StickerListResult.RowsBean rowsBean = new StickerListResult.RowsBean();
                                rowsBean.setProduct_id(stickerItem.id);
                                rowsBean.setMarket_name(stickerItem.name);
                                rowsBean.setIcon_url(stickerItem.iconUrl);
                                items.add(rowsBean);
                            }
                        }
                    }
                    // The whole list was rebuilt, so the adapter is refreshed in full rather than
                    // by position.
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    // On failure the items list is left as it was; the server exception layout and
                    // the message from the result are shown.
                    showServerExceptionLayout();
                    ToastHelper.showToast(getViewContext(), result.getMessage());
                }
            }

            @Override
            protected void onException(String message) {
                super.onException(message);
                // Transport errors reach this method rather than onResponse, so the network
                // exception layout is used here.
                showNetworkExceptionLayout();
            }
        };

        // The call runs on the IO scheduler, and results come back on the main thread, where items
        // and the views are changed.
        productApi.getStickerCategory2(stickerCategoryParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after success or error, so the refresh indicator never
                        // stays spinning.
                        viewBinding.smartRefreshLayout.finishRefresh();
                        viewBinding.smartRefreshLayout.finishLoadMore();
                    }
                })
                .subscribe(observer);
    }
}
