package cn.fenreria.ui.personal.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.CommonSmartRefreshLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.IgxeRecord;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.IgxeWithdrawalRecordViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 提现记录 of the platform Alipay balance, page by page, newest first as the server sends them.
 * Hosted by CommonFragmentActivity.
 */
public class ZFBCashRecordFragment extends SmartFragment {

    private CommonSmartRefreshLayoutBinding viewBinding;
    private final Items items = new Items();
    private MultiTypeAdapter adapter;
    private WalletApi walletApi;
    private int pageNo = 1;

    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(rootView, inflater, container, savedInstanceState);
        viewBinding = CommonSmartRefreshLayoutBinding.inflate(inflater);
        setContentLayout(viewBinding);

        adapter = new MultiTypeAdapter(items);
        adapter.register(IgxeRecord.Bean.class, new IgxeWithdrawalRecordViewBinder());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(adapter);

        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            loadPage();
        });
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadPage());

        walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        pageNo = 1;
        loadPage();
    }

    private void loadPage() {
        JsonObject params = new JsonObject();
        params.addProperty("page_no", pageNo);
        walletApi.igxeWithdrawLog(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                })
                .subscribe(new AppObserver2<BaseResult<IgxeRecord>>(this) {
                    @Override
                    public void onResponse(BaseResult<IgxeRecord> result) {
                        if (!result.isSuccess()) {
                            ToastHelper.showToast(getContext(), result.getMessage());
                            showServerExceptionLayout();
                            return;
                        }
                        IgxeRecord data = result.getData();
                        if (pageNo == 1) {
                            items.clear();
                        }
                        if (data != null && CommonUtil.unEmpty(data.rows)) {
                            items.addAll(data.rows);
                            if (data.page != null && data.page.hasMore()) {
                                viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                                pageNo++;
                            } else {
                                viewBinding.smartRefreshLayout.setEnableLoadMore(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        if (items.isEmpty()) {
                            showBlankLayout("暂无提现记录");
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
        return "提现记录";
    }
}
