/*
 * Screen for adding CDK stock to one sale entry. The entry arrives as JSON in the intent extra
 * "data", and its name, package name and delivery name are shown. The user types codes into a text
 * box, and tapping the update view splits that text into lines only to list them in a confirmation
 * dialog. Confirming sends the whole unsplit text with the entry's sale_id. On a successful reply
 * the dialog closes, the screen finishes and a CdkUpdateSellEvent is posted.
 */
package cn.fenreria.ui.cdk;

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

public class CdkAddStockActivity extends BaseActivity implements RemindDialogListener {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_send)
    TextView tvSend;

    private CdkApi cdkApi;
    /**
     * Parsed in initData from the intent's "data" extra. initView reads it, so initData must have
     * run before initView.
     */
    CdkSellerStockResult.RowsBean rowsBean;
    /**
     * Built in initData with this activity passed as both arguments. The activity implements
     * RemindDialogListener, whose onClickConfirm sends the request and whose onClickCancel closes
     * the dialog.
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
                // Only an empty box is rejected; text made only of line breaks passes this check
                // and is split below.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastHelper.showToast(CdkAddStockActivity.this, "CDK序列码输入格式错误，请检验校对");
                } else {
                    // one CDK code per line
                    String[] split = etContent.getText().toString().split("\\n");
                    // String.split drops trailing empty strings but keeps inner ones, so
                    // "A1\n\nB2" lists three entries (A1, an empty one, B2) while "A1\nB2\n" lists
                    // two.
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < split.length; i++) {
                        list.add(split[i]);
                    }
                    // The list is only shown for review; addStock sends the raw box text, not this
                    // list.
                    valuesDialog.show();
                    valuesDialog.setListData(list);
                }
                // Runs after either branch; the Throwable catch keeps a failure in the
                // click-tracking helper from breaking the tap.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });

        tvName.setText(rowsBean.getName());
        tvVersion.setText(rowsBean.getPackage_name());
        tvSend.setText(rowsBean.getDelivery_name());
    }


    @Override
    public void initData() {
        super.initData();
        valuesDialog = new CdkValuesDialog(this, this, "", "请确定添加的CDK库存正常、未过期！");

        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);

        // The caller must put the sale entry's JSON under the "data" extra; getExtras() is
        // dereferenced without a null check.
        rowsBean = new Gson().fromJson(getIntent().getExtras().getString("data"), CdkSellerStockResult.RowsBean.class);
    }

    public void addStock() {
        AppObserver<BaseResult> observer = new AppObserver<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                // Dismiss is guarded by null and showing checks, so a reply that arrives after the
                // dialog was closed leaves it alone.
                if (baseResult.isSuccess()) {
                    if (valuesDialog != null) {
                        if (valuesDialog.isShowing()) {
                            valuesDialog.dismiss();
                        }
                    }

                    ToastHelper.showToast(CdkAddStockActivity.this, baseResult.getMessage());
                    // finish() only schedules the close, so the event below is still posted from
                    // this callback and its subscribers can refresh.
                    finish();
                    EventBus.getDefault().post(new CdkUpdateSellEvent());
                } else {
                    ToastHelper.showToast(CdkAddStockActivity.this, baseResult.getMessage());
                }
            }
        };

        StockItemsAdd request = new StockItemsAdd();
        request.sale_id = rowsBean.getSale_id();
        request.items = etContent.getText().toString();
        // The call runs on the io scheduler and the reply is handled on the main thread, where the
        // dialog and toasts may be touched.
        cdkApi.stockItemsAdd(request)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void onClickConfirm() {
        addStock();
    }

    @Override
    public void onClickCancel() {
        // Cancel just closes the dialog; the typed text stays in the box for editing.
        valuesDialog.dismiss();
    }
}
