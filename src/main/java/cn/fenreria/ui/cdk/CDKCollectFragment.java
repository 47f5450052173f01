/*
 * Shows CDK collection records in a pull-to-refresh list with load-more switched off. View setup
 * registers one row type for records and one for an empty placeholder, wires pull-to-refresh to
 * requestData, and loads once straight away. Each response replaces the whole list: successful
 * rows are added, and an empty or failed result leaves one placeholder row. Any non-empty server
 * message is shown as a toast, and the refresh indicator is then closed.
 */
package cn.fenreria.ui.cdk;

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
import cn.fenreria.entity.result.CDKCollects;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.CDKCollectViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CDKCollectFragment extends SmartFragment {
    private ContentRefreshRecyclerBinding viewBinding;
    private final Items items = new Items();
    /**
     * The adapter wraps items directly, so edits to items appear after notifyDataSetChanged.
     */
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
    private AppObserver2<BaseResult<CDKCollects>> appObserver2;
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it at 0.
     */
    private int id;

    public CDKCollectFragment() {
    }

    public CDKCollectFragment(int id) {
        this.id = id;
    }

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        viewBinding = ContentRefreshRecyclerBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);

        // Both item classes are registered before the adapter is attached, since items may hold
        // either type.
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        adapter.register(CDKCollects.CDKCollect.class, new CDKCollectViewBinder());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(adapter);

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> requestData());
        // Load-more stays off; it is switched off again after each response.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        requestData();
    }

    @Override
    protected void requestData() {
        // The observer is built on the first request, and the same instance is subscribed on every
        // later refresh.
        if (appObserver2 == null) {
            appObserver2 = new AppObserver2<BaseResult<CDKCollects>>(this) {
                @Override
                public void onResponse(BaseResult<CDKCollects> cdkCollections) {
                    // Results replace the list rather than append. Success with three rows shows
                    // three rows; success with none, or a failed result, shows a single
                    // DataEmpty1.
                    items.clear();
                    if (cdkCollections.isSuccess()) {
                        items.addAll(cdkCollections.getData().rows);
                    }
                    if (items.size() == 0) {
                        items.add(new DataEmpty1());
                    }
                    adapter.notifyDataSetChanged();
                    // The message is shown whenever it is non-empty, whether or not the request
                    // succeeded.
                    if (!TextUtils.isEmpty(cdkCollections.getMessage())) {
                        toastMsg(cdkCollections.getMessage());
                    }
                    // Ends the pull-to-refresh animation, whether it came from a pull or from the
                    // first load.
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.setEnableLoadMore(false);
                }
            };
        }
        // The network call runs on the io scheduler, and the callbacks run on the main thread,
        // where they touch the views.
        HttpUtil.getInstance().createApi(CdkApi.class)
                .queryCollect()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }

}
