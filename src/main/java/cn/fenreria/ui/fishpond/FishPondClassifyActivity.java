/*
 * Shows a paged list of fish-pond classification rows for one app and category, and hands the
 * tapped row back to the calling activity as JSON. The shared state is pondQuery. Pull-to-refresh,
 * load-more, keyword-search events and filter events each set its page number and fields, then
 * call querySelect. One observer then either rebuilds the adapter's item list or appends to it.
 * Page 1 clears the list and puts a header string before the rows; later pages append, and add an
 * end marker when the server reports nothing more. EventBus registration in onCreateScaffold is
 * paired with unregistration in onDestroy.
 */
package cn.fenreria.ui.fishpond;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.ActivityFishPondClassifyBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.FishPondQuery;
import cn.fenreria.entity.result.FishPondClassify;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FishPondApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.FishPondClassifyHeaderBeanViewBinder;
import cn.fenreria.provider.FishPondUploadClassifyViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.FishPondClassifySelectActivity;
import cn.fenreria.util.AppThemeUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FishPondClassifyActivity  extends SmartActivity implements OnRecyclerItemClickListener {
    private ActivityFishPondClassifyBinding viewBinding;
    private ToolbarLayoutBinding titleBinding;

    private int app_id;
    private String title;
    private int ctg_id;

    /**
     * Position sent in by the caller under "position"; it is returned unchanged in the result so
     * the caller can match the pick to its slot.
     */
    private int preposition;
    /**
     * Starts at 0, and that 0 is the fallback when the "weapon" extra is absent; like preposition,
     * it is only echoed back in the result.
     */
    private int weapon = 0;
    /**
     * Current page, counted from 1. It is copied into pondQuery before every request, and the
     * observer uses it to choose between replacing the list and appending to it.
     */
    private int pageno = 1;

    private FishPondApi pondApi;
    private FishPondQuery pondQuery;

    MultiTypeAdapter multiTypeAdapter;
    Items items;
    FishPondUploadClassifyViewBinder uploadViewBinder;

    /**
     * Filter tags from the select screen, null until a FilterParam event arrives; a null or empty
     * map shows the unselected filter icon.
     */
    private Map<String, List<Integer>> screenListMap;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        this.titleBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        this.viewBinding = ActivityFishPondClassifyBinding.inflate(getLayoutInflater());
        setTitleBar(titleBinding);
        setContentLayout(viewBinding);

        // Registered before any request is made, so keyword and filter events posted while this
        // screen lives reach onKeywordSearch and onFilterParam.
        EventBus.getDefault().register(this);
        this.setSupportToolBar(titleBinding.toolbar);
        titleBinding.toolbarRightTv.setVisibility(View.VISIBLE);

        pondApi = HttpUtil.getInstance().createApi(FishPondApi.class);
        // Missing extras fall back to -1 for the app id, the category id and the caller position.
        app_id = getIntent().getIntExtra("app_id", -1);
        ctg_id = getIntent().getIntExtra("ctg_id", -1);
        preposition = getIntent().getIntExtra("position",-1);
        weapon = getIntent().getIntExtra("weapon",weapon);
        title = getIntent().getStringExtra("TITLE");
        titleBinding.toolbarTitle.setText(title);
        pondQuery = new FishPondQuery();
        pondQuery.setApp_id(app_id);
        pondQuery.setCtg_id(ctg_id);
        pondQuery.setPage_no(pageno);
        pondQuery.setTags(screenListMap);

        initRecyclerView();
        viewBinding.mallSearchView.setOnClickListener(onClickListener);
        viewBinding.mallScreenIv.setOnClickListener(onClickListener);
    }

    /**
     * Maps each item class to its view binder: result rows, the String header, the end-of-list
     * marker and the empty-state marker. The items list is shared with appObserverSearch, which
     * changes it in place and then notifies the adapter.
     */
    private void initRecyclerView(){
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // The binder is given this activity, which implements OnRecyclerItemClickListener.
        uploadViewBinder = new FishPondUploadClassifyViewBinder(app_id,this);
        multiTypeAdapter.register(FishPondClassify.RowsBean.class,uploadViewBinder);
        multiTypeAdapter.register(String.class, new FishPondClassifyHeaderBeanViewBinder(this));
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        viewBinding.rvFish.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvFish.setAdapter(multiTypeAdapter);
        multiTypeAdapter.notifyDataSetChanged();

        // Only the first load shows the loading layout; the refresh and load-more handlers below
        // call querySelect directly.
        requestData();
        viewBinding.smartRefreshLayout.setOnRefreshListener((refreshLayout -> {
            // Load-more is switched back on here because an empty first page or a final page turns
            // it off.
            viewBinding.smartRefreshLayout.setEnableLoadMore(true);
            viewBinding.smartRefreshLayout.setEnableRefresh(true);

            pageno = 1;
            pondQuery.setPage_no(pageno);
            querySelect();
        }));
        viewBinding.smartRefreshLayout.setOnLoadMoreListener((refreshLayout -> {
            // Pre-increment, so after page 1 the next load-more asks for page 2.
            pondQuery.setPage_no(++pageno);
            querySelect();
        }));
    }

    @Override
    public void requestData(){
        super.requestData();
        showLoadingLayout();
        querySelect();
    }

    /**
     * Runs fishQuery on the IO scheduler and delivers the result on the main thread. doFinally
     * stops both the load-more and the refresh spinner on success or error, because either one may
     * be running. Every caller shares the appObserverSearch observer.
     */
    private void querySelect(){

        pondApi.fishQuery(pondQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        viewBinding.smartRefreshLayout.finishLoadMore();
                        viewBinding.smartRefreshLayout.finishRefresh();
                    }
                })
                .subscribe(appObserverSearch);
    }

    AppObserver2<BaseResult<FishPondClassify>> appObserverSearch=
            new AppObserver2<BaseResult<FishPondClassify>>(this) {
        @Override
        public void onResponse(BaseResult<FishPondClassify> t) {
            showContentLayout();
            // A response that is not a success still switches to the content layout but leaves the
            // list unchanged.
            if(t.isSuccess()){
                // On page 1 the list is replaced. No rows gives a single empty-state item and
                // turns off load-more. Otherwise the header string goes at index 0, so response
                // row i sits at adapter position i + 1.
                if(pageno==1) {
                    if (items != null) {
                        items.clear();
                        if (t.getData().getRows().size() == 0) {
                            items.add(new DataEmpty1("暂无数据"));
                            viewBinding.smartRefreshLayout.setEnableLoadMore(false);
                        }else {
                            items.add("testheader");
                            items.addAll(t.getData().getRows());
                        }
                    }
                }else{
                    items.addAll(t.getData().getRows());
                }
                // The end marker is added only after the first page. For example, page 3 with
                // is_more 0 appends NoMoreData and turns off load-more. A first page that is also
                // the last gets no marker.
                if(pageno>1&&t.getData().getPage().getIs_more() ==0){
                    items.add(new NoMoreData());
                    viewBinding.smartRefreshLayout.setEnableLoadMore(false);
                }
                // A full refresh is used because the list may have been cleared, not just
                // extended.
                multiTypeAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Shows the server-error layout after the base observer has handled the error.
            showServerExceptionLayout();
        }
    };

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The search box opens the keyword screen tagged FISHPOND_UPLOAD, which is the only
            // type onKeywordSearch accepts. The filter icon opens the select screen with the app
            // id and a page type derived from ctg_id.
            if (view == viewBinding.mallSearchView) {
                Intent intent = new Intent(FishPondClassifyActivity.this, KeywordSearchActivity.class);
                intent.putExtra("PAGE_TYPE", PageType.FISHPOND_UPLOAD);
                startActivity(intent);
            } else if (view == viewBinding.mallScreenIv) {
                Intent intent = new Intent(FishPondClassifyActivity.this, FishPondClassifySelectActivity.class);
                intent.putExtra("APP_ID_TAG", app_id);
                intent.putExtra("PAGE_TYPE_TAG", FishPondClassifySelectActivity.getPagetType(ctg_id));
                startActivity(intent);
                overridePendingTransition(R.animator.right_in, 0);
            }

            // Click tracking is wrapped so that any Throwable it raises is swallowed and cannot
            // break the click.
            try{
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            }catch (Throwable throwable) {
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keywordItem) {
        // For a matching event it sets the name filter, returns to page 1, turns refresh and
        // load-more back on, and queries again.
        if (keywordItem.type == PageType.FISHPOND_UPLOAD) {
            viewBinding.mallSearchView.setText(keywordItem.keyword);
            pondQuery.setName(keywordItem.keyword);
            this.pageno = 1;
            pondQuery.setPage_no(pageno);
            viewBinding.smartRefreshLayout.setEnableRefresh(true);
            viewBinding.smartRefreshLayout.setEnableLoadMore(true);
            querySelect();
        }
    }

    /**
     * With no threadMode given, EventBus delivers this on the thread that posted the event.
     */
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        setScreenListMap(filterParam.tags);
    }

    /**
     * Updates the filter icon from the map's state, then restarts at page 1 with the new tags. The
     * pondQuery check skips the query if it runs before onCreateScaffold has built the query.
     */
    public void setScreenListMap(Map<String, List<Integer>> screenListMap) {
        this.screenListMap = screenListMap;
        if (viewBinding.mallScreenIv != null) {
            if (screenListMap == null || screenListMap.size() == 0) {
                viewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(viewBinding.mallScreenIv.getContext(), R.attr.shaiXuanUnSelect));
            } else {
                viewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            }
        }
        if (pondQuery != null) {
            this.pageno = 1;
            pondQuery.setPage_no(pageno);
            pondQuery.setTags(this.screenListMap);
            viewBinding.smartRefreshLayout.setEnableRefresh(true);
            viewBinding.smartRefreshLayout.setEnableLoadMore(true);
            querySelect();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClicked(int position){
        Intent intent=new Intent();

        if (position!=0){
            intent.putExtra("data", new Gson().toJson((FishPondClassify.RowsBean) items.get(position)));
        }else {
            intent.putExtra("data", new Gson().toJson(new FishPondClassify.RowsBean()));
        }
        intent.putExtra("position",preposition);
        intent.putExtra("weapon",weapon);
        setResult(RESULT_OK, intent);
        finish();
    }
}
