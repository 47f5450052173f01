/*
 * Lets the user set a target price for a price-drop notice on one product. onCreateScaffold builds
 * the title and content bindings, wires the listeners, reads the product and app ids from the
 * intent and starts requestNewPrice. That response fills the shared fields minPrice and
 * notify_price. subAbatePrice checks the typed price against minPrice, then posts the
 * subscription. On success it starts a tracking call and finishes with RESULT_OK. The text watcher
 * uses notify_price to colour a prefilled, unchanged value differently from one the user has
 * typed.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityAbatePriceNoticeBinding;
import cn.fenreria.databinding.CommonTitleRightTextBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ObtarenProductInfo;
import cn.fenreria.entity.result.FavoriteResultBean;
import cn.fenreria.entity.result.ProductMinPrice;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.dialog.NotificationDialog;
import cn.fenreria.ui.personal.collect.CollectionsActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.CenterAlignImageSpan;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AbatePriceNoticeActivity extends SmartActivity {

    CommonTitleRightTextBinding titleBinding;

    ActivityAbatePriceNoticeBinding viewBinding;
    private ProductApi productApi;

    /**
     * Stays 0 until the min-price response arrives, so any positive price typed before then fails
     * the "lower than the current minimum" check.
     */
    private double minPrice;
    private int productId, appId;
    /**
     * The price already subscribed on the server; it is set only by requestNewPrice and nulled by
     * the text watcher the first time the field text equals it.
     */
    private String notify_price;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleBinding = CommonTitleRightTextBinding.inflate(getLayoutInflater());
        setTitleBar(titleBinding);

        viewBinding = ActivityAbatePriceNoticeBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        productApi = HttpUtil.getInstance().createApi(ProductApi.class);

        setSupportToolBar(titleBinding.toolbar);
        titleBinding.toolbarTitle.setText("降价通知");
        titleBinding.toolbarRightIb.setText("全部");

        // The two leading non-breaking spaces put a placeholder at index 0, which the span below
        // replaces with the hint icon.
        SpannableString spannableString = new SpannableString(Html.fromHtml("&nbsp;&nbsp; 此商品在3个月内降价，您将收到手机推送消息以及站内消息，请开启手机推送功能，确保正常接收。 "));
        Drawable drawable = getDrawable(R.drawable.hint_red);
        // An ImageSpan draws within the drawable's bounds, so without this the icon would have
        // zero size and not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        spannableString.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
        viewBinding.isNewestView.setText(spannableString);

        viewBinding.editView.setOnFocusChangeListener(onFocusChangeListener);
        viewBinding.editView.addTextChangedListener(textWatcher);
        viewBinding.clearView.setOnClickListener(onClickListener);
        viewBinding.okView.setOnClickListener(onClickListener);
        titleBinding.toolbarRightIb.setOnClickListener(onClickListener);

        // Both ids default to 0 when the extra is missing, and that 0 is sent to the server
        // unchanged.
        productId = getIntent().getIntExtra("PRODUCT_ID", 0);
        appId = getIntent().getIntExtra("APP_ID", 0);
        requestNewPrice();

        new NotificationDialog(this).show();
    }

    private DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            // Guards against a click arriving before the bindings exist.
            if (viewBinding == null || titleBinding == null) {
                return;
            }

            if (v == viewBinding.clearView) {
                viewBinding.editView.setText("");
                // Clearing focus runs the focus listener, which puts the saved hint back into the
                // emptied field.
                viewBinding.editView.clearFocus();
                CommonUtil.closeSoft(AbatePriceNoticeActivity.this);
            } else if (v == viewBinding.okView) {
                subAbatePrice();
            } else if (v == titleBinding.toolbarRightIb) {
                Intent intent = new Intent(AbatePriceNoticeActivity.this, CollectionsActivity.class);
                intent.putExtra("FILTER_CUSTOM", 1);
                startActivity(intent);
            }
        }
    };

    /**
     * Hides the hint while the field is focused and restores it on blur. Restoring relies on the
     * tag written when focus was gained.
     */
    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            EditText et = ((EditText) v);

            if (hasFocus) {
                v.setTag(et.getHint().toString());// hint is kept in the tag while the field has focus
                et.setHint("");
            } else {
                et.setHint(v.getTag().toString());
            }
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear button shows only while there is text. INVISIBLE keeps its layout space,
            // so the row does not shift.
            if (!TextUtils.isEmpty(s)) {
                if (!TextUtils.isEmpty(notify_price)) {
                    // Setting the server value into the field reaches here with equal text: it is
                    // shown in textColor2 and notify_price is dropped. Any later edit then takes
                    // the textColor0 branch.
                    if (notify_price.equals(s.toString())) {
                        notify_price = null;
                        viewBinding.editView.setTextColor(AppThemeUtils.getColor(viewBinding.editView.getContext() , R.attr.textColor2));
                    } else {
                        viewBinding.editView.setTextColor(AppThemeUtils.getColor(viewBinding.editView.getContext() , R.attr.textColor0));
                    }
                } else {
                    viewBinding.editView.setTextColor(AppThemeUtils.getColor(viewBinding.editView.getContext() , R.attr.textColor0));
                }
                viewBinding.clearView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.clearView.setVisibility(View.INVISIBLE);

            }
        }
    };

    /**
     * Checks run in order: empty, then zero or unparseable, then above minPrice. For example, with
     * minPrice 99.5, "100" is rejected and the field cleared, while "80" is sent. The raw string,
     * not the parsed double, goes into the request.
     */
    private void subAbatePrice() {
        String price = viewBinding.editView.getText().toString();
        if (TextUtils.isEmpty(price)) {
            ToastHelper.showToast(this, "价格不能为空");
        } else if (parsePrice(price) == 0) {
            ToastHelper.showToast(this, "价格需大于0");
            viewBinding.editView.setText("");
        } else if (parsePrice(price) > minPrice) {
            ToastHelper.showToast(this, "价格需低于当前最低售价");
            viewBinding.editView.setText("");
        } else {
            AppObserver<BaseResult<FavoriteResultBean>> observer = new AppObserver<BaseResult<FavoriteResultBean>>(this) {
                @Override
                public void onResponse(BaseResult<FavoriteResultBean> baseResult) {
                    if (!baseResult.isSuccess()) {
                        ToastHelper.showToast(AbatePriceNoticeActivity.this, baseResult.getMessage());
                        return;
                    }
                    // Tracking is started before finish(); its own response arrives later and
                    // reads the price back from editView.
                    surePriceNotificationTrack();
                    ToastHelper.showToast(AbatePriceNoticeActivity.this, baseResult.getMessage());
                    setResult(RESULT_OK);
                    finish();
                }
            };
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("product_id", productId);
            jsonObject.addProperty("price", price);
            jsonObject.addProperty("app_id", appId);
            productApi.subscriptionPrice(jsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
            addDisposable(observer.getDisposable());
        }
    }

    /**
     * Any text Double.parseDouble rejects comes back as 0, so it is reported through the "price
     * must be greater than 0" branch.
     */
    private static double parsePrice(String price) {
        try {
            return Double.parseDouble(price);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Fetches the product list for productId and, on success, passes its rows and the entered
     * price to the YG tracking call. A failed response sends nothing.
     */
    private void surePriceNotificationTrack(){
        AppObserver<BaseResult<ObtarenProductInfo>> observer = new AppObserver<BaseResult<ObtarenProductInfo>>(this) {

            @Override
            public void onResponse(BaseResult<ObtarenProductInfo> obtarenProductInfoBaseResult) {
                if (obtarenProductInfoBaseResult.isSuccess()){
                    // The price is parsed again from the field rather than passed in. It reaches
                    // here only after subAbatePrice accepted it as a number.
                    YG.surePriceNotificationTrack(AbatePriceNoticeActivity.this,obtarenProductInfoBaseResult.getData().rows,Double.parseDouble(viewBinding.editView.getText().toString()));
                }
            }
        };
        YG.getProductList(observer,productId + "");
        addDisposable(observer.getDisposable());
    }

    /**
     * Loads the product's current minimum price and any existing notify price. Both feed the
     * validation in subAbatePrice and the prefill of the field.
     */
    private void requestNewPrice() {
        AppObserver<BaseResult<ProductMinPrice>> observer = new AppObserver<BaseResult<ProductMinPrice>>(this) {

            @Override
            public void onResponse(BaseResult<ProductMinPrice> productMinPriceBaseResult) {
                if (productMinPriceBaseResult.isSuccess()) {
                    minPrice = productMinPriceBaseResult.getData().min_price;
                    viewBinding.priceView.setText("¥ " + MoneyFormatUtils.formatAmount(productMinPriceBaseResult.getData().min_price));
                    if (!TextUtils.isEmpty(productMinPriceBaseResult.getData().notify_price)) {
                        notify_price = productMinPriceBaseResult.getData().notify_price;
                        // setText triggers afterTextChanged synchronously, and notify_price is
                        // already set at this point. That is what lets the watcher recognise the
                        // prefilled value.
                        viewBinding.editView.setText(notify_price);
                        // Puts the caret after the prefilled price so editing starts at its end.
                        viewBinding.editView.setSelection(viewBinding.editView.getText().length());
                    }
                }
            }
        };
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("product_id", productId);
        productApi.productMinPrice(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    @Override
    public String getPageTitle() {
        return "降价通知";
    }
}
