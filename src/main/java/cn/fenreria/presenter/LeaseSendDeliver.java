package cn.fenreria.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.fenreria.database.DeliverHelper;
import cn.fenreria.database.DeliverItem;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.DeliverNotifyResult;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.util.LogUtil;
import cn.fenreria.util.NetWorkUtils;
import cn.fenreria.util.UserInfoManager;

import com.belbeto.steam.util.SteamOkhttpUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Sends the Steam trade offer of a lease order the way {@link SendDeliver} does for a sale, and
 * reports the outcome to the lessee delivery endpoint instead of the order one. BUY_MOD (the
 * default) is the lessee taking the item in; SELL_MOD is the lessee sending it back.
 */
public class LeaseSendDeliver extends SendDeliver {

    public LeaseSendDeliver(Context context, List<PayResult.OrdersBean> orderBeans, String buySteamUid) {
        super(context, orderBeans, buySteamUid);
    }

    public LeaseSendDeliver(Context context, List<PayResult.OrdersBean> orderBeans, SteamDeliverEnum steamDeliverEnum, String buySteamUid) {
        super(context, orderBeans, buySteamUid);
        this.steamDeliver = steamDeliverEnum.getCode();
        this.orderDeliver = steamDeliverEnum == SteamDeliverEnum.SELL_MOD
                ? SendDeliverEnum.SELL.getCode() : SendDeliverEnum.BUY.getCode();
    }

    /**
     * Saves the sent offer locally, as the sale flow does, and reports it as delivered (200).
     */
    @Override
    protected Flowable<BaseResult<DeliverNotifyResult>> callServerSuccess(String s_seller_order_id, String s_tradeoffer_id) {
        DeliverItem item = newItem(s_seller_order_id);
        item.setTradeoffer_id(s_tradeoffer_id);
        item.setMsg(messageCode);
        item.setStatus(200);
        DeliverHelper.getInstance().addDeliverItem(item);
        return notifyLeaseServer(item);
    }

    /**
     * Reports a failed send with Steam's status; the message carries the same parts as in the
     * sale flow (code, Steam message, message, os and, with the accelerator on, its proxy).
     */
    @Override
    protected Flowable<BaseResult<DeliverNotifyResult>> sendFailure(String msg, String steamMsg, int status, String s_seller_order_id) {
        LogUtil.show(msg);
        DeliverItem item = newItem(s_seller_order_id);
        StringBuilder builder = new StringBuilder();
        builder.append("code=").append(status);
        builder.append("steam_msg=").append(steamMsg);
        builder.append(" msg=").append(msg);
        builder.append(" os=android");
        if (SteamOkhttpUtil.steamAccelerateState && SteamOkhttpUtil.proxyResult != null && !NetWorkUtils.isAnyVpnConnected(mContext)) {
            builder.append(" ip=").append(SteamOkhttpUtil.proxyResult.getHost()).append(":").append(SteamOkhttpUtil.proxyResult.getPort());
        }
        builder.append(!TextUtils.isEmpty(steamMsg) ? steamMsg : msg);
        item.setMsg(builder.toString());
        item.setStatus(status);
        return notifyLeaseServer(item);
    }

    private DeliverItem newItem(String sellerOrderId) {
        DeliverItem item = new DeliverItem();
        item.setSeller_order_id(sellerOrderId);
        item.setOrder_delivery_type(orderDeliver);
        item.setSender_steam_id(UserInfoManager.getInstance().getSteamUid());
        item.setSteam_uid(UserInfoManager.getInstance().getSteamUid());
        return item;
    }

    /**
     * Results arrive on the main thread.
     */
    private Flowable<BaseResult<DeliverNotifyResult>> notifyLeaseServer(DeliverItem item) {
        return HttpUtil.getInstance().createApi(LeaseApi.class)
                .notifyDeliveryFlow(item)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
