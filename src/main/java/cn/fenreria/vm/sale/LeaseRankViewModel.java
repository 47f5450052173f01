/*
 * Fetches the lease statistics rank into leaseRankLiveData through the inherited process helper.
 */
package cn.fenreria.vm.sale;

import androidx.lifecycle.MutableLiveData;

import cn.fenreria.base.mvvm.HttpViewModel;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.LeaseStatisticsRankResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;

public class LeaseRankViewModel extends HttpViewModel {
    public final MutableLiveData<BaseResult<LeaseStatisticsRankResult>> leaseRankLiveData = new MutableLiveData<>();
    private LeaseApi leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);

    /**
     * Takes no parameters; each call sends a new request to the same LiveData.
     */
    public void queryLeaseRank() {
        process(leaseRankLiveData, leaseApi.leaseRank());
    }
}
