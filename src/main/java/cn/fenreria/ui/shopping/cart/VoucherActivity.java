/*
 * Shows the vouchers that a checkout can use and lets the user pick one. The intent extras "id",
 * "send_type" and "bean" give the preselected voucher id, the send type and the request used to
 * load the list. Each onResume reloads through requestData while that bean is present, and the
 * result is handed to getVouchers. Tapping an unmarked voucher sends a voucherSelect request; on
 * success that VoucherResult is posted on the default EventBus and the screen finishes. The "no
 * voucher" text instead clears every mark and posts an empty VoucherResult.
 */
package cn.fenreria.ui.shopping.cart;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityVoucherBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.entity.request.VoucherSelectParam;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.VoucherApi;
import cn.fenreria.interfaze.IConfirmPaymentViewer;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.VoucherViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class VoucherActivity extends SmartActivity implements IConfirmPaymentViewer, OnRecyclerItemClickListener {

    private ActivityVoucherBinding viewBinding;
    private ToolbarLayoutBinding titleViewBinding;//标题栏布局
    private VoucherApi voucherApi;
    private MultiTypeAdapter multiTypeAdapter;
    VoucherViewBinder voucherViewBinder;
    /**
     * Holds only the loaded vouchers in server order; items holds the same objects followed by one
     * trailer row, so a voucher's adapter position equals its index here.
     */
    private List<VoucherResult> vouchers;
    private Items items;
    VoucherRequestBean requestBean;
    private int sendType;

    /**
     * Read from the "id" extra with 0 as default; after each load setVoucherSelected marks the
     * voucher carrying this id.
     */
    private int voucherId;//已选优惠券id

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        this.titleViewBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        this.viewBinding = ActivityVoucherBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        this.voucherApi = HttpUtil.getInstance().createApi(VoucherApi.class);

        init();
    }

    private void init() {
        titleViewBinding.toolbarTitle.setText("优惠券");
        titleViewBinding.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });

        // The right toolbar text holds the "共N张" count written by getVouchers.
        titleViewBinding.toolbarRightTv.setVisibility(View.VISIBLE);
        viewBinding.noUseVoucherTv.setOnClickListener(onClickListener);

        vouchers = new ArrayList<>();
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        voucherViewBinder = new VoucherViewBinder(this);
        multiTypeAdapter.register(VoucherResult.class, voucherViewBinder);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        // NoMoreData is the trailer row appended after the vouchers; the colours come from the two
        // hex literals passed here.
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder(new NomoreDataViewBinder.NomoreParam(0, 0
                , Color.parseColor("#00ffffff")
                , Color.parseColor("#909090")
        )));

        viewBinding.voucherRecycler.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.voucherRecycler.setAdapter(multiTypeAdapter);

        // A missing "bean" extra leaves requestBean null, so onResume never loads and the list
        // stays empty.
        if (getIntent() != null) {
            voucherId = getIntent().getIntExtra("id", 0);
            sendType = getIntent().getIntExtra("send_type", 0);
            VoucherRequestBean requestBean = (VoucherRequestBean) getIntent().getSerializableExtra("bean");
            this.requestBean = requestBean;
            if (requestBean != null) {
                // The binder gets the request's use range for drawing each voucher row.
                voucherViewBinder.setUseRange(requestBean.useRange);
            }
        }
    }

    @Override
    public void requestData() {
        showLoadingLayout();
        AppObserver2<BaseResult<List<VoucherResult>>> observer = new AppObserver2<BaseResult<List<VoucherResult>>>(this) {
            @Override
            public void onResponse(BaseResult<List<VoucherResult>> result) {
                // Only a successful result with non-null data shows the content layout; a null
                // list or a failure toasts the server message and hides the "no voucher" text.
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        showContentLayout();
                        getVouchers(result.getData());
                    } else {
                        ToastHelper.showToast(VoucherActivity.this, result.getMessage());
                        viewBinding.noUseVoucherTv.setVisibility(View.GONE);
                    }
                } else {
                    ToastHelper.showToast(VoucherActivity.this, result.getMessage());
                    viewBinding.noUseVoucherTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showServerExceptionLayout();
            }
        };
        // The request runs on the io scheduler and is observed on the main thread, so the
        // callbacks may touch views directly.
        voucherApi.getVoucher(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    /**
     * 重新获取这个页面时，再次请求数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (requestBean != null) {
            requestData();
        }
    }

    @Override
    public void getVouchers(List<VoucherResult> datas) {
        // Both lists are emptied first, because every onResume reloads and would otherwise append
        // duplicates.
        vouchers.clear();
        items.clear();
        if (CommonUtil.unEmpty(datas)) {
            viewBinding.noUseVoucherTv.setVisibility(View.VISIBLE);
            // The count covers only vouchers with svip_skip 0, so it can be lower than the number
            // of rows; for three vouchers with svip_skip 0, 1 and 0 the title reads "共2张".
            titleViewBinding.toolbarRightTv.setText("共" + voucherCount(datas) + "张");
            vouchers.addAll(datas);
            items.addAll(vouchers);
            // Marking runs after addAll; items holds the same objects, so the marks show in the
            // rows.
            setVoucherSelected();
            // The trailer is added last so that voucher positions stay 0 to n-1.
            items.add(new NoMoreData());
        } else {
            titleViewBinding.toolbarRightTv.setText("共0张");
            items.add(new DataEmpty1("暂无优惠券"));
            viewBinding.noUseVoucherTv.setVisibility(View.GONE);
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message, int code) {
        ToastHelper.showToast(MyApplication.getContext(), message);
    }

    @Override
    public void havePassword(boolean have) {
    }

    @Override
    public void onFinally() {

    }

    @Override
    public void onItemClicked(int adapterPosition) {
        // A voucher already marked only gives a toast and sends no request.
        if (!vouchers.get(adapterPosition).isSelect()) {
            AppObserver2<BaseResult> observer2 = new AppObserver2<BaseResult>(this) {
                @Override
                public void onResponse(BaseResult result) {
                    if (result.isSuccess()) {
                        // The voucher is looked up again by position when the response arrives,
                        // and that object is posted as the user's choice.
                        VoucherResult data = vouchers.get(adapterPosition);
                        EventBus.getDefault().post(data);
                        VoucherActivity.this.finish();
                    } else {
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    showServerExceptionLayout();
                }
            };

            VoucherSelectParam param = new VoucherSelectParam();
            // For use range 5 the trade id list holds only the bean's obj_id, for example [42]
            // when obj_id is 42; any other range sends the bean's own trade ids.
            param.setUse_range(requestBean.useRange);
            // send_type is set only when positive, so the default 0 from the intent leaves it
            // unset.
            if (sendType > 0) {
                param.setSend_type(sendType);
            }
            if (requestBean.useRange == 5) {
                List<Long> trde_ids = new ArrayList<>();
                long obj_id = requestBean.obj_id;
                trde_ids.add(obj_id);
                param.setTrade_ids(trde_ids);
            } else {
                param.setTrade_ids(requestBean.getTrade_ids());
            }
            voucherApi.voucherSelect(param).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer2);
        } else {
            ToastHelper.showToast(this, "重复选择优惠券");
        }
    }

    private void setVoucherSelected() {
        if (CommonUtil.unEmpty(vouchers)) {
            for (VoucherResult vouchers : vouchers) {
                // Only the first voucher with a matching id is marked; the loop does not touch the
                // others.
                if (voucherId == vouchers.getId()) {
                    vouchers.setSelect(true);
                    break;
                }
            }
        }
    }

    /*
     * 统计svip_skip为0的优惠券
     * */
    private int voucherCount(List<VoucherResult> vouchers) {
        int count = 0;
        for (VoucherResult voucher : vouchers) {
            // Counts the vouchers whose svip_skip is 0 and returns how many there are.
            if (voucher.getSvip_skip() == 0) {
                count++;
            }
        }
        return count;
    }

    // 取消使用优惠券 的点击事件
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v == viewBinding.noUseVoucherTv) {
                setVoucherUnSelected();
                // An empty VoucherResult is posted to mean "no voucher"; the screen stays open and
                // voucherId keeps its value, so the next reload marks that voucher again.
                EventBus.getDefault().post(new VoucherResult());
            }
            // The tracking call is wrapped so that any Throwable it throws is swallowed and the
            // click still completes.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }

        }
    };
    /**
     * Clears the flag on every loaded voucher and redraws the whole list.
     */
    private void setVoucherUnSelected() {
        for (VoucherResult vouchers : vouchers) {
            vouchers.setSelect(false);
        }
        multiTypeAdapter.notifyDataSetChanged();
    }
}
