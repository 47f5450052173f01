/*
 * Holds the shared state for a sector index screen: the selected sector id, whether the product
 * chart is open, the app bar state and the chart data. The three change methods only push a value
 * into their LiveData, so any observer of the same ViewModel instance sees it. Chart data is the
 * only field filled by a network call.
 */
package cn.fenreria.vm.index;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import cn.fenreria.base.mvvm.HttpViewModel;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.IndexProductChartParam;
import cn.fenreria.entity.result.IndexProductChartResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.IndexApi;
import cn.fenreria.interfaze.AppBarLayoutStateChangeListener;
import cn.fenreria.util.BeanUtil;

public class SectorIndexViewModel extends HttpViewModel {
    /**
     * Declared as MutableLiveData but built as MediatorLiveData; setValue must run on the main
     * thread, as LiveData requires.
     */
    public final MutableLiveData<Integer> sectorIdChange = new MediatorLiveData<>();
    public final MutableLiveData<Boolean> openChartChange = new MediatorLiveData<>();
    public final MutableLiveData<AppBarLayoutStateChangeListener.State> appBarChange = new MediatorLiveData<>();
    public final MutableLiveData<BaseResult<IndexProductChartResult>> indexProductChartData = new MediatorLiveData<>();
    private IndexApi indexApi = HttpUtil.getInstance().createApi(IndexApi.class);

    public void indexProductChart(IndexProductChartParam param) {
        // The param bean is flattened into a map before it is passed to the API, and the call and
        // target LiveData go to the inherited process helper.
        process(indexProductChartData, indexApi.indexProductChart(BeanUtil.byJsonBeanToMap(param)));
    }

    public void sectorIndexChange(int sectorId) {
        sectorIdChange.setValue(sectorId);
    }

    public void productChartChange(boolean open) {
        openChartChange.setValue(open);
    }

    public void appBarChange(AppBarLayoutStateChangeListener.State state) {
        appBarChange.setValue(state);
    }
}
