/*
 * Shows a league's competition breakdown. On start it fetches a list of Team entries, each holding
 * child Group entries, and shows them as two horizontal selector rows. For the selected group it
 * either fetches a team table from the server or renders the group's page in a WebView.
 * getDataList selects the first team and passes it to onTeamClick, which selects that team's first
 * group, and taps on either row follow the same path. The three lists back their
 * MultiTypeAdapters, so each change to them is followed by a notify call.
 */
package cn.fenreria.ui.competition;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentSeriesInfoBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.ContestLeagueStatParam;
import cn.fenreria.entity.request.StageParam;
import cn.fenreria.entity.result.CompetitionTeamList;
import cn.fenreria.entity.result.CompetitionTeamTypeList;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.GroupDataViewBinder;
import cn.fenreria.provider.GroupViewBinder;
import cn.fenreria.provider.SeriesTeamViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ThemeToolUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class CompetitionInfoFragment extends SmartFragment {

    private ContestApi contestApi;
    private FragmentSeriesInfoBinding viewBinding;
    /**
     * Holds the league_id read from the arguments and is sent unchanged with every stage request
     * from getDataList.
     */
    private ContestLeagueStatParam idParam = new ContestLeagueStatParam();
    /**
     * Backs the team selector row, and is filled only when the response has more than one team.
     */
    private ArrayList<CompetitionTeamTypeList.Team> teamList = new ArrayList<>();
    private final ArrayList<CompetitionTeamTypeList.Group> groupList = new ArrayList<>();
    private MultiTypeAdapter teamAdapter;
    private MultiTypeAdapter groupAdapter;

    private final ArrayList<CompetitionTeamList.Item> groupDataList = new ArrayList<>();
    private MultiTypeAdapter groupDataAdapter;
    /**
     * Counts team-table requests: each getTeamListData call takes the next number, and a response
     * is applied only if its number is still the latest.
     */
    private int teamListRequestSeq;

    /**
     * Stores league_id in the fragment arguments, where onCreateScaffoldView reads it back.
     */
    public static CompetitionInfoFragment newInstance(int league_id){
        CompetitionInfoFragment f = new CompetitionInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("league_id", league_id);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(rootView, inflater, container, savedInstanceState);

        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        Bundle bundle = getArguments();
        // Falls back to 0 when the argument is absent.
        idParam.league_id = bundle.getInt("league_id", 0);

        viewBinding = FragmentSeriesInfoBinding.inflate(inflater);

        /*
            隊伍
         */
        teamAdapter = new MultiTypeAdapter(teamList);
        teamAdapter.register(CompetitionTeamTypeList.Team.class, new SeriesTeamViewBinder(){
            @Override
            public void onItemClick(CompetitionTeamTypeList.Team item) {
                super.onItemClick(item);
                // Marks only the clicked team as selected, comparing by identity, then rebuilds
                // the group row and content for it through onTeamClick.
                for (CompetitionTeamTypeList.Team team : teamList) {
                    team.isSelect = team == item;
                }
                teamAdapter.notifyDataSetChanged();
                onTeamClick(item);
            }
        });

        // A horizontal layout manager that still reports vertical scrolling as possible; the group
        // row below uses the same override.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        viewBinding.teamRecyclerView.setLayoutManager(layoutManager);
        viewBinding.teamRecyclerView.addItemDecoration(new ListItemDecoration(ScreenUtils.dpToPx(10), 0));
        viewBinding.teamRecyclerView.setAdapter(teamAdapter);

        groupAdapter = new MultiTypeAdapter(groupList);
        groupAdapter.register(CompetitionTeamTypeList.Group.class, new GroupViewBinder(){
            @Override
            public void onItemClick(CompetitionTeamTypeList.Group item) {
                super.onItemClick(item);
                // Clears every flag before marking the clicked group, so exactly one group is
                // selected.
                for (int i = 0; i < groupList.size(); i++) {
                    CompetitionTeamTypeList.Group tmp = groupList.get(i);
                    tmp.isSelect = false;
                }
                YG.btnClickTrack(getContext(), getPageTitle(), item.name);
                item.isSelect = true;
                groupAdapter.notifyDataSetChanged();
                // Type 1 groups show the native table and fetch it; any other type hides the table
                // and loads the group's href in the WebView with the shadow view shown.
                if(item.type == 1) {
                    viewBinding.ivShadow.setVisibility(View.GONE);
                    viewBinding.webViewLayout.setVisibility(View.GONE);
                    viewBinding.listLayout.setVisibility(View.VISIBLE);
                    getTeamListData(item);
                } else {
                    viewBinding.listLayout.setVisibility(View.GONE);
                    viewBinding.ivShadow.setVisibility(View.VISIBLE);
                    viewBinding.webViewLayout.setVisibility(View.VISIBLE);
                    viewBinding.webView.loadUrl(ThemeToolUtil.urlWithTheme(item.href), ThemeToolUtil.themeHttpHeader());
                    viewBinding.webView.postInvalidate();
                }
            }
        });

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        viewBinding.groupRecyclerView.setLayoutManager(layoutManager2);
        viewBinding.groupRecyclerView.setAdapter(groupAdapter);

        groupDataAdapter = new MultiTypeAdapter(groupDataList);
        groupDataAdapter.register(CompetitionTeamList.Item.class, new GroupDataViewBinder());
        // The table is a vertical list with a divider drawable between rows.
        viewBinding.groupDataRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.groupDataRecyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_rise)));
        viewBinding.groupDataRecyclerView.setAdapter(groupDataAdapter);

        // The WebView is configured before setContentLayout hands the binding to the base class.
        setWebConfig(viewBinding.webView);
        setContentLayout(this.viewBinding);
    }

    public void setWebConfig(WebView webView) {
        webView.setBackgroundColor(getResources().getColor(R.color.transparent));
        WebSettings settings = webView.getSettings();
        // JavaScript is enabled because loaded pages call back into the app through the bridge
        // registered at the end of this method.
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLightTouchEnabled(true);
        settings.setSupportZoom(true);// 支持缩放
        settings.setUseWideViewPort(true);// 打开页面时， 自适应屏幕
        settings.setLoadWithOverviewMode(true);// 打开页面时， 自适应屏幕
        settings.setTextZoom(100);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");

        settings.setDomStorageEnabled(true);
        // File access is turned off for the WebView, including from file URLs, while DOM storage
        // stays on.
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        // Pages reach goSeries through a global object named "JSInterface".
        webView.addJavascriptInterface(new JavaScriptInterface(), "JSInterface");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The loading layout stays until getDataList's observer replaces it with content, blank or
        // an error layout.
        showLoadingLayout();
        getDataList();
    }

    private void getDataList(){
        AppObserver<BaseResult<CompetitionTeamTypeList>> observer = new AppObserver<BaseResult<CompetitionTeamTypeList>>(getContext(), this) {
            @Override
            public void onResponse(BaseResult<CompetitionTeamTypeList> baseResult) {
                // A successful result with rows shows the first team. A successful result with
                // empty rows shows the blank layout. A failed result shows the server error
                // layout, and a thrown error shows the network error layout.
                if(baseResult.isSuccess()){  //返回成功
                    showContentLayout();
                    CompetitionTeamTypeList data = baseResult.getData();
                    if (data != null) {
                        teamList.clear();
                        if(CommonUtil.unEmpty(data.rows)){
                            // With exactly one row, the selector is hidden and teamList stays
                            // empty. That single team is still selected and shown: for rows [A],
                            // the row disappears and A's groups are displayed.
                            if(data.rows.size() > 1) {
                                viewBinding.teamRecyclerView.setVisibility(View.VISIBLE);
                                teamList.addAll(data.rows);
                            } else {
                                viewBinding.teamRecyclerView.setVisibility(View.GONE);
                            }
                            CompetitionTeamTypeList.Team team = data.rows.get(0);
                            team.isSelect = true;
                            teamAdapter.notifyDataSetChanged();

                            onTeamClick(team);
                        }else{
                            showBlankLayout();
                        }
                    }
                }else{
                    showServerExceptionLayout();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };

        // The request runs on the io scheduler and its result arrives on the main thread, since
        // the observer changes views.
        contestApi.contestLeagueStatge(idParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Replaces the group row with the team's child groups and shows the first group's content,
     * either the table or the web page.
     */
    private void onTeamClick(CompetitionTeamTypeList.Team team) {
        List<CompetitionTeamTypeList.Group> child = team.child;
        groupList.clear();
        if(CommonUtil.unEmpty(child)) {
            groupList.addAll(child);
            for (int i = 0; i < groupList.size(); i++) {
                CompetitionTeamTypeList.Group group = groupList.get(i);
                // Selects only the first group and turns on the separator line for every later
                // one: for groups [X, Y, Z], X is selected and Y and Z get lines.
                group.isSelect = i == 0;
                group.isShowLine = i != 0;
            }
            groupAdapter.notifyDataSetChanged();
        }
        CompetitionTeamTypeList.Group group = groupList.isEmpty() ? null : groupList.get(0);
        // The native table is used when there are no groups or the first group has type 1;
        // otherwise the web page is used.
        if(group == null || group.type == 1) {
            viewBinding.ivShadow.setVisibility(View.GONE);
            viewBinding.webViewLayout.setVisibility(View.GONE);
            viewBinding.listLayout.setVisibility(View.VISIBLE);
            // With groups present, the group row and table title are shown and the first group's
            // table is fetched. Without groups, both are hidden and the table is emptied.
            if(CommonUtil.unEmpty(groupList)) {
                viewBinding.groupListLayout.setVisibility(View.VISIBLE);
                viewBinding.dataTitleLayout.setVisibility(View.VISIBLE);
                getTeamListData(group);
            } else {
                viewBinding.groupListLayout.setVisibility(View.GONE);
                viewBinding.dataTitleLayout.setVisibility(View.GONE);
                groupDataList.clear();
                groupDataAdapter.notifyDataSetChanged();
            }
        } else {
            viewBinding.listLayout.setVisibility(View.GONE);
            viewBinding.webViewLayout.setVisibility(View.VISIBLE);
            viewBinding.ivShadow.setVisibility(View.VISIBLE);
            String href = group.href;
            viewBinding.groupListLayout.setVisibility(View.VISIBLE);
            // The page is loaded only when href is non-empty.
            if (!TextUtils.isEmpty(href)) {
                {
                    viewBinding.webView.loadUrl(ThemeToolUtil.urlWithTheme(href), ThemeToolUtil.themeHttpHeader());
                    viewBinding.webView.postInvalidate();
                }
            }
        }
    }

    /*
     * Destroy WebView together with the view to prevent memory leak.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(viewBinding.webView!=null) {
            viewBinding.webView.destroy();
        }
    }

    /**
     * Empties the table at once so the previous group's rows are not shown for the new group. The
     * doFinally step notifies the adapter after success or error, so the emptied table is
     * displayed even when the request fails.
     */
    private void getTeamListData(CompetitionTeamTypeList.Group group) {
        groupDataList.clear();
        final int requestSeq = ++teamListRequestSeq;
        AppObserver<BaseResult<CompetitionTeamList>> observer = new AppObserver<BaseResult<CompetitionTeamList>>(this.getContext(), this) {
            @Override
            public void onResponse(BaseResult<CompetitionTeamList> baseResult) {
                // Drops late replies: tapping group A (number 1) and then B (number 2) makes A's
                // slower reply fail this check, so only B's rows appear.
                if (requestSeq != teamListRequestSeq) {
                    return;
                }
                if(baseResult.isSuccess()){
                    CompetitionTeamList data = baseResult.getData();
                    if (data != null && CommonUtil.unEmpty(data.rows)) {
                        groupDataList.addAll(data.rows);
                        groupDataAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        StageParam param = new StageParam();
        // The three ids come straight from the selected group.
        param.stage_id = group.stage_id;
        param.league_id = group.league_id;
        param.group_id = group.group_id;
        contestApi.contestLeagueStageTeams(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    groupDataAdapter.notifyDataSetChanged();
                }).subscribe(observer);
    }


    @Override
    public String getPageTitle() {
        return "赛事详情-赛况";
    }

    class JavaScriptInterface {
        JavaScriptInterface(){}

        /**
         * Called from page JavaScript with a JSON string. If parsing fails, jsonObject stays null
         * and nothing happens. If series_id is missing, the exception leaves it at 0 and the check
         * below rejects it. If only data_source is missing, it stays null and is still sent, so
         * {"series_id":12} opens the detail screen with DATA 12 and a null data_source.
         */
        @JavascriptInterface
        public void goSeries(String jsonParams){
            JsonObject jsonObject = null;
            int series_id = 0;
            String data_source = null;
            try {
                jsonObject = JsonParser.parseString(jsonParams).getAsJsonObject();
                series_id = jsonObject.get("series_id").getAsInt();
                data_source = jsonObject.get("data_source").getAsString();
            } catch (Exception ignored){

            }
            if (jsonObject == null){
                return;
            }

            // Returns when the fragment no longer has a context to start an activity from.
            if (getContext() == null){
                return;
            }
            if (series_id <= 0){
                return;
            }

            // The detail screen receives the series id as "DATA", "match" as page_key, and the
            // page's data_source.
            Intent intent = new Intent(getContext(), CompetitionDetailActivity.class);
            intent.putExtra("DATA", series_id);
            intent.putExtra("page_key", "match");
            intent.putExtra("data_source", data_source);
            getContext().startActivity(intent);
        }
    }
}
