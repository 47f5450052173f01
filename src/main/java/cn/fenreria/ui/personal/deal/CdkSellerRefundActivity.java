/*
 * Shows the seller's view of a refund request on a CDK order, lets the seller agree to or refuse
 * it, and reloads the details after each action. The order is read from the JSON extra
 * "CDK_REFUND_ITEM" in onCreateScaffold, after the title and content bindings are inflated.
 * requestData then calls getRefundInfo, which fetches the refund record and fills in the status,
 * the reason, the images and the chat history. Pull-to-refresh and every successful agree or
 * refuse call getRefundInfo again. The image grid uses the photo adapter, imgListData, items and
 * imageWidth from CdkImgRefundActivity, so this class only refills those lists and sizes the
 * cells.
 */
package cn.fenreria.ui.personal.deal;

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
import cn.fenreria.ui.dialog.AppDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.order.CdkImgRefundActivity;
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
 * Registers itself as the click listener for the toolbar button, the agree and refuse buttons and
 * the copy label, and routes them all through onClick.
 */
public class CdkSellerRefundActivity extends CdkImgRefundActivity implements View.OnClickListener {

    private ProductApi productApi;
    private ChatItemAdapter chatItemAdapter;
    /**
     * The same list instance is handed to ChatItemAdapter, so getRefundInfo refreshes the chat by
     * clearing and refilling this list, never by replacing it.
     */
    private ArrayList<CdkRefundInfo.RefundChatItem> dataList = new ArrayList<>();

    private ActivityCdkSellerRefundBinding viewBinding;
    private CommonTitleLayoutBinding titleViewBinding;
    private CdkApi cdkApi;

    /**
     * Set once from the intent extra; getRefundInfo later writes the server's handleBtn back into
     * refundHandleBtn.
     */
    private CdkRefundItem cdkRefundItem;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityCdkSellerRefundBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        // Gson returns null when the extra is absent. initData checks for that, but getRefundInfo
        // and both refund actions read orderId directly, so the extra is required.
        cdkRefundItem = new Gson().fromJson(getIntent().getStringExtra("CDK_REFUND_ITEM"), CdkRefundItem.class);
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText("退款详情");
        titleViewBinding.toolbarRightIb.setVisibility(View.VISIBLE);
        titleViewBinding.toolbarRightIb.setImageDrawable(getResources().getDrawable(R.drawable.jst_cz));
        // Default warning text, shown until a response with non-empty tips replaces it through
        // setTip.
        setTip("12小时内买家联系您未回复的，将直接作退款处理, 且按照违规操作处理。沟通过程中严禁出现人身攻击、不耐烦、不理睬等不礼貌行为。");
        initEvent();
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        // A pull refetches the whole record. Load-more is disabled because the page holds one
        // record, not a paged list.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getRefundInfo());
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        chatItemAdapter = new ChatItemAdapter(this, dataList);
        viewBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.content.recyclerView.setAdapter(chatItemAdapter);
        viewBinding.content.recyclerImg.setLayoutManager(new GridLayoutManager(this, 3));
        int space = ScreenUtils.dpToPx(8);
        viewBinding.content.recyclerImg.addItemDecoration(new GridItemDecoration(space, false));
        // The grid's width is only known after its first layout. The cell width is the width minus
        // the two 8dp gaps between three columns, split three ways. At density 3 the gap is 24px,
        // so a 1080px grid gives (1080 - 48) / 3 = 344px per cell.
        viewBinding.content.recyclerImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imageWidth = (viewBinding.content.recyclerImg.getWidth() - space * 2) / 3;
                // Setting the adapter again rebinds the cells so they use the measured imageWidth.
                viewBinding.content.recyclerImg.setAdapter(photoImgListAdapter);
                photoImgListAdapter.notifyDataSetChanged();
                // Removing the listener makes the measurement run once; otherwise every later
                // layout would reset the adapter.
                viewBinding.content.recyclerImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // The adapter is attached right away as well, so the grid has one before its first layout.
        viewBinding.content.recyclerImg.setAdapter(photoImgListAdapter);
        // Detects the soft keyboard by comparing the root's bottom with the bottom of the visible
        // window frame. The listener stays registered, so it runs on every layout pass and toggles
        // the spacer view v while the keyboard is up.
        viewBinding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();

                //r will be populated with the coordinates of your view that area still visible.
                viewBinding.rootLayout.getWindowVisibleDisplayFrame(r);

                DisplayMetrics metrics = viewBinding.rootLayout.getResources().getDisplayMetrics();
                int heightDiff = viewBinding.rootLayout.getBottom() - r.bottom;
                /* Threshold size: dp to pixels, multiply with display density */
                boolean isKeyboardShown = heightDiff > 100 * metrics.density;
                if (isKeyboardShown) {
                    viewBinding.v.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.v.setVisibility(View.GONE);
                }
            }
        });
        initData();
        requestData();
    }

    void setTip(String tip) {
        // Html.fromHtml turns each &nbsp; into one character. The span below replaces the first of
        // them with the icon, and the other two leave a gap before the text.
        tip = "&nbsp;&nbsp;&nbsp;" + tip;
        SpannableString spannableString = new SpannableString(Html.fromHtml(tip));
        // A drawable starts with empty bounds, so the image span would draw nothing without
        // setBounds; the intrinsic minimum size is used.
        Drawable drawable = getDrawable(R.drawable.hint_red);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        spannableString.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
        viewBinding.head.orderDetailTipsTv.setText(spannableString);
    }

    private void initData() {
        if (cdkRefundItem != null) {
            // Concatenating with "" turns orderId into text whatever its type.
            viewBinding.head.orderNumTv.setText("" + cdkRefundItem.orderId);
        }
    }

    private void initEvent() {
        titleViewBinding.toolbarRightIb.setOnClickListener(this);
        viewBinding.agreeView.setOnClickListener(this);
        viewBinding.refuseView.setOnClickListener(this);
        viewBinding.head.orderCopyTv.setOnClickListener(this);
    }

    /**
     * handleBtn 0 hides the agree/refuse bar and 1 shows it. Any other value leaves the bar as it
     * was.
     */
    private void updateProcessView(int handleBtn) {
        if (handleBtn == 0) {
            viewBinding.bottomLl.setVisibility(View.GONE);
        } else if (handleBtn == 1) {
            viewBinding.bottomLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void requestData() {
        super.requestData();
        // Shows the loading state before the first fetch. The observer in getRefundInfo switches
        // to content on a response or to the network-error layout on failure.
        showLoadingLayout();

        getRefundInfo();
    }

    @Override
    public int getDeleteTag() {
        return 0;
    }

    @Override
    public void submitData(List<String> photos) {
    }

    /**
     * Posts the order id and show type, then updates the page on the main thread. A response that
     * is not a success still shows the content layout but changes nothing on it.
     */
    private void getRefundInfo() {
        // Runs through doFinally on both success and failure, so the pull-to-refresh spinner
        // always stops.
        Action action = () -> {
            if (viewBinding.smartRefreshLayout != null) {
                viewBinding.smartRefreshLayout.finishRefresh();
                viewBinding.smartRefreshLayout.finishLoadMore();
            }

        };

        AppObserver<BaseResult<CdkRefundInfo>> observer = new AppObserver<BaseResult<CdkRefundInfo>>(this) {
            @Override
            public void onResponse(BaseResult<CdkRefundInfo> cdkRefundInfoBaseResult) {
                showContentLayout();
                if (cdkRefundInfoBaseResult.isSuccess()) {
                    CdkRefundInfo data = cdkRefundInfoBaseResult.getData();

                    // Keeps cdkRefundItem in step with the server so its handle state matches the
                    // bottom bar shown.
                    cdkRefundItem.refundHandleBtn = cdkRefundInfoBaseResult.getData().handleBtn;
                    updateProcessView(data.handleBtn);
                    //显示cdk商品描述
                    viewBinding.content.cdkCodeTv.setText(data.cdkDescription);

                    CommonUtil.setTextInvisible(viewBinding.head.statusTv, data.refundStatusStr);
                    if (data.refundStatusColor != null && data.refundStatusColor.length() > 0) {
                        // Color.parseColor expects a form such as "#FF0000" and throws
                        // IllegalArgumentException on a malformed string. Null or empty values
                        // skip the call and keep the current color.
                        viewBinding.head.statusTv.setTextColor(Color.parseColor(data.refundStatusColor));
                    }
                    viewBinding.content.extractTv.setVisibility(View.GONE);
                    viewBinding.content.reasonTv.setText(data.refundReason);
                    if (!TextUtils.isEmpty(data.tips)) {
                        setTip(data.tips);
                    }

                    // Images are replaced only when the response has at least one. An empty or
                    // missing list keeps whatever was shown before.
                    if (data.imgList != null && data.imgList.size() > 0) {
                        imgListData.clear();
                        imgListData.addAll(data.imgList);
                        // imgListData and items both come from the base class and are refilled
                        // together, so a reload does not add the same images twice.
                        items.clear();//重新获取，清除重复数据
                        items.addAll(data.imgList);
                        photoImgListAdapter.notifyDataSetChanged();
                    }

                    // The chat is refilled only when rows is non-empty, and the closing result
                    // line is shown only in that case. Once the result line is visible, no later
                    // response hides it.
                    if (CommonUtil.unEmpty(data.rows)) {
                        dataList.clear();
                        dataList.addAll(data.rows);
                        chatItemAdapter.notifyDataSetChanged();
                        if (!TextUtils.isEmpty(data.result)){
                            viewBinding.content.bottomSeparateLl.setVisibility(View.VISIBLE);
                            viewBinding.content.bottomSeparateTv.setText(data.result);
                        }

                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };
        CdkOrderInfo cdkOrderInfo = new CdkOrderInfo();
        cdkOrderInfo.show_type = cdkRefundItem.showType;
        cdkOrderInfo.order_id = cdkRefundItem.orderId;

        // Network work runs on the io scheduler and the UI callbacks on the main thread.
        // addDisposable hands the subscription to the base class.
        cdkApi.getRefundInfo(cdkOrderInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(action)
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    /*
     * 确认退款
     * */
    public interface OnRefundCallback {
        void onRefund(int result, String reason);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agreeView:
                //退款
                agreeRefund(1, viewBinding.remindTv.getText().toString());
                break;

            case R.id.order_copy_tv:
                if (cdkRefundItem != null) {
                    ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Puts the order id on the clipboard as both the plain and the HTML text of a
                    // single clip.
                    ClipData clip = ClipData.newHtmlText("text", "" + cdkRefundItem.orderId, "" + cdkRefundItem.orderId);
                    clipboard.setPrimaryClip(clip);
                    ToastHelper.showToast(this, "复制成功");
                }
                break;

            case R.id.refuseView:
                //拒绝退款
                if (TextUtils.isEmpty(viewBinding.remindTv.getText().toString())) {
                    ToastHelper.showToast(MyApplication.getContext(), "请输入退款理由");
                    break;
                }
                confirmRefund(0, viewBinding.remindTv.getText().toString());
                break;

            case R.id.toolbar_right_ib:
                new QuickFunctionDialogFragment(102)
                        .show(getSupportFragmentManager(), "Order");
                break;
        }
    }

    /**
     * Sends nothing until the seller taps the confirm button in the dialog; cancel just closes it.
     * On success the record is reloaded and the server's message is shown as a toast. On failure
     * the message is shown without reloading.
     */
    private void agreeRefund(int result, String reason) {
        ButtonItem leftButtonItem = new ButtonItem("取消");
        ButtonItem rightButtonItem = new ButtonItem("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CdkRefundOrderInfo cdk = new CdkRefundOrderInfo();
                cdk.order_id = cdkRefundItem.orderId;
                cdk.reason = reason;

                // A new request and observer are built on each confirm tap, so repeated taps send
                // repeated requests.
                Observable<BaseResult> result = cdkApi.agreeRefund(cdk);

                AppObserver<BaseResult> appObserver = new AppObserver<BaseResult>(CdkSellerRefundActivity.this) {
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
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        ToastHelper.showToast(CdkSellerRefundActivity.this, R.string.networkError);
                    }
                };
                result.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(appObserver);
                addDisposable(appObserver.getDisposable());
            }
        });
        SimpleDialog simpleDialog = SimpleDialog.with(this)
                .setMessage("是否确认退款?")
                .setMessageCenter(true)
                .setRightItem(rightButtonItem)
                .setLeftItem(leftButtonItem);
        simpleDialog.show();
    }

    /**
     * Sends the refusal at once, with no confirmation dialog. Its success and failure handling
     * matches agreeRefund.
     */
    private void confirmRefund(int result, String reason) {
        CdkRefundOrderInfo cdk = new CdkRefundOrderInfo();
        Observable<BaseResult> result1 = cdkApi.refuseRefund(cdk);
        cdk.order_id = cdkRefundItem.orderId;
        cdk.reason = reason;

        AppObserver<BaseResult> appObserver = new AppObserver<BaseResult>(this) {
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
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastHelper.showToast(CdkSellerRefundActivity.this, R.string.networkError);
            }
        };
        if (result1 != null) {
            result1.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(appObserver);
            addDisposable(appObserver.getDisposable());
        }
    }

    private class SellerViewHolder extends ChatViewHolder{

        public SellerViewHolder(View view) {
            super(view);
        }
    }

    private class LeftViewHolder extends ChatViewHolder {

        public LeftViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Binds one chat entry: avatar, operation label, reason and time.
     */
    private class ChatViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView headView;
        private TextView operationView;
        private TextView operationNickView;
        private TextView reasonView;
        private TextView timeView;

        public ChatViewHolder(View itemView) {
            super(itemView);
            headView = itemView.findViewById(R.id.headView);
            operationView = itemView.findViewById(R.id.operationView);
            operationNickView = itemView.findViewById(R.id.operatorNickView);
            reasonView = itemView.findViewById(R.id.reasonView);
            timeView = itemView.findViewById(R.id.timeView);
        }

        public void update(CdkRefundInfo.RefundChatItem item) {
            // Shows the mine_head2 drawable as the placeholder avatar.
            ImageUtil.loadImage(headView, item.avatar, R.drawable.mine_head2);
            // Wraps the operation in parentheses, so "apply" shows as "(apply)".
            operationView.setText("(" + item.operation + ")");
            reasonView.setText(item.reason);
            timeView.setText(item.dateCreated);
        }
    }

    /**
     * The values match the operator field of each chat row, which the adapter uses directly as the
     * view type.
     */
    public final class ItemType {
        public static final int BUYER = 1;
        public static final int SELLER = 2;
        public static final int PLATFORM = 3;
    }

    /**
     * Shows the negotiation history as a chat: buyer and platform entries on the left, seller
     * entries on the right.
     */
    private class ChatItemAdapter extends RecyclerView.Adapter {

        private LayoutInflater layoutInflater;
        private ArrayList<CdkRefundInfo.RefundChatItem> dataList;

        public ChatItemAdapter(Context context, ArrayList<CdkRefundInfo.RefundChatItem> list) {
            this.layoutInflater = LayoutInflater.from(context);
            this.dataList = list;
        }

        @Override
        public int getItemViewType(int position) {
            // The server's operator code becomes the view type without mapping, so only 1, 2 and 3
            // have layouts.
            return dataList.get(position).operator;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            // The two layouts have the same view ids, so one holder class binds both sides and
            // only the inflated layout differs.
            switch (viewType) {
                case ItemType.BUYER:
                case ItemType.PLATFORM:
                    view = layoutInflater.inflate(R.layout.refund_item_left, parent, false);
                    return new LeftViewHolder(view);
                case ItemType.SELLER:
                    view = layoutInflater.inflate(R.layout.refund_item_right, parent, false);
                    return new LeftViewHolder(view);
                default:
                    return null;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Chooses the binding by holder class; both branches call the same update method from
            // ChatViewHolder.
            if (holder instanceof LeftViewHolder) {
                LeftViewHolder leftViewHolder = (LeftViewHolder) holder;
                leftViewHolder.update(dataList.get(position));
            }
            else if (holder instanceof SellerViewHolder) {
                SellerViewHolder sellerViewHolder = (SellerViewHolder) holder;
                sellerViewHolder.update(dataList.get(position));
            }
        }

        @Override
        public int getItemCount() {
            // Treats a null list as empty so the RecyclerView can ask for a count before data
            // arrives.
            return dataList != null ? dataList.size() : 0;
        }
    }
}
