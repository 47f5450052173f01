/*
 * Shows a pull-to-refresh list of purchasable offers: a flash-sale voucher block followed by
 * voucher packs, and opens a payment dialog when one is bought. Each refresh clears the shared
 * items list and fetches flash-sale vouchers. The voucher packs are fetched only from that
 * response's handler, so the flash-sale entry, when present, always comes first. Both item binders
 * are built with the isVip flag read from the launching intent. Either purchase goes through
 * openPaymentDialog with its own pay type, and results come back to onPayResultListener, which
 * shows toasts or the failure screen.
 */
package cn.fenreria.ui.personal.svip;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.databinding.ActivitySvipMoreDiscountBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.SvipFlashSaleVoucherResult;
import cn.fenreria.entity.result.SvipVoucherPackInfoResult;
import cn.fenreria.entity.result.SvipVoucherPackResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.VoucherPackPaymentDialog;
import cn.fenreria.ui.personal.svip.provider.SvipFlashSaleVoucherViewBinder;
import cn.fenreria.ui.personal.svip.provider.SvipMoreDiscountViewBinder;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WrapContentLinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SvipMoreDiscountActivity extends SmartActivity {
    /**
     * Intent extra key for the membership flag; it is read as an int that falls back to 0 when the
     * extra is absent.
     */
    public static final String KEY_ISVIP = "isVip";
    ActivitySvipMoreDiscountBinding viewBinding;

    private MultiTypeAdapter adapter;
    /**
     * Backing list handed to the adapter by reference; the request handlers change it in place and
     * then call notifyDataSetChanged.
     */
    private Items items = new Items();

    SvipApi svipApi;

    int isVip;
    /**
     * Link behind the banner image; each flash-sale response replaces it, and the banner is hidden
     * whenever it is empty.
     */
    String activityUrl;

    /**
     * Kept in a field, unlike the other binders, so onDestroy can cancel its timers.
     */
    SvipFlashSaleVoucherViewBinder svipFlashSaleVoucherViewBinder;

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivitySvipMoreDiscountBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        setSupportToolBar(viewBinding.toolbar.toolbar);
        // Must be read before the binders are created, because both receive isVip in their
        // constructors below.
        isVip = getIntent().getIntExtra(KEY_ISVIP, 0);
        viewBinding.toolbar.toolbarTitle.setText(getPageTitle());
        viewBinding.toolbar.toolbarTitle.setTextColor(getResources().getColor(R.color.cWhite));
        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);

        adapter = new MultiTypeAdapter(items);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        int dp15 = ScreenUtils.dpToPx(15);
        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(dp15, false));
        viewBinding.recyclerView.setAdapter(adapter);

        // Registers into the adapter, so it has to run after the adapter is created above.
        initTimeAdapter();
        adapter.register(SvipVoucherPackResult.class, new SvipMoreDiscountViewBinder(isVip) {
            @Override
            public void payPkg(SvipVoucherPackResult item) {
                // Pay type 29 marks a voucher-pack purchase; the pack's id goes in as accId and
                // its price is turned into text for the dialog.
                int payType = 29;
                SvipMoreDiscountActivity.this.openPaymentDialog(payType, item.id, item.unitPrice.toString());
            }

            @Override
            public void offsetRecycle(@NonNull View itemView, int pos) {
                // Delegates scrolling so that an item near the bottom is brought fully into view.
                offsetRecycleView(itemView, pos);
            }
        });
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        viewBinding.activityUrlIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SvipMoreDiscountActivity.this, WebBrowserActivity.class);
                // activityUrl is read when the click happens, so it carries whatever the latest
                // flash-sale response set.
                intent.putExtra("extra_url", activityUrl);
                startActivity(intent);
            }
        });
        // Pull-to-refresh reruns the whole two-request chain; load-more is disabled, so the list
        // changes only through a refresh.
        viewBinding.smartRefresh.setOnRefreshListener(layout -> requestData());
        viewBinding.smartRefresh.setEnableLoadMore(false);

        // First load, using the same path as a refresh.
        requestData();
    }

    private void initTimeAdapter() {
        svipFlashSaleVoucherViewBinder = new SvipFlashSaleVoucherViewBinder(isVip) {
            @Override
            public void payVoucher(SvipFlashSaleVoucherResult.SvipFlashSaleVoucher voucher) {
                // Pay type 30 marks a flash-sale voucher; unitPrice is already a String here, so
                // it is passed unchanged.
                int payType = 30;
                SvipMoreDiscountActivity.this.openPaymentDialog(payType, voucher.id, voucher.unitPrice);
            }
        };
        adapter.register(SvipFlashSaleVoucherResult.class, svipFlashSaleVoucherViewBinder);
    }

    private void offsetRecycleView(@NonNull View itemView, int pos) {
        try {
            // Compares pos with the number of children currently attached to the layout manager,
            // not with the adapter's item count. When they match, a scroll is requested to the
            // item's bottom edge: an item at y=400 with height 200 scrolls to y=600. Otherwise the
            // list smooth-scrolls to the next position, so the item below comes into view.
            if (pos == (viewBinding.recyclerView.getLayoutManager().getChildCount() - 1)) {
                //处理滑动到底部时显示不全
                Rect rect = new Rect();
                itemView.getLocalVisibleRect(rect);
                int height = itemView.getHeight();
                viewBinding.recyclerView.scrollTo((int) itemView.getX(), (int) itemView.getY() + height);
            } else {
                viewBinding.recyclerView.smoothScrollToPosition(pos + 1);
            }
        } catch (Exception e) {
            // Any exception thrown here, such as one from a missing layout manager, is only
            // logged, so a scroll attempt cannot crash the screen.
            e.printStackTrace();
        }
    }

    @Override
    public String getPageTitle() {
        return "购买加量包";
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(viewBinding.toolbar.toolbar)
                .init();
    }

    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            // Any code other than 1 counts as a failure and shows the server message; a success
            // with an empty message falls back to a default text.
            if (result == null) return;

            if (result.getCode() != 1) {
                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                return;
            }

            String message = result.getMessage();
            if (TextUtils.isEmpty(message)) message = "购买成功";

            ToastHelper.showToast(MyApplication.getContext(), message);
        }

        @Override
        public void onNetworkError(Throwable throwable, String message) {
            ToastHelper.showToast(MyApplication.getContext(), message);
        }

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> baseResult) {
            // Successful calls are split by payment status: PROCESSING and FAIL both open
            // PayFailActivity, and SUCCESS shows a toast. Any other status, or null data, does
            // nothing.
            if (baseResult.isSuccess()) {
                if (baseResult.getData() == null) return;
                PayResultV2 data = baseResult.getData();
                if (data.status == PayResultStatus.PROCESSING || data.status == PayResultStatus.FAIL) {
                    Intent intent = new Intent(SvipMoreDiscountActivity.this, PayFailActivity.class);
                    startActivity(intent);
                    return;
                }
                if (data.status == PayResultStatus.SUCCESS) {
                    String message = baseResult.getMessage();
                    if (TextUtils.isEmpty(message)) message = "购买成功";
                    ToastHelper.showToast(MyApplication.getContext(), message);

                    return;
                }
            } else {
                // A failed call shows the server's message.
                ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
            }
        }
    };

    /**
     * payType  accId
     * 29       加量包id
     * 30       闪购代金券id
     */
    private void openPaymentDialog(int payType, long accId, String unitPrice) {
        // A new dialog is created for each purchase; it carries the pay type, target id, price
        // text and the shared listener that receives the result.
        VoucherPackPaymentDialog dlg = new VoucherPackPaymentDialog();
        dlg.setData(payType, accId, unitPrice, onPayResultListener);
        dlg.show(getSupportFragmentManager());
    }

    public void requestVoucherData() {

        AppObserver2<BaseResult<SvipFlashSaleVoucherResult>> observer = new AppObserver2<BaseResult<SvipFlashSaleVoucherResult>>(this) {
            @Override
            public void onResponse(BaseResult<SvipFlashSaleVoucherResult> result) {
                // The refresh indicator stops as soon as this first response arrives, before the
                // pack request is even sent.
                if (viewBinding.smartRefresh != null)
                    viewBinding.smartRefresh.finishRefresh();
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        // The flash-sale result becomes a single item only when it has rows, but
                        // its activityUrl is applied either way.
                        if (CommonUtil.unEmpty(result.getData().rows))
                            items.add(result.getData());
                        activityUrl = result.getData().activityUrl;
                        if (TextUtils.isEmpty(activityUrl))
                            viewBinding.activityUrlIV.setVisibility(View.GONE);
                        else
                            viewBinding.activityUrlIV.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                }
                // Called whether or not this response succeeded, so the pack list still loads when
                // the flash-sale call returns an error result.
                requestMoreData();
            }
        };
        // The request runs on the io scheduler, and the result is delivered on the main thread,
        // where the list and views are changed.
        svipApi.flashSaleVouchers().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void requestData() {
        super.requestData();
        // The list is cleared before the first request, so a refresh replaces the list instead of
        // appending to it. The adapter is not notified until a response arrives.
        items.clear();
        requestVoucherData();
    }

    void requestMoreData(){
        AppObserver2<BaseResult<SvipVoucherPackInfoResult>> obs = new AppObserver2<BaseResult<SvipVoucherPackInfoResult>>(this) {
            @Override
            public void onResponse(BaseResult<SvipVoucherPackInfoResult> result) {
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        // Success with data shows the content layout even when rows is empty; a
                        // failed result or null data shows the blank layout instead.
                        SvipMoreDiscountActivity.this.showContentLayout();
                        if (CommonUtil.unEmpty(result.getData().rows)) {
                            // Each pack row becomes its own list item, placed after the flash-sale
                            // item if one was added.
                            items.addAll(result.getData().rows);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        SvipMoreDiscountActivity.this.showBlankLayout();
                    }
                } else {
                    SvipMoreDiscountActivity.this.showBlankLayout();
                }
            }
        };
        svipApi.voucherPacks().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obs);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the flash-sale binder's timers once the activity is torn down.
        if (svipFlashSaleVoucherViewBinder != null) {
            svipFlashSaleVoucherViewBinder.cancelAllTimers();
        }
    }

}
