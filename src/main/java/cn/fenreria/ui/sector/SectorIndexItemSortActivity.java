/*
 * Lets the user reorder the sector index list by dragging rows. It gets the list through the
 * static cacheDataList set by the caller before launch and binds the adapter directly to that
 * list, so swaps in onMove change the caller's list too. When a drag ends, the sort values are
 * renumbered and saved for the user through SectorIndexHelper. The view is refreshed after a short
 * delay, and a SectorIndexItemEvent is posted so listeners rebuild. The static reference is
 * cleared when the activity is destroyed.
 */
package cn.fenreria.ui.sector;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivitySectorIndexItemSortBinding;
import cn.fenreria.databinding.TitleCommonBinding;
import cn.fenreria.entity.result.IndexSubEnumResult;
import cn.fenreria.event.SectorIndexItemEvent;
import cn.fenreria.ui.sector.provider.SectorIndexItemSortViewBinder;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.FieldItemDragCallback;
import cn.fenreria.util.ItemDragCallback;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ThreadUtil;
import cn.fenreria.util.UserInfoManager;

import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class SectorIndexItemSortActivity extends SmartActivity {

    private TitleCommonBinding titleViewBinding ;

    ActivitySectorIndexItemSortBinding viewBinding ;

    private MultiTypeAdapter multiTypeAdapter;

    boolean isChangeSort = false ;

    /**
     * Must be set before the activity starts. A null or empty list shows the blank layout.
     */
    public static List<IndexSubEnumResult.IndexSubEnum> cacheDataList ;

    SectorIndexHelper sectorIndexHelper = new SectorIndexHelper() ;

    ItemDragCallback.OnItemTouchListener onItemTouchListener = new ItemDragCallback.OnItemTouchListener() {

        @Override
        public void onMove(int startPos, int endPos) {
            // Adjacent swaps shift the rows in between instead of exchanging the two ends. Moving
            // 1 to 3 swaps (1,2) then (2,3), so the old row 1 lands at 3 and rows 2 and 3 move up
            // one place.
            if (startPos < endPos) {
                for (int i = startPos; i < endPos; i++) {
                    Collections.swap(cacheDataList, i, i + 1);
                }
            } else {
                for (int i = startPos; i > endPos; i--) {
                    Collections.swap(cacheDataList, i, i - 1);
                }
            }
            // Tells the adapter about a single move so the row animates, without rebinding the
            // whole list.
            multiTypeAdapter.notifyItemMoved(startPos, endPos);
        }

        @Override
        public void onSelectedChanged(int pos) {

        }

        @Override
        public void onSwiped(int pos) {

        }
    };

    public void updateSort(  ){
        // Renumbers sort as 1..n in the current visual order, which is the order adjustSort later
        // restores.
        sectorIndexHelper.updateSort( cacheDataList );
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = TitleCommonBinding.inflate(getLayoutInflater());
        viewBinding = ActivitySectorIndexItemSortBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.titleView.setText("自定义排序");
        // On the blank path no adapter or drag helper is created and multiTypeAdapter stays null.
        if (CollectionUtil.isEmpty(cacheDataList)) {
            showBlankLayout("暂无数据");
        } else {
            showContentLayout();
            // The adapter is backed by the static list itself, so onMove's swaps and the adapter's
            // positions stay in step.
            multiTypeAdapter = new MultiTypeAdapter(cacheDataList);
            SectorIndexItemSortViewBinder binder  = new SectorIndexItemSortViewBinder( );
            multiTypeAdapter .register(IndexSubEnumResult.IndexSubEnum.class, binder);
            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(this, R.drawable.divider10_00ffffff)));
            viewBinding.recyclerView.setAdapter(multiTypeAdapter );
            FieldItemDragCallback fieldItemDragCallback = getFieldItemDragCallback();
            // ItemTouchHelper drives drags through the callback, which reports moves to
            // onItemTouchListener.
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(fieldItemDragCallback);
            itemTouchHelper.attachToRecyclerView(viewBinding.recyclerView);
        }
    }



    private FieldItemDragCallback getFieldItemDragCallback() {

        FieldItemDragCallback fieldItemDragCallback = new FieldItemDragCallback(onItemTouchListener){
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // ItemTouchHelper calls clearView when interaction with a row ends. Renumbering
                // comes before the write so the saved sort values match the final positions.
                super.clearView(recyclerView, viewHolder);
                isChangeSort = true ;
                updateSort();
                sectorIndexHelper.writeSectorIndexData( UserInfoManager.getInstance().getUserId() + "" , cacheDataList );
                // A full rebind runs on the main thread 200 ms later, after the per-move updates
                // made during the drag.
                ThreadUtil.runMainThreadDelay(new Runnable() {
                    @Override
                    public void run() {
                        multiTypeAdapter.notifyDataSetChanged();
                    }
                } , 200 );
                // SectorIndexFragment receives this event and rebuilds its grid from the same
                // reordered list.
                EventBus.getDefault().post( new SectorIndexItemEvent() );
            }
        };
        return fieldItemDragCallback;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so the list is not held after this activity is gone. The
        // fragment keeps its own reference.
        cacheDataList = null ;
    }
}
