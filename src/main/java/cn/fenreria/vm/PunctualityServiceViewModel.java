/*
 * Wraps three lease API calls for the punctuality service: querying its settings, submitting
 * edits, and listing violation records. Each method hands its call, together with the matching
 * LiveData field, to the inherited process. The API client is created in the constructor and used
 * for all three calls, and none of the methods shares any other state.
 */
package cn.fenreria.vm;

import androidx.lifecycle.MutableLiveData;

import cn.fenreria.base.mvvm.HttpViewModel;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LeasePunctualEditParam;
import cn.fenreria.entity.result.LeasePunctualResult;
import cn.fenreria.entity.result.LeasePunctualViolationRecordResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;

/**
 * 守时服务的viewmodel
 */
public class PunctualityServiceViewModel extends HttpViewModel {

    /**
     * 查询守时信息
     */
    public final MutableLiveData<BaseResult<LeasePunctualResult>> queryPunctualLiveData = new MutableLiveData<>();

    /**
     * 修改守时信息
     */
    public final MutableLiveData<BaseResult<BaseResult>> punctualEditLiveData = new MutableLiveData<>();

    /**
     * 记录信息
     */
    public final MutableLiveData<BaseResult<LeasePunctualViolationRecordResult>> queryViolationRecordLiveData = new MutableLiveData<>();


    private LeaseApi leaseApi;
    public PunctualityServiceViewModel(){
        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
    }

    /**
     * 查询守时服务数据
     */
    public void queryPunctual(){
        process(queryPunctualLiveData, leaseApi.queryPunctual());
    }

    /**
     * 提交守时设置修改
     */
    public void punctualEdit(LeasePunctualEditParam param){
        process(punctualEditLiveData, leaseApi.punctualEdit(param));
    }

    /**
     * Loads the violation records, which are delivered through queryViolationRecordLiveData; like
     * queryPunctual, it takes no parameters.
     */
    public void queryViolationRecord(){
        process(queryViolationRecordLiveData, leaseApi.queryViolationRecord());
    }
}
