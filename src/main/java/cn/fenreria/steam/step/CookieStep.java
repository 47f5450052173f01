package cn.fenreria.steam.step;

import android.text.TextUtils;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.CookieResultBean;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.steam.step.base.BaseStep;
import cn.fenreria.util.CommonUtil;

import com.google.gson.JsonObject;
import com.belbeto.steam.bean.SessionInfo;

import java.util.Map;

/**
 * 获取当前step的cookie，返回step结果
 */
public class CookieStep extends BaseStep<StepListener.CookieStepListener<PayResult.OrdersBean>, PayResult.OrdersBean> {
    private final ProductApi productApi = HttpUtil.getInstance().createApi(ProductApi.class);

    public CookieStep() {
        super(Step.Steps.COOKIE_STEP);
    }

    @Override
    protected boolean handle(PayResult.OrdersBean data, Map<Step.Steps, Object> resultMap) {
        String buyerId;
        if (isBuyMode()) {
            buyerId = data.getBuyer_steamid();
        } else {
            buyerId = data.getSeller_steam_uid();
        }

        SessionInfo sessionInfo = null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("steam_uid", buyerId);

        // This is a blocking call, so this step must never run on the main thread.
        BaseResult<CookieResultBean> baseResult = productApi.getCookie(jsonObject).blockingSingle();
        if ((baseResult != null && baseResult.isSuccess()) && (baseResult.getData() != null)) {
            CookieResultBean cookies = baseResult.getData();
            Map<String, String> stringStringMap = cookies.getCookies();
            if (stringStringMap != null) {
                String s = stringStringMap.get(buyerId);
                if (!TextUtils.isEmpty(s))
                sessionInfo = CommonUtil.parseJson(s);
            }
        }

        // Stored even when null, because later steps read this slot through getSessionInfo.
        resultMap.put(stepName, sessionInfo);

        if (sessionInfo == null && listener != null){
            listener.onCookieStepFail(data);
        }

        return sessionInfo != null;
    }

    /**
     * Returns null for a null map, a missing entry, or a value that is not a SessionInfo.
     */
    public static SessionInfo getSessionInfo(Map<Step.Steps, Object> resultMap){
        if (resultMap == null) {
            return null;
        }
        Object sessionInfo = resultMap.get(Step.Steps.COOKIE_STEP);
        if (sessionInfo instanceof SessionInfo){
            return (SessionInfo) sessionInfo;
        }
        return null;
    }

}
