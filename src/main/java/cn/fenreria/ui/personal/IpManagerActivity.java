/*
 * Lists the shipping-assistant VIP accounts returned by AssistantApi.getManagerIpList. A non-empty
 * result is followed by an add-purchase entry, and an empty result is replaced by a placeholder
 * item. requestData shows the loading layout and then calls getDataList. A RefreshManagerEvent on
 * EventBus calls getDataList again without the loading screen. The subscription is registered in
 * onCreateScaffold and removed in onDestroy.
 */
package cn.fenreria.ui.personal;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityIpManagerBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.result.IpManagerListInfo;
import cn.fenreria.event.RefreshManagerEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.AssistantApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.AddIpHelperViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.IpManagerViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发货助手VIP-IP管理
 */
public class IpManagerActivity extends SmartActivity {
    private ActivityIpManagerBinding viewBinding;
    private CommonTitleLayoutBinding titleViewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Holds IpManagerListInfo.Rows, String or DataEmpty1 items; because binders are chosen by
     * class, any String added here renders as the add-purchase row.
     */
    private final ArrayList<Object> dataList = new ArrayList<>();

    private AssistantApi assistantApi;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        assistantApi = HttpUtil.getInstance().createApi(AssistantApi.class);

        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityIpManagerBinding.inflate(getLayoutInflater());

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        titleViewBinding.toolbarTitle.setText("发货助手VIP账号管理");
        setSupportToolBar(titleViewBinding.toolbar);

        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(IpManagerListInfo.Rows.class, new IpManagerViewBinder());
        multiTypeAdapter.register(String.class, new AddIpHelperViewBinder());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(
                new ListItemDivider(ContextCompat.getDrawable(viewBinding.recyclerView.getContext(), R.drawable.divider_transparent))
        );
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // Registration comes after the adapter is built, because an incoming event calls
        // getDataList, which updates that adapter.
        EventBus.getDefault().register(this);

        requestData();
    }

    /**
     * Delivered on the main thread; reloads the list without showing the loading layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(RefreshManagerEvent refreshManagerEvent) {
        getDataList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        getDataList();
    }

    /**
     * 获取列表数据
     */
    private void getDataList(){
        AppObserver2<BaseResult<IpManagerListInfo>> listObserver = new AppObserver2<BaseResult<IpManagerListInfo>>(this) {
            @Override
            public void onResponse(BaseResult<IpManagerListInfo> response) {
                if (response.isSuccess()) {
                    showContentLayout();
                    IpManagerListInfo data = response.getData();

                    // A successful response with null data keeps the previous list, although the
                    // content layout has already been shown.
                    if (data == null) return;

                    dataList.clear();
                    // Rows are followed by exactly one add-purchase entry. An empty result shows
                    // only the placeholder, so the add entry is absent in that case.
                    if (CommonUtil.unEmpty(data.rows)) {
                        dataList.addAll(data.rows);
                        dataList.add("添加购买");
                    } else {
                        dataList.add(new DataEmpty1());
                    }

                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    // A server-side failure shows the server-exception layout plus the message;
                    // transport errors go to onError and show the network-exception layout after
                    // the base handling.
                    showServerExceptionLayout();
                    ToastHelper.showToast(IpManagerActivity.this, response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };
        Observable<BaseResult<IpManagerListInfo>> listObservable = assistantApi.getManagerIpList();
        listObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(listObserver);
    }

}
