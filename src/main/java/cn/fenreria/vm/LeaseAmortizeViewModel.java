/*
 * Requests an amortize order by passing the LeaseApi call and amortizeOrderLiveData to the
 * inherited process, which receives the BaseResult.
 */
package cn.fenreria.vm;

import androidx.lifecycle.MutableLiveData;

import cn.fenreria.base.mvvm.HttpViewModel;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AmortizeOrderParam;
import cn.fenreria.entity.result.AmortizeOrderResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;

public class LeaseAmortizeViewModel extends HttpViewModel {

    public final MutableLiveData<BaseResult<AmortizeOrderResult>> amortizeOrderLiveData = new MutableLiveData<>();

    private LeaseApi leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);

    public void leaseAmortizeOrder(AmortizeOrderParam param){
        process(amortizeOrderLiveData,leaseApi.leaseAmortizeOrder(param));
    }
}
