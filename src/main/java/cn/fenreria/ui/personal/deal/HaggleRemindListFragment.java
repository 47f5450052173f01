/*
 * Shows one paged, pull-to-refresh list of haggle messages, filtered by a status (sent as dialog
 * type) and a game id, and lets the user open or act on a message. getHaggleList is the single
 * loader: it posts page_no, dialog_type and app_id, clears the shared dataList when loading page
 * 1, appends rows, and advances pageNo only when the server reports more. After each successful
 * load, and after an item is opened, refreshRedDot scans the latest page for unread rows and tells
 * the host through OnRefreshRedDot. Accepting or refusing a counter-offer calls HaggleApi behind a
 * progress dialog, reloads page 1 where the response asks for it, and reports the outcome to YG
 * tracking through addTrack.
 */
package cn.fenreria.ui.personal.deal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.CommonSmartRefreshLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.HaggleOrderInfo;
import cn.fenreria.entity.request.HaggleRefuseOrderInfo;
import cn.fenreria.entity.request.RejectTargetParam;
import cn.fenreria.entity.result.AcceptHaggleInfo;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.HaggleRemindListResult;
import cn.fenreria.entity.result.ReceiveHaggleItem;
import cn.fenreria.entity.result.ReceiveHaggleList;
import cn.fenreria.entity.result.RefuseHaggleReasonItem;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HaggleApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.MyHaggleRemindViewBinder;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.RefuseHaggleReasonDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class HaggleRemindListFragment extends SmartFragment {
    protected MultiTypeAdapter haggleAdapter;
    /**
     * Backing list handed to the adapter; it is mutated in place and the adapter must be notified
     * after each change.
     */
    protected final ArrayList<HaggleRemindListResult.RowsInfo> dataList = new ArrayList<>();
    /**
     * Only the most recent response's data, not every loaded page, so the red-dot check sees just
     * the last page fetched.
     */
    private HaggleRemindListResult haggleRemindListResult;

    /**
     * Tracking context for accept and refuse; addTrack does nothing while this is null.
     */
    protected ReceiveHaggleItem receiveHaggleItem;
    /**
     * Next page to request: a refresh or a filter change resets it to 1, and a response with more
     * pages increments it, so load-more asks for the following page.
     */
    protected int pageNo = 1;
    protected int status;
    private HaggleApi haggleApi;
    private CommonSmartRefreshLayoutBinding viewBinding;
    private ReceiveHaggleList receiveHaggleList;
    private String keyWord = null;
    /**
     * Holds the latest accept or refuse response so the refuse flow's doFinally, which gets no
     * argument, can still pass it to tracking.
     */
    private BaseResult tempBaseResult;

    /**
     * Outcome label sent to tracking; only the accept dialog sets it, so a refuse tracked with no
     * prior accept sends an empty string.
     */
    private String actionResult = "";
    private int appId = GameAppEnum.ALL.getCode();
    /**
     * Null when the fragment was created with the no-argument constructor, as the framework does
     * when it recreates a fragment; refreshRedDot then reports nothing.
     */
    OnRefreshRedDot onRefreshRedDot;

    public interface OnRefreshRedDot {
        void onShowRedDot(boolean showRedDot);
    }

    public HaggleRemindListFragment() {

    }

    public HaggleRemindListFragment(OnRefreshRedDot onRefreshRedDot) {
        this.onRefreshRedDot = onRefreshRedDot;
    }

    /**
     * Stored in the arguments bundle, creating one if needed, so the value is read in
     * onCreateScaffoldView and survives recreation; Android allows setArguments only before the
     * fragment's state is saved, so call this before attaching.
     */
    public void setStatus(int status) {
        Bundle bundle = getArguments();

        if (bundle == null) {
            bundle = new Bundle();
            setArguments(bundle);
        }
        bundle.putInt("status", status);
    }

    /**
     * A keyword equal to the stored one is ignored; a null stored value always counts as a change,
     * so the first call always stores and resets paging. Before the fragment is added, only the
     * values and page are updated.
     */
    public void setKeyWord(String keyWord, int searchType) {
        if (this.keyWord == null || !this.keyWord.equals(keyWord)) {
            this.keyWord = keyWord;
            this.searchType = searchType;
            pageNo = 1;
            if (isAdded()) {
                getHaggleList();
            }
        }
    }

    /**
     * A changed id resets paging and reloads if the fragment is added; otherwise the initial
     * request in onCreateScaffoldView uses the stored id.
     */
    public void setAppId(int appId) {
        if (this.appId != appId) {
            this.appId = appId;
            pageNo = 1;
            if (isAdded()) {
                getHaggleList();
            }
        }
    }

    int searchType;

    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(rootView, inflater, container, savedInstanceState);

        // Status must be read before getItemViewBinder runs, because the binder is built with the
        // status value.
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt("status", 0);
        }

        viewBinding = CommonSmartRefreshLayoutBinding.inflate(inflater);
        setContentLayout(viewBinding);

        // Load-more starts off and is switched on only by a response whose page says there is
        // more.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, which makes the response handler clear the
                // list before adding rows.
                pageNo = 1;
                getHaggleList();
            }
        });
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No reset here: pageNo was already advanced by the previous response, so this
                // fetches the next page and appends it.
                getHaggleList();
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        haggleAdapter = new MultiTypeAdapter(dataList);
        haggleAdapter.register(HaggleRemindListResult.RowsInfo.class, getItemViewBinder());
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getViewContext(), R.drawable.divider_transparent_12), true));
        viewBinding.recyclerView.setAdapter(haggleAdapter);

        // The API must exist before requestData, because getHaggleList calls it at once.
        haggleApi = HttpUtil.getInstance().createApi(HaggleApi.class);
        requestData();
    }

    /**
     * Protected so a subclass can supply its own row binder; this one passes accept and refuse
     * through to the base binder and adds navigation on item click.
     */
    protected ItemViewBinder<HaggleRemindListResult.RowsInfo, ?> getItemViewBinder() {
        return new MyHaggleRemindViewBinder(status) {
            @Override
            public void onRefused(HaggleRemindListResult.RowsInfo rowsInfo) {
                super.onRefused(rowsInfo);
            }

            @Override
            public void onAccept(HaggleRemindListResult.RowsInfo rowsInfo) {
                super.onAccept(rowsInfo);
            }

            @Override
            public void onClickItem(HaggleRemindListResult.RowsInfo rowsInfo) {
                super.onClickItem(rowsInfo);
                // The detail screen gets the product's game and trade ids plus the row id as the
                // box id.
                Intent intent = new Intent(getContext(), MyHaggleRemindActivity.class);
                intent.putExtra("appId", rowsInfo.getProduct().getAppId());
                intent.putExtra("tradeId", rowsInfo.getProduct().getTradeId());
                intent.putExtra("boxId", rowsInfo.getId());
                getContext().startActivity(intent);
                // The row is marked read locally without a server call, then the list and the
                // host's tab badge are redrawn.
                rowsInfo.hasUnread = 0;
                haggleAdapter.notifyDataSetChanged();

                refreshRedDot();
            }
        };
    }

    /**
     * Returns at the first row with hasUnread equal to 1; with no response yet or no rows, it
     * reports false so the host clears the badge.
     */
    public void refreshRedDot() {
        boolean useRedDot = false;
        // 是否存在需要显示红点的消息
        if (haggleRemindListResult != null && haggleRemindListResult.getRows() != null) {
            for (HaggleRemindListResult.RowsInfo rowsInfo : haggleRemindListResult.getRows()) {
                if (rowsInfo.hasUnread == 1) {
                    useRedDot = true;
                    break;
                }
            }
        }

        if (onRefreshRedDot != null) {
            onRefreshRedDot.onShowRedDot(useRedDot);
        }
    }

    /**
     * The dialog cannot be dismissed by touching outside it; the accept button records the action
     * label for tracking before starting the request.
     */
    protected void showAcceptHaggleDialog(ReceiveHaggleItem item) {
        ButtonItem cancelItem = new ButtonItem("取消");
        ButtonItem acceptItem = new ButtonItem("接受还价") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                actionResult = "接受还价";
                doAcceptHaggle(item.getOrderId());
            }
        };

        SimpleDialog.with(getContext())
                .setCancelable(false)
                .setMessage("是否接受该还价？")
                .setLeftItem(cancelItem)
                .setRightItem(acceptItem)
                .show();
    }

    /**
     * The progress dialog is dismissed in doFinally, so it closes on success and on error alike;
     * tracking runs inside onResponse before the result is checked, so both accepted and failed
     * answers are reported.
     */
    private void doAcceptHaggle(int orderId) {
        AppObserver2<BaseResult<AcceptHaggleInfo>> observer = new AppObserver2<BaseResult<AcceptHaggleInfo>>(HaggleRemindListFragment.this) {
            @Override
            public void onResponse(BaseResult<AcceptHaggleInfo> acceptHaggleInfoBaseResult) {
                tempBaseResult = acceptHaggleInfoBaseResult;
                addTrack(acceptHaggleInfoBaseResult);
                if (acceptHaggleInfoBaseResult.isSuccess()) {
                    // On success the user must press the button; it reloads page 1 and opens the
                    // order detail using the order id from the response data, with 2 as the detail
                    // type.
                    ButtonItem buttonItem = new ButtonItem("立即前往") {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            super.onClick(dialog, view);
                            pageNo = 1;
                            getHaggleList();
                            CommonUtil.goBuyerOrSellerOrderDetail(getActivity(), 2, acceptHaggleInfoBaseResult.getData().orderId);
                        }
                    };

                    SimpleDialog.with(getContext())
                            .setCancelable(false)
                            .setMessage(acceptHaggleInfoBaseResult.getMessage())
                            .setRightItem(buttonItem)
                            .show();
                } else {
                    // A failed accept only shows the server's message; the list is not reloaded.
                    ButtonItem buttonItem = new ButtonItem("好的");
                    SimpleDialog.with(getContext())
                            .setMessage(acceptHaggleInfoBaseResult.getMessage())
                            .setRightItem(buttonItem)
                            .show();
                }
            }
        };
        ProgressDialogHelper.show(getContext(), "请求中");
        HaggleOrderInfo params = new HaggleOrderInfo(orderId);
        haggleApi.acceptHaggle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }

    /**
     * Shows the loading state first; getHaggleList later replaces it with the content, blank or
     * network-error state.
     */
    @Override
    public void requestData() {
        super.requestData();

        showLoadingLayout();
        getHaggleList();
    }

    /**
     * Clears the isSelect flag on every preset and custom reason, so a reason chosen earlier does
     * not show as selected when the dialog opens again.
     */
    protected void openRefusedDialog(ReceiveHaggleItem item) {
        if (receiveHaggleList != null && receiveHaggleList.reasonList != null) {
            //初始化
            for (RefuseHaggleReasonItem reasonItem : this.receiveHaggleList.reasonList) {
                reasonItem.isSelect = false;
            }
            for (RefuseHaggleReasonItem reasonItem : this.receiveHaggleList.rejectCustomReasons) {
                reasonItem.isSelect = false;
            }
        }
        RefuseHaggleReasonDialog.OnReasonSelect onReasonSelect = new RefuseHaggleReasonDialog.OnReasonSelect() {
            @Override
            public void onOpenHaggle(RejectTargetParam rejectTargetParam) {

            }

            @Override
            public void onCloseHaggle(RejectTargetParam rejectTargetParam) {

            }

            @Override
            public void onReason(int rejectTarget, String message, int rejectReason) {

            }

            @Override
            public void onSetHaggleBottomPrice(boolean
                                                       isClose, JsonObject jsonObject, RefuseHaggleReasonItem item) {

            }
        };

        // The dialog gets the reason lists and the tracked item, and reports the user's choices
        // through the OnReasonSelect callbacks above.
        RefuseHaggleReasonDialog refuseDialog = new RefuseHaggleReasonDialog(getContext(), receiveHaggleList, receiveHaggleItem, onReasonSelect);
        refuseDialog.show();
    }

    /**
     * Sends one order id in the refuse request; the message argument goes into the request's
     * amount field, and reject_user is passed through unchanged.
     */
    protected void refuseHaggle(int orderId, int refuseReason, String message, int reject_user) {
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                tempBaseResult = baseResult;
                if (baseResult.isSuccess()) {
                    ToastHelper.showToast(getContext(), "拒绝成功，如不想被打扰可前往偏好设置关闭还价");
                    // After a successful refuse the list restarts at page 1, so the refused entry
                    // drops out if the server no longer returns it.
                    pageNo = 1;
                    getHaggleList();
                } else {
                    ToastHelper.showToast(getContext(), baseResult.getMessage());
                }
            }
        };
        // Runs after the response on success or error: it closes the progress dialog and tracks
        // whatever tempBaseResult holds at that point.
        Action doFinally = new Action() {
            @Override
            public void run() throws Exception {
                ProgressDialogHelper.dismiss();
                addTrack(tempBaseResult);
            }
        };
        ProgressDialogHelper.show(getContext(), "请求中");
        HaggleRefuseOrderInfo params = new HaggleRefuseOrderInfo();
        params.add(orderId);
        params.reason = refuseReason;
        params.amount = message;
        params.reject_user = reject_user;
        haggleApi.refuseHaggle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(doFinally)
                .subscribe(observer);
    }

    /**
     * Uses 0.0 as the price when the max price cannot be parsed: "12.50" becomes 12.5, while text
     * such as "abc", or a null value, throws inside the try and leaves 0.0.
     */
    private void addTrack(BaseResult baseResult) {
        if (receiveHaggleItem == null) {
            return;
        }
        double maxPrice = 0.00;
        try {
            maxPrice = Double.parseDouble(receiveHaggleItem.getMaxPrice());
        } catch (Exception e) {

        }

        responseBargainTrack(receiveHaggleItem.getTradeId(), receiveHaggleItem.getOrderId() + "",
                "还价预购", maxPrice, actionResult, baseResult);
    }

    /**
     * Looks up trade info for the single trade id, then hands that info and all the bargain
     * details to YG for reporting; the observer's disposable is registered with the fragment.
     */
    private void responseBargainTrack(long tradeId, String orderId, String orderType,
                                      double orderPrice, String bargainResults, BaseResult data) {
        List<Long> tradeIds = new ArrayList<>();
        tradeIds.add(tradeId);
        AppObserver2<BaseResult<ObtarenTradeInfo>> observer = new AppObserver2<BaseResult<ObtarenTradeInfo>>(HaggleRemindListFragment.this) {
            @Override
            public void onResponse(BaseResult<ObtarenTradeInfo> tradInfo) {
                YG.responseBargainTrack(getContext(), tradInfo, orderId, orderType, orderPrice, bargainResults, data);
            }
        };
        addDisposable(observer.getDisposable());
        YG.getTradList(observer, tradeIds);
    }

    protected void getHaggleList() {
        AppObserver2<BaseResult<HaggleRemindListResult>> observer = new AppObserver2<BaseResult<HaggleRemindListResult>>(this) {
            @Override
            public void onResponse(BaseResult<HaggleRemindListResult> haggleItemBaseResult) {
                // Stored before the success check, so even a failed response replaces the data the
                // red-dot check uses.
                haggleRemindListResult = haggleItemBaseResult.getData();
                // pageNo is read when the response arrives: the first page clears the old rows
                // before the outcome is known, so a failed first page leaves the list empty.
                if (pageNo == 1) {
                    dataList.clear();
                }

                // A success or code -1 both go down the normal path, where code -1 with no rows
                // ends in the blank state; any other code shows the server message, redraws and
                // leaves the layout state unchanged.
                if (!(haggleItemBaseResult.isSuccess() || haggleItemBaseResult.getCode() == -1)) {
                    ToastHelper.showToast(getContext(), haggleItemBaseResult.getMessage());
                    haggleAdapter.notifyDataSetChanged();
                } else {
                    // When a page has no rows, neither the load-more setting nor pageNo changes.
                    if (haggleItemBaseResult.getData() != null && CommonUtil.unEmpty(haggleItemBaseResult.getData().getRows())) {
                        dataList.addAll(haggleItemBaseResult.getData().getRows());
                        HaggleRemindListResult.PageInfo page = haggleItemBaseResult.getData().getPage();
                        // Example: page 1 with isMore 1 enables load-more and sets pageNo to 2; if
                        // page 2 then returns isMore 0, load-more turns off and pageNo stays 2.
                        if (page != null && page.getIsMore() == 1) {
                            viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                            pageNo++;
                        } else {
                            viewBinding.smartRefreshLayout.setEnableLoadMore(false);
                        }
                    }

                    haggleAdapter.notifyDataSetChanged();
                    if (CommonUtil.unEmpty(dataList)) {
                        showContentLayout();
                    } else {
                        showBlankLayout("暂无留言，仅展示24小时内留言");
                    }

                    // Only successful loads update the badge; a failed load leaves the host's
                    // badge as it was.
                    refreshRedDot();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };

        // Parameters are built as a Gson object and converted to a fastjson object through its
        // JSON text, since the API takes the fastjson type.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page_no", pageNo);
        jsonObject.addProperty("dialog_type", status);
        jsonObject.addProperty("app_id", appId);
        JSONObject params = JSON.parseObject(jsonObject.toString());

        // doFinally stops both the refresh and the load-more animations whether the request
        // succeeds or fails, so neither indicator stays spinning.
        haggleApi.getRemindList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                })
                .subscribe(observer);
    }

    @Override
    public String getPageTitle() {
        return "还价留言";
    }


}
