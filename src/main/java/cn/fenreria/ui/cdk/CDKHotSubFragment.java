/*
 * Shows one paged list of CDK goods in a pull-to-refresh recycler view, used as one tab of the CDK
 * market page. The area id and tab type arrive through the constructor, are kept in the fragment
 * arguments and end up in a shared AreaRequest, whose page_no, name and tags every later request
 * reuses. Refresh resets page_no to 1 and load-more increments it. requestData sends the request
 * to the collect-goods or the area-goods endpoint depending on type, and one reused observer
 * merges each page into items. Tapping an item opens the scrollable detail page with the goods id
 * of every item currently listed.
 */
package cn.fenreria.ui.cdk;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.ContentRefreshRecyclerBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.AreaRequest;
import cn.fenreria.entity.result.CDKItems;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.CDKItemViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.scroll.CdkDetailBean;
import cn.fenreria.ui.scroll.CdkDetailScrollActivity;
import cn.fenreria.util.CommonUtil;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CDKHotSubFragment extends SmartFragment {

    /**
     * 0 selects the collect-goods endpoint; any other value selects area goods.
     */
    int type;
    private ContentRefreshRecyclerBinding refreshRecyclerBinding;
    /**
     * Shared request state; page_no, name and tags persist between calls until something changes
     * them.
     */
    private final AreaRequest areaRequest = new AreaRequest();
    final Items items = new Items();
    final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
    /**
     * Built lazily on the first requestData call and reused for every later request.
     */
    AppObserver2<BaseResult<CDKItems>> appObserver2;

    /**
     * The system uses this constructor when it recreates the fragment; a tab then takes its area
     * id and type back from the arguments when its view is created.
     */
    public CDKHotSubFragment() {
    }

    public CDKHotSubFragment(int id, int type) {
        this.type = type;
        areaRequest.area_id = id;
        areaRequest.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("area_id", id);
        bundle.putInt("type", type);
        // Storing the values in the arguments lets them survive when the system recreates the
        // fragment.
        setArguments(bundle);
    }

    /**
     * Only updates the request; a later fetch is needed for the new area to show.
     */
    public void setAreaId(int id) {
        areaRequest.area_id = id;
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        // Arguments without these keys (a collect's page, whose area id comes from setAreaId) leave
        // the fields as they are.
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type", type);
            areaRequest.area_id = arguments.getInt("area_id", areaRequest.area_id);
            areaRequest.type = arguments.getInt("type", areaRequest.type);
        }
        // Each newly created view starts again from the first page.
        areaRequest.page_no = 1;

        refreshRecyclerBinding = ContentRefreshRecyclerBinding.inflate(inflater, container, false);
        refreshRecyclerBinding.recyclerView.setAdapter(adapter);
        refreshRecyclerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        // The click callback receives the clicked item. It collects the goods id of every
        // CDKItems.Item in items, finds the clicked one by reference and records its index in
        // items.
        adapter.register(CDKItems.Item.class, new CDKItemViewBinder(cdkList -> {
            //1.得到所有出售商品列表
            ArrayList<CdkDetailBean> cdkDetailBeans = new ArrayList<>();
            int position = 0;
            for (int i = 0; i < items.size(); i++) {
                Object object = items.get(i);
                if (object instanceof CDKItems.Item) {
                    CdkDetailBean cdkDetailBean = new CdkDetailBean();
                    CDKItems.Item item = (CDKItems.Item) items.get(i);
                    //如果找到当前点击的cdk
                    if (item == cdkList) {
                        position = i;
                    }
                    cdkDetailBean.goods_id = item.id;
                    cdkDetailBeans.add(cdkDetailBean);
                }
            }
            //2.跳转到详情页
            Intent intent = new Intent(getContext(), CdkDetailScrollActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("goods", new Gson().toJson(cdkDetailBeans));
            intent.putExtra("ref", "CDK专区");
            startActivity(intent);
        }));

        setContentLayout(refreshRecyclerBinding);
        refreshRecyclerBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            areaRequest.page_no = 1;
            requestData();
        });
        refreshRecyclerBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the next page, for example page 2 after page 1; page_no is then
            // passed to CommonUtil.dealDataWitPage together with the new rows.
            areaRequest.page_no++;
            requestData();
        });
        requestData();
    }

    @Override
    protected void requestData() {
        if (appObserver2 == null) {
            appObserver2 = new AppObserver2<BaseResult<CDKItems>>(this) {
                @Override
                public void onResponse(BaseResult<CDKItems> response) {
                    showContentLayout();
                    boolean isSuccess = response.isSuccess();
                    if (isSuccess) {
                        // Load-more stays enabled only when the response carries a page object
                        // that reports more data.
                        CommonUtil.dealDataWitPage(areaRequest.page_no, items, response.getData().rows, "", refreshRecyclerBinding.smartRefreshLayout, (response.getData().page != null && response.getData().page.hasMore()));
                    } else {
                        // On a failed response the refresh and load-more animations are stopped
                        // and load-more is disabled, leaving items as they were.
                        refreshRecyclerBinding.smartRefreshLayout.finishRefresh();
                        refreshRecyclerBinding.smartRefreshLayout.finishLoadMore();
                        refreshRecyclerBinding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    // Any non-empty server message is shown as a toast, on success as well as on
                    // failure.
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        toastMsg(response.getMessage());
                    }
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    // Network or parse errors replace the list with the server-error layout.
                    showServerExceptionLayout();
                    refreshRecyclerBinding.smartRefreshLayout.finishRefresh();
                    refreshRecyclerBinding.smartRefreshLayout.finishLoadMore();
                    refreshRecyclerBinding.smartRefreshLayout.setEnableLoadMore(false);
                }
            };
        }

        // Both branches send the same AreaRequest and feed the same observer.
        if (type == 0) {
            HttpUtil.getInstance().createApi(CdkApi.class).queryCollectGoods(areaRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(appObserver2);
        } else {
            HttpUtil.getInstance().createApi(CdkApi.class).queryAreaGoods(areaRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(appObserver2);
        }

    }

    public void onKeywordSearch(String keyword) {
        // A new keyword restarts the list from page 1, and the keyword stays in the request for
        // later refresh and load-more calls.
        areaRequest.page_no = 1;
        areaRequest.name = keyword;
        requestData();
    }

    public void onFilterParam(FilterParam filterParam) {
        // The new filter tags replace the previous ones, and the list restarts from page 1.
        areaRequest.page_no = 1;
        areaRequest.tags = filterParam.tags;
        requestData();
    }

}
