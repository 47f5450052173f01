/*
 * Adds a live countdown and per-row actions to the received-haggle list it extends. Each binder
 * callback first stores the tapped row in receiveHaggleItem, then opens a refuse dialog, an accept
 * dialog, the remind screen or the haggle settings dialog. openHaggleSetDialog clears earlier
 * reason selections and rebuilds the custom reasons in receiveHaggleList1 from the row's message
 * options. It then shows HaggleSetDialog, whose callback sends refuse, close, open and
 * bottom-price requests to inherited methods. A one-second timer started with the view lowers
 * every row's remaining time and redraws the list while any row still had time left.
 */
package cn.fenreria.ui.personal.deal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.entity.request.RejectTargetParam;
import cn.fenreria.entity.result.ReceiveHaggleItem;
import cn.fenreria.entity.result.RefuseHaggleReasonItem;
import cn.fenreria.provider.MyWaitHaggleViewBinder;
import cn.fenreria.ui.dialog.HaggleSetDialog;
import cn.fenreria.ui.dialog.RefuseHaggleReasonDialog;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.ItemViewBinder;

public class WaitHaggleListFragment extends ReceiveHaggleListFragment {

    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(rootView, inflater, container, savedInstanceState);
        // Starts only after the parent has built the view, so the adapter and dataList it touches
        // each second are already in place.
        startCountDown();
    }

    @Override
    protected ItemViewBinder<ReceiveHaggleItem, ?> getItemViewBinder() {
        return new MyWaitHaggleViewBinder(status) {
            @Override
            public void onRefused(ReceiveHaggleItem item) {
                super.onRefused(item);
                // The item must be stored before the action, because onRemindGo reads
                // receiveHaggleItem rather than its argument.
                WaitHaggleListFragment.this.receiveHaggleItem = item;
                WaitHaggleListFragment.this.openRefusedDialog(item);
            }

            @Override
            public void onAccept(ReceiveHaggleItem item) {
                super.onAccept(item);
                WaitHaggleListFragment.this.receiveHaggleItem = item;
                WaitHaggleListFragment.this.showAcceptHaggleDialog(item);
            }

            @Override
            public void onRemind(ReceiveHaggleItem item) {
                super.onRemind(item);
                WaitHaggleListFragment.this.receiveHaggleItem = item;
                WaitHaggleListFragment.this.onRemindGo(item);
            }

            @Override
            public void onHaggleSet(ReceiveHaggleItem item) {
                super.onHaggleSet(item);
                WaitHaggleListFragment.this.receiveHaggleItem = item;
                WaitHaggleListFragment.this.openHaggleSetDialog(item);
            }
        };
    }

    protected void onRemindGo(ReceiveHaggleItem item) {
        Intent intent = new Intent(getContext(), MyHaggleRemindActivity.class);
        // Reads the stored receiveHaggleItem, which the binder's onRemind has just set to the same
        // item that is passed in.
        intent.putExtra("appId", receiveHaggleItem.appId);
        intent.putExtra("tradeId", receiveHaggleItem.getTradeId());
        intent.putExtra("haggleOrderId", receiveHaggleItem.getOrderId());
        startActivity(intent);
    }

    protected void openHaggleSetDialog(ReceiveHaggleItem item) {
        // Resets every selection flag so the dialog opens with no reason chosen, even if the user
        // picked one last time.
        if(receiveHaggleList != null && receiveHaggleList.reasonList != null){
            for (RefuseHaggleReasonItem itemReasonItem: receiveHaggleList.reasonList){
                itemReasonItem.isSelect = false;
            }
            for (RefuseHaggleReasonItem itemReasonItem: receiveHaggleList.rejectCustomReasons){
                itemReasonItem.isSelect = false;
            }
        }
        RefuseHaggleReasonDialog.OnReasonSelect haggleDialogCallback = new RefuseHaggleReasonDialog.OnReasonSelect() {

            @Override
            public void onReason(int id, String content, int appId) {
                // Labels the pending action as a refusal before the inherited refuseHaggle request
                // is sent.
                actionResult = "拒绝";
                refuseHaggle(item.getOrderId(), id, content, appId);
            }

            @Override
            public void onCloseHaggle(RejectTargetParam paramBody) {
                closeHaggle(paramBody);
            }

            @Override
            public void onOpenHaggle(RejectTargetParam paramBody) {
                openHaggle(paramBody);
            }

            @Override
            public void onSetHaggleBottomPrice(boolean isMask, JsonObject paramBody, RefuseHaggleReasonItem customReason) {
                setHaggleBottomPrice(isMask, paramBody);
            }
        };
        // Cleared before the rebuild so that opening the dialog again for the same or another row
        // does not add duplicate options.
        receiveHaggleList1.rejectCustomReasons.clear();
        for (ReceiveHaggleItem.MsgOptionsInfo info : item.getMsgOptions()){
            RefuseHaggleReasonItem customItem = new RefuseHaggleReasonItem("", false, getContext());
            customItem.orginAndPriceText = info.getText();
            customItem.value = info.getValue();
            // Bounds are parsed only when the text is non-empty, e.g. a max of "99.5" becomes
            // 99.5. An empty bound keeps whatever value the RefuseHaggleReasonItem constructor
            // set, and text that is not a number makes parseDouble throw.
            if(!TextUtils.isEmpty(info.getMax())){
                customItem.max = Double.parseDouble(info.getMax());
            }
            if(!TextUtils.isEmpty(info.getMin())){
                customItem.min = Double.parseDouble(info.getMin());
            }
            receiveHaggleList1.rejectCustomReasons.add(customItem);
        }
        new HaggleSetDialog(getContext(), receiveHaggleList1, item, haggleDialogCallback, false)
                .show();
    }

    /**每秒递减剩余时间，仍有未到期的项时刷新列表*/
    private void startCountDown() {
        // The interval's first tick comes one second after subscribing. Ticks are moved to the
        // main thread so that changing dataList and notifying the adapter both happen on the UI
        // thread, and the subscription is handed to addDisposable.
        addDisposable(Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // An empty list skips the tick, so nothing is drawn until rows arrive.
                        if (dataList.size() <= 0) return;
                        boolean needRefresh = false;
                        for (ReceiveHaggleItem item : dataList) {
                            // Remaining time never goes below 0. A redraw happens only if some
                            // item had time left before this tick, e.g. surplus 1 drops to 0.
                            if (item.surplus > 0) {
                                needRefresh = true;
                            }
                            // Rows already at zero are still decremented but are clamped straight
                            // back to zero, so they never trigger a redraw.
                            item.surplus--;
                            if (item.surplus <= 0) {
                                item.surplus = 0;
                            }
                        }
                        if (needRefresh) {
                            // Redraws every row at once. After all rows reach zero the timer keeps
                            // ticking but no longer redraws.
                            haggleAdapter.notifyDataSetChanged();
                        }
                    }
                }));
    }
}
