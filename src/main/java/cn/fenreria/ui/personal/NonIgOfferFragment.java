/*
 * Shows the trade offers waiting on one bot Steam account and turns each row's button into the
 * matching AssistantApi request. A non-empty steamId, set through setSteamId, drives
 * getBotOfferList. That method replaces dataList, passes the response up to the hosting
 * SendHelperManageActivity or SendHelperManageFragment, and shows a DataEmpty1 placeholder when no
 * offers come back. Row buttons reach onAction or onConfirm, which lead to the accept, confirm,
 * confirm-sale or Steam-confirm calls. Most successful calls mark the row locally by setting isBan
 * to 1 rather than reloading. Every request subscribes on the io scheduler, delivers on the main
 * thread and dismisses the shared ProgressDialogHelper in doFinally, so a progress dialog shown
 * before a call is always closed.
 */
package cn.fenreria.ui.personal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.CommonSmartRefreshLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.AssistantNonIgxeOfferParam;
import cn.fenreria.entity.request.ConfirmOfferParam;
import cn.fenreria.entity.request.ConfirmSaleParam;
import cn.fenreria.entity.request.SteamConfirmParam;
import cn.fenreria.entity.result.AssistantNonIgxeOfferResultA;
import cn.fenreria.entity.result.AssistantNonIgxeOfferResultB;
import cn.fenreria.entity.result.SteamInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.AssistantApi;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.SteamAccountRecoveryViewHolder;
import cn.fenreria.provider.SteamChangePhoneViewHolder;
import cn.fenreria.provider.SteamOfferViewHolder;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.ConfirmSteamOfferDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import me.drakeet.multitype.Linker;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 非IG报价列表
 */
public class NonIgOfferFragment extends SmartFragment {

    /**
     * Null until onCreateScaffoldView inflates it. isRequestReady refuses to send requests while
     * it is null.
     */
    private CommonSmartRefreshLayoutBinding viewBinding;

    public AssistantNonIgxeOfferResultA info;
    /**
     * Created in onCreateScaffoldView. Before that it is null, so setSteamId can only store an id
     * and cannot start a load.
     */
    private AssistantApi assistantApi;
    /**
     * The bot account uid. Every request sends it as its bot uid field, and while it is empty,
     * neither requestData nor pull-to-refresh loads anything.
     */
    private String steamId;

    //    结果列表
    private MultiTypeAdapter dataAdapter;
    //    数据源
    private final ArrayList<Object> dataList = new ArrayList<>();

    //    steam报价弹窗
    private ConfirmSteamOfferDialog confirmSteamOfferDialog;
    //    提示弹窗按钮倒计时
    private CountDownTimer timer;

    /**
     * Given to the ConfirmSteamOfferDialog. Confirm runs the server pre-check before any password
     * is asked. Refresh re-fetches the partner's Steam info, and refreshSteamInfo then pushes that
     * info back into the open dialog.
     */
    private final ConfirmSteamOfferDialog.OnActionListener onActionListener = new ConfirmSteamOfferDialog.OnActionListener() {
        @Override
        public void onConfirm(AssistantNonIgxeOfferResultB.Offers offers) {
            confirmOfferCheck(offers);
        }

        @Override
        public void onRefresh(AssistantNonIgxeOfferResultB.Offers offers) {
            refreshSteamInfo(offers);
        }
    };
    /**
     * Gates the notice button shown for CODE700013. Set to false whenever a new countdown starts
     * and to true only in the timer's onFinish, so clicks made during the countdown do not move on
     * to the password step.
     */
    private boolean isTimeFinish = false;

    /**
     * Dispatches SteamOfferViewHolder action codes. Codes 1 and 2 both go to acceptOffer, which
     * takes its type from the offer's status. Code 3 opens the confirm dialog. Code 4 runs the
     * Steam confirmation with a null password. Any other code is ignored.
     */
    private void onAction(int action, AssistantNonIgxeOfferResultB.Offers offers) {
        switch (action) {
            case 1:
            case 2:
                acceptOffer(offers);
                break;
            case 3:
                onConfirmOffer(offers);
                break;
            case 4:
                steamConfirmSale(offers,null);
                break;
        }
    }

    //    账号找回/更换手机报价的按钮被点击
    private void onConfirm(int action, AssistantNonIgxeOfferResultB.Offers item) {
        // Only code 4 has an effect here: the user is asked for a payment password, and
        // confirmSale is sent with it. Other codes from these two holders do nothing.
        switch (action) {
            case 4:
                openPasswordDialog(new IpaymentListenter() {
                    @Override
                    public void inputPassword(String password) {
                        confirmSale(item, password);
                    }
                });
                break;
        }
    }

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        viewBinding = CommonSmartRefreshLayoutBinding.inflate(inflater, container, false);
        // The binding and the api must both exist before isRequestReady passes, so a load asked
        // for earlier waits for onLazyLoad or the next setSteamId.
        assistantApi = HttpUtil.getInstance().createApi(AssistantApi.class);
        setContentLayout(viewBinding);
        // The adapter reads dataList directly. Changing the list and then calling
        // notifyDataSetChanged is how every method here updates the screen.
        dataAdapter = new MultiTypeAdapter(dataList);
        dataAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        // A single Offers class is bound to three holders. The Linker below returns an index into
        // them in the order they are registered.
        dataAdapter.register(AssistantNonIgxeOfferResultB.Offers.class)
                .to(new SteamOfferViewHolder() {
                            @Override
                            public void onActionClick(int action, AssistantNonIgxeOfferResultB.Offers item) {
                                // The super call runs the holder's own click handling first, and
                                // only then does the fragment dispatch the action.
                                super.onActionClick(action, item);
                                onAction(action, item);
                            }

                            @Override
                            public void onRefreshSteamInfo(AssistantNonIgxeOfferResultB.Offers item) {
                                refreshSteamInfo(item);
                            }
                        },
                        new SteamAccountRecoveryViewHolder() {
                            @Override
                            public void onActionClick(int action, AssistantNonIgxeOfferResultB.Offers item) {
                                super.onActionClick(action, item);
                                onConfirm(action, item);
                            }
                        },
                        new SteamChangePhoneViewHolder() {
                            @Override
                            public void onActionClick(int action, AssistantNonIgxeOfferResultB.Offers item) {
                                super.onActionClick(action, item);
                                onConfirm(action, item);
                            }
                        })
                .withLinker(new Linker<AssistantNonIgxeOfferResultB.Offers>() {
                    @Override
                    public int index(int index, AssistantNonIgxeOfferResultB.Offers offers) {
                        // Type "6" picks index 1 (SteamAccountRecoveryViewHolder), and type "5"
                        // picks index 2 (SteamChangePhoneViewHolder). Any other value, including
                        // null, which TextUtils.equals accepts, picks 0 (SteamOfferViewHolder).
                        if (TextUtils.equals(offers.type, "6")) {
                            return 1;
                        } else if (TextUtils.equals(offers.type, "5")) {
                            return 2;
                        }
                        return 0;
                    }
                });

        // The list comes in one response, so only pull-to-refresh is enabled. With no steamId the
        // refresh listener returns at once.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (TextUtils.isEmpty(steamId)) {
                return;
            }
            getBotOfferList(steamId);
        });
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(
                ContextCompat.getDrawable(viewBinding.recyclerView.getContext(), R.drawable.divider_transparent)
                , true));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(dataAdapter);
    }

    @Override
    public void onLazyLoad() {
        // The first load happens when the fragment becomes visible. requestData still checks the
        // id and readiness itself.
        super.onLazyLoad();
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Returning here is harmless, because setSteamId or the next lazy load calls requestData
        // again once the id and the view are present. The loading layout is shown only for this
        // path, not for pull-to-refresh.
        if (TextUtils.isEmpty(steamId) || !isRequestReady()) return;
        showLoadingLayout();
        getBotOfferList(steamId);
    }

    public void setSteamId(String steamId) {
        // An unchanged id is ignored, so repeated calls with the same account do not reload. A new
        // id is always stored but is loaded at once only when the fragment is ready.
        if (!TextUtils.equals(steamId, this.steamId)) {
            this.steamId = steamId;
            if (isRequestReady()) requestData();
        }
    }

    /*------------------------------------------- request start -----------------------------------------------------*/

    private boolean isRequestReady() {
        // Requires the fragment to be attached and both the binding and the api to have been
        // created in onCreateScaffoldView.
        return isAdded() && viewBinding != null && assistantApi != null;
    }

    private void getBotOfferList(String botUid) {
        // When not ready, any running refresh animation is finished so the pull indicator does not
        // stay spinning.
        if (!isRequestReady()) {
            if (viewBinding != null) {
                viewBinding.smartRefreshLayout.finishRefresh();
            }
            return;
        }
        AppObserver2<BaseResult<AssistantNonIgxeOfferResultB>> dataObserver = new AppObserver2<BaseResult<AssistantNonIgxeOfferResultB>>(this) {
            @Override
            public void onResponse(BaseResult<AssistantNonIgxeOfferResultB> baseResult) {
                if (baseResult.isSuccess()) {
                    // The content layout is shown even when data is null. In that case the early
                    // return keeps the previous rows.
                    showContentLayout();
                    AssistantNonIgxeOfferResultB data = baseResult.getData();
                    if (data == null) {
                        return;
                    }
                    // The host receives the whole response. The activity is checked first, and
                    // only when the host is not that activity is the parent fragment tried.
                    FragmentActivity activity = getActivity();
                    if (activity instanceof SendHelperManageActivity) {
                        ( (SendHelperManageActivity) activity).updateBotOfferInfo(data);
                    } else {
                        Fragment parentFragment = getParentFragment();
                        if (parentFragment instanceof SendHelperManageFragment) {
                            ((SendHelperManageFragment) getParentFragment()).updateBotOfferInfo(data);
                        }
                    }
                    // The list is fully replaced each time. If offers is null or empty the list
                    // ends with one DataEmpty1 row, so a successful non-null response never leaves
                    // the adapter empty.
                    dataList.clear();
                    if (CommonUtil.unEmpty(data.offers)) {
                        dataList.addAll(data.offers);
                    }

                    if (CommonUtil.isEmpty(dataList)) {
                        dataList.add(new DataEmpty1("暂无报价"));
                    }
                    dataAdapter.notifyDataSetChanged();
                } else {
                    // A failed result switches to the server-exception layout and shows the
                    // server's message.
                    showServerExceptionLayout();
                    ToastHelper.showToast(getContext(), baseResult.getMessage());
                }
            }
        };
        AssistantNonIgxeOfferParam param = new AssistantNonIgxeOfferParam();
        param.botSteamUid = botUid;
        // doFinally ends the pull refresh and dismisses the progress dialog whether the call
        // succeeds or fails. This also closes the refreshing dialog that steamConfirmSale shows
        // before reloading.
        assistantApi.botOffers(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    ProgressDialogHelper.dismiss();
                }).subscribe(dataObserver);
    }

    /**
     * 报价操作，接受/拒绝
     */
    private void acceptOffer(AssistantNonIgxeOfferResultB.Offers item) {
        // On success only this row is marked with isBan set to 1 and redrawn; nothing is reloaded.
        // The server message is shown either way.
        AppObserver2<BaseResult<Object>> dataObserver = new AppObserver2<BaseResult<Object>>(this) {
            @Override
            public void onResponse(BaseResult<Object> baseResult) {
                if (baseResult.isSuccess()) {
                    item.isBan = 1;
                    dataAdapter.notifyDataSetChanged();
                }
                ToastHelper.showToast(getContext(), baseResult.getMessage());
            }
        };


        // type carries the offer's status. The other fields are copied from the row, and
        // botSteamUid comes from the fragment's current steamId.
        ConfirmOfferParam param = new ConfirmOfferParam();
        param.steamUidOther = item.steamUidOther;
        param.botSteamUid = steamId;
        param.tradeOfferId = item.tradeOfferId;
        param.type = item.status;
        param.marketNameList = item.marketNameList;
        param.message = item.message;
        ProgressDialogHelper.show(getContext(), "处理中");
        assistantApi.acceptOffer(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(dataObserver);
    }

    private void confirmSale(AssistantNonIgxeOfferResultB.Offers item, String password) {
        // Used for account-recovery and change-phone rows. It sends the row's configUrl, confId
        // and dataKey together with the password the user typed. On success it marks the row
        // banned and redraws.
        AppObserver2<BaseResult<Object>> dataObserver = new AppObserver2<BaseResult<Object>>(this) {
            @Override
            public void onResponse(BaseResult<Object> baseResult) {
                if (baseResult.isSuccess()) {
                    item.isBan = 1;
                    dataAdapter.notifyDataSetChanged();
                }
                ToastHelper.showToast(getContext(), baseResult.getMessage());
            }
        };

        ConfirmSaleParam param = new ConfirmSaleParam();
        param.botSteamUid = steamId;
        param.configUrl = item.configUrl;
        param.confId = item.confId;
        param.dataKey = item.dataKey;
        param.password = password;
        ProgressDialogHelper.show(getContext(), "处理中");
        assistantApi.confirmSale(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(dataObserver);
    }

    private void steamConfirmSale(AssistantNonIgxeOfferResultB.Offers item, String password) {
        // offerIds is filled either here or in a dialog button, and confirmProcess then sends the
        // whole list in one SteamConfirmParam.
        AtomicBoolean isBatch = new AtomicBoolean(false);
        List<String> offerIds = new ArrayList<>();

        // Defined first but run only after the ids are chosen: at once for a single offer, or from
        // a SimpleDialog button for a type-3 offer.
        Runnable confirmProcess = new Runnable() {
            @Override
            public void run() {
                // Stops with a toast if no id was collected, so an empty request is never sent.
                if (CollectionUtil.isEmpty(offerIds)) {
                    ToastHelper.showToast(getContext(), "没有报价数据");
                    return;
                }
                AppObserver2<BaseResult> dataObserver = new AppObserver2<BaseResult>(NonIgOfferFragment.this) {
                    @Override
                    public void onResponse(BaseResult data) {
                        if (data.isSuccess()) {
                            String successMessage = data.getMessage();
                            if (TextUtils.isEmpty(successMessage)) {
                                successMessage = "确认上架社区成功";
                            }
                            ToastHelper.showToast(getContext(), successMessage);
                            // Unlike the other actions, success reloads the whole list, since a
                            // batch confirm can change many rows. The refreshing dialog shown here
                            // is dismissed by getBotOfferList's doFinally.
                            ProgressDialogHelper.show(getContext(), "刷新中");
                            getBotOfferList(NonIgOfferFragment.this.steamId);
                        } else {
                            ToastHelper.showToast(getContext(), data.getMessage());
                        }
                    }
                };
                SteamConfirmParam param = new SteamConfirmParam();
                param.bot_steam_uid = steamId;
                // This is null when reached through onAction code 4.
                param.password = password;//支付密码
                param.addTradeOffer(offerIds);
                ProgressDialogHelper.show(getContext(), "处理中");
                assistantApi.steamConfirm(param)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(ProgressDialogHelper::dismiss)
                        .subscribe(dataObserver);
            }
        };
        // offerIds is a new list on every call, so this clear only keeps the list empty before ids
        // are added.
        offerIds.clear();
        // A type-3 offer first offers a batch choice covering every type-3 offer currently listed.
        // Other offers confirm only themselves.
        if (item.isType3()) {
            if (CollectionUtil.isEmpty(dataList)) {
                ToastHelper.showToast(getContext(), "列表报价数据为空");
                return;
            }
            // Collected from dataList, skipping the DataEmpty1 placeholder. For example, three
            // type-3 rows make the prompt read 共3条 and the batch button send three ids.
            List<AssistantNonIgxeOfferResultB.Offers> type3List = new ArrayList<>();
            for (Object obj : dataList) {
                if (obj instanceof AssistantNonIgxeOfferResultB.Offers) {
                    AssistantNonIgxeOfferResultB.Offers offers = (AssistantNonIgxeOfferResultB.Offers) obj;
                    if (offers.isType3()) {
                        type3List.add(offers);
                    }
                }
            }
            SimpleDialog.with(getContext())
                    .setTitle("批量操作提示")
                    .setMessage(String.format("当前共%d条上架操作需要确认，是否一键全部确认？", type3List.size()))
                    .setLeftItem(new ButtonItem("仅确认当前", view -> {
                        // "仅确认当前" sends only the tapped offer's tradeOfferId.
                        offerIds.add(item.tradeOfferId);
                        isBatch.set(false);
                        confirmProcess.run();
                    }))
                    .setRightItem(new ButtonItem("一键确认", view -> {
                        // "一键确认" adds every collected type-3 id, including the tapped offer
                        // whenever it is still in dataList.
                        for (AssistantNonIgxeOfferResultB.Offers typeItem : type3List) {
                            offerIds.add(typeItem.tradeOfferId);
                        }
                        isBatch.set(true);
                        confirmProcess.run();
                    })).show();
        } else {
            // A non-type-3 offer is confirmed alone, with no dialog.
            offerIds.add(item.tradeOfferId);
            confirmProcess.run();
        }
    }

    private void goOpenPasswordDialog(AssistantNonIgxeOfferResultB.Offers offers) {
        // When freePwd is 1 the password dialog is skipped and an empty password is sent. Any
        // other value asks the user for one.
        if (offers.freePwd == 1) {
            confirmOffer(offers, "");
        } else {
            openPasswordDialog(new IpaymentListenter() {
                @Override
                public void inputPassword(String password) {
                    confirmOffer(offers, password);
                }
            });
        }
    }

    /**
     * Server pre-check before a confirm. Code 1 goes straight to the password step. CODE700013
     * shows the server's notice with a three-second locked button. Any other code only shows the
     * message. No progress dialog is shown here, but doFinally still dismisses one.
     */
    private void confirmOfferCheck(AssistantNonIgxeOfferResultB.Offers offers) {
        AppObserver2<BaseResult> dataObserver = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult data) {
                switch (data.getCode()) {
                    case 1:
                        goOpenPasswordDialog(offers);
                        break;
                    case IgxeErrorCode.CODE700013:
                        SimpleDialog simpleDialog = SimpleDialog.with(getContext());
                        // The click always runs the button's default handling. It continues to the
                        // password step only after the countdown has finished.
                        ButtonItem okItem = new ButtonItem("我知道了") {
                            @Override
                            public void onClick(Dialog dialog, View view) {
                                super.onClick(dialog, view);
                                if (isTimeFinish) {
                                    goOpenPasswordDialog(offers);
                                }
                            }
                        };

                        // A previous countdown is cancelled first so that two timers never write
                        // isTimeFinish or the same button's label.
                        if (timer != null) {
                            timer.cancel();
                        }
                        isTimeFinish = false;
                        // Runs for 3000 ms and ticks every 250 ms. The label value is
                        // (millisUntilFinished + 1000) / 1000 using integer division: 2750 gives
                        // 3, 1900 gives 2 and 100 gives 1. So the label counts 3, 2, 1 on a grey
                        // background, and onFinish restores the plain text and the blue
                        // background.
                        timer = new CountDownTimer(3000, 250) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                long time = (millisUntilFinished + 1000) / 1000;
                                if (time < 0) {
                                    time = 0;
                                }
                                okItem.setText(String.format("我知道了(%s)", time));
                                okItem.setBgRes(R.drawable.rc10_c2c2c2fl_ffffffck_bn);
                                // The button is set again on each tick so the dialog shows its new
                                // text and background.
                                simpleDialog.setRightItem(okItem);
                            }

                            @Override
                            public void onFinish() {
                                isTimeFinish = true;
                                okItem.setText("我知道了");
                                okItem.setBgRes(R.drawable.rc10_0b84d3fl_ffffffck_bn);
                                simpleDialog.setRightItem(okItem);
                            }
                        };
                        timer.start();
                        simpleDialog.setTitle("非IG报价提示")
                                .setMessage(data.getMessage())
                                .setRightItem(okItem).show();
                        break;
                    default:
                        ToastHelper.showToast(getContext(), data.getMessage());
                        break;
                }
            }
        };

        assistantApi.assistantConfirmOfferCheck()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(dataObserver);
    }

    public void onConfirmOffer(AssistantNonIgxeOfferResultB.Offers offers) {
        // The dialog is kept in a field so that confirmOffer can dismiss it and refreshSteamInfo
        // can update it while it is open.
        confirmSteamOfferDialog = CommonUtil.findFragment(getChildFragmentManager(), ConfirmSteamOfferDialog.class);
        confirmSteamOfferDialog.setOffers(offers);
        confirmSteamOfferDialog.setOnActionListener(onActionListener);
        confirmSteamOfferDialog.show(getChildFragmentManager());
    }

    private void openPasswordDialog(IpaymentListenter ipaymentListenter) {
        // The listener's inputPassword receives what the user types. Every caller continues its
        // request from inside that callback.
        TemplateDialog6Password dialog = new TemplateDialog6Password(getActivity(), ipaymentListenter);
        dialog.setQuickPay(8);
        dialog.show();
    }

    private void confirmOffer(AssistantNonIgxeOfferResultB.Offers item, String password) {
        // Success marks the row banned. CODE700014 offers a jump to customer service. CODE700015
        // opens ExamGotTradeOfferCountActivity with an empty bundle. Any other failure shows the
        // message as a toast. Both dialogs pass the message through Html.fromHtml, so markup in it
        // is rendered instead of shown as text.
        AppObserver2<BaseResult<Object>> dataObserver = new AppObserver2<BaseResult<Object>>(this) {
            @Override
            public void onResponse(BaseResult<Object> baseResult) {
                if (baseResult.isSuccess()) {
                    ToastHelper.showToast(getContext(), baseResult.getMessage());
                    item.isBan = 1;
                    dataAdapter.notifyDataSetChanged();
                } else if (baseResult.getCode() == IgxeErrorCode.CODE700014) {
                    SimpleDialog dialog = SimpleDialog.with(getContext());

                    dialog.setTitle("温馨提示")
                            .setMessage(Html.fromHtml(baseResult.getMessage()))
                            .setLeftItem(new ButtonItem("联系客服申请", new ButtonItem.ButtonItemClick() {
                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    dialog.dismiss();
                                    CustomerUtil.jump(getActivity());
                                }
                            }))
                            .setRightItem(new ButtonItem("知道了")).show();
                } else if (baseResult.getCode() == IgxeErrorCode.CODE700015) {
                    SimpleDialog dialog = SimpleDialog.with(getContext());
                    dialog.setTitle("温馨提示")
                            .setMessage(Html.fromHtml(baseResult.getMessage()))
                            .setRightItem(new ButtonItem("答题领取“赠送次数”", new ButtonItem.ButtonItemClick() {
                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    dialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    Intent intent = new Intent(getContext(), ExamGotTradeOfferCountActivity.class);
                                    intent.putExtras(bundle);
                                    getActivity().startActivity(intent);
                                }
                            })).show();
                } else {
                    ToastHelper.showToast(getContext(), baseResult.getMessage());
                }
            }
        };


        ConfirmOfferParam param = new ConfirmOfferParam();
        param.steamUidOther = item.steamUidOther;
        param.botSteamUid = steamId;
        param.tradeOfferId = item.tradeOfferId;
        param.type = item.status;
        param.marketNameList = item.marketNameList;
        param.message = item.message;
        // An empty string here means the offer needs no password (freePwd was 1).
        param.password = password;
        ProgressDialogHelper.show(getContext(), "处理中");
        assistantApi.confirmOffer(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressDialogHelper.dismiss();
                        if (confirmSteamOfferDialog != null) {
                            confirmSteamOfferDialog.dismiss();
                        }
                    }
                })
                .subscribe(dataObserver);
    }

    private void refreshSteamInfo(AssistantNonIgxeOfferResultB.Offers item) {
        // On success, four Steam profile fields from partnerDialog are copied onto the same Offers
        // object, which is both the list row and the dialog's data, and both views are refreshed.
        // A null result or a null partnerDialog changes nothing.
        AppObserver2<BaseResult<SteamInfo>> dataObserver = new AppObserver2<BaseResult<SteamInfo>>(this) {
            @Override
            public void onResponse(BaseResult<SteamInfo> baseResult) {
                if (baseResult.isSuccess() && baseResult.getData() != null) {
                    SteamInfo.SteamInfoData steamInfoData = baseResult.getData().partnerDialog;
                    if (steamInfoData != null) {
                        item.steamName = steamInfoData.steamName;
                        item.joinSteamTime = steamInfoData.joinSteamTime;
                        item.steamLevel = steamInfoData.steamLevel;
                        item.steamYear = steamInfoData.steamYear;
                        dataAdapter.notifyDataSetChanged();
                        if (confirmSteamOfferDialog != null) {
                            confirmSteamOfferDialog.setOffers(item);
                        }
                    }
                }
            }
        };
        ProgressDialogHelper.show(getContext(), "处理中...");
        assistantApi.refreshSteamInfo(new AssistantNonIgxeOfferParam(item.steamUidOther)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(dataObserver);
    }
}
