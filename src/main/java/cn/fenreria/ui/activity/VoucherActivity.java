/*
 * Shows a list of vouchers and reports which one the user picks. initData builds the adapter over
 * the shared vouchers list and creates the presenter, which initView then uses to request data
 * with the request bean from the intent, so initData's setup must exist before initView runs. When
 * the presenter answers through showVouchers, the list is refilled in place and the voucher
 * matching the "id" extra is marked selected. Picking an item or the no-use text posts a
 * VoucherResult on the default EventBus for whatever screen listens.
 */
package cn.fenreria.ui.activity;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.d.BaseDataView;
import cn.fenreria.d.ProgressView;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.g.VoucherPresenter;
import cn.fenreria.provider.VoucherViewBinder;
import cn.fenreria.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 该界面是代金券界面
 */
public class VoucherActivity extends BaseActivity implements BaseDataView, ProgressView {

    /**
     * Backing list of the adapter; it is only cleared and refilled, never reassigned, so the
     * adapter keeps seeing the current items.
     */
    List<VoucherResult> vouchers;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    VoucherPresenter presenter;
    @BindView(R.id.voucher_recycler)
    RecyclerView voucherRecycler;
    @BindView(R.id.no_use_tv)
    TextView noUseTv;
    MultiTypeAdapter adapter;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Id of the voucher to pre-mark, read from the "id" extra; it stays 0 when the extra is
     * absent.
     */
    private int selectedId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_selector;
    }

    @Override
    public void initData() {
        vouchers = new ArrayList<>();
        adapter = new MultiTypeAdapter(vouchers);
        adapter.register(VoucherResult.class, new VoucherViewBinder(this));
        voucherRecycler.setLayoutManager(new LinearLayoutManager(this));
        voucherRecycler.setAdapter(adapter);
        // Created here because initView calls it right away to load the list.
        presenter = new VoucherPresenter(this);

        if(getIntent() != null ){
            selectedId = getIntent().getIntExtra("id",0);
        }
    }

    @Override
    public void initView() {
        toolbarTitle.setText("购物车");
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbarRightTv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // The dialog stays up until the presenter calls hideProgress.
        showProgressBar("正在加载，请稍后...");

        if( getIntent() != null ){
            // 请求代金券数据
            presenter.getVoucherList((VoucherRequestBean) getIntent().getSerializableExtra("bean"));
        }

    }


    /**
     * Replaces the whole list; for example 3 results set the right-hand text to "共3张", while null
     * or empty input leaves the list empty and shows "共0张".
     */
    @Override
    public void showVouchers(List<VoucherResult> results) {
        vouchers.clear();
        if (ListUtils.isNotEmpty(results)){
            toolbarRightTv.setText("共" + results.size() + "张");
            vouchers.addAll(results);
            // The mark is set before notifyDataSetChanged so the first redraw already shows it.
            selectCurrentVoucher();
        }else {
            toolbarRightTv.setText("共0张");
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks only the first voucher whose id equals selectedId and stops; the other items keep the
     * flag the presenter gave them.
     */
    private void selectCurrentVoucher(){
        if( ListUtils.isNotEmpty(vouchers) ){
            for (VoucherResult item: vouchers) {
                if( selectedId == item.getId() ){
                    item.setSelect(true);
                    return;
                }
            }
        }
    }

    private void clearSelection(){
        for (VoucherResult item : vouchers) {
            item.setSelect(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshChanged(boolean refrshing) {
    }

    @Override
    public void onError(String e, int type) {
        toast(e);
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    /**
     * Posts an empty VoucherResult to signal that no voucher is used, clearing every mark but
     * leaving the screen open, unlike onItemClick.
     */
    @OnClick(R.id.no_use_tv)
    public void onViewClicked() {
        clearSelection();
        EventBus.getDefault().post(new VoucherResult());
    }

    /**
     * The position indexes vouchers directly, which matches the adapter because both share the
     * same list.
     */
    @Override
    public void onItemClick(int position) {
        VoucherResult result = vouchers.get(position);
        EventBus.getDefault().post(result);
        finish();
    }
}
