package cn.fenreria.ui.personal.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityLoginRecordBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.databinding.ItemLoginRecordBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.LoginRecordResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 登录历史查询: the devices that logged in to the account, newest first as the server sends them.
 */
public class LoginRecordActivity extends SmartActivity {

    private ActivityLoginRecordBinding viewBinding;
    private final Items items = new Items();
    private MultiTypeAdapter adapter;
    private UserApi userApi;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        CommonTitleLayoutBinding titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityLoginRecordBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        titleViewBinding.toolbar.setTitle("");
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText(getPageTitle());

        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        adapter = new MultiTypeAdapter(items);
        adapter.register(LoginRecordResult.DeviceInfo.class, new DeviceViewBinder());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);

        // The server returns the whole list at once, so there is nothing to load more.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadRecords());

        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        loadRecords();
    }

    private void loadRecords() {
        userApi.userLoginDevices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> viewBinding.smartRefreshLayout.finishRefresh())
                .subscribe(new AppObserver2<BaseResult<LoginRecordResult>>(this) {
                    @Override
                    public void onResponse(BaseResult<LoginRecordResult> result) {
                        if (!result.isSuccess()) {
                            ToastHelper.showToast(LoginRecordActivity.this, result.getMessage());
                            showServerExceptionLayout(result.getMessage());
                            return;
                        }
                        items.clear();
                        if (result.getData() != null && result.getData().rows != null) {
                            items.addAll(result.getData().rows);
                        }
                        adapter.notifyDataSetChanged();
                        if (items.isEmpty()) {
                            showBlankLayout("暂无登录记录");
                        } else {
                            showContentLayout();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetworkExceptionLayout();
                    }
                });
    }

    @Override
    public String getPageTitle() {
        return "登录历史查询";
    }

    /**
     * One login: device name (marked when it is this device), place by IP and time.
     */
    private static class DeviceViewBinder extends ItemViewBinder<LoginRecordResult.DeviceInfo, DeviceViewBinder.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new ViewHolder(ItemLoginRecordBinding.inflate(inflater, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LoginRecordResult.DeviceInfo item) {
            String name = item.deviceName == null ? "" : item.deviceName;
            holder.viewBinding.deviceNameTv.setText(item.self == 1 ? name + "（本机）" : name);
            holder.viewBinding.ipGeoTv.setText(item.ipGeo);
            holder.viewBinding.timeTv.setText(item.time);
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final ItemLoginRecordBinding viewBinding;

            ViewHolder(ItemLoginRecordBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }
        }
    }
}
