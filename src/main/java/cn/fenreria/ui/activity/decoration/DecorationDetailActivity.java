/*
 * Shows one marketplace item's detail page with a tabbed pager: a sale listing tab and a sale
 * history tab. The page lets the user filter and sort the sale listing, favourite the item, set a
 * price alert, share it and open batch buying. initData builds the presenter, the shared
 * GoodsSaleRequest and the fragments, and initView then fills in the request and asks for the item
 * detail. Each filter control changes that one saleRequest, resets its page to 1 and hands it to
 * SaleFragment.requestData. Presenter callbacks and EventBus GameTypeEvents from the gem dialog
 * report results back to this activity, which updates its views and cached state.
 */
package cn.fenreria.ui.activity.decoration;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.event.GameTypeEvent;
import cn.fenreria.event.ShoppingCartEvent;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.dialog.ExteriorDialog;
import cn.fenreria.dialog.GemDialog;
import cn.fenreria.contract.DecorationView;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.result.GoodsDetailResult;
import cn.fenreria.entity.result.GoodsGemResult;
import cn.fenreria.entity.result.ShoppingCountResult;
import cn.fenreria.entity.result.TagsExteriorResult;
import cn.fenreria.entity.result.UserInfoResult;
import cn.fenreria.presenter.view.FavoriteView;
import cn.fenreria.presenter.DecorationPresenter;
import cn.fenreria.ui.activity.MainActivity;
import cn.fenreria.ui.activity.login.LoginActivity;
import cn.fenreria.ui.fragment.decoration.SaleFragment;
import cn.fenreria.ui.fragment.decoration.SaleHistoryFragment;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ImageLoader3;
import cn.fenreria.util.MoneyFormatter;
import cn.fenreria.util.UserManager;
import cn.fenreria.view.IndicatorTitleAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*饰品详情页*/
public class DecorationDetailActivity extends BaseActivity implements DecorationView, FavoriteView {
    @BindView(R.id.re_cart)
    RelativeLayout mTvCart;
    @BindView(R.id.tv_send_fast)
    TextView tvSendFast;
    @BindView(R.id.tv_send_noraml)
    TextView tv_send_noraml;
    @BindView(R.id.tv_cart_number)
    TextView tv_cart_number;
    @BindView(R.id.tv_batch_buy)
    TextView mTvBatchBuy;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbar_right_ib;
    @BindView(R.id.iv_decoration)
    ImageView ivDecoration;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rairty)
    TextView tvRairty;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.tv_now_price)
    TextView tvNowPrice;
    @BindView(R.id.tv_exterior)
    TextView tvExterior;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.linear_wear)
    LinearLayout mLinearWear;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.iv_collect)
    ImageButton ivCollect;
    @BindView(R.id.linear_order_price)
    LinearLayout linearOrderPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.tv_cut)
    TextView tv_cut;
    @BindView(R.id.tv_hero_name)
    TextView tvHeroName;
    @BindView(R.id.tv_bs)
    TextView tvBs;
    @BindView(R.id.view_anchor)
    View viewAnchor;
    @BindView(R.id.linear_temp_csgo)
    LinearLayout linearTempCsgo;
    @BindView(R.id.linear_gem)
    LinearLayout linearGem;


    /**
     * Created once in initData; every listing refresh in this class goes through
     * saleFragment.requestData with the shared saleRequest.
     */
    SaleFragment saleFragment;
    SaleHistoryFragment saleHistoryFragment;
    DetailPagerAdapter pagerAdapter;

    /**
     * Index 0 is the sale tab; updateSaleTabTitle rebuilds its label from this base text.
     */
    private String[] tabTitles = {"出售", "销售历史",};

    DecorationPresenter presenter;
    /**
     * Wear variants shown in the exterior dialog; filled only by onExteriorsLoaded and requested
     * only while the list is still empty.
     */
    List<TagsExteriorResult> exteriorList;
    /**
     * Position in exteriorList currently shown as selected; stays at its previous value when no
     * returned variant matches productId.
     */
    private int selectedExteriorIndex = 0;
    ExteriorDialog exteriorDialog;

    GoodsDetailResult goodsDetail;

    private MallShareDialog shareDialog;

    //宝石筛选
    List<GoodsGemResult> gemList;
    /**
     * Gem group highlighted in the dialog; it may point at a group whose child option has not been
     * picked yet.
     */
    int selectedGemIndex;
    int childGemIndex;
    /**
     * Gem group whose filter was last applied to saleRequest; reopening the dialog moves
     * selectedGemIndex back here, so an unconfirmed highlight is dropped.
     */
    int pendingGemIndex;
    GemDialog gemDialog;

    /**
     * Read from the "app_id" extra, or -1 when it is absent; 730 turns on the wear filter and 570
     * turns on the gem filter.
     */
    int appId;
    int productId;
    String marketHashName;
    GoodsSaleRequest saleRequest;
    /**
     * 0 while both delivery options are highlighted, 1 after tapping fast delivery, 2 after
     * tapping normal delivery.
     */
    int buyMethod = 0;//发货方式
    /**
     * 1 when appId is 730 and 2 otherwise; passed to SaleFragment and to the batch buy screen.
     */
    int gameType = 0;//游戏类型

    List<Fragment> fragments = new ArrayList<>();

    /**
     * Badge count; set from the server in onShoppingCountLoaded and raised locally by
     * incrementCartCount.
     */
    int cartCount = 0;

    /**
     * Base share link; appendShareSuffix concatenates onto it, so each call adds its suffix again.
     */
    String shareUrl = "https://www.shop.example/share/trade/";
    public String apiKey = "";
    /**
     * 1 means descending price and 2 means ascending; the price sort click toggles between the
     * two.
     */
    int sortType = 1;//默认排序降序

    @Override
    public int getLayoutId() {
        return R.layout.activity_decoration_detail;
    }

    /**
     * Uses saleRequest and presenter, which initData creates, so initData must already have run or
     * these calls would hit null fields.
     */
    @Override
    public void initView() {
        super.initView();

        shareDialog = new MallShareDialog(this);

        if (getIntent() != null) {
            // Falls back to a fixed default product id when the intent has no "product_id" extra.
            productId = getIntent().getIntExtra("product_id", 155605);
        }
        // Sort starts at 1 to match sortType's default and the down arrow set just below.
        saleRequest.setApp_id(appId);
        saleRequest.setProduct_id(productId);
        saleRequest.setSort(1);
        saleRequest.setBuy_method(buyMethod);

        setToolBar(toolbar, true, true, false);
        toolbarTitle.setVisibility(View.GONE);

        gemDialog = new GemDialog(this);
        exteriorDialog = new ExteriorDialog(this);
        if (sortType == 1) {
            ivPrice.setImageResource(R.drawable.mall_price_down);
        }

        // The sale listing is not requested here; onGoodsDetailLoaded requests it once the detail
        // supplies the market hash name.
        loadProductDetail();
        // With a token the api key is fetched and stored by onUserInfoLoaded; without one the
        // stored key is cleared to an empty string.
        if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            presenter.getUserInfo();
        } else {
            UserManager.getInstance().setApiKey("");
        }
    }

    /**
     * Requests the detail for the current appId and productId and puts both delivery options back
     * to highlighted, which clears any delivery filter. Also called from onExteriorSelected after
     * productId changes.
     */
    private void loadProductDetail() {
        //商品详情
        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.addProperty("app_id", "" + appId);
        jsonObject2.addProperty("product_id", "" + productId);
        presenter.getGoodsDetail(jsonObject2);

        tvSendFast.setTextColor(getResources().getColor(R.color.text_27aaff));
        // The "true"/"false" tags are the state that the delivery click handlers read; they must
        // be set before either option is tapped.
        tvSendFast.setTag("true");
        tv_send_noraml.setTextColor(getResources().getColor(R.color.text_27aaff));
        tv_send_noraml.setTag("true");
        buyMethod = 0;
        saleRequest.setBuy_method(buyMethod);

        // Gems are fetched on every call for appId 570, while the exterior list for 730 is fetched
        // only once from onGoodsDetailLoaded.
        if (appId == 570) {
            tvSendFast.setTextColor(getResources().getColor(R.color.text_27aaff));

            JsonObject jsonObject3 = new JsonObject();
            jsonObject3.addProperty("product_id", "" + productId);
            presenter.getGoodsGems(jsonObject3);

            linearGem.setVisibility(View.VISIBLE);
        } else if (appId == 730) {
            mLinearWear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the cart badge catches up with changes made
        // elsewhere while logged in.
        if (!UserManager.getInstance().isNotLogin()) {
            presenter.getShoppingCount();
        }

        toolbarTitle.setFocusable(true);
        toolbarTitle.setFocusableInTouchMode(true);
    }

    /**
     * Both filter panels start hidden; loadProductDetail shows only the one matching appId.
     */
    @Override
    public void initData() {
        super.initData();
        mLinearWear.setVisibility(View.GONE);
        linearGem.setVisibility(View.GONE);

        appId = getIntent().getIntExtra("app_id", -1);
        if (appId == 730) {
            gameType = 1;
        } else {
            gameType = 2;
        }

        saleRequest = new GoodsSaleRequest();
        saleFragment = SaleFragment.newInstance(gameType);
        saleHistoryFragment = new SaleHistoryFragment();

        fragments.add(saleFragment);
        fragments.add(saleHistoryFragment);

        pagerAdapter = new DetailPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 3 is above the two pages, so both fragments stay alive and keep their
        // requested data while switching tabs.
        mViewPager.setOffscreenPageLimit(3);

        presenter = new DecorationPresenter(this);

        exteriorList = new ArrayList<>();
        gemList = new ArrayList<>();

        // The navigator is kept in a field because updateSaleTabTitle later fetches its first
        // title view to rewrite the text.
        navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        tabTitleAdapter = new IndicatorTitleAdapter(tabTitles, mViewPager);
        navigator.setAdapter(tabTitleAdapter);
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The filter bar applies only to the sale tab at position 0; the gem dialog is
                // also anchored to this bar.
                if (position == 0) {
                    linearTempCsgo.setVisibility(View.VISIBLE);
                } else {
                    linearTempCsgo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.linear_order_price, R.id.re_cart, R.id.iv_collect, R.id.linear_wear, R.id.tv_send_fast, R.id.tv_send_noraml, R.id.tv_batch_buy,
            R.id.tv_cut, R.id.tv_exterior, R.id.toolbar_right_ib, R.id.linear_gem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A favorite_id of 0 means the item is not favourited, so the tap adds a favourite
            // with type 1; otherwise the stored id is removed. The icon and the id change only in
            // the presenter callbacks.
            case R.id.iv_collect:
                if (goodsDetail != null) {
                    if (goodsDetail.getFavorite_id() == 0) {// 未收藏
                        AddFavoriteBean addFavoriteBean = new AddFavoriteBean();
                        addFavoriteBean.setItem_id(productId);
                        addFavoriteBean.setType(1);
                        presenter.addFavorite(addFavoriteBean);
                    } else {
                        JsonObject obj = new JsonObject();
                        obj.addProperty("favorite_id", goodsDetail.getFavorite_id());
                        presenter.removeFavorite(obj);
                    }
                }
                break;
            // The dialog opens only after onExteriorsLoaded has filled the list; until then the
            // tap does nothing.
            case R.id.linear_wear:
                //磨损弹窗
                if (null != exteriorList && exteriorList.size() > 0) {
                    exteriorDialog.showAt(viewAnchor);
                    exteriorDialog.setData(exteriorList);
                }
                break;
            // Clears every check mark and re-checks the last applied group. Example: the user
            // highlights group 3 without picking a child and closes the dialog; pendingGemIndex is
            // still 1, so group 1 is checked when the dialog reopens.
            case R.id.linear_gem:
                if (null != gemList && gemList.size() > 0) {
                    for (GoodsGemResult bean : gemList) {
                        bean.setChecked(false);
                    }
                    if (selectedGemIndex != pendingGemIndex) {
                        selectedGemIndex = pendingGemIndex;
                    }
                    gemList.get(selectedGemIndex).setChecked(true);
                    gemDialog.showAt(linearTempCsgo);
                    gemDialog.setData(gemList);
                } else {
                    toast("没有查询到宝石筛选数据");
                }
                break;
            // Flips between descending (1) and ascending (2), swaps the arrow icon and requests
            // page 1 again so the listing restarts under the new order.
            case R.id.linear_order_price://排序
                if (sortType == 1) {//降序
                    sortType = 2;
                    ivPrice.setImageResource(R.drawable.mall_price_up);
                } else if (sortType == 2) {//升序
                    sortType = 1;
                    ivPrice.setImageResource(R.drawable.mall_price_down);
                }
                saleRequest.setPage_no(1);
                saleRequest.setSort(sortType);
                saleFragment.requestData(saleRequest);
                break;
            case R.id.tv_exterior://磨损弹窗
                if (null != exteriorList && exteriorList.size() > 0) {
                    exteriorDialog.showAt(viewAnchor);
                    exteriorDialog.setData(exteriorList);
                }
                break;

            // Posts ShoppingCartEvent before opening MainActivity and then finishes, so this page
            // leaves the back stack.
            case R.id.re_cart://购物车
                EventBus.getDefault().post(new ShoppingCartEvent());
                goActivity(MainActivity.class);
                finish();
                break;
            // Shares the icon, name and accumulated shareUrl; before the detail has loaded only an
            // error toast is shown.
            case R.id.toolbar_right_ib://分享

                if (goodsDetail != null) {
                    ShareBean shareBean = new ShareBean(2, goodsDetail.getIcon_url(), shareUrl, goodsDetail.getMarket_name(), "赶紧去抢！手慢就没有货啦！");
                    shareDialog.setShareBean(shareBean);

                    shareDialog.show();
                } else {
                    toast("数据出现错误，请稍后重试!");
                }
                break;
            // Every branch ends in the same state: fast highlighted with tag "true", normal dimmed
            // with tag "false", buyMethod 1. After that only loadProductDetail brings back the
            // both-highlighted state with method 0.
            case R.id.tv_send_fast://快速选择
                if (tv_send_noraml.getTag().equals("true") && tvSendFast.getTag().equals("true")) {
                    tvSendFast.setTextColor(getResources().getColor(R.color.text_27aaff));
                    tvSendFast.setTag("true");
                    tv_send_noraml.setTextColor(getResources().getColor(R.color.text_37373f));
                    tv_send_noraml.setTag("false");
                    buyMethod = 1;
                } else if (tv_send_noraml.getTag().equals("false") && tvSendFast.getTag().equals("true")) {
                    tvSendFast.setTextColor(getResources().getColor(R.color.text_27aaff));
                    tvSendFast.setTag("true");
                    tv_send_noraml.setTextColor(getResources().getColor(R.color.text_37373f));
                    tv_send_noraml.setTag("false");
                    buyMethod = 1;
                } else if (tv_send_noraml.getTag().equals("true") && tvSendFast.getTag().equals("false")) {
                    tvSendFast.setTextColor(getResources().getColor(R.color.text_27aaff));
                    tvSendFast.setTag("true");
                    tv_send_noraml.setTextColor(getResources().getColor(R.color.text_37373f));
                    tv_send_noraml.setTag("false");
                    buyMethod = 1;
                }
                saleRequest.setBuy_method(buyMethod);
                saleRequest.setPage_no(1);
                saleFragment.requestData(saleRequest);

                break;

            // Mirror of the fast case: every branch leaves normal highlighted, fast dimmed and
            // buyMethod 2, then reloads page 1.
            case R.id.tv_send_noraml://普通发货
                if (tv_send_noraml.getTag().equals("true") && tvSendFast.getTag().equals("true")) {
                    tv_send_noraml.setTextColor(getResources().getColor(R.color.text_27aaff));
                    tv_send_noraml.setTag("true");
                    tvSendFast.setTextColor(getResources().getColor(R.color.text_37373f));
                    tvSendFast.setTag("false");
                    buyMethod = 2;
                } else if (tv_send_noraml.getTag().equals("false") && tvSendFast.getTag().equals("true")) {
                    tv_send_noraml.setTextColor(getResources().getColor(R.color.text_27aaff));
                    tv_send_noraml.setTag("true");
                    tvSendFast.setTextColor(getResources().getColor(R.color.text_37373f));
                    tvSendFast.setTag("false");
                    buyMethod = 2;
                } else if (tv_send_noraml.getTag().equals("true") && tvSendFast.getTag().equals("false")) {
                    tv_send_noraml.setTextColor(getResources().getColor(R.color.text_27aaff));
                    tv_send_noraml.setTag("true");
                    tvSendFast.setTextColor(getResources().getColor(R.color.text_37373f));
                    tvSendFast.setTag("false");
                    buyMethod = 2;
                }
                saleRequest.setPage_no(1);
                saleRequest.setBuy_method(buyMethod);
                saleFragment.requestData(saleRequest);
                break;
            // Logged-out users go to login instead. The dialog shows the current lowest price and
            // the saved alert price, and its callback receives the typed price and a type: 2 sets
            // an alert and any other value cancels one.
            case R.id.tv_cut://价格通知
                if (UserManager.getInstance().isNotLogin()) {
                    goActivity(LoginActivity.class);
                } else {
                    if (goodsDetail != null) {
                        priceDialog = DialogUtil.showPriceNoticeDialog(this,
                                goodsDetail.getMin_price(),
                                "" + MoneyFormatter.formatTrimmed(goodsDetail.getFavorite_price()),
                                goodsDetail.getMarket_name(), "确定", "取消通知",
                                (price, type) -> {
                                    // An empty price closes the dialog with no request; a zero
                                    // price is rejected with a toast and the dialog stays open.
                                    if (TextUtils.isEmpty(price)) {
                                        priceDialog.dismiss();
                                        return;
                                    }

                                    if (Double.parseDouble(price) == 0) {
                                        toast("售价请大于0");
                                        return;
                                    }

                                    // An alert may not be above the current lowest price. Example:
                                    // with min price 12.5, entering 13 is rejected and entering 12
                                    // is sent.
                                    if (type == 2 && Double.parseDouble(price) > goodsDetail.getMin_price()) {
                                        toast("降价通知的价格不允许高于当前在售最低价格");
                                        return;
                                    }

                                    // The dialog stays open after an alert request;
                                    // onFavoritePriceSet closes it once the presenter confirms.
                                    if (type == 2) {
                                        JsonObject bean = new JsonObject();
                                        bean.addProperty("product_id", productId);
                                        bean.addProperty("price", price);
                                        bean.addProperty("app_id", appId);
                                        presenter.addPriceNotice(bean, price);
                                    } else {
                                        // The cancel request is sent only when an alert id exists,
                                        // but the dialog closes either way.
                                        if (goodsDetail.getFavorite_price_id() > 0) {
                                            JsonObject obj = new JsonObject();
                                            obj.addProperty("favorite_id", goodsDetail.getFavorite_price_id());
                                            presenter.cancelPriceNotice(obj);
                                        }
                                        priceDialog.dismiss();
                                    }

                                });
                    }
                }
                break;
            // Passes the whole detail as Gson JSON plus the ids as strings; goodsDetail is
            // serialised even if the detail has not loaded yet.
            case R.id.tv_batch_buy://批量购买
                Bundle bundle = new Bundle();
                bundle.putString("data", new Gson().toJson(goodsDetail));

                bundle.putString("appId", appId + "");
                bundle.putString("productId", productId + "");
                bundle.putInt("gameType", gameType);
                goActivity(DecorationBatchBuyActivity.class, bundle);
                break;
        }
    }

    /**
     * 分享内容拼接
     *
     * @param suffix
     */
    public void appendShareSuffix(String suffix) {
        // The favourite button is shown on every call, but the share button is shown only for a
        // non-empty suffix, which is also appended to shareUrl.
        ivCollect.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(suffix)) {
            toolbar_right_ib.setVisibility(View.VISIBLE);
            toolbar_right_ib.setImageResource(R.drawable.mall_sure);
            shareUrl = shareUrl.concat(suffix);
        } else {
            toolbar_right_ib.setVisibility(View.GONE);
        }
    }

    AlertDialog priceDialog;
    CommonNavigator navigator;
    IndicatorTitleAdapter tabTitleAdapter;

    /**
     * Caches the detail that the favourite, share, price alert and batch buy actions read. It sets
     * the favourite icon, fills saleRequest with the market hash name, then loads both tabs and
     * the header views.
     */
    @Override
    public void onGoodsDetailLoaded(GoodsDetailResult goodsDetail) {
        this.goodsDetail = goodsDetail;
        if (goodsDetail != null) {
            if (goodsDetail.getFavorite_id() > 0) {
                ivCollect.setImageResource(R.drawable.collected);
            } else {
                ivCollect.setImageResource(R.drawable.uncollected);
            }

            marketHashName = goodsDetail.getMarket_hash_name();

            saleRequest.setMarket_hash_name(marketHashName);
            saleFragment.requestData(saleRequest);
            saleHistoryFragment.requestData(appId, productId);

            ImageLoader3.loadImage(this, ivDecoration, goodsDetail.getIcon_url());
            CommonUtils.setText(tvName, goodsDetail.getMarket_name());
            CommonUtils.setText(tvRairty, goodsDetail.getRairty_name());
            tvMarketPrice.setText("¥ " + MoneyFormatter.format(goodsDetail.getUnit_price()));
            tvNowPrice.setText(MoneyFormatter.format(goodsDetail.getMin_price()) + "");

            if (goodsDetail.getHero_name() != null) {
                CommonUtils.setText(tvHeroName, goodsDetail.getHero_name());
            }
            // Exteriors are fetched only while the list is empty, so the second detail load after
            // choosing a variant does not fetch them again.
            if (appId == 730) {
                if (exteriorList.size() == 0) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("product_id", productId + "");
                    presenter.getExteriors(jsonObject);
                }
            }

        }
    }

    /**
     * Replaces the list and selects the first variant whose product_id equals the current
     * productId. Example: ids [101, 102, 103] with productId 102 select index 1; an empty result
     * hides the wear panel instead.
     */
    @Override
    public void onExteriorsLoaded(List<TagsExteriorResult> exterior) {
        if (null != exterior && exterior.size() > 0) {
            exteriorList.clear();
            exteriorList.addAll(exterior);
            for (TagsExteriorResult bean : exteriorList) {
                bean.setSelected(false);
            }
            boolean checked = false;
            for (int i = 0; i < exterior.size(); i++) {//选中磨损
                if (exterior.get(i).getProduct_id() == productId && !checked) {
                    checked = true;
                    selectedExteriorIndex = i;
                }
            }

            tvExterior.setText(exteriorList.get(selectedExteriorIndex).getExterior_name());
            exteriorList.get(selectedExteriorIndex).setSelected(true);
        } else {
            mLinearWear.setVisibility(View.GONE);
        }
    }

    /**
     * Index 0 is an "all gems" entry built here with only a label; it is what the type 1 event at
     * position 0 uses to clear the gem filter. The real groups follow from index 1.
     */
    @Override
    public void onGemsLoaded(List<GoodsGemResult> gems) {
        if (null != gems && gems.size() > 0) {
            gemList.clear();
            GoodsGemResult bean = new GoodsGemResult();
            bean.setLabel("所有宝石");
            gemList.add(bean);
            gemList.addAll(gems);
        }
    }

    /**
     * The server count replaces the local one; a count of 0 or less hides the badge.
     */
    @Override
    public void onShoppingCountLoaded(ShoppingCountResult goodsCount) {
        cartCount = 0;
        cartCount = goodsCount.getCount();
        if (cartCount > 0) {
            tv_cart_number.setVisibility(View.VISIBLE);
            tv_cart_number.setText(cartCount + "");
        } else {
            tv_cart_number.setVisibility(View.GONE);
        }
    }

    /**
     * Also stores the api key in UserManager so other screens can read it.
     */
    @Override
    public void onUserInfoLoaded(UserInfoResult infoResult) {
        apiKey = infoResult.getApi_key();
        UserManager.getInstance().setApiKey(apiKey);
    }

    /**
     * Stores the new id in goodsDetail so that the next tap on the favourite button removes this
     * favourite.
     */
    @Override
    public void onFavoriteAdded(String msg, int favorite_id) {
        toast(msg);
        goodsDetail.setFavorite_id(favorite_id);
        ivCollect.setImageResource(R.drawable.collected);
    }

    @Override
    public void onFavoriteRemoved(String msg) {
        toast(msg);
        ivCollect.setImageResource(R.drawable.uncollected);

        goodsDetail.setFavorite_id(0);
    }

    /**
     * Saves the alert id and the price parsed from the text the user entered, so the next dialog
     * shows it as the current alert.
     */
    @Override
    public void onFavoritePriceSet(String msg, int favorite_price_id, String price) {
        toast(msg);
        goodsDetail.setFavorite_price_id(favorite_price_id);
        goodsDetail.setFavorite_price(Double.parseDouble(price));
        priceDialog.dismiss();
    }

    /**
     * Resets both alert fields to zero so the next cancel attempt sends no request.
     */
    @Override
    public void onFavoritePriceCancelled(String msg) {
        toast("取消订阅成功");
        goodsDetail.setFavorite_price_id(0);
        goodsDetail.setFavorite_price(0.0);
        priceDialog.dismiss();
    }

    /**
     * Reads the activity's fragments list directly; the list passed to the constructor is not
     * stored.
     */
    class DetailPagerAdapter extends FragmentPagerAdapter {

        public DetailPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

    /**
     * 商品添加到购物车
     */
    public void incrementCartCount() {
        // Adds one locally with no server call and always shows the badge; onResume later replaces
        // this value with the server count.
        cartCount++;
        tv_cart_number.setVisibility(View.VISIBLE);
        tv_cart_number.setText(cartCount + "");
    }

    /**
     * Called with the sale count for tab 0. Example: count 5 shows "出售(5)", and 0 or a negative
     * count shows the plain title.
     */
    public void updateSaleTabTitle(int count) {
        if (count > 0) {
            SimplePagerTitleView pagerTitleView = (SimplePagerTitleView) navigator.getPagerTitleView(0);
            pagerTitleView.setText(tabTitles[0] + "(" + count + ")");
        } else {
            SimplePagerTitleView pagerTitleView = (SimplePagerTitleView) navigator.getPagerTitleView(0);
            pagerTitleView.setText(tabTitles[0]);
        }
    }

    @Override
    public void onMessage(String msg, int functionFlag) {
        toast(msg);
    }

    @Override
    public void initListener() {
    }

    /**
     * Subscriptions are active only between onStart and onStop, so gem dialog events reach this
     * screen only while it is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // 更新名称
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCheckContent(GameTypeEvent event) {
        // Type 1 is a tap on a gem group, type 2 a tap on one of a group's child options. Only the
        // "all gems" group at index 0 applies a filter on a type 1 event; other groups just move
        // the highlight.
        if (event.getType() == 1) {
            for (GoodsGemResult result : gemList) {
                result.setChecked(false);
            }
            selectedGemIndex = event.getPosition();
            // Picking "all gems" commits at once: it clears both gem filters, closes the dialog
            // and reloads page 1.
            if (selectedGemIndex == 0) {
                pendingGemIndex = selectedGemIndex;
                gemDialog.hide();
                tvBs.setText("所有宝石");
                saleRequest.setPage_no(1);
                saleRequest.setGem_id(0);
                saleRequest.setGem_attribute_id(0);
                saleFragment.requestData(saleRequest);
            }
            gemList.get(selectedGemIndex).setChecked(true);
            gemDialog.notifyChanged();
        } else if (event.getType() == 2) {//某个宝石
            // A child pick commits the highlighted group as pending and filters by that group's
            // gem id and the child's attribute id.
            pendingGemIndex = selectedGemIndex;
            childGemIndex = event.getChildPosition();
            gemDialog.hide();
            tvBs.setText(gemList.get(selectedGemIndex).getChild().get(childGemIndex).getLabel());
            saleRequest.setPage_no(1);
            saleRequest.setGem_id(gemList.get(selectedGemIndex).getGem_id());
            saleRequest.setGem_attribute_id(gemList.get(selectedGemIndex).getChild().get(childGemIndex).getGem_attribute_id());
            saleFragment.requestData(saleRequest);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with RESULT_OK bumps the cart badge by one.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            incrementCartCount();
        }

        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded to the share SDK so it can handle results from share flows started by the
        // share dialog.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called when the user picks a wear variant; it moves the page to that variant's product.
     */
    @Override
    public void onExteriorSelected(int position) {
        selectedExteriorIndex = position;
        exteriorDialog.hide();
        for (TagsExteriorResult bean : exteriorList) {
            bean.setSelected(false);
        }
        exteriorList.get(position).setSelected(true);

        tvExterior.setText(exteriorList.get(position).getExterior_name());
        // Switching productId and calling loadProductDetail also clears the delivery filter back
        // to method 0 and fetches the new detail.
        productId = exteriorList.get(position).getProduct_id();
        loadProductDetail();
        //商品重新选择，列表刷新
        saleRequest.setPage_no(1);
        // The listing is requested now with the new id, and requested again when
        // onGoodsDetailLoaded brings the new market hash name.
        saleRequest.setProduct_id(productId);
        saleFragment.requestData(saleRequest);
    }
}
