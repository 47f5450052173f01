package cn.fenreria.ui.order;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityLeaseOrderBackProductBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LeaseOrderResetRevertItemParam;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.order.adapter.LeaseOrderBackProductViewBinder;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Lets the lessee pick which of their Steam items goes back for a lease order whose item can no
 * longer be found. The candidate rows come through setCacheList before the start, the order id in
 * the "order_id" extra. Confirming sends the chosen item and answers RESULT_OK.
 */
public class LeaseOrderBackProductActivity extends SmartActivity {

    /**
     * Handed over by the caller just before starting this screen, read once in onCreateScaffold.
     */
    private static List<SteamGoodsResult.RowsBean> cacheList;

    public static void setCacheList(List<SteamGoodsResult.RowsBean> list) {
        cacheList = list;
    }

    private ActivityLeaseOrderBackProductBinding viewBinding;
    private final List<SteamGoodsResult.RowsBean> dataList = new ArrayList<>();
    private MultiTypeAdapter adapter;
    private int orderId;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        CommonTitleLayoutBinding titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityLeaseOrderBackProductBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        titleViewBinding.toolbar.setTitle("");
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText(getPageTitle());

        orderId = getIntent().getIntExtra("order_id", 0);
        if (cacheList != null) {
            dataList.addAll(cacheList);
            cacheList = null;
        }
        for (SteamGoodsResult.RowsBean row : dataList) {
            row.setSelected(false);
        }

        adapter = new MultiTypeAdapter(dataList);
        adapter.register(SteamGoodsResult.RowsBean.class, new LeaseOrderBackProductViewBinder() {
            @Override
            public void onItemClick(int position) {
                if (position < 0 || position >= dataList.size()) return;
                // Only one item can go back, so picking one clears the others.
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setSelected(i == position);
                }
                adapter.notifyDataSetChanged();
                updateCommit();
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);

        viewBinding.commitTv.setOnClickListener(v -> {
            commit();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        });
        updateCommit();
        if (dataList.isEmpty()) {
            showBlankLayout("暂无可归还的饰品");
        }
    }

    private SteamGoodsResult.RowsBean getSelected() {
        for (SteamGoodsResult.RowsBean row : dataList) {
            if (row.isSelected()) return row;
        }
        return null;
    }

    private void updateCommit() {
        viewBinding.commitTv.setEnabled(getSelected() != null);
    }

    private void commit() {
        SteamGoodsResult.RowsBean selected = getSelected();
        if (selected == null) {
            ToastHelper.showToast(this, "请选择要归还的饰品");
            return;
        }
        LeaseOrderResetRevertItemParam param = new LeaseOrderResetRevertItemParam();
        param.order_id = (long) orderId;
        param.steam_pid = selected.getSteam_pid();

        ProgressDialogHelper.show(this, "提交中");
        HttpUtil.getInstance().createApi(LeaseApi.class).resetRevertItem(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(new AppObserver2<BaseResult>(this) {
                    @Override
                    public void onResponse(BaseResult result) {
                        ToastHelper.showToast(LeaseOrderBackProductActivity.this, result.getMessage());
                        if (result.isSuccess()) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }

    @Override
    public String getPageTitle() {
        return "选择归还饰品";
    }
}
