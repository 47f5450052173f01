/*
 * Shows CDK search results, keeping the keyword, type, sort, tags and page in one CdkListBean and
 * fetching with cdkApi in getCdkItemList. Each setter resets to page 1 and refetches only if the
 * fragment is added, so values set earlier wait for the first request in onActivityCreated. After
 * a count report it records a search tracking event tagged as manual or history input, then
 * returns choiceType to 0.
 */
package cn.fenreria.ui.cdk;

import android.os.Bundle;
import android.text.TextUtils;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CdkListBean;
import cn.fenreria.entity.result.CdkListResultBean;
import cn.fenreria.footmark.YG;
import cn.fenreria.network.AppObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * Cdk搜索列表
 */
public class CdkSearchListItemFragment extends CdkListItemFragment {

    private CdkListBean cdkListBean = new CdkListBean();
    private int choiceType = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // pageNo comes from the base class and is copied into the request before the first fetch.
        cdkListBean.setPage_no(pageNo);
        requestData();
    }


    @Override
    protected void notifyDataCount(int applyCountData) {
        // Without a keyword no tracking event is sent, as when only filters or sort drive the
        // list.
        if (TextUtils.isEmpty(cdkListBean.getName())) {
            return;
        }
        boolean hasResult = applyCountData > 0;
        String type = "手动输入";
        // Only choiceType 1 means history; any other value is reported as manual input.
        if (choiceType == 1) {
            type = "历史搜索";
        }
        YG.searchTrack(getContext(), cdkListBean.getName(), hasResult, type, "CDK");
        // 重置搜索类型为正常输入
        choiceType = 0;
    }


    public void setChoiceType(int choiceType) {
        this.choiceType = choiceType;
    }

    /**
     * Unlike the setters, which call refreshData directly, this path shows the loading layout
     * first.
     */
    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        refreshData();
    }

    @Override
    public void setPage(int pageNo) {
        cdkListBean.setPage_no(pageNo);
    }

    @Override
    public void setType(int type) {
        // Only a changed type resets paging; setting the same type is a no-op.
        if (cdkListBean.getType() != type) {
            pageNo = 1;
            cdkListBean.setPage_no(pageNo);
            cdkListBean.setType(type);
            if (isAdded()) {
                requestData();
            }
        }
    }

    @Override
    public void setSort(int sort) {
        if (cdkListBean.getSort() != sort) {
            pageNo = 1;
            cdkListBean.setPage_no(pageNo);
            cdkListBean.setSort(sort);
            if (isAdded()) {
                refreshData();
            }
        }
    }

    @Override
    public void setKeyword(String keyword) {
        // Two nulls are a no-op; a stored name with a null keyword fails equals, so the name is
        // cleared and the list refetched.
        if (cdkListBean.getName() == null && keyword == null) {
            return;
        }
        if (cdkListBean.getName() == null || !cdkListBean.getName().equals(keyword)) {
            pageNo = 1;
            cdkListBean.setPage_no(pageNo);
            cdkListBean.setName(keyword);
            if (isAdded()) {
                refreshData();
            }
        }
    }

    @Override
    public void setTags(Map<String, List<Integer>> tags) {
        // Tags are not compared, so even identical tags reset to page 1 and refetch.
        pageNo = 1;
        cdkListBean.setPage_no(pageNo);
        cdkListBean.setTags(tags);
        if (isAdded()) {
            refreshData();
        }
    }

    @Override
    public void getCdkItemList(AppObserver<BaseResult<CdkListResultBean>> observer) {
        // The request runs on the io scheduler and the observer receives results on the main
        // thread.
        cdkApi.getCdkList(cdkListBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
