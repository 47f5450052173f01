/*
 * Lets the user re-price a batch of on-sale items passed in as JSON, shows the running total, and
 * submits the new prices in two network steps. initData parses the rows into dataList and puts the
 * same row objects into items, so price edits made through DibUpdatePriceViewBinder land in
 * dataList. That binder calls updateAllMoney back through UpdateAllListener. On confirm, check()
 * validates every row, getSellInfo() fetches a summary for a confirmation dialog, and only that
 * dialog's confirm action runs updatePrice(). updatePrice() sends the batch, then signals the list
 * screen through a sticky event.
 */
package cn.fenreria.ui.personal.other;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SellConfirm;
import cn.fenreria.entity.request.UpdatePriceRequest;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.SellInfo;
import cn.fenreria.event.UpdatePriceEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.interfaze.UpdateAllListener;
import cn.fenreria.provider.DibUpdatePriceViewBinder;
import cn.fenreria.util.ArithUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.ValidateUtils;
import cn.fenreria.view.CenterAlignImageSpan;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Dib在售饰品批量改价
 */
public class DibUpdatePriceActivity extends BaseActivity implements UpdateAllListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.confirm_button)
    Button confirmButton;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MultiTypeAdapter multiTypeAdapter;
    private Items items;
    /**
     * Parsed rows; the same objects are held by items, so this list is the single source for
     * totals and requests.
     */
    private List<OnSellBean.RowsBean> dataList;
    private ProductApi productApi;
    /**
     * Created once in initData with app_id; updatePrice only replaces its trades before each send.
     */
    private UpdatePriceRequest priceRequest;
    private int app_id;
    private String allData;
    /**
     * Passed back unchanged in UpdatePriceEvent so the receiving screen knows which tab to
     * refresh.
     */
    private int tab_select;
    @BindView(R.id.tips_tv)
    TextView tipsTv;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dib_price;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // Missing extras fall back to 0 for the ints and null for data, which leaves the list
            // empty.
            app_id = getIntent().getIntExtra("app_id", 0);
            allData = getIntent().getStringExtra("data");
            tab_select = getIntent().getIntExtra("tab_select", 0);
        }
        // Starts empty so the total loops and check() work when no data extra was given.
        dataList = new ArrayList<>();
        priceRequest = new UpdatePriceRequest();
        priceRequest.setApp_id(app_id);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        items = new Items();
        if (!TextUtils.isEmpty(allData)) {
            Gson gson = new Gson();
            dataList = gson.fromJson(allData, new TypeToken<List<OnSellBean.RowsBean>>() {
            }.getType());
            for (OnSellBean.RowsBean rowsBean : dataList) {
                // Keeps the incoming fee in fee_money_copy before any edit can change fee_money.
                rowsBean.setFee_money_copy(rowsBean.getFee_money());
            }
            // Adds references, not copies, so the adapter and dataList share each row.
            items.addAll(dataList);
        }
        // Needs tvMoney already bound, because it writes the total during data setup.
        initAllMoney();
    }

    @Override
    public void initView() {
        setToolBar(toolbar, true, false, true);
        toolbarTitle.setText("饰品改价");
        confirmButton.setText("确认改价");
        setTip();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // The binder gets this activity both as context and as the UpdateAllListener it calls
        // after a price edit.
        multiTypeAdapter.register(OnSellBean.RowsBean.class, new DibUpdatePriceViewBinder(this,this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(multiTypeAdapter);

    }
    public void setTip(){
        // The three leading spaces give the first character as the slot that the icon span
        // replaces.
        SpannableString stringBuilder = new SpannableString("   DIB饰品确定上架后，需前往DIB接受报价");
        Drawable drawable = getResources().getDrawable(R.drawable.hint_red);
        // Without bounds the drawable would have zero size and the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        stringBuilder.setSpan(imageSpan,0,1, 1);
        tipsTv.setText(stringBuilder);
    }

    @Override
    public void updateAllMoney() {
        double totalMoney = 0;
        for (int i = 0; i < dataList.size(); i++) {
            totalMoney = ArithUtil.add(dataList.get(i).getUser_price() * dataList.get(i).getQty(), totalMoney);
        }
        tvMoney.setText("¥ " + MoneyFormatUtils.formatAmount(totalMoney));
    }

    /**
     * Resets each row's user_price to its current unit_price, so the starting total equals the
     * listed prices.
     */
    public void initAllMoney() {
        double totalMoney = 0;
        for (int i = 0; i < dataList.size(); i++) {
            OnSellBean.RowsBean rowsBean = dataList.get(i);
            rowsBean.setUser_price(rowsBean.getUnit_price());
            totalMoney = ArithUtil.add(rowsBean.getUnit_price() * rowsBean.getQty(), totalMoney);
            rowsBean.setFee_money(rowsBean.getFee_money());
        }
        tvMoney.setText("¥ " + MoneyFormatUtils.formatAmount(totalMoney));
    }

    @OnClick({R.id.confirm_button, R.id.toolbar_right_ib})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_button:
                // A failed check shows its own toast and sends nothing.
                if (check()) {
                    getSellInfo();
                }
                break;
            case R.id.toolbar_right_ib:
                // The right toolbar button is bound but has no action.
                break;
            default:
                break;
        }
    }

    private void getSellInfo() {
        SellConfirm sellRequest = new SellConfirm();
        sellRequest.appId = app_id;
        // saleType and type are fixed values expected by the sell-info endpoint.
        sellRequest.saleType = "1";
        sellRequest.type = 2;
        sellRequest.products = new ArrayList<>();
        for (OnSellBean.RowsBean item : dataList) {
            SellConfirm.Products product = new SellConfirm.Products();
            product.productId = item.getProduct_id();
            // Uses the edited user_price, not unit_price, so the summary reflects the new prices.
            product.unitPrice = item.getUser_price();
            product.qty = item.getQty();
            sellRequest.products.add(product);
        }

        showProgressBar("正在请求数据");
        Observable<BaseResult<SellInfo>> observable = productApi.getSellInfo(sellRequest);
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissProgress())
                .subscribe(resultBean -> {
                    SellInfo sellInfo = resultBean.getData();
                    showSellInfoDialog(sellInfo);

                }, new HttpError());
        // Registers the request with the base activity so the subscription can be released there.
        addHttpRequest(disposable);

    }

    private boolean check() {
        // Every row is checked for price before any description is checked; a price of 0.005 fails
        // here, while 0.01 passes.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getUser_price() < 0.01) {
                ToastHelper.showToast(this, "请对还未定价的商品定价");
                return false;
            }

        }
        //是否包含qq,微信,手机号等
        for (int i = 0; i < dataList.size(); i++) {
            if (ValidateUtils.isLikeQQOrWechat(dataList.get(i).getDescriptions())) {
                ToastHelper.showToast(this, "不能包含手机号与QQ号等联系方式哦~");
                return false;
            }
        }
        return true;
    }

    /**
     * Both dialog buttons dismiss first; the tracking call is wrapped so any Throwable it throws
     * is swallowed and cannot break the click.
     */
    private void showSellInfoDialog(SellInfo sellInfo) {
        // 取消点击事件
        DialogInterface.OnClickListener positiveOnClickListener = (dialog, which) -> {
            dialog.dismiss();
            try {
                ASMProbeHelp.getInstance().trackDialog(dialog, which, false);
            } catch (Throwable ignored) {
            }

        };
        // 确定点击事件
        DialogInterface.OnClickListener negativeOnClickListener = (dialog, which) -> {
            dialog.dismiss();
            // Re-pricing starts only after the user confirms the summary returned by getSellInfo.
            updatePrice();
            try {
                ASMProbeHelp.getInstance().trackDialog(dialog, which, false);
            } catch (Throwable ignored) {
            }

        };
        // The listener that runs updatePrice is passed in the position that goes with the "确定改价"
        // label.
        DialogUtil.showDibInfoConfirmDialog(this, "改价确认", sellInfo, "确定改价", getResources().getString(R.string.cancelCn), negativeOnClickListener, positiveOnClickListener);
    }

    private void updatePrice() {
        // With no rows nothing is sent and no progress bar appears.
        if (CommonUtil.unEmpty(dataList)) {
            List<UpdatePriceRequest.TradesBean> tradesBeans = new ArrayList<>();
            showProgressBar("正在改价...");
            for (int i = 0; i < dataList.size(); i++) {
                UpdatePriceRequest.TradesBean tradesBean = new UpdatePriceRequest.TradesBean();
                // Prices go out as Java double strings, so 12.5 becomes "12.5" and 3 becomes
                // "3.0".
                tradesBean.setUnit_price(dataList.get(i).getUser_price() + "");
                tradesBean.setFee_price(dataList.get(i).getFee_money() + "");
                tradesBean.setId(dataList.get(i).getId());
                tradesBean.setDesc(dataList.get(i).getDescriptions());
                tradesBeans.add(tradesBean);
            }
            priceRequest.setTrades(tradesBeans);
            Observable<? extends BaseResult> observable = productApi.updatePrice(priceRequest);
            Disposable disposable = observable
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::dismissProgress)
                    .subscribe(resultBean -> {
                        if (resultBean.isSuccess()) {
                            // Posted sticky so a subscriber that registers after this activity
                            // finishes still receives it.
                            EventBus.getDefault().postSticky(new UpdatePriceEvent(tab_select));
                            finish();
                        }
                        // The server message is shown whether or not the update succeeded.
                        toast(resultBean.getMessage());
                    }, new HttpError());
            addHttpRequest(disposable);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard so it does not stay open over the next screen.
        CommonUtil.closeSoft(this);
    }
}
