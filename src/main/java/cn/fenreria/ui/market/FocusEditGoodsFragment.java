/*
 * Shows the followed goods as an editable list. Rows can be dragged to reorder, marked for batch
 * grouping or deletion, pinned or unpinned, and grouped one at a time. All data flows through
 * MarketFocusEditViewModel: its list LiveData replaces dataList, and the cancel, top and sort
 * result LiveData each call getFieldList so the list reloads after any change. dataList is the
 * single list shared by the adapter, the drag callback and the selection helpers, so moves and
 * selected flags are written into it directly. At most MAX_LEN rows can be selected at once.
 */
package cn.fenreria.ui.market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentFocusGoodsBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.FavoriteParam;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.provider.GoodsColumnViewBinder;
import cn.fenreria.ui.dialog.GoodsDelDialog;
import cn.fenreria.ui.dialog.GoodsGroupEditDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.FieldItemDragCallback;
import cn.fenreria.util.ItemDragCallback;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.MarketFocusEditViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 关注编辑
 */
public class FocusEditGoodsFragment extends SmartFragment {

    /**
     * Assigned in initViewModel; onCreateScaffoldView dereferences it, so initViewModel must have
     * run first.
     */
    private MarketFocusEditViewModel marketFocusViewModel;
    private FragmentFocusGoodsBinding viewBinding;
    private final List<RankFieldListInfo.Item> dataList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;
    // 选择最大数量
    private final int MAX_LEN = 100;

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        viewBinding = FragmentFocusGoodsBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);
        ItemDragCallback.OnItemTouchListener itemTouchListener = new ItemDragCallback.OnItemTouchListener() {
            @Override
            public void onMove(int fromPosition, int toPosition) {
                // Moves the item by adjacent swaps so every row in between shifts one place.
                // Example: moving 1 to 4 swaps (1,2), (2,3), (3,4); the item lands at 4 and old
                // rows 2 to 4 move up to 1 to 3.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(dataList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(dataList, i, i - 1);
                    }
                }
                // A single move notification matches the list after the swaps and animates only
                // that row.
                multiTypeAdapter.notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onSelectedChanged(int actionState) {
            }


            @Override
            public void onSwiped(int pos) {
            }

            @Override
            public void onFinalPosition(int position) {
                ItemDragCallback.OnItemTouchListener.super.onFinalPosition(position);
                FavoriteParam param = new FavoriteParam();
                // Sends the dropped item's id with its new neighbours' ids, using 0 at either end.
                // Example: [A,B,C] with A dropped at 2 becomes [B,C,A], sending favoriteId A,
                // prevId C, nextId 0.
                param.favoriteId = dataList.get(position).id;
                if (position == 0) {
                    param.prevId = 0;
                } else {
                    param.prevId = dataList.get(position - 1).id;
                }
                if (position == dataList.size() - 1) {
                    param.nextId = 0;
                } else {
                    param.nextId = dataList.get(position + 1).id;
                }
                marketFocusViewModel.sortFavoriteField(param);
            }
        };


        multiTypeAdapter = new MultiTypeAdapter(dataList);
        GoodsColumnViewBinder viewBinder = new GoodsColumnViewBinder() {
            @Override
            public void onItemClick(RankFieldListInfo.Item item, int type) {
                super.onItemClick(item, type);
                // Type 0 toggles selection, 1 toggles pinning, 2 opens grouping for this single
                // row.
                switch (type) {
                    case 0:
                        boolean selected = !item.selected;
                        // Unselecting is always allowed; selecting is refused once MAX_LEN rows
                        // are already selected.
                        if (selected && !isCanSelect()) {
                            ToastHelper.showToast(getContext(), "批量处理已达上限");
                        } else {
                            item.selected = selected;
                            multiTypeAdapter.notifyDataSetChanged();
                            updateBottomView();

                        }
                        break;
                    case 1:
                        if (item.isTop()) {
                            // No local change; the top result observer reloads the list, which
                            // brings the new pin state.
                            marketFocusViewModel.untopFavoriteField(item.id);
                        } else {
                            marketFocusViewModel.topFavoriteField(item.id);
                        }
                        break;
                    case 2:
                        ArrayList<RankFieldListInfo.Item> list = new ArrayList<>();
                        list.add(item);
                        openGoodsGroupEdit(list);
                        break;
                }
            }
        };
        multiTypeAdapter.register(RankFieldListInfo.Item.class, viewBinder);
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider10_00ffffff)));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // Receives the same dataList the adapter shows, so drag positions refer to the same rows.
        FieldItemDragCallback itemDragCallback = new FieldItemDragCallback<>(dataList, itemTouchListener);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragCallback);
        itemTouchHelper.attachToRecyclerView(viewBinding.recyclerView);

        viewBinding.allSelectView.setOnClickListener(onClickListener);
        viewBinding.editView.setOnClickListener(onClickListener);
        viewBinding.delView.setOnClickListener(onClickListener);

        // Observers are owned by the fragment rather than its view, so old ones are removed first
        // to avoid stacking duplicates each time the view is rebuilt.
        marketFocusViewModel.rawResultLiveData.removeObservers(this);
        marketFocusViewModel.rawResultLiveData.observe(this, new Observer<BaseResult<RankFieldListInfo>>() {
            @Override
            public void onChanged(BaseResult<RankFieldListInfo> result) {
                // A failed or empty result leaves the current rows and selection as they are.
                if (result == null || !result.isSuccess()) {
                    return;
                }
                RankFieldListInfo data = result.getData();
                if (data == null) {
                    return;
                }
                // Rows are replaced wholesale, so earlier selected flags are replaced by whatever
                // the new rows carry.
                dataList.clear();
                dataList.addAll(data.rows);
                multiTypeAdapter.notifyDataSetChanged();
                updateBottomView();
            }
        });

        // One observer serves all three change results: any success just triggers a reload, which
        // arrives through rawResultLiveData.
        Observer<BaseResult> onChangeObserver = new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                if (baseResult == null || !baseResult.isSuccess()) {
                    return;
                }
                marketFocusViewModel.getFieldList();// 列表会更新
            }
        };
        marketFocusViewModel.cancelFavoriteLiveData.removeObservers(this);
        marketFocusViewModel.cancelFavoriteLiveData.observe(this, onChangeObserver);
        marketFocusViewModel.topFavoriteLiveData.removeObservers(this);
        marketFocusViewModel.topFavoriteLiveData.observe(this, onChangeObserver);
        marketFocusViewModel.sortFavoriteLiveData.removeObservers(this);
        marketFocusViewModel.sortFavoriteLiveData.observe(this, onChangeObserver);
    }

    private void updateBottomView() {
        int selectCount = getSelectCount();
        // Group and delete are enabled only while at least one row is selected.
        if (selectCount > 0) {
            viewBinding.editView.setEnabled(true);
            viewBinding.editView.setSelected(true);
            viewBinding.delView.setEnabled(true);
            viewBinding.delView.setSelected(true);
        } else {
            viewBinding.editView.setEnabled(false);
            viewBinding.editView.setSelected(false);
            viewBinding.delView.setEnabled(false);
            viewBinding.delView.setSelected(false);
        }
        // The batch button counts as all selected when the selection reaches MAX_LEN or the full
        // list. Example: 150 rows with 100 selected gives len 100, marks it selected and shows
        // "(100/150)". With no rows both values are 0, so it is also marked selected.
        int len = Math.min(MAX_LEN, dataList.size());
        boolean isAllSelect = len == selectCount;
        String selectText = "批量处理";
        if (selectCount > 0){
            selectText = "(" + selectCount + "/" + dataList.size() + ")批量处理";
        }
        viewBinding.allSelectView.setText(selectText);
        viewBinding.allSelectView.setSelected(isAllSelect);
    }

    private int getSelectCount() {
        int count = 0;
        for (RankFieldListInfo.Item item : dataList) {
            if (item.selected) {
                count++;
            }
        }
        return count;
    }


    /**
     * True while fewer than MAX_LEN rows are selected.
     */
    private boolean isCanSelect() {
        int count = getSelectCount();
        return count < MAX_LEN;
    }


    /**
     * Collects selected rows in list order.
     */
    private ArrayList<RankFieldListInfo.Item> getSelectGoodsList() {
        ArrayList<RankFieldListInfo.Item> list = new ArrayList<>();
        for (RankFieldListInfo.Item item : dataList) {
            if (item.selected) {
                list.add(item);
            }
        }
        return list;
    }

    private final View.OnClickListener onClickListener = view -> {
        if (view == viewBinding.allSelectView) {
            // When not all selected, selects unselected rows in list order until MAX_LEN is
            // reached. Example: 150 rows with 30 selected gives needCount 70, so the first 70
            // unselected rows are selected, for 100 total. Otherwise every row is cleared.
            if (!viewBinding.allSelectView.isSelected()) {
                int selectCount = getSelectCount();
                int needCount = MAX_LEN - selectCount;
                if (needCount > 0) {
                    int count = 0;
                    for (RankFieldListInfo.Item item : dataList) {
                        if (!item.selected) {
                            item.selected = true;
                            count++;
                            if (count == needCount) {
                                break;
                            }
                        }
                    }
                }
            } else {
                for (RankFieldListInfo.Item item : dataList) {
                    item.selected = false;
                }
            }
            multiTypeAdapter.notifyDataSetChanged();
            updateBottomView();
        } else if (view == viewBinding.editView) {
            // 分组
            ArrayList<RankFieldListInfo.Item> selectGoodsList = getSelectGoodsList();
            openGoodsGroupEdit(selectGoodsList);
        } else if (view == viewBinding.delView) { // 删除
            // Reuses or creates the dialog through the child fragment manager. The selected rows
            // are read when delete is confirmed, not when the dialog opens, and the cancel result
            // observer reloads the list.
            GoodsDelDialog dialogFragment = CommonUtil.findFragment(getChildFragmentManager(), GoodsDelDialog.class);
            dialogFragment.setOnDelListener(v -> {
                ArrayList<RankFieldListInfo.Item> selectGoodsList = getSelectGoodsList();
                marketFocusViewModel.cancelFavorite(selectGoodsList);
                dialogFragment.dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });
            dialogFragment.show(getChildFragmentManager());
        }
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable e) {
        }
    };

    private void openGoodsGroupEdit(ArrayList<RankFieldListInfo.Item> list) {
        GoodsGroupEditDialog dialogFragment = CommonUtil.findFragment(getChildFragmentManager(), GoodsGroupEditDialog.class);
        // The dialog gets the view model along with the rows, so group changes go through the same
        // view model this fragment observes.
        dialogFragment.setMarketFocusViewModel(marketFocusViewModel, list);
        dialogFragment.show(getChildFragmentManager());
    }


    @Override
    public void initViewModel() {
        super.initViewModel();
        // Obtained through the base class before the view is built; both this fragment and the
        // dialogs it opens use the instance.
        marketFocusViewModel = getBaseViewModel(MarketFocusEditViewModel.class);
    }
}
