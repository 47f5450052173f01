/*
 * Lets the user price a batch of items passed in as JSON and list them all for sale in one
 * request. The price-all button derives every row's user price from its reference price and
 * refreshes the count and total. Confirm runs a chain of callbacks: the wallet-permission check, a
 * check that every row has a price, a confirmation dialog, the pay-password check and the payment
 * dialog. It then checks whether the first row's account has a pending trade and sends the listing
 * request. The rows list is shared by all these steps and by the row binder.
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
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.dialog.PaymentChooseSettingDialog;
import cn.fenreria.dialog.PaymentDialog;
import cn.fenreria.dialog.RemindDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.IgxeGoodsHangRequestBean;
import cn.fenreria.entity.result.IgxeGoodsResult;
import cn.fenreria.entity.result.WalletPermissionResult;
import cn.fenreria.event.ClearEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IPayment;
import cn.fenreria.http.iApi.ISteamGoodsRequest;
import cn.fenreria.callback.DialogCallback;
import cn.fenreria.callback.PasswordCallback;
import cn.fenreria.listener.ProgressView;
import cn.fenreria.presenter.PayOrderPresenter;
import cn.fenreria.presenter.view.WalletView;
import cn.fenreria.provider.DecorationIgxePriceViewBinder;
import cn.fenreria.ui.sale.OnSaleActivity;
import cn.fenreria.ui.personal.info.PayPswActivity;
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

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

//批量定价上架
public class DecorationIgxePriceActivity extends BaseActivity implements PasswordCallback, ProgressView, WalletView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.for_all_button)
    Button forAllButton;
    @BindView(R.id.confirm_button)
    Button confirmButton;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Defaults to "0", but whenever an intent exists it is replaced by the extra, which can be
     * null. It is passed on to the row binder as it stands.
     */
    String appId = "0";
    String appGame = "";

    Items items;
    MultiTypeAdapter adapter;
    /**
     * Parsed from the intent's "data" extra. The adapter's items hold the same row objects, so a
     * change made to a row through either list shows in the other and in the totals.
     */
    ArrayList<IgxeGoodsResult.RowsBean> rows;

    ISteamGoodsRequest steamGoodsApi;
    /**
     * One request object is reused for every listing attempt: its app id is set once in initData,
     * while the password and trades are overwritten on each hangGoods call.
     */
    IgxeGoodsHangRequestBean hangRequest;
    private IPayment paymentApi;

    PayOrderPresenter salePresenter;
    private PaymentDialog paymentDialog;
    LinearLayoutManager layoutManager;
    private String rowsJson;

    /**
     * Recomputed on each wallet-permission answer; it becomes false when any row's user price is
     * below 0.01.
     */
    boolean allPriced = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_decoration_igxe_price;
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter is given this activity, which implements WalletView and ProgressView;
        // onWalletPermission below is where the confirm chain continues.
        salePresenter = new PayOrderPresenter(this);
        if (getIntent() != null) {
            appId = getIntent().getStringExtra("app_id");
            appGame = getIntent().getStringExtra("app_game");
        }
        hangRequest = new IgxeGoodsHangRequestBean();
        // An empty or missing id leaves app_id unset in the request, and a non-numeric id is
        // swallowed by the catch with the same result.
        if (!TextUtils.isEmpty(appId)) {
            try {
                hangRequest.setApp_id(Integer.parseInt(appId));
            } catch (Exception e) {
            }
        }
        paymentDialog = new PaymentDialog(this);

        paymentApi = HttpUtil.getInstance().createApi(IPayment.class);
        steamGoodsApi = HttpUtil.getInstance().createApi(ISteamGoodsRequest.class);

        items = new Items();
        rows = new ArrayList<>();

        rowsJson = getIntent().getStringExtra("data");
        // The TypeToken keeps the list's element type, so Gson builds RowsBean objects rather than
        // generic maps.
        rows = new Gson().fromJson(rowsJson, new TypeToken<List<IgxeGoodsResult.RowsBean>>() {
        }.getType());

        // Saves each row's original fee so the price-all action can restore fee_money from it
        // later.
        for (IgxeGoodsResult.RowsBean bean : rows
        ) {
            bean.setFee_money_copy(bean.getFee_money());
        }

        items.addAll(rows);
        adapter = new MultiTypeAdapter(items);
        // Every item is a RowsBean, so this one registration covers the whole list. The binder
        // receives this activity in two parameters plus appId and appGame.
        adapter.register(IgxeGoodsResult.RowsBean.class, new DecorationIgxePriceViewBinder(this, this, appId, appGame));

    }

    @Override
    public void initView() {
        super.initView();
        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("定价上架");

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new TopItemDecoration(this));
        recyclerView.setAdapter(adapter);
        showTip();
    }

    public void showTip() {
        String tipText = "   挂售上架前请确保您发货的Steam账户未处在交易暂挂期，饰品售出后请在IGXE APP或卖家助手中进行发货操作。";
        SpannableString ss = new SpannableString(tipText);
        Drawable d = getDrawable(R.drawable.mall_laba);
        // An ImageSpan draws its drawable within the drawable's bounds, so the icon needs them set
        // to appear. The span covers index 0, which replaces the first of the leading spaces with
        // the icon.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        ss.setSpan(new CenterImageSpan(d), 0, 1, 1);
        tvTip.setText(ss);
    }


    /**
     * Confirm starts the listing chain: wallet permission check, onWalletPermission, confirmation
     * dialog, checkPayPassword, payment dialog, submitPayment, then hangGoods. Each step
     * starts from the callback of the step before it.
     */
    @OnClick({R.id.confirm_button, R.id.for_all_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_button:
                // Only sends the permission check; nothing else happens until the presenter
                // answers through onWalletPermission.
                JsonObject paramJson = new JsonObject();
                paramJson.addProperty("ope_type", "on_sale");
                salePresenter.checkWalletPermission(paramJson);
                break;

            case R.id.for_all_button:
                // 按参考价分档压价，最低 0.02
                for (int i = 0; i < rows.size(); i++) {
                    IgxeGoodsResult.RowsBean rowsBean = rows.get(i);

                    // Tiers by reference price: 5.00 gives 4.99, 50 gives 49.9, 500 gives 499.5
                    // and 1500 gives 1499. At exactly 100 both middle conditions match, and the
                    // first one wins, giving 99.9.
                    if (rowsBean.getReference_price() < 10) {
                        rowsBean.setUser_price(PriceUtils.subtract(rowsBean.getReference_price(), 0.01));
                    } else if (10 <= rowsBean.getReference_price() && rowsBean.getReference_price() <= 100) {
                        rowsBean.setUser_price(PriceUtils.subtract(rowsBean.getReference_price(), 0.1));
                    } else if (100 <= rowsBean.getReference_price() && rowsBean.getReference_price() <= 1000) {
                        rowsBean.setUser_price(PriceUtils.subtract(rowsBean.getReference_price(), 0.5));
                    } else if (rowsBean.getReference_price() > 1000) {
                        rowsBean.setUser_price(PriceUtils.subtract(rowsBean.getReference_price(), 1));
                    }

                    // A reference of 0.02 gives 0.01 after the subtraction and is raised back to
                    // 0.02; any result at or below 0.02 ends up as 0.02.
                    if (rowsBean.getUser_price() <= 0.02) {
                        rowsBean.setUser_price(0.02);
                    }
                    // Resets the fee to the value saved in initData and marks the row as updated.
                    // The totals are refreshed before notifyDataSetChanged rebinds every row.
                    rowsBean.setFee_money(rowsBean.getFee_money_copy());
                    rowsBean.setUpdate(true);
                }

                refreshTotals();
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 上架前检查支付密码
     */
    public void checkPayPassword() {
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // because the handler shows dialogs.
        addHttpRequest(paymentApi.checkPayPassword()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onPayPasswordChecked, new HttpError()));
    }

    private void onPayPasswordChecked(BaseResult baseResult) throws Exception {
        // On success the payment dialog opens; the password entered there comes back through
        // submitPayment.
        if (baseResult.isSuccess()) {
            paymentDialog.show();
            return;
        }
        //显示设置支付弹层
        PaymentChooseSettingDialog paymentChooseSettingDialog = new PaymentChooseSettingDialog(this);
        paymentChooseSettingDialog.show();
        paymentChooseSettingDialog.setCallback(new DialogCallback() {
            @Override
            public void onConfirm() {
                paymentChooseSettingDialog.dismiss();
                goActivity(PayPswActivity.class);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void submitPayment(String password) {
        // The dialog is closed before the request starts, so it does not sit above the progress
        // bar.
        paymentDialog.dismiss();
        hangGoods(password);
    }

    /**
     * 挂售商品
     */
    private void hangGoods(String password) {
        // With no rows nothing happens and no progress is shown.
        if (CommonUtils.isNotEmpty(rows)) {
            showProgressBar("正在上架...");
            hangRequest.setPassword(password);

            List<IgxeGoodsHangRequestBean.TradesBean> list = new ArrayList<>();
            for (int i = 0; i < rows.size(); i++) {
                IgxeGoodsHangRequestBean.TradesBean tradesBean = new IgxeGoodsHangRequestBean.TradesBean();
                tradesBean.setUnit_price(rows.get(i).getUser_price());
                tradesBean.setFee_price(rows.get(i).getFee_money());
                // The description is sent only when it is non-empty; otherwise the trade's desc
                // keeps its default.
                if (!TextUtils.isEmpty(rows.get(i).getUser_desc())) {
                    tradesBean.setDesc(rows.get(i).getUser_desc());
                }
                tradesBean.setId(rows.get(i).getId());
                list.add(tradesBean);
            }
            hangRequest.setTrades(list);

            // Account details come from the first row only, so the pending check covers only that
            // row's account.
            String accountName = rows.get(0).getApi_key();
            String accountNameId = rows.get(0).getStock_steam_uid();

            // fromCallable runs the pending check off the main thread. If the account is pending,
            // filter drops the value, so no listing request is sent and the stream completes
            // empty. doFinally still dismisses the progress bar, and the toast from the check is
            // the only feedback. An exception from the check goes to HttpError.
            addHttpRequest(io.reactivex.Observable.fromCallable(() -> isTransactionPending(accountName, accountNameId, null))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .filter(notPending -> notPending)
                    .flatMap(notPending -> steamGoodsApi.igxeGoodsHang(hangRequest))
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doFinally(this::dismissProgress)
                    .subscribe(this::onHangResult, new HttpError()));
        }
    }

    // 交易处于暂挂期时提示并返回 false
    private boolean isTransactionPending(String accountName, String accountNameId, BaseResult result) throws Exception {
        // Uses the user's stored session. The method returns true only when the account is not
        // pending, which is the value the filter in hangGoods keeps.
        boolean serverPending = SteamCommunityService.isPending(accountName, accountNameId, UserManager.getInstance().getSteamSession());
        if (serverPending) {
            toastLongHandler(R.string.transaction_pending);
            return false;
        }
        return true;
    }

    private void onHangResult(BaseResult result) throws Exception {
        if (result.isSuccess()) {
            // On success a ClearEvent of type 2 is posted on the default EventBus, then the server
            // message is shown. Confirming that dialog opens the on-sale list and closes this
            // screen.
            ClearEvent clearEvent = new ClearEvent();
            clearEvent.setType(2);
            EventBus.getDefault().post(clearEvent);
            DialogUtil.showDialog(DecorationIgxePriceActivity.this, "上架结果", result.getMessage(), "确认", "", DecorationIgxePriceActivity.this::goToSaleList, null);
        } else {
            // For these two error codes no dialog is shown here; any other failure shows the
            // server message with a close button.
            if (result.getCode() == IgxeErrorCode.SELLER_AUTH || result.getCode() == IgxeErrorCode.BUYER_AUTH)
                return;
            DialogUtil.showDialog(DecorationIgxePriceActivity.this, "上架结果", result.getMessage(), "我知道了", "", DecorationIgxePriceActivity::dismissDialog, null);
        }
    }

    private void goToSaleList(DialogInterface dialog, int id) {
        startActivity(new Intent(DecorationIgxePriceActivity.this, OnSaleActivity.class));
        finish();
    }

    /**
     * Static because it needs nothing from the activity; it only cancels the dialog it was given.
     */
    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    @Override
    public void refreshTotals() {
        //计算上架数量和总价
        int selectCount;
        double totals = 0;

        // The count is the whole list, since every row is listed. Example: prices 4.99 and 99.9
        // give a count of 2 and a total of 104.89, summed with PriceUtils.add and formatted by
        // MoneyFormatter.
        selectCount = rows.size();
        for (int i = 0; i < rows.size(); i++) {
            totals = PriceUtils.add(rows.get(i).getUser_price(), totals);
        }
        tvNumber.setText(selectCount + "");
        tvMoney.setText("¥" + MoneyFormatter.format(totals));
    }

    @Override
    public void onWalletPermission(WalletPermissionResult data) {
        // Reset before the scan so a result from an earlier confirm does not carry over. Example:
        // prices 4.99 and 0 leave it false, so a toast is shown and no dialog opens.
        allPriced = true;

        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getUser_price() < 0.01) {
                allPriced = false;
            }
        }

        if (allPriced) {
            RemindDialog remindDialog = new RemindDialog(this);
            remindDialog.setCallback(new DialogCallback() {
                @Override
                public void onConfirm() {
                    remindDialog.dismiss();
                    checkPayPassword();
                }

                @Override
                public void onCancel() {
                    remindDialog.dismiss();
                }
            });
            remindDialog.show();
            remindDialog.setContent("是否确认上架", "是否确认上架该饰品？");
        } else {
            toast("请对还未定价的商品定价");
        }

    }

    @Override
    public void showLoading() {
        // The presenter's loading state is mapped onto the base activity's progress bar, shown
        // with empty text.
        showProgressBar("");
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

}
