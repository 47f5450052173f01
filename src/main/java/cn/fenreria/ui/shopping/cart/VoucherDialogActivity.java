/*
 * Voucher picker shown as a dialog over a transparent theme, where taps only mark a voucher
 * locally and only the confirm view contacts the server. Loading follows the same path as the
 * full-screen picker: onResume calls requestData, and its result goes to getVouchers, which also
 * restores the mark for the "id" extra. selectPosition and voucherId together track the current
 * mark and are changed by taps, by that restore and by the "no voucher" text. Confirming with a
 * valid mark runs voucherSelect, which posts the confirmed voucher on the EventBus and finishes.
 * Otherwise an empty VoucherResult is posted and the dialog finishes, while the close and title
 * views finish without posting anything.
 */
package cn.fenreria.ui.shopping.cart;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityDialogVoucherBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.entity.request.VoucherSelectParam;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.VoucherApi;
import cn.fenreria.interfaze.IConfirmPaymentViewer;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.VoucherViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class VoucherDialogActivity extends SmartActivity implements IConfirmPaymentViewer, OnRecyclerItemClickListener {

    private ActivityDialogVoucherBinding viewBinding;
    private VoucherApi voucherApi;
    private MultiTypeAdapter multiTypeAdapter;
    VoucherViewBinder voucherViewBinder;

    private List<VoucherResult> vouchers;
    private Items items;

    VoucherRequestBean requestBean;
    private int sendType;

    /**
     * Starts from the "id" extra with 0 as default, then follows tap marks; 0 means no voucher is
     * chosen.
     */
    private int voucherId;//已选中优惠券id
    /**
     * -1 means no voucher is marked. A voucher preselected through the "id" extra sets it once the
     * list has loaded, so confirming without a tap keeps that voucher.
     */
    private int selectPosition = -1;

    // 取消使用优惠券 的点击事件
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears the local marks and the chosen voucher, and posts an empty VoucherResult. The
            // dialog stays open.
            if (v == viewBinding.noUseVoucherTv) {
                setVoucherUnSelected();
                selectPosition = -1;
                voucherId = 0;
                EventBus.getDefault().post(new VoucherResult());
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    @Override
    protected void setImmersionBar() {
        // Applies ImmersionBar with its default settings to this activity's window.
        ImmersionBar.with(this).init();
    }

    @Override
    protected void setTheme() {
        // The transparent style is chosen by the user's dark-theme setting and applied with force
        // true, so its attributes overwrite those already in the theme.
        if (UserInfoManager.getInstance().isDarkTheme()) {
            getTheme().applyStyle(R.style.transparentDarkTheme, true);
        } else {
            getTheme().applyStyle(R.style.transparentLightTheme, true);
        }
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        this.viewBinding = ActivityDialogVoucherBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        this.voucherApi = HttpUtil.getInstance().createApi(VoucherApi.class);

        init();
    }

    private void init() {
        vouchers = new ArrayList<>();
        items = new Items();
        // A single loading row stands in the list until the first response replaces items.
        items.add(new DataEmpty1(getString(R.string.loading)));

        multiTypeAdapter = new MultiTypeAdapter(items);
        voucherViewBinder = new VoucherViewBinder(this);
        multiTypeAdapter.register(VoucherResult.class, voucherViewBinder);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        viewBinding.voucherRecycler.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.voucherRecycler.setAdapter(multiTypeAdapter);

        if (getIntent() != null) {
            voucherId = getIntent().getIntExtra("id", 0);
            sendType = getIntent().getIntExtra("send_type", 0);
            VoucherRequestBean requestBean = (VoucherRequestBean) getIntent().getSerializableExtra("bean");
            this.requestBean = requestBean;
            if (requestBean != null) {
                voucherViewBinder.setUseRange(requestBean.useRange);
            }
        }

        // DebouncingOnClickListener drops rapid repeat clicks; both close and title finish the
        // dialog without posting an event.
        viewBinding.closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                finish();
            }
        });
        viewBinding.titleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                finish();
            }
        });
        viewBinding.noUseVoucherTv.setOnClickListener(onClickListener);
        viewBinding.confirmPaymentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both checks are needed, because voucherId alone can come from the intent while
                // its voucher is not in the loaded list and selectPosition is still -1.
                if (voucherId > 0 && selectPosition >= 0) {
                    voucherSelect(selectPosition);
                } else {
                    EventBus.getDefault().post(new VoucherResult());
                    finish();
                }
            }
        });
    }

    @Override
    public void requestData() {
        // No loading layout is shown here; the loading row added in init fills that role on first
        // load.
        AppObserver2<BaseResult<List<VoucherResult>>> observer = new AppObserver2<BaseResult<List<VoucherResult>>>(this) {
            @Override
            public void onResponse(BaseResult<List<VoucherResult>> result) {
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        getVouchers(result.getData());
                    } else {
                        ToastHelper.showToast(VoucherDialogActivity.this, result.getMessage());
                        viewBinding.noUseVoucherTv.setVisibility(View.GONE);
                    }
                } else {
                    ToastHelper.showToast(VoucherDialogActivity.this, result.getMessage());
                    viewBinding.noUseVoucherTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A network error only gives a toast, and the list keeps whatever rows it already
                // had.
                ToastHelper.showToast(VoucherDialogActivity.this, getString(R.string.networkError));
            }
        };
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

    private void setVoucherUnSelected() {
        for (VoucherResult voucher : vouchers) {
            voucher.setSelect(false);
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getVouchers(List<VoucherResult> datas) {
        // Both lists are emptied first, because every onResume reloads and would otherwise append
        // duplicates.
        vouchers.clear();
        items.clear();
        if (CommonUtil.unEmpty(datas)) {
            vouchers.addAll(datas);
            items.addAll(vouchers);
            setVoucherSelected();
            // Only vouchers with can_use equal to 1 are counted; for can_use values 1, 0 and 1 the
            // text reads "可用优惠券2".
            viewBinding.ableCountTv.setText("可用优惠券" + voucherCount(datas));
        } else {
            viewBinding.ableCountTv.setText("可用优惠券0");
            items.add(new DataEmpty1("暂无优惠券"));
            // No trailer row is added in this class, so every adapter position maps straight to an
            // index in vouchers.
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
        VoucherResult data = vouchers.get(adapterPosition);
        // Tapping the marked voucher clears it and resets both trackers; tapping another one
        // clears all marks first, so at most one mark remains. For example, with position 2
        // marked, tapping position 0 unmarks 2, sets selectPosition to 0 and sets voucherId to
        // that voucher's id.
        if (data.isSelect()) {
            data.setSelect(false);
            selectPosition = -1;
            voucherId = 0;
        } else {
            for (VoucherResult vouchers : vouchers) {
                vouchers.setSelect(false);
            }
            data.setSelect(true);
            selectPosition = adapterPosition;
            voucherId = data.getId();
        }
        // The whole list is redrawn because two rows can change in one tap.
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Marks only the first voucher whose id equals voucherId, and points selectPosition at it, and
     * clears nothing. getVouchers calls it right after refilling the list.
     */
    private void setVoucherSelected() {
        if (CommonUtil.unEmpty(vouchers)) {
            for (VoucherResult vouchers : vouchers) {
                if (voucherId == vouchers.getId()) {
                    vouchers.setSelect(true);
                    // this.vouchers is needed because the loop variable shadows the field name.
                    selectPosition = this.vouchers.indexOf(vouchers);
                    break;
                }
            }
        }
    }

    /*
     * 优惠券统计能使用的优惠券
     * */
    private int voucherCount(List<VoucherResult> vouchers) {
        int count = 0;
        for (VoucherResult voucher : vouchers) {
            if (voucher.getCan_use() == 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Sends the mark at position to the server; on success it posts the voucher at that position
     * and finishes, and on failure it toasts the message and leaves the dialog open.
     */
    private void voucherSelect(int position) {
        VoucherResult data = vouchers.get(position);
        showLoadingLayout();
        showContentLayout();
        AppObserver2<BaseResult> observer2 = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()) {
                    VoucherResult data = vouchers.get(position);
                    EventBus.getDefault().post(data);
                    VoucherDialogActivity.this.finish();
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A request error switches to the server exception layout and the dialog is not
                // closed.
                showServerExceptionLayout();
            }
        };

        VoucherSelectParam param = new VoucherSelectParam();
        param.setUse_range(requestBean.useRange);
        if (sendType > 0) {
            param.setSend_type(sendType);
        }
        // For use range 5 the trade id list holds only the bean's obj_id; any other range sends
        // the bean's own trade ids, and send_type is added only when positive.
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
    }
}
