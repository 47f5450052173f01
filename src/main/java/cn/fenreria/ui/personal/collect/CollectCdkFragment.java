/*
 * Shows the user's favorited CDK goods as a paged, searchable, sortable and filterable list inside
 * a collection tab. Every trigger (pull-to-refresh, load-more, search key, price sort, filter
 * event, game switch, requestData) first updates the shared searchRequest, page_no and isLoadMore,
 * then calls refreshSearch. refreshSearch either replaces or appends the fetched rows in items,
 * which backs multiTypeAdapter. Each row owns a nested horizontal tag strip whose binder fits the
 * last tag into the leftover width. Tapping delete on a row calls back into this fragment's
 * cancelCollection, which removes the favorite on the server and then drops the row locally.
 */
package cn.fenreria.ui.personal.collect;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ActivityCollectionsTitleBinding;
import cn.fenreria.databinding.FragmentClassProductBinding;
import cn.fenreria.databinding.ItemMineCollectCdkBinding;
import cn.fenreria.databinding.ItemMineCollectCdkTextBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.CdkTagBean;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.CollectCdkRequest;
import cn.fenreria.entity.result.CdkDetailResult;
import cn.fenreria.entity.result.CdkSelectResult;
import cn.fenreria.entity.result.CollectCdkResult;
import cn.fenreria.entity.result.CollectClassOneResult;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.interfaze.CancelCollectionListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.cdk.CdkPaymentActivity;
import cn.fenreria.ui.filter.CdkFavClassifySelectActivity;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.scroll.CdkDetailBean;
import cn.fenreria.ui.scroll.CdkDetailScrollActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.SpannableUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.IconText;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jsoup.internal.StringUtil;

/**
 * 收藏CDK
 */
public class CollectCdkFragment extends CollectFragment implements CancelCollectionListener {
    /**
     * Adapter for the outer list; it holds the items list below, so that same list instance must
     * be kept and only mutated.
     */
    protected MultiTypeAdapter multiTypeAdapter;
    private ActivityCollectionsTitleBinding titleViewBinding;
    private FragmentClassProductBinding viewBinding;
    /**
     * Page number kept in step with searchRequest.pageNo; every path that changes one also changes
     * the other, and refreshSearch reads page_no to decide whether to clear the list.
     */
    private int page_no = 1;
    /**
     * True only while a load-more request is in flight, so the response appends rows instead of
     * replacing them.
     */
    private boolean isLoadMore;
    /**
     * Single mutable request object reused by every fetch, so name, sort, tags and price range
     * persist across page loads until resetParam replaces it.
     */
    private CollectCdkRequest searchRequest = new CollectCdkRequest();
    protected Items items = new Items();


    /**
     * Inflates the title bar and content bindings, then registers for EventBus so filter results
     * reach onFilterParam; onDestroy does the matching unregister. initData must run before
     * initView, because initView ends with refreshSearch, which uses the adapter that initData
     * creates.
     */
    @Override
    protected void onCreateScaffoldView(View view, @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        titleViewBinding = ActivityCollectionsTitleBinding.inflate(inflater, container, false);
        viewBinding = FragmentClassProductBinding.inflate(inflater, container, false);
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        EventBus.getDefault().register(this);
        initData();
        initView();
        titleViewBinding.mallSearchEdt.setHint("请输入CDK关键词");
    }

    @Override
    public String getPageTitle() {
        return "CDK";
    }

    /**
     * Pages are requested 10 rows at a time. The row binder gets this fragment as its
     * CancelCollectionListener, so a delete tap on any row ends up in cancelCollection here.
     * DataEmpty1 entries render the empty-state placeholder inside the list itself.
     */
    public void initData() {
        searchRequest.pageNo = page_no;
        searchRequest.pageSize = 10;
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(CollectCdkResult.CollectCdkItem.class, new CollectCdkViewBinder(this));
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        viewBinding.classProductRecyclerView.setLayoutManager(manager);
        viewBinding.classProductRecyclerView.setAdapter(multiTypeAdapter);
        // The refresh layout fills its parent in both directions.
        viewBinding.classProductSmartRefresh.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        viewBinding.classProductSmartRefresh.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Both title controls share one listener that tells them apart by view identity.
        titleViewBinding.mallPriceTv.setOnClickListener(onClickListener);
        titleViewBinding.mallScreenIv.setOnClickListener(onClickListener);
    }


    /**
     * Rebuilds the request from scratch, dropping the search name, sort, tags and price range, and
     * puts the price sort icon and search box back to match the new request.
     */
    private void resetParam() {
        setDrawableEnd(titleViewBinding.mallPriceTv, R.attr.iconPriceSort0);
        titleViewBinding.mallSearchEdt.setText("");
        searchRequest = new CollectCdkRequest();
        this.page_no = 1;
        searchRequest.pageNo = 1;
    }

    /**
     * Refresh always restarts at page 1 and replaces the list; load-more bumps the page first and
     * then appends. The final refreshSearch performs the first load as soon as the view is set up.
     */
    private void initView() {
        viewBinding.classProductSmartRefresh.setOnRefreshListener(refreshLayout -> {
            page_no = 1;
            searchRequest.pageNo = 1;
            isLoadMore = false;
            refreshSearch();

        });

        viewBinding.classProductSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            page_no++;
            isLoadMore = true;
            searchRequest.pageNo = page_no;
            refreshSearch();
        });
        // Only the keyboard search action is handled; returning true consumes it, and any other
        // action falls through to default handling. An empty query sets name to "", which clears
        // the name condition.
        titleViewBinding.mallSearchEdt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String query = v.getText().toString().trim();
                searchRequest.name = query;
                page_no = 1;
                searchRequest.pageNo = 1;
                isLoadMore = false;

                refreshSearch();
                CommonUtil.closeSoft(getActivity());
                searchTrack();
                return true;
            }
            return false;
        });
        refreshSearch();
    }

    /**
     * Binds one favorited CDK row; listener receives the favorite id when the row's delete button
     * is tapped.
     */
    public class CollectCdkViewBinder extends ItemViewBinder<CollectCdkResult.CollectCdkItem, CollectCdkViewBinder.ViewHolder> {
        CancelCollectionListener listener;

        public CollectCdkViewBinder(CancelCollectionListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemMineCollectCdkBinding binding = ItemMineCollectCdkBinding.inflate(inflater, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CollectCdkResult.CollectCdkItem item) {
            holder.updateData(item);
        }

        public void cancelCollection(int id) {

        }

        /**
         * Each row holder owns its own tag adapter and its own CollectCdkItemViewBinder, so the
         * width bookkeeping in that binder is per row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private ItemMineCollectCdkBinding holder;
            private MultiTypeAdapter multiTypeAdapter;
            CollectCdkItemViewBinder binder;
            List<CdkTagBean> items;

            public ViewHolder(@NonNull ItemMineCollectCdkBinding viewBinding) {
                super(viewBinding.getRoot());
                this.holder = viewBinding;
                items = new ArrayList<>();
                multiTypeAdapter = new MultiTypeAdapter(items);

                binder = new CollectCdkItemViewBinder();
                multiTypeAdapter.register(CdkTagBean.class, binder);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
                viewBinding.recyclerView.setAdapter(multiTypeAdapter);

                // The tag layout has no width while the holder is being constructed, so the width
                // is read on the first global layout pass. The adapter is then re-set and notified
                // so the tags rebind knowing the available width, and the listener removes itself
                // so this runs once.
                if (binder.screenWidth <= 0) {
                    viewBinding.recyclerViewLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    binder.screenWidth = viewBinding.recyclerViewLayout.getMeasuredWidth();
                                    viewBinding.recyclerView.setAdapter(multiTypeAdapter);
                                    multiTypeAdapter.notifyDataSetChanged();
                                    viewBinding.recyclerViewLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            });
                }
            }

            /**
             * size tells the tag binder which position is last, and totalWidth is zeroed because
             * the binder adds up the widths of the earlier tags as they bind. Nothing changes when
             * beans is empty.
             */
            public void setItemData(List<CdkTagBean> beans) {
                if (CommonUtil.unEmpty(beans)) {
                    binder.size = beans.size();
                    binder.totalWidth = 0;
                    if (holder.recyclerView.getChildCount() > 0) {
                        holder.recyclerView.removeAllViews();
                    }
                    items.clear();
                    items.addAll(beans);
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }

            /**
             * Fills one row: icon, name with an optional category label, unit price, a tag strip,
             * and listeners for the content area, buy button and delete button.
             */
            public void updateData(final CollectCdkResult.CollectCdkItem item) {
                ImageUtil.loadImage(holder.iconUrlIv, item.iconUrl);
                if (TextUtils.isEmpty(item.categoryName)) {
                    holder.nameTv.setText(item.name);
                } else {
                    // Default label built first; categoryId 0, 5 and 6 swap in their own drawable,
                    // 4 uses the same drawable as this default, and any other id keeps it.
                    IconText iconText = SpannableUtil.addLabel(holder.nameTv, 5, R.drawable.rc6_shape_ff623e, R.color.cWhite, 9, item.categoryName);
                    switch (item.categoryId) {
                        case 0:
                            iconText = SpannableUtil.addLabel(holder.nameTv, 5, R.drawable.rc6_shape_4aad1f, R.color.cWhite, 9, item.categoryName);
                            break;
                        case 4:
                            iconText = SpannableUtil.addLabel(holder.nameTv, 5, R.drawable.rc6_shape_ff623e, R.color.cWhite, 9, item.categoryName);
                            break;
                        case 5:
                            iconText = SpannableUtil.addLabel(holder.nameTv, 5, R.drawable.rc6_shape_9191e3, R.color.cWhite, 9, item.categoryName);
                            break;
                        case 6:
                            iconText = SpannableUtil.addLabel(holder.nameTv, 5, R.drawable.rc6_shape_10a1ff, R.color.cWhite, 9, item.categoryName);
                            break;
                    }
                    holder.nameTv.setText(SpannableUtil.getSpan(iconText, item.name));
                }

                // Concatenating with "" turns the numeric price into display text.
                holder.priceTv.setText("" + item.unitPrice);

                //平台，交付方式，套餐
                List<CdkTagBean> beans = new ArrayList<>();
                // Joins platform names with "、" and trims the trailing separator; for platforms A
                // and B, "A、B、" becomes "A、B". An empty list leaves the string empty, so no
                // platform tag is added.
                String platfoems = "";
                for (CollectCdkResult.PlatformItem platformItem : item.platformList) {
                    platfoems += platformItem.name + "、";
                }
                // Tags go in the order platforms, delivery method, package, and each one appears
                // only when it is non-empty.
                if (!TextUtils.isEmpty(platfoems)) {
                    beans.add(new CdkTagBean(platfoems.substring(0, platfoems.length() - 1)));
                }
                if (!TextUtils.isEmpty(item.deliveryName)) {
                    beans.add(new CdkTagBean(item.deliveryName));
                }
                if (!TextUtils.isEmpty(item.packageName)) {
                    beans.add(new CdkTagBean(item.packageName));
                }
                setItemData(beans);

                // Opens the scrolling detail page with a one-element JSON list that carries only
                // this goods id, starting at position 0 and tagged with the "CDK收藏" referrer.
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CdkDetailBean detailBean = new CdkDetailBean();
                        detailBean.goods_id = item.goodsId;
                        List<CdkDetailBean> list = new ArrayList<>();
                        list.add(detailBean);
                        Intent intent = new Intent(getContext(), CdkDetailScrollActivity.class);
                        intent.putExtra("position", 0);
                        intent.putExtra("goods", new Gson().toJson(list));
                        intent.putExtra("ref", "CDK收藏");
                        startActivity(intent);

                        // The click probe sits in a try/catch over Throwable so that a tracking
                        // failure can never break the navigation that has already started.
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable throwable) {
                        }
                    }
                };
                holder.contentLayout.setOnClickListener(onClickListener);

                // In-stock items go straight to payment: a RowsBean is filled from the favorite's
                // fields, with a single-entry category list built from its category, and passed as
                // JSON under "selectitem". Out-of-stock items fall back to the same detail page
                // the content area opens.
                View.OnClickListener onClickListener1 = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.hasStock()) {
                            CdkSelectResult.RowsBean bean = new CdkSelectResult.RowsBean();
                            bean.setFav_id(item.getFavorite_id());
                            bean.setSale_id(item.saleId);
                            bean.setPackage_name(item.packageName);
                            bean.setName(item.name);
                            bean.setStock(item.stockNum);
                            bean.goodsId = item.goodsId;
                            bean.setUnit_price(item.unitPrice);
                            bean.setIcon_url(item.iconUrl);
                            bean.setSend_type_name(item.deliveryName);
                            List<CdkDetailResult.CategoryBean> beanList = new ArrayList<>();
                            CdkDetailResult.CategoryBean categoryBean = new CdkDetailResult.CategoryBean();
                            categoryBean.setId(item.categoryId);
                            categoryBean.setName(item.categoryName);
                            beanList.add(categoryBean);
                            bean.categoryList = beanList;

                            Intent intent = new Intent(getActivity(), CdkPaymentActivity.class);
                            intent.putExtra("selectitem", new Gson().toJson(bean));
                            startActivity(intent);
                        } else {
                            CdkDetailBean detailBean = new CdkDetailBean();
                            detailBean.goods_id = item.goodsId;
                            List<CdkDetailBean> list = new ArrayList<>();
                            list.add(detailBean);
                            Intent intent = new Intent(getContext(), CdkDetailScrollActivity.class);
                            intent.putExtra("position", 0);
                            intent.putExtra("goods", new Gson().toJson(list));
                            intent.putExtra("ref", "CDK收藏");
                            startActivity(intent);
                        }
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable throwable) {
                        }
                    }
                };
                holder.buyBtn.setOnClickListener(onClickListener1);

                // Delete only forwards the favorite id; the network call and the list update
                // happen in the listener.
                holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.cancelCollection(item.getFavorite_id());
                        }

                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable throwable) {
                        }
                    }
                });
            }
        }
    }

    /**
     * Binds the text tags of one row. size and totalWidth are set by the owning row holder, and
     * screenWidth is the measured width of the tag layout, or 0 before it is known.
     */
    public class CollectCdkItemViewBinder extends ItemViewBinder<CdkTagBean, CollectCdkItemViewBinder.ViewHolder> {
        int size;
        int totalWidth;
        int screenWidth;

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemMineCollectCdkTextBinding binding = ItemMineCollectCdkTextBinding.inflate(inflater, parent, false);

            return new ViewHolder(binding);
        }

        @Override
        protected void onBindViewHolder(@NonNull CollectCdkItemViewBinder.ViewHolder holder, @NonNull CdkTagBean bean) {
            holder.updateData(bean);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ItemMineCollectCdkTextBinding holder;

            ViewHolder(ItemMineCollectCdkTextBinding viewBinding) {
                super(viewBinding.getRoot());
                holder = viewBinding;
            }

            /**
             * Tag width is measured text plus horizontal padding plus right margin. Earlier tags
             * add their width to totalWidth, and the last tag is clamped to what is left. Example:
             * screenWidth 600 and earlier tags 200 and 250 give totalWidth 450, so a last tag
             * measuring 220 is set to 150. This depends on positions 0..size-1 binding once, in
             * order, after totalWidth was zeroed.
             */
            public void updateData(CdkTagBean item) {
                if (screenWidth > 0) {
                    int position = getLayoutPosition();
                    LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) holder.nameItemIv.getLayoutParams();
                    int width = (int) holder.nameItemIv.getPaint().measureText(item.getName()) + holder.nameItemIv.getPaddingLeft() +
                            holder.nameItemIv.getPaddingRight() + linearLayoutParams.rightMargin;
                    if (position == size - 1) {
                        int endW = screenWidth - totalWidth;
                        // When nothing is left (endW <= 0), the last tag keeps its measured width
                        // instead of getting zero or a negative width.
                        if (endW > 0) {
                            width = Math.min(endW, width);
                        }
                        // The last tag drops its right margin so the clamped width reaches the
                        // edge of the strip.
                        linearLayoutParams.rightMargin = 0;
                        holder.nameItemIv.setLayoutParams(linearLayoutParams);
                        holder.nameItemIv.setWidth(width);
                    } else {
                        totalWidth += width;
                    }
                }
                // Before the width is known, only the text is set and no width bookkeeping
                // happens.
                holder.nameItemIv.setText(item.getName());
            }
        }
    }

    /**
     * Receives filter choices posted on EventBus from the filter screen. Only events for the CDK
     * favorite page are applied, so filters meant for other pages are ignored. Page resets to 1,
     * and the min and max prices are sent as strings.
     */
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        if (filterParam.pageType == PageType.CDK_FAVORITE) {
            page_no = 1;
            searchRequest.pageNo = 1;
            //传递参数
            searchRequest.tags = filterParam.tags;
            searchRequest.minPrice = "" + filterParam.minPrice;
            searchRequest.maxPrice = "" + filterParam.maxPrice;
            // The filter icon shows the selected drawable when any filter is active, and otherwise
            // the theme's unselected attribute.
            if (filterParam.isHasSelect) {
                titleViewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            } else {
                titleViewBinding.mallScreenIv.setImageResource((AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect)));
            }
            refreshSearch();
        }

    }

    /**
     * Shared handler for the price sort text and the filter icon in the title bar.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == titleViewBinding.mallPriceTv) {
                // Price sort cycles 0 → 1 → 2 → 0, and any value other than 0 or 1 also goes back
                // to 0. Each step restarts at page 1 in replace mode and updates the icon to match
                // the new sort.
                if (searchRequest.sort == 0) {
                    page_no = 1;
                    searchRequest.pageNo = page_no;
                    searchRequest.sort = 1;
                    isLoadMore = false;
                    setDrawableEnd(titleViewBinding.mallPriceTv, R.attr.iconPriceSort1);
                } else if (searchRequest.sort == 1) {
                    page_no = 1;
                    searchRequest.pageNo = page_no;
                    searchRequest.sort = 2;
                    isLoadMore = false;
                    setDrawableEnd(titleViewBinding.mallPriceTv, R.attr.iconPriceSort2);
                } else {
                    page_no = 1;
                    searchRequest.pageNo = page_no;
                    searchRequest.sort = 0;
                    isLoadMore = false;
                    setDrawableEnd(titleViewBinding.mallPriceTv, R.attr.iconPriceSort0);
                }
                refreshSearch();
                priceTrack();
            } else if (v == titleViewBinding.mallScreenIv) {

                //筛选
                Intent intent = new Intent();
                // The filter screen is told which page opened it, so its FilterParam result comes
                // back tagged for onFilterParam to accept.
                intent.putExtra("PAGE_TYPE_TAG", PageType.CDK_FAVORITE);
                intent.putExtra("type", 7);
                intent.setClass(getActivity(), CdkFavClassifySelectActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.animator.right_in, 0);
                filterTrack();
            }

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable throwable) {
            }
        }
    };


    @Override
    protected void gameTrack(GameTypeResult gameTypeResult) {

    }

    /**
     * Records a click on the search box under the "CDK收藏" page label.
     */
    @Override
    protected void searchTrack() {
        YG.btnClickTrack(getContext(), "CDK收藏", "搜索框");
    }

    @Override
    protected void priceTrack() {
        YG.btnClickTrack(getContext(), "CDK收藏", "价格");
    }

    @Override
    protected void filterTrack() {
        YG.btnClickTrack(getContext(), "CDK收藏", "筛选");
    }


    @Override
    public void setAllGameList(List<GameTypeResult> gameTypeResults) {

    }

    /**
     * Switching game clears every search condition before reloading.
     */
    @Override
    protected void onSelectGame(GameTypeResult gameTypeResult) {
        super.onSelectGame(gameTypeResult);

        resetParam();
        refreshSearch();
    }

    /**
     * Shows the loading layout first; refreshSearch's response or error later replaces it.
     */
    @Override
    public void requestData() {
        super.requestData();

        showLoadingLayout();
        refreshSearch();
    }


    /**
     * Records the search only when a name was typed. lock is true when the search returned rows
     * and false when it came back empty.
     */
    private void searchTrack(boolean lock) {
        if (StringUtil.isBlank(searchRequest.name)) return;
        YG.searchTrack(getContext(), searchRequest.name, lock, "手动输入", "收藏CDK");
    }

    /**
     * 刷新查询
     */
    private void refreshSearch() {

        // The request goes out on the io scheduler and the response arrives on the main thread, so
        // the views can be touched here. Both the refresh and load-more indicators are stopped on
        // every outcome, whichever gesture started the request.
        AppObserver2<BaseResult<CollectCdkResult>> sellBackObserve2 = new AppObserver2<BaseResult<CollectCdkResult>>(this) {
            @Override
            public void onResponse(BaseResult<CollectCdkResult> collectSellBackListResultBaseResult) {
                viewBinding.classProductSmartRefresh.finishRefresh();
                viewBinding.classProductSmartRefresh.finishLoadMore();


                if (collectSellBackListResultBaseResult.isSuccess()) {
                    showContentLayout();
                    // A first-page response always starts from an empty list, even if a load-more
                    // was still marked.
                    if (page_no == 1) {
                        items.clear();
                    }

                    List<CollectCdkResult.CollectCdkItem> rows = collectSellBackListResultBaseResult.getData().rows;
                    if (CommonUtil.unEmpty(rows)) {
                        searchTrack(true);
                        if (isLoadMore) {
                            items.addAll(rows);
                            viewBinding.classProductSmartRefresh.finishLoadMore();
                        } else {
                            items.clear();
                            items.addAll(rows);
                        }
                    } else {
                        // An empty page undoes the increment made by load-more, so the same page
                        // is requested again next time. Example: page 3 comes back empty, page_no
                        // goes back to 2, and the next load-more asks for 3 again.
                        page_no--;

                        if (isLoadMore) {
                            ToastHelper.showToast(getContext(), "没有更多数据了");
                            viewBinding.classProductSmartRefresh.finishLoadMore();
                        } else {
                            // On a non-append load with no rows, the list holds only a
                            // placeholder, whose text depends on whether a name search is active.
                            items.clear();
                            if (!TextUtils.isEmpty(searchRequest.name)) {
                                searchTrack(false);
                                items.add(new DataEmpty1("搜索结果为空"));
                            } else {
                                items.add(new DataEmpty1("暂无CDK收藏"));
                            }
                        }
                    }

                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    showBlankLayout("暂无CDK收藏");
                    ToastHelper.showToast(getContext(), collectSellBackListResultBaseResult.getMessage());
                }
            }

            // Network or parsing failures show the network exception layout after the base
            // observer's own error handling.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                viewBinding.classProductSmartRefresh.finishRefresh();
                viewBinding.classProductSmartRefresh.finishLoadMore();
                showNetworkExceptionLayout();
            }
        };
        favoriteApi.favoriteCdk(searchRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sellBackObserve2);
        // The subscription is handed to addDisposable so the request is tied to this fragment's
        // tracked disposables.
        addDisposable(sellBackObserve2.getDisposable());
    }

    public static CollectCdkFragment newInstance() {
        return new CollectCdkFragment();
    }


    /**
     * Unregisters from EventBus, matching the register call in onCreateScaffoldView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onEdit(CollectClassOneResult.CollectClassOne collectClassOne) {

    }

    /**
     * Removes a favorite on the server through delFavorite. On success, the first list entry with
     * that favorite id is taken out and the list redrawn. onException falls back to a default
     * message when none is given and toasts with the application context.
     */
    @Override
    public void cancelCollection(int id) {
        delFavorite(id, new AppObserver2<BaseResult>(this) {
            @Override
            public void onException(String errorMsg) {
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = "操作发生异常";
                }
                ToastHelper.showToast(MyApplication.getContext(), errorMsg);
            }

            @Override
            public void onResponse(BaseResult baseResult) {
                // The server message is shown whether or not the delete succeeded.
                ToastHelper.showToast(getContext(), baseResult.getMessage());
                if (baseResult.isSuccess()) {
                    if (items != null) {
                        // The loop stops right after the remove, so iteration never continues over
                        // the list it just changed; later duplicates with the same id stay.
                        for (Object item : items) {
                            if (item instanceof CollectItem && ((CollectItem) item).getFavorite_id() == id) {
                                items.remove(item);
                                multiTypeAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
            }
        });
    }
}
