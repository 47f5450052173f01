/*
 * Shows one traded item and the counteroffers other users made on it, and lets the owner accept
 * one counteroffer or refuse several. The trade id arrives as the "ID" extra and is sent with
 * every detail request. The reply is flattened into one mixed list: the item header first, then
 * one row per counteroffer. That list is shared by the activity and its adapter. Selection lives
 * in each row's isSelected flag, and the select-all toggle, the count label, the accept path and
 * the refuse path all recount it from the list. A one-second timer counts down the rows that are
 * still pending and redraws them.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.callback.ApiCallback;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.HaggleInfo;
import cn.fenreria.entity.request.HaggleOrderInfo;
import cn.fenreria.entity.request.HaggleRefuseOrderInfo;
import cn.fenreria.entity.result.AcceptDickerInfo;
import cn.fenreria.entity.result.DickerPersonInfo;
import cn.fenreria.entity.result.ReceiveDickerItem;
import cn.fenreria.entity.result.RefuseDickerReasonItem;
import cn.fenreria.entity.result.Sticker;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.HaggleApi;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.MessageDialog;
import cn.fenreria.ui.dialog.RefuseReasonDialog;
import cn.fenreria.util.CountdownUtil;
import cn.fenreria.util.DensityUtil;
import cn.fenreria.util.ImageLoader;
import cn.fenreria.util.LoadingHelper;
import cn.fenreria.util.ToastUtil;
import cn.fenreria.util.ViewUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import yyydjk.com.library.CouponView;

/**
 * Network calls go through HaggleApi with RxJava: each runs on the io scheduler and is observed on
 * the main thread. Each subscription is handed to addDisposable from the base class.
 */
public class DickerDetailActivity extends SmartActivity {

    private Toolbar toolbar;
    private TextView titleText;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ItemAdapter adapter;
    /**
     * Index 0 holds the ReceiveDickerItem header once data has loaded, followed by
     * DickerPersonInfo rows. Every loop below skips non-person entries by type check, so the
     * header is never counted or selected.
     */
    private ArrayList<Object> items = new ArrayList<>();
    private TextView selectAllView;
    private TextView countText;
    private TextView refuseButton;
    private TextView acceptButton;

    /**
     * These are the refusal reasons offered in RefuseReasonDialog. They are replaced only when a
     * reply carries a non-empty reasonList, so an empty list in a later reply keeps the earlier
     * reasons.
     */
    private ArrayList<RefuseDickerReasonItem> reasons = new ArrayList<>();
    /**
     * This mirrors the select-all view's selected state. It is flipped by the toggle and set by
     * updateSelectionState only when the selection is full or empty.
     */
    private boolean allSelected = false;
    private HaggleApi haggleApi;
    /**
     * Only trade_id is set here, in onRealCreate. The same instance is reused for every detail
     * request and every refresh.
     */
    private HaggleInfo haggleInfo = new HaggleInfo();

    /**
     * This one listener serves the accept button, the select-all view and the refuse button, and
     * tells them apart by view id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.accept_button) {
                acceptSelected();
            } else if (id == R.id.select_all_view) {
                // The flag is toggled first, so setAllSelected pushes the new value into every row
                // and rewrites the count label.
                allSelected = !allSelected;
                selectAllView.setSelected(allSelected);
                setAllSelected(allSelected);
            } else if (id == R.id.refuse_button) {
                // getSelectedOrderIds already shows a toast when nothing is selected, so an empty
                // list here just skips the dialog without further feedback.
                List<Integer> selectedIds = getSelectedOrderIds();
                if (ViewUtil.isNotEmpty(selectedIds)) {
                    RefuseReasonDialog.OnReasonSelected onReasonSelected = new RefuseReasonDialog.OnReasonSelected() {
                        @Override
                        public void onReasonSelected(int index) {
                            // The ids are captured before the dialog opens. Toggling rows while it
                            // is showing does not change what is refused. The chosen reason index
                            // is sent to the server as-is.
                            refuseSelected(selectedIds, index);
                        }
                    };
                    new RefuseReasonDialog(DickerDetailActivity.this, reasons, onReasonSelected).show();
                }
            }
        }
    };

    @Override
    protected void onRealCreate(@Nullable Bundle savedInstanceState) {
        super.onRealCreate(savedInstanceState);
        // The extra is parsed as a decimal int, so the "ID" string must hold a plain integer or
        // parseInt throws.
        String id = getIntent().getStringExtra("ID");
        haggleInfo.trade_id = Integer.parseInt(id);
        setTitleLayout(R.layout.layout_title_toolbar);
        setContentLayout(R.layout.activity_dicker_detail);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportToolBar(toolbar);
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("还价详情");
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestDetail();
            }
        });
        // The adapter receives the same list object, not a copy. Clearing and refilling items in
        // requestDetail therefore shows up after notifyDataSetChanged.
        adapter = new ItemAdapter(this, items);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        selectAllView = (TextView) findViewById(R.id.select_all_view);
        selectAllView.setOnClickListener(clickListener);
        countText = (TextView) findViewById(R.id.count_text);
        refuseButton = (TextView) findViewById(R.id.refuse_button);
        refuseButton.setOnClickListener(clickListener);
        acceptButton = (TextView) findViewById(R.id.accept_button);
        acceptButton.setOnClickListener(clickListener);

        // The list is still empty at this point, so the count label starts as "(0/0)" and the
        // select-all view ends up unselected. This has to run after the views above are bound,
        // because it writes to them.
        updateSelectionState();

        // The API must exist before requestData, which calls requestDetail through haggleApi.
        haggleApi = HttpUtil.getInstance().createApi(HaggleApi.class);
        requestData();

        // The timer starts before any data arrives. It does nothing while items is empty.
        startCountdown();
    }

    @Override
    public void requestData() {
        super.requestData();
        // The full-screen requesting layout is shown only on this path. Pull-to-refresh calls
        // requestDetail directly and relies on the refresh spinner instead.
        showRequestingLayout();
        requestDetail();
    }

    /**
     * Fetches the trade detail for haggleInfo.trade_id and rebuilds items from it. It is shared by
     * the first load, pull-to-refresh and the reload after a refusal.
     */
    private void requestDetail() {
        ApiCallback<BaseResult<ReceiveDickerItem>> callback = new ApiCallback<BaseResult<ReceiveDickerItem>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkErrorLayout();
            }

            @Override
            public void onResponse(BaseResult<ReceiveDickerItem> result) {
                // With a successful reply whose data is null, items is left untouched. The choice
                // between content and no-data below then depends on whatever was loaded before.
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        ReceiveDickerItem receiveDickerItem = result.getData();
                        // Rebuilt rows come from fresh objects, so any local selection or
                        // countdown progress is replaced by the server values.
                        items.clear();
                        items.add(receiveDickerItem);
                        if (ViewUtil.isNotEmpty(receiveDickerItem.personInfoList)) {
                            items.addAll(receiveDickerItem.personInfoList);
                        }
                        adapter.notifyDataSetChanged();

                        if (ViewUtil.isNotEmpty(receiveDickerItem.reasonList)) {
                            reasons.clear();
                            reasons.addAll(receiveDickerItem.reasonList);
                        }
                    }

                    // This recount runs after the rebuild, so the count label and select-all view
                    // match the new rows. For example, 4 rows with none selected gives "(0/4)" and
                    // clears the select-all view.
                    updateSelectionState();
                    if (items.size() > 0) {
                        showContentLayout();
                    } else {
                        showNoDataLayout();
                    }

                } else {
                    showRequestFailLayout();
                }
            }
        };

        // doFinally stops the pull-to-refresh spinner on success and on error alike.
        haggleApi.getReceiveHaggleDetailList(haggleInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> refreshLayout.setRefreshing(false))
                .subscribe(callback);
        addDisposable(callback.getDisposable());
    }

    /**
     * Sends a refusal for the given order ids with the reason index chosen in the dialog. On
     * success it clears all selections and reloads the detail.
     */
    private void refuseSelected(List<Integer> selectedIds, int index) {
        ApiCallback<BaseResult> callback = new ApiCallback<BaseResult>(DickerDetailActivity.this) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()) {
                    ToastUtil.show(DickerDetailActivity.this, "拒绝成功，如不想被打扰可前往偏好设置关闭还价");
                    // Selection is reset before requestDetail so the toggle and count do not carry
                    // over to the reloaded rows.
                    allSelected = false;
                    selectAllView.setSelected(allSelected);
                    setAllSelected(allSelected);
                    requestDetail();
                } else {
                    ToastUtil.show(DickerDetailActivity.this, result.getMessage());
                }
            }
        };

        // The loading indicator opened here is closed by doFinally, whatever the outcome.
        LoadingHelper.show(this, "请求中");

        // HaggleRefuseOrderInfo takes the ids through addAll and the reason as a separate field,
        // both sent in one request.
        HaggleRefuseOrderInfo orderInfo = new HaggleRefuseOrderInfo();
        orderInfo.addAll(selectedIds);
        orderInfo.reason = index;

        haggleApi.refuseHaggle(orderInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(LoadingHelper::dismiss)
                .subscribe(callback);
        addDisposable(callback.getDisposable());
    }

    /**
     * Accepts exactly one counteroffer. It counts the selected rows, stops with a toast when there
     * are none or more than one, and otherwise sends the single order id.
     */
    private void acceptSelected() {
        int selectedCount = 0;
        int orderId = 0;
        // orderId keeps the id of the last selected row. This is only used when exactly one row is
        // selected, so with a count of 1 it is that row's id.
        for (Object object : items) {
            if (!(object instanceof DickerPersonInfo)) {
                continue;
            }
            DickerPersonInfo personInfo = (DickerPersonInfo) object;
            if (personInfo.isSelected) {
                orderId = personInfo.orderId;
                ++selectedCount;
            }
        }
        // Zero and several selections are both rejected before any request is made, each with its
        // own toast.
        if (selectedCount == 0) {
            ToastUtil.show(this, "请选择一个还价");
            return;
        }
        if (selectedCount > 1) {
            ToastUtil.show(this, "只能接受一个还价");
            return;
        }

        // Each outcome ends in a dialog whose button closes this activity. Success first opens the
        // order detail; failure just closes.
        ApiCallback<BaseResult<AcceptDickerInfo>> callback = new ApiCallback<BaseResult<AcceptDickerInfo>>(DickerDetailActivity.this) {
            @Override
            public void onResponse(BaseResult<AcceptDickerInfo> result) {
                if (result.isSuccess()) {
                    View.OnClickListener onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The order id comes from the accept reply's data, not from the
                            // selected row. The screen then finishes so the user does not come
                            // back to a deal that is already accepted.
                            ViewUtil.startOrderDetail(DickerDetailActivity.this,2,result.getData().orderId);
                            finish();
                        }
                    };
                    DialogButton dialogButton = new DialogButton("立即前往", onClickListener);
                    MessageDialog dialog = MessageDialog.create(DickerDetailActivity.this);
                    // The success dialog cannot be dismissed, so leaving it always goes through
                    // the button that opens the order.
                    dialog.setDismissible(false);
                    dialog.setMessage(result.getMessage());
                    dialog.setButton(dialogButton);
                    dialog.showDialog();
                } else {
                    // The failure dialog stays dismissible. Only its button closes the activity;
                    // dismissing it any other way keeps the screen open.
                    View.OnClickListener onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    };
                    DialogButton dialogButton = new DialogButton("好的", onClickListener);
                    MessageDialog dialog = MessageDialog.create(DickerDetailActivity.this);
                    dialog.setMessage(result.getMessage());
                    dialog.setButton(dialogButton);
                    dialog.showDialog();
                }
            }
        };

        LoadingHelper.show(this, "请求中");
        HaggleOrderInfo orderInfo = new HaggleOrderInfo(orderId);
        haggleApi.acceptHaggle(orderInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(LoadingHelper::dismiss)
                .subscribe(callback);
        addDisposable(callback.getDisposable());

    }

    /**
     * Collects the order ids of all selected rows in list order. It shows a toast but still
     * returns the empty list when nothing is selected, so callers must check for emptiness
     * themselves.
     */
    private List<Integer> getSelectedOrderIds() {
        List<Integer> selectedIds = new ArrayList<>();
        for (Object object : items) {
            if (!(object instanceof DickerPersonInfo)) {
                continue;
            }
            DickerPersonInfo personInfo = (DickerPersonInfo) object;
            if (personInfo.isSelected) {
                selectedIds.add(personInfo.orderId);
            }

        }
        // A size of zero or less can only mean zero here, and this only informs the user.
        if (selectedIds.size() <= 0) {
            ToastUtil.show(this, "请选择一个还价");
        }
        return selectedIds;
    }

    /**
     * Applies one selection value to every counteroffer row, then redraws the whole list and the
     * count label. For example, with 3 rows and selected set to true the label becomes "(3/3)".
     */
    private void setAllSelected(Boolean selected) {
        int selectedCount = 0;
        int total = 0;
        for (Object object : items) {
            if (!(object instanceof DickerPersonInfo)) {
                continue;
            }
            DickerPersonInfo personInfo = (DickerPersonInfo) object;
            // Setting the field directly is enough, because notifyDataSetChanged below rebinds
            // each holder and bind reads isSelected.
            personInfo.isSelected = selected;
            if (personInfo.isSelected) {
                ++selectedCount;
            }
            ++total;
        }
        adapter.notifyDataSetChanged();
        countText.setText(buildCountText(selectedCount, total));
    }

    /**
     * 构建总数量文本
     */
    private SpannableString buildCountText(int count, int total) {
        // The text is built from three parts so their lengths give the span bounds. For count 2
        // and total 5 the text is "(2/5)", and the span covers index 1 up to 2, which is just the
        // "2".
        String[] strings = {"(", "" + count, "/" + total + ")"};
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < strings.length; i++) {
            buffer.append(strings[i]);
        }
        SpannableString spannableString = new SpannableString(buffer.toString());
        // Only the selected count gets the primary color; the parentheses and "/total" keep the
        // view's own color.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.common_primary)), strings[0].length(), strings[0].length() + strings[1].length(), Spanned.SPAN_MARK_MARK);
        return spannableString;
    }

    /**
     * Ticks once a second on the main thread. On each tick it lowers the remaining time of every
     * pending row (result 0), stops it at zero, and redraws the list.
     */
    private void startCountdown() {
        addDisposable(Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (items.size() > 0) {
                            for (Object object : items) {
                                if (!(object instanceof DickerPersonInfo)) {
                                    continue;
                                }
                                DickerPersonInfo personInfo = (DickerPersonInfo) object;
                                // Rows with any result other than 0 are skipped, so their surplus
                                // is frozen at the last value the server sent.
                                if (personInfo.result != 0) {
                                    continue;
                                }
                                // Each tick takes one unit off. A row at 1 shows 0 after the next
                                // tick and then stays at 0, because any value at or below zero is
                                // reset to 0.
                                --personInfo.surplus;
                                if (personInfo.surplus <= 0) {
                                    personInfo.surplus = 0;
                                }
                            }
                            // This redraws the whole list every second, header included, whenever
                            // items is not empty. That is how the countdown text in
                            // PersonViewHolder.bind stays current.
                            adapter.notifyDataSetChanged();
                        }

                    }
                }));
    }


    /**
     * Recounts the selected rows and total rows, rewrites the count label, and adjusts allSelected
     * only at the extremes. With 3 rows: 3 selected sets it true, 0 selected sets it false, and 1
     * or 2 selected leaves it as it was.
     */
    private void updateSelectionState() {
        int selectedCount = 0;
        int total = 0;
        for (Object object : items) {
            if (!(object instanceof DickerPersonInfo)) {
                continue;
            }
            DickerPersonInfo personInfo = (DickerPersonInfo) object;
            if (personInfo.isSelected) {
                ++selectedCount;
            }
            ++total;
        }

        // When the list is empty both counts are 0, so this block sets true and the next one sets
        // it back to false.
        if (selectedCount == total) {
            allSelected = true;
            selectAllView.setSelected(allSelected);
        }

        if (selectedCount == 0) {
            allSelected = false;
            selectAllView.setSelected(allSelected);
        }
        countText.setText(buildCountText(selectedCount, total));
    }

    /**
     * The adapter works on the activity's list through its own reference. View type 0 is the item
     * header and 1 is a counteroffer row.
     */
    private class ItemAdapter extends RecyclerView.Adapter {
        private LayoutInflater inflater;
        private ArrayList<Object> items;

        public ItemAdapter(Context context, ArrayList<Object> items) {
            this.inflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public int getItemCount() {
            if (items != null) {
                return items.size();
            }
            return 0;
        }

        /**
         * Any entry that is not a ReceiveDickerItem is treated as a person row, which matches how
         * requestDetail fills the list.
         */
        @Override
        public int getItemViewType(int position) {
            Object object = items.get(position);
            if (object instanceof ReceiveDickerItem) {
                return 0;
            }
            return 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ReceiveViewHolder) {
                ReceiveViewHolder receiveViewHolder = (ReceiveViewHolder) holder;
                ReceiveDickerItem receiveDickerItem = (ReceiveDickerItem) items.get(position);
                receiveViewHolder.bind(receiveDickerItem);
            } else if (holder instanceof PersonViewHolder) {
                PersonViewHolder personViewHolder = (PersonViewHolder) holder;
                DickerPersonInfo personInfo = (DickerPersonInfo) items.get(position);
                // The last row is flagged so its holder can hide the coupon view; every earlier
                // row shows it.
                personViewHolder.bind(personInfo, position == items.size() - 1);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                View view = inflater.inflate(R.layout.layout_receive_dicker_view_holder, parent, false);
                return new ReceiveViewHolder(view);
            } else {
                View view = inflater.inflate(R.layout.layout_dicker_person_view_holder, parent, false);
                return new PersonViewHolder(view);
            }
        }
    }

    /**
     * Binds one counteroffer: selection check icon, status title with an optional countdown, time,
     * prices, avatar and a coupon view. Its click handler toggles that row's selection.
     */
    private class PersonViewHolder extends RecyclerView.ViewHolder {
        private ImageView checkIcon;
        private TextView titleText;
        private CircleImageView avatarImage;
        private TextView timeText;
        private TextView priceText;
        private TextView incomeText;
        private CouponView couponView;

        public PersonViewHolder(@NonNull View itemView) {
            super(itemView);
            checkIcon = (ImageView) itemView.findViewById(R.id.check_icon);
            titleText = (TextView) itemView.findViewById(R.id.result_title_text);
            avatarImage = (CircleImageView) itemView.findViewById(R.id.avatar_image);
            timeText = (TextView) itemView.findViewById(R.id.time_text);
            priceText = (TextView) itemView.findViewById(R.id.dicker_price_text);
            incomeText = (TextView) itemView.findViewById(R.id.income_text);
            couponView = (CouponView) itemView.findViewById(R.id.coupon_view);

            // personInfo is assigned in bind. The null check covers a click that arrives before
            // the holder has been bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (personInfo != null) {
                        // Only this holder's icon is updated, not the whole list.
                        // updateSelectionState then refreshes the count label and the select-all
                        // view.
                        personInfo.isSelected = !personInfo.isSelected;
                        checkIcon.setSelected(personInfo.isSelected);
                        updateSelectionState();
                    }
                }
            });
        }

        private DickerPersonInfo personInfo;

        /**
         * isLast comes from the adapter and controls only the coupon view's visibility.
         */
        public void bind(DickerPersonInfo personInfo, boolean isLast) {
            this.personInfo = personInfo;
            checkIcon.setSelected(personInfo.isSelected);
            timeText.setText(personInfo.createTime);

            // Pending rows (result 0) get the remaining time formatted by CountdownUtil and
            // appended in parentheses. The timer's per-second redraw keeps it changing. Other
            // results show the plain title.
            if (personInfo.result == 0) {
                String title = personInfo.resultTitle;
                CountdownUtil countdownUtil = CountdownUtil.getInstance();
                title += "(" + countdownUtil.format(personInfo.surplus) + ")";
                titleText.setText(title);
            } else {
                titleText.setText(personInfo.resultTitle);
            }
            titleText.setTextColor(getResources().getColor(personInfo.getResultColor()));

            priceText.setText("¥" + personInfo.price);
            incomeText.setText("¥" + personInfo.income);

            ImageLoader.loadWithPlaceholder(DickerDetailActivity.this, avatarImage, personInfo.avatar, R.drawable.placeholder_icon);

            // Visibility is set both ways because holders are recycled. A holder that was last
            // before can later be bound to a middle row.
            if (isLast) {
                couponView.setVisibility(View.GONE);
            } else {
                couponView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Binds the traded item header: icon, tags, trade type, market name, lock span, price, paint
     * title, wear bar and stickers. A click opens the item's web page.
     */
    private class ReceiveViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconImage;
        private TextView qualityTag;
        private TextView exteriorTag;
        private TextView tradeTypeText;
        private TextView marketNameText;
        private TextView lockSpanText;
        private TextView priceText;
        private TextView paintTitleText;

        private TextView wearText;
        private ImageView wearIndicator;
        private ImageView wearBar;
        private LinearLayout stickerLayout;

        public ReceiveViewHolder(@NonNull View itemView) {
            super(itemView);

            iconImage = (ImageView) itemView.findViewById(R.id.icon_image);
            qualityTag = (TextView) itemView.findViewById(R.id.quality_tag);
            exteriorTag = (TextView) itemView.findViewById(R.id.exterior_tag);
            tradeTypeText = (TextView) itemView.findViewById(R.id.trade_type_text);
            marketNameText = (TextView) itemView.findViewById(R.id.market_name_text);
            lockSpanText = (TextView) itemView.findViewById(R.id.lock_span_text);
            priceText = (TextView) itemView.findViewById(R.id.price_text);
            paintTitleText = (TextView) itemView.findViewById(R.id.paint_title_text);

            wearText = (TextView) itemView.findViewById(R.id.wear_text);
            wearIndicator = (ImageView) itemView.findViewById(R.id.wear_indicator);
            wearBar = (ImageView) itemView.findViewById(R.id.wear_bar);
            stickerLayout = (LinearLayout) itemView.findViewById(R.id.sticker_layout);

            // The page address is built from the item's appId and trade id. WebBrowserActivity is
            // started with type 3 plus the product and app ids as extras.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item != null) {
                        String url = "https://www.fenreria.cn/app-h5/" + item.appId + "/" + item.getTradeId();
                        Intent intent = new Intent(DickerDetailActivity.this, WebBrowserActivity.class);
                        intent.putExtra("extra_url", url);
                        intent.putExtra("type", 3);
                        intent.putExtra("product_id", item.productId);
                        intent.putExtra("app_id", item.appId);
                        startActivity(intent);
                    }
                }
            });
        }

        private ReceiveDickerItem item;

        public void bind(ReceiveDickerItem product) {
            this.item = product;
            marketNameText.setText(product.getMarketName());
            lockSpanText.setText(product.getLockSpanStr());
            priceText.setText(product.getPrice());

            ImageLoader.loadWithPlaceholder(DickerDetailActivity.this, iconImage, product.getIconUrl(), R.drawable.placeholder_icon);
            ViewUtil.setTagText(qualityTag, product.getTagsQualityName(), product.getTagsQualityColor());
            ViewUtil.setTagText(exteriorTag, product.getTagsExteriorName(), product.getTagsExteriorColor());
            ViewUtil.setTradeTypeText(tradeTypeText, product.getTradeTypeStr());
            ViewUtil.setPaintText(paintTitleText, product.getPaintShortTitle());

            // An empty wear string hides the text, the indicator and the bar together. The else
            // branch shows all three again, because a recycled holder may have hidden them.
            if (TextUtils.isEmpty(product.getExteriorWear())) {
                wearText.setVisibility(View.GONE);
                wearIndicator.setVisibility(View.GONE);
                wearBar.setVisibility(View.GONE);
            } else {
                wearText.setVisibility(View.VISIBLE);
                wearIndicator.setVisibility(View.VISIBLE);
                wearBar.setVisibility(View.VISIBLE);

                wearText.setText(product.getExteriorWear());
                //按磨损百分比定位指示器
                LinearLayout.LayoutParams stickerParams = (LinearLayout.LayoutParams) wearIndicator.getLayoutParams();
                // The indicator is offset by the bar's layout width scaled by the percentage. For
                // a 200 px bar and a wear percent of 35, the margin is (int)(200 × 35 / 100.0) =
                // 70 px.
                stickerParams.leftMargin = (int) (wearBar.getLayoutParams().width * product.getWearPercent() / 100.0);
                wearIndicator.setLayoutParams(stickerParams);
            }

            if (ViewUtil.isNotEmpty(product.getSticker())) {
                stickerLayout.setVisibility(View.VISIBLE);
                // Old sticker views are removed before new ones are added, so rebinding the same
                // holder does not pile up duplicate icons.
                stickerLayout.removeAllViews();

                for (int i = 0; i < product.getSticker().size(); i++) {
                    Sticker sticker = product.getSticker().get(i);
                    ImageView imageView = new ImageView(DickerDetailActivity.this);
                    LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Each sticker is a 28 dp square with a 4 dp gap on its right. The
                    // WRAP_CONTENT values passed to the constructor are replaced by these fixed
                    // sizes.
                    imageViewParams.rightMargin = DensityUtil.dp2px(4);
                    imageViewParams.width = DensityUtil.dp2px(28);
                    imageViewParams.height = DensityUtil.dp2px(28);
                    imageView.setLayoutParams(imageViewParams);
                    stickerLayout.addView(imageView);
                    ImageLoader.load(DickerDetailActivity.this,imageView,sticker.getStickerImg());
                }
            } else {
                stickerLayout.setVisibility(View.GONE);
            }

        }
    }

}
