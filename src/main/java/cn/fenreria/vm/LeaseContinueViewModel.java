/*
 * Fetches continue-lease data: leaseContinueList calls leaseSubletTrace and passes it with
 * continueLiveData to the inherited process.
 */
package cn.fenreria.vm;

import androidx.lifecycle.MutableLiveData;

import cn.fenreria.base.mvvm.HttpViewModel;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LeaseFetchParam;
import cn.fenreria.entity.result.LeaseOrderContinueResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;

public class LeaseContinueViewModel extends HttpViewModel {

    public final MutableLiveData<BaseResult<LeaseOrderContinueResult>> continueLiveData = new MutableLiveData<>();

    private LeaseApi leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);

    public void leaseContinueList(LeaseFetchParam param){
        process(continueLiveData,leaseApi.leaseSubletTrace(param));
    }
}
