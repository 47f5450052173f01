/*
 * Lets the user batch-buy listings of one product up to a maximum unit price. The app and product
 * ids come from intent extras; the product's min and max price, icon and name are loaded once, and
 * one shared QueryBatchRequest collects price, delivery mode and quantity. Editing the price,
 * switching delivery mode or tapping search runs requestCount, which asks the server how many
 * listings match and then calls requestData. requestData checks price and quantity, clamps the
 * quantity through reCalc when needed, and otherwise queries the batch for a total amount and
 * trade ids. The buy button hands those trade ids and the price to PayHelper.batchBuy.
 */
package cn.fenreria.ui.activity.decoration;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ActivityDecorationBatchBuyBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.QueryBatchRequest;
import cn.fenreria.entity.result.ByPurchaseBean;
import cn.fenreria.entity.result.QueryBatchResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.PayHelper;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.MoneyNineWatcher;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.CenterAlignImageSpan;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DecorationBatchBuyActivity extends SmartActivity {
    private ActivityDecorationBatchBuyBinding viewBinding;
    private ToolbarLayoutBinding titleViewBinding;
    /**
     * Created in initData and then changed by initView, the click listener, requestCount and
     * requestData, so every server query sends the latest price, delivery mode and quantity.
     */
    private QueryBatchRequest batchRequest;
    private int fetch_now = 1;
    /**
     * Upper bound on the quantity; the toasts and the autofill in the quantity watcher write the
     * literal 100 rather than reading this field.
     */
    private int limitCount = 100;
    private int appId;
    private int productId;
    private int purchaseNum = 1;//初始化为1，
    private boolean isAutoFill = false;//用于 数量输入框，自动填充时不触发监听

    private PurchaseApi purchaseApi;
    private ProductApi request;

    /**
     * Result of the latest batch query; requestData sets it to null before each new query, so
     * purchaseBuyNow only sees trade ids from a response that has arrived.
     */
    private QueryBatchResult batchResult;

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityDecorationBatchBuyBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        titleViewBinding = viewBinding.toolbar;
        setSupportToolBar(titleViewBinding.toolbar);
        initData();
        initView();
    }

    private void initView() {
        titleViewBinding.toolbarTitle.setText("批量购买");
        setTip();

        // The linearOther row is shown only for the two game codes checked here.
        if (appId == GameAppEnum.CSGO.getCode() || appId == GameAppEnum.DOTA2.getCode()) {
            viewBinding.linearOther.setVisibility(View.VISIBLE);
            fetch_now = 1;
        } else {
            fetch_now = 0;
            viewBinding.linearOther.setVisibility(View.GONE);
        }

        // Every price edit re-runs the match count, which then chains into requestData once the
        // server answers.
        viewBinding.unitPriceView.addTextChangedListener(new MoneyNineWatcher(9) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                requestCount();
            }
        });
        // Quantity watcher. The setText calls below fire this watcher again before they return;
        // isAutoFill makes that inner call skip the checks and go straight to requestData.
        viewBinding.etNumber.addTextChangedListener(new MoneyNineWatcher(3) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!TextUtils.isEmpty(s)) {
                    String trim = s.toString().trim();
                    purchaseNum = Integer.parseInt(trim);
                    if (isAutoFill) {
                        requestData();
                        isAutoFill = false;
                        return;
                    }
                    if (purchaseNum == 0) {
                        ToastHelper.showToast(DecorationBatchBuyActivity.this, "至少购买一件");
                        isAutoFill = true;
                        viewBinding.etNumber.setText("1");
                        viewBinding.etNumber.setSelection(viewBinding.etNumber.getText().length());
                    } else if (purchaseNum > productCount) {
                        int realCount = productCount > limitCount ? limitCount : productCount;

                        ToastHelper.showToast(DecorationBatchBuyActivity.this, "超出当前符合条件数量");
                        isAutoFill = true;
                        if (realCount <= 0) realCount = 1;
                        viewBinding.etNumber.setText(realCount + "");
                        viewBinding.etNumber.setSelection(viewBinding.etNumber.getText().length());
                    } else if (purchaseNum > limitCount) {
                        ToastHelper.showToast(DecorationBatchBuyActivity.this, "最多可购买100件");
                        isAutoFill = true;
                        viewBinding.etNumber.setText("100");
                        viewBinding.etNumber.setSelection(viewBinding.etNumber.getText().length());
                    }
                } else {
                    // An empty field counts as zero, so purchaseBuyNow refuses to buy until a
                    // number is typed.
                    purchaseNum = 0;
                }
                requestData();
            }
        });

        // Delivery mode starts at 1, which the click listener pairs with autoSendView being
        // selected.
        batchRequest.setDelivery_manual(1);
        viewBinding.autoSendView.setSelected(true);
        viewBinding.manualSendView.setTypeface(null, Typeface.NORMAL);

        viewBinding.tvSearch.setOnClickListener(onClickListener);
        viewBinding.autoSendView.setOnClickListener(onClickListener);
        viewBinding.manualSendView.setOnClickListener(onClickListener);
        viewBinding.buyNowView.setOnClickListener(onClickListener);
    }

    private void setTip() {
        SpannableString spannableString = new SpannableString("   请您在卖家发货后立即前往Steam接受报价。请确认您的账号无交易限制、交易锁、VAC封禁、社区禁令，Steam个人和仓库设置为公开，并且您在IGXE绑定的交易链接为最新。");
        Drawable drawable = getDrawable(R.drawable.mall_laba);
        // The drawable needs bounds before the ImageSpan can size and draw it.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // 创建ImageSpan并设置对齐方式
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        // The icon replaces the first of the three leading spaces in the tip text.
        spannableString.setSpan(imageSpan, 0, 1, 1);
        viewBinding.tvTip.setText(spannableString);
    }

    private void initData() {
        if (getIntent() != null) {
            appId = getIntent().getIntExtra("appId", 0);
            productId = getIntent().getIntExtra("productId", 0);
        }

        batchRequest = new QueryBatchRequest();
        batchRequest.setFetch_now(fetch_now);
        batchRequest.setApp_id(appId);
        batchRequest.setProduct_id(productId);

        request = HttpUtil.getInstance().createApi(ProductApi.class);
        purchaseApi = HttpUtil.getInstance().createApi(PurchaseApi.class);

        queryProductMinMaxPrice();
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.tvSearch) {
                requestCount();
            } else if (v == viewBinding.buyNowView) {
                purchaseBuyNow();
            } else if (v == viewBinding.autoSendView) {
                // Acts only when the mode actually changes, so tapping the selected option again
                // does not send another count query.
                if (batchRequest.getDelivery_manual() == 0) {
                    batchRequest.setDelivery_manual(1);
                    viewBinding.autoSendView.setSelected(true);
                    viewBinding.manualSendView.setSelected(false);
                    requestCount();
                }
            } else if (v == viewBinding.manualSendView) {
                if (batchRequest.getDelivery_manual() == 1) {
                    batchRequest.setDelivery_manual(0);
                    viewBinding.autoSendView.setSelected(false);
                    viewBinding.manualSendView.setSelected(true);
                    requestCount();
                }
            }
            // Click tracking is wrapped so that any Throwable it throws is swallowed and cannot
            // break click handling.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    private void purchaseBuyNow() {
        if (TextUtils.isEmpty(viewBinding.unitPriceView.getText().toString())) {
            ToastHelper.showToast(this, "请先输入购买最高价");
            return;
        }
        if (purchaseNum <= 0) {
            ToastHelper.showToast(DecorationBatchBuyActivity.this, "至少购买一件");
            return;
        }
        // Requires a finished batch query whose trade ids CommonUtil.unEmpty accepts; the ids and
        // the typed price are what the payment flow receives.
        if (batchResult == null || !CommonUtil.unEmpty(batchResult.getTrade_ids())) {
            ToastHelper.showToast(this, "0件符合要求");
            return;
        }

        PayHelper.batchBuy(getSupportFragmentManager(), this, appId,
                batchResult.getTrade_ids(),
                viewBinding.unitPriceView.getText().toString(),
                "批量购买", 3);
    }

    /**
     * Loads display data only. On an unsuccessful response the price range, image and name are
     * left as they are.
     */
    private void queryProductMinMaxPrice() {
        JsonObject data = new JsonObject();
        data.addProperty("product_id", productId);
        AppObserver2<BaseResult<ByPurchaseBean>> observer = new AppObserver2<BaseResult<ByPurchaseBean>>(this) {
            @Override
            public void onResponse(BaseResult<ByPurchaseBean> response) {
                if (response.isSuccess()) {
                    ByPurchaseBean result = response.getData();
                    viewBinding.minPriceView.setText(MoneyFormatUtils.formatAmount(result.getMinPrice()));
                    viewBinding.maxPriceView.setText(MoneyFormatUtils.formatAmount(result.getMaxPrice()));

                    ImageUtil.loadImageByName(appId, viewBinding.ivGoodsBack, result.getIconUrl());
                    viewBinding.tvName.setText(result.getMarketName());
                }
            }
        };

        purchaseApi.byPurchase(data).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Number of listings the server last reported as matching the price and delivery mode. It is
     * reset to 0 when a count query starts and stays 0 if that query fails.
     */
    private int productCount = 0;

    // 批量查询产品数量
    private void requestCount() {
        String unitPrice = viewBinding.unitPriceView.getText().toString();
        if (TextUtils.isEmpty(unitPrice)) return;
        // Zeroing the count first means requestData's quantity check fails while the query is in
        // flight. The search button is disabled until the response or the error arrives.
        productCount = 0;
        viewBinding.tvSearch.setText("查询中...");
        viewBinding.tvSearch.setEnabled(false);

        batchRequest.setMax_price(unitPrice);
        AppObserver2<BaseResult<QueryBatchResult.QueryBatchCount>> observer = new AppObserver2<BaseResult<QueryBatchResult.QueryBatchCount>>(this) {
            @Override
            public void onResponse(BaseResult<QueryBatchResult.QueryBatchCount> response) {
                if (response.isSuccess()) {
                    QueryBatchResult.QueryBatchCount result = response.getData();
                    if (result.getCount() != 0) {
                        viewBinding.tvResultNumberText.setText(String.format("%d件符合要求", result.getCount()));
                        productCount = result.getCount();
                    } else {
                        viewBinding.tvResultNumberText.setText(String.format("%d件符合要求", 0));
                        productCount = 0;
                    }
                } else {
                    viewBinding.tvResultNumberText.setText(String.format("%d件符合要求", 0));
                    productCount = 0;
                }

                viewBinding.tvSearch.setText("查询");
                viewBinding.tvSearch.setEnabled(true);
                // Only a response chains into requestData; onError just restores the button, so no
                // batch query follows a failed count.
                requestData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                viewBinding.tvSearch.setText("查询");
                viewBinding.tvSearch.setEnabled(true);
            }
        };


        request.batchQueryCount(batchRequest).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * Fills the quantity field with min(productCount, limitCount). For example, 40 matches gives
     * "40". The setText fires the quantity watcher, which parses the text, checks it and calls
     * requestData. With no matches it does nothing.
     */
    private void reCalc() {
        if (productCount <= 0) return;
        // This local shadows the purchaseNum field; the field is updated only when the watcher
        // parses the new text.
        int purchaseNum = productCount > limitCount ? limitCount : productCount;
        viewBinding.etNumber.setText(purchaseNum + "");
    }

    @Override
    public void requestData() {

        // Requires a positive price and a non-empty quantity before any further checks; returns
        // quietly, without a toast, if either is missing.
        if (TextUtils.isEmpty(viewBinding.unitPriceView.getText())
                || !(Double.parseDouble(viewBinding.unitPriceView.getText().toString()) > 0)) {
            return;
        }
        if (TextUtils.isEmpty(viewBinding.etNumber.getText())) {
            return;
        }
        if (viewBinding.unitPriceView.getText().toString().trim().startsWith(".")) {
            ToastHelper.showToast(this, "价格格式不正确");
            return;
        }
        if (viewBinding.unitPriceView.getText().toString().trim().length() == 0) {
            ToastHelper.showToast(this, "请输入最高购买价");
            return;
        }
        if (viewBinding.etNumber.getText().toString().trim().length() == 0) {
            ToastHelper.showToast(this, "请输入购买数量");
            return;
        }
        // Only Infinity is greater than Double.MAX_VALUE, so this catches input too large to parse
        // to a finite double.
        if (Double.parseDouble(viewBinding.unitPriceView.getText().toString().trim()) > Double.MAX_VALUE) {
            ToastHelper.showToast(this, "输入价格过高");
            return;
        }
        // The toast appears only when productCount is positive, because that is the only case in
        // which reCalc rewrites the field.
        if (Double.parseDouble(viewBinding.etNumber.getText().toString().trim()) > limitCount) {
            if (productCount > 0) {
                ToastHelper.showToast(this, "最多可购买100件");
            }
            reCalc();
            return;
        }
        if (purchaseNum == 0) {
            ToastHelper.showToast(this, "至少购买一件");
            return;
        }
        // When productCount is 0, any quantity lands here, and reCalc returns at once. No batch
        // query is sent until a count query reports matches.
        if (purchaseNum > productCount) {
            if (productCount > 0) {
                ToastHelper.showToast(DecorationBatchBuyActivity.this, "超出当前符合条件数量");
            }
            reCalc();
            return;
        }

        // Clears the previous result and total before the query, so the buy button cannot use
        // stale trade ids while the new query is pending.
        batchResult = null;
        viewBinding.tvResultMoney.setText("0.00");
        // The minimum price is always sent as "0", and the quantity is taken from the field's
        // current text.
        batchRequest.setMin_price("0");
        batchRequest.setMax_price(viewBinding.unitPriceView.getText().toString());
        batchRequest.setQuantity(Integer.parseInt(viewBinding.etNumber.getText().toString()));

        AppObserver2<BaseResult<QueryBatchResult>> observer = new AppObserver2<BaseResult<QueryBatchResult>>(this) {
            @Override
            public void onResponse(BaseResult<QueryBatchResult> response) {
                if (response.isSuccess()) {
                    batchResult = response.getData();
                    // A total is shown only when the server reports a non-zero quantity; otherwise
                    // the display falls back to 0.00.
                    if (batchResult.getTotal_qty() != 0) {
                        viewBinding.tvResultMoney.setText(MoneyFormatUtils.formatAmount(batchResult.getTotal_amount()) + "");
                    } else {
                        viewBinding.tvResultMoney.setText("0.00");
                    }
                } else {
                    ToastHelper.showToast(DecorationBatchBuyActivity.this, response.getMessage());
                    viewBinding.tvResultMoney.setText("0.00");
                }
            }
        };

        request.batchQuery(batchRequest).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    public String getPageTitle() {
        return "批量购买";
    }
}
