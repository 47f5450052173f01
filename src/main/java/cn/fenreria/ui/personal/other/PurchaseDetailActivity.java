/*
 * Shows one purchase request with its header fields and a paged list of the orders that filled it,
 * and lets the user end the request. initData builds the presenter and adapter and reads the id
 * from the intent. onResume and the pull-to-refresh and load-more gestures ask the presenter for a
 * page, and the presenter answers through showPurchaseDetail or showBreakResult. The page and
 * loadingMore fields carry the last gesture into showPurchaseDetail, which uses them to decide
 * whether to replace or append the list.
 */
package cn.fenreria.ui.personal.other;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.SearchEmpty;
import cn.fenreria.entity.result.OrderListBean;
import cn.fenreria.entity.result.PurchaseDetailBean;
import cn.fenreria.event.PurchaseChangedEvent;
import cn.fenreria.presenter.PurchaseDetailPresenter;
import cn.fenreria.presenter.view.PurchaseDetailView;
import cn.fenreria.provider.PurchaseDetailViewBinder;
import cn.fenreria.provider.SearchEmptyViewBinder;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ImageLoader2;
import cn.fenreria.util.ListUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class PurchaseDetailActivity extends BaseActivity implements PurchaseDetailView {

    @BindView(R.id.purchase_detail_toolbar)
    Toolbar toolbar;

    @BindView(R.id.order_num_tv)
    TextView orderNumTv;

    @BindView(R.id.time_tv)
    TextView timeTv;

    @BindView(R.id.product_iv)
    ImageView productIv;

    @BindView(R.id.product_name_tv)
    TextView productNameTv;

    @BindView(R.id.max_price_tv)
    TextView maxPriceTv;

    @BindView(R.id.status_tv)
    TextView statusTv;

    @BindView(R.id.unit_price_tv)
    TextView unitPriceTv;

    @BindView(R.id.is_supply_tv)
    TextView isSupplyTv;

    @BindView(R.id.sum_tv)
    TextView sumTv;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.break_purchase_btn)
    Button breakPurchaseBtn;

    @BindView(R.id.float_tv)
    TextView floatTv;

    private PurchaseDetailPresenter presenter;
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * One-based page number; refresh resets it to 1 and each load-more adds one.
     */
    private int page = 1;
    /**
     * Read from the "pur_id" extra; stays 0 when the extra is missing, and onResume then loads
     * nothing.
     */
    private int purchaseId;
    /**
     * True when the pending response answers a load-more, so showPurchaseDetail appends instead of
     * replacing the list.
     */
    private boolean loadingMore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_detail;
    }

    @Override
    public void finishRefresh() {
        // Null check because this can run after the bound views have been cleared.
        if(smartRefresh != null){
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void initData() {
        presenter = new PurchaseDetailPresenter(this);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(OrderListBean.class,new PurchaseDetailViewBinder());
        adapter.register(SearchEmpty.class,new SearchEmptyViewBinder());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Read after the adapter is set up but before the first onResume, which needs the id to
        // load.
        purchaseId = getIntent().getIntExtra("pur_id",0);
    }

    @Override
    public void initView() {
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            loadingMore = false;
            page = 1;
            presenter.loadDetail(purchaseId,1);
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            loadingMore = true;
            page++;
            presenter.loadDetail(purchaseId,page);
        });
        toolbar.setNavigationOnClickListener(v->{finish();});

        // throttleFirst keeps the first tap and drops any further taps for 2 seconds, so a quick
        // double tap opens one dialog; the dialog text shows the received and total counts
        // currently on screen, e.g. "3/10".
        Disposable disposable = com.jakewharton.rxbinding2.view.RxView.clicks(breakPurchaseBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> DialogUtil.showDialog(this,"终止求购"
                        ,"是否终止当前进度为"
                                +ListUtils.getText(isSupplyTv)+"/"
                                +ListUtils.getText(sumTv)+"的求购？"
                                +"\n未求购成功的金额将退回你的支付账户"
                        ,"终止求购"
                        ,"取消"
                        ,(dialog, which) -> {showProgressBar("终止求购中...");presenter.breakPurchase(purchaseId); } // 终止求购
                        ,(dialog, which) -> {dialog.cancel();}));
        // Kept in the inherited disposables collection rather than dropped, so the click
        // subscription stays reachable after this method returns.
        disposables.add(disposable);
    }

    @Override
    public void showBreakResult(BaseResult baseResult) {
        dismissProgress();
        toast(baseResult.getMessage());
        // Only a successful stop posts PurchaseChangedEvent for any subscribers and closes the
        // screen; on failure the message is shown and the user stays here.
        if(baseResult.isSuccess()){
            EventBus.getDefault().post(new PurchaseChangedEvent());
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including returns from other screens, using the current page;
        // showProgressBar is paired with dismissProgress in the two result callbacks.
        if(purchaseId!=0){
            presenter.loadDetail(purchaseId,page);
            showProgressBar("加载中...");
        }
    }

    @Override
    public void showPurchaseDetail(PurchaseDetailBean purchase) {
        dismissProgress();
        // dismissProgress runs before the null checks, so the spinner goes away even when the
        // response holds no data.
        if(purchase == null){
            return;
        }
        PurchaseDetailBean.PurchaseBean purchaseBean = purchase.getPurchase();
        if(purchaseBean == null) return;
        // The stop button is shown only while status_num is 1; every other status hides it.
        if(purchaseBean.getStatus_num() != 1){
            breakPurchaseBtn.setVisibility(View.GONE);
        }else{
            breakPurchaseBtn.setVisibility(View.VISIBLE);
        }
        ListUtils.setText(orderNumTv,String.valueOf(purchaseBean.getOrder_id()));
        ListUtils.setText(timeTv,purchaseBean.getPublic_time());
        ListUtils.setText(productNameTv,purchaseBean.getName());
        ListUtils.setText(maxPriceTv,String.valueOf(purchaseBean.getPurchase_max_price()));
        ListUtils.setText(unitPriceTv,String.valueOf(purchaseBean.getUnit_price()));
        ListUtils.setText(statusTv,purchaseBean.getStatus());
        ListUtils.setText(isSupplyTv,String.valueOf(purchaseBean.getReceived_num()));
        ListUtils.setText(sumTv,String.valueOf(purchaseBean.getTotal_num()));
        ImageLoader2.loadImage(productIv,purchaseBean.getIcon_url());
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; an empty
        // tag colour falls back to a fixed green.
        if(!TextUtils.isEmpty(purchaseBean.getTag_color())){
            floatTv.setBackgroundColor(Color.parseColor(purchaseBean.getTag_color()));
        }else{
            floatTv.setBackgroundColor(Color.parseColor("#97c84f"));
        }
        ListUtils.setTagText(floatTv,purchaseBean.getTag_name());
        List<OrderListBean> order_list = purchase.getOrder_list();
        // Load-more appends the page, and an empty page turns load-more off and tells the user
        // there is no more data. A refresh clears the list first, and an empty first page shows a
        // single SearchEmpty row instead.
        if(loadingMore){
            if(ListUtils.isNotEmpty(order_list)){
                smartRefresh.setEnableLoadMore(true);
                items.addAll(purchase.getOrder_list());
            }else{
                smartRefresh.setEnableLoadMore(false);
                toast("没有更多数据了");
            }
        }else{
            items.clear();
            if(ListUtils.isNotEmpty(order_list)){
                smartRefresh.setEnableLoadMore(true);
                items.addAll(order_list);
            }else{
                smartRefresh.setEnableLoadMore(false);
                items.add(new SearchEmpty(getString(R.string.empty_result_tips)));
            }
        }
        // A full notify is needed because either branch may have cleared, appended or swapped the
        // row types.
        adapter.notifyDataSetChanged();
    }
}
