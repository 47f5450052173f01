/*
 * Shows the detail page for one CDK product, identified by the "goods_id" intent extra. It fetches
 * the product with cdkRequest and fills in the header image, name, price range, description,
 * version count and a horizontal recommendation list. Buying opens selectPopup, and this activity
 * is its SelectListener: package and delivery picks update selectRequest and refetch the seller
 * rows, and picking a row hands it to CdkPayActivity as JSON. Scrolling drives the header, which
 * fades from transparent to white, swaps icon sets and shows product/detail tabs whose highlight
 * follows where linearDetail sits.
 */
package cn.fenreria.ui.cdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.entity.request.CdkSelectRequest;
import cn.fenreria.entity.result.CdkDetailResult;
import cn.fenreria.entity.result.CdkSelectResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.CdkRequest;
import cn.fenreria.provider.CdkRecommandListViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.util.DensityUtil;
import cn.fenreria.util.UserManager;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.ImageLoader2;
import cn.fenreria.util.MoneyFormatter;
import cn.fenreria.view.ObservableScrollView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**cdk详情
 * */
public class CdkDetailActivity extends BaseActivity implements ObservableScrollView.OnScrollChangedListener, CdkSelectPopup.SelectListener {
    @BindView(R.id.mObservableScrollView)
    public ObservableScrollView mObservableScrollView;
    @BindView(R.id.mainBack)
    public ImageView mainBack;
    @BindView(R.id.mHeaderContent)
    public LinearLayout mHeaderContent;
    @BindView(R.id.refreshCdk)
    SmartRefreshLayout refreshCdk;
    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;
    @BindView(R.id.price_bottom_tv)
    TextView priceBottomTv;
    @BindView(R.id.price_top_tv)
    TextView priceTopTv;
    @BindView(R.id.iv_header_left)
    ImageView ivHeaderLeft;
    @BindView(R.id.iv_header_right)
    ImageView ivHeaderRight;
    @BindView(R.id.linear_send_type)
    LinearLayout linearSendType;
    @BindView(R.id.relative_buy)
    RelativeLayout relativeBuy;
    @BindView(R.id.relative_right)
    RelativeLayout relativeRight;
    @BindView(R.id.tv_selectable_number)
    TextView tvSelectableNumber;
    @BindView(R.id.recyler_recommend)
    RecyclerView recycerRecommend;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.linear_center)
    LinearLayout linearCenter;
    @BindView(R.id.tv_top_product)
    TextView tvTopProduct;
    @BindView(R.id.tv_top_detail)
    TextView tvTopDetail;
    @BindView(R.id.linear_detail)
    LinearLayout linearDetail;
    @BindView(R.id.relative_product)
    RelativeLayout relative_product;
    @BindView(R.id.relative_detail)
    RelativeLayout relativeDetail;
    @BindView(R.id.iv_top_product)
    View ivTopProduct;
    @BindView(R.id.iv_top_detail)
    View ivTopDetail;
    @BindView(R.id.mask_view)
    View maskView;

    /**
     * Scroll offset in pixels (50dp) at which the header turns fully opaque. It is 0 until the
     * first layout pass sets it, which is also when the scroll listener is registered.
     */
    private int headerThreshold;
    /**
     * Product id read from the intent. It is -1 when the extra is absent and is still sent as-is
     * in both requests.
     */
    private int goodsId;
    CdkRequest cdkRequest;
    /**
     * Body of the detail request; it only ever holds goods_id.
     */
    JsonObject requestParams;
    CdkDetailResult detailResult;
    private MultiTypeAdapter adapter;
    private Items items;
    private CdkRecommandListViewBinder recommendBinder;

    CdkSelectPopup selectPopup;
    /**
     * Filter for the seller-row query: the goods id plus the package and send type picked in the
     * popup.
     */
    CdkSelectRequest selectRequest;
    CdkSelectResult selectResult;
    private com.hss01248.pagestate.PageManager pageStateHelper;
    private MallShareDialog shareDialog;
    @Override
    public int getLayoutId() {
        return R.layout.activity_cdk_detail;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        super.initData();
        shareDialog = new MallShareDialog(this);
        selectRequest = new CdkSelectRequest();
        selectPopup = new CdkSelectPopup(this, this);
        requestParams = new JsonObject();
        cdkRequest = HttpUtil.getInstance().createApi(CdkRequest.class);
        //获取商品信息
        goodsId = getIntent().getIntExtra("goods_id", -1);
        // goodsId is copied into both request objects once, here; the popup callbacks later add
        // the package and send type to selectRequest only.
        selectRequest.setGoods_id(goodsId);
        requestParams.addProperty("goods_id", goodsId);
        //初始化沉浸式
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(mHeaderContent);
        immersionBar.statusBarDarkFont(true);
        immersionBar.flymeOSStatusBarFontColor(R.color.color_white);
        immersionBar.init();

        // 加载网络请求数据
        loadDetail();
        // Pull-to-refresh reruns the same detail request, and loadDetail's doFinally ends the
        // refresh animation whatever the outcome.
        refreshCdk.setOnRefreshListener(refreshLayout -> loadDetail());
        // The page-state helper is created after the request has started. Results are observed on
        // the main thread, which is busy running this method, so showContent cannot run before the
        // showLoading below.
        pageStateHelper = com.hss01248.pagestate.PageManager.generate(refreshCdk, true, new com.hss01248.pagestate.PageListener() {
            @Override
            public void onRetry(View view) {

            }
        });
        // 显示加载状态视图
        if (pageStateHelper != null) pageStateHelper.showLoading();
    }

    @SuppressLint("SetTextI18n")
    private void updateViews() {
        // Does nothing until a successful detail response has been stored.
        if (detailResult != null) {
            // 可选版本数量
            tvSelectableNumber.setText("共"+detailResult.getPackage_list().size()+"种版本可选");
            // The recommendation list is replaced, not appended to, so a refresh does not
            // duplicate cards.
            if (items != null) items.clear();
            items.addAll(detailResult.getRecommend_list());
            adapter.notifyDataSetChanged();

            ImageLoader2.loadImage(mainBack, detailResult.getIcon_url());//图片
            ListUtils.setText(goodsNameTv,detailResult.getName());//标题
            // The bottom label gets the minimum price and the top label gets the maximum.
            ListUtils.setText(priceBottomTv,MoneyFormatter.format(detailResult.getMin_price()));//底部价格
            ListUtils.setText(priceTopTv, MoneyFormatter.format(detailResult.getMax_price()));//顶部价格
            ListUtils.setText(tvDesc,detailResult.getDescription());

        }
    }
    @Override
    public void initPre() {
        super.initPre();
        setImmersive();//设置沉浸式
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        super.initView();

        // The tabs stay hidden and the icons start with their white variants to match the
        // transparent header; onScrollChanged changes both later.
        linearCenter.setVisibility(View.INVISIBLE);
        ivHeaderLeft.setBackground(getDrawable(R.drawable.ic_back_w));
        ivHeaderRight.setBackground(getDrawable(R.drawable.ic_share_w));
        // Makes the header image a square whose side is the screen width.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(DensityUtil.getScreenSize()[0], DensityUtil.getScreenSize()[0]);
        mainBack.setLayoutParams(linearParams);
        //通过OnGlobalLayoutListener接口
        mainBack.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取内容布局的高度适配详情
                int maskShieldHeight = maskView.getHeight();
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, maskShieldHeight);
                linearDetail.setLayoutParams(linearParams);
                // The listener removes itself so the resize happens only on the first layout pass.
                mainBack.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                headerThreshold = DensityUtil.dp2px(50);
                // Registering the scroll listener only here means onScrollChanged never runs while
                // headerThreshold is still 0.
                mObservableScrollView.setOnObservableScrollViewListener(CdkDetailActivity.this);
            }
        });

        // 推荐列表
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        recommendBinder = new CdkRecommandListViewBinder(null, true);
        adapter.register(CdkDetailResult.RecommendListBean.class, recommendBinder);
        recycerRecommend.setLayoutManager(new LinearLayoutManager(CdkDetailActivity.this,LinearLayoutManager.HORIZONTAL,false));
        recycerRecommend.setAdapter(adapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: it closes the popup if it is open, otherwise it finishes the
        // activity, and never reaches super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (selectPopup.isShowing()){
                selectPopup.dismiss();
            }else finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.linear_send_type, R.id.relative_left,R.id.relative_buy,R.id.relative_right,R.id.relative_product,R.id.relative_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_send_type:
            case R.id.relative_buy://购买
                // The send-type row and the buy button take the same path. Logged-out users are
                // sent to login, and nothing opens until the detail data has loaded.
                if (UserManager.getInstance().isLoggedOut()){
                    goActivity(LoginActivity.class);
                    return;
                }
                if (detailResult == null) return;
                selectPopup.showPopup(relativeBuy);
                selectPopup.setDetailData(detailResult);
                // Fetches rows only once both a package and a send type have been chosen; see
                // loadSelectList.
                loadSelectList();
                break;
            case R.id.relative_left://关闭
                finish();
                break;
            case R.id.relative_product://返回顶部
                mObservableScrollView.smoothScrollTo(0, 0);
                break;
            case R.id.relative_detail://跳到产品详情
                // Scroll target that puts the top of linearDetail just under the 50dp header and
                // the status bar. When the target is zero or negative, the view does not scroll.
                int themeTop = linearDetail.getTop() - DensityUtil.dp2px(50) - DensityUtil.getStatusBarHeight((Context) CdkDetailActivity.this);
                if (themeTop > 0) {
                    mObservableScrollView.smoothScrollTo(0, themeTop);
                }
                break;
            case R.id.relative_right://打开分享
                if (detailResult != null){
                    // Shares the icon, share link and product name with a fixed promotional text.
                    // Without loaded detail data, a toast is shown instead.
                    ShareBean shareBean = new ShareBean(2, detailResult.getIcon_url(),
                            detailResult.getShare_url(), detailResult.getName(),"好玩有趣CDK，千万不要错过啦~ 极速发货，安全保障。");
                    shareDialog.initData(shareBean);
                    shareDialog.show();
                }else {
                    toast("数据出现错误，请稍后重试!");
                }
                break;
            default:break;
        }
    }

    public void loadDetail() {
        // The request runs on the io thread and the result is handled on the main thread.
        // doFinally stops the refresh animation on success or error. Only a successful response
        // replaces detailResult, so a failure goes to HttpError and leaves the previous data on
        // screen.
        Disposable subscribe = cdkRequest.cdkDetail(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> { if (refreshCdk != null) refreshCdk.finishRefresh(); })
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        detailResult = result.getData();
                        if (pageStateHelper != null)pageStateHelper.showContent();
                        updateViews();
                    }
                }, new HttpError());
        addHttpRequest(subscribe);
    }

    public void loadSelectList() {
        // Returns without a request while either the package id or the send type is still -1, so
        // the popup is only queried with a full selection.
        if (selectRequest.getPackage_id() == -1 || selectRequest.getSend_type() == -1)
            return;
        Disposable subscribe = cdkRequest.getCdkSelectList(selectRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        selectResult = result.getData();
                        // The popup gets both the rows and the seller count from the same
                        // response.
                        selectPopup.setRows(selectResult.getRows());
                        selectPopup.setSellerNum(selectResult.getSeller_num());
                    }
                }, new HttpError());
        addHttpRequest(subscribe);
    }

    @Override
    public void onPackageSelected(int pos, CdkDetailResult.PackageListBean packageListBean) {
        // Stores the popup position pos as the package id and refetches; loadSelectList still
        // waits until a send type is set.
        selectRequest.setPackage_id(pos);
        loadSelectList();
    }

    @Override
    public void onDeliverySelected(int pos, CdkDetailResult.DeliveryListBean deliveryListBean) {
        // Stores the delivery position as the send type and refetches, under the same guard as
        // package selection.
        selectRequest.setSend_type(pos);
        loadSelectList();
    }

    @Override
    public void onRowSelected(CdkSelectResult.RowsBean row) {
        // The chosen row is serialized with Gson into the "selectitem" extra. CdkPayActivity is
        // started before the popup is dismissed.
        Intent intent = new Intent(CdkDetailActivity.this,CdkPayActivity.class);
       intent.putExtra("selectitem",new Gson().toJson(row));
       CdkDetailActivity.this.startActivity(intent);
       selectPopup.dismiss();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // At or above the top: the header is transparent, the icons are white and the tabs are
        // hidden.
        if (t <= 0) {
            linearCenter.setVisibility(View.INVISIBLE);
            mHeaderContent.setBackgroundColor(Color.argb(0,255,255,255));
            ivHeaderLeft.setBackground(null);
            ivHeaderRight.setBackground(null);
            ivHeaderLeft.setBackground(getDrawable(R.drawable.ic_back_w));
            ivHeaderRight.setBackground(getDrawable(R.drawable.ic_share_w));
        } else if (t > 0 && t < headerThreshold) {
            linearCenter.setVisibility(View.INVISIBLE);
            if (t > DensityUtil.dp2px(20)) {
                float scale = (float) t / headerThreshold;
                float alpha = (255 * scale);
                mHeaderContent.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            }
        } else {
            // Past the threshold, the tabs show, the header is opaque white and the icons switch
            // to their dark variants.
            linearCenter.setVisibility(View.VISIBLE);
            // 滑动位置未到详情区域时，选中产品标签
            int viewTop = linearDetail.getTop() - DensityUtil.dp2px(50) - DensityUtil.getStatusBarHeight((Context) CdkDetailActivity.this);
            // The detail tab becomes active 40dp before the point the detail-tab click scrolls to.
            // For example, with viewTop at 1200px, the highlight switches once t reaches 1200px
            // minus 40dp.
            int viewTopOffset = viewTop - DensityUtil.dp2px(40);
            if (t < viewTopOffset) {
                tvTopDetail.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                tvTopProduct.setTextColor(getResources().getColor(R.color.color_000000));
                ivTopDetail.setVisibility(View.INVISIBLE);
                ivTopProduct.setVisibility(View.VISIBLE);
            } else {
                tvTopDetail.setTextColor(getResources().getColor(R.color.color_000000));
                tvTopProduct.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                ivTopDetail.setVisibility(View.VISIBLE);
                ivTopProduct.setVisibility(View.INVISIBLE);
            }
            mHeaderContent.setBackgroundColor(Color.argb(255, 255, 255, 255));
            ivHeaderLeft.setBackground(null);
            ivHeaderRight.setBackground(null);
            ivHeaderLeft.setBackground(getDrawable(R.drawable.ic_back_b));
            ivHeaderRight.setBackground(getDrawable(R.drawable.ic_share_b));
        }
    }
}
