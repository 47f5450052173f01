/*
 * Lists the user's hidden want-buy orders and lets them be reopened one at a time or in a batch,
 * terminated in a batch, or passed to a payment helper. Row clicks from the binder in
 * registerBinder and the batch buttons both lead to a confirmation dialog, then openPurchaseShow
 * sends the ids to purchaseApi. The reply is handed back through an OpenPurchaseCallBack that
 * either refreshes only the reopened rows or redraws the whole list. The fragment also reloads
 * when a matching PurchaseUpdateEvent or any PurchaseUpdateListEvent arrives. It works on the base
 * class's items, multiTypeAdapter and viewBinding.
 */
package cn.fenreria.ui.personal.deal.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.app.MyApplication;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.WantBuyItem;
import cn.fenreria.entity.request.PurchaseShowParams;
import cn.fenreria.entity.result.PurchaseShowResult;
import cn.fenreria.event.PurchaseUpdateEvent;
import cn.fenreria.event.PurchaseUpdateListEvent;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.PurchaseHidePayHelper;
import cn.fenreria.provider.WantBuyHiddenItemViewBinder;
import cn.fenreria.provider.WantBuyItemViewBinder;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.deal.PurchaseListActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 求购显示与隐藏
 */
public class PurchaseHideFragment extends PurchaseBaseFragment {
    /**
     * Identifies this page: fromPage returns it, and purchaseUpdate reloads only for events
     * carrying this value.
     */
    public static final int PAGE_TYPE = 200;

    /**
     * The type code, the type title and the appId go into the arguments under the keys "type",
     * "title" and "appId".
     */
    public static PurchaseHideFragment newInstance(int appId, PurchaseListActivity.PurchaseType type) {
        PurchaseHideFragment fragment = new PurchaseHideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type.code);
        bundle.putString("title", type.title);
        bundle.putInt("appId", appId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the base call, so the flag is already true while the base builds the view.
        isHdden = true;
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        // Runs after the base call, so these button texts and visibility are the last ones
        // applied.
        viewBinding.commitTv.setText("批量开启");
        viewBinding.cancelTv.setVisibility(View.VISIBLE);
    }


    @Override
    protected void initView() {
        super.initView();

        viewBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection stops here with a toast, so terminationManyDialog never
                // receives an empty list.
                List<Integer> purIds = selectedIds();
                if (CommonUtil.isEmpty(purIds)) {
                    ToastHelper.showToast(MyApplication.getContext(), "请先选择要终止的求购信息");
                    return;
                }
                terminationManyDialog(purIds);
            }
        });
    }

    /**
     * Wraps the single id in a list so the single and batch paths can share openPurchaseShowDialog
     * and openPurchaseShow.
     */
    private void openSingle(int purId) {
        List<Integer> purIds = new ArrayList<>();
        purIds.add(purId);
        openPurchaseShowDialog(false, purIds, new OpenPurchaseCallBack() {
            @Override
            public void onSucess(List<Integer> purIds) {
                refreshData(purIds);//仅更新选中的数据
            }

            @Override
            public void onError() {
                // On failure no row data changed, so all rows are redrawn from the current items.
                multiTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    //  批量展示
    @Override
    protected void openHiddenMany() {
        List<Integer> purIds = selectedIds();
        if (CommonUtil.isEmpty(purIds)) {
            ToastHelper.showToast(MyApplication.getContext(), "请选择要开启的求购信息");
            return;
        }
        // Passes true, so the server receives showType 2 and the result is shown as a count dialog
        // instead of a toast.
        openPurchaseShowDialog(true, purIds, new OpenPurchaseCallBack() {
            @Override
            public void onSucess(List<Integer> purIds) {
                refreshData(purIds);//仅更新选中的数据
            }

            @Override
            public void onError() {
                multiTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only delegates to the base; the binder's manyCheckClick reaches the base's logic through
     * this method.
     */
    @Override
    protected void requestDataAfter() {
        super.requestDataAfter();
    }

    /**
     * The left button only closes the dialog; the request is sent only from the right button.
     */
    void openPurchaseShowDialog(boolean isMany, List<Integer> purIds, OpenPurchaseCallBack callBack) {
        SimpleDialog.with(getContext()).setTitle("开启求购").setMessage("是否开启已选择饰品的求购？开启后市场将显示求购信息。")
                .setLeftItem(new ButtonItem("取消"))
                .setRightItem(new ButtonItem("确认开启", v -> openPurchaseShow(isMany, purIds, callBack)))
                .show();
    }

    private void openPurchaseShow(boolean isMany, List<Integer> purIds, OpenPurchaseCallBack callBack) {
        AppObserver2<BaseResult<PurchaseShowResult>> appObserver2 = new AppObserver2<BaseResult<PurchaseShowResult>>(this) {
            @Override
            public void onException(String message) {
                // Any exception shows its message and reports onError, so the caller redraws the
                // list.
                super.onException(message);
                ToastHelper.showToast(MyApplication.getContext(), message);
                if (callBack != null) {
                    callBack.onError();
                }
            }

            @Override
            public void onResponse(BaseResult<PurchaseShowResult> response) {
                if (response.isSuccess()) {
                    if (isMany) {
                        //  批量开启展示信息
                        SimpleDialog.with(context).setCancelable(true)
                                .setMessage(Html.fromHtml(String.format("成功开启求购订单数<font color='#10A1FF'>%d</font>/%d", response.getData().show_count, response.getData().total_count)))
                                .setRightItem(new ButtonItem("知道了"))
                                .show();

                    } else {
                        ToastHelper.showToast(MyApplication.getContext(), "求购开启成功");
                    }
                    if (callBack != null) {
                        // The server's showList is passed on, not the requested ids. If ids [5, 7]
                        // were sent and only [5] came back, only row 5 is refreshed.
                        callBack.onSucess(response.getData().showList);
                    }
                    // The event carries 100, not this page's 200, so this fragment's own
                    // purchaseUpdate does not reload because of it.
                    EventBus.getDefault().post(new PurchaseUpdateEvent(100));
                } else {
                    // A reply that is not a success counts as a failure: its message is shown and
                    // onError follows.
                    ToastHelper.showToast(PurchaseHideFragment.this.getContext(), response.getMessage());
                    if (callBack != null) {
                        callBack.onError();
                    }
                }
            }
        };
        ProgressDialogHelper.show(getContext(), "开启中...");
        PurchaseShowParams purchaseShowParams = new PurchaseShowParams();
        purchaseShowParams.purIds =purIds;
        // A batch request sends 2 and a single request sends 1.
        purchaseShowParams.showType = isMany?2:1;
        purchaseApi.purchaseShow(purchaseShowParams)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ProgressDialogHelper.dismiss())
                .subscribe(appObserver2);
    }

    /**
     * Lets single and batch callers decide what happens after the reply.
     */
    public interface OpenPurchaseCallBack {
        void onSucess(List<Integer> purIds);

        void onError();
    }

    @Override
    public void changeBuyBtnAct(int position) {

        // A negative position, such as -1 for a row that is no longer bound, is ignored.
        if (position < 0) return;
        // The cast expects the entry at this position to be a WantBuyItem. A position past the end
        // of items throws.
        WantBuyItem item = (WantBuyItem) items.get(position);
        if (item == null) {
            ToastHelper.showToast(MyApplication.getContext(), "数据空不能操作");
            return;
        }
        MoneyFormatUtils.formatAmount(item.getUnit_price().doubleValue() * item.getRemain_num());

        // A new helper replaces the field on each call. The helper receives the item's id, its
        // unit price as text, the activity and this fragment.
        purchaseHidePayHelper = new PurchaseHidePayHelper(item.getId(), item.getUnit_price().toString(), getActivity(), 25, this);
        //支付成功后回调
        purchaseHidePayHelper.setPayListener(new IPurchaasePay() {
            @Override
            public void paySuccess() {
                // After a successful payment the whole list is fetched again.
                reLoadData();
            }

            @Override
            public void payFail() {
            }
        });
        purchaseHidePayHelper.updatePaymentAmount();
    }

    /**
     * Holds the latest helper so onDestroy can release it.
     */
    PurchaseHidePayHelper purchaseHidePayHelper;

    @Override
    public WantBuyItemViewBinder registerBinder() {
        return new WantBuyHiddenItemViewBinder(getPageTitle(), getContext()) {
            @Override
            public void terminationBtn(int position) {
                terminationBtnAct(position);
            }

            @Override
            public void editBtn(int position) {
                editBtnAct(position);
            }

            @Override
            public void changeBuyBtn(int position) {
                changeBuyBtnAct(position);
            }

            @Override
            public void manyCheckClick(int position) {
                requestDataAfter();
            }

            @Override
            public void singleClick(int position) {
                // Checked before the cast below, so a row that is not a WantBuyItem shows a toast
                // instead of failing.
                if (!isWantBuyItem(position)) {
                    ToastHelper.showToast(MyApplication.getContext(), "数据空不能操作");
                    return;
                }
                WantBuyItem item = (WantBuyItem) items.get(position);
                openSingle(item.getId());
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null until changeBuyBtnAct runs, hence the check.
        if (purchaseHidePayHelper != null) {
            purchaseHidePayHelper.onDestroy();
        }
    }

    //------------------------------EventBus----------------------------------------------------

    @Subscribe
    public void purchaseUpdate(PurchaseUpdateEvent purchaseUpdateEvent) {
        // A null event is ignored. Otherwise only events for PAGE_TYPE reload the list.
        if (purchaseUpdateEvent == null) return;
        if (purchaseUpdateEvent.pageType == PAGE_TYPE) {
            reLoadData();
        }
    }

    @Subscribe
    public void PurchaseUpdateListEvent(PurchaseUpdateListEvent purchaseListEvent) {
        // Any non-null list event reloads, whatever page sent it.
        if (purchaseListEvent == null) return;
        reLoadData();
    }

    @Override
    public int fromPage() {
        return PAGE_TYPE;
    }
}
