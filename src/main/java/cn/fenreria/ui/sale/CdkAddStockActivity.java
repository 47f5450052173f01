/*
 * Screen for adding CDK codes to one existing sale listing. The listing arrives as JSON in the
 * launching intent's "data" extra and is parsed in initData; initView then shows its name, package
 * name and delivery name and wires the update button. That button splits the typed text into lines
 * only to preview them in a confirmation dialog. When the dialog reports confirm, addStock sends
 * the raw text with the listing's sale id, and on success the screen closes and a
 * CdkUpdateSellEvent is posted.
 */
package cn.fenreria.ui.sale;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.dialog.CdkValuesDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.StockItemsAdd;
import cn.fenreria.entity.result.CdkSellerStockResult;
import cn.fenreria.event.CdkUpdateSellEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.network.AppObserver;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * onClickConfirm and onClickCancel below are the RemindDialogListener callbacks; the activity
 * passes itself to CdkValuesDialog in initData.
 */
public class CdkAddStockActivity extends BaseActivity implements RemindDialogListener {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    private CdkApi cdkApi;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Parsed from the intent in initData; its sale id goes into every add request.
     */
    CdkSellerStockResult.RowsBean rowsBean;
    /**
     * Created once in initData and reused for every preview, so it must exist before the update
     * button can be tapped.
     */
    CdkValuesDialog valuesDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cdk_add_stock;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("添加库存");
        setToolBar(toolbar, true, false, false);
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a completely empty field is rejected; text made only of spaces or blank
                // lines passes and is previewed as typed.
                if (TextUtils.isEmpty(etContent.getText().toString())){
                    ToastHelper.showToast(CdkAddStockActivity.this, "CDK序列码输入格式错误，请检验校对");
                } else {
                    // One preview entry per line, e.g. "A\nB\n\nC" gives A, B, an empty entry and
                    // C, while trailing empty lines are dropped by split. The server never
                    // receives this list, only the whole text in addStock.
                    String[] ss = etContent.getText().toString().split("\\n");
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < ss.length; i++) {
                        list.add(ss[i]);
                    }
                    // The dialog is shown first and then given its entries; its confirm leads to
                    // addStock through onClickConfirm.
                    valuesDialog.show();
                    valuesDialog.setListData(list);
                }
                // Click tracking runs on both branches, and any Throwable it raises is swallowed
                // so it cannot break the click.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
        // Reads rowsBean, so initData must already have run when initView runs.
        tvName.setText(rowsBean.getName());
        tvVersion.setText(rowsBean.getPackage_name());
        tvSend.setText(rowsBean.getDelivery_name());
    }

    @Override
    public void initData() {
        super.initData();
        // Empty title; the second text is the warning shown above the previewed codes.
        valuesDialog = new CdkValuesDialog(this,this,"","请确定添加的CDK库存正常、未过期！");
        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        // A missing extras bundle fails here with a null pointer, and the JSON must map onto
        // RowsBean for the name and sale id fields to be filled.
        rowsBean = new Gson().fromJson(getIntent().getExtras().getString("data"), CdkSellerStockResult.RowsBean.class);
    }

    /**
     * Builds the request from the editor text as it stands when confirm arrives, with the sale id
     * of the parsed listing.
     */
    public void addStock() {
        AppObserver<BaseResult> appObserver = new AppObserver<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                // On success the dialog is dismissed before the activity finishes. finish does not
                // end this method, so the update event is still posted afterward.
                if (response.isSuccess()) {
                    if (valuesDialog != null && valuesDialog.isShowing()) {
                        valuesDialog.dismiss();
                    }
                    ToastHelper.showToast(CdkAddStockActivity.this, response.getMessage());
                    finish();
                    EventBus.getDefault().post(new CdkUpdateSellEvent());
                } else {
                    // On failure only the server message is shown; the screen and its text are
                    // kept.
                    ToastHelper.showToast(CdkAddStockActivity.this, response.getMessage());
                }
            }
        };
        StockItemsAdd stockItemsAdd = new StockItemsAdd();
        stockItemsAdd.sale_id = rowsBean.getSale_id();
        stockItemsAdd.items = etContent.getText().toString();
        // The request runs on the io scheduler and the observer is called on the main thread,
        // where dismissing, toasting and finishing are allowed.
        cdkApi.stockItemsAdd(stockItemsAdd).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(appObserver);
    }

    @Override
    public void onClickConfirm() {
        addStock();
    }

    @Override
    public void onClickCancel() {
        // Cancel only closes the dialog; the typed text stays for editing.
        valuesDialog.dismiss();
    }
}
