/*
 * Shows the buyer's refund details for a CDK order, and lets the buyer apply for a refund again or
 * cancel the current one. On create it reads order_id and show_type from the intent, loads the
 * refund info through CdkApi, and fills the header, the chat-style history list and the evidence
 * image grid. It also shows or hides the bottom buttons from that response. The last response is
 * kept in cdkRefundInfo, which buildButton and getDeleteTag read. A successful refund application
 * reloads the page through requestData, and a successful cancel posts a RefreshData event and
 * closes the screen.
 */
package cn.fenreria.ui.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ActivityOrderCdkBuyerRefundBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.CdkRefundItem;
import cn.fenreria.entity.request.CdkApplyRefundParam;
import cn.fenreria.entity.request.CdkOrderInfo;
import cn.fenreria.entity.result.CdkRefundInfo;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.deal.shop.adapter.DataItemEmpty;
import cn.fenreria.ui.quick.function.QuickFunctionDialogFragment;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.CenterAlignImageSpan;

import com.google.gson.JsonObject;
import com.hss01248.pagestate.PageManager;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderCdkBuyerRefundActivity extends CdkImgRefundActivity implements View.OnClickListener {
    /**
     * Both come from intent extras and default to 0 when absent. order_id is also used by apply,
     * cancel and the copy action.
     */
    int show_type, order_id;
    /**
     * Null until the first successful load; while null, buildButton does nothing and getDeleteTag
     * returns 0.
     */
    CdkRefundInfo cdkRefundInfo;

    private CommonTitleLayoutBinding titleViewBinding;
    private ActivityOrderCdkBuyerRefundBinding viewBinding;

    private ChatItemAdapter chatItemAdapter;
    /**
     * The same list instance is handed to ChatItemAdapter, so getRefundInfo refills it in place
     * and notifies rather than reassigning it.
     */
    private ArrayList<CdkRefundInfo.RefundChatItem> dataList = new ArrayList<>();

    PageManager pageStateManager;

    private CdkRefundItem cdkRefundItem;

    private CdkApi cdkApi;
    private ProductApi productApi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        Intent intent = getIntent();
        show_type = intent.getIntExtra("show_type", 0);
        order_id = getIntent().getIntExtra("order_id", 0);


        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityOrderCdkBuyerRefundBinding.inflate(getLayoutInflater());

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar);
        TextView titleView = findViewById(R.id.toolbar_title);
        titleView.setText("退款详情");

        // The right toolbar button opens the quick-function dialog in onClick.
        titleViewBinding.toolbarRightIb.setVisibility(View.VISIBLE);
        titleViewBinding.toolbarRightIb.setImageDrawable(getResources().getDrawable(R.drawable.more_menu));

        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);

        // Must run after both bindings are inflated, since it attaches click listeners to their
        // views.
        initView();

        // Pull gestures are disabled; getRefundInfo still calls finishRefresh and finishLoadMore,
        // which are harmless here.
        viewBinding.smartRefreshLayout.setEnableRefresh(false);
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        chatItemAdapter = new ChatItemAdapter(OrderCdkBuyerRefundActivity.this, dataList);
        viewBinding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.content.recyclerView.setAdapter(chatItemAdapter);


        viewBinding.content.recyclerImg.setLayoutManager(new GridLayoutManager(this, 3));
        int space = ScreenUtils.dpToPx(8);
        viewBinding.content.recyclerImg.addItemDecoration(new GridItemDecoration(space, false));
        viewBinding.content.recyclerImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Three columns share two gaps of `space`, e.g. a 1000 px wide grid with 24 px
                // spacing gives (1000 - 48) / 3 = 317 px per cell. The adapter is set again and
                // notified so the cells rebind once imageWidth is known, and the listener removes
                // itself so this runs only once.
                imageWidth = (viewBinding.content.recyclerImg.getWidth() - 2 * space) / 3;
                viewBinding.content.recyclerImg.setAdapter(photoImgListAdapter);
                photoImgListAdapter.notifyDataSetChanged();
                viewBinding.content.recyclerImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Set before layout as well, so the grid has an adapter before the first layout pass.
        viewBinding.content.recyclerImg.setAdapter(photoImgListAdapter);

        // Detects the soft keyboard on every layout pass, because this listener is never removed.
        // It measures how far the visible window frame ends above the root's bottom, and treats
        // more than 100 dp as the keyboard being open; at density 3 the threshold is 300 px.
        viewBinding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                viewBinding.rootLayout.getWindowVisibleDisplayFrame(r);
                DisplayMetrics metrics = viewBinding.rootLayout.getResources().getDisplayMetrics();
                int displayHeight = viewBinding.rootLayout.getBottom() - r.bottom;
                float density = metrics.density;
                boolean keyboardState = displayHeight > 100 * density;
                if (keyboardState) {
                    viewBinding.v.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.v.setVisibility(View.GONE);
                }
            }
        });

        // First load; the same entry point is reused after a successful refund application.
        requestData();
    }

    private void initView() {
        // Default tip; getRefundInfo replaces it when the server sends non-empty tips.
        setTip("仅可发起3次退款，建议退款前先与卖家协商。");

        viewBinding.cancelRefundBtn.setOnClickListener(this);
        viewBinding.confirmRefundBtn.setOnClickListener(this);
        viewBinding.sellerPickupBtn.setOnClickListener(this);
        titleViewBinding.toolbarRightIb.setOnClickListener(this);
        viewBinding.head.orderCopyLinear.setOnClickListener(this);
    }

    /**
     * Html.fromHtml turns the three &nbsp; into non-breaking spaces. The image span then covers
     * only the first of them, so the red icon replaces it and the other two separate the icon from
     * the text.
     */
    private void setTip(String tip) {
        findViewById(R.id.order_detail_tips_ll).setVisibility(View.VISIBLE);
        String message = "&nbsp;&nbsp;&nbsp;" + tip;
        SpannableString spannableString = new SpannableString(Html.fromHtml(message));
        Drawable b = getDrawable(R.drawable.hint_red);
        // An ImageSpan draws its drawable within the drawable's bounds, which are empty by
        // default, so they are set to the drawable's minimum size.
        b.setBounds(0, 0, b.getMinimumWidth(), b.getMinimumHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(b);
        // The span covers only index 0, the first non-breaking space.
        spannableString.setSpan(span, 0, 1, 1);
        viewBinding.head.orderDetailTipsTv.setText(spannableString);
    }

    /**
     * Maps the two server flags onto the bottom bar. If both are 0, the whole bar is hidden.
     * Otherwise cancelRefundBtn drives the revoke button (sellerPickupBtn), and refundBtn drives
     * the confirm button and the chat input. Flag values other than 0 or 1 leave the matching
     * views as they were.
     */
    private void buildButton() {
        if (cdkRefundInfo == null) {
            return;
        }
        if (cdkRefundInfo.cancelRefundBtn == 0 && cdkRefundInfo.refundBtn == 0) {
            viewBinding.orderBottomLl.setVisibility(View.GONE);
        } else {
            viewBinding.orderBottomLl.setVisibility(View.VISIBLE);
            if (cdkRefundInfo.cancelRefundBtn == 0) {
                viewBinding.sellerPickupBtn.setVisibility(View.GONE);
            } else if (cdkRefundInfo.cancelRefundBtn == 1) {
                viewBinding.sellerPickupBtn.setVisibility(View.VISIBLE);
            }

            if (cdkRefundInfo.refundBtn == 0) {
                viewBinding.confirmRefundBtn.setVisibility(View.GONE);
                // Hidden only when refundBtn is 0; refundBtn 1 leaves this button's visibility
                // untouched.
                viewBinding.cancelRefundBtn.setVisibility(View.GONE);
                viewBinding.chatLayout.setVisibility(View.GONE);
            } else if (cdkRefundInfo.refundBtn == 1) {
                viewBinding.confirmRefundBtn.setVisibility(View.VISIBLE);
                viewBinding.chatLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void requestData() {
        // The superclass step runs first, then the loading page, then the fetch.
        super.requestData();
        showLoadingLayout();
        getRefundInfo();
    }

    @Override
    public void submitData(List<String> imgList) {
        // Both branches show the server's message, but only success reloads the page so the new
        // status and buttons appear.
        AppObserver<BaseResult> observer = new AppObserver<BaseResult>(this) {

            @Override
            public void onResponse(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                    requestData();
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // The progress dialog shown in applyRefund is dismissed by doFinally below, on
                // success and on error alike.
                ToastHelper.showToast(OrderCdkBuyerRefundActivity.this, R.string.networkError);
            }
        };
        CdkApplyRefundParam param = new CdkApplyRefundParam();
        param.orderId = order_id;
        // The typed refund details go in `reason`, while refundReason is always sent as 0.
        param.reason = viewBinding.remindTv.getText().toString();
        param.refundReason = 0;
        // A null list, which applyRefund passes when there are no images, is sent as an empty
        // list.
        if (imgList == null) {
            imgList = new ArrayList<>();
        }
        param.imgList = imgList;

        cdkApi.cdkApplyRefund(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
        // Registered through addDisposable together with the other requests of this screen.
        addDisposable(observer.getDisposable());

    }


    @Override
    public int getDeleteTag() {//判断还能否编辑图片
        // Image editing follows the same flag as the refund button, so images can be changed only
        // while a new application is allowed.
        if (cdkRefundInfo != null) {
            return cdkRefundInfo.refundBtn;
        }
        return 0;
    }

    private void getRefundInfo() {
        // Runs in doFinally, so it ends any refresh or load-more indicator whether the call
        // succeeds or fails.
        Action action = () -> {
            if (viewBinding.smartRefreshLayout != null) {
                viewBinding.smartRefreshLayout.finishRefresh();
                viewBinding.smartRefreshLayout.finishLoadMore();
            }
        };

        AppObserver<BaseResult<CdkRefundInfo>> observer = new AppObserver<BaseResult<CdkRefundInfo>>(this) {

            @Override
            public void onResponse(BaseResult<CdkRefundInfo> cdkRefundsDetailInfoResult) {
                // The content page is shown even when the server reports failure, in which case
                // only a toast is added.
                showContentLayout();
                if (cdkRefundsDetailInfoResult.isSuccess()) {
                    cdkRefundInfo = cdkRefundsDetailInfoResult.getData();
                    // The status color is applied only when a status text is present.
                    if (cdkRefundInfo.refundStatusStr != null) {
                        viewBinding.head.statusTv.setText(cdkRefundInfo.refundStatusStr);
                        if (cdkRefundInfo.refundStatusColor != null) {
                            viewBinding.head.statusTv.setTextColor(Color.parseColor(cdkRefundInfo.refundStatusColor));
                        }
                    }

                    viewBinding.content.extractTv.setVisibility(View.GONE);

                    viewBinding.head.orderNumTv.setText(cdkRefundInfo.orderId + "");
                    viewBinding.content.cdkCodeTv.setText(cdkRefundInfo.cdkDescription);
                    viewBinding.content.reasonTv.setText(cdkRefundInfo.refundReason);
                    if (!TextUtils.isEmpty(cdkRefundInfo.tips)) {
                        setTip(cdkRefundInfo.tips);
                    }
                    buildButton();
                    // Chat rows are replaced only when the response has rows, so an empty list
                    // leaves the previous rows on screen. The bottom conclusion is also shown only
                    // in this case and is not hidden again on later loads.
                    if (CommonUtil.unEmpty(cdkRefundInfo.rows)) {
                        dataList.clear();
                        dataList.addAll(cdkRefundInfo.rows);
                        chatItemAdapter.notifyDataSetChanged();

                        if (!TextUtils.isEmpty(cdkRefundInfo.result)) {   //底部结论
                            viewBinding.content.bottomSeparateLl.setVisibility(View.VISIBLE);
                            viewBinding.content.bottomSeparateTv.setText(cdkRefundInfo.result);
                        }

                    }
                    // The server images replace both imgListData and the grid items. An add-cell
                    // (DataItemEmpty) is appended only when adding is allowed and the count is
                    // below limit; for example, with a limit of 3, two images give three cells and
                    // three images give three cells.
                    if (cdkRefundInfo.imgList != null && cdkRefundInfo.imgList.size() > 0) {
                        imgListData.clear();
                        imgListData.addAll(cdkRefundInfo.imgList);
                        items.clear();
                        items.addAll(cdkRefundInfo.imgList);
                        if (isAddImg() && cdkRefundInfo.imgList.size() < limit) {   //判断是否超出限制
                            items.add(new DataItemEmpty());
                        }
                    } else if (isAddImg()) {
                        items.add(new DataItemEmpty());
                    }
                    photoImgListAdapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), cdkRefundsDetailInfoResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // A transport failure swaps the whole page for the network-error layout.
                showNetworkExceptionLayout();
            }
        };
        CdkOrderInfo info = new CdkOrderInfo();
        info.show_type = show_type;
        info.order_id = order_id;

        cdkApi.getRefundInfo(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(action)
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Asks for confirmation first; the left button only closes the dialog. On confirm it posts
     * order_id to cancelRefund. No progress dialog is shown for this request.
     */
    private void cancleRefund() {
        ButtonItem buttonItem = new ButtonItem("取消");
        ButtonItem rightButton = new ButtonItem("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("order_id", order_id);
                addDisposable(cdkApi.cancelRefund(jsonObject)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            if (result.isSuccess()) {
                                ToastHelper.showToast(OrderCdkBuyerRefundActivity.this, "撤销成功");
                                // Tells subscribers on the default EventBus to refresh before this
                                // screen closes; finish is delayed 50 ms on a new Handler.
                                EventBus.getDefault().post(new OrderCdkBuyerDetailsActivity.RefreshData(1));
                                new Handler().postDelayed(() -> OrderCdkBuyerRefundActivity.this.finish(), 50);

                            } else {
                                // A non-success result is shown as the order state having changed.
                                ToastHelper.showToast(OrderCdkBuyerRefundActivity.this, "撤销失败，订单状态已更新");
                            }
                        }, new HttpError(new HttpError.ErrorCallBack() {
                            @Override
                            public void errorCall() {
                                ToastHelper.showToast(OrderCdkBuyerRefundActivity.this, "网络连接失败，请检查网络");
                            }
                        })));
            }
        });

        SimpleDialog.with(this)
                .setMessage("CDK订单仅可发起3次退款申请，您确定撤销本次退款申请吗？")
                .setLeftItem(buttonItem)
                .setRightItem(rightButton)
                .show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The revoke button cancels the pending refund application.
            case R.id.seller_pickup_btn: //撤销
                cancleRefund();
                break;

            // This button only closes the screen.
            case R.id.cancel_refund_btn://取消
                finish();
                break;

            case R.id.confirm_refund_btn:
                applyRefund();
                break;

            case R.id.toolbar_right_ib:
                // Opens the quick-function sheet with code 102.
                QuickFunctionDialogFragment fragment = new QuickFunctionDialogFragment(102);
                fragment.show(getSupportFragmentManager(), "Order");
                break;

            case R.id.order_copy_linear:
                ClipboardManager myClip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The order id is copied as both the plain text and the HTML of the clip.
                ClipData myClipData = ClipData.newHtmlText("text", order_id + "", order_id + "");
                myClip.setPrimaryClip(myClipData);
                ToastHelper.showToast(this, "复制成功");
                break;
        }
    }

    /**
     * Requires non-empty refund details, and focuses the field if they are empty. The progress
     * dialog is shown before branching and is closed by submitData's doFinally. Without images it
     * submits directly. Files already uploaded in ossUploadFiles are reused; otherwise
     * uploadOssFile runs first.
     */
    private void applyRefund() {
        if (TextUtils.isEmpty(viewBinding.remindTv.getText().toString())) {
            ToastHelper.showToast(this, "请填写退款详情");
            viewBinding.remindTv.requestFocus();
            return;
        }
        ProgressDialogHelper.show(this, "退款申请中...");
        if (imgListData == null || imgListData.size() == 0) {
            submitData(null);
            return;
        }

        if (CommonUtil.unEmpty(ossUploadFiles)) {
            submitData(ossUploadFiles);
        } else {
            //没有上传的文件
            uploadOssFile();
        }
    }

    /**
     * Renders refund history rows, choosing the layout by each row's operator value.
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
            // The operator value is used directly as the view type.
            return dataList.get(position).operator;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Operator 1 uses the right-side layout, and operators 2 and 3 the left-side one. All
            // three are bound through BuyerViewHolder.
            if (viewType == 1) {
                final View layout = layoutInflater.inflate(R.layout.refund_item_right, parent, false);
                return new BuyerViewHolder(layout);
            } else if (viewType == 2 || viewType == 3) {
                final View layout = layoutInflater.inflate(R.layout.refund_item_left, parent, false);
                return new BuyerViewHolder(layout);
            } else {
                return null;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Each holder returned by onCreateViewHolder is a BuyerViewHolder.
            if (holder instanceof BuyerViewHolder) {
                ((BuyerViewHolder) holder).update(dataList.get(position));
            } else if (holder instanceof SellerViewHolder) {
                ((SellerViewHolder) holder).update(dataList.get(position));
            }
        }

        @Override
        public int getItemCount() {
            // Guards against a null list, though the activity always passes its own list.
            return dataList != null ? dataList.size() : 0;
        }
    }

    private class SellerViewHolder extends ChatViewHolder {


        public SellerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private class BuyerViewHolder extends ChatViewHolder {


        public BuyerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the five row views once per holder so update only sets their values.
     */
    private class ChatViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView headView;
        private TextView operationView;
        private TextView operationNickView;
        private TextView timeView;
        private TextView reasonView;

        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            headView = itemView.findViewById(R.id.headView);
            operationNickView = itemView.findViewById(R.id.operatorNickView);
            operationView = itemView.findViewById(R.id.operationView);
            reasonView = itemView.findViewById(R.id.reasonView);
            timeView = itemView.findViewById(R.id.timeView);
        }

        public void update(CdkRefundInfo.RefundChatItem item) {

            ImageUtil.loadImage(headView, item.avatar, R.drawable.mine_head2);
            // The operation is shown in parentheses, e.g. "approve" becomes "(approve)".
            operationView.setText("(" + item.operation + ")");
            reasonView.setText(item.reason);
            timeView.setText(item.dateCreated);
            // Only operators 2 and 3 get a label here. Operator 1 uses its own view type, so its
            // rows keep whatever the right layout defines and never reuse a holder labelled by
            // another operator.
            if (item.operator == 2) {
                operationNickView.setText("卖家");
            } else if (item.operator == 3) {
                operationNickView.setText("平台");
            }

        }
    }


    /**
     * An InputFilter that caps the text at mMaxLength characters and shows a toast whenever input
     * is cut.
     */
    public static class MaxTextLengthFilter implements InputFilter {
        private int mMaxLength;
        Context context;

        public MaxTextLengthFilter(int maxLength, Context context) {
            mMaxLength = maxLength;
            this.context = context;
        }

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // keep is the room left once the replaced range is removed. With max 10, 8 characters
            // present, nothing selected and 5 typed, keep = 10 - 8 = 2, so the toast fires and
            // only the first 2 typed characters are inserted.
            int keep = mMaxLength - (dest.length() - (dend - dstart));
            int num = end - start;
            if (keep < num) {
                Toast.makeText(context, "最多只能输入" + mMaxLength, Toast.LENGTH_SHORT).show();
            }
            // Returning "" rejects the whole insertion when no room is left.
            if (keep <= 0) {
                return "";
            } else if (keep >= end - start) {
                // Returning null tells the framework to accept the source unchanged.
                return null; // keep original
            } else {
                return source.subSequence(start, start + keep);
            }
        }


    }
}
