/*
 * Issues lease credit queries. Each method hands one LeaseApi call, together with the LiveData
 * meant to receive its BaseResult, to the inherited process.
 */
package cn.fenreria.vm;

import androidx.lifecycle.MutableLiveData;

import cn.fenreria.base.mvvm.HttpViewModel;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.CreditInfo;
import cn.fenreria.entity.result.LeaseCreditCheck;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;

import com.google.gson.JsonObject;

public class CreditViewModel extends HttpViewModel {

    public final MutableLiveData<BaseResult<CreditInfo>> leaseVipInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResult<LeaseCreditCheck>> leaseCreditCheckLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResult<LeaseCreditCheck>> pledgeCheckLiveData = new MutableLiveData<>();

    /**
     * Created once per ViewModel and shared by all three queries.
     */
    private final LeaseApi leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);

    public void creditInfo() {
       process(leaseVipInfoLiveData,leaseApi.creditInfo());
    }

    /**
     * 信用租金入驻status状态接口
     */
    public void leaseCreditCheck1() {
        process(leaseCreditCheckLiveData, leaseApi.leaseCreditCheck1());
    }

    /**
     * 信用租金支付status状态接口
     */
    public void pledgeCheck(JsonObject jsonObject) {
        // The caller's JsonObject is passed to leasePledgeCheck without change.
        process(pledgeCheckLiveData, leaseApi.leasePledgeCheck(jsonObject));
    }
}
