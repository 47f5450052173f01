/*
 * Backs the purchase-order list screen on top of PurchaseBaseFragment and adds three server
 * actions: hiding orders singly or in bulk, a one-tap price change, and a rank-warning toggle per
 * order. The one-tap change first asks purchaseApi.suggestPrice, then shows a confirm dialog, then
 * sends changeMaxPrice through updatePrice. If changeMaxPrice answers CODE800001, updatePrice
 * hands off to an EditPurchaseHelper and calls itself again once payment succeeds. Hiding goes
 * through openPurchaseHidden, which can resend the same request after a confirmation dialog and
 * posts a PurchaseUpdateEvent on success. The items list, multiTypeAdapter and purchaseApi are
 * inherited and shared by every path, and the two @Subscribe handlers reload the list when
 * matching events arrive.
 */
package cn.fenreria.ui.personal.deal.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.WantBuyItem;
import cn.fenreria.entity.request.PurchaseChangePriceParam;
import cn.fenreria.entity.request.PurchaseQueryParam;
import cn.fenreria.entity.request.PurchaseShowHiddenParam;
import cn.fenreria.entity.result.PurchaseChangePriceResult;
import cn.fenreria.entity.result.PurchaseShowHiddenResult;
import cn.fenreria.entity.result.PurchaseSuggestPriceResult;
import cn.fenreria.entity.result.RankWarnSwitchResult;
import cn.fenreria.event.PurchaseUpdateEvent;
import cn.fenreria.event.PurchaseUpdateListEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.EditPurchaseHelper;
import cn.fenreria.provider.WantBuyItemViewBinder;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.ScoreMarketActivity;
import cn.fenreria.ui.personal.deal.PurchaseListActivity;
import cn.fenreria.ui.personal.setting.PreferenceActivity;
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

public class PurchaseFragment extends PurchaseBaseFragment {
    /**
     * Returned by fromPage and carried on the PurchaseUpdateEvent posted after a hide succeeds;
     * purchaseUpdate reloads only for events carrying this value, so a successful hide reloads
     * this screen.
     */
    public static final int PAGE_TYPE = 100;

    /**
     * Stores the purchase type's code and title and the appId as fragment arguments under the keys
     * type, title and appId.
     */
    public static PurchaseFragment newInstance(int appId, PurchaseListActivity.PurchaseType type) {
        PurchaseFragment newFragment = new PurchaseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type.code);
        bundle.putString("title", type.title);
        bundle.putInt("appId", appId);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater inflater, ViewGroup rootContainer, Bundle bundle) {
        // Adjusts the layout after the base setup: the cancel view is hidden and the commit view
        // is relabelled as the batch-hide action.
        super.onCreateScaffoldView(rootView, inflater, rootContainer, bundle);
        viewBinding.cancelTv.setVisibility(View.GONE);
        viewBinding.commitTv.setText("批量隐藏");

    }


    @Override
    protected void openHiddenMany() {
        // A null or empty selection stops here with a toast, so no hide request is sent.
        List<Integer> list = selectedIds();
        if (CommonUtil.isEmpty(list)) {
            ToastHelper.showToast(MyApplication.getContext(), "请选择要隐藏的求购信息");
            return;
        }
        // On success refreshData receives the hide_list returned by the server, which can differ
        // from the ids that were selected; on error the list is only redrawn.
        openPurchaseHiddenDialog(true, list, new PurchaseHideFragment.OpenPurchaseCallBack() {
            @Override
            public void onSucess(List<Integer> list) {
                refreshData(list);
            }

            @Override
            public void onError() {
                multiTypeAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Passes a null param so openPurchaseHidden builds a new request from the ids and the batch
     * flag.
     */
    void openPurchaseHiddenDialog(final boolean many, final List<Integer> selectedIds,
                                  final PurchaseHideFragment.OpenPurchaseCallBack callBack) {
        openPurchaseHidden(many, selectedIds, callBack, null);
    }

    /**
     * 求购一键改价
     */
    @Override
    public void changeBuyBtnAct(int position) {
        // Negative positions are ignored silently, and a null entry at the position is rejected
        // with a toast.
        if (position < 0) return;
        WantBuyItem bean = (WantBuyItem) items.get(position);
        if (bean == null) {
            ToastHelper.showToast(MyApplication.getContext(), "数据空不能操作");
            return;
        }
        YG.btnClickTrack(getContext(), getPageTitle(), "一键改价（求购）");
        PurchaseQueryParam param = new PurchaseQueryParam();
        param.purId = bean.getId();

        // On success, opens a confirm dialog whose confirm button sends the suggested price to
        // updatePrice; a failed result only shows the server message.
        AppObserver o = new AppObserver<BaseResult<PurchaseSuggestPriceResult>>(getContext()) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onResponse(final BaseResult<PurchaseSuggestPriceResult> result) {
                if (result.isSuccess()) {
                    ButtonItem leftIem = new ButtonItem("取消");
                    ButtonItem rightItem = new ButtonItem("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            YG.btnClickTrack(getContext(), getPageTitle(), "一键改价（确定）");
                            // The suggested price goes through MoneyFormatUtils.formatAmount and
                            // is parsed back to a double, so updatePrice receives the formatted
                            // amount, not the raw value.
                            updatePrice(bean.getId(), Double.parseDouble(MoneyFormatUtils.formatAmount(result.getData().getPrice())), position);
                        }
                    });

                    // Two %s slots: the suggested price first, then the current unit price, which
                    // is shown struck through.
                    String format1 = "将求购单价置顶为求购最高价:<font color='#10A1FF'>￥%s</font> <span  style=\"text-decoration:line-through;\"><small>(￥%s)</small></span>";
                    // The difference is cast to int, which drops the fraction: a suggestion of
                    // 130.5 against 100 gives 30 and adds the warning line, while 129.9 against
                    // 100 gives 29 and does not.
                    int i = (int) (result.getData().getPrice().doubleValue() - bean.getUnit_price().doubleValue());
                    if (i >= 30) {
                        format1 += "<br/><font color='#10A1FF'><small>温馨提示：本次加价幅度较大，请注意核实！</small></font>";
                    }
                    Spanned spanned;
                    // On API 24 and above fromHtml is called with FROM_HTML_MODE_COMPACT; older
                    // versions use the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        spanned = Html.fromHtml(String.format(format1,
                                MoneyFormatUtils.formatAmount(result.getData().getPrice()),
                                MoneyFormatUtils.formatAmount(bean.getUnit_price())), Html.FROM_HTML_MODE_COMPACT);
                    } else
                        spanned = Html.fromHtml(String.format(format1,
                                MoneyFormatUtils.formatAmount(result.getData().getPrice()),
                                MoneyFormatUtils.formatAmount(bean.getUnit_price())));


                    SimpleDialog.with(getContext())
                            .setTitle("一键改价")
                            .setMessage(spanned)
                            .setLeftItem(leftIem)
                            .setRightItem(rightItem)
                            .show();

                } else {
                    ToastHelper.showToast(getContext(), result.getMessage());
                }
            }

        };
        // The request runs on the io scheduler and the observer is called on the main thread,
        // which the dialog and toast code need.
        purchaseApi.suggestPrice(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(o);
    }


    /**
     * 求购一键改价请求
     */
    private void updatePrice(final int purId, final double unitPrice, final int position) {

        // A price of zero or less is rejected before any request is built.
        if (unitPrice <= 0) {
            ToastHelper.showToast(MyApplication.getContext(), "求购最高价需>0");
            return;
        }
        PurchaseChangePriceParam param = new PurchaseChangePriceParam();
        param.purId = purId;
        param.unitPrice = unitPrice;
        AppObserver o = new AppObserver<BaseResult<PurchaseChangePriceResult>>(getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), "定价出现异常");
            }

            @Override
            public void onResponse(BaseResult<PurchaseChangePriceResult> result) {

                if (result.isSuccess()) {
                    ToastHelper.showToast(getContext(), result.getMessage());
                    // On success the id, new price and row position are passed on to getEditInfo.
                    getEditInfo(purId, unitPrice, position);

                } else {
                    // For CODE800001 the response's diffAmount and the target price are passed as
                    // strings to a new EditPurchaseHelper, which replaces any earlier one in the
                    // field. paySuccess calls updatePrice again with the same arguments, so the
                    // price change is retried after payment; payFail does nothing.
                    if (result.getCode() == IgxeErrorCode.CODE800001) {
                        double price = result.getData().diffAmount;
                        editPurchaseHelper = new EditPurchaseHelper(purId, String.valueOf(price), String.valueOf(unitPrice)
                                , getActivity(), 25, PurchaseFragment.this);

                        editPurchaseHelper.setPayListener(new IPurchaasePay() {
                            @Override
                            public void paySuccess() {
                                // 支付完成后自动请求一次改价
                                updatePrice(purId, unitPrice, position);
                            }

                            @Override
                            public void payFail() {

                            }
                        });
                        editPurchaseHelper.updateUnitPrice();
                    } else {
                        ToastHelper.showToast(getContext(), result.getMessage());
                    }
                }


            }

        };
        purchaseApi.changeMaxPrice(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(o);

    }

    /**
     * Set only on a CODE800001 response; kept in a field so onDestroy can release it.
     */
    private EditPurchaseHelper editPurchaseHelper;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no CODE800001 response has arrived, in which case there is nothing to release.
        if (editPurchaseHelper != null) {
            editPurchaseHelper.onDestroy();
        }
    }

    @Override
    public void clickNotice() {
        //跳到相应设置界面
        goActivity(PreferenceActivity.class);
    }

    /**
     * Wraps the single id in a list and takes the non-batch path, which sends hideType 1.
     */
    private void openSingle(final int purId) {
        List<Integer> selectedIds = new ArrayList<>();
        selectedIds.add(purId);
        openPurchaseHiddenDialog(false, selectedIds, new PurchaseHideFragment.OpenPurchaseCallBack() {
            @Override
            public void onSucess(List<Integer> list) {
                refreshData(list);
            }

            @Override
            public void onError() {
                multiTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * A null param is built from selectedIds, with hideType 2 for batch and 1 for single. A
     * non-null param is the request sent before, reused by the confirmation retry.
     */
    private void openPurchaseHidden(final boolean many, final List<Integer> selectedIds,
                                    final PurchaseHideFragment.OpenPurchaseCallBack callBack, PurchaseShowHiddenParam param) {
        if (param == null) {
            param = new PurchaseShowHiddenParam();
            param.purIds = selectedIds;
            param.hideType = many ? 2 : 1;
        }

        // A final copy, so the anonymous observer can capture it and resend the same request.
        PurchaseShowHiddenParam finalParam = param;
        AppObserver2<BaseResult<PurchaseShowHiddenResult>> o = new AppObserver2<BaseResult<PurchaseShowHiddenResult>>(this) {
            @Override
            public void onException(String message) {
                super.onException(message);
                ToastHelper.showToast(MyApplication.getContext(), message);
                if (callBack != null) {
                    callBack.onError();
                }
            }

            @Override
            public void onResponse(BaseResult<PurchaseShowHiddenResult> data) {
                // On success a batch hide shows hide_count out of total_count in a dialog and a
                // single hide shows a toast. Both then call the callback with hide_list and post
                // the PurchaseUpdateEvent.
                if (data.isSuccess()) {
                    if (many) {
                        SimpleDialog.with(context)
                                .setCancelable(true)
                                .setMessage(Html.fromHtml(String.format("成功隐藏求购订单数<font color='#10A1FF'>%d</font>/%d", data.getData().hide_count, data.getData().total_count)))
                                .setRightItem(new ButtonItem("知道了"))
                                .show();
                    } else {
                        ToastHelper.showToast(MyApplication.getContext(), data.getMessage());
                    }
                    if (callBack != null) {
                        callBack.onSucess(data.getData().hide_list);
                    }
                    EventBus.getDefault().post(new PurchaseUpdateEvent(PAGE_TYPE));
                } else {


                    // For CODE800010 the server message is shown with a confirm button. Confirming
                    // sets unconfirmed to 0 on the same param and resends it by calling this
                    // method again, so the callback waits for that second reply. Cancelling never
                    // calls the callback.
                    if (data.getCode() == IgxeErrorCode.CODE800010) {
                        SimpleDialog.with(getContext())
                                .setTitle("隐藏求购")
                                .setMessage(data.getMessage())
                                .setLeftItem(new ButtonItem("取消"))
                                .setRightItem(new ButtonItem("确认隐藏", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finalParam.unconfirmed = 0;
                                        openPurchaseHidden(many, selectedIds, callBack, finalParam);
                                    }
                                }))
                                .show();
                    } else {
                        // Any other failure shows the server message and lets the callback redraw
                        // the list.
                        ToastHelper.showToast(getContext(), data.getMessage());
                        if (callBack != null) {
                            callBack.onError();
                        }
                    }

                }
            }
        };
        // The progress dialog opens before subscribing, and doFinally closes it whether the
        // request completes or fails.
        ProgressDialogHelper.show(getContext(), "隐藏中...");
        purchaseApi.purchaseHide(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    ProgressDialogHelper.dismiss();
                })
                .subscribe(o);
    }

    /**
     * Reloads on every PurchaseUpdateListEvent, with no page filter.
     */
    @Subscribe
    public void PurchaseUpdateListEvent(PurchaseUpdateListEvent event) {
        if (event == null) return;
        reLoadData();
    }

    @Subscribe
    public void purchaseUpdate(PurchaseUpdateEvent event) {
        if (event == null) return;
        // Reloads only for events whose pageType matches this fragment's PAGE_TYPE.
        if (event.pageType == PAGE_TYPE) {
            reLoadData();
        }
    }

    @Override
    public int fromPage() {
        return PAGE_TYPE;
    }

    @Override
    public WantBuyItemViewBinder registerBinder() {
        // Routes row actions from the view binder to this fragment: terminate, edit and one-tap
        // price change go to the matching act methods, a checkbox tap calls requestDataAfter, and
        // a single tap starts a one-item hide.
        return new WantBuyItemViewBinder(getPageTitle()) {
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
                // Checks the row with isWantBuyItem before casting, so a row of another type gets
                // a toast instead of the cast.
                if (!isWantBuyItem(position)) {
                    ToastHelper.showToast(MyApplication.getContext(), "数据空不能操作");
                    return;
                }
                WantBuyItem bean = (WantBuyItem) items.get(position);
                openSingle(bean.getId());
            }

            @Override
            public void rankWarn(WantBuyItem item) {
                // On success the returned rankWarn is copied onto the item and the whole list is
                // redrawn. Code 800005 opens a dialog whose right button starts
                // ScoreMarketActivity with the extra index set to 2; any other failure shows the
                // server message.
                AppObserver2 o = new AppObserver2<BaseResult<RankWarnSwitchResult>>(PurchaseFragment.this) {
                    @Override
                    public void onResponse(BaseResult<RankWarnSwitchResult> response) {
                        if (response.isSuccess()) {
                            item.rankWarn = response.getData().rankWarn;
                            multiTypeAdapter.notifyDataSetChanged();

                        } else if (response.getCode() == 800005) {
                            SimpleDialog.with(getContext())
                                    .setTitle("提示")
                                    .setMessage(response.getMessage())
                                    .setLeftItem(new ButtonItem("取消"))
                                    .setRightItem(new ButtonItem("前往兑换", new ButtonItem.ButtonItemClick() {
                                        @Override
                                        public void onClick(Dialog dialog, View view) {
                                            dialog.dismiss();
                                            Intent intent = new Intent(view.getContext(), ScoreMarketActivity.class);
                                            intent.putExtra("index", 2);
                                            view.getContext().startActivity(intent);
                                        }
                                    }))
                                    .show();
                        } else {
                            ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                        }

                    }
                };
                // The toggle request carries only the order id; the new state comes back in the
                // response.
                PurchaseQueryParam param = new PurchaseQueryParam();
                param.purId = item.getId();
                purchaseApi.purchaseRankWarnSwitch(param)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> {
                        })
                        .subscribe(o);
            }
        };
    }
}
