/*
 * Shows the details of one purchase request with a paged, status-filtered list of its order
 * records, and lets the user stop the request. onCreateScaffold binds the views, then initData
 * sets up the presenter, the API client and the list adapter, and initView wires up refresh,
 * load-more and the stop button and asks the presenter for the detail. The presenter answers
 * through getPurchaseDetail. It fills the status menu and takes the first status as currentStatus,
 * and only then calls getOrderList. Later reloads from pull-to-refresh, load-more and the status
 * dropdown all go through the shared page_no and currentStatus fields. The received and total
 * counts are copied from the detail so the stop dialog can show progress.
 */
package cn.fenreria.ui.personal.deal;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.PurchaseOrderListRequest;
import cn.fenreria.entity.result.PurchaseDetailBean;
import cn.fenreria.entity.result.PurchaseDoneItem;
import cn.fenreria.entity.result.PurchaseOrderList;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.presenter.PurchasePresenter;
import cn.fenreria.presenter.callback.IPurchaseDetailCallBack;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.PurchaseDetailViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.quick.function.QuickFunctionDialogFragment;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.GraphicalLabelTextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class PurchaseDetailActivity extends SmartActivity implements IPurchaseDetailCallBack {
    private Unbinder unbinder;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightBtn;
    @BindView(R.id.tag_list_ll)  LinearLayout tagListLayout;
    @BindView(R.id.graph_tv) GraphicalLabelTextView markView;
    @BindView(R.id.purchase_detail_product_iv)
    ImageView productIv;
    @BindView(R.id.purchase_detail_product_name_tv)
    TextView productNameTv;
    @BindView(R.id.purchase_detail_max_price_tv)
    TextView maxPriceTv;
    @BindView(R.id.stopPurchaseView)
    Button stopPurchaseView;
    @BindView(R.id.totalNoView)
    TextView totalNoView;
    @BindView(R.id.unitPriceView)
    TextView unitPriceView;
    @BindView(R.id.totalPriceView)
    TextView totalPriceView;
    @BindView(R.id.sendTypeView)
    TextView sendTypeView;
    @BindView(R.id.goodsTypeView)
    TextView goodsTypeView;
    @BindView(R.id.styleView)
    TextView styleView;
    @BindView(R.id.conditionView)
    ImageView conditionView;
    @BindView(R.id.linear_detail)
    LinearLayout linearDetail;
    @BindView(R.id.purchaseRecordLayout)
    RelativeLayout purchaseRecordLayout;
    @BindView(R.id.purchase_detail_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.purchase_detail_smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.wearTitleView)
    TextView wearTitleView;
    @BindView(R.id.wearValueView)
    TextView wearValueView;

    private QuickFunctionDialogFragment quickFunctionDialogFragment;

    private PurchaseApi request;

    private Items items;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Read from the "pur_id" extra with default 0; when it is 0, initView requests nothing and the
     * screen stays empty.
     */
    private int pur_id;
    /**
     * One-based page shared by refresh, load-more and status changes; a response for page 1
     * replaces the list, any later page appends to it.
     */
    private int page_no = 1;
    /**
     * Stays 0 until the detail arrives, so a stop dialog opened before then reads 0/0.
     */
    private int receiveNo = 0;
    private int totalNo = 0;

    /**
     * Passed to PurchaseDetailViewBinder for every order row.
     */
    String referrer;

    private PurchasePresenter presenter;
    /**
     * Null until getPurchaseDetail gets a purchase; taps on the product row are ignored while it
     * is null.
     */
    PurchaseDetailBean.PurchaseBean purchaseBean;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setTitleBar(R.layout.toolbar_layout);
        setContentLayout(R.layout.activity_purchase_detail);
        // Must run after setContentLayout so the views exist, and before initData, which uses
        // bound views straight away.
        unbinder = ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind the view fields are null, which is why finishRefresh checks smartRefresh
        // before using it.
        unbinder.unbind();
        ProgressDialogHelper.dismiss();
    }

    public void initData() {
        toolbarTitle.setText("求购详情");
        setSupportToolBar(toolbar);
        toolbarRightBtn.setImageDrawable(AppThemeUtils.getAttrDrawable(this, R.attr.iconMore));
        toolbarRightBtn.setVisibility(View.VISIBLE);
        quickFunctionDialogFragment = new QuickFunctionDialogFragment(104);
        // The dialog holds this same menuList object, so getPurchaseDetail refills it in place
        // instead of replacing it.
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(this, onActionListener, menuList);

        pur_id = getIntent().getIntExtra("pur_id", 0);
        referrer = getIntent().getStringExtra("referrer");
        presenter = new PurchasePresenter(this);

        // The order list is fetched through this API directly, while the detail and the stop
        // action go through the presenter.
        request = HttpUtil.getInstance().createApi(PurchaseApi.class);
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Order records become PurchaseDoneItem rows; a DataEmpty1 placeholder is shown when there
        // are none.
        multiTypeAdapter.register(PurchaseDoneItem.class, new PurchaseDetailViewBinder(referrer));
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(multiTypeAdapter);

    }

    public void initView() {
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            page_no = 1;
            getOrderList();
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            page_no++;
            getOrderList();
        });
        // Load-more stays off until a list response reports further pages.
        smartRefresh.setEnableLoadMore(false);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        // throttleFirst passes the first tap and drops any others in the next 2 seconds, so a
        // quick double tap opens one dialog.
        addDisposable(RxView.clicks(stopPurchaseView)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    ButtonItem cancellation = new ButtonItem("取消");
                    ButtonItem stopPurchase = new ButtonItem("终止求购", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ProgressDialogHelper.show(PurchaseDetailActivity.this, "终止求购中...");
                            // The presenter reports the result through toastMsg, which closes this
                            // screen on success.
                            presenter.breakPurchase(pur_id);
                        }
                    });

                    // With receiveNo 3 and totalNo 10 the question shows the progress as 3/10.
                    String message = "是否终止当前进度为" + receiveNo + "/" + totalNo + "的求购？未求购成功的金额将退回你的支付账户";
                    SimpleDialog.with(this)
                            .setTitle("终止求购")
                            .setMessage(message)
                            .setLeftItem(cancellation)
                            .setRightItem(stopPurchase)
                            .show();
        }));

        if (pur_id != 0){
            // The loading dialog shown here is dismissed at the top of getPurchaseDetail, whatever
            // the answer.
            presenter.getPurchaseDetail(pur_id, page_no);
            ProgressDialogHelper.show(this, "加载中...");
        }

    }

    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList = new ArrayList<>();

    // Marks the chosen status and reloads the order list when it changes
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            // Items are matched by identity, so exactly one entry is marked when the chosen item
            // comes from menuList.
            if (menuList != null) {
                for (SelectDropdownMenuDialog.SelectItem selectItem : menuList) {
                    selectItem.setSelected(selectItem == item);
                }
            }
            selectDropdownMenuDialog.notifyDataSetChanged();
            // Picking the status already shown only redraws the menu; a new status restarts the
            // list from page 1.
            if (currentStatus != item.getValue()) {
                currentStatus = item.getValue();
                page_no = 1;
                getOrderList();
            }
        }
    };

    @OnClick({R.id.conditionView, R.id.linear_detail, R.id.toolbar_right_ib})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_right_ib:
                if (null != quickFunctionDialogFragment && !quickFunctionDialogFragment.isAdded()) {
                    quickFunctionDialogFragment.show(getSupportFragmentManager(), "PurchaseDetailActivity");
                }
                break;
            case R.id.linear_detail:
                if (purchaseBean == null){
                    break;
                }
                Intent intent = new Intent(this, DecorationDetailActivity.class);
                // Opens the product's own detail screen, identified by app id and product id.
                intent.putExtra("app_id", purchaseBean.getApp_id());
                intent.putExtra("product_id", purchaseBean.getProduct_id());
                intent.putExtra("wantBuy", false);
                startActivity(intent);
                break;
            case R.id.conditionView:
                // The dropdown is anchored to the order-record header.
                selectDropdownMenuDialog.show(purchaseRecordLayout);
                break;
        }
    }

    /**
     * Stays 0 until the detail supplies a menu, whose first entry then becomes the default filter.
     */
    private int currentStatus = 0;

    /**
     * Fetches page page_no of this request's records filtered by currentStatus, works on an IO
     * thread and handles the response on the main thread.
     */
    private void getOrderList() {
        AppObserver<BaseResult<PurchaseOrderList>> observer = new AppObserver<BaseResult<PurchaseOrderList>>(this) {
            @Override
            public void onResponse(BaseResult<PurchaseOrderList> baseResult) {
                // The refresh and load-more spinners stop before the result is checked, so a
                // failed call also ends them.
                finishRefresh();
                if (baseResult.isSuccess()) {
                    if (page_no == 1) {
                        items.clear();
                    }
                    PurchaseOrderList purchaseOrderList = baseResult.getData();
                    if (purchaseOrderList != null) {
                        if (CommonUtil.unEmpty(purchaseOrderList.orderList)) {
                            items.addAll(purchaseOrderList.orderList);
                        }
                        // This tests the whole list, not just this page: an empty page 2 after a
                        // full page 1 shows no placeholder and only turns load-more off.
                        if (CommonUtil.unEmpty(items)) {
                            if (!purchaseOrderList.hasMore()) {
                                smartRefresh.setEnableLoadMore(false);
                                if (page_no != 1) {
                                    // The toast appears only when paging, not when page 1 is the
                                    // last page.
                                    ToastHelper.showToast(PurchaseDetailActivity.this, "没有更多数据了");
                                }
                            } else {
                                smartRefresh.setEnableLoadMore(true);
                            }
                        } else {
                            items.add(new DataEmpty1("暂无求购"));
                        }
                    }
                    // Runs even when the data is null, so a list cleared for page 1 is redrawn
                    // empty.
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(PurchaseDetailActivity.this, baseResult.getMessage());
                }
            }
        };

        // The request carries the purchase id, the status filter and the page number.
        PurchaseOrderListRequest purchaseOrderListRequest = new PurchaseOrderListRequest(pur_id, currentStatus, page_no);
        request.getPurchaseOrderList(purchaseOrderListRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    @Override
    public void getPurchaseDetail(PurchaseDetailBean purchaseDetailBean) {
        // Dismissed first so the loading dialog closes even when the answer is null.
        ProgressDialogHelper.dismiss();
        if (purchaseDetailBean == null) {
            return;
        }

        menuList.clear();
        menuList.addAll(SelectDropdownMenuDialog.createPurchaseDetailMenuList(purchaseDetailBean.statusList));
        // If statusList gives no entries, no order list is requested and currentStatus keeps its
        // old value.
        if (CommonUtil.unEmpty(menuList)) {
            currentStatus = menuList.get(0).getValue();
            selectDropdownMenuDialog.notifyDataSetChanged();
            //获取交易记录
            getOrderList();
        }

        purchaseBean = purchaseDetailBean.getPurchase();
        if (purchaseBean == null) {
            return;
        }

        // The stop button appears only when status_num is 1.
        if (purchaseBean.getStatus_num() != 1) {
            stopPurchaseView.setVisibility(View.GONE);
        } else {
            stopPurchaseView.setVisibility(View.VISIBLE);
        }
        CommonUtil.setLinearTages(this, tagListLayout, purchaseBean.tagList);
        if (!TextUtils.isEmpty(purchaseBean.markColor)) {
            markView.setVisibility(View.VISIBLE);
            // Color.parseColor throws on text it cannot read, so markColor must be a colour string
            // it accepts.
            markView.setColor(Color.parseColor(purchaseBean.markColor));
        } else {
            markView.setVisibility(View.GONE);
        }
        setStyleBg(styleView, purchaseBean.styleName, purchaseBean.styleColor);
        CommonUtil.setTextViewContent(productNameTv, purchaseBean.getName());
        CommonUtil.setTextViewContent(maxPriceTv, String.valueOf(purchaseBean.getPurchase_max_price()));
        CommonUtil.setTextInvisible(totalNoView, purchaseBean.getTotal_num() + "");
        CommonUtil.setTextInvisible(unitPriceView, purchaseBean.getUnit_price() + "");
        CommonUtil.setTextInvisible(totalPriceView, purchaseBean.totalPrice);
        CommonUtil.setTextInvisible(sendTypeView, purchaseBean.sendType);
        CommonUtil.setTextInvisible(goodsTypeView, purchaseBean.lockType);


        // The wear row is hidden when there is no start value; otherwise it shows start-end, e.g.
        // "0.1" and "0.2" give "0.1-0.2".
        if (TextUtils.isEmpty(purchaseBean.exteriorStart)){
            //没有磨损
            wearTitleView.setVisibility(View.GONE);
            wearValueView.setVisibility(View.GONE);
        }else {
            wearTitleView.setVisibility(View.VISIBLE);
            wearValueView.setVisibility(View.VISIBLE);
            CommonUtil.setTextInvisible(wearValueView, purchaseBean.exteriorStart + "-" + purchaseBean.exteriorEnd);
        }
        // Saved for the progress text in the stop dialog.
        receiveNo = purchaseBean.getReceived_num();
        totalNo = purchaseBean.getTotal_num();
        ImageUtil.loadImage(productIv, purchaseBean.getIcon_url());

        // Gives the quick-function dialog a market listing address built from the app id and the
        // product name.
        quickFunctionDialogFragment.setSteamProductDetailUrl("https://steamcommunity.com/market/listings/" + purchaseBean.getApp_id() + "/" + purchaseBean.getName());
    }

    /**
     * Sets the text with setTextGone, and draws a rounded outline plus a tinted fill only when a
     * style colour is given; a colour without a leading "#" gets one.
     */
    private void setStyleBg(TextView textView, String content, String styleColor) {
        CommonUtil.setTextGone(textView, content);
        if (!TextUtils.isEmpty(styleColor)){
            if (!styleColor.startsWith("#")){
                styleColor = "#" + styleColor;
            }
            GradientDrawable gradientDrawable = new GradientDrawable();
            // A 40dp corner radius gives the label rounded, pill-like ends at normal text heights.
            final int radius = ScreenUtils.dpToPx(40);
            final int strokeWidth = ScreenUtils.dpToPx(0.6f);
            int color = Color.parseColor(styleColor);
            gradientDrawable.setCornerRadius(radius);
            gradientDrawable.setStroke(strokeWidth, color);
            //15%透明度
            String back_color = styleColor.replaceAll("#", "#26");
            gradientDrawable.setColor(Color.parseColor(back_color));

            // The text takes the full colour, while the fill uses the faded copy.
            textView.setTextColor(color);
            textView.setBackground(gradientDrawable);
        }
    }


    @Override
    public void toastMsg(BaseResult baseResult) {
        ProgressDialogHelper.dismiss();
        ToastHelper.showToast(this, baseResult.getMessage());
        if (baseResult.isSuccess()) {
            finish();
        }
    }

    @Override
    public void finishRefresh() {
        if (smartRefresh != null){
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }
}
