/*
 * Loads suggested goods for a type id and shows them in a two-column RecyclerView grid. The
 * constructor wires one shared item list into a multi-type adapter, sets a span lookup, and
 * attaches the adapter and a decoration. getDataList then requests data on an IO thread and, back
 * on the main thread, replaces the list and reveals the title view. Construct the helper before
 * any request, because the response handler writes into the same items the adapter displays.
 */
package cn.fenreria.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.SuggestParam;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.MallFocusAndVipInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.MallFocusAndVipProductViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SuggestHelper {
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Single list shared by the adapter and the binder, so clearing and refilling it here is what
     * the grid shows after notifyDataSetChanged.
     */
    private Items items;
    private UserApi userApi;
    private OnSubscribeListener onSubscribeListener;
    private TextView titleView;

    public SuggestHelper(OnSubscribeListener onSubscribeListener, RecyclerView recyclerView, TextView titleView) {
        this.onSubscribeListener = onSubscribeListener;
        this.titleView = titleView;
        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        MallFocusAndVipProductViewBinder mallCollectBuyProductViewBinder = new MallFocusAndVipProductViewBinder() {
            @Override
            public Items getDataList() {
                return items;
            }
        };
        multiTypeAdapter.register(GoodsSaleItem.class, mallCollectBuyProductViewBinder);

        // Two spans per row: goods take one span each, while placeholders take the whole row.
        // Example: three goods followed by a NoMoreData marker give spans 1, 1, 1, 2, so the
        // marker sits alone on the last row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(onSubscribeListener.getViewContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //如果没有数据返回一个
                if (!CommonUtil.unEmpty(items)) {
                    return 2;
                }
                Object firstItem = items.get(0);
                // When the list starts with a DataEmpty1 entry, every position spans the full row,
                // whatever its own type.
                if (firstItem instanceof DataEmpty1) {
                    return 2;
                }
                Object obj = items.get(position);
                if (obj instanceof NoMoreData) {
                    return 2;
                }
                return 1;
            }
        });

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridItemDecoration(ScreenUtils.dpToPx(10), false));
        recyclerView.setAdapter(multiTypeAdapter);
    }

    public void getDataList(int gameId) {
        // Sends the request with no order id.
        getDataList(gameId, null);
    }

    public void getDataList(int gameId, Integer order) {

        AppObserver2<BaseResult<MallFocusAndVipInfo>> appObserver = new AppObserver2<BaseResult<MallFocusAndVipInfo>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<MallFocusAndVipInfo> value) {
                // Only a successful response with at least one row replaces the list; a failure,
                // null data or empty rows leave the current items and the title visibility as they
                // were.
                if (value.isSuccess()) {
                    MallFocusAndVipInfo result = value.getData();
                    if (result != null && CommonUtil.unEmpty(result.rows)) {
                        items.clear();
                        titleView.setVisibility(View.VISIBLE);
                        items.addAll(result.rows);
                        multiTypeAdapter.notifyDataSetChanged();
                    }
                }
            }
        };

        SuggestParam param = new SuggestParam();
        param.orderId = order;
        param.type = gameId;

        // The call runs on an IO thread and its result arrives on the main thread, so the item
        // list and title view are only touched from the UI thread.
        userApi.userTradeSuggest(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }
}
