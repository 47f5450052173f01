/*
 * Drives the private-trade actions on a listing: taking items off sale and sharing a listing.
 * delete and shareDialog create the UserApi on first use and call it on the IO scheduler. Results
 * are delivered on the main thread, and the caller's CallBack runs once the stream ends.
 * shareDialog first asks the server whether sharing is allowed: if so, an anti-fraud notice comes
 * before doShare; if not, a quiz prompt opens TestSteamPrivateActivity. The last listing passed to
 * shareDialog or share(bean, dialog) is kept in rowsBean so that share(dialog) can repeat it.
 */
package cn.fenreria.ui.sale;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.entity.request.PrivateCancleRequest;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PrivateListResult;
import cn.fenreria.entity.result.UserPrivateShareResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.UserInfoManager;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public class SteamPrivateHelper {

    private Context context;

    /**
     * Created on first use by delete or shareDialog, then reused by every later call.
     */
    private UserApi userApi;
    /**
     * Last listing handed to shareDialog or share(bean, dialog); share(dialog) does nothing while
     * it is null.
     */
    PrivateListResult.RowsBean rowsBean;
    /**
     * Given to the observer built in shareDialog; delete uses the caller's observer instead.
     */
    private OnSubscribeListener onSubscribeListener;

    public SteamPrivateHelper( Context context,OnSubscribeListener onSubscribeListener) {
        this.context = context;
        this.onSubscribeListener = onSubscribeListener;
    }

    /**
     * Nothing is sent until the user presses the right button. If the dialog is left through its
     * left button, neither cancelObserver nor callBack runs. callBack may be null.
     */
    public void delete(List<Integer> ids, AppObserver2<BaseResult<CommonPayParam>> cancelObserver, CallBack callBack){
        if (Objects.isNull(userApi)){
            userApi = HttpUtil.getInstance().createApi(UserApi.class);
        }
        SimpleDialog.with(context)
                .setTitle("温馨提示")
                .setMessage("确定要下架饰品吗？")
                .setLeftItemText("取消")
                .setRightItem(new ButtonItem("确定") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                        PrivateCancleRequest request = new PrivateCancleRequest();
                        request.ids = ids;
                        // doFinally fires after success, error or disposal, so callers can end
                        // loading state in one place; the response itself reaches only
                        // cancelObserver.
                        userApi.userPrivateCancle(request).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(() -> {
                                    if (callBack != null) callBack.doFinally();
                                })
                                .subscribe(cancelObserver);
                    }
                }).show();
    }

    /**
     * The bean is stored before the request, so share(dialog) can reuse it even when the server
     * refuses to share. A non-success result shows nothing from onResponse.
     */
    public void shareDialog(PrivateListResult.RowsBean rowsBean,MallShareDialog shareDialog, CallBack back){
        this.rowsBean = rowsBean;
        if (Objects.isNull(userApi)){
            userApi = HttpUtil.getInstance().createApi(UserApi.class);
        }
        AppObserver2<BaseResult<UserPrivateShareResult>> observer = new AppObserver2<BaseResult<UserPrivateShareResult>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<UserPrivateShareResult> result) {
                if (result.isSuccess()){
                    UserPrivateShareResult data = result.getData();
                    if (data.isShare()){
                        doShareDialog(rowsBean,shareDialog);
                    }else {
                        // Sharing is not allowed yet: the server's tip, with its highlighted
                        // substrings, is shown, and the right button opens the quiz screen instead
                        // of sharing.
                        SpannableString spanStr2 = CommonUtil.getSpanStr2(data.shareTip.tip, data.shareTip.subs);
                        SimpleDialog.with(context)
                                .setTitle("私密交易答题")
                                .setMessage(spanStr2)
                                .setLeftItem(new ButtonItem("取消"))
                                .setRightItem(new ButtonItem("立即参与") {
                                    @Override
                                    public void onClick(Dialog dialog, View view) {
                                        super.onClick(dialog, view);
                                        Intent intent = new Intent(context, TestSteamPrivateActivity.class);
                                        context.startActivity(intent);
                                    }
                                }).show();
                    }
                }
            }
        };
        userApi.getPrivateShare().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (back != null) back.doFinally();
                })
                .subscribe(observer);
    }

    /**
     * The notice has only a right button, and sharing starts only from its click.
     */
    private void doShareDialog(PrivateListResult.RowsBean rowsBean, MallShareDialog shareDialog) {
        SimpleDialog.with(context)
                .setTitle("防诈提醒")
                .setMessage("为了保障您的财产安全，请先在平台内确认买家已付款并生成出售订单，再进行发货。")
                .setRightItem(new ButtonItem("知道了") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                        doShare(rowsBean, shareDialog);
                    }
                }).show();
    }

    private void doShare(PrivateListResult.RowsBean bean,MallShareDialog dialog) {
        String defaultText =
                "用户"+
                        UserInfoManager.getInstance().getLoginResult().getUsername()
                        + "向你发起了一笔价值"+
                        MoneyFormatUtils.formatAmount(bean.getTotal_price())+
                        "元的私密交易，快去看看吧！";
        // A server-supplied share text wins; the built text with the username and formatted total
        // price is used only when it is null or empty.
        String shareText = !TextUtils.isEmpty(bean.getShare_text()) ? bean.getShare_text() : defaultText;
        String sendImg = "";
        // With no trades, sendImg stays the empty string; with one trade, that trade's icon is
        // used directly.
        if (bean.getTrades().size() == 1){
            sendImg = bean.getTrades().get(0).getIcon_url();
        }else if (bean.getTrades().size() != 0) {
            // use the icon of the highest-priced trade
            String img = bean.getTrades().get(0).getIcon_url();
            double p = bean.getTrades().get(0).getUnit_price();
            // Strict > keeps the first of equal prices: unit prices 5, 9, 9 pick the icon of the
            // second trade.
            for (int i = 0; i < bean.getTrades().size(); i++) {
                if (bean.getTrades().get(i).getUnit_price() > p){
                    p = bean.getTrades().get(i).getUnit_price();
                    img = bean.getTrades().get(i).getIcon_url();
                }
            }
            sendImg = img;
        }
        // Type 2, with the listing's trade URL as the link; the dialog is filled before it is
        // shown.
        dialog.initData(new ShareBean(2, sendImg, bean.getTrade_url(), "私密交易，就上ExampleShop", shareText));
        dialog.show();
    }

    /**
     * Repeats the last stored listing; a silent no-op if none has been stored yet.
     */
    public void share(MallShareDialog dialog) {
        if (Objects.isNull(rowsBean)) return;
        doShare(rowsBean, dialog);
    }

    public void share(PrivateListResult.RowsBean rowsBean, MallShareDialog dialog) {
        this.rowsBean = rowsBean;
        doShare(rowsBean, dialog);
    }

    /**
     * Runs when a request stream terminates or is disposed, not when a dialog is cancelled.
     */
    public interface CallBack {
        void doFinally();
    }
}
