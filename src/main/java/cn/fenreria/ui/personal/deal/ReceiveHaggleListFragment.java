package cn.fenreria.ui.personal.deal;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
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
import cn.fenreria.entity.PageBean;
import cn.fenreria.entity.request.HaggleOrderInfo;
import cn.fenreria.entity.request.HaggleRefuseOrderInfo;
import cn.fenreria.entity.request.ReceiveHaggleInfo;
import cn.fenreria.entity.request.RejectTargetParam;
import cn.fenreria.entity.result.AcceptHaggleInfo;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.ReceiveHaggleItem;
import cn.fenreria.entity.result.ReceiveHaggleList;
import cn.fenreria.entity.result.RefuseHaggleReasonItem;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HaggleApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.MyHaggleViewBinder;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.RefuseHaggleReasonDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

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

/**
 * Haggles received on the seller's items, one page of them per status (setStatus before the view
 * is built): the seller can accept or refuse each, and the refuse dialog can also block the buyer
 * or set a bottom price. WaitHaggleListFragment is the pending variant.
 */
public class ReceiveHaggleListFragment extends SmartFragment {
    protected MultiTypeAdapter haggleAdapter;
    protected final ArrayList<ReceiveHaggleItem> dataList = new ArrayList<>();
    /**
     * The last response: the refuse reasons and the user's own reasons.
     */
    protected ReceiveHaggleList receiveHaggleList;
    /**
     * Given to the haggle-set dialog: the same refuse reasons, with custom reasons that the
     * caller rebuilds for the item being set.
     */
    protected ReceiveHaggleList receiveHaggleList1 = newDialogList(null);
    /**
     * The item the last action was taken on; tracking reads it.
     */
    protected ReceiveHaggleItem receiveHaggleItem;
    /**
     * What the last action was, e.g. "接受还价" or "拒绝", sent with the tracking event.
     */
    protected String actionResult = "";
    protected int pageNo = 1;
    protected int status;
    private HaggleApi haggleApi;
    private CommonSmartRefreshLayoutBinding viewBinding;
    private String keyWord = null;
    private int searchType;
    private int appId = GameAppEnum.ALL.getCode();
    private BaseResult tempBaseResult;

    /**
     * Kept in the arguments so it survives the fragment being recreated; read when the view is
     * built.
     */
    public void setStatus(int status) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            setArguments(bundle);
        }
        bundle.putInt("status", status);
    }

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

    public void setAppId(int appId) {
        if (this.appId != appId) {
            this.appId = appId;
            pageNo = 1;
            if (isAdded()) {
                getHaggleList();
            }
        }
    }

    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(rootView, inflater, container, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt("status", 0);
        }

        viewBinding = CommonSmartRefreshLayoutBinding.inflate(inflater);
        setContentLayout(viewBinding);

        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                getHaggleList();
            }
        });
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getHaggleList();
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        haggleAdapter = new MultiTypeAdapter(dataList);
        haggleAdapter.register(ReceiveHaggleItem.class, getItemViewBinder());
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getViewContext(), R.drawable.divider_transparent_12), true));
        viewBinding.recyclerView.setAdapter(haggleAdapter);

        haggleApi = HttpUtil.getInstance().createApi(HaggleApi.class);
        requestData();
    }

    protected ItemViewBinder<ReceiveHaggleItem, ?> getItemViewBinder() {
        return new MyHaggleViewBinder(status) {
            @Override
            public void onRefused(ReceiveHaggleItem item) {
                super.onRefused(item);
                receiveHaggleItem = item;
                openRefusedDialog(item);
            }

            @Override
            public void onAccept(ReceiveHaggleItem item) {
                super.onAccept(item);
                receiveHaggleItem = item;
                showAcceptHaggleDialog(item);
            }
        };
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        getHaggleList();
    }

    public void getHaggleList() {
        if (haggleApi == null) return;
        AppObserver2<BaseResult<ReceiveHaggleList>> observer = new AppObserver2<BaseResult<ReceiveHaggleList>>(this) {
            @Override
            public void onResponse(BaseResult<ReceiveHaggleList> result) {
                if (!result.isSuccess()) {
                    ToastHelper.showToast(getContext(), result.getMessage());
                    return;
                }
                ReceiveHaggleList data = result.getData();
                if (pageNo == 1) {
                    dataList.clear();
                }
                if (data != null) {
                    receiveHaggleList = data;
                    receiveHaggleList1 = newDialogList(data);
                    if (CommonUtil.unEmpty(data.rows)) {
                        dataList.addAll(data.rows);
                    }
                    PageBean page = data.page;
                    // Load-more is on, and the page advances, only while the server reports more.
                    if (CommonUtil.unEmpty(data.rows) && page != null && page.hasMore()) {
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
                    showBlankLayout("暂无还价");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };

        ReceiveHaggleInfo info = new ReceiveHaggleInfo();
        info.status = status;
        info.page_no = pageNo;
        info.app_id = appId;
        info.name = keyWord;
        haggleApi.getReceiveHaggleList(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                })
                .subscribe(observer);
    }

    /**
     * A list for the haggle-set dialog with the response's refuse reasons and its own, empty list
     * of custom reasons.
     */
    private static ReceiveHaggleList newDialogList(ReceiveHaggleList source) {
        ReceiveHaggleList list = new ReceiveHaggleList();
        list.reasonList = source != null && source.reasonList != null ? source.reasonList : new ArrayList<>();
        list.rejectCustomReasons = new ArrayList<>();
        return list;
    }

    protected void openRefusedDialog(ReceiveHaggleItem item) {
        // Clears every selection flag so the dialog opens with no reason preselected.
        if (receiveHaggleList != null) {
            if (receiveHaggleList.reasonList != null) {
                for (RefuseHaggleReasonItem reasonItem : receiveHaggleList.reasonList) {
                    reasonItem.isSelect = false;
                }
            }
            if (receiveHaggleList.rejectCustomReasons != null) {
                for (RefuseHaggleReasonItem reasonItem : receiveHaggleList.rejectCustomReasons) {
                    reasonItem.isSelect = false;
                }
            }
        }
        RefuseHaggleReasonDialog.OnReasonSelect onReasonSelect = new RefuseHaggleReasonDialog.OnReasonSelect() {
            @Override
            public void onReason(int reason, String remark, int findSeller) {
                actionResult = "拒绝";
                refuseHaggle(item.getOrderId(), reason, remark, findSeller);
            }

            @Override
            public void onSetHaggleBottomPrice(boolean isOpen, JsonObject jsonObject, RefuseHaggleReasonItem reasonItem) {
                setHaggleBottomPrice(isOpen, jsonObject);
            }

            @Override
            public void onOpenHaggle(RejectTargetParam param) {
                openHaggle(param);
            }

            @Override
            public void onCloseHaggle(RejectTargetParam param) {
                closeHaggle(param);
            }
        };
        new RefuseHaggleReasonDialog(getContext(), receiveHaggleList, item, onReasonSelect).show();
    }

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

    private void doAcceptHaggle(int orderId) {
        AppObserver2<BaseResult<AcceptHaggleInfo>> observer = new AppObserver2<BaseResult<AcceptHaggleInfo>>(this) {
            @Override
            public void onResponse(BaseResult<AcceptHaggleInfo> result) {
                tempBaseResult = result;
                addTrack(result);
                if (result.isSuccess()) {
                    ButtonItem buttonItem = new ButtonItem("立即前往") {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            super.onClick(dialog, view);
                            pageNo = 1;
                            getHaggleList();
                            if (result.getData() != null) {
                                CommonUtil.goBuyerOrSellerOrderDetail(getActivity(), 2, result.getData().orderId);
                            }
                        }
                    };
                    SimpleDialog.with(getContext())
                            .setCancelable(false)
                            .setMessage(result.getMessage())
                            .setRightItem(buttonItem)
                            .show();
                } else {
                    SimpleDialog.with(getContext())
                            .setMessage(result.getMessage())
                            .setRightItem(new ButtonItem("好的"))
                            .show();
                }
            }
        };
        ProgressDialogHelper.show(getContext(), "请求中");
        haggleApi.acceptHaggle(new HaggleOrderInfo(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }

    protected void refuseHaggle(int orderId, int refuseReason, String message, int rejectUser) {
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                tempBaseResult = baseResult;
                if (baseResult.isSuccess()) {
                    ToastHelper.showToast(getContext(), "拒绝成功，如不想被打扰可前往偏好设置关闭还价");
                    pageNo = 1;
                    getHaggleList();
                } else {
                    ToastHelper.showToast(getContext(), baseResult.getMessage());
                }
            }
        };
        Action doFinally = () -> {
            ProgressDialogHelper.dismiss();
            addTrack(tempBaseResult);
        };
        ProgressDialogHelper.show(getContext(), "请求中");
        HaggleRefuseOrderInfo params = new HaggleRefuseOrderInfo();
        params.add(orderId);
        params.reason = refuseReason;
        params.amount = message;
        params.reject_user = rejectUser;
        haggleApi.refuseHaggle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(doFinally)
                .subscribe(observer);
    }

    /**
     * Stops this buyer's haggles: the buyer goes on the seller's reject list.
     */
    protected void closeHaggle(RejectTargetParam param) {
        ProgressDialogHelper.show(getContext(), "请求中");
        addDisposable(haggleApi.postRejectTarget(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(result -> ToastHelper.showToast(getContext(), result.getMessage()),
                        throwable -> ToastHelper.showToast(getContext(), R.string.networkError)));
    }

    /**
     * Takes the buyer off the seller's reject list again.
     */
    protected void openHaggle(RejectTargetParam param) {
        ProgressDialogHelper.show(getContext(), "请求中");
        addDisposable(haggleApi.delRejectTarget(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(result -> ToastHelper.showToast(getContext(), result.getMessage()),
                        throwable -> ToastHelper.showToast(getContext(), R.string.networkError)));
    }

    /**
     * Sends the item's bottom price from the dialog: with isOpen true params carry the price to
     * set, with false only the trade id, which clears it. The list reloads after a success.
     */
    protected void setHaggleBottomPrice(boolean isOpen, JsonObject params) {
        ProgressDialogHelper.show(getContext(), "请求中");
        addDisposable(haggleApi.haggleBottomPrice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(result -> {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        ToastHelper.showToast(getContext(), result.getMessage());
                    }
                    if (result.isSuccess()) {
                        pageNo = 1;
                        getHaggleList();
                    }
                }, throwable -> ToastHelper.showToast(getContext(), R.string.networkError)));
    }

    private void addTrack(BaseResult baseResult) {
        if (receiveHaggleItem == null) {
            return;
        }
        double maxPrice = 0.00;
        try {
            maxPrice = Double.parseDouble(receiveHaggleItem.getMaxPrice());
        } catch (Exception ignored) {
        }
        List<Long> tradeIds = new ArrayList<>();
        tradeIds.add(receiveHaggleItem.getTradeId());
        String orderId = receiveHaggleItem.getOrderId() + "";
        double orderPrice = maxPrice;
        String bargainResults = actionResult;
        AppObserver2<BaseResult<ObtarenTradeInfo>> observer = new AppObserver2<BaseResult<ObtarenTradeInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ObtarenTradeInfo> tradInfo) {
                YG.responseBargainTrack(getContext(), tradInfo, orderId, "还价预购", orderPrice, bargainResults, baseResult);
            }
        };
        addDisposable(observer.getDisposable());
        YG.getTradList(observer, tradeIds);
    }

    @Override
    public String getPageTitle() {
        return "还价管理";
    }
}
