/*
 * Shows the refund details of a CDK order to the seller and lets them agree to or refuse the
 * refund. onCreateScaffold parses a CdkRefundItem from the "CDK_REFUND_ITEM" extra, then sets up
 * the title bar, the list of refund chat records, a 3-column evidence image grid and keyboard
 * detection. It ends with requestData, which fetches the details through CdkApi.getRefundInfo. The
 * response fills the status, reason, tips, images and chat rows, and shows the agree/refuse bar
 * when handleBtn is 1. Agreeing asks for confirmation, refusing needs a non-empty reason, and both
 * reload the details after a successful call; pull-to-refresh reloads them too.
 */
package cn.fenreria.ui.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ActivityCdkSellerRefundBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.CdkRefundItem;
import cn.fenreria.entity.request.CdkOrderInfo;
import cn.fenreria.entity.request.CdkRefundOrderInfo;
import cn.fenreria.entity.result.CdkRefundInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.quick.function.QuickFunctionDialogFragment;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.CenterAlignImageSpan;

import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Cdk商家同意，拒绝退款界面
 */
public class CdkSellerRefundActivity extends CdkImgRefundActivity implements View.OnClickListener {

    private CommonTitleLayoutBinding titleViewBinding;
    private ActivityCdkSellerRefundBinding viewBinding;

    private CdkApi cdkApi;
    private ProductApi productApi;
    /**
     * Parsed once from the intent; getRefundInfo and both refund requests read orderId from it
     * without a null check, so the extra must be present.
     */
    private CdkRefundItem cdkRefundItem;
    private ChatItemAdapter chatItemAdapter;
    /**
     * The same list instance is given to chatItemAdapter, so clearing and refilling it here
     * followed by notifyDataSetChanged updates the chat list.
     */
    private ArrayList<CdkRefundInfo.RefundChatItem> dataList = new ArrayList<>();

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityCdkSellerRefundBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        cdkRefundItem = new Gson().fromJson(getIntent().getStringExtra("CDK_REFUND_ITEM"), CdkRefundItem.class);

        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText("退款详情");
        titleViewBinding.toolbarRightIb.setVisibility(View.VISIBLE);
        titleViewBinding.toolbarRightIb.setImageDrawable(getResources().getDrawable(R.drawable.more_menu));
        // A default tip is shown until a response carries non-empty tips, which replace it through
        // setTip.
        setTip("12小时内买家联系您未回复的，将直接作退款处理, 且按照违规操作处理。沟通过程中严禁出现人身攻击、不耐烦、不理睬等不礼貌行为。");
        initEvent();

        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);

        // Pull-to-refresh calls getRefundInfo directly, skipping the loading layout that
        // requestData shows; load-more is turned off because the details come in a single
        // response.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getRefundInfo());
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        chatItemAdapter = new ChatItemAdapter(this, dataList);
        viewBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.content.recyclerView.setAdapter(chatItemAdapter);

        viewBinding.content.recyclerImg.setLayoutManager(new GridLayoutManager(this, 3));
        // 8dp converted to pixels; the same value feeds both the grid decoration and the image
        // width calculation below.
        int space = ScreenUtils.dpToPx(8);
        viewBinding.content.recyclerImg.addItemDecoration(new GridItemDecoration(space, false));


        // The grid's width is not known until the first layout pass, so this listener computes the
        // cell size then and removes itself so it runs only once.
        viewBinding.content.recyclerImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Subtracts the two inner gaps and splits the rest three ways; for example a
                // 1080px grid with 24px spacing gives (1080 - 48) / 3 = 344px per image.
                imageWidth = viewBinding.content.recyclerImg.getWidth() - space * 2;
                imageWidth = imageWidth / 3;
                // Re-setting the adapter makes the inherited photo adapter bind again with the
                // now-known imageWidth.
                viewBinding.content.recyclerImg.setAdapter(photoImgListAdapter);
                photoImgListAdapter.notifyDataSetChanged();
                viewBinding.content.recyclerImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // The adapter is also attached right away, before the layout pass has supplied a width.
        viewBinding.content.recyclerImg.setAdapter(photoImgListAdapter);

        // Runs on every layout of the root view to detect the soft keyboard and toggle the spacer
        // view v.
        viewBinding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //判断窗口可见区域大小
                Rect rect = new Rect();
                viewBinding.rootLayout.getWindowVisibleDisplayFrame(rect);
                DisplayMetrics dm = viewBinding.rootLayout.getResources().getDisplayMetrics();
                int screenHeight = viewBinding.rootLayout.getBottom();
                //如果布局底部和Window可见区域底部差值大于100dp，则表示键盘弹出了
                boolean isKeyboardShow = screenHeight - rect.bottom > dm.density * 100;
                if (isKeyboardShow) {
                    viewBinding.v.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.v.setVisibility(View.GONE);
                }
            }
        });

        initData();
        requestData();
    }

    /**
     * Html.fromHtml turns the three &nbsp; into non-breaking spaces. The span covers only index 0,
     * replacing the first space with the red hint icon and leaving the other two as a gap. The tip
     * text is parsed as HTML as well.
     */
    void setTip(String str){
        String space = "&nbsp;&nbsp;&nbsp;";
        String tip = space + str;
        SpannableString spannableString = new SpannableString(Html.fromHtml(tip));
        Drawable drawable = getDrawable(R.drawable.hint_red);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        spannableString.setSpan(new CenterAlignImageSpan(drawable),0,1,1);
        viewBinding.head.orderDetailTipsTv.setText(spannableString);
    }

    private void initData() {
        if (cdkRefundItem != null) {
            // Concatenating with "" turns the order id into text; the id is left blank when no
            // item was parsed.
            viewBinding.head.orderNumTv.setText(cdkRefundItem.orderId + "");
        }
    }

    private void initEvent() {
        titleViewBinding.toolbarRightIb.setOnClickListener(this);
        viewBinding.agreeView.setOnClickListener(this);
        viewBinding.refuseView.setOnClickListener(this);
        viewBinding.head.orderCopyTv.setOnClickListener(this);
    }

    /**
     * handleBtn 0 hides the agree/refuse bar and 1 shows it; any other value leaves it as it was.
     */
    private void updateProcessView(int handBtn) {
        if (handBtn == 0) {
            viewBinding.bottomLl.setVisibility(View.GONE);
        } else if (handBtn == 1) {
            viewBinding.bottomLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the row's operator as the view type: BUYER and PLATFORM rows get the left layout and
     * SELLER rows the right one.
     */
    private class ChatItemAdapter extends RecyclerView.Adapter {
        private LayoutInflater layoutInflater;
        private ArrayList<CdkRefundInfo.RefundChatItem> dataList;

        public ChatItemAdapter(Context context, ArrayList<CdkRefundInfo.RefundChatItem> dataList) {
            layoutInflater = LayoutInflater.from(context);
            this.dataList = dataList;

        }

        @Override
        public int getItemViewType(int position) {
            return dataList.get(position).operator;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == ItemType.BUYER || viewType == ItemType.PLATFORM) {
                View view = layoutInflater.inflate(R.layout.refund_item_left, parent, false);
                return new LeftViewHolder(view);
            } else if (viewType == ItemType.SELLER) {
                View view = layoutInflater.inflate(R.layout.refund_item_right, parent, false);
                // Seller rows are wrapped in a LeftViewHolder too; only the inflated layout
                // differs.
                return new LeftViewHolder(view);
            }
            return null;
        }

        @Override
        public int getItemCount() {
            if (dataList != null) {
                return dataList.size();
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Every holder created above is a LeftViewHolder, so this branch binds each row.
            if (holder instanceof LeftViewHolder) {
                LeftViewHolder leftViewHolder = (LeftViewHolder) holder;
                leftViewHolder.update(dataList.get(position));
            } else if (holder instanceof SellerViewHolder) {
                SellerViewHolder sellerViewHolder = (SellerViewHolder) holder;
                sellerViewHolder.update(dataList.get(position));
            }
        }
    }

    /**
     * Binds one chat record: the avatar loads with mine_head2 as its placeholder, the operation is
     * wrapped in parentheses, and the reason and creation time are shown as given.
     */
    private class ChatViewHolder extends RecyclerView.ViewHolder {
        private TextView operationView;
        private TextView operationNickView;
        private TextView reasonView;
        private TextView timeView;
        private CircleImageView headView;

        public ChatViewHolder(View view) {
            super(view);
            headView = view.findViewById(R.id.headView);
            operationView = view.findViewById(R.id.operationView);
            operationNickView = view.findViewById(R.id.operatorNickView);
            reasonView = view.findViewById(R.id.reasonView);
            timeView = view.findViewById(R.id.timeView);
        }

        public void update(CdkRefundInfo.RefundChatItem chatItem){
            ImageUtil.loadImage(headView, chatItem.avatar, R.drawable.mine_head2);
            operationView.setText("(" + chatItem.operation + ")");
            reasonView.setText(chatItem.reason);
            timeView.setText(chatItem.dateCreated);

        }
    }

    /**
     * These subclasses add no behaviour; they exist only so onBindViewHolder can tell holders
     * apart with instanceof.
     */
    private class LeftViewHolder extends ChatViewHolder {
        public LeftViewHolder(View view) {
            super(view);
        }
    }

    private class SellerViewHolder extends ChatViewHolder {
        public SellerViewHolder(View view) {
            super(view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        getRefundInfo();
    }


    /**
     * 获取退款详情
     */
    private void getRefundInfo() {
        // Runs through doFinally, so the refresh indicator stops after success, error or disposal
        // alike.
        Action action = () -> {
            if (viewBinding.smartRefreshLayout != null) {
                viewBinding.smartRefreshLayout.finishRefresh();
                viewBinding.smartRefreshLayout.finishLoadMore();
            }
        };

        AppObserver<BaseResult<CdkRefundInfo>> observer = new AppObserver<BaseResult<CdkRefundInfo>>(this) {
            @Override
            public void onResponse(BaseResult<CdkRefundInfo> refundInfoBaseResult) {
                // The content layout is restored before isSuccess is checked, so a failed result
                // still shows the page, with the server message in a toast.
                showContentLayout();
                if (refundInfoBaseResult.isSuccess()) {
                    CdkRefundInfo data = refundInfoBaseResult.getData();
                    // Copies the handle flag onto the cached item so it matches what the bar now
                    // shows.
                    cdkRefundItem.refundHandleBtn = refundInfoBaseResult.getData().handleBtn;
                    updateProcessView(data.handleBtn);

                    viewBinding.content.cdkCodeTv.setText(data.cdkDescription);
                    CommonUtil.setTextInvisible(viewBinding.head.statusTv, data.refundStatusStr);
                    // Applied only when a colour is sent; it must be a string Color.parseColor
                    // accepts, such as "#RRGGBB".
                    if (data.refundStatusColor != null && data.refundStatusColor.length() > 0) {
                        viewBinding.head.statusTv.setTextColor(Color.parseColor(data.refundStatusColor));
                    }
                    viewBinding.content.extractTv.setVisibility(View.GONE);
                    viewBinding.content.reasonTv.setText(data.refundReason);
                    if (!TextUtils.isEmpty(data.tips)) {
                        setTip(data.tips);
                    }

                    // Images are replaced only when the response has some. An empty or missing
                    // list keeps the images from the previous load. Both inherited lists,
                    // imgListData and items, are refilled before the inherited adapter is
                    // notified.
                    if (data.imgList != null && data.imgList.size() > 0) {
                        // 获取退款图片列表
                        imgListData.clear();
                        imgListData.addAll(data.imgList);

                        items.clear();
                        items.addAll(data.imgList);
                        photoImgListAdapter.notifyDataSetChanged();
                    }

                    // Chat rows are replaced only when non-empty, and the closing result line is
                    // shown only together with rows; it is never hidden again once shown.
                    if (CommonUtil.unEmpty(data.rows)) {
                        dataList.clear();
                        dataList.addAll(data.rows);
                        chatItemAdapter.notifyDataSetChanged();

                        if (!TextUtils.isEmpty(data.result)) {
                            viewBinding.content.bottomSeparateLl.setVisibility(View.VISIBLE);
                            viewBinding.content.bottomSeparateTv.setText(data.result);
                        }
                    }
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), refundInfoBaseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };

        // The details request is keyed by the item's show type and order id.
        CdkOrderInfo orderInfo = new CdkOrderInfo();
        orderInfo.show_type = cdkRefundItem.showType;
        orderInfo.order_id = cdkRefundItem.orderId;

        cdkApi.getRefundInfo(orderInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(action)
                .subscribe(observer);

        // Registering the subscription lets the base class dispose of it with the activity.
        addDisposable(observer.getDisposable());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agreeView:
                // Agreeing does not require a reason, unlike refusing; whatever is typed, possibly
                // empty, is sent.
                agreeRefund(1, viewBinding.remindTv.getText().toString());
                break;
            case R.id.order_copy_tv:
                if (cdkRefundItem != null) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // The order id is used as both the plain and the HTML text of the clip.
                    ClipData clipData = ClipData.newHtmlText("text", cdkRefundItem.orderId + "", cdkRefundItem.orderId + "");
                    clipboardManager.setPrimaryClip(clipData);
                    ToastHelper.showToast(this, "复制成功");
                }
                break;
            case R.id.refuseView:
                // Refusal is blocked with a toast until a reason is entered.
                if (TextUtils.isEmpty(viewBinding.remindTv.getText().toString())) {
                    ToastHelper.showToast(MyApplication.getContext(), "请输入退款理由");
                } else {
                    confirmRefund(0, viewBinding.remindTv.getText().toString());
                }
                break;
            case R.id.toolbar_right_ib:
                new QuickFunctionDialogFragment(102).show(getSupportFragmentManager(), "Order");
                break;
        }
    }

    /**
     * 商家同意退款
     */
    private void agreeRefund(int operator, String reason) {
        // Nothing is sent until the seller taps the confirm item; the cancel item has no listener
        // of its own. On success the details are reloaded so the bar and status reflect the new
        // state.
        ButtonItem cancelAgreeItem = new ButtonItem("取消");
        ButtonItem confirmAgreeItem = new ButtonItem("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CdkRefundOrderInfo commentInfo = new CdkRefundOrderInfo();
                commentInfo.order_id = cdkRefundItem.orderId;
                commentInfo.reason = reason;

                Observable<BaseResult> observable = cdkApi.agreeRefund(commentInfo);
                AppObserver<BaseResult> observer = new AppObserver<BaseResult>(CdkSellerRefundActivity.this) {
                    @Override
                    public void onResponse(BaseResult baseResult) {
                        if (baseResult.isSuccess()) {
                            getRefundInfo();
                            ToastHelper.showToast(CdkSellerRefundActivity.this, baseResult.getMessage());
                        } else {
                            ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastHelper.showToast(CdkSellerRefundActivity.this, R.string.networkError);
                    }
                };
                // Unlike getRefundInfo there is no doFinally here, because no refresh indicator is
                // involved.
                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                addDisposable(observer.getDisposable());
            }
        });
        SimpleDialog.with(this)
                .setMessage("您确定要退款给买家吗?")
                .setMessageCenter(true)
                .setRightItem(confirmAgreeItem)
                .setLeftItem(cancelAgreeItem)
                .show();
    }

    /**
     * 商家拒绝
     */
    private void confirmRefund(int operator, String reason) {
        // Refusal is sent at once without a confirmation dialog, using the order id and the reason
        // checked in onClick.
        CdkRefundOrderInfo commentInfo = new CdkRefundOrderInfo();
        Observable<BaseResult> observable = cdkApi.refuseRefund(commentInfo);
        commentInfo.order_id = cdkRefundItem.orderId;
        commentInfo.reason = reason;

        AppObserver<BaseResult> observer = new AppObserver<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    getRefundInfo();
                    ToastHelper.showToast(CdkSellerRefundActivity.this, baseResult.getMessage());
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(CdkSellerRefundActivity.this, R.string.networkError);
            }
        };
        // The request is subscribed only when the API returned an observable.
        if (observable != null) {
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
            addDisposable(observer.getDisposable());
        }

    }

    @Override
    public void submitData(List<String> result) {

    }

    @Override
    public int getDeleteTag() {
        return 0;
    }

    /**
     * Constants matching the operator values of chat rows, which double as RecyclerView view
     * types.
     */
    public final class ItemType {
        public static final int BUYER = 1;
        public static final int SELLER = 2;
        public static final int PLATFORM = 3;
    }

    public interface OnRefundCallback {
        void onRefund(int operator, String reason);
    }
}
