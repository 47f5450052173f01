/*
 * A CDK goods list for one zone. All filter state lives in one CdkZoneListBean that is sent
 * unchanged to getZoneGoods. Each setter updates the bean, resets paging to page 1 and reloads
 * only while the fragment is added. Otherwise the bean still changes, and the first load in
 * onActivityCreated uses it. When a load reports its item count, a search report for the current
 * keyword goes to YG.
 */
package cn.fenreria.ui.cdk;

import android.os.Bundle;
import android.text.TextUtils;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CdkZoneListBean;
import cn.fenreria.entity.result.CdkListResultBean;
import cn.fenreria.footmark.YG;
import cn.fenreria.network.AppObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class CdkZoneListItemFragment extends CdkListItemFragment {
    private CdkZoneListBean cdkListBean = new CdkZoneListBean();
    /**
     * Set to 1 for a search from history, otherwise 0; it is reset after each report.
     */
    private int searchType = 0;
    private String zoneName;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bean must carry the current page before the first request, since getCdkItemList
        // sends the bean as it is.
        cdkListBean.setPage_no(pageNo);
        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        // Unlike the other setters, this path shows the loading layout before refreshing.
        showLoadingLayout();
        refreshData();
    }


    @Override
    public void setPage(int pageNo) {
        cdkListBean.setPage_no(pageNo);
    }

    @Override
    public void setType(int type) {
        if (cdkListBean.getType() != type) {
            pageNo = 1;
            cdkListBean.setPage_no(pageNo);
            cdkListBean.setType(type);
            if (isAdded()) {
                // A type change goes through requestData, so it also shows the loading layout.
                // Sort, keyword, tag and zone changes call refreshData directly.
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

    /**
     * Always reloads, even if the sort is unchanged, and clears both tags and the keyword.
     */
    public void reload(int sort) {
        pageNo = 1;
        cdkListBean.setPage_no(pageNo);
        cdkListBean.setSort(sort);
        cdkListBean.setTags(null);
        cdkListBean.setName(null);
        if (isAdded()) {
            refreshData();
        }
    }

    /**
     * 带搜索来源和专区名称的搜索
     *
     * @param keyword
     * @param searchType
     * @param zoneName
     */
    public void setKeyword(String keyword, int searchType,String zoneName) {
        // Stored before delegating, so they are in place when the reload triggered by the keyword
        // reports its count.
        this.searchType = searchType;
        this.zoneName = zoneName;
        setKeyword(keyword);
    }

    private void searchTrack(boolean isResult) {
        // Lists with no keyword are never reported.
        if (TextUtils.isEmpty(cdkListBean.getName())) return;
        String searchSource = searchType == 1 ? "历史搜索" : "手动输入";
        YG.searchTrack(getContext(), cdkListBean.getName(), isResult,searchSource,zoneName);
        // Only the first report after setting the search type can carry the history label; later
        // count updates report it as manual input.
        searchType = 0;
    }

    @Override
    protected void notifyDataCount(int count) {
        // The search counts as having results only when count is 1 or more.
        searchTrack(count > 0);
    }

    @Override
    public void setKeyword(String keyword) {
        // From null to null, nothing happens. From a keyword to null, equals is false, so the
        // keyword is cleared and the list reloads. An unchanged keyword does not reload.
        if (cdkListBean.getName() == null && keyword == null) return;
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
        pageNo = 1;
        cdkListBean.setPage_no(pageNo);
        cdkListBean.setTags(tags);
        if (isAdded()) {
            refreshData();
        }
    }

    public void setZoneId(int zoneId) {
        // The same zone id does not trigger a reload.
        if (cdkListBean.zoneId != zoneId) {
            cdkListBean.zoneId = zoneId;
            pageNo = 1;
            cdkListBean.setPage_no(pageNo);
            if (isAdded()) {
                refreshData();
            }
        }
    }

    @Override
    public void getCdkItemList(AppObserver<BaseResult<CdkListResultBean>> appObserver) {
        cdkApi.getZoneGoods(cdkListBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }
}
