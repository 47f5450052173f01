/*
 * Lets a seller put a CDK product up for sale in a fixed sequence of steps. The product arrives as
 * an EventBus event from the search screen. Package, delivery type and face value come back from a
 * popup through select(). The seller then types a price and either a contact plus a quantity or
 * newline-separated stock lines. judgeSelect gates each input on the earlier steps. Every edit
 * rebuilds a summary in tvHint, and that summary decides whether the confirm button is active.
 * Submitting first checks the payout account, then validates the price and the stock lines and
 * posts them; rejected lines can be dropped and the rest resent from the confirmation dialog.
 */
package cn.fenreria.ui.cdk;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CdkSellerCreateStock;
import cn.fenreria.entity.request.GetFeeBean;
import cn.fenreria.entity.result.CdkDetailAddResult;
import cn.fenreria.entity.result.CdkKeywordSearchList;
import cn.fenreria.entity.result.GetFeeResultBean;
import cn.fenreria.entity.result.StockAddResult;
import cn.fenreria.entity.result.WalletAlipayIgxeAccountResult;
import cn.fenreria.event.CdkUpdateSellEvent;
import cn.fenreria.footmark.ObtarenEventTracker;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.interfaze.CommonCallBack;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog3;
import cn.fenreria.ui.personal.integral.dialog.TypeDropdownMenuDialog;
import cn.fenreria.ui.personal.other.trade.SceneAlipayActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.MoneyValueFilter;
import cn.fenreria.util.SoftKeyBoardListener;
import cn.fenreria.util.ToastHelper;

import com.google.android.material.internal.FlowLayout;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 卖家选品fragment
 */
public class CdkAddProductFragment extends SmartFragment implements CdkSelectAddProductDialog.CdkAddProductSelectListener {
    /**
     * Shown while the soft keyboard is up and hidden when it closes, through the
     * SoftKeyBoardListener set at the end of initListeners.
     */
    @BindView(R.id.view_invisible)
    View viewInvisible;
    private Unbinder unbinder;
    @BindView(R.id.tv_select_product)
    TextView tvSelectProduct;
    @BindView(R.id.tv_select_type_deliver)
    TextView tvSelectTypeDeliver;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.tv_limit_price)
    TextView tvLimitPrice;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_fee_name)
    TextView tvFeeName;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.linear_qq_number)
    LinearLayout linearQqNumber;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.linear_stock_number)
    LinearLayout linearStockNumber;
    @BindView(R.id.et_stock_num)
    EditText etStockNum;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_cdk_add_desc)
    TextView tvCdkAddDesc;
    @BindView(R.id.et_cdks)
    EditText etCdks;
    @BindView(R.id.tv_cdk_line)
    TextView tvCdkLine;
    @BindView(R.id.linear_content)
    LinearLayout linearContent;

    /**
     * Dropdown for the contact type in seller-delivery mode; it anchors to tvAccountType and
     * reports picks to onActionListener0.
     */
    TypeDropdownMenuDialog chooseType;
    /**
     * Product chosen by the seller, set only in onCdkGameClick. While it is null, judgeSelect
     * rejects every later step.
     */
    CdkKeywordSearchList.Rows cdkKeywordItem;
    /**
     * The selected package, delivery type and face value, filled by select(). resetSelectValue(1)
     * and a successful submission set all three back to null.
     */
    CdkDetailAddResult.PackageListBean packageListBean;
    CdkDetailAddResult.DeliveryListBean deliveryListBean;
    CdkDetailAddResult.FaceValueBean faceValueBean;
    /**
     * Delivery attributes of the current product, loaded by getSendAttr. The popup needs it before
     * it can open. It keeps the previous product's data until the new response arrives.
     */
    CdkDetailAddResult cdkDetailResult;
    CdkSelectAddProductDialog addProductDialog;
    private List<SelectDropdownMenuDialog.SelectItem> menuList0 = TypeDropdownMenuDialog.buildCdkAddData();
    /**
     * Contact type value sent with seller-delivery stock. select() sets it to 2 with the label QQ,
     * and the dropdown listener changes it after that.
     */
    private int contact_type;
    /**
     * Dialog for error_type 2 responses. It lists the rejected lines, and its confirm button
     * resends the stock through onClickConfirm.
     */
    private TemplateDialog3 valuesDialog3;
    /**
     * Lines rejected by the last error_type 2 response. It is assigned nowhere else, so it stays
     * in use for later resubmissions until another error_type 2 response replaces it.
     */
    private List<String> errList;
    /**
     * Last create-stock response. The doFinally action reads it for tracking, so after a network
     * error it still holds whatever an earlier call stored, or null.
     */
    private BaseResult baseResult;
    /**
     * Dialog for error_type 1 responses. It only shows the list and has a single OK button with no
     * resubmit.
     */
    private TemplateDialog3 errorDialog3;


    /**
     * Single-choice handling. Every item other than the tapped one is deselected, comparing by
     * reference. The label and contact_type change only when the value differs from the current
     * one. The dropdown is then refreshed so the check marks match.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            for (int i = 0; i < menuList0.size(); i++) {
                if (menuList0.get(i) != selectItem) {
                    menuList0.get(i).setSelected(false);
                } else {
                    if (contact_type != selectItem.getValue()) {
                        tvAccountType.setText(selectItem.getTitle());
                        contact_type = selectItem.getValue();
                    }
                    selectItem.setSelected(true);
                }
            }
            chooseType.notifyDataSetChanged();
        }
    };

    private CdkApi cdkApi;
    private ProductApi productApi;
    /**
     * True when the chosen delivery type is anything other than 卖家代发. It switches the form between
     * a free-text stock box and contact plus quantity fields. getHint, the button rules and
     * submission all branch on it.
     */
    public boolean isStock = false;

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, parent, savedInstanceState);

        // Pan mode moves the window up over the focused field instead of resizing the layout when
        // the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentLayout(R.layout.fragment_cdk_add_product);
        // Views must be bound here, before initListeners and the dialogs touch them.
        unbinder = ButterKnife.bind(this, contentView);
        // The guard keeps a second registration from happening. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        // The popup reports its choice back through select(), which this fragment implements.
        addProductDialog = new CdkSelectAddProductDialog(getActivity(), this);
        chooseType = new TypeDropdownMenuDialog(getContext(), onActionListener0, menuList0);
        chooseType.setMinHeight(0);
        chooseType.setElevation(1);
        chooseType.setBackGround(AppThemeUtils.getAttrDrawable(getContext(), R.attr.rc15BgColor0));

        // Confirm button of this dialog reruns the stock submission without the rejected lines;
        // the cancel button only closes it.
        valuesDialog3 = new TemplateDialog3();
        valuesDialog3.setTitleText("提示");
        valuesDialog3.registerData(String.class, simpleTemplateBean -> simpleTemplateBean, null);
        valuesDialog3.setLeftButtonItem(new DialogButton("取消"));
        valuesDialog3.setRightButtonItem(new DialogButton("确定") {
            @Override
            public void onClick(DialogFragment dialog, View view) {
                super.onClick(dialog, view);
                onClickConfirm();
            }
        });

        errorDialog3 = new TemplateDialog3();
        errorDialog3.setTitleText("提示");
        errorDialog3.registerData(String.class, simpleTemplateBean -> simpleTemplateBean, null);
        errorDialog3.setRightButtonItem(new DialogButton("确定"));
        initListeners();
    }

    private void initListeners() {
        // The search screen hands the chosen product back through EventBus to onCdkGameClick, not
        // through an activity result.
        tvSelectProduct.setOnClickListener(v -> {
            goActivity(CdkStockSearchActivity.class);
        });
        tvSelectTypeDeliver.setOnClickListener(v -> {
            // Stage 1 only requires a product. The data check covers the case where getSendAttr
            // has not yet answered.
            if (judgeSelect(1)) {
                if (cdkDetailResult != null) {
                    addProductDialog.showPopupWindow(linearContent);
                    addProductDialog.setCdkData(cdkDetailResult);
                } else {
                    ToastHelper.showToast(getContext(), "未获取到数据,请稍后再试!");
                }
            }
        });
        // Tapping the chips shown after a choice reopens the same popup, so the seller can change
        // package or delivery.
        flowLayout.setOnClickListener(v -> {
            if (judgeSelect(1)) {
                if (cdkDetailResult != null) {
                    addProductDialog.showPopupWindow(linearContent);
                    addProductDialog.setCdkData(cdkDetailResult);
                } else {
                    ToastHelper.showToast(getContext(), "未获取到数据,请稍后再试!");
                }
            }
        });

        tvAccountType.setOnClickListener(v -> {
            if (chooseType != null) {
                // Gives the dropdown the same width as the label it drops from.
                chooseType.setLayoutWidth(tvAccountType.getMeasuredWidth());
                chooseType.show(tvAccountType, -1, 4);
            }
        });

        // Gaining focus only runs the stage-2 check and its toast. Losing focus checks the typed
        // price. Example: with min 5 and max 10, entering 12 shows the range toast. 0.01 passes
        // the range check but then shows the minimum-price toast. Text that does not parse is
        // ignored here.
        etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    judgeSelect(2);
                }
                String string = etPrice.getText().toString().trim();
                if (!hasFocus && !TextUtils.isEmpty(string)) {
                    try {
                        double value = Double.parseDouble(string);
                        boolean isLimit = (packageListBean.getMin_price() > 0 && value < packageListBean.getMin_price())
                                || (packageListBean.getMax_price() > 0 && value > packageListBean.getMax_price());
                        if (isLimit) {
                            ToastHelper.showToast(getActivity(), "请在价格区间内输入价格！");
                            return;
                        }
                        // Any value at or below 0.01 is refused, so 0.02 is the lowest price
                        // accepted.
                        if (value <= 0.01) {
                            ToastHelper.showToast(getActivity(), "出售价格不得低于0.02元");
                        }
                    } catch (NumberFormatException e) {
                    }
                }
            }
        });

        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The summary is rebuilt before any early return, so the button state follows
                // every edit, including ones rolled back below.
                getHint();
                if (!s.toString().isEmpty()) {
                    // The clear is posted 200 ms later instead of done here. The empty text then
                    // re-enters this watcher and takes the empty branch, which hides the fee.
                    if (!judgeSelect(2)) {
                        new Handler().postDelayed(() -> {
                            etPrice.setText("");
                        }, 200);
                        return;
                    }
                } else {
                    // An empty price means no fee is shown.
                    tvFeeName.setVisibility(View.INVISIBLE);
                    tvFee.setText("");
                    return;
                }

                // Text starting with a dot, such as ".5", gets no fee request until a leading
                // digit is typed.
                if (!s.toString().startsWith(".")) {
                    String string = s.toString().trim();
                    if (TextUtils.isEmpty(string)) {
                        tvFee.setText("");
                        tvFeeName.setVisibility(View.INVISIBLE);
                        return;
                    }
                    // A trailing dot, as in "12.", waits for more digits. A result above 2 from
                    // CommonUtil.isTwo also skips the request.
                    int i = CommonUtil.isTwo(string);
                    if (i > 2 || string.endsWith(".")) {//保留两位
                        return;
                    }
                    double value = Double.parseDouble(string);
                    boolean isLimit = (packageListBean.getMin_price() > 0 && value < packageListBean.getMin_price())
                            || (packageListBean.getMax_price() > 0 && value > packageListBean.getMax_price());

                    // The price is stored in feeBean before the range check, so feeBean holds the
                    // latest typed price even when it is out of range and no request goes out.
                    feeBean.setUnit_price(MoneyFormatUtils.formatAmount(value));
                    if (isLimit) {
                        return;
                    }
                    // Example: 0.01 hides the fee label and sends nothing, while 0.02 shows it and
                    // asks the server for the fee.
                    if (value <= 0.01) {
                        tvFeeName.setVisibility(View.INVISIBLE);
                        return;
                    } else {
                        tvFeeName.setVisibility(View.VISIBLE);
                    }

                    // Fixed request parameters for a fee quote. product_id was set in
                    // onCdkGameClick and unit_price just above.
                    feeBean.setApp_id(80);
                    feeBean.setFee_type(2);
                    feeBean.setQty(1);
                    feeBean.setSale_type(1);
                    getFeeMoney(feeBean);
                }
            }
        });
        // Stage 3 needs a product, a package, a delivery type and a non-empty price.
        etQq.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    judgeSelect(3);
                }
            }
        });
        etQq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rollback as the price field. The summary is rebuilt whether or not the text
                // is cleared.
                if (!s.toString().isEmpty()) {
                    if (!judgeSelect(3)) {
                        new Handler().postDelayed(() -> {
                            etQq.setText("");
                        }, 200);
                    }
                }
                getHint();
            }
        });
        // Stage 4 also needs the contact field filled, so the quantity can only be typed after the
        // contact.
        etStockNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    judgeSelect(4);
                }
            }
        });
        etStockNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    if (!judgeSelect(4)) {
                        new Handler().postDelayed(() -> {
                            etStockNum.setText("");
                        }, 200);
                    }
                }
                getHint();
            }
        });

        // Stage 5 needs a product, a package, a delivery type and a price, but not the contact
        // fields, which are hidden in stock mode.
        etCdks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    judgeSelect(5);
                }
            }
        });
        etCdks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    if (!judgeSelect(5)) {
                        new Handler().postDelayed(() -> {
                            etCdks.setText("");
                        }, 200);
                    }
                }
                // getLineCount counts lines as laid out on screen, so one long entry that wraps
                // adds more than one to the counter.
                if (isStock) {
                    tvCdkLine.setText("计数:" + etCdks.getLineCount());
                }
                getHint();
            }
        });

        // Submission first runs the payout-account query. The callback below runs only when the
        // account has no warning or the query fails; a warning opens a dialog and stops here.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queyAlipayIgxeAccount(new CommonCallBack<WalletAlipayIgxeAccountResult>() {
                    @Override
                    public void callBack(WalletAlipayIgxeAccountResult result) {
                        // Stage 0 only re-checks that a product is chosen. The button itself is
                        // clickable only when the summary rules are met.
                        boolean judgeSelect = judgeSelect(0);
                        if (judgeSelect) {
                            CdkSellerCreateStock cdkSellerCreateStock = getCdkSellerCreateStock();
                            // Same price rules as the price field: outside the package's min/max,
                            // or at or below 0.01, the request is not sent.
                            boolean isLimit = (packageListBean.getMin_price() > 0 && cdkSellerCreateStock.unit_price < packageListBean.getMin_price())
                                    || (packageListBean.getMax_price() > 0 && cdkSellerCreateStock.unit_price > packageListBean.getMax_price());
                            if (isLimit) {
                                ToastHelper.showToast(getActivity(), "请在价格区间内输入价格！");
                                return;
                            }
                            if (cdkSellerCreateStock.unit_price <= 0.01) {
                                ToastHelper.showToast(getActivity(), "出售价格不得低于0.02元");
                                return;
                            }

                            // Stock lines are split on newlines, and the first repeated line
                            // aborts the submission. Example: "A\nB\nA" stops at the third line.
                            // Java's split drops trailing empty strings, so "A\nB\n" gives two
                            // lines. Two blank lines in the middle count as a duplicate. More than
                            // 800 distinct lines are refused.
                            if (isStock) {
                                cdkSellerCreateStock.stocks = etCdks.getText().toString();
                                String[] split = cdkSellerCreateStock.stocks.split("\\n");
                                Set<String> stocks = new HashSet<>();
                                for (int i = 0; i < split.length; i++) {
                                    if (stocks.contains(split[i])) {
                                        ToastHelper.showToast(getActivity(), "存在重复库存，请检验后再提交");
                                        return;
                                    } else {
                                        stocks.add(split[i]);
                                    }
                                }
                                if (stocks.size() > 800) {
                                    ToastHelper.showToast(getActivity(), "一次最多只允许上传800条");
                                    return;
                                }
                                sellerCreateStock(cdkSellerCreateStock);
                            } else {
                                // In seller-delivery mode the stocks field carries the quantity
                                // text, together with the contact type and the contact value.
                                cdkSellerCreateStock.stocks = etStockNum.getText().toString();
                                cdkSellerCreateStock.contact_type = contact_type;
                                cdkSellerCreateStock.contact_info = etQq.getText().toString();
                                sellerCreateStock(cdkSellerCreateStock);
                            }
                        }
                    }
                });

            }
        });

        tvHint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The confirm button is enabled only when all 4 summary parts are filled in stock
            // mode (product, package, price, stock text) or all 5 in seller-delivery
            // mode (product, package, price, contact, count). An empty summary leaves the button
            // as it was.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (isStock) {
                        if (cdkKeywordItem != null && packageListBean != null && !TextUtils.isEmpty(etPrice.getText().toString())
                                && !TextUtils.isEmpty(etCdks.getText().toString())) {
                            btnConfirm.setBackgroundResource(R.drawable.normal_button_blue_bg);
                            btnConfirm.setClickable(true);
                        } else {
                            btnConfirm.setBackgroundResource(R.drawable.normal_button_gray_bg);
                            btnConfirm.setClickable(false);
                        }
                    } else {
                        if (cdkKeywordItem != null && packageListBean != null && !TextUtils.isEmpty(etPrice.getText().toString())
                                && !TextUtils.isEmpty(etQq.getText().toString()) && !TextUtils.isEmpty(etStockNum.getText().toString())) {
                            btnConfirm.setBackgroundResource(R.drawable.normal_button_blue_bg);
                            btnConfirm.setClickable(true);
                        } else {
                            btnConfirm.setBackgroundResource(R.drawable.normal_button_gray_bg);
                            btnConfirm.setClickable(false);
                        }
                    }
                }
            }
        });
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                viewInvisible.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                viewInvisible.setVisibility(View.GONE);
            }
        });

        etPrice.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
    }

    /**
     * Posts the stock. On success it broadcasts CdkUpdateSellEvent, shows the server message and
     * puts the form back to its starting state. error_type 1 shows the rejected lines for reading
     * only. error_type 2 keeps them so valuesDialog3 can resend the rest. Any other failure only
     * shows a toast.
     */
    private void sellerCreateStock(CdkSellerCreateStock cdkSellerCreateStock) {
        AppObserver<BaseResult<StockAddResult>> appObserver = new AppObserver<BaseResult<StockAddResult>>(getActivity()) {
            @Override
            public void onResponse(BaseResult<StockAddResult> result) {
                // Kept for the tracking action, which runs after this callback.
                baseResult = result;
                if (result.isSuccess()) {
                    EventBus.getDefault().post(new CdkUpdateSellEvent());
                    ToastHelper.showToast(getActivity(), result.getMessage());
                    // Unlike resetSelectValue(1), this also clears the product itself. It returns
                    // the layout to the state before a delivery type was chosen. cdkDetailResult
                    // is left as it is.
                    tvSelectTypeDeliver.setVisibility(View.VISIBLE);
                    tvCdkAddDesc.setVisibility(View.VISIBLE);
                    flowLayout.setVisibility(View.GONE);
                    linearQqNumber.setVisibility(View.GONE);
                    linearStockNumber.setVisibility(View.GONE);
                    btnConfirm.setVisibility(View.GONE);
                    llEdit.setVisibility(View.GONE);
                    // 数据清空
                    packageListBean = null;
                    deliveryListBean = null;
                    faceValueBean = null;
                    cdkKeywordItem = null;
                    tvSelectProduct.setText("");
                    // Clearing the inputs fires their watchers with empty text. The empty branches
                    // do no stage checks, and the price watcher hides the fee.
                    etPrice.setText("");
                    etQq.setText("");
                    etStockNum.setText("");
                    etCdks.setText("");
                    tvLimitPrice.setText("");
                    tvCdkAddDesc.setText("请先选择发货方式");
                    // The summary becomes empty here, so the tvHint watcher leaves the button as
                    // it is, but the button is already hidden.
                    getHint();
                } else if (result.getData() != null && result.getData().getError_type() == 1) {
                    errorDialog3.setTipText(result.getMessage());
                    errorDialog3.setData(result.getData().getError_list().toArray());
                    errorDialog3.show(getChildFragmentManager());
                } else if (result.getData() != null && result.getData().getError_type() == 2) {
                    errList = result.getData().getError_list();
                    valuesDialog3.setTipText(result.getMessage());
                    valuesDialog3.setData(result.getData().getError_list().toArray());
                    valuesDialog3.show(getChildFragmentManager());
                } else {
                    ToastHelper.showToast(getActivity(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        // Runs through doFinally when the request ends, whether it succeeded or failed, and
        // reports the stored baseResult.
        Action action = new Action() {
            @Override
            public void run() throws Exception {
                ObtarenEventTracker.sureShelvesTrack(getActivity(), 1, false, false, baseResult);
            }
        };
        // The request runs on the IO scheduler, and results come back on the main thread where the
        // views are updated.
        cdkApi.cdkSellerCreateStock(cdkSellerCreateStock)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(action)
                .subscribe(appObserver);
        addDisposable(appObserver.getDisposable());
    }

    /**
     * Built on the first query and then reused. It keeps the callback passed on that first call,
     * and later calls do not replace it.
     */
    AppObserver2<BaseResult<WalletAlipayIgxeAccountResult>> appObserver2;

    private void queyAlipayIgxeAccount(CommonCallBack<WalletAlipayIgxeAccountResult> callBack) {
        if (appObserver2 == null) {
            appObserver2 = new AppObserver2<BaseResult<WalletAlipayIgxeAccountResult>>(this) {
                @Override
                public void onResponse(BaseResult<WalletAlipayIgxeAccountResult> result) {
                    // A non-empty bindWarn opens a dialog that can lead to SceneAlipayActivity,
                    // and submission stops. Otherwise the callback runs with null, because the
                    // account data itself is not needed.
                    if (result.getData() != null && !TextUtils.isEmpty(result.getData().bindWarn)) {
                        SimpleDialog.with(getContext())
                                .setMessage(result.getData().bindWarn)
                                .setLeftItemText("取消")
                                .setRightItem(new ButtonItem("指定收款账户") {
                                    @Override
                                    public void onClick(Dialog dialog, View v) {
                                        super.onClick(dialog, v);
                                        goActivity(SceneAlipayActivity.class);
                                    }
                                }).show();
                    } else {
                        if (callBack != null) {
                            callBack.callBack(null);
                        }
                    }

                }

                // A failed account query still lets the submission go ahead.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (callBack != null) {
                        callBack.callBack(null);
                    }
                }
            };
        }

        WalletApi api = HttpUtil.getInstance().createApi(WalletApi.class);
        api.queyAlipayIgxeAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }

    /**
     * Builds the shared part of a stock request from the current selection. It needs a product, a
     * package and a delivery type, and a price text that parses as a double. Face value falls back
     * to 0 when none is chosen. The callers fill in stocks and contact data.
     */
    private CdkSellerCreateStock getCdkSellerCreateStock() {
        CdkSellerCreateStock cdkSellerCreateStock = new CdkSellerCreateStock();
        cdkSellerCreateStock.unit_price = Double.parseDouble(etPrice.getText().toString());
        cdkSellerCreateStock.package_id = packageListBean.getId();
        cdkSellerCreateStock.delivery_type = deliveryListBean.getId();
        cdkSellerCreateStock.goods_id = cdkKeywordItem.id;
        if (faceValueBean != null) {
            cdkSellerCreateStock.face_value_id = faceValueBean.getId();
        } else {
            cdkSellerCreateStock.face_value_id = 0;
        }
        return cdkSellerCreateStock;
    }

    /**
     * Resend path from valuesDialog3. It repeats the price and duplicate checks, but not the
     * account query or the stage check. In stock mode it removes the lines the server rejected.
     * Example: "A\nB\nC" with errList ["B"] sends A and C. They are joined in HashSet iteration
     * order, which need not match the order typed.
     */
    public void onClickConfirm() {
        CdkSellerCreateStock cdkSellerCreateStock = getCdkSellerCreateStock();
        boolean isLimit = (packageListBean.getMin_price() > 0 && cdkSellerCreateStock.unit_price < packageListBean.getMin_price())
                || (packageListBean.getMax_price() > 0 && cdkSellerCreateStock.unit_price > packageListBean.getMax_price());
        if (isLimit) {
            ToastHelper.showToast(getActivity(), "请在价格区间内输入价格！");
            return;
        }
        if (cdkSellerCreateStock.unit_price <= 0.01) {
            ToastHelper.showToast(getActivity(), "出售价格不得低于0.02元");
            return;
        }

        if (isStock) {
            cdkSellerCreateStock.stocks = etCdks.getText().toString();
            String[] split = cdkSellerCreateStock.stocks.split("\\n");
            Set<String> stocks = new HashSet<>();
            for (int i = 0; i < split.length; i++) {
                if (stocks.contains(split[i])) {
                    ToastHelper.showToast(getActivity(), "存在重复库存，请检验后再提交");
                    return;
                } else {
                    stocks.add(split[i]);
                }
            }
            if (errList != null) {
                stocks.removeAll(errList);
            }
            if (stocks.size() > 800) {
                ToastHelper.showToast(getActivity(), "一次最多只允许上传800条");
                return;
            }
            // Example: if every line was in errList, the set is empty and this dialog replaces the
            // request.
            if (stocks.size() == 0) {
                SimpleDialog.with(getContext()).setTitle("提示").
                        setMessage("已进行去重处理，上传库存不能为空！").setRightButtonItemText("确定")
                        .show();
                return;
            }
            cdkSellerCreateStock.stocks = TextUtils.join("\n", stocks);
            sellerCreateStock(cdkSellerCreateStock);
        } else {
            cdkSellerCreateStock.stocks = etStockNum.getText().toString();
            cdkSellerCreateStock.contact_type = contact_type;
            cdkSellerCreateStock.contact_info = etQq.getText().toString();
            sellerCreateStock(cdkSellerCreateStock);
        }
    }

    /**
     * Builds the comma-separated summary whose changes trigger the tvHint watcher to enable the confirm
     * button. Each filled field adds its text and a comma, except the last field (stock text or
     * count), which adds no comma. Every field watcher and every reset calls this, so the button
     * state follows the inputs.
     */
    public void getHint() {
        String hint = "";
        if (cdkKeywordItem != null) {
            hint = hint + cdkKeywordItem.name + ",";
        }
        if (packageListBean != null) {
            hint = hint + packageListBean.getName() + ",";
        }
        if (!TextUtils.isEmpty(etPrice.getText().toString())) {
            hint = hint + etPrice.getText().toString() + ",";
        }
        if (isStock) {
            if (!TextUtils.isEmpty(etCdks.getText().toString())) {
                hint = hint + etCdks.getText().toString();
            }
        } else {
            if (!TextUtils.isEmpty(etQq.getText().toString())) {
                hint = hint + etQq.getText().toString() + ",";
            }
            if (!TextUtils.isEmpty(etStockNum.getText().toString())) {
                hint = hint + etStockNum.getText().toString();
            }
        }
        tvHint.setText(hint);
    }

    /**
     * EventBus subscriber on the main thread for products chosen on the search screen. Only
     * permission 0 is accepted. It stores the product, points the fee request at it and loads its
     * delivery attributes. It then clears any earlier package, delivery and inputs through
     * resetSelectValue(1).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCdkGameClick(CdkKeywordSearchList.Rows cdkKeywordItem) {
        if (cdkKeywordItem.permission == 0) {
            this.cdkKeywordItem = cdkKeywordItem;
            tvSelectProduct.setText(cdkKeywordItem.name);
            feeBean.setProduct_id(String.valueOf(cdkKeywordItem.id));
            getSendAttr(cdkKeywordItem.id);
            resetSelectValue(1);
            getHint();
        } else {
            ToastHelper.showToast(getActivity(), "请前往pc端申请权限");
        }
    }

    /**
     * One request object shared by all fee quotes. Product id is set per product and unit price on
     * each price edit; the other fields are reset before each request.
     */
    GetFeeBean feeBean = new GetFeeBean();

    //求手续费
    private void getFeeMoney(GetFeeBean getFeeBean) {
        AppObserver<BaseResult<GetFeeResultBean>> appObserver = new AppObserver<BaseResult<GetFeeResultBean>>(getActivity()) {
            @Override
            public void onResponse(BaseResult<GetFeeResultBean> result) {
                if (result.isSuccess()) {
                    tvFee.setText("¥" + MoneyFormatUtils.formatAmount(result.getData().getFee_money()));
                } else {
                    ToastHelper.showToast(getActivity(), result.getMessage());
                }
            }
        };
        productApi.getFee(getFeeBean)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        addDisposable(appObserver.getDisposable());
    }


    /**
     * Stores whatever data the server returns, without checking isSuccess. The delivery popup
     * opens only when this is not null.
     */
    private void getSendAttr(int goodsId) {
        AppObserver<BaseResult<CdkDetailAddResult>> appObserver = new AppObserver<BaseResult<CdkDetailAddResult>>(getActivity()) {
            @Override
            public void onResponse(BaseResult<CdkDetailAddResult> result) {
                cdkDetailResult = result.getData();
            }
        };
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("goods_id", goodsId);

        cdkApi.getCdkSendAttr(requestBody)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        addDisposable(appObserver.getDisposable());
    }

    /**
     * Checks that every step before the given stage is done. It shows the same toast and returns
     * false at the first missing step. 0 and 1 need only a product. 2 also needs a package and a
     * delivery type, 3 adds the price, and 4 adds the contact. 5 needs product, package, delivery
     * and price. Any other number behaves like 0. Example: stage 4 with a price but an empty
     * contact returns false.
     */
    public boolean judgeSelect(int select) {
        if (cdkKeywordItem == null) {
            ToastHelper.showToast(getActivity(), "请先输入上面未添加的内容");
            return false;
        }
        if (select == 2) {
            if (packageListBean == null || deliveryListBean == null) {
                ToastHelper.showToast(getActivity(), "请先输入上面未添加的内容");
                return false;
            }
        }
        if (select == 3) {
            if (packageListBean == null || deliveryListBean == null) {
                ToastHelper.showToast(getActivity(), "请先输入上面未添加的内容");
                return false;
            } else if (TextUtils.isEmpty(etPrice.getText().toString())) {
                ToastHelper.showToast(getActivity(), "请先输入上面未添加的内容");
                return false;
            }
        }
        if (select == 4) {
            if (packageListBean == null || deliveryListBean == null) {
                ToastHelper.showToast(getActivity(), "请先输入上面未添加的内容");
                return false;
            } else if (TextUtils.isEmpty(etPrice.getText().toString())) {
                ToastHelper.showToast(getActivity(), "请先输入上面未添加的内容");
                return false;
            } else if (TextUtils.isEmpty(etQq.getText().toString())) {
                ToastHelper.showToast(getActivity(), "请先输入上面未添加的内容");
                return false;
            }
        }
        if (select == 5) {
            if (packageListBean == null || deliveryListBean == null) {
                ToastHelper.showToast(getActivity(), "请先输入上面未添加的内容");
                return false;
            } else if (TextUtils.isEmpty(etPrice.getText().toString())) {
                ToastHelper.showToast(getActivity(), "请先输入上面未添加的内容");
                return false;
            }
        }
        return true;
    }

    /**
     * Undoes the EventBus registration and the view binding made in onCreateScaffoldView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Popup callback. Stage 2 keeps the product but clears all typed values. It then shows chips
     * for package, delivery and face value, shows the package price limits, and picks the input
     * mode from the delivery type's name.
     */
    @Override
    public void select(CdkDetailAddResult.PackageListBean packageListBean, CdkDetailAddResult.DeliveryListBean deliveryListBean, CdkDetailAddResult.FaceValueBean faceValueBean) {
        tvSelectTypeDeliver.setVisibility(View.GONE);
        flowLayout.setVisibility(View.VISIBLE);

        this.packageListBean = packageListBean;
        this.deliveryListBean = deliveryListBean;
        this.faceValueBean = faceValueBean;

        resetSelectValue(2);

        btnConfirm.setVisibility(View.VISIBLE);
        List<String> nameList = new ArrayList<>();

        if (packageListBean != null) {
            nameList.add(packageListBean.getName());
            String priceStr = null;
            // The limit text depends on which bounds are above zero. Example: min 5 and max 10
            // shows a "from ~ to" range, max alone shows a ceiling, min alone shows a floor, and
            // neither hides the line.
            if (packageListBean.getMax_price() > 0 && packageListBean.getMin_price() > 0) {
                priceStr = String.format("可设置¥%1$s ~ ¥%2$s",
                        MoneyFormatUtils.formatAmount(packageListBean.getMin_price()),
                        MoneyFormatUtils.formatAmount(packageListBean.getMax_price()));
            } else if (packageListBean.getMax_price() > 0) {
                priceStr = String.format("可设置最高价格为¥%1$s",
                        MoneyFormatUtils.formatAmount(packageListBean.getMax_price()));

            } else if (packageListBean.getMin_price() > 0) {
                priceStr = String.format("可设置最低价格为¥%1$s",
                        MoneyFormatUtils.formatAmount(packageListBean.getMin_price()));
            }

            if (!TextUtils.isEmpty(priceStr)) {
                tvLimitPrice.setText(priceStr);
                tvLimitPrice.setVisibility(View.VISIBLE);
            } else {
                tvLimitPrice.setVisibility(View.GONE);
            }
        }
        if (deliveryListBean != null) {
            nameList.add(deliveryListBean.getName());
        }
        if (faceValueBean != null) {
            nameList.add(faceValueBean.getName());
        }
        flowLayout.removeAllViews();
        for (String name : nameList) {
            // Each chip is a fresh TextView inflated from item_cdk_text and added to the flow
            // layout.
            TextView text = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_cdk_text, null).findViewById(R.id.textView);
            text.setText(name);
            flowLayout.addView(text);
        }
        // Seller-delivery mode shows the contact and quantity rows and hides the stock box. It
        // resets the contact type to QQ (value 2).
        if ("卖家代发".equals(deliveryListBean.getName())) {
            isStock = false;
            contact_type = 2;
            tvAccountType.setText("QQ");
            linearQqNumber.setVisibility(View.VISIBLE);
            linearStockNumber.setVisibility(View.VISIBLE);
            llEdit.setVisibility(View.GONE);
            tvCdkAddDesc.setVisibility(View.GONE);
        } else {
            isStock = true;
            linearQqNumber.setVisibility(View.GONE);
            linearStockNumber.setVisibility(View.GONE);
            llEdit.setVisibility(View.VISIBLE);

            // Only these two delivery names set a description. Any other name leaves tvCdkAddDesc
            // with its earlier text and visibility.
            if ("账号信息".equals(deliveryListBean.getName())) {
                tvCdkAddDesc.setVisibility(View.VISIBLE);
                tvCdkAddDesc.setText("请在输入框内填入有效账号信息，可填入多条，通过“换行”隔开。");
            } else if ("CDK直发".equals(deliveryListBean.getName())) {
                tvCdkAddDesc.setVisibility(View.VISIBLE);
                tvCdkAddDesc.setText("1.请在输入框内填入有效CDK，可填入多条，通过“换行”隔开；\n\n2.如一条库存是两个序列码组合形式，请用斜杠符号“/”将两个序列码隔开。");
            }
        }
        getHint();
    }

    /**
     * Stage 1, a new product, hides everything after product selection and drops the package,
     * delivery and face value choices. Any stage clears the four inputs, and each clear fires that
     * field's watcher with empty text.
     */
    public void resetSelectValue(int select) {
        if (select == 1) {
            tvSelectTypeDeliver.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.GONE);
            linearQqNumber.setVisibility(View.GONE);
            linearStockNumber.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.GONE);
            llEdit.setVisibility(View.GONE);

            packageListBean = null;
            deliveryListBean = null;
            faceValueBean = null;
            tvLimitPrice.setText("");
            tvCdkAddDesc.setText("请先选择发货方式");
        }
        etPrice.setText("");
        etQq.setText("");
        etStockNum.setText("");
        etCdks.setText("");
    }

    /**
     * Closes the soft keyboard whenever the fragment goes into the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        CommonUtil.closeSoft(getActivity());
    }
}
