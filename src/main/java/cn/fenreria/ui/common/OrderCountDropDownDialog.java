/*
 * Drop-down panel that fetches order counts from UserApi.userOrderCount and shows them as a
 * horizontal list of OrderCountBean items. show first starts the request and then displays the
 * panel, so the previous items can stay on screen until the response arrives on the main thread
 * and refills dataList. Each response goes to the optional OrderCountListener before the list is
 * refreshed. Tapping an item opens an order screen chosen by the item's type and value.
 */
package cn.fenreria.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.OrderCountBean;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.OrderCountViewBinder;
import cn.fenreria.ui.order.LeaseOrderBuyerDetailsActivity;
import cn.fenreria.ui.order.LeaseOrderSellerDetailsActivity;
import cn.fenreria.ui.order.OrderBuyerDetailsActivity;
import cn.fenreria.ui.order.OrderSellerDetailsActivity;
import cn.fenreria.ui.personal.deal.order.BuyOrderListActivity;
import cn.fenreria.ui.personal.deal.order.LeaseOrderListActivity;
import cn.fenreria.ui.personal.deal.order.LessorOrderListActivity;
import cn.fenreria.ui.personal.deal.order.OrderListActivity;
import cn.fenreria.ui.personal.deal.order.SellOrderListActivity;
import cn.fenreria.util.ListItemDivider;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class OrderCountDropDownDialog extends DropdownDialog {

    private OnSubscribeListener onSubscribeListener;
    private OrderCountListener orderCountListener;
    /**
     * Shared with multiTypeAdapter, which reads this same list; it is cleared and refilled in
     * place rather than replaced, so the adapter always sees the current items.
     */
    private final List<OrderCountBean.Item> dataList = new ArrayList();
    private RecyclerView recyclerView;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Created when the dialog is constructed and reused by every requestOrderCount call.
     */
    private UserApi userApi = HttpUtil.getInstance().createApi(UserApi.class);

    public OrderCountDropDownDialog(OnSubscribeListener onSubscribeListener, OrderCountListener orderCountListener) {
        super(onSubscribeListener.getViewContext());
        this.onSubscribeListener = onSubscribeListener;
        this.orderCountListener = orderCountListener;
        // Must run before findViewById below, otherwise the RecyclerView is not yet part of the
        // dialog's views.
        this.setContentView(R.layout.activity_order_count, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        this.recyclerView = findViewById(R.id.recyclerView);

        this.multiTypeAdapter = new MultiTypeAdapter(dataList);
        // The same context later starts every activity opened from an item click.
        Context context = onSubscribeListener.getViewContext();
        multiTypeAdapter.register(OrderCountBean.Item.class, new OrderCountViewBinder() {
            @Override
            public void onItemClick(OrderCountBean.Item data) {
                super.onItemClick(data);
                // type picks the order kind, and value == 1 picks a single-order detail screen
                // keyed by orderId; any other value opens the matching list screen on a preset tab
                // or status. Types other than 1 to 5 open nothing. For example, type 2 with value
                // 1 starts OrderBuyerDetailsActivity with order_id, while type 2 with value 3
                // starts BuyOrderListActivity with selectPosition set to TAB1.
                switch (data.type) {
                    case 1: {
                        if(data.value == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("order_id", data.orderId);
                            Intent intent = new Intent(context, OrderSellerDetailsActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        } else {
                            Bundle bundle = new Bundle();
                            // List screens for types 1 and 2 receive their tab under the key
                            // selectPosition, whereas the lease types 3 to 5 use tabStatus.
                            bundle.putInt("selectPosition", OrderListActivity.OrderListTabEnum.TAB1.code);
                            Intent intent = new Intent(context, SellOrderListActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                        break;
                    }
                    case 2: {
                        if (data.value == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("order_id", data.orderId);
                            Intent intent = new Intent(context, OrderBuyerDetailsActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        } else {
                            Bundle bundle = new Bundle();
                            Intent intent = new Intent(context, BuyOrderListActivity.class);
                            bundle.putInt("selectPosition", OrderListActivity.OrderListTabEnum.TAB1.code);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                        break;
                    }
                    case 3: {
                        if(data.value == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("order_id", data.orderId);
                            Intent intent = new Intent(context, LeaseOrderSellerDetailsActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("tabStatus", OrderListActivity.OrderLeaseSellStatusEnum.STATUS_1.code);
                            Intent intent = new Intent(context, LessorOrderListActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                        break;
                    }
                    // For a single order this starts the same LeaseOrderSellerDetailsActivity as
                    // type 3; it differs from type 3 only in the status passed to the list screen.
                    case 4: {
                        if (data.value == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("order_id", data.orderId);
                            Intent intent = new Intent(context, LeaseOrderSellerDetailsActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("tabStatus", OrderListActivity.OrderLeaseSellStatusEnum.STATUS_4.code);
                            Intent intent = new Intent(context, LessorOrderListActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                        break;
                    }
                    case 5: {
                        if(data.value == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("order_id", data.orderId);
                            Intent intent = new Intent(context, LeaseOrderBuyerDetailsActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("tabStatus", OrderListActivity.OrderLeaseBuyStatusEnum.STATUS_3.code);
                            Intent intent = new Intent(context, LeaseOrderListActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                        break;
                    }
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(onSubscribeListener.getViewContext());
        // Items are laid out side by side and scroll horizontally, separated by the transparent
        // divider drawable.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(onSubscribeListener.getViewContext(), R.drawable.divider_transparent_w8)));
        this.recyclerView.setAdapter(multiTypeAdapter);
    }

    public void requestOrderCount() {
        // AppObserver2 receives onSubscribeListener; onResponse runs on the main thread because of
        // observeOn below, which is what lets it touch the adapter directly.
        AppObserver2<BaseResult<OrderCountBean>> observer2 = new AppObserver2<BaseResult<OrderCountBean>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<OrderCountBean> orderCountBeanBaseResult) {
                // The listener is notified first, and even when the response carries no data, so
                // it sees every response that reaches onResponse.
                if (orderCountListener != null) {
                    orderCountListener.onOrderCount(orderCountBeanBaseResult);
                }

                OrderCountBean data = orderCountBeanBaseResult.getData();
                // A missing body or order list leaves the current items on screen instead of
                // clearing them.
                if(data == null || data.orderList == null) {
                    return;
                }

                dataList.clear();
                dataList.addAll(data.orderList);
                // Full refresh because the whole list was replaced.
                multiTypeAdapter.notifyDataSetChanged();
            }
        };

        // The network call and its disposal run on the io scheduler; results are delivered on the
        // Android main thread.
        userApi.userOrderCount().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer2);
    }

    public void show(View anchor) {
        // Each show triggers a fresh fetch, so counts are reloaded every time the panel opens.
        requestOrderCount();
        super.show(anchor);
    }

    /**
     * Passed to the constructor and may be null; its onOrderCount is called on the main thread.
     */
    public interface OrderCountListener {
        void onOrderCount(BaseResult<OrderCountBean> baseResult);
    }
}
