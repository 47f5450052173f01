/*
 * Lets the user price and describe a batch of inventory rows received as JSON in the "data" extra,
 * then lists them for sale at fixed prices. dataList holds the source rows and is what gets
 * submitted; when combining is on, doCombainAction builds mergeProductList, where rows sharing a
 * product id (and price) collapse into one display row. Edits from OnSalePriceViewBinder arrive
 * through the UpdatePriceListener callbacks and are copied back to every source row listed in a
 * merged row's ids. Submitting runs in a fixed chain: check(), a wallet permission request, a
 * sell-info request, a confirmation dialog, then hangProduct(), which finishes the page and posts
 * a sticky UpdatePriceEvent on success.
 */
package cn.fenreria.ui.sale;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.dialog.PaymentChooseSettingDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.IgxeGoodsHangRequestBean;
import cn.fenreria.entity.request.SellConfirm;
import cn.fenreria.entity.result.SellInfo;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.event.UpdatePriceEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.OnSalePriceViewBinder;
import cn.fenreria.provider.UpdatePriceViewBinder;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.dialog.TemplateDialog7;
import cn.fenreria.ui.personal.info.password.PayPasswordActivity;
import cn.fenreria.util.ArithUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.ValidateUtils;
import cn.fenreria.view.CenterAlignImageSpan;
import cn.fenreria.view.TopItemDecoration;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 挂定价上架
 */
public class HangPriceActivity extends BaseActivity implements IpaymentListenter, UpdatePriceViewBinder.UpdatePriceListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_combain)
    TextView tvCombain;
    @BindView(R.id.confirm_button)
    Button confirmButton;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * Adapter over items; a single binder is registered for RowsBean, so merged rows and source
     * rows render the same way.
     */
    MultiTypeAdapter multiTypeAdapter;

    /**
     * Backing list of the adapter; doCombainAction refills it with either mergeProductList or
     * dataList.
     */
    Items items;
    /**
     * Source rows parsed from the "data" extra; totals, validation and submission always read this
     * list, never the merged one.
     */
    ArrayList<SteamGoodsResult.RowsBean> dataList;
    LinearLayoutManager layoutManager;
    /**
     * Merged display rows, rebuilt from scratch by each doCombainAction call and empty whenever
     * combining is off, so callbacks use "non-empty" to mean that adapter positions index this
     * list.
     */
    List<SteamGoodsResult.RowsBean> mergeProductList;

    ProductApi productApi;
    IgxeGoodsHangRequestBean hangRequestBean;

    /**
     * Created on the first submission and reused on later ones.
     */
    private AppObserver2<BaseResult> appObserver2;

    private TemplateDialog6Password templateDialog6Password;
    private String allData;

    /**
     * Defaults to "0" but is overwritten by the "app_id" extra; getSellInfo needs it to be a
     * numeric string.
     */
    String app_id = "0";
    boolean priceFlag = true;
    String stock_steam_uid;
    private boolean isCombine;
    private UserApi userApi;
    private WalletApi walletApi;
    /**
     * Mirrors the combine toggle as of the last doCombainAction call; it decides whether
     * descriptions are cleared and which list is shown.
     */
    private boolean combainState = false;

    /**
     * Only the confirm button starts the submit chain; the click is then passed to the tracking
     * helper inside a catch-all, so a tracking failure cannot break the click.
     */
    private View.OnClickListener onClickListener = view -> {
        if (view.getId() == R.id.confirm_button) {
            checkPermission();
        }
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable e) {
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_decoration_igxe_price;
    }

    @Override
    public String getPageTitle() {
        return "定价上架";
    }

    @Override
    public void initData() {
        super.initData();
        mergeProductList = new ArrayList<>();
        if (getIntent() != null) {
            app_id = getIntent().getStringExtra("app_id");
        }
        stock_steam_uid = getIntent().getStringExtra("stock_steam_uid");
        hangRequestBean = new IgxeGoodsHangRequestBean();
        // A non-numeric app_id throws inside parseInt and is swallowed, which leaves the request
        // bean's app_id unset.
        if (!TextUtils.isEmpty(app_id)) {
            try {
                hangRequestBean.setApp_id(Integer.parseInt(app_id));
            } catch (Exception e) {
            }
        }

        templateDialog6Password = new TemplateDialog6Password(this, this);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        items = new Items();
        dataList = new ArrayList<>();
        allData = getIntent().getStringExtra("data");
        Gson gson = new Gson();
        // The "data" extra must hold a JSON array of RowsBean; the parsed list replaces the empty
        // one created above.
        dataList = gson.fromJson(allData, new TypeToken<List<SteamGoodsResult.RowsBean>>() {
        }.getType());
        isCombine = getIntent().getBooleanExtra("combain", false);


        // Snapshots each row's original fee, because merging multiplies fee_money and price
        // callbacks divide it; getAllMoney restores from this copy.
        for (SteamGoodsResult.RowsBean rowsBean : dataList) {
            rowsBean.setFee_money_copy(rowsBean.getFee_money());
        }
        multiTypeAdapter = new MultiTypeAdapter(items);
        // The activity is passed as the context and as the UpdatePriceListener, so edits in any
        // row come back through the callbacks below.
        multiTypeAdapter.register(SteamGoodsResult.RowsBean.class, new OnSalePriceViewBinder(this, this, app_id));

        // The initial combine state comes from the "combain" extra; the toggle is set first so it
        // stays in step with combainState.
        tvCombain.setSelected(isCombine);
        doCombainAction(isCombine);
        walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
    }

    @Override
    public void initView() {
        super.initView();
        setToolBar(toolbar, true, false, true);
        toolbarTitle.setText("定价上架");
        toolbarRightTv.setText("一键定价");
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        TopItemDecoration topItemDecoration = new TopItemDecoration(this);
        recyclerView.addItemDecoration(topItemDecoration);
        recyclerView.setAdapter(multiTypeAdapter);
        // The tip text and the confirm listener are set up here, after the adapter is attached.
        setTip();
        confirmButton.setOnClickListener(onClickListener);
    }

    /**
     * 上架前检查：商品是否都已定价，描述中是否含手机号、QQ号等联系方式
     */
    private boolean check() {
        for (int i = 0; i < dataList.size(); i++) {
            // Anything under one cent counts as unpriced; for example 0.005 is rejected. All
            // prices are checked before any description, and the first failure shows a toast and
            // stops.
            if (dataList.get(i).getUser_price() < 0.01) {
                ToastHelper.showToast(this, "请对还未定价的商品定价");
                return false;
            }
        }
        for (int i = 0; i < dataList.size(); i++) {
            // Rejects a description that ValidateUtils flags as holding contact details, on the
            // first such row.
            if (ValidateUtils.isLikeQQOrWechat(dataList.get(i).getUser_desc())) {
                ToastHelper.showToast(this, "不能包含手机号与QQ号等联系方式哦~");
                return false;
            }
        }
        return true;
    }

    private void checkPermission() {
        // Validation runs locally first, so no request is sent while a row is unpriced or a
        // description is rejected.
        if (!check()) return;
        JsonObject object = new JsonObject();
        object.addProperty("ope_type", "hang_sale");
        addHttpRequest(walletApi.checkWalletPermission(object).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                }).subscribe(result -> {
                    // Only a successful permission result moves on to the sell-info step;
                    // otherwise the server message is shown and the chain ends.
                    if (result.isSuccess()) {
                        getSellInfo();
                    } else {
                        ToastHelper.showToast(this, result.getMessage());
                    }
                }, new HttpError()));
    }

    private void getSellInfo() {
        SellConfirm sellConfirm = new SellConfirm();
        // Requires app_id to be numeric, since parseInt is not guarded here.
        sellConfirm.appId = Integer.parseInt(app_id);
        sellConfirm.saleType = "1";
        sellConfirm.type = 1;
        sellConfirm.products = new ArrayList<>();
        // Builds one entry per source row from its product id, user price and qty, so the preview
        // reflects dataList even while merged rows are shown.
        for (SteamGoodsResult.RowsBean rowsBean : dataList) {
            SellConfirm.Products products = new SellConfirm.Products();
            products.productId = rowsBean.getProduct_id();
            products.unitPrice = rowsBean.getUser_price();
            products.qty = rowsBean.getQty();
            sellConfirm.products.add(products);
        }
        addHttpRequest(productApi.getSellInfo(sellConfirm).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // The server's SellInfo is shown for confirmation; hanging only starts
                        // from that dialog's confirm button.
                        showSellInfoDialog(result.getData());
                    } else {
                        ToastHelper.showToast(this, result.getMessage());
                    }
                }, new HttpError()));
    }

    private void showSellInfoDialog(SellInfo sellInfo) {
        TemplateDialog7 dialog = TemplateDialog7.create(sellInfo);
        DialogButton cancelButton = new DialogButton("取消");
        // Only this button triggers hangProduct; the cancel button adds no action of its own.
        DialogButton confirmButton = new DialogButton("确定上架") {
            @Override
            public void onClick(DialogFragment dialogFragment, View rootView) {
                super.onClick(dialogFragment, rootView);
                hangProduct();
            }
        };
        dialog.setTitleResId(R.string.upConfirm);
        dialog.setLeftButtonItem(cancelButton);
        dialog.setRightButtonItem(confirmButton);
        dialog.show(getSupportFragmentManager());
    }

    public void setTip() {
        // The first character of the upTip string is replaced on screen by the hint_red icon.
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.upTip));
        Drawable drawable = getDrawable(R.drawable.hint_red);
        // An ImageSpan draws with the drawable's bounds, so they are set to the drawable's minimum
        // size before the span is built.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        spannableString.setSpan(imageSpan, 0, 1, 1);
        tvTip.setText(spannableString);
    }

    @OnClick({R.id.toolbar_right_tv, R.id.tv_combain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // "One-key pricing" fills every row with its fixed_price.
            case R.id.toolbar_right_tv:
                getAllMoney();
                break;
            case R.id.tv_combain:
                // Flips the toggle and rebuilds the display from dataList, discarding the previous
                // merged rows.
                tvCombain.setSelected(!tvCombain.isSelected());
                doCombainAction(tvCombain.isSelected());
                break;
        }
    }

    // 检测是否设置支付密码
    public void checkPayPwd() {
        // A successful check opens the password dialog; otherwise a dialog offers to open
        // PayPasswordActivity, and cancelling it does nothing.
        addHttpRequest(userApi.checkPayPassword().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    if (result.isSuccess()) {
                        templateDialog6Password.show();
                    } else {
                        PaymentChooseSettingDialog settingDialog = new PaymentChooseSettingDialog(this);
                        settingDialog.show();
                        settingDialog.setConfirmListener(new RemindDialogListener() {
                            @Override
                            public void onClickConfirm() {
                                settingDialog.dismiss();
                                goActivity(PayPasswordActivity.class);
                            }

                            @Override
                            public void onClickCancel() {

                            }
                        });
                    }
                }, new HttpError()));
    }

    /**
     * 定价上架（提交）
     */
    private void hangProduct() {
        // Nothing is sent for an empty list, and the progress bar is shown only after this check.
        if (CommonUtil.unEmpty(dataList)) {
            List<IgxeGoodsHangRequestBean.TradesBean> tradesBeans = new ArrayList<>();
            showProgressBar("正在上架...");

            for (int i = 0; i < dataList.size(); i++) {
                // A row holding more than one Steam pid produces one trade for each row in
                // dataList whose steam_pid is in that list. Each of those trades carries row i's
                // price, description and fee, the matched row's id, and qty 1.
                if (dataList.get(i).getpIds().size() > 1) {
                    ArrayList<String> pids = dataList.get(i).getpIds();
                    for (SteamGoodsResult.RowsBean rowsBean : dataList) {
                        for (String steamPid : pids) {
                            if (rowsBean.getSteam_pid().equals(steamPid)) {
                                IgxeGoodsHangRequestBean.TradesBean tradesBean = new IgxeGoodsHangRequestBean.TradesBean();
                                tradesBean.setUnit_price(dataList.get(i).getUser_price());
                                if (!TextUtils.isEmpty(dataList.get(i).getUser_desc())) {
                                    tradesBean.setDesc(dataList.get(i).getUser_desc());
                                }
                                tradesBean.setId(rowsBean.getId() + "");
                                tradesBean.setFee_price(dataList.get(i).getFee_money());
                                tradesBean.setQty(1);
                                tradesBeans.add(tradesBean);
                            }
                        }
                    }
                } else {
                    // A row with at most one pid becomes one trade with its own id, price, fee and
                    // optional description; qty is fixed at 1 whatever the row's qty is.
                    IgxeGoodsHangRequestBean.TradesBean tradesBean = new IgxeGoodsHangRequestBean.TradesBean();
                    tradesBean.setUnit_price(dataList.get(i).getUser_price());
                    if (!TextUtils.isEmpty(dataList.get(i).getUser_desc())) {
                        tradesBean.setDesc(dataList.get(i).getUser_desc());
                    }
                    tradesBean.setId(dataList.get(i).getId() + "");
                    tradesBean.setFee_price(dataList.get(i).getFee_money());
                    tradesBean.setQty(1);
                    tradesBeans.add(tradesBean);
                }
            }
            // The trades replace any set by an earlier attempt on the same request bean, which
            // keeps the app_id set in initData.
            hangRequestBean.setTrades(tradesBeans);
            dataList.get(0).getApi_key();
            dataList.get(0).getStock_steam_uid();

            if (appObserver2 == null) {
                // On success the page closes and a sticky UpdatePriceEvent(0) is posted, so a
                // subscriber that registers afterwards still receives it. On failure the message
                // is shown unless isFilter() is true.
                appObserver2 = new AppObserver2<BaseResult>(this) {
                    @Override
                    public void onResponse(BaseResult response) {
                        if (response.isSuccess()) {
                            ToastHelper.showToast(HangPriceActivity.this, response.getMessage());
                            HangPriceActivity.this.finish();
                            EventBus.getDefault().postSticky(new UpdatePriceEvent(0));
                        } else {
                            if (!isFilter()) {
                                HangPriceActivity.this.toast(response.getMessage());
                            }
                        }
                    }
                };
            }
            // doFinally dismisses the progress bar from hangProduct on success and on error alike.
            productApi.igxeGoodsHang(hangRequestBean).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::dismissProgress)
                    .subscribe(appObserver2);
        }
    }

    @Override
    public void inputPassword(String password) {
        // Closes the password dialog shown by checkPayPwd.
        templateDialog6Password.dismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CommonUtil.closeSoft(this);
    }

    @Override
    public void updatePriceCallBack(int position) {
        // A non-empty merged list means position indexes mergeProductList, so the merged row's
        // price is copied to each source row whose id is in its ids.
        if (CommonUtil.unEmpty(mergeProductList)) {
            SteamGoodsResult.RowsBean tempRowsBean = mergeProductList.get(position);
            ArrayList<Integer> productIds = tempRowsBean.getIds();
            for (SteamGoodsResult.RowsBean dl1 : dataList) {
                for (Integer integer : productIds) {
                    if (dl1.getId() == integer) {
                        dl1.setUser_price(tempRowsBean.getUser_price());
                        if (tempRowsBean.getSameCount() != 0) {
                            // Splits the merged fee back per row; for example a merged fee of 0.6
                            // with sameCount 3 gives each row 0.2. With sameCount 0 the fee is
                            // left as it was, which avoids dividing by zero.
                            dl1.setFee_money(tempRowsBean.getFee_money() / tempRowsBean.getSameCount());
                        }
                        dl1.setUpdate(true);
                    }
                }
            }
        }
        // The total is recomputed from dataList on every call: the count is the number of source
        // rows, not merged rows, and the amount adds each row's user_price through ArithUtil.add
        // without multiplying by qty; prices 1.5 and 2.25 give ¥3.75 before MoneyFormatUtils
        // formatting.
        double allMoney = 0.0f;
        for (int i = 0; i < dataList.size(); i++) {
            allMoney = ArithUtil.add(dataList.get(i).getUser_price(), allMoney);
        }
        tvNumber.setText(dataList.size() + "");
        tvMoney.setText("¥" + MoneyFormatUtils.formatAmount(allMoney));
    }

    private void getAllMoney() {
        if (CommonUtil.unEmpty(mergeProductList)) {
            for (int i = 0; i < mergeProductList.size(); i++) {
                SteamGoodsResult.RowsBean newRowsBean = mergeProductList.get(i);
                // The merged rows are set here, but doCombainAction below rebuilds them from the
                // updated dataList anyway.
                newRowsBean.setUser_price(newRowsBean.fixed_price);
                newRowsBean.setFee_money(newRowsBean.getFee_money_copy());
                newRowsBean.setUpdate(true);
            }
        }
        if (CommonUtil.unEmpty(dataList)) {
            for (int i = 0; i < dataList.size(); i++) {
                SteamGoodsResult.RowsBean sourceRowsBean = dataList.get(i);
                sourceRowsBean.setUser_price(sourceRowsBean.fixed_price);
                // Restores the fee saved in initData, undoing any per-row split made by
                // updatePriceCallBack.
                sourceRowsBean.setFee_money(sourceRowsBean.getFee_money_copy());
                sourceRowsBean.setUpdate(true);
            }
        }
        // With combining on, this rebuild also clears every description, because doCombainAction
        // blanks user_desc before merging.
        doCombainAction(tvCombain.isSelected());
        multiTypeAdapter.notifyDataSetChanged();
        double allMoney = 0.0f;
        tvNumber.setText(dataList.size() + "");
        for (int i = 0; i < dataList.size(); i++) {
            allMoney = ArithUtil.add(dataList.get(i).getUser_price(), allMoney);
        }
        tvMoney.setText("¥" + MoneyFormatUtils.formatAmount(allMoney));
    }

    @Override
    public void updateDescCallBack(String desc, int position) {
        // When combining is on, the description goes to the merged row and to each source row in
        // its ids; otherwise position indexes dataList directly.
        if (CommonUtil.unEmpty(mergeProductList)) {
            SteamGoodsResult.RowsBean tempRowsBean = mergeProductList.get(position);
            mergeProductList.get(position).setUser_desc(desc);
            ArrayList<Integer> productIds = tempRowsBean.getIds();
            for (SteamGoodsResult.RowsBean rowsBean : dataList) {
                for (Integer productId : productIds) {
                    if (rowsBean.getId() == productId) {
                        rowsBean.setUser_desc(desc);
                    }
                }
            }
        } else {
            dataList.get(position).setUser_desc(desc);
        }
    }

    @Override
    public void updateFocus(int position) {

    }

    @Override
    public void updateFeeCallBack(int fee) {

    }


    /**
     * Rebuilds the display list. Every source row first has its merge marker reset and is flagged
     * for update. When combining is on, each row is then folded into the first merged row it
     * matches or copied into a new merged row.
     */
    public void doCombainAction(boolean selected) {
        combainState = selected;
        if (mergeProductList == null) {
            mergeProductList = new CopyOnWriteArrayList<>();
        }
        mergeProductList.clear();
        if (CommonUtil.unEmpty(dataList)) {
            for (SteamGoodsResult.RowsBean rowsBean : dataList) {
                rowsBean.setCombainNumber(0);
                if (combainState) {
                    // Combining starts every row with an empty description, because a merged row
                    // carries one description for all the rows it covers.
                    rowsBean.setUser_desc("");
                }
                rowsBean.setUpdate(true);
            }
        }

        if (CommonUtil.unEmpty(dataList) && combainState) {
            int length = dataList.size();
            for (int i = 0; i < length; i++) {
                // The first source row always starts a new merged row; later rows are compared
                // with every merged row built so far.
                if (CommonUtil.unEmpty(mergeProductList)) {
                    boolean isSame = true;
                    for (SteamGoodsResult.RowsBean rowsBean : mergeProductList) {
                        rowsBean.setCombainNumber(1);
                        int productId = rowsBean.getProduct_id();
                        double productPrice = rowsBean.getUser_price();
                        // A priced merged row only absorbs rows with the same nonzero product id
                        // and exactly equal price. An unpriced one (zero or negative) absorbs any
                        // row with the same nonzero product id, so product id 0 never merges.
                        if (productPrice > 0f) {
                            if (productId == dataList.get(i).getProduct_id() && productId != 0) {
                                if (productPrice == dataList.get(i).getUser_price()) {
                                    rowsBean.setSameCount(rowsBean.getSameCount() + 1);
                                    // The fee becomes the incoming row's fee times the new
                                    // sameCount; for example a fee of 0.1 with sameCount reaching
                                    // 2 gives 0.2, and updatePriceCallBack divides by the same
                                    // count.
                                    rowsBean.setFee_money(ArithUtil.mul(dataList.get(i).getFee_money(), rowsBean.getSameCount()));
                                    rowsBean.getIds().add(dataList.get(i).getId());
                                    isSame = false;
                                }
                            }
                        } else {
                            if (productId == dataList.get(i).getProduct_id() && productId != 0) {
                                rowsBean.setSameCount(rowsBean.getSameCount() + 1);
                                rowsBean.getIds().add(dataList.get(i).getId());
                                isSame = false;
                            }
                        }
                    }
                    // No existing merged row matched this source row, so it starts a merged row of
                    // its own, holding its own id.
                    if (isSame) {
                        SteamGoodsResult.RowsBean rowsBean = getRowsBean(i);
                        rowsBean.setCombainNumber(1);
                        rowsBean.getIds().add(dataList.get(i).getId());
                        mergeProductList.add(rowsBean);
                    }
                } else {
                    SteamGoodsResult.RowsBean rowsBean = getRowsBean(i);
                    rowsBean.setCombainNumber(1);
                    rowsBean.getIds().add(dataList.get(i).getId());
                    mergeProductList.add(rowsBean);
                }
            }
        }

        items.clear();
        // items is refilled in place, so the adapter keeps the same list object and only needs
        // notifying.
        if (combainState) {
            items.addAll(mergeProductList);
        } else {
            items.addAll(dataList);
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a new bean rather than reusing dataList's entry, so later merge counts and fees never
     * change the source row. ids are not copied; the caller appends the source row's id. Pid
     * fields are not copied either, since submission works from dataList.
     */
    private SteamGoodsResult.RowsBean getRowsBean(int i) {
        SteamGoodsResult.RowsBean rowsBean = new SteamGoodsResult.RowsBean();
        SteamGoodsResult.RowsBean rowsBean1 = dataList.get(i);
        rowsBean.setSameCount(rowsBean1.getSameCount());
        rowsBean.setSelected(rowsBean1.isSelected());
        rowsBean.setMarket_name(rowsBean1.getMarket_name());
        rowsBean.setIcon_url(rowsBean1.getIcon_url());
        rowsBean.setProduct_id(rowsBean1.getProduct_id());
        rowsBean.setId(rowsBean1.getId());
        rowsBean.setUser_price(rowsBean1.getUser_price());
        rowsBean.setFee_money(rowsBean1.getFee_money());
        rowsBean.setFee_money_copy(rowsBean1.getFee_money_copy());
        rowsBean.setReference_price(rowsBean1.getReference_price());
        rowsBean.setSteam_price(rowsBean1.getSteam_price());
        rowsBean.setQuality_name(rowsBean1.getQuality_name());
        rowsBean.setExterior_name(rowsBean1.getExterior_name());
        rowsBean.setApp_id(rowsBean1.getApp_id());
        rowsBean.setUpdate(true);
        rowsBean.setUser_desc(rowsBean.getUser_desc());
        return rowsBean;
    }
}
