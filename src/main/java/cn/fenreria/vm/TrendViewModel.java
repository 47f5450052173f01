/*
 * Loads two independent index datasets, online statistics and Steam card prices, each by passing
 * an IndexApi call to the inherited process method with its own LiveData. No state is shared
 * between the two loads.
 */
package cn.fenreria.vm;

import androidx.lifecycle.MutableLiveData;

import cn.fenreria.base.mvvm.HttpViewModel;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.OnlineInfo;
import cn.fenreria.entity.result.SteamCardPriceInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.IndexApi;

public class TrendViewModel extends HttpViewModel {
    private IndexApi indexApi = HttpUtil.getInstance().createApi(IndexApi.class);
    public MutableLiveData<BaseResult<OnlineInfo>> onlineLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResult<SteamCardPriceInfo>> priceLiveData = new MutableLiveData<>();

    public void getOnlineData() {
        process(onlineLiveData, indexApi.indexOnlineStat());
    }

    public void getPriceData() {
        process(priceLiveData, indexApi.indexSteamCartPrice());
    }
}
