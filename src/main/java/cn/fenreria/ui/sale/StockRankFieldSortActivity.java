/*
 * Lets the user reorder rank fields for two data types by dragging rows, and saves each new order
 * through RankFieldSortViewModel. Both types' schemes are loaded as schemeInfoResult7 and
 * schemeInfoResult9; updateList picks one by dataTypeLiveData and refills dataList, which the
 * adapter, row binder and drag callback all share. When a drag ends, positions and switches are
 * renumbered and the list is saved; a reset saves a null scheme instead. The save result either
 * syncs the list or applies the server result, a failed save reloads the data, and closing the
 * screen after any successful save posts RefreshStockRankEvent.
 */
package cn.fenreria.ui.sale;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityStockRankFieldSortBinding;
import cn.fenreria.databinding.CommonTitleRightTextBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.FieldSortInfo;
import cn.fenreria.entity.result.FieldTitleItem;
import cn.fenreria.event.RefreshStockRankEvent;
import cn.fenreria.interfaze.OnFieldActionListener;
import cn.fenreria.provider.RankFieldItemViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.FieldItemDragCallback;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.sale.RankFieldSortViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.rallerel.island.frame.LayoutState;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class StockRankFieldSortActivity extends SmartActivity {

    /**
     * The same list instance is shared with the adapter, binder and drag callback, so it is only
     * changed in place (clear, addAll, per-item fields).
     */
    private final List<FieldTitleItem> dataList = new ArrayList<>();

    private MultiTypeAdapter multiTypeAdapter;
    private ActivityStockRankFieldSortBinding viewBinding;
    private CommonTitleRightTextBinding titleViewBinding;
    private RankFieldSortViewModel rankFieldSortViewModel;
    private int appId;
    /**
     * Tells the save-result observer whether a save came from a reset or a drag. It is cleared
     * after every result.
     */
    private boolean isReset = false;

    private final OnFieldActionListener<FieldTitleItem> listenerDrag = new OnFieldActionListener<FieldTitleItem>() {

        @Override
        public void onFieldAction(FieldTitleItem data, int position) {
            saveField(dataList);
        }

        @Override
        public void onSelectedChanged(int actionState) {
            // Renumbers and saves only when the drag is released, giving one save per drag instead
            // of one per move.
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                updateIndex();
                saveField(dataList);
            }
        }

        @Override
        public void onItemDrag(int fromPos, int toPos) {
        }

    };

    private final View.OnClickListener onClickListener = (v) -> {
        if (v == titleViewBinding.toolbarRightIb) {
            // A null scheme marks this save as a reset, and the flag makes the result handler
            // apply the server's reply.
            isReset = true;
            saveField(null);
        }

        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e){
        }
    };

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = CommonTitleRightTextBinding.inflate(getLayoutInflater());
        viewBinding = ActivityStockRankFieldSortBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText("展示设置");
        titleViewBinding.toolbarRightIb.setText("恢复默认排序");
        titleViewBinding.toolbarRightIb.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_12));
        titleViewBinding.toolbarRightIb.setTextColor(ContextCompat.getColor(this, R.color.c0F8BFF));
        // A missing APP_ID reads as -1, which shows a toast and closes the screen before any view
        // model call.
        appId = getIntent().getIntExtra("APP_ID", -1);
        // The zero-based INDEX defaults to 0, and the data type is index + 1, so the first tab is
        // type 1.
        int index = getIntent().getIntExtra("INDEX", 0);
        if (appId == -1) {
            ToastHelper.showToast(this, "数据异常");
            finish();
            return;
        }
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        RankFieldItemViewBinder sortItemViewBinder = new RankFieldItemViewBinder(dataList, listenerDrag);
        multiTypeAdapter.register(FieldTitleItem.class, sortItemViewBinder);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(this, R.drawable.divider6_00ffffff)));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        FieldItemDragCallback fieldItemDragCallback = new FieldItemDragCallback<>(dataList, sortItemViewBinder);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(fieldItemDragCallback);
        itemTouchHelper.attachToRecyclerView(viewBinding.recyclerView);
        titleViewBinding.toolbarRightIb.setOnClickListener(onClickListener);
        viewBinding.rankTypeLayout.setOnStockTypeSelectListener(index1 -> {
            viewBinding.rankTypeLayout.setIndex(index1);
            rankFieldSortViewModel.setDataType(index1 + 1);
        });
        // Setting the type before loading lets the dataTypeLiveData observer rebuild the list as
        // soon as both results arrive.
        rankFieldSortViewModel.setDataType(index + 1);
        viewBinding.rankTypeLayout.setIndex(index);
        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        // The body stays in LOADING until updateList sees both results succeed.
        rankFieldSortViewModel.bodyLiveData.setValue(LayoutState.LOADING);
        rankFieldSortViewModel.requestData();
    }

    private void saveField(List<FieldTitleItem> scheme) {
        FieldSortInfo fieldSortInfo = new FieldSortInfo();
        // The type saved is the one currently selected in the view model, so a save after
        // switching tabs applies to the new tab.
        fieldSortInfo.type = rankFieldSortViewModel.getTypeValue();
        fieldSortInfo.appId = appId;
        fieldSortInfo.scheme = scheme;
        rankFieldSortViewModel.saveFieldSort(fieldSortInfo);
    }

    /**
     * Set on any successful save and read in onDestroy to decide whether other screens should
     * refresh.
     */
    private boolean isChanged = false;

    private void updateIndex() {
        if (CommonUtil.unEmpty(dataList)) {
            for (int i = 0; i < dataList.size(); ++i) {
                FieldTitleItem fieldTitleItem = dataList.get(i);
                fieldTitleItem.index = i;
                // The first six positions are forced on with switchClose and show both set to 1;
                // later rows get switchClose 0 with show left unchanged. For example, with 8 rows,
                // indexes 0 to 7 are assigned, rows 0 to 5 are switched on and rows 6 and 7 are
                // switched off.
                if (i < 6) {
                    fieldTitleItem.switchClose = 1;
                    fieldTitleItem.show = 1;
                } else {
                    fieldTitleItem.switchClose = 0;
                }
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    private void updateList() {
        BaseResult result7 = rankFieldSortViewModel.schemeInfoResult7.getValue();
        BaseResult<FieldSortInfo> result9 = rankFieldSortViewModel.schemeInfoResult9.getValue();
        // Nothing is drawn until both results exist, so one arriving early is ignored.
        if (result7 == null || result9 == null) return;
        if (result7.isSuccess() && result9.isSuccess()) {
            rankFieldSortViewModel.bodyLiveData.setValue(LayoutState.CONTENT);
        }
        // Type 1 uses result7 and type 2 uses result9; any other type leaves result null, so the
        // list ends up empty.
        int type = rankFieldSortViewModel.dataTypeLiveData.getValue();
        BaseResult result = null;
        if (type == 1) {
            result = result7;
        } else if (type == 2) {
            result = result9;
        }
        // Cleared before the refill, so a failed or empty result for the selected type shows no
        // rows.
        dataList.clear();
        if (result != null && result.isSuccess()) {
            FieldSortInfo fieldSortInfo = (FieldSortInfo) result.getData();
            if (fieldSortInfo != null && fieldSortInfo.scheme != null) {
                dataList.addAll(fieldSortInfo.scheme);
                updateIndex();
            }
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        rankFieldSortViewModel = getBaseViewModel(RankFieldSortViewModel.class);
        // Removing observers before adding them keeps each observer registered once if this method
        // runs again.
        rankFieldSortViewModel.bodyLiveData.removeObservers(this);
        rankFieldSortViewModel.bodyLiveData.observe(this, state -> {
            switch (state) {
                case LOADING:
                    showLoadingLayout();
                    break;
                case CONTENT:
                    showContentLayout();
                    break;
                case SERVER_EXCEPTION:
                    showServerExceptionLayout("暂无数据");
                    break;
                default:
                    showBlankLayout("暂无数据");
                    break;
            }
        });
        rankFieldSortViewModel.dataTypeLiveData.removeObservers(this);
        rankFieldSortViewModel.dataTypeLiveData.observe(this, index -> {
            // A tab switch resets the scroll position and rebuilds the list from the cached
            // results.
            viewBinding.recyclerView.scrollToPosition(0);
            updateList();
        });
        rankFieldSortViewModel.schemeInfoResult7.removeObservers(this);
        rankFieldSortViewModel.schemeInfoResult9.removeObservers(this);
        // One observer serves both results because updateList always reads both.
        Observer<BaseResult> observer = result -> updateList();
        rankFieldSortViewModel.schemeInfoResult7.observe(this, observer);
        rankFieldSortViewModel.schemeInfoResult9.observe(this, observer);
        rankFieldSortViewModel = getBaseViewModel(RankFieldSortViewModel.class);
        rankFieldSortViewModel.saveTitleSortResult.observe(this, result -> {
            // On success, a reset shows the server message and hands the result to the view model;
            // any other save syncs the current list. On failure, the data is reloaded and the
            // message shown.
            if (result.isSuccess()) {
                if (isReset) {
                    ToastHelper.showToast(this, result.getMessage());
                    rankFieldSortViewModel.updateResult(result);
                } else {
                    rankFieldSortViewModel.syncFieldSortList(dataList);
                }
                isChanged = true;
            } else {
                rankFieldSortViewModel.requestData();
                ToastHelper.showToast(this, result.getMessage());
            }
            isReset = false;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event is posted once on close, and only if at least one save succeeded.
        if (isChanged) {
            RefreshStockRankEvent event = new RefreshStockRankEvent();
            EventBus.getDefault().post(event);
        }

    }

}
