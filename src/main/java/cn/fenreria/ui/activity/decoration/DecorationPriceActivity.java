/*
 * Lets the user price a batch of Steam items passed in as JSON and list them for sale. initData
 * decodes the items into goodsList and the adapter, the apply-to-all button fills in suggested
 * prices, and refreshSummary shows the count and total. Submitting runs in steps: the confirm
 * button asks for wallet permission, and the WalletView callback onWalletPermission checks that
 * every item is priced and asks for confirmation. The pay-password check then opens paymentDialog,
 * whose entry arrives in onPasswordEntered. submitHang checks the account's trade hold off the
 * main thread before sending the listing, using goodsList and the hangRequest prepared in
 * initData.
 */
package cn.fenreria.ui.activity.decoration;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.d.ClearEvent;
import cn.fenreria.dialog.PaymentChooseSettingDialog;
import cn.fenreria.dialog.PaymentDialog;
import cn.fenreria.dialog.RemindDialog;
import cn.fenreria.e.DialogCallback;
import cn.fenreria.e.PasswordCallback;
import cn.fenreria.e.ProgressView;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamGoodsHangRequestBean;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.entity.result.WalletPermissionResult;
import cn.fenreria.f.PayOrderPresenter;
import cn.fenreria.f.a.WalletView;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IPayment;
import cn.fenreria.http.iApi.ISteamGoodsRequest;
import cn.fenreria.provider.DecorationPriceViewBinder;
import cn.fenreria.ui.activity.mine.OnSaleActivity;
import cn.fenreria.ui.activity.mine.setting.PayPswActivity;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.MoneyFormatter;
import cn.fenreria.util.PriceUtils;
import cn.fenreria.util.UserManager;
import cn.fenreria.view.CenterImageSpan;
import cn.fenreria.view.TopItemDecoration;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.belbeto.steam.service.SteamCommunityService;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Steam 饰品定价上架
 */
public class DecorationPriceActivity extends BaseActivity implements PasswordCallback, ProgressView, WalletView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.confirm_button)
    Button confirmButton;

    //待上架的商品
    ArrayList<SteamGoodsResult.RowsBean> goodsList;
    LinearLayoutManager layoutManager;
    MultiTypeAdapter adapter;

    /**
     * Adapter list; it holds the same RowsBean objects as goodsList, so price changes made through
     * goodsList appear after notifyDataSetChanged.
     */
    Items itemList;
    ISteamGoodsRequest goodsApi;
    /**
     * Listing request; initData sets app_id and stock_steam_uid, and submitHang sets the password
     * and products.
     */
    SteamGoodsHangRequestBean hangRequest;
    String stockSteamUid;
    String appId = "0";
    @BindView(R.id.for_all_button)
    Button forAllButton;

    PayOrderPresenter saleSubmitter;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private String dataJson;

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    PaymentDialog paymentDialog;
    String appGame ="";
    private IPayment paymentApi;

    @Override
    public void initView() {
        super.initView();
        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("定价上架");
        layoutManager = new LinearLayoutManager(DecorationPriceActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new TopItemDecoration(this));
        // adapter is created in initData; if this runs before initData, the RecyclerView is given
        // null and shows no rows.
        recyclerView.setAdapter(adapter);
        setTipText();
    }

    @Override
    public void initData() {
        super.initData();
        saleSubmitter = new PayOrderPresenter(this);

        if(getIntent() != null){
            appId = getIntent().getStringExtra("app_id");
            appGame = getIntent().getStringExtra("app_game");
        }
        stockSteamUid = getIntent().getStringExtra("stock_steam_uid");
        hangRequest = new SteamGoodsHangRequestBean();
        // appId starts as "0", but the app_id extra replaces it and may be null. An empty or
        // missing value leaves the request's app_id unset, and a non-numeric one is caught and
        // ignored with the same result.
        if(!TextUtils.isEmpty(appId)){
            try {
                hangRequest.setApp_id(Integer.parseInt(appId));
            }catch (Exception e){

            }
        }
        hangRequest.setStock_steam_uid(stockSteamUid);

        paymentDialog = new PaymentDialog(this);
        paymentApi = HttpUtil.getInstance().createApi(IPayment.class);


        goodsApi = HttpUtil.getInstance().createApi(ISteamGoodsRequest.class);
        itemList = new Items();
        goodsList = new ArrayList<>();


        dataJson = getIntent().getStringExtra("data");
        // Gson decodes the data extra into a fresh list, replacing the empty one created just
        // above.
        goodsList = new Gson().fromJson(dataJson,
                new TypeToken<List<SteamGoodsResult.RowsBean>>() {
                }.getType());

        // fee_money_copy keeps the incoming fee so the apply-to-all button can restore it after
        // fee_money has been changed elsewhere.
        for (SteamGoodsResult.RowsBean rowsBean : goodsList){
            rowsBean.setFee_money_copy(rowsBean.getFee_money());
        }

        itemList.addAll(goodsList);
        adapter = new MultiTypeAdapter(itemList);
        adapter.register(SteamGoodsResult.RowsBean.class, new DecorationPriceViewBinder(DecorationPriceActivity.this,DecorationPriceActivity.this,appId,appGame));
    }

    public void setTipText(){
        // The three leading spaces give the image span a character to replace; the span covers
        // only index 0.
        String sourceString = "   挂售上架前请确保您发货的Steam账户未处在交易暂挂期，饰品售出后请在IGXE APP或卖家助手中进行发货操作。";
        SpannableString spannableString = new SpannableString(sourceString);
        Drawable mDrawable = getDrawable(R.drawable.mall_laba);
        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());

        CenterImageSpan imgSpan = new CenterImageSpan(mDrawable);
        spannableString.setSpan(imgSpan, 0, 1, ImageSpan.ALIGN_BASELINE);

        tvTip.setText(spannableString);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_decoration_igxe_price;
    }

    /**
     * Recomputed on every onWalletPermission call; it becomes false as soon as any item's user
     * price is below 0.01.
     */
    boolean allPriced = true;
    @OnClick({R.id.confirm_button, R.id.for_all_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_button:
                // Asks for wallet permission for the hang_sale operation; nothing is submitted
                // here, and onWalletPermission holds the next step.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("ope_type", "hang_sale");
                saleSubmitter.checkWalletPermission(jsonObject);
                break;
            case R.id.for_all_button:
                // Suggests a price for each item by cutting its reference price by a step that
                // grows with the price: below 10 by 0.01, 10 to 100 by 0.1, above 100 to 1000 by
                // 0.5, above 1000 by 1. A boundary value takes the earlier branch, so 100 gives
                // 99.9 and 1000 gives 999.5, while 100.5 gives 100.0.
                for (int i = 0; i < goodsList.size(); i++) {
                    SteamGoodsResult.RowsBean bean = goodsList.get(i);
                    if (bean.getReference_price() < 10) {
                        bean.setUser_price(PriceUtils.subtract(bean.getReference_price(), 0.01));
                    } else if (10 <= bean.getReference_price() && bean.getReference_price() <= 100) {
                        bean.setUser_price(PriceUtils.subtract(bean.getReference_price(), 0.1));
                    } else if (100 <= bean.getReference_price() && bean.getReference_price() <= 1000) {
                        bean.setUser_price(PriceUtils.subtract(bean.getReference_price(), 0.5));
                    } else if (bean.getReference_price() > 1000) {
                        bean.setUser_price(PriceUtils.subtract(bean.getReference_price(), 1));
                    }
                    // Floor of 0.02: a reference price of 0.02 would become 0.01 and is raised
                    // back to 0.02, and zero or negative results are raised the same way.
                    if (bean.getUser_price() <= 0.02){
                        bean.setUser_price(0.02);
                    }
                    //恢复原手续费
                    bean.setFee_money(bean.getFee_money_copy());
                    bean.setUpdate(true);
                }
                // The total and the rows are refreshed once after the loop, not once per item.
                refreshSummary();
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 检查支付密码
     */
    public void checkPayPassword(){
        DecorationPriceActivity that = this;
        // Pay-password status is fetched on the io scheduler and handled on the main thread, where
        // onPayPasswordChecked may show dialogs; request errors go to HttpError.
        addHttpRequest(paymentApi.checkPayPassword()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> that.onPayPasswordChecked(result), new HttpError()));
    }

    /**
     * 已设置支付密码则弹出输入框，否则引导去设置
     */
    private void onPayPasswordChecked(BaseResult result) throws Exception{
        // Success means a pay password exists, so the password dialog opens and its entry comes
        // back through onPasswordEntered.
        if(result.isSuccess()){
            paymentDialog.show();
        }else {
            // Otherwise the user is offered PayPswActivity to set a password; cancelling leaves
            // the screen as it is, and nothing is submitted.
            PaymentChooseSettingDialog dialog = new PaymentChooseSettingDialog(this);
            dialog.show();
            dialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    goActivity(PayPswActivity.class);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    private void submitHang(String password) {
        // An empty goodsList submits nothing and shows no progress bar.
        if (CommonUtils.isNotEmpty(goodsList)) {
            List<SteamGoodsHangRequestBean.ProductsBean> bean = new ArrayList<>();
            showProgressBar("正在上架...");
            for (int i = 0; i < goodsList.size(); i++) {
                SteamGoodsHangRequestBean.ProductsBean product = new SteamGoodsHangRequestBean.ProductsBean();
                product.setUnit_price(goodsList.get(i).getUser_price());
                // The description is sent only when the user has entered one.
                if (!TextUtils.isEmpty(goodsList.get(i).getUser_desc()))
                    product.setDesc(goodsList.get(i).getUser_desc());
                product.setSteam_pid(goodsList.get(i).getSteam_pid());
                product.setFee_price(goodsList.get(i).getFee_money());
                bean.add(product);
            }
            hangRequest.setStock_steam_uid(stockSteamUid);
            hangRequest.setPassword(password);
            hangRequest.setProducts(bean);

            // The trade-hold check uses the first item's api key and stock_steam_uid, while the
            // request itself carries stockSteamUid from the intent.
            String apiKey = goodsList.get(0).getApi_key();
            String stockSteamId = goodsList.get(0).getStock_steam_uid();

            DecorationPriceActivity that = this;
            // The Steam trade-hold lookup blocks, so fromCallable runs it on the io scheduler.
            // When it reports a hold, the filter drops the value, the listing request is never
            // sent and the stream completes. doFinally hides the progress bar after success, after
            // an error, or after that empty completion.
            addHttpRequest(io.reactivex.Observable.fromCallable(() -> that.isHangPending(apiKey, stockSteamId, null))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .filter((Predicate<Boolean>) notPending -> notPending)
                    .flatMap(notPending -> goodsApi.steamGoodsHang(hangRequest))
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doFinally(that::dismissProgress)
                    .subscribe(that::onHangResult, new HttpError()));
        }
    }

    /**
     * check pending status
     * @return true if the Steam account is not in trade hold
     */
    private boolean isHangPending(String apiKey, String stockSteamId, BaseResult result) throws Exception{
        // Returns the inverse of the lookup, so true means not pending and lets the caller's
        // filter pass the request on; the toast is shown only for a pending account.
        boolean isPending = SteamCommunityService.isPending(apiKey, stockSteamId, UserManager.getInstance().getSteamCookie());
        if (isPending) {
            toastLongHandler(R.string.transaction_pending);
        }

        return !isPending;
    }

    /**
     * hang result
     */
    private void onHangResult(BaseResult result) throws Exception{

        // On success a ClearEvent of type 1 is posted on EventBus, and the dialog's confirm button
        // opens OnSaleActivity and closes this screen.
        if(result.isSuccess()){
            ClearEvent clearEvent = new ClearEvent();
            clearEvent.setType(1);
            EventBus.getDefault().post(clearEvent);
            DecorationPriceActivity that = this;
            DialogUtil.showDialog(this, "上架结果", result.getMessage(), "确认", "", (dialog, which) -> {
                that.goToSaleList(dialog, which);
            }, null);
        }else if(result.getCode() != 100002 && result.getCode() != 100001){
            DialogUtil.showDialog(this, "上架结果", result.getMessage(), "我知道了", "", (dialog, which) -> {
                dismissDialog(dialog, which);
            }, null);
        }

    }

    private void goToSaleList(DialogInterface dialog, int which){
        startActivity(new Intent(DecorationPriceActivity.this, OnSaleActivity.class));
        finish();
    }

    private static void dismissDialog(DialogInterface dialog, int which){
        dialog.cancel();
    }

    @Override
    public void onPasswordEntered(String password) {
        paymentDialog.dismiss();
        submitHang(password);
    }

    @Override
    public void refreshSummary() {
        // The count is the number of items, not of priced items. The total sums user_price with
        // PriceUtils.add; for example, 1.5 and 2.25 give ¥ followed by MoneyFormatter's form of
        // 3.75.
        tvNumber.setText(goodsList.size() + "");
        double i = 0;
        for (int j = 0; j < goodsList.size(); j++){
            i = PriceUtils.add(goodsList.get(j).getUser_price(), i);
        }
        tvMoney.setText("¥" + MoneyFormatter.format(i));
    }

    @Override
    public void onWalletPermission(WalletPermissionResult result) {

        allPriced = true;
        // Every item needs a user price of at least 0.01; prices of 5 and 0 set allPriced to false
        // and show the toast instead of the dialog.
        for (int j = 0; j < goodsList.size(); j++){
            if (goodsList.get(j).getUser_price() < 0.01){
                allPriced = false;
            }
        }

        if (allPriced){
            RemindDialog dialog = new RemindDialog(DecorationPriceActivity.this);
            dialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    checkPayPassword();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.setContent("是否确认上架", "是否确认上架该饰品？");
        }else {
            toast("请对还未定价的商品定价");
        }
    }

    @Override
    public void showLoading() {
        showProgressBar("");
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }
}
