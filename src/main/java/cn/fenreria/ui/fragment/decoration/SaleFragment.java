/*
 * Shows a paged list of items on sale inside a DecorationDetailActivity, which it casts
 * getActivity() to for the sale count, first trade id, cart count, bottom offset and retry.
 * loadSaleList is the one fetch path. Pull-to-refresh and ListRefreshEvent load page 1, which
 * replaces the list, and load-more asks for the next page, which is appended to the shared items
 * list behind the MultiTypeAdapter. Cart additions arrive as CartEvents over EventBus and mark the
 * row at the event's position, while openPayment checks account binding before opening the payment
 * screen. initView uses the adapter built in initData, so initData has to run first, and every
 * subscription is kept in disposables until onDestroy.
 */
package cn.fenreria.ui.fragment.decoration;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.listener.ItemActionListener;
import cn.fenreria.dialog.OfferRemindDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.SearchEmpty;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.result.GoodsSaleListResult;
import cn.fenreria.event.CartEvent;
import cn.fenreria.event.ListRefreshEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IDecorationRequest;
import cn.fenreria.http.iApi.IDibRequest;
import cn.fenreria.provider.DIBSellBeanViewBinder;
import cn.fenreria.provider.DecorationSaleViewBinder;
import cn.fenreria.provider.SearchEmptyViewBinder;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.personal.info.BindDibWebpageActivity;
import cn.fenreria.ui.shopping.cart.PaymentDIBActivity;
import cn.fenreria.util.CartErrorHandler;
import cn.fenreria.util.DensityUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.UserManager;
import cn.fenreria.view.SpaceItemDecoration;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belbeto.steam.service.SteamCommunityService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SaleFragment extends BaseFragment implements ItemActionListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    LinearLayoutManager layoutManager;

    /**
     * Only one of these two binders is created, chosen by gameType in initData.
     * decorationSaleBinder stays null when gameType is 3, and loadSaleList relies on that to skip
     * setAppId.
     */
    DecorationSaleViewBinder decorationSaleBinder;
    DIBSellBeanViewBinder dibSellBinder;
    /**
     * The current request. loadSaleList replaces it with the request it is given, and the refresh
     * and load-more listeners change its page number in place.
     */
    GoodsSaleRequest saleRequest;
    IDecorationRequest decorationRequest;
    IDibRequest dibRequest;
    MultiTypeAdapter adapter;
    private int gameType;
    /**
     * The page last requested. finishFailedLoad steps it back after a failed load-more, so the
     * next attempt asks for the same page again.
     */
    int pageNo = 1;
    /**
     * Backing list of the adapter. Cart handlers index into it by event position, so a position
     * only points at the right row until the next reload changes the list.
     */
    Items items;
    /**
     * Each subscription made here is added to this list so onDestroy can dispose whatever is still
     * running.
     */
    List<Disposable> disposables;
    int appId;
    com.hss01248.pagestate.PageManager pageState;

    /**
     * Sends the trade ids under the "trade_ids" key, runs the call on the io scheduler and
     * delivers the result on the main thread. It is the flatMap step of the pending-checked cart
     * path.
     */
    private ObservableSource<BaseResult> requestAddToCart(List<Integer> id){
        HashMap<String, List<Integer>> map = new HashMap<>();
        map.put("trade_ids", id);
        return decorationRequest.addToCart(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_sale_with_refresh;
    }

    /**
     * gameType travels in the arguments Bundle. initData reads it back from getArguments(), which
     * is null if the fragment is created without this factory.
     */
    public static SaleFragment newInstance(int gameType) {
        SaleFragment saleFragment = new SaleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameType", gameType);
        saleFragment.setArguments(bundle);
        return saleFragment;
    }


    /**
     * Type 1 sends the add-to-cart request itself. Type 2 only marks an existing row as added. Any
     * other type is ignored.
     */
    @Subscribe
    public void addToCart(CartEvent cartEvent) {
        if (cartEvent.getType() == 1) {
            // With no stored steam id, the request goes out at once and success is recorded with
            // setAdded. Otherwise a pending check runs first, and success is recorded with
            // setIs_add_shopping_cart(1).
            if (TextUtils.isEmpty(UserManager.getInstance().getSteamId())) {
                showProgress("正在加入购物车");
                HashMap<String,List<Integer>> map = new HashMap<>();
                map.put("trade_ids",cartEvent.getTradeIds());
                Disposable disposable = decorationRequest.addToCart(map)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(this::hideProgress)
                        .subscribe(result -> {
                                if (result.isSuccess()) {
                                    toast(result.getMessage());
                                    ((GoodsSaleListResult.RowsBean) items.get(cartEvent.getPosition())).setAdded(true);
                                    adapter.notifyDataSetChanged();
                                    ((DecorationDetailActivity) getActivity()).refreshCartCount();
                                } else {
                                    // A failure whose trimmed message equals the already-in-cart
                                    // text still marks the row as added, so the list matches the
                                    // server. The message is toasted either way.
                                    if ("已加入购物车".equals(result.getMessage().trim()))
                                    {
                                        ((GoodsSaleListResult.RowsBean) items.get(cartEvent.getPosition())).setAdded(true);
                                        adapter.notifyDataSetChanged();
                                    }

                                    toast(result.getMessage());
                                }
                        }, new HttpError());
                if (disposables != null) {
                    disposables.add(disposable);
                }
            } else {
                showProgress("正在加入购物车");
                // Emits the event once and moves it to the io scheduler, so the pending check
                // inside filter runs off the main thread.
                Disposable disposable = Observable.create((ObservableEmitter<CartEvent> e) -> e.onNext(cartEvent))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .filter(event -> {
                                /**
                                 * Steam 账号处于 pending 状态时不再加入购物车
                                 */
                                boolean isPending = SteamCommunityService.isPending(UserManager.getInstance().getSteamId(), UserManager.getInstance().getSteamCookie(), UserManager.getInstance().getSteamToken());
                                // Returning false drops the event. No request is sent and the
                                // subscribe callbacks never run, so the progress has to be hidden
                                // here.
                                if (isPending) {
                                    hideProgress();
                                    CartErrorHandler.showPendingDialog(getContext());
                                    return false;
                                }

                                return true;
                        })
                        .flatMap(event -> requestAddToCart(event.getTradeIds()))
                        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                                // No doFinally on this chain, so progress is hidden both here and
                                // in the error callback.
                                hideProgress();
                                if (result.isSuccess()) {
                                    toast(result.getMessage());
                                    ((GoodsSaleListResult.RowsBean) items.get(cartEvent.getPosition())).setIs_add_shopping_cart(1);
                                    adapter.notifyDataSetChanged();
                                    ((DecorationDetailActivity) getActivity()).refreshCartCount();
                                } else {
                                    if ("已加入购物车".equals(result.getMessage().trim()))
                                    {
                                        ((GoodsSaleListResult.RowsBean) items.get(cartEvent.getPosition())).setIs_add_shopping_cart(1);
                                        adapter.notifyDataSetChanged();
                                    }
                                    // Failures go to CartErrorHandler instead of a plain toast as
                                    // in the other branch.
                                    CartErrorHandler.handleFailure(getContext(), result);
                                }
                        }, throwable -> hideProgress());
                if (disposables != null) {
                    disposables.add(disposable);
                }

            }



        } else if (cartEvent.getType() == 2) {
            // -1 means there is no row to update.
            if (cartEvent.getPosition() == -1)
                return;

            ((GoodsSaleListResult.RowsBean) items.get(cartEvent.getPosition())).setIs_add_shopping_cart(1);
            adapter.notifyDataSetChanged();


        }
    }


    @Override
    public void initData() {
        super.initData();

        new OfferRemindDialog(getActivity());

        // items and adapter are created before initView, which attaches the adapter to the
        // RecyclerView.
        items = new Items();
        disposables = new ArrayList<>();
        gameType = getArguments().getInt("gameType");
        // Pairs with unregister in onDestroy, so CartEvent and ListRefreshEvent only reach a live
        // fragment.
        EventBus.getDefault().register(this);
        dibRequest = HttpUtil.getInstance().createApi(IDibRequest.class);
        decorationRequest = HttpUtil.getInstance().createApi(IDecorationRequest.class);
        adapter = new MultiTypeAdapter(items);
        // gameType 3 uses DIBSellBeanViewBinder, which gets this fragment as its listener and so
        // reaches openPayment. Other types use DecorationSaleViewBinder. Both branches register
        // SearchEmpty for the empty placeholder.
        if (gameType == 3)
        {
            dibSellBinder = new DIBSellBeanViewBinder(this);
            adapter.register(GoodsSaleListResult.RowsBean.class,dibSellBinder);
            adapter.register(SearchEmpty.class,new SearchEmptyViewBinder());
            saleRequest = new GoodsSaleRequest();

        }
        else
        {
            decorationSaleBinder = new DecorationSaleViewBinder(getActivity(), gameType);
            adapter.register(GoodsSaleListResult.RowsBean.class, decorationSaleBinder);
            adapter.register(SearchEmpty.class, new SearchEmptyViewBinder());
            saleRequest = new GoodsSaleRequest();

        }

        // Wraps refreshLayout in loading, content and error states. Retry shows loading and leaves
        // the reload to the activity's requestData.
        pageState = com.hss01248.pagestate.PageManager.generate(refreshLayout, true, new com.hss01248.pagestate.PageListener() {
            @Override
            public void onRetry(View view) {
                pageState.showLoading();
                ((DecorationDetailActivity) Objects.requireNonNull(getActivity())).requestData();
            }
        });


    }


    @Override
    public void initView() {
        super.initView();
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableNestedScroll(true);

        recyclerView.setAdapter(adapter);
        if (gameType == 3)
        {
            // Item spacing is only added for the gameType 3 list.
            recyclerView.addItemDecoration(new SpaceItemDecoration(getActivity(), R.dimen.x32));
        }

        // Increments before sending: on page 2, load-more asks for page 3. If that fails,
        // finishFailedLoad puts pageNo back to 2.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            saleRequest.setPage_no(++pageNo);
            loadSaleList(saleRequest);
        });
        // Resetting to page 1 makes the result handler clear the list instead of appending.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            saleRequest.setPage_no(pageNo);
            loadSaleList(saleRequest);
        });
    }

    @Override
    public void initViewFg() {
        super.initViewFg();
    }


    /**
     * Does nothing before the view is bound.
     */
    public void scrollToTop() {
        if (recyclerView != null)
            recyclerView.scrollToPosition(0);
    }


    public void showContent() {
        if (pageState != null) {
            pageState.showContent();
        }
    }


    /**
     * Unregistering and disposing stop further callbacks from touching items, the adapter or the
     * activity after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (disposables != null && disposables.size() > 0) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }

    }

    @Subscribe
    public void updataList(ListRefreshEvent listRefreshEvent) {
        // Reloads page 1 with the current filters. It is skipped until initData has created
        // saleRequest.
        if (saleRequest != null) {
            saleRequest.setPage_no(1);
            loadSaleList(saleRequest);
        }
    }


    public void loadSaleList(GoodsSaleRequest request) {
        // pageNo is taken from the request, so the result handler knows whether to replace or
        // append.
        this.saleRequest = request;
        pageNo = saleRequest.getPage_no();
        // Page 1 turns load-more back on, since an earlier empty page may have switched it off.
        if (pageNo == 1) {
            if (refreshLayout != null)
                refreshLayout.setEnableLoadMore(true);
        }
        // The binder receives the request's app id, and only the non-3 gameType path has a binder
        // for it.
        appId = saleRequest.getApp_id();
        if (decorationSaleBinder != null) {
            if (decorationSaleBinder == null) {
                decorationSaleBinder = new DecorationSaleViewBinder(getActivity(), gameType);
            }
            decorationSaleBinder.setAppId(appId);
        }

        if (decorationRequest == null) {
            decorationRequest = HttpUtil.getInstance().createApi(IDecorationRequest.class);
        }
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(true);
        }
        Disposable disposable = decorationRequest
                .getGoodsSaleList(saleRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    if (pageState != null) {
                        pageState.showContent();
                    }
                })
                .subscribe(result -> {
                    if (result.isSuccess() && items != null) {
                        // The first page clears old rows and passes the server's total to the
                        // activity as the sale count.
                        if (pageNo == 1) {
                            if (items != null) {
                                items.clear();
                            } else {
                                items = new Items();
                            }
                            refreshLayout.finishRefresh();
                            /**
                             * 设置在售总数
                             *
                             */
                            ((DecorationDetailActivity) getActivity()).setSaleCount(result.getData().getPage().getTotal());
                        } else {
                            refreshLayout.finishLoadMore();
                        }

                        // An empty later page turns load-more off without rolling pageNo back. For
                        // example, an empty page 3 leaves pageNo at 3 until the next refresh.
                        if (result.getData().getRows().size() == 0 && pageNo != 1) {
                            toast("没有更多数据了");
                            if (refreshLayout != null)
                                refreshLayout.setEnableLoadMore(false);
                        }

                        // An empty first page shows a single SearchEmpty placeholder and clears
                        // the activity's first trade id.
                        if (result.getData().getRows().size() == 0 && pageNo == 1) {
                            items.add(new SearchEmpty("暂无在售"));
                            ((DecorationDetailActivity) getActivity()).setFirstTradeId("");
                            if (refreshLayout != null)
                                refreshLayout.setEnableLoadMore(false);

                        } else {
                            items.addAll(result.getData().getRows());
                            if (pageNo == 1) {
                                // After page 1 fills, the first row's trade id is passed to the
                                // activity as a string.
                                if (items.size() > 0)
                                    ((DecorationDetailActivity) getActivity()).setFirstTradeId("" + ((GoodsSaleListResult.RowsBean) items.get(0)).getTrade_id());
                            }
                        }
                        // Once more than one page is loaded and the list holds over ten rows, the
                        // activity gets a bottom offset of 45dp converted to pixels.
                        if (pageNo > 1 && items.size() > 10) {
                            ((DecorationDetailActivity) getActivity()).setBottomOffset(DensityUtil.dp2px(45));
                        }
                        adapter.notifyDataSetChanged();
                        if (pageNo == 1) {
                            recyclerView.scrollToPosition(0);
                        }
                    } else if (!result.isSuccess()) {
                        // A success-false reply closes the refresh or load indicator, rolls the
                        // page back and shows the server message.
                        finishFailedLoad();
                        toast(result.getMessage());
                    }
                }, new HttpError(() -> {
                    // A network error does the same rollback and switches the page state to error,
                    // which offers retry.
                    finishFailedLoad();
                    if (pageState != null) {
                        pageState.showError();
                    }
                }));

        if (disposables != null) {
            disposables.add(disposable);
        }
    }

    /**
     * Closes whichever indicator matches pageNo, then undoes a load-more increment. For example, a
     * failed page 3 calls finishLoadMore and sets pageNo and the request back to 2. Page 1 is
     * never decremented.
     */
    private void finishFailedLoad() {
        if (refreshLayout != null) {
            if (pageNo == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        if (pageNo > 1) {
            pageNo--;
            saleRequest.setPage_no(pageNo);
        }
    }

    @Override
    public void onEmptyAction() {
    }

    /**
     * Checks account binding before opening the payment screen with the row at position, and that
     * row is read only after the check returns.
     */
    @Override
    public void openPayment(int position) {

        // 先验证绑定状态
        Disposable disposable = dibRequest.checkDibAccount()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        Intent intent = new Intent(getActivity(), PaymentDIBActivity.class);
                        intent.putExtra("bean", (GoodsSaleListResult.RowsBean) items.get(position));
                        startActivity(intent);
                    } else if (result.getCode() == 41009) {
                        DialogUtil.showConfirmDialog(getActivity(), "",result.getMessage() , "立即绑定", "取消", (dialog, which) -> {
                            dialog.dismiss();
                            Intent intent = new Intent(getActivity(), BindDibWebpageActivity.class);
                            intent.putExtra("extra_url", "https://www.market.example/dib/h5/bind/forward");
                            intent.putExtra("isAdvertise", true);
                            startActivity(intent);
                        }, (dialog, which) -> {
                            dialog.dismiss();
                        });
                    } else if (result.getCode() == 41001) {
                        DialogUtil.showTipDialog(getActivity(), "交易前请先绑定Steam账号", (dialog, which) -> {
                            dialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("extra_url", "https://steamcommunity.com/login");
                            bundle.putString("username", UserManager.getInstance().getUserInfo().getUsername());
                            bundle.putString("from_page", "buy");
                            goActivity(BindSteamWebActivity.class, bundle);

                        });
                    }

                }, new HttpError());

        if (disposables != null) {
            disposables.add(disposable);
        }
    }


}
