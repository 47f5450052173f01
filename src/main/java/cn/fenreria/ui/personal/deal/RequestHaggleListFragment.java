/*
 * Shows the user's haggle orders for one status as a paged list, with pull-to-refresh, load-more,
 * a countdown ticking every second, and actions on each row. The filters are `status` (from
 * arguments), `keyWord` with `searchType`, and `appId`. Changing the keyword or game resets to
 * page 1 and reloads once the fragment is added. `getHaggleList` is the single loader: a page-1
 * reply replaces `dataList`, later pages append to it, and `pageNo` advances only when the server
 * reports more. Row callbacks lead to cancelling (after confirmation, then reloading page 1),
 * urging the seller, or checking the haggle before opening the payment screen.
 */
package cn.fenreria.ui.personal.deal;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.Config;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.CommonSmartRefreshLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.PageBean;
import cn.fenreria.entity.request.HaggleInfo;
import cn.fenreria.entity.request.HaggleListParam;
import cn.fenreria.entity.request.HaggleOrderInfo;
import cn.fenreria.entity.request.HaggleUrgeParam;
import cn.fenreria.entity.request.PurchaseHint;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.Footmark;
import cn.fenreria.entity.result.HagglePrice;
import cn.fenreria.entity.result.RequestHaggleList;
import cn.fenreria.footmark.FootmarkManger;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HaggleApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.HaggleItemViewBinder;
import cn.fenreria.provider.NoticeViewBinder;
import cn.fenreria.ui.common.CopyWebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.market.HagglePaymentActivity;
import cn.fenreria.ui.personal.ScoreMarketActivity;
import cn.fenreria.ui.personal.setting.PreferenceActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

public class RequestHaggleListFragment extends SmartFragment {
    private CommonSmartRefreshLayoutBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;

    /**
     * Holds mixed items: an optional `PurchaseHint` first, then `RequestHaggleList.Rows`. The
     * adapter, the countdown and the urge lookup all read this one list.
     */
    private final ArrayList<Object> dataList = new ArrayList<>();

    /**
     * Null means no keyword has ever been set. `setKeyWord` and `onActivityCreated` both rely on
     * that distinction.
     */
    private String keyWord = null;
    /**
     * The page the next request asks for. The value 1 means the reply replaces the list rather
     * than extending it.
     */
    private int pageNo = 1;
    private int appId = GameAppEnum.ALL.getCode();
    private HaggleApi haggleApi;

    int searchType;

    private int status;

    /**
     * The status goes into the arguments, not the field. `onCreateScaffoldView` copies it into
     * `status`, so it must be called before the view is created to affect the first request.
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
        // Only a changed keyword triggers work, and the first call always passes because `keyWord`
        // starts null. For example, `setKeyWord("ak", 1)` followed by `setKeyWord("ak", 0)` leaves
        // `searchType` at 1.
        if (this.keyWord == null || !this.keyWord.equals(keyWord)) {
            this.keyWord = keyWord;
            this.searchType = searchType;
            this.pageNo = 1;
            // When the fragment is not yet added, the values are only stored, and the first
            // request made at view creation uses them.
            if (this.isAdded()) {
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
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);

        viewBinding = CommonSmartRefreshLayoutBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);

        // Load-more stays off until a reply reports that more pages exist.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting `pageNo` before the load makes the reply clear the list instead of
                // appending to it.
                pageNo = 1;
                getHaggleList();
            }
        });

        viewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Relies on `pageNo` having already been advanced by the previous reply.
                getHaggleList();
            }
        });


        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(PurchaseHint.class, new NoticeViewBinder() {
            @Override
            public void clickNotice() {
                Intent intent = new Intent(getActivity(), PreferenceActivity.class);
                startActivity(intent);
            }
        });

        multiTypeAdapter.register(RequestHaggleList.Rows.class, new HaggleItemViewBinder() {
            @Override
            public void onItemClick(RequestHaggleList.Rows item) {
                super.onItemClick(item);
                FootmarkManger.getInstance().addFootmark(new Footmark(item.productId, 6));
                // The URL is the configured HTTP base, then the app id, a slash and the trade id.
                // For example, app 730 and trade 12 give base + "730/12".
                String url = Config.getAppConfig().getHttpApi() + item.appId + "/" + item.getTradeId();
                Intent intent = new Intent(getContext(), CopyWebBrowserActivity.class);
                intent.putExtra("extra_url", url);
                intent.putExtra("type", 3);
                intent.putExtra("product_id", item.productId);
                intent.putExtra("app_id", item.appId);
                startActivity(intent);
                //浏览商品详情埋点
                viewProductDetailsTrack(item.getTradeId() + "", getContext());
            }

            @Override
            public void showCancelHaggleDialog(int orderId) {
                super.showCancelHaggleDialog(orderId);
                RequestHaggleListFragment.this.showCancelHaggleDialog(orderId);
            }

            @Override
            public void checkHaggle(int productId, long tradeId, int appId) {
                super.checkHaggle(productId, tradeId, appId);
                RequestHaggleListFragment.this.checkHaggle(productId, tradeId, appId);
            }

            @Override
            public void haggleUrgeSeller(int orderId) {
                super.haggleUrgeSeller(orderId);
                RequestHaggleListFragment.this.haggleUrgeSeller(orderId);
            }
        });
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);


        haggleApi = HttpUtil.getInstance().createApi(HaggleApi.class);


        // Reads the value placed by `setStatus`. It stays 0 when the argument is absent.
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt("status", 0);
        }


        requestData();

        // Starts after the first request so the countdown works on whatever `dataList` holds at
        // each tick.
        startCountDown();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A keyword set before this point causes another list request here. With `keyWord` still
        // null, only the `requestData` call at view creation loads.
        if (keyWord != null) {
            getHaggleList();
        }
    }


    private void startCountDown() {
        // Ticks once per second, delivered on the main thread because it changes rows and the
        // adapter. The subscription is handed to `addDisposable`.
        Disposable disposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (dataList.size() > 0) {
                    for (Object data : dataList) {
                        if (data instanceof RequestHaggleList.Rows) {
                            RequestHaggleList.Rows item = (RequestHaggleList.Rows) data;
                            // Only rows whose result is 0 count down.
                            if (item.getResult() == 0) {
                                item.surplus--;
                                // When a row reaches zero it is clamped there and page 1 is
                                // reloaded. The break stops decrementing the remaining rows for
                                // this tick. For example, surplus 1 becomes 0, which triggers a
                                // reload.
                                if (item.surplus <= 0) {
                                    item.surplus = 0;
                                    pageNo = 1;
                                    getHaggleList();
                                    break;
                                }
                            }
                        }
                    }

                    // Redraws every row on each tick so the remaining times shown stay current.
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        });

        addDisposable(disposable);
    }

    //催卖家，通知卖家及时处理
    private void haggleUrgeSeller(int orderId) {
        Observer<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                // On success, the row whose id matches the order gets `urgeBtn` set to 2. The
                // server message is shown whether or not the request succeeded.
                if (result.isSuccess()) {
                    for (Object data : dataList) {
                        if (data instanceof RequestHaggleList.Rows) {
                            RequestHaggleList.Rows item = (RequestHaggleList.Rows) data;
                            if (item.getId() == orderId) {
                                item.urgeBtn = 2;
                                multiTypeAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
                ToastHelper.showToast(getActivity(), result.getMessage());
            }
        };
        haggleApi.haggleUrgeSeller(new HaggleUrgeParam(orderId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        getHaggleList();
    }

    /**
     * @Description: 浏览商品详情
     */
    private void viewProductDetailsTrack(String id, Context context) {
        YG.getTradList(new AppObserver<BaseResult<ObtarenTradeInfo>>(context) {
            @Override
            public void onResponse(BaseResult<ObtarenTradeInfo> result) {
                if (result.isSuccess()) {
                    YG.viewProductDetailsTrack(context, result.getData().rows, "饰品详情页", "我的还价");
                }
            }
        }, id);
    }

    /**
     * @Description: 搜索埋点
     */
    private void searchTrack(boolean isSearchResult) {
        // Tracking happens only for a non-empty keyword on the status-0 list. A `searchType` of 1
        // is labelled as a history search, and any other value as manual input.
        if (TextUtils.isEmpty(keyWord)) return;//关键词为空不埋点
        if (status == 0) {//仅status为0时执行搜索埋点
            String method = "手动输入";
            if (searchType == 0) {
                method = "手动输入";
            } else if (searchType == 1) {
                method = "历史搜索";
            }
            YG.searchTrack(getContext(), keyWord, isSearchResult, method, "我的还价");
        }
    }

    private void getHaggleList() {
        // Captures the page at call time, so a reply is handled against the page it asked for even
        // if `pageNo` is reset by another request in the meantime.
        final int requestPage = pageNo;
        Observer<BaseResult<RequestHaggleList>> observer = new AppObserver2<BaseResult<RequestHaggleList>>(this) {
            @Override
            public void onResponse(BaseResult<RequestHaggleList> result) {
                if (result.isSuccess()) {
                    RequestHaggleList data = result.getData();
                    // requestPage is the page this reply answers. Page 1 replaces the whole list and
                    // puts the auto-receipt hint, if any, at the top.
                    if (requestPage == 1) {
                        dataList.clear();
                        if (data != null && !TextUtils.isEmpty(data.autoReceiptTips)) {
                            PurchaseHint hint = new PurchaseHint();
                            hint.setHint(data.autoReceiptTips);
                            dataList.add(hint);
                        }
                    }
                    // When the reply has rows, the search is tracked with a result, the rows are
                    // appended, and load-more is set from the page info.
                    if (data != null && CommonUtil.unEmpty(data.getRows())) {
                        searchTrack(true);
                        dataList.addAll(result.getData().getRows());
                        PageBean page = result.getData().getPage();
                        if (page != null && page.hasMore()) {
                            viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                            // `pageNo` is derived from the captured page rather than incremented.
                            // For example, a reply to page 2 that reports more sets `pageNo` to 3.
                            // Without more pages, `pageNo` is left unchanged and load-more is
                            // switched off.
                            pageNo = requestPage + 1;
                        } else {
                            viewBinding.smartRefreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        searchTrack(false);
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                    // A list holding only the hint counts as non-empty, so the content layout
                    // shows even when there are no rows.
                    if (CommonUtil.unEmpty(dataList)) {
                        showContentLayout();
                    } else {
                        searchTrack(false);
                        showBlankLayout("暂无还价");
                    }
                } else {
                    // An unsuccessful reply leaves the current list and layout untouched and only
                    // shows the message.
                    ToastHelper.showToast(getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showNetworkExceptionLayout();
            }
        };

        // The parameters are taken from the current fields when the request is sent, not when the
        // reply arrives.
        HaggleListParam haggleListParam = new HaggleListParam();
        haggleListParam.status = status;
        haggleListParam.page_no = pageNo;
        haggleListParam.market_name = keyWord;
        haggleListParam.app_id = appId;

        // `doFinally` ends both the refresh and load-more indicators on success, on error or on
        // disposal.
        haggleApi.getHaggleList(haggleListParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            viewBinding.smartRefreshLayout.finishRefresh();
            viewBinding.smartRefreshLayout.finishLoadMore();
        }).subscribe(observer);
    }

    private void cancelHaggle(int orderId) {
        Observer<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                // Reloads from page 1 after any reply, successful or not, and shows its message.
                ToastHelper.showToast(getContext(), result.getMessage());
                pageNo = 1;
                getHaggleList();
            }
        };

        HaggleOrderInfo haggleOrderInfo = new HaggleOrderInfo(orderId);
        haggleApi.cancelHaggle(haggleOrderInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    private void showCancelHaggleDialog(int orderId) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel request is sent when the confirm button is tapped. The click-tracking
                // call is wrapped so that any failure in it cannot escape the click handler.
                cancelHaggle(orderId);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        };
        ButtonItem left = new ButtonItem("确定", listener);
        ButtonItem right = new ButtonItem("取消");
        // The left button confirms the cancel and the right one only closes the dialog.
        SimpleDialog.with(getContext()).setMessage("是否确认取消本次还价？累计取消10次后将无法再对该商品发起还价。").setLeftItem(left).setRightItem(right).show();
    }

    private void checkHaggle(int productId, long tradeId, int appId) {
        Observer<BaseResult<HagglePrice>> observer = new AppObserver2<BaseResult<HagglePrice>>(this) {
            @Override
            public void onResponse(BaseResult<HagglePrice> response) {
                if (response.isSuccess()) {
                    HagglePrice data = response.getData();
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), HagglePaymentActivity.class);
                    intent.putExtra("PRODUCT_ID", productId);
                    intent.putExtra("TRADE_ID", tradeId);
                    intent.putExtra("APP_ID", appId);
                    // The price data is passed to `HagglePaymentActivity` as a JSON string
                    // produced by Gson.
                    intent.putExtra("DATA", new Gson().toJson(data));
                    startActivity(intent);
                } else {
                    // This one error code gets a dialog whose right button opens
                    // `ScoreMarketActivity` with index 2. Every other failure only shows a toast.
                    if (response.getCode() == IgxeErrorCode.CODE800010) {
                        ButtonItem cancelButton = new ButtonItem("取消");
                        ButtonItem orderButton = new ButtonItem("立即前往") {
                            @Override
                            public void onClick(Dialog dialog, View view) {
                                super.onClick(dialog, view);
                                Intent intent = new Intent(getActivity(), ScoreMarketActivity.class);
                                intent.putExtra("index", 2);
                                startActivity(intent);
                            }
                        };

                        SimpleDialog simpleDialog = SimpleDialog.with(getContext()).setMessage(response.getMessage())
                                .setLeftItem(cancelButton)
                                .setRightItem(orderButton);
                        simpleDialog.show();
                    } else {
                        ToastHelper.showToast(getActivity(), response.getMessage());
                    }
                }

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastHelper.showToast(getActivity(), R.string.networkError);
            }
        };

        // Only the trade id is sent in the request; `productId` and `appId` are used just for the
        // payment intent.
        HaggleInfo info = new HaggleInfo();
        info.trade_id = tradeId;
        haggleApi.checkHaggle(info).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
