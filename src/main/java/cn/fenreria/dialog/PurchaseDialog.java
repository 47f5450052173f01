/*
 * Shows a non-cancelable list of supply-to-purchase rows and lets the user hang or buy each one.
 * The caller fills the list through setListData. Tapping purchase on a row opens a confirmation,
 * then checkAmountLimit decides whether a pay password is needed. When one is needed, checkPayPwd
 * confirms that the user has a password and shows the six-digit password dialog, whose input goes
 * to purchaseProduct. purchaseProduct posts the trade, reports the result to the
 * OnPurchaseActionListener and removes the row, dismissing the dialog once no rows remain.
 * selectItem carries the chosen row from checkAmountLimit across the asynchronous password step.
 */
package cn.fenreria.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.databinding.DialogPurchaseBinding;
import cn.fenreria.entity.request.SupplyPurchaseRequest;
import cn.fenreria.entity.result.ActionMark;
import cn.fenreria.entity.result.SellToPurchaseResult;
import cn.fenreria.entity.result.SupplyPurchaseResult;
import cn.fenreria.footmark.FootmarkManger;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.DecorationPriceDialogListener;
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
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class PurchaseDialog extends AppDialog {

    /**
     * Receives hang, purchase and close events; may be null, and every call site checks it first.
     */
    private OnPurchaseActionListener decorationPriceListener;
    private DecorationPriceDialogViewHolder dialogViewHolder;
    private MultiTypeAdapter adapter;
    /**
     * Backing list handed to the adapter; it is changed in place so the adapter sees every change,
     * and it stays null until onCreate runs.
     */
    private ArrayList<SellToPurchaseResult.RowsBean> items;
    private UserApi userApi;
    private PurchaseApi purchaseApi;
    private DialogPurchaseBinding viewBinding;

    /**
     * Source of getLimitAmount for checkAmountLimit; while it is null, confirming a purchase does
     * nothing.
     */
    private SellToPurchaseResult sellToPurchaseResult;
    private Activity activity;
    /**
     * Row chosen in checkAmountLimit, read later by the password dialog's callback when the user
     * finishes typing.
     */
    private SellToPurchaseResult.RowsBean selectItem;

    private OnSubscribeListener onSubscribeListener;
    private String leftButtonText;

    private TemplateDialog6Password templateDialog6Password;

    public PurchaseDialog(Activity context, OnPurchaseActionListener decorationPriceListener, String leftButtonText) {
        super(context);
        // Back press and outside taps don't close the dialog, so closing goes through closeView,
        // which reports onClose with the remaining rows.
        setCancelable(false);
        this.activity = context;
        this.decorationPriceListener = decorationPriceListener;
        this.leftButtonText = leftButtonText;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogPurchaseBinding dialogPurchaseBinding = DialogPurchaseBinding.inflate(getLayoutInflater());
        this.viewBinding = dialogPurchaseBinding;
        setContentView(dialogPurchaseBinding.getRoot());

        this.purchaseApi = HttpUtil.getInstance().createApi(PurchaseApi.class);
        this.userApi = HttpUtil.getInstance().createApi(UserApi.class);
        // Built once per onCreate; the callback reads selectItem when the password is entered, not
        // when the dialog is built.
        templateDialog6Password = new TemplateDialog6Password(activity, new IpaymentListenter() {
            @Override
            public void inputPassword(String password) {
                // The password dialog is closed before the request starts, so it is gone by the
                // time the progress dialog appears.
                templateDialog6Password.dismiss();
                purchaseProduct(password, selectItem);
            }
        });


        viewBinding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the onClose report and the dismissal happen only while a listener is set.
                if (decorationPriceListener != null){
                    decorationPriceListener.onClose(items);
                    dismiss();
                }
                // Any Throwable from tracking is swallowed, so it can't break the click handling
                // above.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });

        // items exists only from here on; a setListData call made earlier stores the result but
        // copies no rows.
        items = new ArrayList<>();
        adapter = new MultiTypeAdapter(items);
        dialogViewHolder = new DecorationPriceDialogViewHolder(new DecorationPriceDialogListener() {
            @Override
            public void hang(int position, SellToPurchaseResult.RowsBean bean) {
                if (decorationPriceListener != null) {
                    decorationPriceListener.onHang(bean);
                }
            }

            @Override
            public void purchase(int position, SellToPurchaseResult.RowsBean bean) {
                openPurchaseDialog(bean);
            }
        }, this.leftButtonText);
        // Each RowsBean row is drawn by dialogViewHolder, which also receives leftButtonText and
        // routes its two buttons to hang and purchase.
        adapter.register(SellToPurchaseResult.RowsBean.class, dialogViewHolder);

        viewBinding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.rvList.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(activity, R.drawable.divider_line0)));
        viewBinding.rvList.setAdapter(adapter);
    }

    /**
     * Replaces the shown rows with the result's rows and refreshes the list; a null or empty row
     * list leaves the old rows showing, although the stored result, and with it the limit, is
     * still replaced.
     */
    public void setListData(SellToPurchaseResult sellToPurchaseResult){
        this.sellToPurchaseResult = sellToPurchaseResult;
        if (items != null && sellToPurchaseResult != null && CommonUtil.unEmpty(sellToPurchaseResult.getRows())){
            items.clear();
            items.addAll(sellToPurchaseResult.getRows());
            adapter.notifyDataSetChanged();

            //供应求购商品曝光埋点
            for(SellToPurchaseResult.RowsBean bean : items){
                YG.shangJiaTrack(getContext(),"popup_window",bean);
            }

        }
    }

    /**
     * A password is asked for only when the row is auto-delivery and its purchase price reaches
     * the limit. With a limit of 100, a price of 100 gives compareTo 0, which is <= 0, so
     * checkPayPwd runs; a price of 99.5 gives a positive result and the purchase goes out with an
     * empty password.
     */
    private void checkAmountLimit(SellToPurchaseResult.RowsBean item){
        selectItem = item;
        if (sellToPurchaseResult != null){
            // The purchase price is turned into text before building the BigDecimal, so the
            // comparison uses its decimal text form.
            if (item.isAutoDelivery() && sellToPurchaseResult.getLimitAmount().compareTo(new BigDecimal("" + item.getPurchase_price())) <= 0){
                checkPayPwd();
            }else {
                purchaseProduct("", item);
            }
        }
    }

    /**
     * Asks the server whether a pay password exists. On success it shows the password dialog. On a
     * failure code other than TOKEN_INVALID it offers to open PayPasswordActivity. An invalid
     * token shows nothing here, and transport errors go to HttpError.
     */
    private void checkPayPwd() {
        userApi.checkPayPassword()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if(data.isSuccess()){
                        templateDialog6Password.show();
                    }else if(data.getCode() != IgxeErrorCode.TOKEN_INVALID){
                        PaymentChooseSettingDialog chooseSettingDialog = new PaymentChooseSettingDialog(getContext());
                        chooseSettingDialog.show();
                        chooseSettingDialog.setConfirmListener(new RemindDialogListener() {
                            @Override
                            public void onClickConfirm() {
                                chooseSettingDialog.dismiss();
                                Intent intent = new Intent(getContext(), PayPasswordActivity.class);
                                getContext().startActivity(intent);
                            }

                            @Override
                            public void onClickCancel() {

                            }
                        });
                    }

                }, new HttpError());
    }

    /**
     * Returns true only when this removal leaves the list empty, and in that case it skips the
     * adapter refresh so the caller can act on the empty list. It returns false for a null item,
     * before onCreate, or while rows remain.
     */
    public boolean delItem(SellToPurchaseResult.RowsBean item){
        if (items != null && item != null){
            items.remove(item);
            if (CommonUtil.isEmpty(items)){
                return true;
            }else {
                adapter.notifyDataSetChanged();
            }
        }
        return false;
    }


    /**
     * Only the right-hand button goes on to checkAmountLimit; the cancel button just closes the
     * confirmation.
     */
    private void openPurchaseDialog(SellToPurchaseResult.RowsBean item) {
        ButtonItem buttonItem = new ButtonItem("确定") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                checkAmountLimit(item);
            }
        };
        ButtonItem cancel = new ButtonItem("取消");
        SimpleDialog.with(getContext()).setMessage(MyConstant.getPurchaseNote())
                .setLeftItem(cancel).setRightItem(buttonItem).show();


    }

    /**
     * pwd is empty when no password is needed. Any exception while recording the action mark is
     * caught and logged, so it never stops the request.
     */
    private void purchaseProduct(String pwd, SellToPurchaseResult.RowsBean item) {

        YG.shangJiaTrack(getContext(), "supply_ask_buy", item);

        try {
            if (CommonUtil.unEmpty(item.getProducts())) {
                // The stored user id is parsed as an int; a missing login or a non-numeric id
                // throws, and the catch below handles it.
                int user_id = Integer.parseInt(UserInfoManager.getInstance().getLoginResult().getUserId());
                FootmarkManger.getInstance().addActionMark(
                        ActionMark.create4(user_id,
                                item.getProducts().get(0).getProduct_id(),
                                item.getName(),
                                item.getUnit_price(),
                                item.getPurchase_price()));
            }
        } catch (Exception e) {
            Log.e("IGXE", "获取用户ID异常--->" + e.toString());
        }
        SupplyPurchaseRequest supplyPurchaseRequest = new SupplyPurchaseRequest();
        supplyPurchaseRequest.setPay_password("");
        supplyPurchaseRequest.setPur_id(item.getPur_id());
        ArrayList<Long> products = new ArrayList<>();
        // Every product's steam pid must be numeric text; a non-numeric pid throws
        // NumberFormatException out of this method before the request is sent.
        for(int i = 0; i < item.getProducts().size(); i++){
            products.add(Long.parseLong(item.getProducts().get(i).getSteam_pid()));
        }
        supplyPurchaseRequest.setTrade_ids(products);
        supplyPurchaseRequest.setSale_type(item.saleType);
        supplyPurchaseRequest.setStock_steam_uid(item.getBots_steam_uid());
        supplyPurchaseRequest.setPay_password(pwd);


        // The progress dialog is dismissed in doFinally, so it closes after both success and
        // error.
        ProgressDialogHelper.show(activity, "正在供应求购");
        purchaseApi.postPurchaseTrades(supplyPurchaseRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(data -> {

                    // The server message is shown whether the trade succeeded or not; only success
                    // changes the list.
                    ToastHelper.showToast(activity, data.getMessage());
                    if (data.isSuccess()) {

                        if (decorationPriceListener != null){
                            decorationPriceListener.onPurchase(item, data.getData());
                        }
                        // Removal relies on RowsBean equality; when the list becomes empty the
                        // dialog dismisses itself instead of refreshing.
                        items.remove(item);
                        if (CommonUtil.unEmpty(items)){
                            adapter.notifyDataSetChanged();
                        }else {
                            dismiss();
                        }

                    }
                }, new HttpError());
    }

    /**
     * onClose receives the live items list itself, not a copy.
     */
    public interface OnPurchaseActionListener{
        void onHang(SellToPurchaseResult.RowsBean rowsBean);
        void onPurchase(SellToPurchaseResult.RowsBean rowsBean, SupplyPurchaseResult result);
        void onClose(List<SellToPurchaseResult.RowsBean> rowsBeans);
    }
}
