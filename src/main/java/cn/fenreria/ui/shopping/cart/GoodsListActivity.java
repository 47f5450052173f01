/*
 * Base screen that lists shopping-cart goods: it sets up the title bar, a refreshable recycler and
 * the adapter, and leaves fetching to subclasses. Subclasses override getDataList to start a
 * request that reports to the given observer, and may override prepareData to seed dataList before
 * the first request. requestData flattens the carts in the response into dataList, shows their
 * total quantity in the title bar and refreshes the list. Tapping an item opens a scrolling detail
 * page for all listed goods.
 */
package cn.fenreria.ui.shopping.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ContentRefreshRecyclerBinding;
import cn.fenreria.databinding.TitlePayListBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.result.ShoppingCartResult;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.GoodsItemViewBinder;
import cn.fenreria.ui.sale.InventoryDecorationScrollActivity;
import cn.fenreria.ui.scroll.WebBrowserBean;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class GoodsListActivity extends SmartActivity implements OnRecyclerItemClickListener {

    /**
     * 跳转详情时，是否显示前往市场的按钮
     */
    public static final String IS_SHOW_GO_MARKET = "IS_SHOW_GO_MARKET";
    protected TitlePayListBinding titleViewBinding;
    protected ContentRefreshRecyclerBinding viewBinding;
    protected MultiTypeAdapter multiTypeAdapter;
    /**
     * 列表显示的数据
     */
    public List<ShoppingCartBean> dataList = new ArrayList<>();

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = TitlePayListBinding.inflate(getLayoutInflater());
        viewBinding = ContentRefreshRecyclerBinding.inflate(getLayoutInflater());

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        ((SmartRefreshLayout.LayoutParams) viewBinding.recyclerView.getLayoutParams()).leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_15);

        boolean isShowMarket = getIntent().getBooleanExtra(IS_SHOW_GO_MARKET, false);

        GoodsItemViewBinder itemViewBinder = new GoodsItemViewBinder(this);
        itemViewBinder.setShowGoMarket(isShowMarket);
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(ShoppingCartBean.class, itemViewBinder);

        titleViewBinding.toolbarTitle.setText("购物清单");
        // An optional TITLE extra replaces the default title; a missing or empty one keeps the
        // default.
        String title = getIntent().getStringExtra("TITLE");
        if (!TextUtils.isEmpty(title)) {
            titleViewBinding.toolbarTitle.setText(title);
        }

        setSupportToolBar(titleViewBinding.toolbar);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // prepareData runs before requestData, so anything it adds stays visible until a
        // successful response clears the list.
        prepareData(dataList);
        requestData();
    }

    /**
     * Hook with an empty default, called once from onCreateScaffold with the shared list.
     */
    protected void prepareData(List<ShoppingCartBean> dataList) {
    }

    @Override
    public void requestData() {
        super.requestData();
        getDataList(new AppObserver2<BaseResult<ShoppingCartResult>>(this) {
            @Override
            public void onResponse(BaseResult<ShoppingCartResult> baseResult) {
                // The content layout is shown for both outcomes; on failure the old list stays and
                // the message appears as a toast.
                showContentLayout();
                if (baseResult.isSuccess()) {
                    dataList.clear();
                    // Each cart's children are appended in order, so carts holding 2 and 3 goods
                    // give a five-entry list; carts without children add nothing.
                    List<ShoppingCartList> carts = baseResult.getData().getCarts();
                    if (CommonUtil.unEmpty(carts)) {
                        for (int i = 0; i < carts.size(); i++) {
                            List<ShoppingCartBean> child = carts.get(i).getChild();
                            if (CommonUtil.unEmpty(child)) {
                                dataList.addAll(child);
                            }
                        }
                    }

                    // The title shows the summed quantities, not the number of entries.
                    titleViewBinding.tvNumber.setText(getAllNumber() + "");
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(GoodsListActivity.this, baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        });
    }

    /**
     * Empty default: without an override no request starts and the observer is never called.
     */
    protected void getDataList(Observer<BaseResult<ShoppingCartResult>> observer) {
    }

    /**
     * Returns 0 for an empty list; for example, goods with quantities 1 and 3 give 4.
     */
    public int getAllNumber(){
        if (!CommonUtil.unEmpty(dataList))
            return 0;

        int count = 0;
        for (Object bean : dataList) {
            if (bean instanceof ShoppingCartBean) {
                count += ((ShoppingCartBean) bean).getQty();
            }
        }
        return count;
    }
    /**
     * 订单列表的点击跳转
     *
     * @param position 当前点击的item位置
     */
    @Override
    public void onItemClicked(int position) {
        // Every listed good is passed on, not only the clicked one, and position tells the next
        // page which one to show first. For example, tapping the third of five sends five entries
        // with position 2.
        List<WebBrowserBean> cartScrollBeans = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            Object bean = dataList.get(i);
            if (bean instanceof ShoppingCartBean) {
                WebBrowserBean scrollBean = new WebBrowserBean();
                ShoppingCartBean goodsBean = dataList.get(i);
                scrollBean.app_id = goodsBean.getApp_id();
                scrollBean.product_id = goodsBean.getProduct_id();
                scrollBean.url = goodsBean.trade_url;
                cartScrollBeans.add(scrollBean);
            }
        }

        Intent intent = new Intent(this, InventoryDecorationScrollActivity.class);
        intent.putExtra("position", position);
        // The list is sent as a JSON string under the detailUrls key.
        intent.putExtra("detailUrls", new Gson().toJson(cartScrollBeans));
        startActivity(intent);
    }
}
