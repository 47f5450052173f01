/*
 * Lets the user reorder and toggle the column titles of the market watch list and saves the whole
 * column layout after each change. initViewModel fills dataList from the view model's
 * rawResultLiveData. onCreateScaffoldView wraps that same list in an adapter and a drag helper.
 * Every field action, and every drag that ends, sends the full current list to saveFieldSort.
 */
package cn.fenreria.ui.market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentFocusTitleBinding;
import cn.fenreria.entity.result.FieldSortInfo;
import cn.fenreria.entity.result.FieldTitleItem;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.interfaze.OnFieldActionListener;
import cn.fenreria.provider.RankFieldItemViewBinder;
import cn.fenreria.util.FieldItemDragCallback;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.MarketFocusEditViewModel;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class FocusEditTitleFragment extends SmartFragment {

    private FragmentFocusTitleBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    private MarketFocusEditViewModel marketFocusViewModel;
    /**
     * Shared with the binder and drag callback, so a save always reflects the latest on-screen
     * order.
     */
    private List<FieldTitleItem> dataList = new ArrayList<>();

    private final OnFieldActionListener<FieldTitleItem> listenerDrag = new OnFieldActionListener<FieldTitleItem>() {

        @Override
        public void onFieldAction(FieldTitleItem data, int actionType) {
            // Any action on a field, whatever its type, saves the whole scheme, not just the
            // changed item.
            saveField(dataList);
        }

        @Override
        public void onItemDrag(int source, int target) {
        }

        @Override
        public void onSelectedChanged(int state) {
            // Saves on every return to idle, even when the item was dropped where it started.
            if (state == ItemTouchHelper.ACTION_STATE_IDLE) {
                saveField(dataList);
            }
        }
    };

    @Override
    protected void onCreateScaffoldView(View parentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(parentView, inflater, container, savedInstanceState);
        viewBinding = FragmentFocusTitleBinding.inflate(inflater, container, false);
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        RankFieldItemViewBinder rankFieldItemViewBinder = new RankFieldItemViewBinder(dataList, listenerDrag);
        multiTypeAdapter.register(FieldTitleItem.class, rankFieldItemViewBinder);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider6_00ffffff)));

        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        ItemTouchHelper.Callback mCallback = new FieldItemDragCallback<FieldTitleItem>(dataList, rankFieldItemViewBinder);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mCallback);
        mItemTouchHelper.attachToRecyclerView(viewBinding.recyclerView);

        setContentLayout(viewBinding);
    }


    private void saveField(List<FieldTitleItem> scheme) {
        FieldSortInfo param = new FieldSortInfo();
        // Type 10 and the app id are sent with the full list each time, so the server replaces the
        // whole stored order.
        param.type = 10;
        param.appId = marketFocusViewModel.getAppId();
        param.scheme = scheme;
        marketFocusViewModel.saveFieldSort(param);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        marketFocusViewModel = getBaseViewModel(MarketFocusEditViewModel.class);
        // rawResultLiveData must already hold a value here, since getData is called on it
        // directly.
        RankFieldListInfo rowsBeanList = marketFocusViewModel.rawResultLiveData.getValue().getData();
        if (rowsBeanList != null && rowsBeanList.getColumnOrder() != null) {
            // Adds to dataList without clearing it, so the list is filled once from the stored
            // column order.
            dataList.addAll(rowsBeanList.getColumnOrder());
        }

        marketFocusViewModel.saveTitleSortResult.removeObservers(this);
        marketFocusViewModel.saveTitleSortResult.observe(this, result -> ToastHelper.showToast(getContext(), result.getMessage()));
    }

}
