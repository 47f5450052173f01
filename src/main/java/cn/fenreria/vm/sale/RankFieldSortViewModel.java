/*
 * Loads two field-sort schemes, types 7 and 9, for the CSGO app and keeps each in its own LiveData
 * holder. The UI data type in dataTypeLiveData (1 or 2) picks which holder is current. requestData
 * fills both holders through the inherited process helper. updateResult and syncFieldSortList
 * write only into the holder that matches the current data type, so setDataType must be called
 * before them. saveFieldSort sends an edited FieldSortInfo and reports the outcome in
 * saveTitleSortResult.
 */
package cn.fenreria.vm.sale;

import androidx.lifecycle.MutableLiveData;

import cn.fenreria.base.mvvm.HttpViewModel;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.FieldSortInfo;
import cn.fenreria.entity.result.FieldTitleItem;
import cn.fenreria.entity.result.SchemeGetParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;

import com.rallerel.island.frame.LayoutState;

import java.util.List;

public class RankFieldSortViewModel extends HttpViewModel {
    public MutableLiveData<LayoutState> bodyLiveData = new MutableLiveData<>(LayoutState.LOADING);
    /**
     * Holds 1 or 2; getTypeValue maps 1 to scheme type 7 and 2 to scheme type 9.
     */
    public MutableLiveData<Integer> dataTypeLiveData = new MutableLiveData<>(1); // 切换数据类型

    public final MutableLiveData<BaseResult<FieldSortInfo>> schemeInfoResult7;
    public final MutableLiveData<BaseResult<FieldSortInfo>> schemeInfoResult9;
    public final MutableLiveData<BaseResult<FieldSortInfo>> saveTitleSortResult;

    private final UserApi userApi;

    public RankFieldSortViewModel() {
        this.schemeInfoResult7 = new MutableLiveData<>();
        this.schemeInfoResult9 = new MutableLiveData<>();
        this.saveTitleSortResult = new MutableLiveData<>();
        this.userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }

    /**
     * Starts both scheme requests one after the other without waiting; each result lands in its
     * own holder.
     */
    public void requestData() {
        SchemeGetParam param = new SchemeGetParam();
        param.type = 7;
        param.appId = GameAppEnum.CSGO.getCode();
        process(schemeInfoResult7, userApi.userSearchScheme(param.getParamMap()));

        SchemeGetParam param1 = new SchemeGetParam();
        param1.type = 9;
        param1.appId = GameAppEnum.CSGO.getCode();
        process(schemeInfoResult9, userApi.userSearchScheme(param1.getParamMap()));
    }

    public void saveFieldSort(FieldSortInfo sortInfo) {
        process(saveTitleSortResult, userApi.saveFieldSort(sortInfo));
    }

    /**
     * Routes the result by the current data type. For example, data type 2 gives type 9, so
     * schemeInfoResult9 is set; a type of 0 drops the result.
     */
    public void updateResult(BaseResult<FieldSortInfo> result) {
        int type = getTypeValue();
        if (type == 7) {
            schemeInfoResult7.setValue(result);
        } else if (type == 9) {
            schemeInfoResult9.setValue(result);
        }
    }

    public int getTypeValue() {
        // Any value other than 1 or 2 yields 0, which matches neither branch in updateResult.
        int dataType = dataTypeLiveData.getValue();
        if (dataType == 1) return 7;
        if (dataType == 2) return 9;
        return 0;
    }

    public void setDataType(int value) {
        // Skips setValue for a repeated selection so observers are not notified again.
        if (dataTypeLiveData.getValue() != value) {
            dataTypeLiveData.setValue(value);
        }
    }

    /**
     * Replaces the scheme list in place inside the cached result of the current type, so later
     * reads see the new order; no LiveData update is issued, so observers are not notified.
     */
    public void syncFieldSortList(List<FieldTitleItem> data) {
        BaseResult<FieldSortInfo> serverData = null;
        if (dataTypeLiveData.getValue() == 1) {
            serverData = schemeInfoResult7.getValue();
        } else if (dataTypeLiveData.getValue() == 2) {
            serverData = schemeInfoResult9.getValue();
        }

        // If no result, data or scheme list exists yet, the new order is not stored anywhere.
        if (serverData != null && serverData.getData() != null && serverData.getData().scheme != null) {
            serverData.getData().scheme.clear();
            serverData.getData().scheme.addAll(data);
        }
    }
}
