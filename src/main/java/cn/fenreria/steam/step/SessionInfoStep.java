package cn.fenreria.steam.step;

import cn.fenreria.entity.result.PayResult;
import cn.fenreria.steam.step.base.BaseStep;
import cn.fenreria.util.LogUtil;
import cn.fenreria.util.SteamSessionCheckUtil;

import com.belbeto.steam.bean.SessionInfo;
import com.belbeto.steam.vo.IsUpdateSession;

import java.util.Map;

/**
 * session信息的获取，返回step结果
 */
public class SessionInfoStep extends BaseStep<StepListener.SessionInfoStepListener<PayResult.OrdersBean>, PayResult.OrdersBean> {


    public void setCallBack(SteamSessionCheckUtil.LogonCallBack callBack) {
        this.callBack = callBack;
    }

    private SteamSessionCheckUtil.LogonCallBack callBack;

    public SessionInfoStep() {
        super(Step.Steps.SESSION_INFO_STEP);
    }

    @Override
    protected boolean handle(PayResult.OrdersBean data, Map<Step.Steps, Object> resultMap) {
        // Reads the session stored by CookieStep, so CookieStep must run before this step.
        SessionInfo sessionInfo = CookieStep.getSessionInfo(resultMap);
        IsUpdateSession updateSession = null;
        if (sessionInfo != null){
            updateSession = SteamSessionCheckUtil.noticeCountSessionWrap(sessionInfo,callBack);
            if (updateSession != null) {
                // After an update, both 404 and any other non-200 code mark the order unsendable
                // with sendState 2 and sendSuccess 1.
                if(updateSession.isUpdate() && updateSession.getCode() == 404){
                    data.sendState = 2;
                    data.sendSuccess = 1;
                    data.canSend = false;
                }else if(updateSession.isUpdate() && updateSession.getCode() != 200){
                    data.sendState = 2;
                    data.sendSuccess = 1;
                    data.canSend = false;
                }else{
                    // Replaces CookieStep's slot with the possibly refreshed session, so SteamStep
                    // trades with it.
                    resultMap.put(Step.Steps.COOKIE_STEP, updateSession.getSessionInfo());
                    sessionInfo = updateSession.getSessionInfo();
                    LogUtil.show(updateSession.getMsg());
                }
            }else {
                // A missing update result also blocks sending.
                data.sendState = 2;
                data.sendSuccess = 1;
                data.canSend = false;
            }

        }

        resultMap.put(stepName, updateSession);
        // Fails when there was no session or when sending was blocked, either here or earlier on
        // the order.
        boolean ok = sessionInfo != null && data.canSend;
        if (!ok && listener != null){
            listener.onSessionInfoFail(data,updateSession);
        }
        return ok;
    }

}
