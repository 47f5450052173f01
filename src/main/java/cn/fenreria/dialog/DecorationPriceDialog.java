/*
 * Shows a non-cancelable dialog that lists sell-to-purchase rows and lets the user either list a
 * row's items for sale or supply them to the matching purchase request. setListData fills the
 * shared items list that the adapter renders, and each row callback records selectPosition before
 * hangProduct or the purchase path reads it. Purchasing goes confirm dialog, checkAmountLimit,
 * then either checkPayPwd, the password dialog and inputPassword, or straight to purchaseProduct
 * with an empty password. After a successful request the row is removed and the
 * DecorationPriceListener is told; removing the last row closes the dialog. items is created in
 * onCreate, so rows passed to setListData before the dialog is first shown are not added to the
 * list.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.entity.ProductFrozenState;
import cn.fenreria.entity.request.SteamGoodsHangRequestBean;
import cn.fenreria.entity.request.SupplyPurchaseRequest;
import cn.fenreria.entity.result.ActionMark;
import cn.fenreria.entity.result.SellToPurchaseResult;
import cn.fenreria.footmark.FootmarkManger;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.DecorationPriceDialogListener;
import cn.fenreria.interfaze.DecorationPriceListener;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.provider.DecorationPriceDialogViewHolder;
import cn.fenreria.ui.dialog.AppDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.personal.info.password.PayPasswordActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements IpaymentListenter so the six-digit password dialog can hand the entered password back
 * through inputPassword.
 */
public class DecorationPriceDialog extends AppDialog implements IpaymentListenter {

    private ImageView closeView;
    private RecyclerView rvList;
    /**
     * Backing list handed to the adapter in onCreate and changed in place (clear, addAll, remove),
     * so every change must be followed by notifyDataSetChanged.
     */
    private ArrayList<SellToPurchaseResult.RowsBean> items;
    private TemplateDialog6Password templateDialog6Password;
    private PurchaseApi purchaseApi;
    private UserApi userApi;
    private ProductApi productApi;

    /**
     * Last result given to setListData; checkAmountLimit reads its limit amount from here and does
     * nothing while it is null.
     */
    private SellToPurchaseResult sellToPurchaseResult;
    protected ProgressDialog progressDialog;
    private final AppCompatActivity mContext;
    private final DecorationPriceListener decorationPriceListener;
    private MultiTypeAdapter adapter;
    private DecorationPriceDialogViewHolder dialogViewHolder;
    /**
     * Index of the row last acted on, set by the row callbacks and read again only after the
     * network reply arrives, so it must still point at the same row when the request finishes.
     */
    private int selectPosition;
    /**
     * Sent as app_id in every hang request.
     */
    private final int appId;
    /**
     * Receives the two row actions from the view holder and turns them into a hang request or a
     * confirmed purchase.
     */
    private final DecorationPriceDialogListener decorationPriceDialogListener = new DecorationPriceDialogListener() {
        @Override
        public void hang(int position, SellToPurchaseResult.RowsBean item) {
            // Must be stored before hangProduct, which picks its row by this index.
            selectPosition = position;
            hangProduct();
        }

        @Override
        public void purchase(int position, SellToPurchaseResult.RowsBean item) {
            selectPosition = position;
            String str = MyConstant.getPurchaseNote();
            ButtonItem confirmItem = new ButtonItem("确定") {
                @Override
                public void onClick(Dialog dialog, View v) {
                    super.onClick(dialog, v);
                    // Only the confirm button leads to the limit check; the cancel item just
                    // closes the note dialog.
                    checkAmountLimit(item);
                }
            };
            ButtonItem cancelItem = new ButtonItem("取消");
            SimpleDialog.with(getContext())
                    .setMessage(str)
                    .setLeftItem(cancelItem)
                    .setRightItem(confirmItem)
                    .show();
        }
    };

    /**
     * setCancelable(false) keeps back presses and outside taps from closing the dialog, so it
     * closes through the close button or after the last row is handled.
     */
    public DecorationPriceDialog(AppCompatActivity context, DecorationPriceListener decorationPriceListener, int appId) {
        super(context);
        setCancelable(false);
        this.mContext = context;
        this.appId = appId;
        this.decorationPriceListener = decorationPriceListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_decoration_price);
        // Progress dialog shared by the hang and purchase requests; showProgressBar and
        // dismissProgress do nothing until this is created.
        progressDialog = new ProgressDialog(getContext(), R.style.ProgressDialogTheme);
        purchaseApi = HttpUtil.getInstance().createApi(PurchaseApi.class);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        // The password dialog gets this instance as its callback, which leads to inputPassword.
        templateDialog6Password = new TemplateDialog6Password(mContext, this);
        rvList = findViewById(R.id.rvList);
        closeView = findViewById(R.id.closeView);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (decorationPriceListener != null) {
                    // Builds a new list holding the current rows, so later removals from items do
                    // not change what the listener received.
                    List<SellToPurchaseResult.RowsBean> items = new ArrayList<>();
                    for (int i = 0; i < DecorationPriceDialog.this.items.size(); i++) {
                        items.add(DecorationPriceDialog.this.items.get(i));
                    }
                    decorationPriceListener.closeClick(items);
                    dismiss();

                }
                try {
                    // Reports the click to a tracking helper; any Throwable is swallowed so
                    // tracking cannot stop the close handling.
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
        items = new ArrayList<>();
        adapter = new MultiTypeAdapter(items);
        // The view holder gets the row callbacks and the label for its list-again button.
        dialogViewHolder = new DecorationPriceDialogViewHolder(decorationPriceDialogListener, "继续上架");
        adapter.register(SellToPurchaseResult.RowsBean.class, dialogViewHolder);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(mContext, R.drawable.divider_line0)));
        rvList.setAdapter(adapter);
    }

    /**
     * Always stores the result, but replaces the shown rows only when the result has a non-empty
     * row list; null or empty rows leave the previous list on screen. Each shown row is tracked
     * with the "popup_window" event.
     */
    public void setListData(SellToPurchaseResult sellToPurchaseResult) {
        this.sellToPurchaseResult = sellToPurchaseResult;
        if (items != null && sellToPurchaseResult != null) {
            if (CommonUtil.unEmpty(sellToPurchaseResult.getRows())) {
                items.clear();
                items.addAll(sellToPurchaseResult.getRows());
                adapter.notifyDataSetChanged();
                for (SellToPurchaseResult.RowsBean rowsBean : items) {
                    YG.shangJiaTrack(getContext(), "popup_window", rowsBean);
                }
            }

        }
    }


    /**
     * Sends a single-item hang request for the row at selectPosition. Each product in the row
     * becomes one request entry with quantity 1; for example, a row with three products sends
     * three entries, each carrying its own unit price, steam pid, fee and description.
     */
    private void hangProduct() {
        SteamGoodsHangRequestBean steamGoodsHangRequestBean = new SteamGoodsHangRequestBean();
        steamGoodsHangRequestBean.setApp_id(appId);
        steamGoodsHangRequestBean.setIs_single(1);
        // With no rows nothing is sent and no progress is shown.
        if (CommonUtil.unEmpty(items)) {
            showProgressBar("正在上架");

            List<SteamGoodsHangRequestBean.ProductsBean> list = new ArrayList<>();
            SellToPurchaseResult.RowsBean rowsBean = items.get(selectPosition);

            steamGoodsHangRequestBean.setStock_steam_uid(rowsBean.getBots_steam_uid());

            for (int j = 0; j < rowsBean.getProducts().size(); j++) {
                SellToPurchaseResult.RowsBean.ProductsBean productsBean = rowsBean.getProducts().get(j);
                SteamGoodsHangRequestBean.ProductsBean beanPair = new SteamGoodsHangRequestBean.ProductsBean();
                // The unit price is sent in its string form.
                beanPair.setUnit_price(productsBean.getUnit_price() + "");
                beanPair.setSteam_pid(productsBean.getSteam_pid());
                beanPair.setFee_price(productsBean.getFee_price());
                beanPair.setQty(1);
                beanPair.setDesc(productsBean.desc);
                list.add(beanPair);
            }

            steamGoodsHangRequestBean.setProducts(list);
            productApi.steamGoodsHang(steamGoodsHangRequestBean)
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::dismissProgress)
                    .subscribe(result -> {
                        if (result.isSuccess()) {
                            // Broadcasts the steam pids returned by the server in a
                            // ProductFrozenState with value 0 so EventBus subscribers elsewhere
                            // can update those items.
                            ProductFrozenState productFrozenState = new ProductFrozenState(0);
                            productFrozenState.steamPidList = result.getData();
                            EventBus.getDefault().post(productFrozenState);
                            ToastHelper.showToast(mContext, result.getMessage());
                            // With one row left the dialog closes first. That row is then removed,
                            // leaving the list empty, so continueHang is called with null.
                            if (items.size() == 1) {
                                dismiss();
                                if (decorationPriceListener != null) {
                                    decorationPriceListener.deleteAtPosition(selectPosition, items.get(selectPosition));
                                    items.remove(selectPosition);
                                    if (items.size() > 0) {
                                        decorationPriceListener.continueHang(selectPosition, items.get(selectPosition));
                                    } else {
                                        decorationPriceListener.continueHang(selectPosition, null);
                                    }
                                    adapter.notifyDataSetChanged();

                                }
                            } else {
                                // With more rows left, only the handled row is removed and the
                                // dialog stays open for the rest.
                                if (decorationPriceListener != null) {
                                    decorationPriceListener.deleteAtPosition(selectPosition, items.get(selectPosition));
                                }
                                items.remove(selectPosition);
                                adapter.notifyDataSetChanged();
                            }

                        } else {
                            // Results flagged isFilter show no toast here.
                            if (!result.isFilter) {
                                ToastHelper.showToast(mContext, result.getMessage());
                            }
                        }
                    }, new HttpError());
        }
    }

    /**
     * Decides whether the purchase needs the pay password. Example: auto-delivery with limit 100
     * and purchase price 150 gives compareTo -1, so the password is checked; with limit 200 the
     * result is 1 and the purchase goes out with an empty password, as it also does for any row
     * without auto-delivery.
     */
    private void checkAmountLimit(SellToPurchaseResult.RowsBean model) {
        if (sellToPurchaseResult == null) {
            return;
        }
        //自动发货且限额不高于求购价时需验证支付密码，否则直接购买
        boolean isAmountLimit = model.isAutoDelivery() && (sellToPurchaseResult.getLimitAmount().compareTo(new BigDecimal(model.getPurchase_price() + ""))) <= 0;
        if (isAmountLimit) {
            checkPayPwd();
        } else {
            purchaseProduct("");
        }
    }

    /**
     * Asks the server whether a pay password is available; on success the password dialog opens
     * and purchasing continues in inputPassword. No progress is shown during this call.
     */
    private void checkPayPwd() {
        userApi.checkPayPassword()
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        templateDialog6Password.show();
                    } else {
                        // For any failure code except an invalid token, offers a dialog whose
                        // confirm opens PayPasswordActivity to set a password; the purchase is not
                        // resumed afterwards.
                        if (result.getCode() != IgxeErrorCode.TOKEN_INVALID) {
                            PaymentChooseSettingDialog paymentChooseSettingDialog = new PaymentChooseSettingDialog(getContext());
                            paymentChooseSettingDialog.show();
                            paymentChooseSettingDialog.setConfirmListener(new RemindDialogListener() {
                                @Override
                                public void onClickConfirm() {
                                    paymentChooseSettingDialog.dismiss();
                                    Intent intent = new Intent(getContext(), PayPasswordActivity.class);
                                    getContext().startActivity(intent);
                                }

                                @Override
                                public void onClickCancel() {

                                }
                            });
                        }
                    }
                }, new HttpError());
    }

    @Override
    public void inputPassword(String payPassword) {
        templateDialog6Password.dismiss();
        purchaseProduct(payPassword);
    }

    private void purchaseProduct(String password) {
        // An index past the end, for example after rows were removed, stops here without showing
        // progress.
        if (selectPosition >= items.size()) {
            return;
        }

        showProgressBar("正在供应求购");


        SellToPurchaseResult.RowsBean rowsBean = items.get(selectPosition);
        YG.shangJiaTrack(getContext(), "supply_ask_buy", rowsBean);

        // Records a purchase footmark from the row's first product; a failure such as a
        // non-numeric user id is only logged, so the purchase request is still sent.
        try {
            //购买足迹
            if (CommonUtil.unEmpty(rowsBean.getProducts())) {
                String userId = UserInfoManager.getInstance().getLoginResult().getUserId();
                FootmarkManger.getInstance().addActionMark(ActionMark.create4(//
                        Integer.parseInt(userId), rowsBean.getProducts().get(0).getProduct_id(), rowsBean.getName(), rowsBean.getUnit_price(), rowsBean.getPurchase_price()//
                ));
            }
        } catch (Exception e) {
            Log.e("IGXE", "获取用户ID异常--->" + e);
        }

        SupplyPurchaseRequest request = new SupplyPurchaseRequest();
        request.setPay_password("");
        request.setPur_id(rowsBean.getPur_id());
        request.setPay_password(password);
        ArrayList<Long> list = new ArrayList<>();
        // Each product's steam pid is parsed as a long to build the trade id list, one id per
        // product in the row.
        for (int i = 0; i < rowsBean.getProducts().size(); i++) {
            long id = Long.parseLong(rowsBean.getProducts().get(i).getSteam_pid());
            list.add(id);
        }
        request.setTrade_ids(list);

        request.setSale_type(rowsBean.saleType);
        request.setStock_steam_uid(rowsBean.getBots_steam_uid());
        // The request carries the purchase id, password, trade ids, sale type and stock steam uid
        // of the selected row.
        purchaseApi.postPurchaseTrades(request)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissProgress();
                })
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        ToastHelper.showToast(mContext, result.getMessage());
                        // With one row left the dialog closes. Only when the reply has data is the
                        // row removed and continuePurchase given the new order id; the adapter is
                        // not refreshed because the dialog is already gone.
                        if (items.size() == 1) {
                            dismiss();
                            if (result.getData() != null) {
                                if (decorationPriceListener != null) {
                                    decorationPriceListener.deleteAtPosition(selectPosition, items.get(selectPosition));
                                }
                                items.remove(selectPosition);
                                if (decorationPriceListener != null) {
                                    decorationPriceListener.continuePurchase(result.getData().getOrder_id());
                                }
                            }
                        } else {
                            // With more rows left, the handled row is removed and the list
                            // refreshed while the dialog stays open.
                            if (decorationPriceListener != null) {
                                decorationPriceListener.deleteAtPosition(selectPosition, items.get(selectPosition));
                            }
                            items.remove(selectPosition);
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        if (!result.isFilter) {
                            ToastHelper.showToast(mContext, result.getMessage());
                        }
                    }
                }, new HttpError());
    }

    /**
     * Does nothing when the progress dialog is already showing, so a bar that is already visible
     * keeps its earlier message; outside touches cannot cancel it.
     */
    public void showProgressBar(String message) {
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.setMessage(message);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }
    }

    /**
     * Safe to call when nothing is showing, which lets both doFinally blocks call it on every
     * outcome.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
