/*
 * Shows a paged team ranking list filtered by region, loaded lazily the first time the page is
 * shown. One TeamRankParam holds the region and page number: pull-to-refresh resets the page to 1,
 * load-more advances it, and changeRegion resets it and sets the region. Each successful response
 * gives its region list to the optional CallBack and merges its rows into datas through
 * CommonUtil.dealDataWitPage. That helper also receives the refresh layout and whether the server
 * reports more pages.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.ContentRefreshRecyclerBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.TeamRankParam;
import cn.fenreria.entity.result.TeamRankResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.TeamRankingItemBinder;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class TeamRankFragment extends SmartFragment {

    private ContentRefreshRecyclerBinding viewBinding;
    /**
     * Created on the first requestData call and reused for every later request.
     */
    AppObserver2<BaseResult<TeamRankResult>> appObserver2;
    ContestApi contestApi;
    private final List<Object> datas = new ArrayList<>();
    private MultiTypeAdapter adapter;
    private final TeamRankParam param = new TeamRankParam();
    /**
     * Receives the region options from every successful response; it may be null, in which case
     * they are ignored.
     */
    private CallBack callBack;

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup parentView, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, parentView, savedInstanceState);
        viewBinding = ContentRefreshRecyclerBinding.inflate(inflater, parentView, false);
        setContentLayout(viewBinding);

        // The cast expects the refresh layout's parent to be a RelativeLayout; the margins inset
        // the list using the dp_12 dimension on the sides, dp_10 on top and dp_22 at the bottom.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.smartRefreshLayout.getLayoutParams();
        layoutParams.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
        layoutParams.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_12);
        layoutParams.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_12);
        layoutParams.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_22);
        viewBinding.smartRefreshLayout.setLayoutParams(layoutParams);
        setBackgroundColor(AppThemeUtils.getAttrId(getContext(), R.attr.bgColor0));
        viewBinding.smartRefreshLayout.setBackground(AppThemeUtils.getAttrDrawable(getContext(), R.attr.rc10BgColor1));

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts paging at 1, and that page number is passed to dealDataWitPage
            // together with the response rows.
            param.page_no = 1;
            requestData();
        });

        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more advances the page before requesting, for example from 2 to 3.
            param.page_no++;
            requestData();
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_rise)));
        adapter = new MultiTypeAdapter(datas);
        adapter.register(TeamRankResult.TeamRankItem.class, new TeamRankingItemBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        viewBinding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void onLazyLoad() {
        requestData();
    }

    public void changeRegion(String regionId) {
        param.region_id = regionId;
        param.page_no = 1;
        // Before the first load only the parameter changes, and the lazy load then requests with
        // the new region and page 1.
        if (isLoad()) {
            requestData();
        }

    }

    @Override
    protected void requestData() {
        // One observer is shared by refresh, load-more and region requests, since all of them go
        // through this method.
        if (appObserver2 == null) {
            appObserver2 = new AppObserver2<BaseResult<TeamRankResult>>(this) {
                @Override
                public void onResponse(BaseResult<TeamRankResult> result) {
                    if (result.isSuccess()) {
                        if (callBack != null) {
                            callBack.onResponse(result.getData().regions);
                        }
                        // is_more equal to 1 marks that another page exists; the helper gets it
                        // with page_no, datas, the new rows and the refresh layout.
                        CommonUtil.dealDataWitPage(param.page_no, datas, result.getData().rows, "", viewBinding.smartRefreshLayout, result.getData().page.getIs_more() == 1);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastHelper.showToast(getContext(), result.getMessage());
                    }
                }
            };
        }
        // The API is created on the first request and kept for later ones.
        if (contestApi == null) {
            contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        }
        contestApi.teamRank(param).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Host hook that receives the region options, as SelectDropdownMenuDialog.SelectItem entries,
     * after each successful ranking response.
     */
    public interface CallBack {
        void onResponse(List<SelectDropdownMenuDialog.SelectItem> datas);
    }
}
