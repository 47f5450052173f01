/*
 * Shows the message thread for one order and lets the user send a preset message to the other
 * party. onCreateScaffold reads the order fields from the intent and binds the views. It then
 * loads the list and polls it every five seconds on a scheduled executor, with pull-to-refresh
 * doing the same. Each getRemindInfo response replaces the shared items list, sets isFinish and
 * enables or disables sending from is_over. A choice from OrderRemindBuyerDialog arrives through
 * selectItem(), and applyRemind() posts it, clears the choice and reloads the thread 500 ms later.
 */
package cn.fenreria.ui.order;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.result.OrderMessageListResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.order.dialog.OrderRemindBuyerDialog;
import cn.fenreria.ui.quick.function.QuickFunctionDialogFragment;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.Linker;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Implements the dialog's listener so a chosen preset message comes back through selectItem().
 */
public class BaseOrderRemindActivity extends SmartActivity implements OrderRemindBuyerDialog.OrderRemindSelectListener {

    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * 留言信息列表
     **/
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * 订单金额
     **/
    @BindView(R.id.order_amount_tv)
    TextView orderAmountTv;

    /**
     * 订单编号
     **/
    @BindView(R.id.order_number_tv)
    TextView orderNumberView;

    /**
     * 选择留言内容
     **/
    @BindView(R.id.remind_tv)
    TextView remindTv;
    /**
     * Taken from the "amount" extra, default 0, and replaced by getOrderMsg when that extra is 0
     * or below.
     */
    Double amount;
    int order_id;
    /**
     * 用户选中的留言
     **/
    OrderMessageListResult.Messages selectItem;
    private UserApi userApi;
    /**
     * Set from the "finish" extra at start, then overwritten by every list response from is_over;
     * when true it blocks both opening the picker and sending.
     */
    boolean isFinish;
    String orderTypeName;
    /**
     * Latest list response; its messages feed the picker dialog, so the picker stays closed until
     * the first successful load.
     */
    OrderMessageListResult remindInfo;
    OrderRemindBuyerDialog remindDialog;
    /**
     * Handed to ChatItemAdapter but never filled here; the visible list is driven by items through
     * adapter.
     */
    private ArrayList<OrderMessageListResult.RemindList> dataList = new ArrayList<>();
    /** 消息发起方 **/
    String message_mnitiator;
    String seller_name;
    String seller_id;
    /** 详情展示类型 **/
    int show_type;

    /**
     * Renders items, mixing RemindList rows and a NoMoreData placeholder.
     */
    MultiTypeAdapter adapter;
    @BindView(R.id.refresh_order)
    SmartRefreshLayout smartRefreshLayout;
    Items items;

    @BindView(R.id.send_btn)
    Button sendBtn;

    // 查询留言
    private ScheduledThreadPoolExecutor buzzerTimer;

    /**
     * Built in onCreateScaffold but not attached to recyclerView, which uses adapter instead.
     */
    private ChatItemAdapter chatItemAdapter;
    private Unbinder unbinder;
    /**
     * Reads every intent extra before building views, because getOrderMsg, the counters and the
     * tracking call all use these fields.
     */
    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        amount = getIntent().getDoubleExtra("amount", 0);
        order_id = getIntent().getIntExtra("order_id", 0);
        isFinish = getIntent().getBooleanExtra("finish", false);
        orderTypeName = getIntent().getStringExtra("order_type_name");
        message_mnitiator = getIntent().getStringExtra("message_mnitiator");
        seller_name = getIntent().getStringExtra("seller_name");
        seller_id = getIntent().getStringExtra("seller_id");
        show_type = getIntent().getIntExtra("show_type", 0);
        setTitleBar(R.layout.common_title_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportToolBar(toolbar);

        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText("留言详情");

        ImageButton moreIb = findViewById(R.id.toolbar_right_ib);
        moreIb.setVisibility(View.VISIBLE);
        moreIb.setImageDrawable(AppThemeUtils.getAttrDrawable(this, R.attr.iconMore));

        setContentLayout(R.layout.activity_order_buyer_remind);
        // Binding must follow setContentLayout, or the @BindView fields used below would find no
        // views.
        unbinder = ButterKnife.bind(this);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        initView();

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getRemindInfo();
            }
        });
        // The list is loaded in one request, so only pull-down refresh is offered.
        smartRefreshLayout.setEnableLoadMore(false);

        chatItemAdapter = new ChatItemAdapter(this, dataList);
        // 创建Items容器。
        items = new Items();
        // 创建适配器。
        adapter = new MultiTypeAdapter(items);
        // RemindList rows get one of two binders, picked per item by the linker from getPos: 0
        // uses the right-hand layout and 1 the left.
        adapter.register(OrderMessageListResult.RemindList.class)
                        .to(new ChatItemViewBinder(0),
                                new ChatItemViewBinder(1)).withLinker(new Linker<OrderMessageListResult.RemindList>() {
                            @Override
                            public int index(int position, OrderMessageListResult.RemindList remindList) {
                                // For example, a row with getPos() == 1 returns index 1 and is
                                // drawn by ChatItemViewBinder(1).
                                if (remindList.getPos() == 0) return 0;
                                if (remindList.getPos() == 1) return 1;
                                return -1;
                            }
                        });
        // The empty-state row is drawn with a fully transparent background colour.
        adapter.register(NoMoreData.class, new NomoreDataViewBinder(new NomoreDataViewBinder.NomoreParam(0,0, Color.parseColor("#00ffffff"), 0)));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Appending "" turns the number into text, so a Double amount of 12.5 shows as "12.5".
        orderAmountTv.setText(amount + "");
        orderNumberView.setText(order_id + "");

        remindDialog = new OrderRemindBuyerDialog(this, this);
        // 加载留言列表
        requestData();
        // With the "amount" extra missing, the default 0 triggers a fetch of the order details,
        // which also fills the type, seller name and seller id.
        if (amount <= 0) {
            getOrderMsg();
        }
        //查询消息
        ScheduledThreadPoolExecutor executorService = ExecutorFactory.getInstance().newScheduledThreadPool(1);
        this.buzzerTimer = executorService;
        // Starts with no delay and repeats every 5000 ms on the executor thread. getRemindInfo
        // delivers its results on the main thread, so the UI is touched only there. onDestroy
        // shuts this down.
        this.buzzerTimer.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                getRemindInfo();
            }
        }, 0, 5 * 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Reports a sent message to YG with the order's current fields, which getOrderMsg may already
     * have refreshed.
     */
    public void orderMessageTrack(String content) {
        YG.orderMessageInformationTrack(this, order_id + "", orderTypeName, seller_id + "", seller_name, amount, content, message_mnitiator);
    }

    /**
     * 初始化View
     */
    private void initView() {
        setTip();

    }

    /**
     * 获取订单信息
     */
    private void getOrderMsg() {
        // Sends the same order_id and show_type that came in the intent.
        JsonObject json = new JsonObject();
        json.addProperty("show_type", show_type);
        json.addProperty("order_id", order_id);

        addDisposable(userApi.userOrderInfo(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Nothing changes when the call fails or returns no data, so the values from
                    // the intent stay.
                    if (result.isSuccess() && result.getData() != null) {
                        amount = result.getData().getOrder_total();
                        orderTypeName = result.getData().getOrder_type_name();
                        seller_name = result.getData().getSeller_name();
                        seller_id = result.getData().sellerId;
                        orderAmountTv.setText(amount + "");
                    }
                }, new HttpError()));
    }

    /**
     * Called by the dialog; a null choice is ignored and leaves the dialog open.
     */
    @Override
    public void selectItem(OrderMessageListResult.Messages selectItem) {
        if (selectItem != null) {
            remindTv.setText(selectItem.getText());
            this.selectItem = selectItem;
            remindDialog.dismiss();
        }
    }

    /**
     * Resets the prompt text only when something was selected, so repeated calls do nothing.
     */
    public void clearSelect() {
        if (selectItem != null) {
            remindTv.setText("点击选择留言内容");
            selectItem = null;
        }
    }

    /**
     * ButterKnife's unbind nulls the bound views, which is why later callbacks check
     * smartRefreshLayout and scrollView for null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();

        if (remindDialog != null && remindDialog.isShowing()) {
            remindDialog.dismiss();
            remindDialog = null;
        }
        // Stops the 5-second polling so no further list requests start after the screen is gone.
        if (this.buzzerTimer != null && !this.buzzerTimer.isShutdown()) {
            this.buzzerTimer.shutdown();
        }
    }

    /**
     * Empty here and called from initView.
     */
    public void setTip(){
    }

    /**
     * Shows the loading layout first; the list callback later switches to content or to the
     * network-error layout.
     */
    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        getRemindInfo();
    }

    /**
     * 查询留言列表
     */
    private void getRemindInfo() {
        // Runs after success or error, on the main thread because it comes after observeOn. It
        // ends any pull-to-refresh spinner and skips this once the views are unbound.
        Action action = () -> {
            if (smartRefreshLayout != null){
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        };

        // Each call of getRemindInfo builds a new observer, and its disposable is kept by
        // addDisposable.
        AppObserver<BaseResult<OrderMessageListResult>> observer = new AppObserver<BaseResult<OrderMessageListResult>>(this) {
            @Override
            public void onResponse(BaseResult<OrderMessageListResult> responseBody) {
                showContentLayout();
                if (responseBody.isSuccess()) {
                    remindInfo = responseBody.getData();
                    // An ended order locks the prompt and the send button. Only is_over values of
                    // 1 and 0 update the list; any other value leaves it as it was.
                    if (remindInfo.getIs_over() == 1) {
                        isFinish = true;
                        remindTv.setText("订单已结束");
                        remindTv.setTextColor(getResources().getColor(R.color.cC2C2C2));
                        sendBtn.setEnabled(false);

                        // When an ended order has no rows, the placeholder is added only to an
                        // empty list. For example, if items already holds 3 messages and rows
                        // comes back empty, those 3 stay.
                        if (!CommonUtil.unEmpty(remindInfo.getRows())) {
                            if (items.size() == 0){
                                items.add(new NoMoreData("暂无留言"));
                            }
                        }else {
                            items.clear();
                            items.addAll(remindInfo.getRows());
                        }

                        adapter.notifyDataSetChanged();
                    } else if (remindInfo.getIs_over() == 0) {
                        sendBtn.setEnabled(true);
                        isFinish = false;

                        // For an open order, an empty response always replaces what is shown with
                        // the placeholder.
                        if (CommonUtil.unEmpty(remindInfo.getRows())) {
                            items.clear();
                            items.addAll(remindInfo.getRows());
                        }else {
                            items.clear();
                            items.add(new NoMoreData("暂无留言"));
                        }

                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastHelper.showToast(getBaseContext(), responseBody.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A network failure replaces the content with the error layout, even on a
                // background poll.
                showNetworkExceptionLayout();
            }
        };

        JsonObject json = new JsonObject();
        json.addProperty("order_id", order_id);
        userApi.orderMessageList(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(action)
                .subscribe(observer);
        // Registered after subscribe, once the observer holds its disposable.
        addDisposable(observer.getDisposable());
    }

    /**
     * Send does nothing without a chosen message or after the order ends. The picker opens only
     * while the order is open and the last response carried at least one message.
     */
    @OnClick({R.id.send_btn, R.id.toolbar_right_ib, R.id.remind_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_ib:
                QuickFunctionDialogFragment fragmentDialog = new QuickFunctionDialogFragment(102);
                fragmentDialog.show(getSupportFragmentManager(), "Order");
                break;
            case R.id.send_btn:
                if (selectItem != null && !isFinish) {
                    applyRemind();
                }
                break;
            case R.id.remind_tv:
                if (!isFinish) {
                    if (remindInfo != null) {
                        if (remindInfo.getMessages() != null && remindInfo.getMessages().size() > 0) {
                            remindDialog.firstLoadData(remindInfo.getMessages());
                            remindDialog.showPopupWindow1(findViewById(R.id.layout));
                        }
                    }
                }
                break;
        }
        // Any Throwable from the click tracker is caught, so it cannot break the handling above.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable e) {
        }
    }

    /**
     * 滑动到底部
     */
    private void scrollToBottom() {
        // Waits for the next layout pass so the scroll uses the reloaded content's height.
        if (scrollView == null) return;
        final ViewTreeObserver vto = scrollView.getViewTreeObserver();

        final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollView.fullScroll(View.FOCUS_DOWN); // 滚动View到底部
                // Removing itself makes the scroll run once, on the first layout after
                // registration.
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        // If no layout happens within 500 ms, the delayed runnable below removes the listener so a
        // later layout does not jump to the bottom.
        vto.addOnGlobalLayoutListener(globalLayoutListener);

        // 500毫秒后移除监听
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scrollView != null) {
                    scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
                }
            }
        }, 500);
    }

    /**
     * Needs a selection; the button is disabled while the request runs to stop duplicate sends.
     */
    private void applyRemind() {
        if (selectItem == null) {
            ToastHelper.showToast(getBaseContext(), "没有选择内容");
            return;
        }

        sendBtn.setEnabled(false);
        AppObserver<BaseResult> observer = new AppObserver<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult responseBody) {
                if (responseBody.isSuccess()) {
                    // Tracking reads selectItem before clearSelect sets it to null, so this order
                    // must stay.
                    orderMessageTrack(selectItem.getText());
                    clearSelect();
                    // 延时
                    Handler handler1 = new Handler();
                    // The Handler uses the main looper, because onResponse runs on the main
                    // thread. After 500 ms the list is reloaded, and that response re-enables the
                    // button through is_over.
                    handler1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getRemindInfo();
                            scrollToBottom();
                        }
                    }, 500);
                } else {
                    ToastHelper.showToast(getBaseContext(), responseBody.getMessage());
                    // On a failed result or an error the button is enabled again and the selection
                    // is kept, so the user can retry.
                    sendBtn.setEnabled(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                sendBtn.setEnabled(true);
            }
        };

        JsonObject json = new JsonObject();
        json.addProperty("order_id", order_id);
        // The chosen message is sent by its value, not its text.
        json.addProperty("msg_id", selectItem.getValue());
        userApi.orderSendMessage(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Chooses the row layout from each item's getPos, reading the list it was given.
     */
    private class ChatItemAdapter extends RecyclerView.Adapter {

        private ArrayList<OrderMessageListResult.RemindList> dataList;
        private LayoutInflater layoutInflater;

        public ChatItemAdapter(Context context, ArrayList<OrderMessageListResult.RemindList> dataList) {
            this.layoutInflater = LayoutInflater.from(context);
            this.dataList = dataList;
        }

        @Override
        public int getItemViewType(int position) {
            return dataList.get(position).getPos();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // Views are inflated without a parent; a view type other than 0 or 1 returns null.
            if (viewType == MsgType.MSG_TYPE_YOURSELF) {
                View view = layoutInflater.inflate(R.layout.remind_item_right, null, false);
                return new ChatViewHolder(view);
            }
            if (viewType == MsgType.MSG_TYPE_OTHER) {
                View view = layoutInflater.inflate(R.layout.remind_item_left, null, false);
                return new ChatViewHolder(view);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ChatViewHolder) holder).update(dataList.get(position));
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }
    }

    /**
     * The values match the getPos values read by getItemViewType.
     */
    class MsgType {
        public static final int MSG_TYPE_YOURSELF = 0;
        public static final int MSG_TYPE_OTHER = 1;
    }

    /**
     * Holder-class singleton: ExecutorHolder is loaded on the first getInstance call, which
     * creates the single instance.
     */
    public static class ExecutorFactory {
        private ExecutorFactory() {
        }

        public static ExecutorFactory getInstance() {
            return ExecutorHolder.executorUtil;
        }

        private static class ExecutorHolder {
            private static ExecutorFactory executorUtil = new ExecutorFactory();
        }

        /**
         * With 0 core threads and a SynchronousQueue, each task goes straight to an idle thread or
         * a new one, and idle threads end after 60 seconds.
         */
        public ThreadPoolExecutor newCachedThreadPool() {
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0,
                    Integer.MAX_VALUE,
                    60L, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(),
                    new CustomThreadFactory());
            return threadPoolExecutor;
        }

        /**
         * Each call creates a new executor, which is why onDestroy shuts down the one this screen
         * made.
         */
        public ScheduledThreadPoolExecutor newScheduledThreadPool(int corePoolSize) {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(corePoolSize,
                    new CustomThreadFactory());
            return scheduledThreadPoolExecutor;
        }

        /**
         * One worker thread; tasks queue without limit and run in submission order.
         */
        public ThreadPoolExecutor newSingleThreadExecutor() {
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1,
                    0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(),
                    new CustomThreadFactory());
            return threadPoolExecutor;
        }

        /**
         * Each executor gets its own factory, so its name counter starts again.
         */
        private class CustomThreadFactory implements ThreadFactory {

            private AtomicInteger count = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r);
                // addAndGet increments before the name is read, so with the counter starting at 1
                // the first thread is "ExecutorFactory2" and the next "ExecutorFactory3".
                String threadName = ExecutorFactory.class.getSimpleName() + count.addAndGet(1);
                thread.setName(threadName);
                return thread;
            }
        }
    }

    /**
     * Adds nothing to ChatViewHolder.
     */
    private class BuyerViewHolder extends ChatViewHolder {
        public BuyerViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Adds nothing to ChatViewHolder.
     */
    private class SellerViewHolder extends ChatViewHolder {
        public SellerViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the views shared by the left and right message layouts; both must define these ids.
     */
    private class ChatViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView headView;
        private TextView reasonView;
        private TextView timeView;
        private TextView operationNickView;
        private RelativeLayout layout;

        public ChatViewHolder(View itemView) {
            super(itemView);
            headView = (CircleImageView) itemView.findViewById(R.id.headView);
            operationNickView = (TextView) itemView.findViewById(R.id.operatorNickView);
            reasonView = (TextView) itemView.findViewById(R.id.reasonView);
            timeView = (TextView) itemView.findViewById(R.id.timeView);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout);
        }

        /**
         * Falls back to the mine_head2 drawable for the avatar, then fills content, time and user
         * name from the row.
         */
        public void update(OrderMessageListResult.RemindList remindList) {
            ImageUtil.loadImage(headView, remindList.getAvatar(), R.drawable.mine_head2);
            reasonView.setText(remindList.getContent());
            timeView.setText(remindList.getTime());
            operationNickView.setText(remindList.getUser_name());
        }
    }

    /**
     * One instance per side; pos fixes which layout this binder inflates and should match the
     * linker index.
     */
    public class ChatItemViewBinder extends ItemViewBinder<OrderMessageListResult.RemindList, ChatViewHolder> {
        int pos;

        public ChatItemViewBinder(int pos) {
            this.pos = pos;
        }

        @NonNull
        @Override
        protected ChatViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // pos 0 uses the right-hand layout and pos 1 the left; any other value returns null.
            if (pos == 0) {
                View view = inflater.inflate(R.layout.remind_item_right, parent, false);
                return new ChatViewHolder(view);
            }
            if (pos == 1) {
                View view = inflater.inflate(R.layout.remind_item_left, parent, false);
                return new ChatViewHolder(view);
            }
            return null;
        }

        @Override
        protected void onBindViewHolder(@NonNull ChatViewHolder holder, @NonNull OrderMessageListResult.RemindList remindList) {
            // The nickname is hidden on pos 0 rows and shown on every other row, set on each bind
            // because holders are reused.
            if (remindList.getPos() == 0) {
                holder.operationNickView.setVisibility(View.GONE);
            } else {
                holder.operationNickView.setVisibility(View.VISIBLE);
            }
            holder.update(remindList);
        }
    }
}
