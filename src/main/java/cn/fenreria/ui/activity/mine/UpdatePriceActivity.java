/*
 * Lets the user reprice a batch of on-sale items that arrive as JSON, edit each row's price
 * through the list binder, and submit the batch. initData decodes the rows and shows their current
 * unit prices, the for-all button fills in suggested prices, and each price change refreshes the
 * count and total. Confirming runs a fixed chain: every row must be priced, a reminder dialog must
 * be accepted, the server must confirm a payment password exists, the password dialog collects it,
 * and a Steam trade-hold check must pass. The update request then goes out, and on success a
 * sticky PriceEvent is posted and the screen closes.
 */
package cn.fenreria.ui.activity.mine;

import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.d.PriceEvent;
import cn.fenreria.dialog.PaymentChooseSettingDialog;
import cn.fenreria.dialog.PaymentDialog;
import cn.fenreria.dialog.RemindDialog;
import cn.fenreria.e.DialogCallback;
import cn.fenreria.e.PasswordCallback;
import cn.fenreria.e.ProgressView;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.GetFeeBean;
import cn.fenreria.entity.request.UpdatePriceRequest;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IPayment;
import cn.fenreria.http.iApi.ISteamGoodsRequest;
import cn.fenreria.provider.UpdatePriceViewBinder;
import cn.fenreria.ui.activity.mine.setting.PayPswActivity;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.MoneyFormatter;
import cn.fenreria.util.PriceUtils;
import cn.fenreria.util.UserManager;
import cn.fenreria.view.CenterImageSpan;
import cn.fenreria.view.TopItemDecoration;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belbeto.steam.service.SteamCommunityService;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class UpdatePriceActivity extends BaseActivity implements PasswordCallback, ProgressView {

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
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.for_all_button)
    Button forAllButton;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    MultiTypeAdapter adapter;
    LinearLayoutManager layoutManager;
    private IPayment paymentApi;
    private PaymentDialog paymentDialog;
    private GetFeeBean feeBean;
    /**
     * app_id is set once in initData, while the password and trades are overwritten on each
     * submit.
     */
    UpdatePriceRequest updateRequest;
    ISteamGoodsRequest steamApi;
    private int appId;

    /**
     * Decoded rows. items holds the same objects, so edits made through the adapter show up here,
     * and these are what submitPrices sends.
     */
    private List<OnSellBean.RowsBean> rows;
    private String dataJson;
    /**
     * Tab index from the caller, echoed back in the PriceEvent on success.
     */
    private int tabSelect;
    private String appGame;

    @Override
    public int getLayoutId() {
        return R.layout.activity_decoration_igxe_price;
    }

    Items items;

    @Override
    public void initData() {
        super.initData();
        feeBean = new GetFeeBean();

        if (getIntent() != null) {
            appId = getIntent().getIntExtra("app_id", 0);
            appGame = getIntent().getStringExtra("app_game");
        }

        updateRequest = new UpdatePriceRequest();
        updateRequest.setApp_id(appId);
        paymentDialog = new PaymentDialog(this);
        paymentApi = HttpUtil.getInstance().createApi(IPayment.class);
        steamApi = HttpUtil.getInstance().createApi(ISteamGoodsRequest.class);

        items = new Items();
        rows = new ArrayList<>();
        // The data extra is a JSON array of rows. When it is absent, rows stays empty and the
        // counters show 0.
        dataJson = getIntent().getStringExtra("data");
        tabSelect = getIntent().getIntExtra("tab_select", 0);
        if (dataJson != null) {
            rows = new Gson().fromJson(dataJson, new TypeToken<List<OnSellBean.RowsBean>>() {
            }.getType());

            for (OnSellBean.RowsBean row : rows) {
                // Keeps the starting fee so setAllPrices can put it back on every row.
                row.setFee_money_copy(row.getFee_money());
            }
            items.addAll(rows);
        }
        adapter = new MultiTypeAdapter(items);
        adapter.register(OnSellBean.RowsBean.class, new UpdatePriceViewBinder(this, this, appId + "", appGame));
        // Starts each row's user price at its current unit price and shows the count and sum. For
        // example, unit prices 1.50 and 2.25 give a count of 2 and ¥ followed by the formatted
        // 3.75.
        resetPrices();
    }


    @Override
    public void initView() {
        super.initView();
        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("改价");
        confirmButton.setText("确认改价");

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new TopItemDecoration(this));
        recyclerView.setAdapter(adapter);

        showTip();

    }


    public void showTip() {
        SpannableString spannableString = new SpannableString("   挂售上架前请确保您发货的Steam账户未处在交易暂挂期，饰品售出后请在IGXE APP或卖家助手中进行发货操作。");
        Drawable laba = getDrawable(R.drawable.mall_laba);
        // Bounds use the drawable's minimum width and height so the icon keeps its natural size
        // inside the text.
        laba.setBounds(0, 0, laba.getMinimumWidth(), laba.getMinimumHeight());
        // The icon span covers only the first character, one of the leading spaces, so no tip text
        // is hidden.
        spannableString.setSpan(new CenterImageSpan(laba), 0, 1, 1);
        tvTip.setText(spannableString);
    }


    @OnClick({R.id.confirm_button, R.id.for_all_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_button:
                // allPriced is reset before each scan. Any row whose user price is below 0.01,
                // such as 0.0 for an unset price, counts as unpriced and blocks confirmation.
                allPriced = true;
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i).getUser_price() < 0.01) {
                        allPriced = false;
                    }
                }

                if (allPriced) {
                    final RemindDialog remindDialog = new RemindDialog(this);
                    remindDialog.setCallback(new DialogCallback() {
                        @Override
                        public void onConfirm() {
                            remindDialog.dismiss();
                            // The payment-password flow starts only after the reminder is
                            // accepted.
                            checkPayPassword();
                        }

                        @Override
                        public void onCancel() {
                            remindDialog.dismiss();
                        }
                    });
                    remindDialog.show();
                    remindDialog.setContent("是否确认改价", "确认对饰品进行改价？");
                } else {
                    toast("请对还未定价的商品定价");
                }
                break;

            case R.id.for_all_button:

                setAllPrices();
                adapter.notifyDataSetChanged();

                break;
        }
    }


    /**
     * Kept as a field but reset to true at the start of every confirm click.
     */
    boolean allPriced = true;

    /**
     * Suggests a price just under each row's reference price: minus 0.01 below 10, minus 0.1 from
     * 10 to 100, minus 0.5 above 100 up to 1000, and minus 1.0 above 1000, never going below 0.02.
     * A price of exactly 100 matches the earlier branch, so 100.00 becomes 99.90. Likewise 5.00
     * becomes 4.99, 1000.00 becomes 999.50, and 0.02 becomes 0.01, which is then raised to 0.02.
     * Each row is also marked as updated, its fee is reset to the copy taken in initData, and the
     * count and total are refreshed.
     */
    private void setAllPrices() {
        // 智能判断
        for (int i = 0; i < rows.size(); i++) {
            OnSellBean.RowsBean rowsBean = rows.get(i);
            if (rowsBean.getReference_price() < 10) {
                rowsBean.setUser_price(PriceUtils.subtract(rowsBean.getReference_price(), 0.01));
            } else if (10 <= rowsBean.getReference_price() && rowsBean.getReference_price() <= 100) {
                rowsBean.setUser_price(PriceUtils.subtract(rowsBean.getReference_price(), 0.1));
            } else if (100 <= rowsBean.getReference_price() && rowsBean.getReference_price() <= 1000) {
                rowsBean.setUser_price(PriceUtils.subtract(rowsBean.getReference_price(), 0.5));
            } else if (rowsBean.getReference_price() > 1000) {
                rowsBean.setUser_price(PriceUtils.subtract(rowsBean.getReference_price(), 1.0));
            }

            if (rowsBean.getUser_price() <= 0.02) {
                rowsBean.setUser_price(0.02);
            }

            rowsBean.setFee_money(rowsBean.getFee_money_copy());
            rowsBean.setUpdate(true);
        }
        adapter.notifyDataSetChanged();

        tvNumber.setText(rows.size() + "");
        double total = 0.0;
        for (int i = 0; i < rows.size(); i++) {
            total = PriceUtils.add(rows.get(i).getUser_price(), total);
        }
        tvMoney.setText("¥" + MoneyFormatter.format(total));
    }


    /**
     * Unlike setAllPrices, this puts back the unit price each row arrived with and leaves the
     * update flag alone.
     */
    public void resetPrices() {
        tvNumber.setText(rows.size() + "");
        double total = 0.0;
        for (int i = 0; i < rows.size(); i++) {
            OnSellBean.RowsBean rowsBean = rows.get(i);
            rowsBean.setUser_price(rowsBean.getUnit_price());
            total = PriceUtils.add(rowsBean.getUnit_price(), total);
            rowsBean.setFee_money(rowsBean.getFee_money());
        }
        tvMoney.setText("¥" + MoneyFormatter.format(total));
    }


    public void checkPayPassword() {
        // Asks the server whether a payment password is set. The call runs on the io scheduler,
        // the result is handled on the main thread, and failures go to HttpError; the subscription
        // is registered through addHttpRequest.
        this.addHttpRequest(this.paymentApi
                .checkPayPassword()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> onPayPswChecked(result), new HttpError()));
    }


    /**
     * On success the password dialog opens, and the entered password arrives in onPasswordInput.
     * Otherwise the user is offered the payment-password settings screen, and cancelling does not
     * dismiss that dialog here.
     */
    private void onPayPswChecked(BaseResult result) throws Exception {
        if (result.isSuccess()) {
            paymentDialog.show();
        } else {
            final PaymentChooseSettingDialog settingDialog = new PaymentChooseSettingDialog(this);
            settingDialog.show();
            settingDialog.setCallback(new DialogCallback() {
                @Override
                public void onConfirm() {
                    settingDialog.dismiss();
                    goActivity(PayPswActivity.class);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**************************************************Password CallBack*********************************/

    @Override
    public void onPasswordInput(String psw) {
        // The entered password goes straight into the update request and is not stored in a field.
        paymentDialog.dismiss();
        submitPrices(psw);
    }


    private void submitPrices(String psw) {
        if (CommonUtils.isNotEmpty(rows)) {
            // 改价数据
            List<UpdatePriceRequest.TradesBean> list = new ArrayList<>();
            // 显现进度系
            this.showProgressBar("正在改价...");
            // 费用金额
            for (int i = 0; i < rows.size(); i++) {
                // Builds one trade per row, carrying the row's chosen user price, current fee, id
                // and descriptions.
                UpdatePriceRequest.TradesBean tradesBean = new UpdatePriceRequest.TradesBean();
                tradesBean.setUnit_price(rows.get(i).getUser_price());
                tradesBean.setFee_price(rows.get(i).getFee_money());
                tradesBean.setId(rows.get(i).getId());
                tradesBean.setDesc(rows.get(i).getDescriptions());
                list.add(tradesBean);
            }

            updateRequest.setPassword(psw);
            updateRequest.setTrades(list);

            // 请求改价接口
            final String apiKey = rows.get(0).getApi_key();
            // The hold check runs once, using the API key and stock Steam uid of the first row.
            final String stockId = rows.get(0).getStock_steam_uid();

            // The hold check runs on the io scheduler. If it reports a hold, the filter drops the
            // value, no update request is sent, and the stream simply completes. doFinally
            // dismisses the progress bar whether the chain completes, errors or is filtered.
            this.addHttpRequest(io.reactivex.Observable.fromCallable(() -> this.isTransactionPending(apiKey, stockId, null))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .filter((Predicate<Boolean>) notPending -> notPending)
                    .flatMap(notPending -> steamApi.updatePrice(updateRequest))
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doFinally(() -> this.dismissProgress())
                    .subscribe(result -> handleUpdateResult(result), new HttpError()));
        }
    }

    /**
     * 改价操作之前需要先进性暂挂检测，如果是暂挂状态，禁止进行改价操作
     */
    private boolean isTransactionPending(String apiKey, String stockId, BaseResult result) throws Exception {
        // Returns the inverse of isPending, so the caller's filter lets the request through only
        // when the account is clear. When there is a hold, a long toast with transaction_pending
        // is shown.
        boolean pending = SteamCommunityService.isPending(apiKey, stockId, UserManager.getInstance().getSteamAuth());
        if (pending) {
            this.toastLongHandler(R.string.transaction_pending);
        }
        return !pending;
    }

    private void handleUpdateResult(BaseResult result) throws Exception {
        if (result.isSuccess()) {
            // Posted as sticky so that a subscriber registered after this screen closes still
            // receives the tab index.
            EventBus.getDefault().postSticky(new PriceEvent(tabSelect));
            finish();
        }
        // Shown in both outcomes, with the server's message.
        toast(result.getMessage());
    }

    /********************************************Progress Callback********************************************/

    @Override
    public void onPriceChanged() {
        // Called back when a row's price changes, and recomputes the count and the total of user
        // prices. For example, 4.99 and 49.90 give ¥ followed by the formatted 54.89.
        tvNumber.setText(rows.size() + "");
        double total = 0.0;
        for (int i = 0; i < rows.size(); i++) {
            total = PriceUtils.add(rows.get(i).getUser_price(), total);
        }
        tvMoney.setText("¥" + MoneyFormatter.format(total));
    }
}
