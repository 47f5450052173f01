/*
 * Adapts the offer-response flow for lease orders. The can-offer check returns a fixed local
 * result instead of asking a server. The success and failure outcomes of handling a trade offer
 * are both reported to the lease API's acceptQuotation endpoint, with status 200 or 201.
 * notifyServer attaches the business type to every report and passes the server's reply to the
 * detail listener on the main thread; the type is set through setBusinessType and defaults to the
 * receive-offer code.
 */
package cn.fenreria.util;

import android.content.Context;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.RespondPriceRequest;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.presenter.callback.OrderDetailListener;
import cn.fenreria.ui.order.LeaseOrderSellerDetailsActivity;

import com.belbeto.steam.bean.AcceptTradeBean;
import com.belbeto.steam.util.SteamOkhttpUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class LeaseResponseOfferUtil extends ResponseOfferUtil {

    /**
     * notifyServer reads this when it sends, so it must be set before a response is reported.
     */
    private int businessType = LeaseOrderSellerDetailsActivity.DeliverEnum.D_RECV_OFFER.getCode();

    public LeaseResponseOfferUtil(Context mContext, OrderDetails orderDetails, OrderDetailListener orderDetailListener) {
        super(mContext, orderDetails, orderDetailListener);
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    @Override
    protected Observable<BaseResult<Object>> checkCanOffer(int businessType) {
        // No request is made; the observable emits one result with code 1 and an empty message,
        // and the businessType argument is not used.
        return Observable.fromCallable(new Callable<BaseResult<Object>>() {
            @Override
            public BaseResult<Object> call() throws Exception {
                BaseResult<Object> result = new BaseResult<>();
                result.setCode(1);
                result.setMessage("");
                return result;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    protected void responsePriceSuccess(String offerId, String tradeOfferId) {
        RespondPriceRequest request = new RespondPriceRequest();
        request.setSeller_order_id(details.getId());
        request.setStatus(200);
        request.setTrade_offer_id(tradeOfferId);
        // On success the message field carries the offer id, not free text.
        request.setMessage(offerId);
        notifyServer(request);
    }

    @Override
    protected void responsePriceFailed(AcceptTradeBean acceptTradeBean, String cancelOfferId, String tradeOfferId) {
        RespondPriceRequest request = new RespondPriceRequest();
        request.setSeller_order_id(details.getId());
        request.setStatus(201);
        request.setTrade_offer_id(tradeOfferId);

        // Builds a space-separated diagnostic string from the trade result. It is wrapped so that
        // an exception, such as a null acceptTradeBean, keeps whatever was already appended, and
        // the report is still sent.
        StringBuffer sb = new StringBuffer();
        try {
            sb.append("http-code=" + acceptTradeBean.code);
            sb.append(" os=android");
            sb.append(" message=" + acceptTradeBean.desc);
            sb.append(" partner_steam_id=" + acceptTradeBean.partnerSteamId);
            sb.append(" seller_order_id=" + details.getId());
            // The proxy host and port are added only when Steam acceleration is on, no VPN is
            // connected and a proxy result exists.
            if (SteamOkhttpUtil.steamAccelerateState) {
                if (!NetWorkUtils.isAnyVpnConnected(mContext)) {
                    if (SteamOkhttpUtil.proxyResult != null) {
                        sb.append("  ip=" + SteamOkhttpUtil.proxyResult.getHost() + ":" + SteamOkhttpUtil.proxyResult.getPort());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.setMessage(sb.toString());
        notifyServer(request);
    }

    @Override
    protected void notifyServer(RespondPriceRequest requestData) {
        // Setting the type here means every report, success or failure, carries the current
        // businessType.
        requestData.setBusiness_type(businessType);
        LeaseApi leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        Disposable disposable = leaseApi.acceptQuotation(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(leaseStringBaseResult -> {
                    // The listener gets the status that was sent plus the server's code and
                    // message; on a network error HttpError handles it and the listener is not
                    // called.
                    detailListener.notifyServer(requestData.getStatus(), leaseStringBaseResult.getCode(), leaseStringBaseResult.getMessage());
                }, new HttpError());

        disposables.add(disposable);
    }
}
