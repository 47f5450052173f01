/*
 * Lets the user set one package price for a private sale of one or more Steam goods, either for a
 * new sale or to reprice an existing one. Input comes from the PrivatePriceDataResult singleton: a
 * goods list means a new sale, and a null list means edit mode, where the stored sale's trades are
 * turned into goods rows. Each price edit is checked, then a fee estimate is requested. Confirm
 * runs the trade agreement check, then the password dialog, whose callback inputPassword sends the
 * new-sale or reprice request, posts EventBus events and finishes.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityPrivatePriceBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ProductFrozenState;
import cn.fenreria.entity.request.GetFeeBean;
import cn.fenreria.entity.request.PrivateDealParam;
import cn.fenreria.entity.request.PrivateSaleRequest;
import cn.fenreria.entity.request.SoldOutRequest;
import cn.fenreria.entity.result.GetFeeResultBean;
import cn.fenreria.entity.result.PrivateDealInfo;
import cn.fenreria.entity.result.PrivateListResult;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.entity.result.SteamPidList;
import cn.fenreria.event.ClearEvent;
import cn.fenreria.event.PrivateEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.CommonCallBack;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.PrivatePriceHorizontalViewBinder;
import cn.fenreria.provider.PrivatePriceViewBinder;
import cn.fenreria.ui.dialog.LeaseAgreementDialog;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.EditTextUtils;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.TradeAgreementHelper;
import cn.fenreria.view.CenterAlignImageSpan;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements IpaymentListenter so the password dialog built in onCreateScaffold can hand the
 * entered code back through inputPassword.
 */
public class PrivatePriceActivity extends SmartActivity implements IpaymentListenter {

    private ActivityPrivatePriceBinding viewBinding;
    private CommonTitleLayoutBinding titleBinding;
    private TemplateDialog6Password templateDialog6Password;

    private UserApi userApi;
    private ProductApi productApi;
    /**
     * Set in initView when the singleton has no goods list; picks the reprice request over the
     * new-sale one and the deal-info screen over the stock list screen.
     */
    private boolean isEdit = false;

    Items items;
    MultiTypeAdapter multiTypeAdapter;
    List<SteamGoodsResult.RowsBean> dataList;
    LinearLayoutManager layoutManager;

    /**
     * Template for the estimated service fee label; the currency sign is fixed, so callers pass
     * only the formatted amount.
     */
    private final String freeStr = "预计服务费：¥%s";
    private final String inputStr = "¥%s";

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        // Both bindings are inflated and attached before initView, because initView and setTip
        // write into their views.
        super.onCreateScaffold(savedInstanceState);
        titleBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityPrivatePriceBinding.inflate(getLayoutInflater());

        setTitleBar(titleBinding);
        setContentLayout(viewBinding);

        templateDialog6Password = new TemplateDialog6Password(this, this);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);

        initView();
    }

    private void initView() {
        titleBinding.toolbarTitle.setText("私密交易");
        setSupportToolBar(titleBinding.toolbar);

        setTip();

        items = new Items();
        // Filled by the screen that opened this one; null here is what switches the screen into
        // edit mode.
        dataList = PrivatePriceDataResult.getInstance().getData();

        if (dataList == null) {
            isEdit = true;
            dataList = new ArrayList<>();
            // Each trade is serialized and read back as a goods row, so only fields whose JSON
            // names match are copied; wear, reference price and name differ in name and are set by
            // hand. With no stored sale the loop does not run and the empty list is caught below.
            Gson gson = new Gson();
            PrivateListResult.RowsBean rowsBean = PrivatePriceDataResult.getInstance().getRowsBean();
            for (int i = 0; rowsBean != null && i < rowsBean.getTrades().size(); i++) {
                PrivateListResult.RowsBean.TradesBean tradesBean = rowsBean.getTrades().get(i);
                String s = gson.toJson(tradesBean);
                SteamGoodsResult.RowsBean rows = gson.fromJson(s, SteamGoodsResult.RowsBean.class);
                rows.setWear(tradesBean.getExterior_wear());
                rows.setReference_price(tradesBean.getUnit_price());
                rows.setMarket_name(tradesBean.getName());
                dataList.add(rows);
            }
        }

        // A null or empty list ends the screen before any adapter or listener is set up.
        if (CommonUtil.isEmpty(dataList)) {
            ToastHelper.showToast(MyApplication.getContext(), "数据出现异常");
            finish();
            return;
        }
        items.addAll(dataList);
        // Runs before the adapter exists; it only needs dataList, for the summed market price and
        // the confirm handlers.
        setView();


        multiTypeAdapter = new MultiTypeAdapter(items);
        //当仅选中一个商品时，使用大卡片，多选时，使用横滑的小卡片
        if (dataList.size() == 1) {
            viewBinding.llMarketPrice.setVisibility(View.GONE);
            viewBinding.goodsCountView.setVisibility(View.GONE);
            multiTypeAdapter.register(SteamGoodsResult.RowsBean.class, new PrivatePriceViewBinder(this));
            layoutManager = new LinearLayoutManager(this);
        } else {
            viewBinding.goodsCountView.setText(dataList.size() + "件");
            viewBinding.goodsCountView.setVisibility(View.VISIBLE);
            viewBinding.llMarketPrice.setVisibility(View.VISIBLE);
            multiTypeAdapter.register(SteamGoodsResult.RowsBean.class, new PrivatePriceHorizontalViewBinder(new CommonCallBack<SteamGoodsResult.RowsBean>() {
                @Override
                public void callBack(SteamGoodsResult.RowsBean item) {
                    goListActivity();
                }
            }));
            layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewBinding.recyclerView.setLayoutManager(layoutManager);
            // In multi-item mode the strip wraps its content and starts 20dp in, with 8dp gaps
            // between cards from the item decoration.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = ScreenUtils.dpToPx(20);
            viewBinding.recyclerView.setLayoutParams(layoutParams);
            viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(ScreenUtils.dpToPx(8), 0, false));
        }
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        viewBinding.etUpdate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the cursor moves to the end of any existing text so typing appends to
                // the price.
                if (hasFocus) {
                    String text = viewBinding.etUpdate.getText() == null ? "" : viewBinding.etUpdate.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        viewBinding.etUpdate.setSelection(text.length());
                    }
                }
            }
        });

        viewBinding.etUpdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The currency unit takes the hint color while the field is empty and the normal
                // text color once it has content.
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    viewBinding.tvMoneyUnit.setTextColor(viewBinding.etUpdate.getCurrentHintTextColor());
                } else {
                    viewBinding.tvMoneyUnit.setTextColor(viewBinding.etUpdate.getCurrentTextColor());
                }
                // Text starting with a dot is skipped entirely, so the total and fee labels keep
                // their last values.
                if (!s.toString().startsWith(".")) {
                    String price = s.toString().trim();
                    if (!TextUtils.isEmpty(price)) {
                        // The toast text sets the rule here: more than two decimal places shows a
                        // warning and updates neither label.
                        if (CommonUtil.isTwo(price) <= 2) {
                            double dPrice = Double.parseDouble(price);
                            if (dPrice > 0) {
                                // Amounts below the minimum are raised: typing "0.01" replaces the
                                // text with "0.02", which runs this watcher again; 0.02 is not
                                // below 0.02, so that pass requests the fee.
                                if (dPrice < 0.02) {
                                    viewBinding.etUpdate.setText("0.02");
                                    setAllPrice("0.02");
                                    viewBinding.etUpdate.setSelection(viewBinding.etUpdate.getText().toString().length());
                                } else {
                                    // A fee request goes out on every valid edit, using the amount
                                    // formatted by MoneyFormatUtils.
                                    getFee(MoneyFormatUtils.formatAmount(dPrice));
                                }
                            } else {
                                // A zero price such as "0" or "0.00" resets both labels without
                                // asking the server.
                                setAllPrice("0.00");
                                setFeePrice("0.00");
                            }
                        } else {
                            Toast.makeText(PrivatePriceActivity.this, "请确保输入的价格不超过2位小数", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        setAllPrice("0.00");
                        setFeePrice("0.00");
                    }
                }

            }
        });

        viewBinding.llUpdate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Posting the call lets the click finish before the keyboard is shown for the
                // price field.
                viewBinding.llUpdate.post(() -> EditTextUtils.showInput(viewBinding.etUpdate));
            }
        });

        if (isEdit) {
            PrivateListResult.RowsBean rowsBean = PrivatePriceDataResult.getInstance().getRowsBean();
            // Prefilling the old total triggers the text watcher, so the total and fee labels are
            // filled as soon as the screen opens.
            viewBinding.etUpdate.setText(MoneyFormatUtils.formatAmount(rowsBean.getTotal_price()));
        }
    }

    private void setAllPrice(String price) {
        viewBinding.tvAllPrice.setText(String.format(inputStr, price));
    }

    private void setFeePrice(String price) {
        viewBinding.tvFeePrice.setText(String.format(freeStr, price));
    }

    /**
     * Returns the app id of the first row, because the loop returns on its first pass; 0 when the
     * list is null or empty.
     */
    private int getAppId() {
        if (dataList != null) {
            for (SteamGoodsResult.RowsBean rowsBean : dataList) {
                return rowsBean.getApp_id();
            }
        }
        return 0;
    }

    // 交易协议检测
    private void checkAgreement(LeaseAgreementDialog.OnAgreementSelect onAgreementSelect) {

        // The agreement is checked for the first item's app id; the callback passed in is the step
        // that continues the sale flow, here opening the password dialog.
        TradeAgreementHelper tradeAgreementHelper = new TradeAgreementHelper(this, 10, getSupportFragmentManager(), onAgreementSelect);
        tradeAgreementHelper.checkAgreement(getAppId());
    }

    private void setView() {
        // The market price is the sum of all rows' reference prices, while the totals start at
        // 0.00 until a price is typed.
        viewBinding.tvMarketPrice.setText("¥" + MoneyFormatUtils.formatAmount(getMarketPrice()));
        setAllPrice("0.00");
        setFeePrice("0.00");
        viewBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty price field stops here with a toast; otherwise the agreement check
                // comes first, and the password entered afterwards arrives in inputPassword.
                if (!TextUtils.isEmpty(viewBinding.etUpdate.getText().toString())) {

                    LeaseAgreementDialog.OnAgreementSelect onAgreementSelect = (() -> templateDialog6Password.show());
                    checkAgreement(onAgreementSelect);
                } else {
                    ToastHelper.showToast(PrivatePriceActivity.this, "请先输入出售价格!");
                }
                try {
                    // Any error thrown by the click tracking call is ignored so it cannot break
                    // the click handling.
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable throwable) {
                }
            }
        });
        viewBinding.goodsCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goListActivity();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable throwable) {
                }
            }
        });
    }

    /**
     * In edit mode the list comes from the server; otherwise the current rows are stored as JSON
     * in the singleton for StockPrivateListActivity to read before it starts.
     */
    private void goListActivity() {
        if (isEdit) {
            goPrivateDealListActivity();
        } else {
            Intent intent = new Intent(this, StockPrivateListActivity.class);
            intent.putExtra("TITLE", "私密清单");
            PrivatePriceDataResult.getInstance().setPrivateList(new Gson().toJson(dataList));
            startActivity(intent);
        }
    }

    /**
     * The sale id and sign are the last two path segments of the trade URL: a URL ending in
     * "/123/abc" gives saleId 123 and sign "abc". A non-numeric sale id segment throws
     * NumberFormatException from parseInt.
     */
    private void goPrivateDealListActivity() {
        PrivateDealParam param = new PrivateDealParam();
        PrivateListResult.RowsBean rowsBean = PrivatePriceDataResult.getInstance().getRowsBean();
        String url = rowsBean.getTrade_url();
        String[] split = url.split("/");
        String sign = split[split.length - 1];
        String saleId = split[split.length - 2];
        param.saleId = Integer.parseInt(saleId);
        param.sign = sign;

        AppObserver2<BaseResult<PrivateDealInfo>> observer = new AppObserver2<BaseResult<PrivateDealInfo>>(this) {
            @Override
            public void onResponse(BaseResult<PrivateDealInfo> response) {
                if (response.isSuccess()) {
                    PrivateDealInfo data = response.getData();
                    Intent intent = new Intent(PrivatePriceActivity.this, PrivateDealListActivity.class);
                    // A missing payload becomes an empty object, so the list screen always gets a
                    // JSON object in its DATA extra.
                    if (data == null) data = new PrivateDealInfo();
                    intent.putExtra("TITLE", "私密清单");
                    intent.putExtra("DATA", new Gson().toJson(data));
                    startActivity(intent);
                }
            }
        };
        userApi.getPrivateProduct(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    @Override
    public void inputPassword(String payCode) {
        // The dialog and keyboard are closed before the request, then isEdit picks repricing an
        // existing sale or creating a new one.
        templateDialog6Password.dismiss();
        CommonUtil.closeSoft(PrivatePriceActivity.this);
        if (isEdit) {
            privateUpdatePrice(payCode);
        } else {
            privatePrice(payCode);
        }
    }

    /**
     * Sums the reference prices as doubles, then rounds half-up to two places through BigDecimal:
     * 12.5 and 3.333 give 15.833, returned as "15.83". The same string is sent as
     * total_reference_price on a new sale.
     */
    public String getMarketPrice() {
        double price = 0;
        for (int i = 0; i < dataList.size(); i++) {
            price += dataList.get(i).getReference_price();
        }
        BigDecimal bigDecimal = new BigDecimal(price);
        return bigDecimal.setScale(2, RoundingMode.HALF_UP).toString();
    }

    public void setTip() {
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.privateTip));
        Drawable imageDrawable = getDrawable(R.drawable.hint_red);
        // The drawable needs bounds before being used in a span; here they come from its minimum
        // width and height.
        imageDrawable.setBounds(0, 0, imageDrawable.getMinimumWidth(), imageDrawable.getMinimumHeight());
        //用图片替换第一个字符
        spannableString.setSpan(new CenterAlignImageSpan(imageDrawable), 0, 1, ImageSpan.ALIGN_BASELINE);
        //填充到text里面
        viewBinding.tvTip.setText(spannableString);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the goods list and stored sale so the next launch does not pick up stale input;
        // the serialized private list is left as is.
        PrivatePriceDataResult.getInstance().clear();
    }


    @Override
    protected void onStop() {
        // Hides the keyboard while the activity is still running, before the superclass stops it.
        CommonUtil.closeSoft(this);
        super.onStop();
    }

    /**
     * 私密重新计价
     */
    private void privateUpdatePrice(String payPassword) {
        // The progress dialog is closed in doFinally, so it goes away on success and on error
        // alike.
        ProgressDialogHelper.show(this, "处理中...");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sale_id", PrivatePriceDataResult.getInstance().getRowsBean().getId());
        // The raw field text is sent as the package price, and the stored sale's id identifies
        // what to reprice.
        jsonObject.addProperty("pack_price", viewBinding.etUpdate.getText().toString());
        jsonObject.addProperty("pay_password", payPassword);

        userApi.privateUpdate(jsonObject).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(ProgressDialogHelper::dismiss).subscribe(new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                // The server message is shown either way; only success notifies listeners with
                // PrivateEvent and closes the screen.
                toastMsg(response.getMessage());
                if (response.isSuccess()) {
                    EventBus.getDefault().post(new PrivateEvent());
                    finish();
                }
            }
        });
    }

    private void privatePrice(String payCode) {
        ProgressDialogHelper.show(this, "处理中...");
        PrivateSaleRequest request = new PrivateSaleRequest();
        // App id and stock owner uid come from the first row, while ids collects the Steam pid of
        // every row, one per selected item.
        request.app_id = dataList.get(0).getApp_id();
        request.stock_steam_uid = dataList.get(0).getStock_steam_uid();
        request.pay_password = payCode;
        request.pack_price = viewBinding.etUpdate.getText().toString();
        request.total_reference_price = getMarketPrice();
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            strings.add(dataList.get(i).getSteam_pid());
        }
        request.ids = strings;

        AppObserver<BaseResult<SteamPidList>> observer = new AppObserver<BaseResult<SteamPidList>>(this) {
            @Override
            public void onResponse(BaseResult<SteamPidList> response) {
                if (response.isSuccess()) {
                    // On success the returned pid list is posted in a ProductFrozenState, the
                    // screen finishes, and a ClearEvent of type 2 is posted to other subscribers.
                    ProductFrozenState state = new ProductFrozenState(0);
                    state.steamPidList = response.getData();
                    EventBus.getDefault().post(state);

                    ToastHelper.showToast(PrivatePriceActivity.this, response.getMessage());
                    finish();
                    CommonUtil.closeSoft(PrivatePriceActivity.this);
                    ClearEvent event = new ClearEvent();
                    event.setType(2);
                    EventBus.getDefault().post(event);
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                }
                ToastHelper.showToast(PrivatePriceActivity.this, response.getMessage());
            }
        };
        userApi.userPrivateSale(request).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(ProgressDialogHelper::dismiss).subscribe(observer);
        // The observer's disposable is registered with the activity base class alongside the
        // subscription.
        addDisposable(observer.getDisposable());
    }

    /**
     * 下架
     */
    private void leaseOff(int app_id, List<Integer> list, String pwd) {

        // Sends the given ids for the app to be taken off lease; on success it goes on to the new
        // private sale with the same password, otherwise it shows a toast.
        SoldOutRequest soldOutRequest = new SoldOutRequest();
        soldOutRequest.setApp_id(app_id);
        soldOutRequest.setIds(list);

        LeaseApi leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        // In RxJava the position of subscribeOn does not matter, so the request still runs on the
        // io scheduler and the response is handled on the main thread.
        leaseApi.leaseOff(soldOutRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new AppObserver2<BaseResult>(this) {

            @Override
            public void onResponse(BaseResult response) {
                if (response.isSuccess()) {
                    privatePrice(pwd);
                } else {
                    toastMsg("下架失败，请前往租赁-在架页处理");
                }
            }
        });
    }

    /**
     * 获取费用
     */
    private void getFee(String s) {
        // The total label updates at once; the fee label changes only when a successful response
        // arrives, and keeps its old value until then or on failure.
        setAllPrice(s);
        GetFeeBean bean = new GetFeeBean();
        bean.setApp_id(dataList.get(0).getApp_id());
        // The whole package price is sent as a single unit with quantity 1, so the fee is quoted
        // for the package as one amount.
        bean.setQty(1);

        bean.setFee_type(1);
        bean.setSale_type(3);

        bean.setUnit_price(s);


        AppObserver<BaseResult<GetFeeResultBean>> observer = new AppObserver<BaseResult<GetFeeResultBean>>(this) {
            @Override
            public void onResponse(BaseResult<GetFeeResultBean> response) {
                if (response.isSuccess()) {
                    // The fee amount is formatted by the same helper as the price before being
                    // shown in the fee label.
                    setFeePrice(MoneyFormatUtils.formatAmount(response.getData().getFee_money()));
                } else {
                    ToastHelper.showToast(PrivatePriceActivity.this, response.getMessage());
                }
            }
        };
        productApi.getFee(bean).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        addDisposable(observer.getDisposable());
    }
}
