/*
 * Shows sector indices from the index API in a horizontal two-row grid, with a chart child
 * fragment and a fluctuation table child fragment beneath it. On creation it reads sector_id from
 * the host activity's intent, registers on EventBus, builds the grid, adds the child fragments and
 * requests data. A successful response is reordered with the user's saved order through
 * SectorIndexHelper, cached in cacheDataList and copied into items1 with a trailing custom-sort
 * entry. The row matching sector_id is then selected and pushed to SectorIndexViewModel. Tapping
 * the custom-sort entry hands cacheDataList to SectorIndexItemSortActivity through a static field,
 * and that activity's SectorIndexItemEvent makes this fragment rebuild the grid from the same
 * list.
 */
package cn.fenreria.ui.sector;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentSectorIndexBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.result.IndexSubEnumResult;
import cn.fenreria.event.SectorIndexItemEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.IndexApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.sector.provider.SectorIndexItemViewBinder;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.util.ViewUtil;
import cn.fenreria.vm.index.SectorIndexViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 板块指数
 */
public class SectorIndexFragment extends SmartFragment {

    FragmentSectorIndexBinding viewBinding;

    IndexApi indexApi;

    /**
     * Assigned inside the transaction built by initFragment, so it is null until initFragment has
     * run.
     */
    SectorFluctuationFragment sectorFluctuationFragment ;

    SectorIndexChartFragment sectorIndexChartFragment ;
    private MultiTypeAdapter multiAdapter1 ;
    Items items1 = new Items();

    /**
     * The selected entry, set only by changeIndexItemState and read by notifyChartTable. Being
     * static, it is shared across instances and outlives this fragment.
     */
    public static IndexSubEnumResult.IndexSubEnum curIndex ;

    /**
     * Stays -1 when the intent has no sector_id extra, which makes changeIndexItemState fall back
     * to the first row.
     */
    int sectorIndexId= -1 ;

    SectorIndexHelper sectorIndexHelper = new SectorIndexHelper() ;

    /**
     * The reordered server rows without the custom-sort entry. The same list instance is passed to
     * SectorIndexItemSortActivity, so drags there change this list in place.
     */
    List<IndexSubEnumResult.IndexSubEnum> cacheDataList ;

    SectorIndexViewModel sectorIndexViewModel ;

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Any Throwable from the tracking call is swallowed, so a tracking failure does
                // not escape onClick.
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        }
    };

    //触点不在图表区域内时拦截
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning true consumes the event when the touch point lies outside chart container;
            // inside it, false lets the chart handle it.
            return !ViewUtil.inRangeOfView(viewBinding.chartFragmentContainer, event);
        }
    };

    @Override
    public void initViewModel() {
        super.initViewModel();
        sectorIndexViewModel = getBaseViewModel(SectorIndexViewModel.class);
    }

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        viewBinding = FragmentSectorIndexBinding.inflate(inflater);
        setContentLayout(viewBinding);
        indexApi = HttpUtil.getInstance().createApi(IndexApi.class);
        sectorIndexId = getActivity().getIntent().getIntExtra("sector_id" , -1 );
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        // The guard avoids a second registration if this hook runs again on the same instance;
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView must come before requestData, because the response handler calls
        // reLoadIndexItem and changeIndexItemState, which both use multiAdapter1.
        initView();
        initFragment();
        requestData();
    }

    void initFragment(){
        sectorIndexChartFragment = SectorIndexChartFragment.newInstance(SectorIndexChartFragment.PAGE_SECTOR);
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // Child fragments go through the child fragment manager, so their lifecycle follows this
        // fragment.
        transaction.replace(R.id.chartFragmentContainer  , sectorIndexChartFragment);
        transaction.replace(R.id.tableFragmentContainer , sectorFluctuationFragment = SectorFluctuationFragment.newInstance( SectorFluctuationFragment.SectorTypeEnum.SectorType1.getType()));
        // commit schedules the transaction instead of running it at once, so the child fragments
        // may not be attached yet when requestData starts.
        transaction.commit();
    }

    void initView() {
        multiAdapter1 = new MultiTypeAdapter(items1);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        // With two spans in horizontal orientation, each span is a row and items fill columns:
        // item 0 top, item 1 bottom, item 2 top of the next column.
        final GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 2 , GridLayoutManager.HORIZONTAL , false);

        viewBinding.recyclerView.setLayoutManager(gridLayoutManager1);
        int rightSpace = ScreenUtils.dpToPx(10);
        int topSpace =ScreenUtils.dpToPx(10);
        RecyclerView.ItemDecoration mItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                {
                    // Every item gets a 10dp gap on its right and top and none on its left or
                    // bottom, so the first column sits flush with the start edge.
                    outRect.left = 0 ;
                    outRect.right = rightSpace;
                    outRect.top = topSpace ;
                    outRect.bottom = 0 ;
                }
            }
        };
        viewBinding.recyclerView.addItemDecoration(mItemDecoration);

        viewBinding.recyclerView.setAdapter(multiAdapter1);
        multiAdapter1.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiAdapter1.register(NoMoreData.class, new NomoreDataViewBinder());
        multiAdapter1.register(IndexSubEnumResult.IndexSubEnum.class, new SectorIndexItemViewBinder() {
            @Override
            public void onItemClick(IndexSubEnumResult.IndexSubEnum indexSubEnum) {
                // Id 0 is reserved for the custom-sort entry appended by reLoadIndexItem. The
                // static list is set before startActivity so the activity finds it on creation.
                if( indexSubEnum.id == 0 ){//自定义
                    SectorIndexItemSortActivity.cacheDataList = cacheDataList  ;
                    Intent intent = new Intent(getContext() , SectorIndexItemSortActivity.class);
                    startActivity(intent);
                }else{
                    // Tapping the row that is already selected returns early, so the chart is not
                    // reloaded for the same index.
                    if( indexSubEnum.select ){
                        return ;
                    }
                    //点击切换选项
                        changeIndexItemState( indexSubEnum.id);
                        //刷新绘图
                        notifyChartTable() ;
                }
            }
        });
    }

    void notifyChartTable(){
        // Requires curIndex to be non-null, which holds only after changeIndexItemState has run on
        // a non-empty cacheDataList.
        sectorIndexViewModel.sectorIndexChange(curIndex.id);
    }

    /**
     * A matching id leaves exactly that row selected. A negative id clears all rows and then
     * selects the first. A non-negative id with no match also selects the first row. items1 holds
     * the same objects, so the refresh shows the new state.
     */
    void changeIndexItemState(int id ){
        // A null or empty cache leaves curIndex unchanged, but the adapter is still refreshed.
        if(CollectionUtil.isNotEmpty( cacheDataList ) ) {
            boolean found = false;
            // The custom-sort entry is not in cacheDataList, so it is never marked selected.
            for (IndexSubEnumResult.IndexSubEnum indexSubEnum : cacheDataList) {
                if ( id == indexSubEnum.id  ) {
                        indexSubEnum.select = true;
                        curIndex = indexSubEnum;
                        found = true;
                } else {
                    indexSubEnum.select = false;
                }
            }
            if(id < 0 || !found ){
                curIndex = cacheDataList.get(0);
                cacheDataList.get(0).select = true;
            }
        }
        multiAdapter1.notifyDataSetChanged();
    }

    @Override
    protected void requestData() {
        super.requestData();
        loadSectorIndex(); //获取板块指数对象
    }

    void reLoadIndexItem(){
        // Rebuilds from cacheDataList in its current order, so a reorder made in the sort activity
        // shows here. cacheDataList must be non-null. A new custom-sort object is appended each
        // time, so it always ends up last.
        items1.clear();
        items1.addAll( cacheDataList );
        IndexSubEnumResult.IndexSubEnum customize = new IndexSubEnumResult.IndexSubEnum() ;
        customize.id = 0 ;
        customize.name = "自定义排序" ;
        items1.add( customize );
        multiAdapter1.notifyDataSetChanged();
    }


    @Subscribe
    public void PurchaseUpdateListEvent(SectorIndexItemEvent event) {
        if (event == null){
            return;
        }
        // Selection flags live on the shared objects, so the selected row stays highlighted after
        // a reorder and curIndex is left as it was.
        reLoadIndexItem() ;
    }

    void loadSectorTable(){
    }


    void loadSectorIndex(){
        AppObserver2<BaseResult<IndexSubEnumResult>> observer = new AppObserver2<BaseResult<IndexSubEnumResult>>(SectorIndexFragment.this){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the base observer handles the error, the network-exception layout replaces
                // the content.
                showNetworkExceptionLayout();
            }

            @Override
            public void onResponse(BaseResult<IndexSubEnumResult> indexSubEnumResultBaseResult) {
                // The content layout is shown first and may then be replaced by the blank layout
                // when the row list is empty.
                showContentLayout();
                if(indexSubEnumResultBaseResult.isSuccess()){
                    if(CollectionUtil.isEmpty( indexSubEnumResultBaseResult.getData().rows)){
                        showBlankLayout("暂无板块数据");
                    }else{
                        List<IndexSubEnumResult.IndexSubEnum> rows = indexSubEnumResultBaseResult.getData().rows;
                        // The user id is turned into a string by concatenation, so each user's
                        // saved order is looked up under its own key.
                        sectorIndexHelper.adjustSort( UserInfoManager.getInstance().getUserId()+"" , rows );
                        // The cache must be assigned before reLoadIndexItem and
                        // changeIndexItemState, since both read it.
                        cacheDataList = rows ;
                        reLoadIndexItem();
                        changeIndexItemState( sectorIndexId );
                        //更新图表
                        notifyChartTable();
                    }
                }else{
                    // A failed result only shows the server message, and the grid keeps whatever
                    // it showed before.
                    ToastHelper.showToast(MyApplication.getContext() , indexSubEnumResultBaseResult.getMessage());
                }
            }
        };
        // The request runs on an IO thread and results arrive on the main thread, so the view
        // updates in onResponse run on the UI thread.
        indexApi.indexSubEnum().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                }).subscribe(observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call made in onCreateScaffoldView.
        EventBus.getDefault().unregister(this);
    }
}
