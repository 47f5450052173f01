/*
 * Runs the pricing-and-listing screen for a batch of stock rows handed over as JSON in the "data"
 * extra. initData sets each row's quantity to 1 and keeps a copy of its fee, and puts the same row
 * objects into the adapter's items, so any change the binder makes to a row is also seen by check,
 * getAllMoney and hangProduct. The binder's price and quantity callbacks recompute the total. The
 * confirm button runs check, then getSellInfo, whose response fills a confirmation dialog. Its
 * positive button runs hangProduct, which posts the listing, stores the returned URL in dibUrl and
 * offers to open it in WebBrowserActivity.
 */
package cn.fenreria.ui.activity.decoration;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.dialog.DibGotoAcceptDialog;
import cn.fenreria.entity.request.SellConfirm;
import cn.fenreria.entity.request.SteamGoodsHangRequestBean;
import cn.fenreria.entity.result.SellInfo;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.event.ClearEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.provider.DibPriceViewBinder;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.ArithUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.ValidateUtils;
import cn.fenreria.view.CenterAlignImageSpan;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

//dib上货流程
public class DibPriceActivity extends BaseActivity implements DibGotoAcceptDialog.DibGotoListener, DibPriceViewBinder.UpdateDibListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.confirm_button)
    Button confirmButton;

    MultiTypeAdapter multiTypeAdapter;
    Items items;
    LinearLayoutManager layoutManager;
    private String allData;
    /**
     * Rows being listed. The same objects are held in items, so edits made through the list are
     * what the total, the validation and both requests read.
     */
    ArrayList<SteamGoodsResult.RowsBean> dataList;
    /**
     * This default is lost when initData runs, because the intent extra replaces it, with null
     * when the extra is absent.
     */
    String app_id = "0";

    /**
     * Built once with the app id. Each hangProduct call fills in its products and stock uid.
     */
    SteamGoodsHangRequestBean hangRequestBean;
    /**
     * Set from the hang response and read by the success dialog's button and by onClick. It stays
     * null until a hang succeeds.
     */
    String dibUrl;
    String stock_steam_uid;
    ProductApi productApi;

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            // getStringExtra returns null for a missing key, so app_id can be null from here on.
            // The isEmpty check below and the try/catch in getSellInfo both allow for that.
            app_id = getIntent().getStringExtra("app_id");
        }

        // Sent unchanged as the stock uid of every hang request.
        stock_steam_uid = getIntent().getStringExtra("stock_steam_uid");

        items = new Items();
        dataList = new ArrayList<>();
        hangRequestBean = new SteamGoodsHangRequestBean();
        if (!TextUtils.isEmpty(app_id)) {
            // A non-numeric app id is ignored, and the request keeps whatever app id SellConfirm's
            // sibling bean holds by default.
            try {
                hangRequestBean.setApp_id(Integer.parseInt(app_id));
            } catch (Exception ignored) {
            }
        }
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        // This replaces the empty list created above. The "data" extra (the rows as JSON, as the
        // stock tab sends them) must be present, or the loop below fails on a null list.
        dataList = new com.google.gson.Gson().fromJson(getIntent().getStringExtra("data"),
                new com.google.gson.reflect.TypeToken<ArrayList<SteamGoodsResult.RowsBean>>() {
                }.getType());
        // Every row starts with quantity 1, so the initial total is simply the sum of the user
        // prices.
        for (int kk = 0; kk < dataList.size(); kk++) {
            dataList.get(kk).setDibNumber(1);
            dataList.get(kk).setFee_money_copy(dataList.get(kk).getFee_money());
        }
        items.addAll(dataList);
        multiTypeAdapter = new MultiTypeAdapter(items);
        // The activity implements UpdateDibListener, so edits in a row call back into
        // updatePriceCallBack or updateNumberCallback.
        multiTypeAdapter.register(SteamGoodsResult.RowsBean.class, new DibPriceViewBinder(this, this));
    }


    @Override
    public void initView() {
        super.initView();
        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("定价上架");
        setTip();
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(multiTypeAdapter);
        // throttleFirst passes the first click and drops any further clicks for 2 seconds, so a
        // double tap sends only one sell-info request.
        addHttpRequest(RxView.clicks(confirmButton).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            if (check()) {
                getSellInfo();
            }
        }));

    }

    public void setTip() {
        // The three leading spaces leave room for the icon, which the span below places over the
        // first character.
        SpannableString spannableString = new SpannableString("   DIB饰品确定上架后，需前往DIB接受报价");
        Drawable d = getResources().getDrawable(R.drawable.hint_red);
        // A Drawable has empty bounds until they are set, and the span would then draw nothing.
        // Its minimum size is used.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(d);
        //这里可以设置文本的起始位置和结束位置的字符
        spannableString.setSpan(span, 0, 1, 1);
        tipsTv.setText(spannableString);
    }

    /**
     * Sends one product per row, with the user price as unit price and the row's quantity. For
     * example, rows priced 10.5×1 and 3.0×2 become two products. saleType and type are fixed at 1.
     * The progress bar is dismissed in doFinally on both success and error, and errors go to
     * HttpError.
     */
    private void getSellInfo() {
        //获取sell_product的请求bean
        SellConfirm sellData = new SellConfirm();
        try {
            // If app_id is null or not a number, parseInt throws and appId keeps SellConfirm's
            // default.
            sellData.appId = Integer.parseInt(app_id);
        } catch (Exception ignored) {
        }
        sellData.saleType = "1";
        sellData.type = 1;
        sellData.products = new ArrayList<>();
        for (SteamGoodsResult.RowsBean bean : dataList) {
            SellConfirm.Products product = new SellConfirm.Products();
            product.productId = bean.getProduct_id();
            product.unitPrice = bean.getUser_price();
            product.qty = bean.getDibNumber();
            sellData.products.add(product);
        }
        showProgressBar("正在请求数据");
        addHttpRequest(productApi.getSellInfo(sellData)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissProgress())
                .subscribe(result -> {
                    showSellInfoDialog(result.getData());
                }, new HttpError()));
    }

    /**
     * Every row's price is checked before any description, so a price problem is reported first.
     * The method stops at the first failure, giving one toast.
     */
    private boolean check() {
        for (int index = 0; index < dataList.size(); index++) {
            // Anything below 0.01 counts as unpriced. An unset price of 0 fails, and so does
            // 0.005, while 0.01 passes.
            if (dataList.get(index).getUser_price() < 0.01) {
                ToastHelper.showToast(this, "请对还未定价的商品定价");
                return false;
            }
        }
        //检验描述内是否有联系方式
        for (int index = 0; index < dataList.size(); index++) {
            if (ValidateUtils.isLikeQQOrWechat(dataList.get(index).getUser_desc())) {
                ToastHelper.showToast(this, "不能包含手机号与QQ号等联系方式哦~");
                return false;
            }
        }
        return true;
    }

    //确认信息弹窗
    private void showSellInfoDialog(SellInfo sellInfo) {
        // Both listeners dismiss the dialog first. Throwables from the tracking call are
        // swallowed, so it cannot stop the action.
        DialogInterface.OnClickListener negativeButtonOnClickListener = (dialog, which) -> {
            dialog.dismiss();
            try {
                ASMProbeHelp.getInstance().trackDialog(dialog, which, false);
            } catch (Throwable ignored) {
            }
        };

        DialogInterface.OnClickListener positiveButtonOnClickListener = (dialog, which) -> {
            dialog.dismiss();
            // The listing is sent only from this positive button, after the sell-info round trip.
            hangProduct();
            try {
                ASMProbeHelp.getInstance().trackDialog(dialog, which, false);
            } catch (Throwable ignored) {
            }
        };

        DialogUtil.showDibInfoConfirmDialog(this, this.getResources().getString(R.string.upConfirm)
                , sellInfo, "确认上架"
                , this.getResources().getString(R.string.cancelCn)
                , positiveButtonOnClickListener, negativeButtonOnClickListener);
    }


    /**
     * Does nothing unless CommonUtil.unEmpty(dataList) is true.
     */
    private void hangProduct() {
        if (CommonUtil.unEmpty(dataList)) {
            List<SteamGoodsHangRequestBean.ProductsBean> products = new ArrayList<>();
            // Shown only after the emptiness check, so doFinally on the request is always there to
            // dismiss it.
            showProgressBar("正在上架...");
            for (int index = 0; index < dataList.size(); index++) {
                SteamGoodsHangRequestBean.ProductsBean pb = new SteamGoodsHangRequestBean.ProductsBean();
                // The double becomes a string by concatenation, so 12.5 gives "12.5" and 3.0 gives
                // "3.0".
                pb.setUnit_price("" + dataList.get(index).getUser_price());
                // Empty descriptions are left unset on the product rather than sent as "".
                if (!TextUtils.isEmpty(dataList.get(index).getUser_desc())) {
                    pb.setDesc(dataList.get(index).getUser_desc());
                }
                pb.setSteam_pid(dataList.get(index).getSteam_pid());
                // This sends the current fee_money, not the copy taken in initData.
                pb.setFee_price(dataList.get(index).getFee_money());
                pb.setQty(dataList.get(index).getDibNumber());
                products.add(pb);
            }
            hangRequestBean.setStock_steam_uid(stock_steam_uid);
            // The product list is replaced on each call, so repeat attempts don't pile up products
            // on the shared bean.
            hangRequestBean.setProducts(products);
            addHttpRequest(productApi.steamDibHang(hangRequestBean)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::dismissProgress)
                    .subscribe(result -> {
                        if (result.isSuccess()) {
                            // A ClearEvent of type 1 is posted to the default EventBus before the
                            // dialog opens.
                            ClearEvent startEvent = new ClearEvent();
                            startEvent.setType(1);
                            EventBus.getDefault().post(startEvent);
                            //请到dib接受报价
                            dibUrl = result.getData().getDib_url();
                            DialogUtil.showSingleSendButtonDialog(DibPriceActivity.this, "报价确认", "请前往DIB接受报价，即可上架成功", "立即前往", (dialog, which) -> {
                                Intent intent = new Intent(this, WebBrowserActivity.class);
                                intent.putExtra("extra_url", dibUrl);
                                // Type 4 here, while onClick uses type 2 for the same URL. The
                                // activity finishes after starting the browser.
                                intent.putExtra("type", 4);
                                this.startActivity(intent);
                                finish();
                                try {
                                    ASMProbeHelp.getInstance().trackDialog(dialog, which, false);
                                } catch (Throwable ignored) {
                                }
                            });
                        } else {
                            // SELLER_AUTH and BUYER_AUTH failures get no dialog here. Any other
                            // failure shows the server message, and both of its buttons only
                            // cancel the dialog.
                            if (!(result.getCode() == IgxeErrorCode.SELLER_AUTH || result.getCode() == IgxeErrorCode.BUYER_AUTH)) {
                                //其他提示弹窗
                                DialogUtil.showDialog(this, "上架结果", result.getMessage(), "我知道了", "取消", (dialog, which) -> {
                                    dialog.cancel();
                                    try {
                                        ASMProbeHelp.getInstance().trackDialog(dialog, which, false);
                                    } catch (Throwable ignored) {
                                    }
                                }, (dialog, which) -> {
                                    dialog.cancel();
                                    try {
                                        ASMProbeHelp.getInstance().trackDialog(dialog, which, false);
                                    } catch (Throwable ignored) {
                                    }
                                });
                            }
                        }
                    }, new HttpError()));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dib_price;
    }

    @Override
    public void onClick() {
        //前往接受报价dib网页
        Intent intent = new Intent(this, WebBrowserActivity.class);
        intent.putExtra("extra_url", dibUrl);
        intent.putExtra("type", 2);
        this.startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard so it does not stay up after the user leaves the screen.
        CommonUtil.closeSoft(this);
    }

    @Override
    public void updatePriceCallBack(int adapterPosition) {
        getAllMoney();
    }

    @Override
    public void updateNumberCallback(int adapterPosition) {
        getAllMoney();
    }

    /**
     * Sums price × quantity over every row. Only the addition goes through ArithUtil, and the
     * product is plain double arithmetic. For example, 12.5×2 + 3.0×1 gives 28.0, which is
     * formatted by MoneyFormatUtils after "¥ ".
     */
    public void getAllMoney() {
        double all = 0;
        for (int kk = 0; kk < dataList.size(); kk++) {
            all = ArithUtil.add(dataList.get(kk).getUser_price() * dataList.get(kk).getDibNumber(), all);
        }
        tvMoney.setText("¥ " + MoneyFormatUtils.formatAmount(all));
    }
}
