/*
 * Shows one trade's received counter-offers as a header item followed by a list of offer rows,
 * which the user can select all of, refuse with a reason, or accept one of. The trade id and
 * status from the launching intent go into haggleInfo, which is both the request body for loading
 * the list and the status handed to the row binder. dataList is the one list behind the adapter,
 * and the selection counter, the one-second countdown and the accept and refuse paths all walk it
 * and act only on HagglePersonInfo entries. Each dialog sets actionResult before its request
 * starts, and addTrack later reports every selected row with that value through
 * responseBargainTrack.
 */
package cn.fenreria.ui.personal.deal;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.HaggleInfo;
import cn.fenreria.entity.request.HaggleOrderInfo;
import cn.fenreria.entity.request.HaggleRefuseOrderInfo;
import cn.fenreria.entity.request.RejectTargetParam;
import cn.fenreria.entity.result.AcceptHaggleInfo;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.HagglePersonInfo;
import cn.fenreria.entity.result.ReceiveHaggleItem;
import cn.fenreria.entity.result.ReceiveHaggleList;
import cn.fenreria.entity.result.RefuseHaggleReasonItem;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HaggleApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.MyHaggleDetailInfoViewBinder;
import cn.fenreria.provider.MyHaggleDetailPeopleViewBinder;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.RefuseHaggleReasonDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.setting.AccountSecurityActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.google.gson.JsonObject;
import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

/*还价详情列表页*/
public class HaggleDetailActivity extends SmartActivity {

    private Toolbar toolbar;
    private TextView titleView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private MultiTypeAdapter haggleInfoAdapter;
    /**
     * Backing list shared with the adapter: once loaded, it holds the ReceiveHaggleItem header
     * first and then the HagglePersonInfo rows, so every counting loop filters by type.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    /**
     * Reasons copied from the last load whose reasonList was non-empty; an empty or null list in a
     * later response leaves the old reasons in place.
     */
    private ArrayList<RefuseHaggleReasonItem> refuseReasonList = new ArrayList<>();
    private TextView allSelectView;
    private TextView numView;
    private TextView refuseView;
    private TextView acceptView;
    private RelativeLayout bottomLayout;
    /**
     * Mirrors allSelectView's selected state; updateNumView recomputes it from the rows whenever a
     * single row is toggled.
     */
    private boolean isAllSelected = false;
    private HaggleApi haggleApi;
    /**
     * Request body for the list call; trade_id and status come from the "ID" and "STATUS" extras
     * and are 0 when those extras are missing.
     */
    private HaggleInfo haggleInfo = new HaggleInfo();
    /**
     * Header from the latest successful load that carried data; it is also passed to the refuse
     * dialog and stays null until such a load.
     */
    private ReceiveHaggleItem receiveHaggleItem;
    /**
     * Holds the last accept or refuse response, so the refuse path's finally action can hand it to
     * addTrack after onResponse has run.
     */
    private BaseResult baseResult;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.allSelectView) {
                // Flips the flag, then applies it to the view and to every row; setAdapterSelect
                // also rewrites the counter text.
                isAllSelected = !isAllSelected;
                allSelectView.setSelected(isAllSelected);
                setAdapterSelect(isAllSelected);
            } else if(id == R.id.acceptView){
                showAcceptHaggleDialog();
            } else if (id == R.id.refuseView) {
                showRefuseHaggleDialog();
            }
            // Click tracking is wrapped in a catch-all, so any error it throws cannot interrupt
            // the click handling above.
            try{ ASMProbeHelp.getInstance().trackViewOnClick(v, false); }catch (Throwable t){}
        }
    };

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        haggleInfo.trade_id = getIntent().getLongExtra("ID", 0);
        haggleInfo.status = getIntent().getIntExtra("STATUS",0);
        setTitleBar(R.layout.common_title_layout);
        setContentLayout(R.layout.receive_haggle_detail_layout);

        toolbar = findViewById(R.id.toolbar);
        setSupportToolBar(toolbar);
        titleView = findViewById(R.id.toolbar_title);
        String title = getIntent().getStringExtra("TITLE");
        title = TextUtils.isEmpty(title) ? "还价详情" : title;
        titleView.setText(title);

        // When true, bottomLayout is set to GONE further down; the default of false keeps it
        // visible.
        boolean hideHaggle = getIntent().getBooleanExtra("HIDE_HAGGLE", false);

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads without the full loading layout; the spinner is stopped
                // in the request's doFinally.
                getHaggleDetailList();
            }
        });
        haggleInfoAdapter = new MultiTypeAdapter(dataList);
        haggleInfoAdapter.register(ReceiveHaggleItem.class, new MyHaggleDetailInfoViewBinder());
        // The binder gets the status as it was at creation; overriding onItemClick refreshes the
        // counter and the select-all state after the binder has handled the tap.
        haggleInfoAdapter.register(HagglePersonInfo.class, new MyHaggleDetailPeopleViewBinder(haggleInfo.status) {
            @Override
            public void onItemClick(HagglePersonInfo item) {
                super.onItemClick(item);
                updateNumView();
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(haggleInfoAdapter);

        allSelectView = findViewById(R.id.allSelectView);
        allSelectView.setOnClickListener(onClickListener);
        numView = findViewById(R.id.numView);
        refuseView = findViewById(R.id.refuseView);
        refuseView.setOnClickListener(onClickListener);
        acceptView = findViewById(R.id.acceptView);
        acceptView.setOnClickListener(onClickListener);
        bottomLayout = findViewById(R.id.bottomLayout);
        bottomLayout.setVisibility(hideHaggle ? View.GONE : View.VISIBLE);
        // Runs before any data exists, so the counter reads (0/0) and select-all ends up cleared.
        updateNumView();

        haggleApi = HttpUtil.getInstance().createApi(HaggleApi.class);
        // requestData shows the loading layout and fetches the list, and the countdown started
        // next does nothing until dataList has items.
        requestData();
        startCountDown();
    }

    /*每秒递减未处理还价的剩余时间*/
    private void startCountDown(){
        // Ticks once a second and delivers each tick on the main thread, so the rows are changed
        // and the adapter is notified there, with no race against list reloads.
        Disposable disposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (dataList.size() > 0){
                            for (Object o : dataList) {
                                if (o instanceof HagglePersonInfo){
                                    HagglePersonInfo item = (HagglePersonInfo) o;
                                    // Only rows whose result is 0 count down. For example, surplus
                                    // 1 becomes 0, and a row already at 0 drops to -1 and is
                                    // clamped back to 0, so it stays at 0.
                                    if (item.result == 0){
                                        item.surplus--;
                                        if (item.surplus <= 0){
                                            item.surplus = 0;
                                        }
                                    }
                                }
                            }
                            // Redraws the whole list on every tick while dataList has any item,
                            // including when only the header is present.
                            haggleInfoAdapter.notifyDataSetChanged();
                        }
                    }
                });
        // The interval never completes by itself, so it is registered with addDisposable like the
        // request subscriptions.
        addDisposable(disposable);
    }

    /*还价事件追踪*/
    private void responseBargainTrack(long tradeId, String orderId, String type, double totalAmt, String result, BaseResult baseResult){
        // Looks up trade info for this single trade id through YG.getTradList, then forwards it
        // together with the order id, type, amount, result and response to
        // YG.responseBargainTrack.
        List<Long> idList = new ArrayList<>();
        idList.add(tradeId);
        AppObserver<BaseResult<ObtarenTradeInfo>> observer = new AppObserver<BaseResult<ObtarenTradeInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ObtarenTradeInfo> data) {
                YG.responseBargainTrack(HaggleDetailActivity.this , data, orderId , type , totalAmt, result, baseResult);
            }
        };
        addDisposable(observer.getDisposable());
        YG.getTradList(observer , idList);
    }


    private void addTrack(BaseResult baseResult){
        for (Object item : dataList) {
            if (item instanceof HagglePersonInfo){
                HagglePersonInfo data = (HagglePersonInfo) item;
                if (data.isSelected){
                    // Makes one tracking request per selected row, all with the same trade_id;
                    // actionResult is whatever value the most recent dialog set.
                    responseBargainTrack(haggleInfo.trade_id , data.orderId + "" , "还价预购" , data.price , actionResult , baseResult);
                }
            }
        }
    }

    /**
     * Builds "(selected/all)"; for example, 2 and 5 give "(2/5)".
     */
    private SpannableString getSpannableString(int selectedNum, int allNum) {

        String leftStr = "(";
        String centerStr = selectedNum + "";
        String rightStr = "/" + allNum + ")";

        SpannableString spannableString;
        StringBuffer buffer = new StringBuffer();
        for (String s : new String[]{leftStr, centerStr, rightStr}) {
            buffer.append(s);
        }
        spannableString = new SpannableString(buffer.toString());
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.c10A1FF));
        // Only the selected count is coloured: in "(2/5)" the span runs from index 1 to 2, which
        // covers just the "2".
        spannableString.setSpan(span, leftStr.length(), leftStr.length() + centerStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void updateNumView() {
        int selectedNum = 0;
        int allNum = 0;
        for (Object item : dataList) {
            if (item instanceof HagglePersonInfo) {
                HagglePersonInfo data = (HagglePersonInfo) item;
                if (data.isSelected) {
                    selectedNum++;
                }
                allNum++;
            }
        }
        // With no rows at all, 0 == 0 sets the flag here and the next check clears it again, so an
        // empty list never shows select-all; with 3 of 3 selected, only this branch applies.
        if (selectedNum == allNum) {
            isAllSelected = true;
            allSelectView.setSelected(true);
        }

        if (selectedNum == 0 || selectedNum < allNum) {
            isAllSelected = false;
            allSelectView.setSelected(false);
        }

        numView.setText(getSpannableString(selectedNum, allNum));
    }


    private void setAdapterSelect(Boolean select) {
        int selectedNum = 0;
        int allNum = 0;
        for (Object item : dataList) {
            if (item instanceof HagglePersonInfo) {
                HagglePersonInfo data = (HagglePersonInfo) item;
                // Forces every row to the given value, so the text becomes (n/n) when selecting
                // and (0/n) when clearing.
                data.isSelected = select;
                if (data.isSelected) {
                    selectedNum++;
                }
                allNum++;
            }
        }
        // Rows redraw their selection marks from the changed isSelected fields.
        haggleInfoAdapter.notifyDataSetChanged();

        numView.setText(getSpannableString(selectedNum, allNum));
    }

    @Override
    public void requestData() {
        super.requestData();
        // Shows the full-screen loading layout first; getHaggleDetailList later swaps it for the
        // content, blank or error layout.
        showLoadingLayout();
        getHaggleDetailList();
    }

    private void getHaggleDetailList(){
        AppObserver2<BaseResult<ReceiveHaggleItem>> observer = new AppObserver2<BaseResult<ReceiveHaggleItem>>(this){
            @Override
            public void onResponse(BaseResult<ReceiveHaggleItem> data) {
                if (data.isSuccess()){
                    if (data.getData() != null){
                        receiveHaggleItem = data.getData();
                        // The list is replaced only when data is non-null, with the header first
                        // and then the person rows.
                        dataList.clear();
                        dataList.add(receiveHaggleItem);
                        if (CommonUtil.unEmpty(receiveHaggleItem.personInfoList)) {
                            // Only the final person row has isLast set to true, and this happens
                            // before the rows are added to dataList.
                            receiveHaggleItem.personInfoList.get(receiveHaggleItem.personInfoList.size() - 1).isLast = true;
                            dataList.addAll(receiveHaggleItem.personInfoList);
                        }
                        haggleInfoAdapter.notifyDataSetChanged();
                        // Reasons are replaced only when the response has some.
                        if (CommonUtil.unEmpty(receiveHaggleItem.reasonList)){
                            refuseReasonList.clear();
                            refuseReasonList.addAll(receiveHaggleItem.reasonList);
                        }
                    }
                    // Runs on every successful response, even one with null data; in that case the
                    // previous list remains, and the content layout shows if that list has items.
                    updateNumView();
                    if (dataList.size() > 0){
                        showContentLayout();
                    }else {
                        // Reached only when the list is still empty, for example when the first
                        // load returns success with null data.
                        showBlankLayout();
                    }
                } else {
                    // A failure flag from the server shows its message and the server-exception
                    // layout; transport errors go to onError and show the network layout instead.
                    ToastHelper.showToast(HaggleDetailActivity.this, data.getMessage());
                    showServerExceptionLayout();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };

        haggleApi.getReceiveHaggleDetailList(haggleInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> swipeRefreshLayout.setRefreshing(false))
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * 获取选中的还价
     */
    private List<Integer> checkRefuseHaggle() {
        // Collects the order ids of the selected rows; when none are selected it shows a toast but
        // still returns the empty list, so callers must check its size.
        List<Integer> selectedList = new ArrayList<>();
        for (Object item : dataList) {
            if (item instanceof HagglePersonInfo) {
                HagglePersonInfo data = (HagglePersonInfo) item;
                if (data.isSelected) {
                    selectedList.add(data.orderId);
                }
            }
        }
        if (selectedList.size() <= 0) {
            ToastHelper.showToast(this, "请选择一个还价");
        }
        return selectedList;
    }

    /**
     * Action label for tracking, set by the refuse or accept dialog just before its request; empty
     * until one of them runs.
     */
    private String actionResult = "";

    /*选择拒绝原因后拒绝选中的还价*/
    private void showRefuseHaggleDialog() {
        List<Integer> selectedList = checkRefuseHaggle();
        // Stops here with no dialog when nothing is selected; checkRefuseHaggle has already shown
        // the toast.
        if (selectedList.size() <= 0) {
            return;
        }
        ReceiveHaggleList reasons = new ReceiveHaggleList();
        // The dialog receives the cached reason list by reference inside a ReceiveHaggleList
        // wrapper.
        reasons.reasonList = refuseReasonList;
        new RefuseHaggleReasonDialog(this, reasons, receiveHaggleItem, new RefuseHaggleReasonDialog.OnReasonSelect() {
            @Override
            public void onReason(int reason, String remark, int findSeller) {
                // Only picking a reason sends a request; the other dialog callbacks do nothing on
                // this screen.
                actionResult = "拒绝";
                refuseHaggle(selectedList, reason, remark, findSeller);
            }

            @Override
            public void onSetHaggleBottomPrice(boolean isOpen, JsonObject jsonObject, RefuseHaggleReasonItem item) {
            }

            @Override
            public void onOpenHaggle(RejectTargetParam param) {
            }

            @Override
            public void onCloseHaggle(RejectTargetParam param) {
            }
        }).show();
    }
    /**
     * 拒绝还价
     */
    private void refuseHaggle(List<Integer> sellOrderId, int reasonId, String reasonMsg, int reject_user) {

        AppObserver<BaseResult> observer = new AppObserver<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult data) {
                // Stored before branching, so the finally action can track this response whether
                // it succeeded or failed.
                baseResult = data;

                if (data.isSuccess()) {
                    ToastHelper.showToast(HaggleDetailActivity.this, "拒绝成功，如不想被打扰可前往偏好设置关闭还价");
                    // On success every selection is cleared, which sets the counter to (0/n), and
                    // the list is then reloaded from the server.
                    isAllSelected = false;
                    allSelectView.setSelected(isAllSelected);
                    setAdapterSelect(isAllSelected);
                    getHaggleDetailList();
                } else {
                    ToastHelper.showToast(HaggleDetailActivity.this, data.getMessage());
                }
            }
        };
        // doFinally runs once the stream ends, after onResponse or onError, so the progress dialog
        // always closes and addTrack sees the baseResult set above.
        Action action = new Action() {
            @Override
            public void run() throws Exception {
                ProgressDialogHelper.dismiss();
                addTrack(baseResult);
            }
        };
        ProgressDialogHelper.show(this, "请求中");
        HaggleRefuseOrderInfo refuseOrderInfo = new HaggleRefuseOrderInfo();
        // The selected order ids are added to the request object itself; the reason id, the remark
        // text in the amount field, and the reject_user value taken from findSeller follow.
        refuseOrderInfo.addAll(sellOrderId);
        refuseOrderInfo.reason = reasonId;
        refuseOrderInfo.amount = reasonMsg;
        refuseOrderInfo.reject_user = reject_user;
        haggleApi.refuseHaggle(refuseOrderInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(action)
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Two-button dialog: the left button only closes it, while the right one opens
     * AccountSecurityActivity and finishes this screen.
     */
    private void showRefuseSuccessDialog(String message){
        View.OnClickListener leftListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HaggleDetailActivity.this, AccountSecurityActivity.class);
                startActivity(intent);
                finish();
                try{ ASMProbeHelp.getInstance().trackViewOnClick(v, false); }catch (Throwable t){}
            }
        };
        ButtonItem leftButton = new ButtonItem("取消");
        ButtonItem rightButton = new ButtonItem("前往设置", leftListener);
        SimpleDialog.with(this).setMessage(message).setLeftItem(leftButton).setRightItem(rightButton).show();
    }

    /**
     * Order id of the last selected row found by the most recent accept check; the confirm button
     * reads it when tapped.
     */
    private int tempOrderId = 0 ;
    private void showAcceptHaggleDialog(){
        int selectedNum = 0;
        for (Object item : dataList) {
            if (item instanceof HagglePersonInfo) {
                HagglePersonInfo data = (HagglePersonInfo) item;
                if (data.isSelected) {
                    tempOrderId = data.orderId;
                    selectedNum++;
                }
            }
        }
        // Exactly one selected row is required: 0 selected shows "select one" and 2 or more show
        // "only one can be accepted", and both return without a dialog.
        if (selectedNum == 0){
            ToastHelper.showToast(this, "请选择一个还价");
            return;
        }

        if (selectedNum > 1){
            ToastHelper.showToast(this, "只能接受一个还价");
            return;
        }

        ButtonItem cancelBntItem = new ButtonItem("取消");
        View.OnClickListener rightListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionResult = "接受";//接受动作结果，给到事件追踪用
                doAcceptHaggle(tempOrderId);
                try{ ASMProbeHelp.getInstance().trackViewOnClick(v, false); }catch (Throwable t){}
            }
        };
        ButtonItem rightBtnItem = new ButtonItem("接受还价", rightListener);
        // Not cancelable, so the user has to tap one of the two buttons.
        SimpleDialog.with(this).setCancelable(false).setMessage("是否接受该还价？")
                .setLeftItem(cancelBntItem).setRightItem(rightBtnItem).show();
    }

    private void doAcceptHaggle(int orderId){
        AppObserver<BaseResult<AcceptHaggleInfo>> observer = new AppObserver<BaseResult<AcceptHaggleInfo>>(this){
            @Override
            public void onResponse(BaseResult<AcceptHaggleInfo> data) {
                baseResult = data;
                // Tracking runs before the branch, so both successful and failed accepts are
                // reported for the rows still selected.
                addTrack(data);
                if (data.isSuccess()){
                    View.OnClickListener leftListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On success this opens the order detail for the new order id returned
                            // by the server, passing 2 as shown, then closes this screen.
                            CommonUtil.goBuyerOrSellerOrderDetail(HaggleDetailActivity.this, 2, data.getData().orderId);
                            finish();
                            try{ ASMProbeHelp.getInstance().trackViewOnClick(v, false); }catch (Throwable t){}
                        }
                    };
                    ButtonItem rightButton = new ButtonItem("立即前往", leftListener);

                    SimpleDialog.with(HaggleDetailActivity.this)
                            .setCancelable(false)
                            .setMessage(data.getMessage())
                            .setRightItem(rightButton)
                            .show();
                } else{
                    // On failure the server message is shown, and confirming it closes this screen
                    // rather than reloading the list.
                    View.OnClickListener leftListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                            try{ ASMProbeHelp.getInstance().trackViewOnClick(v, false); }catch (Throwable t){}
                        }
                    };
                    ButtonItem rightButton = new ButtonItem("好的", leftListener);
                    SimpleDialog.with(HaggleDetailActivity.this)
                            .setMessage(data.getMessage())
                            .setRightItem(rightButton)
                            .show();
                }
            }
        };
        Action action = new Action() {
            @Override
            public void run() throws Exception {
                // Only dismisses the progress dialog; tracking for accept already happens in
                // onResponse.
                ProgressDialogHelper.dismiss();
            }
        };
        ProgressDialogHelper.show(this, "请求中");
        // The request carries just the single order id picked in the accept dialog.
        HaggleOrderInfo haggleOrderInfo = new HaggleOrderInfo(orderId);
        haggleApi.acceptHaggle(haggleOrderInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(action)
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

}
