/*
 * Drives a form for putting CDK stock up for sale. A game picked in CdkStockSearchActivity arrives
 * through EventBus and its delivery data is fetched. CdkSelectAddProductDialog then hands back the
 * package, delivery method and optional face value through select(). The delivery name switches
 * the form between a stock mode, where entries are typed one per line, and a seller-send mode that
 * takes a contact and a stock count. judgeSelect makes the fields fill in top-to-bottom order,
 * getHint mirrors the filled fields into tvHint, and tvHint's watcher enables the confirm button.
 * Submission checks the price range and duplicate lines before posting, and after an error of type
 * 2 it can resubmit without the rejected entries.
 */
package cn.fenreria.ui.sale;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.dialog.CdkValuesDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CdkSellerCreateStock;
import cn.fenreria.entity.request.GetFeeBean;
import cn.fenreria.entity.result.CdkDetailAddResult;
import cn.fenreria.entity.result.CdkKeywordSearchList;
import cn.fenreria.entity.result.GetFeeResultBean;
import cn.fenreria.entity.result.StockAddResult;
import cn.fenreria.event.CdkUpdateSellEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.cdk.CdkSelectAddProductDialog;
import cn.fenreria.ui.cdk.CdkStockSearchActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.personal.integral.dialog.TypeDropdownMenuDialog;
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
 * Receives the package/delivery/face-value choice through select(), and acts as the
 * RemindDialogListener of valuesDialog, whose confirm button resubmits the stock.
 */
public class CdkAddProductFragment extends SmartFragment implements CdkSelectAddProductDialog.CdkAddProductSelectListener, RemindDialogListener {

    private Unbinder unbinder;

    @BindView(R.id.tv_select_product)
    TextView tvSelectProduct;
    @BindView(R.id.view_invisible)
    View viewInvisible;

    @BindView(R.id.tv_select_type_deliver)
    TextView tvSelectTypeDeliver;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.tv_limit_price)
    TextView tvLimitPrice;
    @BindView(R.id.tv_cdk_add_desc)
    TextView tvCdkAddDesc;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.linear_qq_number)
    LinearLayout linearQqNumber;
    @BindView(R.id.linear_stock_number)
    LinearLayout linearStockNumber;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Created once in onCreateScaffoldView and handed cdkDetailResult each time it is shown; its
     * choice comes back through select().
     */
    CdkSelectAddProductDialog addProductDialog;

    @BindView(R.id.linear_content)
    LinearLayout linearContent;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.et_cdks)
    EditText etCdks;
    @BindView(R.id.tv_cdk_line)
    TextView tvCdkLine;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_fee_name)
    TextView tvFeeName;
    @BindView(R.id.et_stock_num)
    EditText etStockNum;

    /**
     * Its confirm and cancel buttons call this fragment's onClickConfirm and onClickCancel, so
     * confirming here resubmits the form.
     */
    private CdkValuesDialog valuesDialog;
    /**
     * Only shows a message and a list; both of its buttons just dismiss it.
     */
    private CdkValuesDialog errorDialog;

    TypeDropdownMenuDialog chooseType;
    /**
     * Built once, and shared with chooseType; the listener below flips the selected flags on these
     * same objects.
     */
    private List<SelectDropdownMenuDialog.SelectItem> menuList0 = TypeDropdownMenuDialog.buildCdkAddData();
    /**
     * Matches the tapped item by reference and marks only that one as selected, then refreshes the
     * dropdown so the check mark moves.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            for (int i = 0; i < menuList0.size(); i++) {
                if (menuList0.get(i) == item) {
                    // The title and contact_type change only when the value actually differs, so
                    // tapping the current choice just closes the selection.
                    if (contact_type != item.getValue()) {
                        tvAccountType.setText(item.getTitle()); //更换联系方式标题
                        contact_type = item.getValue();
                    }
                    menuList0.get(i).setSelected(true);
                } else {
                    menuList0.get(i).setSelected(false);
                }
            }
            chooseType.notifyDataSetChanged();
        }
    };
    /**
     * select() sets this to 2 with the title "QQ" whenever the seller-send delivery is chosen, and
     * the dropdown changes it after that. It is sent only in seller-send mode.
     */
    private int contact_type; //联系方式类型 2QQ

    private CdkApi cdkApi;
    private ProductApi productApi;
    /**
     * Holds the latest create-stock response so that the doFinally action in sellerCreateStock can
     * pass it on; after a failed request it still holds the previous response, or null.
     */
    private BaseResult baseResult;
    /**
     * Entries the server rejected in its last type-2 error; onClickConfirm strips them before
     * resubmitting. A later success does not clear it.
     */
    private List<String> errList;

    /**
     * True for every delivery except the seller-send one; it chooses between the multi-line stock
     * box and the contact plus stock-count fields, here and in getHint, getFilledCount and
     * submission.
     */
    public boolean isStock = false;
    /**
     * Reused for every fee request. onCdkGameClick sets the product id and the price watcher sets
     * the unit price and the fixed fee fields.
     */
    GetFeeBean feeBean = new GetFeeBean();
    CdkKeywordSearchList.Rows cdkKeywordItem;  //选中的游戏
    CdkDetailAddResult.PackageListBean packageListBean;   //选中的货源
    CdkDetailAddResult.DeliveryListBean deliveryListBean; //选中的发货方式
    CdkDetailAddResult.FaceValueBean faceValueBean;    //选中的面值
    /**
     * Filled only when getSendAttr gets a response; until then the delivery tap shows a toast
     * instead of opening the dialog.
     */
    CdkDetailAddResult cdkDetailResult;  //cdk详情数据
    @Override
    protected void onCreateScaffoldView(LayoutInflater inflater, View bodyView, Bundle savedInstanceNState) {
        super.onCreateScaffoldView(inflater, bodyView, savedInstanceNState);
        // Pans the activity window for the keyboard instead of resizing it; this holds for the
        // whole activity, not just this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentLayout(R.layout.fragment_cdk_add_product);
        // The layout must be set before binding, or the @BindView fields would not find their
        // views.
        unbinder = ButterKnife.bind(this, bodyView);
        // The check avoids registering twice when the view is built again, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        addProductDialog = new CdkSelectAddProductDialog(getActivity(), this);

        chooseType = new TypeDropdownMenuDialog(getContext(), onActionListener0, menuList0);
        chooseType.setMinHeight(0);
        chooseType.setElevation(1);
        chooseType.setBackGround(AppThemeUtils.getAttrDrawable(getContext(), R.attr.roundRectBg16));

        // Type-2 errors from the server use this dialog; its content and list are filled in when
        // it is shown.
        valuesDialog = new CdkValuesDialog(getContext(), this, "提示", "");
        //服务器返回错误异常的弹框
        errorDialog = new CdkValuesDialog(getContext(), new RemindDialogListener() {
            @Override
            public void onClickConfirm() {
                if (errorDialog != null) {
                    errorDialog.dismiss();
                }
            }

            @Override
            public void onClickCancel() {
                if (errorDialog != null) {
                    errorDialog.dismiss();
                }
            }
        }, "提示", "");

        // Runs last because every listener it sets touches views bound above or dialogs created
        // above.
        initListeners();
    }

    private void initListeners() {
        tvSelectProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is returned here; the chosen game arrives later through onCdkGameClick.
                goActivity(CdkStockSearchActivity.class);
            }
        });


        tvSelectTypeDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // judgeSelect(1) only checks that a game was chosen. cdkDetailResult can still be
                // null if the getSendAttr response has not come back yet.
                if (judgeSelect(1)) {
                    if(cdkDetailResult != null) {
                        addProductDialog.showPopupWindow(linearContent);
                        addProductDialog.setCdkData(cdkDetailResult);
                    }else{
                        ToastHelper.showToast(getContext(), "未获取到数据,请稍后再试!");
                    }
                }
            }
        });

        // Tapping the chips opens the same dialog, so the package and delivery can be chosen again
        // after select() has hidden tvSelectTypeDeliver.
        flowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (judgeSelect(1)) {
                    if(cdkDetailResult != null) {
                        addProductDialog.showPopupWindow(linearContent);
                        addProductDialog.setCdkData(cdkDetailResult);
                    }else{
                        ToastHelper.showToast(getContext(), "未获取到数据,请稍后再试!");
                    }
                }
            }
        });



        tvAccountType.setOnClickListener(v -> {
            if (chooseType != null) {
                // Makes the dropdown as wide as the label, using its measured width at the moment
                // of the tap.
                chooseType.setLayoutWidth(tvAccountType.getMeasuredWidth());
                chooseType.show(tvAccountType, -1, 4);
            }
        });

        etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus only shows the order warning; it does not block typing, which the
                // text watcher handles.
                if (hasFocus) {
                    judgeSelect(2);
                }
                String price = etPrice.getText().toString().trim();
                // On losing focus a filled price is checked again. With min 5 and max 100, "120"
                // gives the range toast; with no limits, "0.01" gives the minimum toast; a lone
                // "." fails to parse and is ignored.
                if (!hasFocus && !TextUtils.isEmpty(price)) {
                    try {
                        double priceDouble = Double.parseDouble(price);
                        boolean  aBoolean= (packageListBean.getMin_price() > 0 && priceDouble < packageListBean.getMin_price()) ||
                                (packageListBean.getMax_price() > 0 && priceDouble > packageListBean.getMax_price());
                        if (aBoolean==true){
                            ToastHelper.showToast(getActivity(), "请在价格区间内输入价格！");
                            return;
                        }
                        // Prices of 0.01 or less are refused, so the lowest price that passes is
                        // 0.02, as the toast says.
                        if (priceDouble <= 0.01) {
                            ToastHelper.showToast(getActivity(), "出售价格不得低于0.02元");
                            return;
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
                // The hint is refreshed first so that tvHint also follows edits that return early
                // below.
                getHint();
                if (!s.toString().isEmpty()) {
                    if (!judgeSelect(2)) {
                        // The text is cleared on a delayed post rather than inside this callback;
                        // when the text comes back empty, the else branch below hides the fee
                        // label.
                        new Handler().postDelayed(() -> etPrice.setText(""), 200);
                        return;
                    }
                    // Text that starts with "." never updates the fee.
                    if (!s.toString().startsWith(".")) {
                        String pri = s.toString().trim();
                        if (!TextUtils.isEmpty(pri)) {
                            int isTwo = CommonUtil.isTwo(pri);
                            // Waits for a complete amount: text ending in "." such as "12." sends
                            // no fee request, and neither does text for which isTwo returns more
                            // than 2.
                            if (isTwo > 2 || pri.endsWith(".")) {
                                return;
                            }
                            // The unit price is stored before the range check, so an out-of-range
                            // value such as 3 with a minimum of 5 is kept in feeBean, but no
                            // request is sent and tvFee keeps its last value.
                            double priceDouble = Double.parseDouble(pri);
                            boolean  aBoolean= (packageListBean.getMin_price() > 0 && priceDouble < packageListBean.getMin_price()) ||
                                    (packageListBean.getMax_price() > 0 && priceDouble > packageListBean.getMax_price());
                            //计算手续费
                            feeBean.setUnit_price(priceDouble);
                            if (aBoolean==true){
                                return;
                            }
                            // Prices of 0.01 or less hide the fee label and send no request, the
                            // same floor that submission enforces.
                            if (priceDouble <= 0.01) {
                                tvFeeName.setVisibility(View.INVISIBLE);
                            } else {
                                tvFeeName.setVisibility(View.VISIBLE);
                                // These four values are set again before every fee request; the
                                // product id was set earlier in onCdkGameClick.
                                feeBean.setApp_id(80);
                                feeBean.setFee_type(2);
                                feeBean.setQty(1);
                                feeBean.setSale_type(1);
                                // The response writes the formatted fee into tvFee, or shows the
                                // server message as a toast.
                                getFeeMoney(feeBean);
                            }

                        } else {
                            tvFee.setText("");
                            tvFeeName.setVisibility(View.INVISIBLE);
                        }


                    }
                } else {
                    tvFeeName.setVisibility(View.INVISIBLE);
                    tvFee.setText("");
                }

            }
        });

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
                if (!s.toString().isEmpty()) {
                    // judgeSelect(3) needs the package, the delivery and a price. Typing a contact
                    // with an empty price gets a toast, and the text is cleared shortly after.
                    if (!judgeSelect(3)) {
                        new Handler().postDelayed(() -> etQq.setText(""), 200);
                    }
                }
                // The hint is refreshed after every edit, including the clear that a failed check
                // posts.
                getHint();
            }
        });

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
                    // judgeSelect(4) also needs a contact, so the stock count can only be typed
                    // after price and contact.
                    if (!judgeSelect(4)) {
                        new Handler().postDelayed(() -> etStockNum.setText(""), 200);
                    }
                }
                getHint();
            }
        });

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
                    // Stock entries only need the package, the delivery and a price; stock mode
                    // has no contact field.
                    if (!judgeSelect(5)) {
                        new Handler().postDelayed(() -> etCdks.setText(""), 200);
                    }
                }

                // The counter shows the EditText's laid-out line count, read right after the edit.
                if (isStock) {
                    tvCdkLine.setText("计数:" + etCdks.getLineCount());
                }
                getHint();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // judgeSelect(0) only checks the game; the other fields are enforced by the
                // confirm button, which tvHint's watcher enables only when getFilledCount is
                // complete.
                if (judgeSelect(0)) {
                    // Builds the shared fields by parsing the price text, so a price must have
                    // been entered.
                    CdkSellerCreateStock sellerCreateStock = getCdkSellerCreateStock();
                    // The same range rule as while typing: a limit of 0 or less means that side
                    // has no limit.
                    if ((packageListBean.getMin_price() > 0 && sellerCreateStock.unit_price < packageListBean.getMin_price()) ||
                            (packageListBean.getMax_price() > 0 && sellerCreateStock.unit_price > packageListBean.getMax_price())) {
                        ToastHelper.showToast(getActivity(), "请在价格区间内输入价格！");
                        return;
                    }

                    if (sellerCreateStock.unit_price <= 0.01) {
                        ToastHelper.showToast(getActivity(), "出售价格不得低于0.02元");
                        return;
                    }


                    if (isStock) {
                        sellerCreateStock.stocks = etCdks.getText().toString();

                        // split drops trailing empty strings, so "a\nb\n" gives two entries, while
                        // "a\nb\na" stops at the third line as a duplicate. Two blank lines in the
                        // middle both give "" and also count as a duplicate.
                        String[] strs = sellerCreateStock.stocks.split("\\n");
                        Set<String> sets = new HashSet<>();
                        for (int i = 0; i < strs.length; i++) {
                            if (sets.contains(strs[i])) {
                                ToastHelper.showToast(getActivity(), "存在重复库存，请检验后再提交");
                                return;
                            } else
                                sets.add(strs[i]);
                        }
                        // Duplicates have already stopped the submit, so the set size equals the
                        // number of lines, and 801 lines are refused.
                        if (sets.size() > 800) {
                            ToastHelper.showToast(getActivity(), "一次最多只允许上传800条");
                            return;
                        }

                        sellerCreateStock(sellerCreateStock);
                    } else {
                        // In seller-send mode the stocks field carries the typed stock count
                        // instead of stock lines.
                        sellerCreateStock.stocks = etStockNum.getText().toString();
                        sellerCreateStock.contact_type = contact_type;
                        sellerCreateStock.contact_info = etQq.getText().toString();
                        sellerCreateStock(sellerCreateStock);
                    }

                }
            }
        });

        // Runs every time getHint sets the text; the button's color and clickability follow the
        // filled count, not the text itself.
        tvHint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (isStock) {
                        // getFilledCount counts the filled fields directly, so commas inside them
                        // do not matter. Stock mode needs four (game, package, price, stock text);
                        // the contact mode below needs five. Empty text leaves the button as it
                        // was.
                        if (getFilledCount() == 4) {
                            btnConfirm.setBackgroundResource(R.drawable.normal_button_blue_bg);
                            btnConfirm.setClickable(true);
                        } else {
                            btnConfirm.setBackgroundResource(R.drawable.normal_button_gray_bg);
                            btnConfirm.setClickable(false);
                        }
                    } else {
                        if (getFilledCount() == 5) {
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

        // Shows the spacer view while the keyboard is open and removes it from the layout when the
        // keyboard closes.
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

        // The input filter is added after the watchers, so MoneyValueFilter shapes the text before
        // the watchers see it.
        etPrice.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
    }

    /**
     * Posts the stock on an IO thread and handles the result on the main thread. Success resets
     * the form; failure picks a dialog or a toast by the server's error_type.
     */
    private void sellerCreateStock(CdkSellerCreateStock sellerCreateStock) {
        AppObserver<BaseResult<StockAddResult>> observer = new AppObserver<BaseResult<StockAddResult>>(getActivity()) {
            @Override
            public void onResponse(BaseResult<StockAddResult> baseResult) {
                // Saved so that the doFinally action can read it after this callback returns.
                CdkAddProductFragment.this.baseResult = baseResult;
                if (baseResult.isSuccess()) {
                    // Notifies CdkUpdateSellEvent subscribers that a new listing was created.
                    EventBus.getDefault().post(new CdkUpdateSellEvent());
                    ToastHelper.showToast(getActivity(), baseResult.getMessage());
                    //重置所有数据
                    tvSelectTypeDeliver.setVisibility(View.VISIBLE);
                    tvCdkAddDesc.setVisibility(View.VISIBLE);
                    flowLayout.setVisibility(View.GONE);
                    linearQqNumber.setVisibility(View.GONE);
                    linearStockNumber.setVisibility(View.GONE);
                    btnConfirm.setVisibility(View.GONE);
                    llEdit.setVisibility(View.GONE);
                    packageListBean = null;
                    deliveryListBean = null;
                    faceValueBean = null;
                    cdkKeywordItem = null;

                    tvSelectProduct.setText("");
                    etPrice.setText("");
                    etQq.setText("");
                    etStockNum.setText("");
                    etCdks.setText("");
                    tvLimitPrice.setText("");
                    tvCdkAddDesc.setText("请先选择发货方式");
                    // Called after the selections are nulled, so tvHint holds only what is left
                    // and the confirm state is worked out again.
                    getHint();
                } else { //失败
                    // Type 1 shows the list with only a right-hand "好的" button. Type 2 offers a
                    // confirm that resubmits without the listed entries. Any other failure is a
                    // toast.
                    if (baseResult.getData().getError_type() == 1) {
                        errorDialog.show();
                        errorDialog.setContent(baseResult.getMessage());
                        errorDialog.setListData(baseResult.getData().getError_list());
                        errorDialog.hideLeftView();
                        errorDialog.setRightViewText("好的");
                    } else if (baseResult.getData().getError_type() == 2) {
                        valuesDialog.show();
                        valuesDialog.setContent(baseResult.getMessage());
                        // Kept for onClickConfirm, which removes these entries from the next
                        // submission.
                        errList = baseResult.getData().getError_list();
                        valuesDialog.setListData(baseResult.getData().getError_list());
                        valuesDialog.showLeftView();

                    } else {
                        ToastHelper.showToast(getActivity(), baseResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);

            }
        };

        // doFinally runs after either onResponse or onError, so the call below happens once for
        // every request.
        Action onFinally = new Action() {

            @Override
            public void run() throws Exception {
                // Passes the saved baseResult, which after an error is the previous response, or
                // null if there was none.
                YG.sureShelvesTrack(getActivity(), 1, false, false, baseResult);
            }
        };

        // The request runs on an IO thread, and results and the finally action come back on the
        // main thread, where the views are changed.
        cdkApi.cdkSellerCreateStock(sellerCreateStock).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(onFinally).subscribe(observer);
        // The disposable is handed to addDisposable rather than kept here.
        addDisposable(observer.getDisposable());
    }

    /**
     * Fills only the fields shared by both modes. It needs the package, the delivery and the game
     * to be set and a price that Double.parseDouble accepts; callers add stocks and contact data.
     */
    private CdkSellerCreateStock getCdkSellerCreateStock() {
        CdkSellerCreateStock sellerCreateStock = new CdkSellerCreateStock();
        sellerCreateStock.unit_price = Double.parseDouble(etPrice.getText().toString());
        sellerCreateStock.package_id = packageListBean.getId();
        sellerCreateStock.delivery_type = deliveryListBean.getId();
        sellerCreateStock.goods_id = cdkKeywordItem.id;
        // The face value is optional; without one, 0 is sent as its id.
        if (faceValueBean != null) {
            sellerCreateStock.face_value_id = faceValueBean.getId();
        } else {
            sellerCreateStock.face_value_id = 0;
        }

        return sellerCreateStock;
    }

    /**
     * 提示弹窗[确定]回调，去掉错误库存后重新提交
     */
    @Override
    public void onClickConfirm() {
        if (valuesDialog != null) {
            valuesDialog.dismiss();
        }
        // Rebuilds the request from the current form, so any edits made since the error are
        // included, and repeats the submit checks.
        CdkSellerCreateStock sellerCreateStock = getCdkSellerCreateStock();

        if ((packageListBean.getMin_price() > 0 && sellerCreateStock.unit_price < packageListBean.getMin_price()) ||
                (packageListBean.getMax_price() > 0 && sellerCreateStock.unit_price > packageListBean.getMax_price())) {
            ToastHelper.showToast(getActivity(), "请在价格区间内输入价格！");
            return;
        }
        if (sellerCreateStock.unit_price <= 0.01) {
            ToastHelper.showToast(getActivity(), "出售价格不得低于0.02元");
            return;
        }

        if (isStock) {
            sellerCreateStock.stocks = etCdks.getText().toString();

            // Duplicates are checked on the full text before the rejected entries are removed.
            String[] strs = sellerCreateStock.stocks.split("\\n");
            Set<String> sets = new HashSet<>();
            for (int i = 0; i < strs.length; i++) {
                if (sets.contains(strs[i])) {
                    ToastHelper.showToast(getActivity(), "存在重复库存，请检验后再提交");
                    return;
                } else
                    sets.add(strs[i]);
            }

            // For example, "a\nb\nc" with errList ["b"] sends a and c. The lines are joined in
            // HashSet order, which can differ from the order typed.
            if (errList != null) {
                sets.removeAll(errList);
            }
            if (sets.size() > 800) {
                ToastHelper.showToast(getActivity(), "一次最多只允许上传800条");
                return;
            }

            // If every entry was rejected, a dialog is shown and no request is sent.
            if (sets.size() == 0) {
                errorDialog.show();
                errorDialog.setContent("已进行去重处理，上传库存不能为空！");
                errorDialog.setListData(new ArrayList<>());
                errorDialog.hideLeftView();
                errorDialog.setRightViewText("好的");
            } else {
                sellerCreateStock.stocks = TextUtils.join("\n", sets);

                sellerCreateStock(sellerCreateStock);
            }
        } else {
            // Seller-send mode resubmits the same data; errList is not used on this path.
            sellerCreateStock.stocks = etStockNum.getText().toString();
            sellerCreateStock.contact_type = contact_type;
            sellerCreateStock.contact_info = etQq.getText().toString();
            sellerCreateStock(sellerCreateStock);
        }
    }

    /**
     * 提示弹窗[取消]回调
     */
    @Override
    public void onClickCancel() {
        // Only closes the dialog; errList and the form stay as they are, for a later resubmit.
        if (valuesDialog != null) {
            valuesDialog.dismiss();
        }
    }

    /**
     * 获取已填写项
     */
    public void getHint() {
        // For example, a game "G", package "P", price "10" and an empty stock box give "G,P,10,".
        // Fields that are not filled are skipped, so the text lists only what has been entered, in
        // form order.
        String cache = "";
        if (cdkKeywordItem != null) {
            cache = cdkKeywordItem.name + ",";
        }
        if (packageListBean != null) {
            cache += packageListBean.getName() + ",";
        }
        if (!TextUtils.isEmpty(etPrice.getText().toString())) {
            cache = cache + etPrice.getText().toString() + ",";
        }
        if (isStock) {
            if (!TextUtils.isEmpty(etCdks.getText().toString())) {
                // The last field gets no trailing comma. When it is empty the text ends in ",",
                // and the confirm button stays disabled.
                cache += etCdks.getText().toString();
            }
        } else {
            if (!TextUtils.isEmpty(etQq.getText().toString())) {
                cache = cache + etQq.getText().toString() + ",";
            }
            if (!TextUtils.isEmpty(etStockNum.getText().toString())) {
                cache += etStockNum.getText().toString();
            }
        }

        tvHint.setText(cache);
    }

    /**
     * Counts the same fields that getHint lists: at most 4 in stock mode and 5 in seller-send
     * mode, the exact numbers tvHint's watcher needs.
     */
    private int getFilledCount() {
        int count = 0;
        if (cdkKeywordItem != null) count++;
        if (packageListBean != null) count++;
        if (!TextUtils.isEmpty(etPrice.getText().toString())) count++;
        if (isStock) {
            if (!TextUtils.isEmpty(etCdks.getText().toString())) count++;
        } else {
            if (!TextUtils.isEmpty(etQq.getText().toString())) count++;
            if (!TextUtils.isEmpty(etStockNum.getText().toString())) count++;
        }
        return count;
    }


    /**
     * Runs on the main thread for every CdkKeywordSearchList.Rows posted on the default EventBus
     * while this fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCdkGameClick(CdkKeywordSearchList.Rows item) {
        // 如果没有权限，提示去电脑端申请权限
        if (item.permission == 0) {
            // Only a permission of 0 is accepted; any other value leaves the current game
            // unchanged.
            cdkKeywordItem = item;
            tvSelectProduct.setText(item.name);
            feeBean.setProduct_id(String.valueOf(item.id));
            // The delivery data arrives asynchronously into cdkDetailResult. The full reset below
            // clears any package, delivery and inputs chosen for the previous game.
            getSendAttr(item.id);
            resetSelectValue(1);
            getHint();
        } else {
            ToastHelper.showToast(getActivity(), "请前往pc端申请权限");
        }
    }

    /**
     * 获取手续费
     *
     * @param feeBean
     */
    private void getFeeMoney(GetFeeBean feeBean) {
        // On success the fee is shown with a "¥" prefix; on failure only a toast is shown and
        // tvFee is left as it was.
        AppObserver<BaseResult<GetFeeResultBean>> observer = new AppObserver<BaseResult<GetFeeResultBean>>(getActivity()) {
            @Override
            public void onResponse(BaseResult<GetFeeResultBean> baseResult) {
                if (baseResult.isSuccess()) {
                    tvFee.setText("¥" + MoneyFormatUtils.formatAmount(baseResult.getData().getFee_money()));

                } else {
                    ToastHelper.showToast(getActivity(), baseResult.getMessage());
                }
            }
        };

        // Each price edit that passes the checks sends its own request, and responses update tvFee
        // as they arrive.
        productApi.getFee(feeBean).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        addDisposable(observer.getDisposable());

    }

    private void getSendAttr(int goodsId) {
        AppObserver<BaseResult<CdkDetailAddResult>> observer = new AppObserver<BaseResult<CdkDetailAddResult>>(getActivity()) {
            @Override
            public void onResponse(BaseResult<CdkDetailAddResult> baseResult) {
                // The data is stored whatever the result, without checking isSuccess.
                cdkDetailResult = baseResult.getData();
            }
        };
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("goods_id", goodsId);
        cdkApi.getCdkSendAttr(jsonObject).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    @Override
    public void select(CdkDetailAddResult.PackageListBean packageListBean, CdkDetailAddResult.DeliveryListBean deliveryListBean, CdkDetailAddResult.FaceValueBean faceValueBean) {
        // The chips replace the "choose delivery" prompt from now on, until a reset brings it
        // back.
        tvSelectTypeDeliver.setVisibility(View.GONE);
        flowLayout.setVisibility(View.VISIBLE);

        this.packageListBean = packageListBean;
        this.deliveryListBean = deliveryListBean;
        this.faceValueBean = faceValueBean;

        // Clears all typed inputs but keeps the new selection, because the new delivery can switch
        // between modes.
        resetSelectValue(2);
        btnConfirm.setVisibility(View.VISIBLE);

        List<String> list = new ArrayList<>();
        String limitPrice = null;
        if (packageListBean != null) {
            list.add(packageListBean.getName());
            // With min 5 and max 50 the range text is shown; with min 5 and max 0 only the minimum
            // line; with both at 0 or less limitPrice stays null and the line is hidden.
            if (packageListBean.getMax_price() > 0 && packageListBean.getMin_price() > 0) {
                limitPrice = String.format("可设置¥%1$s ~ ¥%2$s", MoneyFormatUtils.formatAmount(packageListBean.getMin_price()), MoneyFormatUtils.formatAmount(packageListBean.getMax_price()));
            } else if (packageListBean.getMax_price() > 0) {
                limitPrice = String.format("可设置最高价格为¥%1$s", MoneyFormatUtils.formatAmount(packageListBean.getMax_price()));
            } else if (packageListBean.getMin_price() > 0) {
                limitPrice = String.format("可设置最低价格为¥%1$s", MoneyFormatUtils.formatAmount(packageListBean.getMin_price()));
            }
            if (TextUtils.isEmpty(limitPrice)) {
                tvLimitPrice.setVisibility(View.GONE);
            } else {
                tvLimitPrice.setText(limitPrice);
                tvLimitPrice.setVisibility(View.VISIBLE);
            }
        }
        if (deliveryListBean != null) {
            list.add(deliveryListBean.getName());
        }
        if (faceValueBean != null) {
            list.add(faceValueBean.getName());
        }

        // Old chips are removed first so that choosing again does not add to them.
        flowLayout.removeAllViews();
        for (String str : list) {
            Log.e("ZVEZDA", "--->" + str);
            View deliveryView = LayoutInflater.from(getContext()).inflate(R.layout.item_cdk_text, null);
            TextView tvTitle = deliveryView.findViewById(R.id.textView);
            tvTitle.setText(str);
            flowLayout.addView(tvTitle);
        }
        // The delivery name alone decides the mode, and deliveryListBean must not be null here.
        if ("卖家代发".equals(deliveryListBean.getName())) {
            isStock = false;
            // Seller-send mode starts with QQ as the contact type, whatever was picked in the
            // dropdown before.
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

            // Other stock-mode delivery names leave tvCdkAddDesc as it was.
            if ("账号信息".equals(deliveryListBean.getName())) {
                tvCdkAddDesc.setVisibility(View.VISIBLE);
                tvCdkAddDesc.setText("请在输入框内填入有效账号信息，可填入多条，通过“换行”隔开。");
            } else if ("CDK直发".equals(deliveryListBean.getName())) {
                tvCdkAddDesc.setVisibility(View.VISIBLE);
                tvCdkAddDesc.setText("1.请在输入框内填入有效CDK，可填入多条，通过“换行”隔开；\n\n2.如一条库存是两个序列码组合形式，请用斜杠符号“/”将两个序列码隔开。");

            }
        }

        // Refreshed last, so that tvHint and the confirm button match the new selection and the
        // cleared inputs.
        getHint();
    }

    public void resetSelectValue(int resetValue) {
        // 1 is a full reset of the selections and sections; any other value only clears the four
        // inputs. The clears fire their watchers with empty text, which skip judgeSelect and
        // refresh the hint.
        if (resetValue == 1) {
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

    //选中逻辑：上面的项未填写时不能输入下面的项
    public boolean judgeSelect(int select) {
        //未选择商品时不能输入其他
        if (cdkKeywordItem == null) {
            // Every check starts here, so nothing can be entered until a game is chosen.
            ToastHelper.showToast(getActivity(), "请先输入上面未添加的内容");
            return false;
        }

        //输入价格前需已选择货源和发货方式
        if (select == 2 && (packageListBean == null || deliveryListBean == null)) {
            ToastHelper.showToast(getActivity(), "请先输入上面未添加的内容");
            return false;
        }

        //输入联系方式前需已选择货源、发货方式并填写价格
        if (select == 3) {
            if (packageListBean == null || deliveryListBean == null) {
                ToastHelper.showToast(getActivity(), "请先输入上面未添加的内容");
                return false;
            } else {
                if (TextUtils.isEmpty(etPrice.getText().toString())) {
                    ToastHelper.showToast(getActivity(), "请先输入上面未添加的内容");
                    return false;
                }
            }

        }
        //输入库存数量前还需已填写联系方式
        if (select == 4) {
            if (packageListBean == null || deliveryListBean == null) {
                ToastHelper.showToast(getActivity(), "请先输入上面未添加的内容");
                return false;
            } else {
                if (TextUtils.isEmpty(etPrice.getText().toString())) {
                    ToastHelper.showToast(getActivity(), "请先输入上面未添加的内容");
                    return false;
                }
                if (TextUtils.isEmpty(etQq.getText().toString())) {
                    ToastHelper.showToast(getActivity(), "请先输入上面未添加的内容");
                    return false;
                }

            }

        }
        //输入库存内容前需已选择货源、发货方式并填写价格
        if (select == 5) {
            if (packageListBean == null || deliveryListBean == null) {
                ToastHelper.showToast(getActivity(), "请先输入上面未添加的内容");
                return false;
            } else {
                if (TextUtils.isEmpty(etPrice.getText().toString())) {
                    ToastHelper.showToast(getActivity(), "请先输入上面未添加的内容");
                    return false;
                }

            }

        }
        // Values 0 and 1, and any value not listed above, pass as soon as a game is chosen.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateScaffoldView, so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the fragment is paused.
        CommonUtil.closeSoft(getActivity());
    }


}
