/*
 * Shows the user's on-sale items for one app and product as a paged two-column grid inside a
 * dialog, and passes the single chosen row back through OnSelectSale. The constructor fills the
 * fixed request fields, and setAppId and setProdcutId add the app and product ids. These setters
 * must be called before createBody, which builds the views and sends the first request. Refresh
 * resets pageIndex to 1 and load-more increments it. getDataList reads pageIndex when a response
 * arrives to decide whether to replace or append. The footer button becomes "前往库存" when the first
 * page is empty and "确定" otherwise.
 */
package cn.fenreria.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.DialogFishpondStockBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.OnSaleRequestBean;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.OnSellBean.RowsBean;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.OnSelectItemClickListener;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.StockSellingTwoGoodsBeanViewBinder;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class FishpondStockDialog extends CommentDialog {
    private DialogFishpondStockBinding viewBinding;
    private Context activity;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * One list shared by the adapter, binder1 (through setItems), the selection logic and
     * getDataList; it mixes RowsBean rows with placeholder entries such as DataEmpty1 or
     * NoMoreData.
     */
    Items items = new Items();
    /**
     * 1-based number of the page last requested; onResponse compares it with 1 to decide between
     * clearing and appending.
     */
    int pageIndex = 1;
    OnSaleRequestBean onSaleRequestBean;
    private UserApi userApi;
    OnSelectSale onSelectSale;
    /**
     * 确定
     */
    ButtonItem okItem = new ButtonItem("确定", new ButtonItem.ButtonItemClick() {
        @Override
        public void onClick(Dialog dialog, View v) {
            // A row must be selected. For CSGO rows whose isStandard is not 1, the wear text must
            // also be non-empty and free of "读取" (still loading). Only then does the dialog
            // dismiss, before the callback gets the row.
            RowsBean selectProduct = getSelectProduct();
            if (selectProduct == null) {
                ToastHelper.showToast(MyApplication.getContext(), "请先选择需要关联的饰品");
                return;
            } else if (selectProduct.getApp_id() == GameAppEnum.CSGO.getCode() && selectProduct.isStandard != 1) {
                //判断磨损值
                if (TextUtils.isEmpty(selectProduct.getExterior_wear()) || selectProduct.getExterior_wear().contains("读取")) {
                    ToastHelper.showToast(MyApplication.getContext(), "磨损值未加载完成，请稍后再试");
                    return;
                }
            }
            dialog.dismiss();
            if (onSelectSale != null) {
                onSelectSale.onSelect(selectProduct);
            }
        }
    });

    private void initView() {
        multiTypeAdapter = new MultiTypeAdapter(items);
        // 种类单选
        StockSellingTwoGoodsBeanViewBinder binder1 = new StockSellingTwoGoodsBeanViewBinder(null, null, new OnSelectItemClickListener() {
            @Override
            public void onSelectClicked(int changeIndex) {
                // Clears the flag on every selected RowsBean except the one at changeIndex, so a
                // tap leaves at most that row selected; the full refresh redraws every cleared
                // row.
                if (CommonUtil.unEmpty(items)) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) instanceof RowsBean) {
                            if (((RowsBean) items.get(i)).isSelect()) {
                                if (i != changeIndex) {
                                    ((RowsBean) items.get(i)).setSelect(false);
                                }
                            }
                        }
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        });
        binder1.setItems(items);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(OnSellBean.RowsBean.class, binder1);
        GridItemDecoration itemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The empty placeholder and the no-more footer span both columns, ordinary rows
                // take one, and negative positions or positions above items.size() also get full
                // width.
                if (position >= 0 && position <= items.size()) {
                    if (items.get(position) instanceof DataEmpty1 || items.get(position) instanceof NoMoreData)
                        return 2;
                } else {
                    return 2;
                }
                return 1;
            }


        });

        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.addItemDecoration(itemDecoration);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.smartRefreshLayout.setEnableLoadMore(true);
        viewBinding.smartRefreshLayout.setEnableRefresh(true);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The assignment expression resets the field and the request's page together, so later
            // responses see pageIndex == 1 and clear the list.
            onSaleRequestBean.setPage_no(pageIndex = 1);
            getDataList();
        });
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Pre-increment: with pageIndex at 2, the request asks for page 3 and the response
            // appends.
            onSaleRequestBean.setPage_no(++pageIndex);
            getDataList();
        });
    }

    /**
     * Scans in list order and returns the first selected RowsBean; returns null for an empty list
     * or when nothing is selected.
     */
    public RowsBean getSelectProduct() {
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof RowsBean) {
                    if (((RowsBean) items.get(i)).isSelect()) {
                        return (RowsBean) items.get(i);
                    }
                }
            }
        }
        return null;
    }

    /**
     * 前往库存
     */
    ButtonItem goStockItem = new ButtonItem("前往库存", new ButtonItem.ButtonItemClick() {
        @Override
        public void onClick(Dialog dialog, View v) {
            // Posting to the main looper runs the navigation after this click callback returns.
            // MainActivity is started first, then RouteHelper is asked for app page 4.
            new Handler(Looper.getMainLooper()).post(() -> {
                RouteHelper.RouteBean routeBean = new RouteHelper.RouteBean();
                routeBean.setApp_page(4);
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                RouteHelper.routeAppPage(activity, routeBean);
            });
        }
    });

    public FishpondStockDialog(Context activity, OnSelectSale onSelectSale) {
        super(activity);
        this.activity = activity;
        // Fixed query fields; app_id and product_id are left to setAppId and setProdcutId.
        onSaleRequestBean = new OnSaleRequestBean();
        onSaleRequestBean.setTrade_type(3);
        onSaleRequestBean.setClient_type(2);
        onSaleRequestBean.setSort_key(1);
        onSaleRequestBean.setSort_rule(0);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        this.onSelectSale = onSelectSale;
    }

    public void setAppId(int appId) {
        onSaleRequestBean.setApp_id(appId);
    }

    public void setProdcutId(int productId) {
        onSaleRequestBean.setProduct_id(productId);
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup parent) {
        viewBinding = DialogFishpondStockBinding.inflate(getLayoutInflater(), parent, false);

        // Back presses and outside touches are ignored, so the dialog closes only through code
        // such as okItem's dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setTitle("库存 - 在售");
        setHint("注：关联在售饰品后，买家可通过鱼塘购买该饰品；\n请务必关联与鱼塘图片一致的饰品。");

        // initView must run first, because the response handler uses multiTypeAdapter and
        // smartRefreshLayout, which it sets up.
        initView();
        getDataList();
        return viewBinding.getRoot();
    }

    private boolean hasViewBinding() {
        return viewBinding != null;
    }

    public void getDataList() {
        AppObserver<BaseResult<OnSellBean>> appObserver = new AppObserver<BaseResult<OnSellBean>>(getContext()) {
            @Override
            public void onResponse(BaseResult<OnSellBean> onSaleBeanBaseResult) {

                //存在
                if (onSaleBeanBaseResult.getData() != null) {
                    // Page 1 replaces the list; later pages keep the rows already shown.
                    if (pageIndex == 1) {
                        items.clear();
                    }

                    //如果第一页没有数据，这弹窗上为前往库存
                    if (pageIndex == 1 && CommonUtil.isEmpty(onSaleBeanBaseResult.getData().getRows())) {
                        FishpondStockDialog.this.setButtonItem(goStockItem);
                    }else{
                        FishpondStockDialog.this.setButtonItem(okItem);
                    }

                    CommonUtil.dealData(items, onSaleBeanBaseResult.getData().getRows(), "暂无该饰品在售，快去库存上架该饰品吧", viewBinding.smartRefreshLayout, onSaleBeanBaseResult.getData().hasMore());
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    // When the result has no data, the list becomes a single placeholder,
                    // load-more is disabled, and the footer switches to the go-to-stock action.
                    if (items != null) {
                        items.clear();
                    } else {
                        items = new Items();
                    }
                    items.add(new DataEmpty1("暂无该饰品在售，快去库存上架该饰品吧"));
                    viewBinding.smartRefreshLayout.setEnableLoadMore(false);
                    multiTypeAdapter.notifyDataSetChanged();
                    FishpondStockDialog.this.setButtonItem(goStockItem);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        userApi.getOnSell(onSaleRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                })
                .subscribe(appObserver);
    }

    public interface OnSelectSale {
        void onSelect(RowsBean rebackData);
    }
}
