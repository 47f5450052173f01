/*
 * Shows the haggle message thread for one trade: a header card with the item's image, price, wear
 * bar and stickers, and below it a list of chat and system messages. onCreateScaffold reads the
 * ids from the intent, builds the API clients and the adapter, and then calls requestData.
 * requestData fetches the trade detail and the thread without waiting for either one. A
 * CountDownTimer then re-fetches the thread about every 20 seconds. getRemindInfo is the one path
 * that refreshes the shared state: remindInfo, the items list behind the adapter, and
 * receiveHaggleList1, whose reply options the remind button hands to the reply dialog. A reply
 * goes out through sendHaggleRemind and is followed by a reload. The counter-offer button is
 * validated by checkHaggle before the payment screen opens.
 */
package cn.fenreria.ui.personal.deal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.ActivityMyHaggleRemindBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.request.HaggleInfo;
import cn.fenreria.entity.request.QueryGoodsInfoParam;
import cn.fenreria.entity.result.HagglePrice;
import cn.fenreria.entity.result.HaggleRemindDetailResult;
import cn.fenreria.entity.result.ReceiveHaggleList;
import cn.fenreria.entity.result.RefuseHaggleReasonItem;
import cn.fenreria.entity.result.TradeDetailInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HaggleApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.PayHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.FunctionFeedbackDialog;
import cn.fenreria.ui.dialog.HaggleRemindReplySelectDialog;
import cn.fenreria.ui.dialog.NotificationDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.market.HagglePaymentActivity;
import cn.fenreria.ui.personal.ScoreMarketActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.RichTextUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.FloatingMagnetView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MyHaggleRemindActivity extends SmartActivity {
    /**
     * Intent extra keys read in onCreateScaffold. appId, productId, boxId and haggleOrderId are
     * read with getIntExtra and tradeId with getLongExtra, so callers must put each one with that
     * exact type or it reads as 0.
     */
    public static final String KEY_APP_ID = "appId";
    public static final String KEY_PRODUCT_ID = "productId";
    public static final String KEY_TRADE_ID = "tradeId";
    public static final String KEY_BOX_ID = "boxId";
    public static final String KEY_HAGGLE_ORDER_ID = "haggleOrderId";

    /**
     * items is the list behind multiTypeAdapter. Every successful getRemindInfo clears and refills
     * it, and its size also serves as the message quota count in the click handler.
     */
    ActivityMyHaggleRemindBinding viewBinding;
    MultiTypeAdapter multiTypeAdapter;
    Items items;

    private UserApi userApi;
    private HaggleApi haggleApi;
    private ProductApi productApi;

    /**
     * A value of 0 means the id was not supplied. getRemindInfo adds trade_id, box_id and
     * haggle_order_id to the query only when the id is greater than 0.
     */
    private int appId;
    private int productId;
    private long tradeId;
    private long boxId;
    private long haggleOrderId;
    /**
     * Set to true for loads the user starts (first load, pull-to-refresh, after sending) and to
     * false for timer ticks. As a result, only user-started loads scroll the thread to the bottom,
     * and background polling leaves the reader's position alone.
     */
    private boolean isRollBottom;
    /**
     * Holds the last successful thread response and stays null until the first one arrives. The
     * feedback dialog and the reply callback read boxId and the other fields from it.
     */
    HaggleRemindDetailResult remindInfo;
    CountDownTimer countDownTimer;
    boolean isFinish;

    /**
     * Owns the reply options shown by the reply dialog. The object and its list are created once,
     * and getRemindInfo clears and rebuilds the list in place, so the same instance is always the
     * one passed to the dialog.
     */
    private ReceiveHaggleList receiveHaggleList1;

    /**
     * Holds the last successful trade detail response, set just before updateView draws it.
     */
    private TradeDetailInfo tradeDetailInfo;

    /**
     * Called back by FunctionFeedbackDialog. It hides the floating feedback entry for the rest of
     * this screen's life, until a later getRemindInfo response sets its visibility again.
     */
    private FunctionFeedbackDialog.OnFunctionFeedbackListener onFunctionFeedbackListener = () -> {
        viewBinding.functionFeedBackEntry.setVisibility(View.GONE);
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the polling ticks so getRemindInfo is not called after the activity is destroyed.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        viewBinding = ActivityMyHaggleRemindBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        setSupportToolBar(viewBinding.toolbar);
        // The toolbar shows the peer's nickname in titleTv, so the default action bar title is
        // turned off.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The loading layout stays up until the first thread response calls showContentLayout, or
        // onError swaps in the network error layout.
        showLoadingLayout();
        appId = getIntent().getIntExtra(KEY_APP_ID, 0);
        productId = getIntent().getIntExtra(KEY_PRODUCT_ID, 0);
        tradeId = getIntent().getLongExtra(KEY_TRADE_ID, 0);
        boxId = getIntent().getIntExtra(KEY_BOX_ID, 0);
        haggleOrderId = getIntent().getIntExtra(KEY_HAGGLE_ORDER_ID, 0);

        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        haggleApi = HttpUtil.getInstance().createApi(HaggleApi.class);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh reloads only the thread, not the trade header, and scrolls to the newest
        // message afterwards.
        viewBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            isRollBottom = true;
            getRemindInfo();
        });
        viewBinding.smartRefresh.setEnableRefresh(true);
        // Load-more is off because the thread is always fetched as page 1 with up to 50 rows.
        viewBinding.smartRefresh.setEnableLoadMore(false);

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        // The four binders are indexed 0 to 3 in the order given, and the linker returns one of
        // those indexes. For example, a row with type 1 and pos 1 gives 3, which is
        // SystemMsgViewBinder(1), the right-side system card. A row with type 0 and pos 0 gives 0,
        // which is ChatItemViewBinder(0), the left bubble.
        multiTypeAdapter.register(HaggleRemindDetailResult.RowsInfo.class)
                .to(new ChatItemViewBinder(0),
                        new ChatItemViewBinder(1),
                        new SystemMsgViewBinder(0),
                        new SystemMsgViewBinder(1))
                .withLinker((position, rowsInfo) -> {
                    Integer type = rowsInfo.getType();
                    int pos = rowsInfo.getPos();
                    // A null type falls into the chat branch. For a system row, any pos other than
                    // 1 uses the left system layout, and for a chat row, any pos other than 0 uses
                    // the right bubble.
                    if (type != null && type == 1) {//系统消息
                        if (pos == 1) {
                            return 3;
                        }
                        return 2;

                    } else { //普通聊天消息
                        if (pos == 0) {
                            return 0;
                        }
                        return 1;
                    }
                });

        viewBinding.remindTv.setOnClickListener(onClickListener);
        viewBinding.sendBtn.setOnClickListener(onClickListener);
        viewBinding.senghaggleTv.setOnClickListener(onClickListener);
        viewBinding.hagglelistTv.setOnClickListener(onClickListener);
        viewBinding.haggleMagTv.setOnClickListener(onClickListener);

        // The options list is created here so that getRemindInfo can clear it without a null
        // check, and so the remind dialog gets a non-null list even before the first load.
        receiveHaggleList1 = new ReceiveHaggleList();
        receiveHaggleList1.rejectCustomReasons = new ArrayList<>();

        requestData();

        // 定时刷新留言列表
        countDownTimer = new CountDownTimer(20000000, 20000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // CountDownTimer delivers its first tick right after start(), with
                // millisUntilFinished close to 20,000,000. The 2,000 ms margin skips only that
                // first tick, so no fetch is duplicated alongside the one requestData just
                // started. Each later tick falls below 19,998,000 and polls.
                if (millisUntilFinished < 19998000) {
                    isRollBottom = false;
                    getRemindInfo();
                }
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();

        viewBinding.functionFeedBackEntry.setMagnetViewListener(new FloatingMagnetView.MagnetViewListener() {
            @Override
            public void onClick(FloatingMagnetView magnetView) {
                // Passes the current remindInfo and the listener that hides the entry once
                // feedback is done.
                new FunctionFeedbackDialog(MyHaggleRemindActivity.this, remindInfo, onFunctionFeedbackListener).show();
            }

            @Override
            public void onRemove(FloatingMagnetView magnetView) {
            }

            @Override
            public void onDown(FloatingMagnetView magnetView) {
            }

            @Override
            public void onUp(FloatingMagnetView magnetView) {
            }
        });

        // A NotificationDialog is shown every time this screen is created.
        NotificationDialog notificationDialog = new NotificationDialog(this);
        notificationDialog.show();
    }

    @Override
    public void requestData() {
        super.requestData();
        isRollBottom = true;
        getTradeInfo(tradeId, appId);
        getRemindInfo();
    }

    /**
     * Fetches the trade detail for the header card. On success the result is stored and drawn by
     * updateView; on failure only the server message is shown as a toast.
     */
    private void getTradeInfo(long tradeId, int appId) {
        AppObserver2<BaseResult<TradeDetailInfo>> o = new AppObserver2<BaseResult<TradeDetailInfo>>(this) {
            @Override
            public void onResponse(BaseResult<TradeDetailInfo> response) {
                if (response.isSuccess()) {
                    tradeDetailInfo = response.getData();
                    updateView(response.getData());
                } else {
                    ToastHelper.showToast(MyHaggleRemindActivity.this, response.getMessage());
                }
            }
        };

        QueryGoodsInfoParam request = new QueryGoodsInfoParam(tradeId, appId);
        productApi.getTradeInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    /**
     * Fills the header card from the trade detail. Elements that have no data are hidden rather
     * than left blank.
     */
    private void updateView(TradeDetailInfo result) {

        ImageUtil.loadImage(viewBinding.imageView, result.iconUrl);
        CommonUtil.setTextInvisible(viewBinding.nameView, result.marketName);
        viewBinding.tagLayout.setTagData(result.markColor, result.tagList);
        // When a haggle price exists, it is shown large with the original unitPrice struck through
        // beneath it. For example, hagglePrice 90 with unitPrice 100 shows "¥ 90" plus a struck "¥
        // 100". Otherwise only unitPrice is shown and the second price view is hidden.
        if (result.hagglePrice > 0) {
            SpannableStringBuilder text = RichTextUtil.createBuilder()
                    .append("¥ ").setSize(viewBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_10))
                    .append("" + MoneyFormatUtils.formatAmount(result.hagglePrice)).setSize(viewBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_14))
                    .build();
            viewBinding.priceView.setText(text);

            SpannableStringBuilder text1 = RichTextUtil.createBuilder()
                    .append("¥ ").setSize(viewBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_9)).setStrikethrough()
                    .append("" + MoneyFormatUtils.formatAmount(result.unitPrice)).setSize(viewBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_9)).setStrikethrough()
                    .build();
            viewBinding.priceView1.setText(text1);
            viewBinding.priceView1.setVisibility(View.VISIBLE);
        } else {
            SpannableStringBuilder text = RichTextUtil.createBuilder()
                    .append("¥ ").setSize(viewBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_10))
                    .append("" + MoneyFormatUtils.formatAmount(result.unitPrice)).setSize(viewBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_14))
                    .build();
            viewBinding.priceView.setText(text);

            viewBinding.priceView1.setVisibility(View.GONE);
        }
        // setTextGone hides the trade type view when there is no text, while setTextInvisible
        // above keeps the name view's space.
        CommonUtil.setTextGone(viewBinding.tradeView, result.getTradeTypeStr());

        /// 设置磨损 & 印花
        CommonUtil.setTag(this, viewBinding.pView, result.paintShortTitle, result.paintColor);
        // With no exterior wear value, the wear text, thumb and ruler are all hidden together so
        // no empty bar is left.
        if (TextUtils.isEmpty(result.getExteriorWear())) {
            viewBinding.abrasionView.setVisibility(View.GONE);
            viewBinding.thumbView.setVisibility(View.GONE);
            viewBinding.rulerView.setVisibility(View.GONE);

        } else {
            viewBinding.abrasionView.setVisibility(View.VISIBLE);
            viewBinding.thumbView.setVisibility(View.VISIBLE);
            viewBinding.rulerView.setVisibility(View.VISIBLE);
            CommonUtil.setTextViewContent(viewBinding.abrasionView,  result.getExteriorWear());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.thumbView.getLayoutParams();
            // The thumb's left margin is the ruler's declared layout width scaled by wearPercent.
            // For example, a 200 px ruler with wearPercent 35 gives 200 * 35 / 100 = 70 px.
            // Because it reads the layout width rather than the measured width, the ruler needs a
            // fixed pixel width in its layout.
            layoutParams.leftMargin = (int) (viewBinding.rulerView.getLayoutParams().width * result.wearPercent / 100d);
            viewBinding.thumbView.setLayoutParams(layoutParams);
        }

        if (CommonUtil.unEmpty(result.desc)) {
            viewBinding.stickerLayout.setVisibility(View.VISIBLE);
            // The sticker views are cleared first because updateView can run again, and stickers
            // would otherwise pile up.
            viewBinding.stickerLayout.removeAllViews();

            for (int i = 0; i < result.desc.size(); i++) {
                StickerBean stickerBean = result.desc.get(i);
                ImageView imageView = new ImageView(MyHaggleRemindActivity.this);
                // Each sticker is a 28 dp square with a 4 dp gap on its right, added in the order
                // of result.desc.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(28), ScreenUtils.dpToPx(28));
                layoutParams.rightMargin = ScreenUtils.dpToPx(4);
                imageView.setLayoutParams(layoutParams);

                viewBinding.stickerLayout.addView(imageView);
                ImageUtil.loadImage(imageView, stickerBean.getSticker_img());
            }
        } else {
            viewBinding.stickerLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Loads up to 50 rows of the thread and rebuilds the list, the reply options, the notice bar
     * and the role-specific buttons from the response. It is called by requestData,
     * pull-to-refresh, the timer and sendHaggleRemind, and isRollBottom decides whether it scrolls
     * afterwards.
     */
    private void getRemindInfo() {
        // Runs through doFinally on success and on error, so the pull-to-refresh spinner always
        // stops.
        Action action = () -> {
            if (viewBinding.smartRefresh != null) {
                viewBinding.smartRefresh.finishRefresh();
                viewBinding.smartRefresh.finishLoadMore();
            }
        };

        AppObserver<BaseResult<HaggleRemindDetailResult>> o = new AppObserver<BaseResult<HaggleRemindDetailResult>>(this) {
            @Override
            public void onResponse(BaseResult<HaggleRemindDetailResult> response) {
                // The content layout is shown and the progress dialog is dismissed even when the
                // response reports failure. That dialog may belong to sendHaggleRemind, which
                // leaves it open until this reload.
                showContentLayout();
                ProgressDialogHelper.dismiss();
                if (response.isSuccess()) {
                    remindInfo = response.getData();
                    if (remindInfo.feedback.show == 1 && !TextUtils.isEmpty(remindInfo.feedback.name)) {
                        viewBinding.functionFeedBackEntry.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.functionFeedBackEntry.setVisibility(View.GONE);
                    }
                    viewBinding.titleTv.setText(TextUtils.isEmpty(remindInfo.nickname) ? "" : remindInfo.nickname);
                    // isSeller 0 shows the buyer notice, which says at most 2 messages can be sent
                    // before the other side replies, along with the counter-offer and haggle-list
                    // buttons. isSeller 1 shows a warning against trading outside the platform and
                    // the manage button. Any other value leaves the notice and buttons unchanged.
                    // These buttons are only ever made visible here, never hidden.
                    if (remindInfo.isSeller == 0) {
                        viewBinding.noticeTv.setText("为避免过多打扰，对方回复前最多发送2条消息");
                        viewBinding.noticeTv.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor2));
                        viewBinding.senghaggleTv.setVisibility(View.VISIBLE);
                        viewBinding.hagglelistTv.setVisibility(View.VISIBLE);
                    } else if (remindInfo.isSeller == 1) {
                        viewBinding.noticeTv.setText("引导您脱离IGXE平台进行交易的都是诈骗行为！");
                        viewBinding.noticeTv.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor5));
                        viewBinding.haggleMagTv.setVisibility(View.VISIBLE);
                    }
                    viewBinding.sendBtn.setEnabled(true);

                    List<HaggleRemindDetailResult.MsgOptionsInfo> msgInfos = remindInfo.getMsgOptions();
                    RefuseHaggleReasonItem haggleReasonItem;
                    isFinish = false;
                    // The reply options are rebuilt from msgOptions on every load. min and max are
                    // parsed only when present, and Double.parseDouble throws on non-numeric text.
                    receiveHaggleList1.rejectCustomReasons.clear();
                    for (HaggleRemindDetailResult.MsgOptionsInfo info : msgInfos) {
                        haggleReasonItem = new RefuseHaggleReasonItem("", false,
                                MyHaggleRemindActivity.this);
                        haggleReasonItem.rawText = info.getText();
                        haggleReasonItem.value = info.getValue();
                        if (!TextUtils.isEmpty(info.getMax())) {
                            haggleReasonItem.max = Double.parseDouble(info.getMax());
                        }
                        if (!TextUtils.isEmpty(info.getMin())) {
                            haggleReasonItem.min = Double.parseDouble(info.getMin());
                        }
                        receiveHaggleList1.rejectCustomReasons.add(haggleReasonItem);

                    }
                    // The whole list is replaced with the fetched rows. If the newest row failed
                    // to send, the tips view is shown.
                    if (CommonUtil.unEmpty(remindInfo.rows)) {
                        items.clear();
                        items.addAll(remindInfo.getRows());
                        // 最后一条消息发送失败时显示提示
                        if (remindInfo.getRows().get(remindInfo.rows.size() - 1).getStatus() == HaggleRemindDetailResult.Status.SENDFAIL) {
                            viewBinding.tipsTv.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.tipsTv.setVisibility(View.GONE);
                        }
                        multiTypeAdapter.notifyDataSetChanged();
                        // The 500 ms delay gives the RecyclerView time to lay out the new rows
                        // before the enclosing scroll view scrolls to its end. Scrolling any
                        // earlier could stop short of the newest message.
                        if (isRollBottom) {
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    viewBinding.scrollView.fullScroll(View.FOCUS_DOWN);
                                }
                            }, 500);
                        }

                    } else {
                        // With null or empty rows the list is cleared, so messages from an earlier
                        // load do not remain.
                        items.clear();
                        multiTypeAdapter.notifyDataSetChanged();
                    }

                } else {
                    // On a failed response the previous items and remindInfo are kept, and only a
                    // toast is shown.
                    ToastHelper.showToast(getBaseContext(), response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport error replaces the whole screen with the network error layout, even
                // on a background poll.
                super.onError(e);
                showNetworkExceptionLayout();
                ProgressDialogHelper.dismiss();
            }
        };

        // The query is built with Gson and then reparsed from its string form into a fastjson
        // JSONObject, which is the type getHaggleDialog takes.
        JsonObject queryJsonObject = new JsonObject();
        if (tradeId > 0) {
            queryJsonObject.addProperty("trade_id", tradeId);
        }
        if (boxId > 0) {
            queryJsonObject.addProperty("box_id", boxId);
        }
        if (haggleOrderId > 0) {
            queryJsonObject.addProperty("haggle_order_id", haggleOrderId);
        }
        // Always requests the first page of 50, so only that many rows from the server can appear.
        queryJsonObject.addProperty("page_no", 1);
        queryJsonObject.addProperty("page_size", 50);

        JSONObject jsonObject = JSON.parseObject(queryJsonObject.toString());

        userApi.getHaggleDialog(jsonObject).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(action)
                .subscribe(o);
        // Registering the disposable ties the request to the activity's lifecycle in
        // SmartActivity.
        addDisposable(o.getDisposable());

    }

    /**
     * Scrolls to the bottom after the next layout pass through a one-shot global layout listener.
     * The listener removes itself after firing, and the 500 ms timeout removes it anyway if no
     * layout happens in that window.
     */
    private void scrollToBottom() {
        if (viewBinding.scrollView == null) return;

        ViewTreeObserver viewTreeObserver = viewBinding.scrollView.getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewBinding.scrollView.fullScroll(View.FOCUS_DOWN);  // 触发滚动到底部
                viewBinding.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener);

        // 添加超时检测
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewBinding.scrollView != null) {
                    viewBinding.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                }
            }
        }, 500);  // 500ms后移除监听器
    }


    /**
     * Posts one reply built by the remind dialog. On success it waits 500 ms, then reloads the
     * thread with scrolling on, and that reload dismisses the progress dialog. On failure the
     * dialog is dismissed here.
     */
    private void sendHaggleRemind(JsonObject queryJsonObject) {
        ProgressDialogHelper.show(this, "正在发送留言");
        AppObserver<BaseResult> o = new AppObserver<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                if (response.isSuccess()) {
                    // new Handler() binds to the current looper, which is the main thread because
                    // of observeOn below.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isRollBottom = true;
                            getRemindInfo();
                        }
                    }, 500);
                } else {
                    ProgressDialogHelper.dismiss();
                    ToastHelper.showToast(getBaseContext(), response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ProgressDialogHelper.dismiss();
                showNetworkExceptionLayout();
            }
        };

        userApi.sendHaggleRemind(queryJsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
        addDisposable(o.getDisposable());
    }


    /**
     * 点击事件
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        // Dispatches by comparing the clicked view with the bound views. Each button in
        // onCreateScaffold is routed here.
        @Override
        public void onClick(View view) {
            if (view == viewBinding.remindTv) {
                // The quota counts every row currently in items, both sides and system cards
                // alike. At 20 or more, no new reply dialog opens.
                if (items.size() >= 20) {
                    ToastHelper.showToast(MyHaggleRemindActivity.this, "您当前留言对话额度已满，请先结束已有对话，再发起新的留言。");
                    return;
                }
                HaggleRemindReplySelectDialog.OnReasonSelect onReasonSelect = new HaggleRemindReplySelectDialog.OnReasonSelect() {
                    @Override
                    public void onReason(int msgId, String content, int sKind) {

                    }

                    // Sends the chosen option as msg_id with the current thread's box_id. amount
                    // is added only when the dialog supplies one.
                    @Override
                    public void onReasonContentAmount(int msgId, String amount, String content) {
                        Log.e("", "contentAmount===" + content + remindInfo.boxId);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("box_id", remindInfo.getBoxId());
                        jsonObject.addProperty("msg_id", msgId);
                        if (!TextUtils.isEmpty(amount)) {
                            jsonObject.addProperty("amount", amount);
                        }
                        sendHaggleRemind(jsonObject);
                    }
                };
                // The dialog receives the shared options object that getRemindInfo keeps up to
                // date.
                ReceiveHaggleList receiveHaggleList = receiveHaggleList1;
                HaggleRemindReplySelectDialog haggleRemindReplySelectDialog = new HaggleRemindReplySelectDialog(MyHaggleRemindActivity.this,
                        receiveHaggleList, onReasonSelect, false);
                haggleRemindReplySelectDialog.show();
            } else if (view == viewBinding.sendBtn) {


            } else if (view == viewBinding.senghaggleTv) {
                // Validates a new counter-offer for this trade before the payment screen opens.
                checkHaggle(tradeId, appId);
            } else if (view == viewBinding.hagglelistTv) {
                Intent intent = new Intent(MyHaggleRemindActivity.this, MyHaggleActivity.class);
                startActivity(intent);
            } else if (view == viewBinding.haggleMagTv) {
                Intent intent = new Intent(MyHaggleRemindActivity.this, MyHaggleActivity.class);
                // POSITION 1 opens MyHaggleActivity at index 1, while the haggle-list button opens
                // it at its default.
                intent.putExtra("POSITION", 1);
                startActivity(intent);
            }
        }
    };

    /**
     * 校验还价，成功后进入还价支付页面
     */
    private void checkHaggle(long tradeId, int appId) {
        // On success it opens HagglePaymentActivity with the product, trade and app ids and the
        // returned HagglePrice serialized to JSON under DATA. For CODE800010 it offers a jump to
        // ScoreMarketActivity at index 2, and for any other failure it shows the message as a
        // toast.
        AppObserver2<BaseResult<HagglePrice>> o = new AppObserver2<BaseResult<HagglePrice>>(this) {
            @Override
            public void onResponse(BaseResult<HagglePrice> response) {
                if (response.isSuccess()) {
                    Intent intent = new Intent();
                    intent.setClass(context, HagglePaymentActivity.class);
                    intent.putExtra("PRODUCT_ID", productId);
                    intent.putExtra("TRADE_ID", tradeId);
                    intent.putExtra("APP_ID", appId);
                    HagglePrice hagglePrice = response.getData();
                    intent.putExtra("DATA", new Gson().toJson(hagglePrice));
                    startActivity(intent);
                } else if (response.getCode() == IgxeErrorCode.CODE800010) {
                    SimpleDialog.with(MyHaggleRemindActivity.this).setMessage(response.getMessage())
                            .setLeftItem(new ButtonItem("取消"))
                            .setRightItem(new ButtonItem("立即前往") {
                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    super.onClick(dialog, view);
                                    Intent intent = new Intent(MyHaggleRemindActivity.this, ScoreMarketActivity.class);
                                    intent.putExtra("index", 2);
                                    MyHaggleRemindActivity.this.startActivity(intent);
                                }
                            }).show();
                } else {
                    ToastHelper.showToast(context, response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(context, R.string.networkError);
            }
        };
        HaggleInfo haggleInfo = new HaggleInfo();
        haggleInfo.trade_id = tradeId;
        // The progress dialog is shown before subscribing, and the doFinally step dismisses it on
        // success and on error alike.
        ProgressDialogHelper.show(this, "处理中...");
        haggleApi.checkHaggle(haggleInfo)
                .subscribeOn(Schedulers.io())
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressDialogHelper.dismiss();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(o);
    }


    /**
     * Binds chat rows. msgType 1 (MSG_TYPE_SELF) inflates the right-side bubble, and 0
     * (MSG_TYPE_OTHER) inflates the left one. These match the linker, which returns 0 for pos 0
     * and 1 otherwise.
     */
    public class ChatItemViewBinder extends ItemViewBinder<HaggleRemindDetailResult.RowsInfo, ChatViewHolder> {
        int msgType; // 0:左边发送， 1：右边发送

        public ChatItemViewBinder(int msgType) {
            this.msgType = msgType;
        }

        @Override
        protected ChatViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            if (msgType == MsgType.MSG_TYPE_SELF) {
                View view = inflater.inflate(R.layout.item_haggle_remind_right, parent, false);
                return new ChatViewHolder(view);
            } else if (msgType == MsgType.MSG_TYPE_OTHER) {
                View view = inflater.inflate(R.layout.item_haggle_remind_left, parent, false);
                return new ChatViewHolder(view);
            } else {
                return null;
            }

        }

        @Override
        protected void onBindViewHolder(@NonNull ChatViewHolder holder, HaggleRemindDetailResult.RowsInfo bean) {
            if (bean.getPos() == 0) {

            } else {

            }

            // Both bubble layouts share the same view ids, so a single ChatViewHolder fills either
            // side.
            holder.update(bean);

        }


    } // end ChatItemViewBinder

    /**
     * Binds system price-change cards. msgType 1 uses the right-side layout, and any other value
     * uses the left one. The same msgType is passed to bind so the arrow points toward that side.
     */
    private class SystemMsgViewBinder extends ItemViewBinder<HaggleRemindDetailResult.RowsInfo, SystemMsgViewBinder.SystemMsgViewHolder> {
        private final int msgType;

        private SystemMsgViewBinder(int msgType) {
            this.msgType = msgType;
        }

        @Override
        protected SystemMsgViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            View view;
            if (msgType == 1) {
                view = inflater.inflate(R.layout.item_haggle_remind_system_right, parent, false);
            } else {
                view = inflater.inflate(R.layout.item_haggle_remind_system, parent, false);
            }
            SystemMsgViewHolder holder = new SystemMsgViewHolder(view);

            return holder;
        }

        @Override
        protected void onBindViewHolder(@NonNull SystemMsgViewHolder holder, HaggleRemindDetailResult.RowsInfo bean) {
            holder.bind(bean, msgType);

        }


        /**
         * Caches the card's views once per inflated item so bind only sets their content.
         */
        private class SystemMsgViewHolder extends RecyclerView.ViewHolder {
            private final CircleImageView headView;
            private final TextView titleView;
            private final TextView priceView;
            private final ImageView hintView;
            private final View cardView;
            private final ImageView arrowView;

            public SystemMsgViewHolder(@NonNull View itemView) {
                super(itemView);
                headView = itemView.findViewById(R.id.headView);
                titleView = itemView.findViewById(R.id.tvTitle);
                priceView = itemView.findViewById(R.id.tvPrice);
                hintView = itemView.findViewById(R.id.hintView);
                cardView = itemView.findViewById(R.id.systemCard);
                arrowView = itemView.findViewById(R.id.arrowIv);
            }


            /**
             * A card is buyable only when buyable is exactly 1; null counts as not buyable.
             * Buyable cards are blue, and they are the only cards given a click handler.
             */
            public void bind(HaggleRemindDetailResult.RowsInfo bean, int msgType) {
                ImageUtil.loadImage(headView, bean.getAvatar(), R.drawable.mine_head2);
                titleView.setText("系统消息（点击卡片立即购买）");
                String price = MoneyFormatUtils.formatAmount(bean.getUnitPrice());
                priceView.setText(String.format("卖家已改价：￥%s", price));
                boolean canBuy = bean.getBuyable() != null && bean.getBuyable() == 1;
                titleView.setTextColor(ContextCompat.getColor(MyHaggleRemindActivity.this, R.color.cFFFFFF));
                priceView.setTextColor(ContextCompat.getColor(MyHaggleRemindActivity.this, canBuy ? R.color.cFFFFFF : R.color.c36373E));
                if (msgType == 1) {
                    arrowView.setBackgroundResource(canBuy ? R.drawable.icon_remind_blue_right_arrow : R.drawable.icon_remind_gray_right_arrow);
                } else {
                    arrowView.setBackgroundResource(canBuy ? R.drawable.icon_remind_blue_left_arrow : R.drawable.icon_remind_gray_left_arrow);
                }
                cardView.setBackgroundResource(canBuy ? R.drawable.bg_haggle_msg_blue : R.drawable.bg_haggle_msg_grey);
                cardView.setAlpha(1f);
                // Holders are recycled, so alpha and the click listener are reset first. Otherwise
                // a non-buyable card could keep a buy listener from an earlier row.
                cardView.setOnClickListener(null);
                if (canBuy) {
                    cardView.setOnClickListener(v -> {
                        // Buys using the activity's appId and tradeId, not values from the row.
                        PayHelper.buyNow(MyHaggleRemindActivity.this, MyHaggleRemindActivity.this.getSupportFragmentManager(), MyHaggleRemindActivity.this.appId, MyHaggleRemindActivity.this.tradeId, "还价留言页");
                    });
                }
                // The status icon is red for a failed send, and it has separate unread and read
                // icons. Any other status leaves the background unchanged.
                if (bean.getStatus() == HaggleRemindDetailResult.Status.SENDFAIL) {
                    hintView.setBackgroundResource(R.drawable.hint_red);
                } else if (bean.getStatus() == HaggleRemindDetailResult.Status.UNREAD) {
                    hintView.setBackgroundResource(R.drawable.remind_unread);
                } else if (bean.getStatus() == HaggleRemindDetailResult.Status.READED) {
                    hintView.setBackgroundResource(R.drawable.remind_read);
                }
            }


        }

    } // end SystemMsgViewBinder

    /**
     * Holds the avatar, text and status icon of one chat bubble. Views are looked up by id, so the
     * left and right layouts must both define them.
     */
    private class ChatViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout;
        private CircleImageView headView;
        private TextView reasonView;
        private ImageView hintView;

        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            headView = itemView.findViewById(R.id.headView);
            reasonView = itemView.findViewById(R.id.reasonView);
            hintView = itemView.findViewById(R.id.hintView);
            layout = itemView.findViewById(R.id.layout);
        }

        public void update(HaggleRemindDetailResult.RowsInfo rowsInfo) {
            ImageUtil.loadImage(headView, rowsInfo.getAvatar(), R.drawable.mine_head2);
            reasonView.setText(rowsInfo.getContent());

            // Uses the same status-to-icon mapping as the system cards: red for a failed send, and
            // separate unread and read icons.
            if (rowsInfo.getStatus() == HaggleRemindDetailResult.Status.SENDFAIL) {
                hintView.setBackgroundResource(R.drawable.hint_red);
            } else if (rowsInfo.getStatus() == HaggleRemindDetailResult.Status.UNREAD) {
                hintView.setBackgroundResource(R.drawable.remind_unread);
            } else if (rowsInfo.getStatus() == HaggleRemindDetailResult.Status.READED) {
                hintView.setBackgroundResource(R.drawable.remind_read);
            }
        }

    }

    /**
     * Values ChatItemViewBinder compares msgType against. They equal the linker's index for chat
     * rows: 0 for the left bubble, 1 for the right.
     */
    class MsgType {
        /**
         * 接收的消息
         */
        public static final int MSG_TYPE_OTHER = 0;
        /**
         * 发送的消息
         */
        public static final int MSG_TYPE_SELF = 1;
    }
}
