package cn.fenreria.steam.step;

import cn.fenreria.entity.result.PayResult;
import cn.fenreria.steam.step.base.OrdersBeanBaseStep;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.LogUtil;

import com.belbeto.steam.bean.AcceptTradeBean;
import com.belbeto.steam.bean.SessionInfo;
import com.belbeto.steam.bean.SteamBaseMsg;
import com.belbeto.steam.dto.AcceptTradesDto;
import com.belbeto.steam.dto.SendTradeOfferDto;
import com.belbeto.steam.service.SteamCommunityService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * steam交易的获取，返回step结果
 */
public class SteamStep extends OrdersBeanBaseStep<StepListener.SteamStepListener<PayResult.OrdersBean>> {

    public SteamStep() {
        super(Step.Steps.STEAM_STEP);
    }

    @Override
    protected boolean handle(PayResult.OrdersBean data, Map<Step.Steps, Object> resultMap) {

        // Guards the trade calls, which read the session from this same map.
        SessionInfo sessionInfo = CookieStep.getSessionInfo(resultMap);
        if (sessionInfo == null){
            if (listener != null){
                listener.onSteamStepFail(data);
            }
            return false;
        }

        return super.handle(data, resultMap);
    }

    /**
     * Builds one offer item per asset, with app and context ids as strings. A null or empty asset
     * list gives an empty product list.
     */
    private List<SendTradeOfferDto.Products> getProducts(PayResult.OrdersBean data ){
        List<SendTradeOfferDto.Products> products = new ArrayList<>();
        List<PayResult.OrdersBean.AssetsBean> assets = data.getAssets();
        if (CommonUtil.unEmpty(assets)) {
            for (PayResult.OrdersBean.AssetsBean assetsBean : assets) {
                SendTradeOfferDto.Products protemp = new SendTradeOfferDto.Products();
                protemp.setAmount(assetsBean.getQuantity());
                protemp.setAppId(assetsBean.getAppid() + "");
                protemp.setPId(assetsBean.getAssetid());
                protemp.setContextId(assetsBean.getContextid() + "");
                products.add(protemp);
            }
        }
        return products;
    }

    @Override
    protected boolean handleBuyWithDeliver(PayResult.OrdersBean data, Map<Step.Steps, Object> resultMap) {
        SendTradeOfferDto sendTradeOfferDto = new SendTradeOfferDto();
        // The message has the form "<seller order id>_<current millis>" followed by a fixed fraud
        // warning, for example "5_1234567890123…". It is also kept on the order.
        data.messageCode = data.getSeller_order_id() + "_" + System.currentTimeMillis() + "，令牌确认时请核实对方加入Steam的日期等账号信息，谨防欺诈！";
        sendTradeOfferDto.setMessageCode(data.messageCode);
        LogUtil.show("map>MessageCode:"+data.messageCode);
        // In buy-with-deliver the partner is the seller. In sell-with-deliver it is the buyer.
        sendTradeOfferDto.setPartnerSteamId(data.getSeller_steam_uid());
        sendTradeOfferDto.setPartnerTradeUrl(data.getSeller_track_link());
        sendTradeOfferDto.setProducts(getProducts(data));
        sendTradeOffer(sendTradeOfferDto,resultMap);
        // Returns true whatever the trade outcome. The result is stored only in resultMap under
        // this step's name.
        return true;
    }

    @Override
    protected boolean handleBuyWithResponse(PayResult.OrdersBean data, Map<Step.Steps, Object> resultMap) {
        AcceptTradesDto acceptTradesDto = new AcceptTradesDto();
        // Accepting an existing offer needs only the partner id and the trade offer id.
        acceptTradesDto.setPartnerSteamId(data.getSeller_steam_uid());

        acceptTradesDto.setTradeOfferId(data.getTrade_offer_id());
        acceptTrade(acceptTradesDto,resultMap);
        return true;
    }

    @Override
    protected boolean handleSellWithDeliver(PayResult.OrdersBean data, Map<Step.Steps, Object> resultMap) {
        SendTradeOfferDto sendTradeOfferDto = new SendTradeOfferDto();
        data.messageCode = data.getSeller_order_id() + "_" + System.currentTimeMillis() + "，令牌确认时请核实对方加入Steam的日期等账号信息，谨防欺诈！";
        sendTradeOfferDto.setMessageCode(data.messageCode);
        LogUtil.show("map>MessageCode:"+data.messageCode);
        sendTradeOfferDto.setPartnerSteamId(data.getBuyer_steamid());
        sendTradeOfferDto.setPartnerTradeUrl(data.getBuyer_tradelink());
        sendTradeOfferDto.setProducts(getProducts(data));
        sendTradeOffer(sendTradeOfferDto,resultMap);
        return true;
    }

    @Override
    protected boolean handleSellWithResponse(PayResult.OrdersBean data, Map<Step.Steps, Object> resultMap) {
        AcceptTradesDto acceptTradesDto = new AcceptTradesDto();
        acceptTradesDto.setPartnerSteamId(data.getBuyer_steamid());
        acceptTradesDto.setTradeOfferId(data.getTrade_offer_id());

        acceptTrade(acceptTradesDto,resultMap);
        return true;
    }


    /**
     * mode == null 时会抛出异常
     * @param sendTradeOfferDto 发送交易所用的bean
     * @param resultMap step 结果的回调 map
     */
    public void sendTradeOffer(SendTradeOfferDto sendTradeOfferDto, Map<Step.Steps, Object> resultMap) {
        // Uses the session from the map, which SessionInfoStep may have refreshed.
        sendTradeOfferDto.setSessionInfo(CookieStep.getSessionInfo(resultMap));
        sendTradeOfferDto.setTradeFlag(mode.getCode());

        SteamBaseMsg msg = SteamCommunityService.sendTradeOffer(sendTradeOfferDto);
        // After a send this slot holds a SteamBaseMsg, and after an accept it holds an
        // AcceptTradeBean. Read it with the matching finder.
        resultMap.put(stepName, msg);
    }

    /**
     * @param acceptTradesDto 接收合约交易所用的bean
     * @param resultMap step 结果的回调 map
     */
    private void acceptTrade(AcceptTradesDto acceptTradesDto, Map<Step.Steps, Object> resultMap) {
        acceptTradesDto.setSessionInfo(CookieStep.getSessionInfo(resultMap));
        AcceptTradeBean acceptTradeBean = SteamCommunityService.acceptTrade(acceptTradesDto);
        resultMap.put(stepName, acceptTradeBean);
    }

    /**
     * Only meaningful after sendTradeOffer. After acceptTrade the slot holds an AcceptTradeBean
     * instead.
     */
    public static SteamBaseMsg findSteamBaseMsg(Map<Step.Steps, Object> resultMap){
        return (SteamBaseMsg) findResult(Step.Steps.STEAM_STEP, resultMap);
    }

    public static AcceptTradeBean findAcceptTradeBean(Map<Step.Steps, Object> resultMap){
        return (AcceptTradeBean) findResult(Step.Steps.STEAM_STEP, resultMap);
    }

}
