/*
 * Shows the counter-offers this user has received as a paged RecyclerView inside a pull-to-refresh
 * layout, and opens the detail screen for a tapped row. loadPage sends the current pageNo and
 * keyword. Its callback replaces the list on page 1 or appends to it on later pages, advances
 * pageNo when the server reports more pages, and switches between the content, empty and error
 * layouts. Pull-to-refresh and searchKeyword reset pageNo to 1 before loading, while load-more
 * requests the stored pageNo. The fragment and its adapter share one items list, so changes made
 * in the callback appear after notifyDataSetChanged.
 */
package cn.fenreria.ui.personal.deal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.PageBean;
import cn.fenreria.entity.request.ReceiveHaggleInfo;
import cn.fenreria.entity.result.ReceiveDickerItem;
import cn.fenreria.entity.result.ReceiveDickerList;
import cn.fenreria.entity.result.Sticker;
import cn.fenreria.network.ApiCallback;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.HaggleApi;
import cn.fenreria.util.DensityUtil;
import cn.fenreria.util.ImageLoader;
import cn.fenreria.util.SpaceItemDecoration2;
import cn.fenreria.util.ToastUtil;
import cn.fenreria.util.ViewUtil;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.rallerel.island.network.CommonSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 还价管理：收到的还价列表
 */
public class ReceiveDickerFragment extends SmartFragment {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * Next page to request, starting at 1. It only rises after a response that contains rows and
     * reports more pages.
     */
    private int pageNo = 1;
    /**
     * Sent as the name filter of the request; null means no filter.
     */
    private String keyword = null;

    private ReceiveDickerAdapter adapter;
    /**
     * The adapter reads this same list instance, so it is cleared and filled in place and never
     * reassigned.
     */
    private ArrayList<ReceiveDickerItem> items = new ArrayList<>();
    /**
     * Created in onRealCreateView before the first load, and loadPage relies on it being set.
     */
    private  HaggleApi haggleApi;

    private void loadPage() {
        CommonSubscriber<BaseResult<ReceiveDickerList>> subscriber = new ApiCallback<BaseResult<ReceiveDickerList>>(getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request replaces the screen with the error layout; this override does
                // not stop the refresh or load-more spinners itself.
                showNetworkErrorLayout();
            }

            @Override
            public void onResponse(BaseResult<ReceiveDickerList> ret) {
                // Both spinners are stopped on every response, whichever gesture started the load.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // A first-page response replaces the old rows, so a refresh or a new keyword never
                // mixes old and new results.
                if (pageNo == 1) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                // Code -1 is handled like success, so the list updates and may show the empty
                // layout rather than a toast.
                if ((ret.isSuccess() || ret.getCode() == -1)) {
                    if (ret.getData() != null && ViewUtil.isNotEmpty(ret.getData().getItemList())) {
                        items.addAll(ret.getData().getItemList());
                        PageBean page = ret.getData().getPage();
                        // For example, if page 1 returns rows with hasMore, load-more is enabled
                        // and pageNo becomes 2, so the next load-more asks for page 2. A last page
                        // turns load-more off and leaves pageNo unchanged. A response with no rows
                        // changes neither.
                        if (page != null && page.hasMore()) {
                            refreshLayout.setEnableLoadMore(true);
                            pageNo++;
                        } else {
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }

                    adapter.notifyDataSetChanged();
                    // The choice depends on the whole list, so an empty later page still shows the
                    // rows already loaded.
                    if (ViewUtil.isNotEmpty(items)) {
                        showContentLayout();
                    } else {
                        showNoDataLayout("暂无还价");
                    }
                } else {
                    // Any other failure keeps the current list and only shows the server message.
                    ToastUtil.showToast(getContext(), ret.getMessage());
                }
            }
        };
        ReceiveHaggleInfo info = new ReceiveHaggleInfo();
        info.page_no = pageNo;
        info.name = keyword;
        haggleApi.getReceiveHaggleList(info)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(subscriber);
        addDisposable(subscriber.getDisposable());
    }

    /**
     * Reloads from page 1 only when the new keyword differs from the stored one, or when no
     * keyword is stored yet. For example, searching the same text twice sends one request, while a
     * stored null reloads even for another null.
     */
    public void searchKeyword(String keyword){
        if(this.keyword == null || !this.keyword.equals(keyword)){
            this.pageNo = 1;
            this.keyword = keyword;
            loadPage();
        }
    }

    @Override
    protected void onRealCreateView(@NonNull LayoutInflater inflater, @Nullable View container, @Nullable Bundle savedInstanceState) {
        super.onRealCreateView(inflater, container, savedInstanceState);

        setContentLayout(2131427909);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(false);
        // Refresh restarts from page 1, so the response clears the list before adding rows.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                loadPage();
            }
        });
        // Load-more uses the pageNo that the previous response already advanced.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPage();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ReceiveDickerAdapter(getContext(), items);
        recyclerView.addItemDecoration(new SpaceItemDecoration2(DensityUtil.dpToPx(10), true));
        recyclerView.setAdapter(adapter);

        // Created before requestData so the first loadPage call can use it.
        haggleApi = HttpUtil.getInstance().createApi(HaggleApi.class);
        requestData();
    }

    /**
     * Shows the loading layout and then fetches the current pageNo, which is page 1 on the first
     * call.
     */
    @Override
    public void requestData() {
        super.requestData();
        showRequestingLayout();
        loadPage();
    }

    /**
     * Has a single view type: every row is inflated from one layout and bound by ItemViewHolder
     * from the shared list.
     */
    private class ReceiveDickerAdapter extends RecyclerView.Adapter {

        private ArrayList<ReceiveDickerItem> items;
        private LayoutInflater inflater;

        public ReceiveDickerAdapter(Context context, ArrayList<ReceiveDickerItem> items) {
            this.inflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            if (items != null) {
                return items.size();
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).bind(items.get(position));
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(2131427996, parent, false);
            return new ItemViewHolder(view);
        }
    }

    /**
     * Binds one ReceiveDickerItem to its row views. The item is stored because holders are reused
     * and the click handler must open the row that is bound at that moment.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView quantityView;
        private TextView resultTitleView;
        private ImageView iconView;
        private TextView tradeTypeView;
        private TextView marketNameView;
        private TextView originPriceView;
        private TextView maxPriceView;
        private TextView paintTitleView;
        private TextView exteriorWearView;
        private ImageView wearMarkerView;
        private ImageView wearBarView;
        private LinearLayout stickerLayout;
        private LinearLayout tagLayout;
        private TextView lockView;

        private ReceiveDickerItem item;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            quantityView = itemView.findViewById(R.id.quantityView);
            resultTitleView = itemView.findViewById(R.id.resultTitleView);
            iconView = itemView.findViewById(R.id.iconView);
            tradeTypeView = itemView.findViewById(R.id.tradeTypeView);
            marketNameView = itemView.findViewById(R.id.marketNameView);
            originPriceView = itemView.findViewById(R.id.originPriceView);
            maxPriceView = itemView.findViewById(R.id.maxPriceView);
            paintTitleView = itemView.findViewById(R.id.paintTitleView);
            exteriorWearView = itemView.findViewById(R.id.exteriorWearView);
            wearMarkerView = itemView.findViewById(R.id.wearMarkerView);
            wearBarView = itemView.findViewById(R.id.wearBarView);
            stickerLayout = itemView.findViewById(R.id.stickerLayout);
            tagLayout = itemView.findViewById(R.id.tagLayout);
            lockView = itemView.findViewById(R.id.lockView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), DickerDetailActivity.class);
                    // The trade id is read when the row is clicked, so it comes from the last item
                    // bound to this holder.
                    intent.putExtra("ID", item.getTradeId());
                    startActivity(intent);
                }
            });
        }

        // 将竞价人数部分单独着色
        private SpannableString buildQuantityText(String quantity) {
            // Only the quantity is coloured: the span starts after the five-character prefix and
            // covers the quantity's length, so a quantity of "12" is coloured from index 5 up to
            // 7.
            String[] contents = {"买家：共有", quantity, "个参与竞价 "};
            StringBuffer builder = new StringBuffer();
            for (int i = 0; i < 3; i++) {
                builder.append(contents[i]);
            }
            SpannableString spanString = new SpannableString(builder.toString());
            spanString.setSpan(new ForegroundColorSpan(getResources().getColor(2131034178)), contents[0].length(), contents[0].length() + contents[1].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return spanString;
        }

        public void bind(ReceiveDickerItem item) {
            this.item = item;
            quantityView.setText(buildQuantityText(item.getQuantity()));
            ViewUtil.setTextOrDefault(resultTitleView, item.getResultTitle(), "");
            // getResultColor is passed to getColor, so it must be a color resource id, not a color
            // value.
            resultTitleView.setTextColor(getResources().getColor(item.getResultColor()));
            ViewUtil.setTextOrDefault(marketNameView, item.getMarketName(), "");

            ViewUtil.setTextOrHide(originPriceView, item.getOriginPrice());
            ViewUtil.setTextOrHide(maxPriceView, item.getMaxPrice());

            ImageLoader.loadImage(getContext(), iconView, item.getIconUrl());

            ViewUtil.addTagViews(itemView.getContext(), tagLayout, item.getTag_list());

            ViewUtil.setTradeTypeText(tradeTypeView, item.getTradeTypeStr());
            ViewUtil.setPaintTitle(paintTitleView.getContext(), paintTitleView, item.getPaintShortTitle(), item.getPaintColor());
            ViewUtil.setTextOrHide(lockView, item.getLockSpanStr());

            // The three wear views are shown or hidden together, so a reused row never keeps a
            // wear bar from another item.
            if (TextUtils.isEmpty(item.getExteriorWear())) {
                exteriorWearView.setVisibility(View.GONE);
                wearMarkerView.setVisibility(View.GONE);
                wearBarView.setVisibility(View.GONE);
            } else {
                exteriorWearView.setVisibility(View.VISIBLE);
                wearMarkerView.setVisibility(View.VISIBLE);
                wearBarView.setVisibility(View.VISIBLE);
                exteriorWearView.setText(item.getExteriorWear());
                // 按磨损百分比定位标记
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) wearMarkerView.getLayoutParams();
                // The margin is the bar's layout width scaled by the percentage; for example, a
                // 200px bar at 35 percent puts the marker 70px in.
                params.leftMargin = (int) (wearBarView.getLayoutParams().width * item.getWearPercent() / 100.0);
                wearMarkerView.setLayoutParams(params);
            }

            // Old stickers are removed first because rows are reused. Then one 28dp square
            // ImageView with a 4dp right gap is added for each sticker, in list order.
            if (ViewUtil.isNotEmpty(item.getSticker())) {
                stickerLayout.setVisibility(View.VISIBLE);
                stickerLayout.removeAllViews();
                for (int i = 0; i < item.getSticker().size(); i++) {
                    Sticker entity = item.getSticker().get(i);
                    ImageView imageView = new ImageView(getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dpToPx(28), DensityUtil.dpToPx(28));
                    params.rightMargin = DensityUtil.dpToPx(4);
                    imageView.setLayoutParams(params);
                    stickerLayout.addView(imageView);
                    ImageLoader.loadImage(getContext(), imageView, entity.getStickerImg());
                }
            } else {
                // The sticker row is hidden when the item has no stickers, so no empty row takes
                // up space.
                stickerLayout.setVisibility(View.GONE);
            }
        }
    }

}
