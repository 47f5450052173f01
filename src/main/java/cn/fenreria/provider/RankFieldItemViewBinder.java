/*
 * Drives a reorderable, toggleable list of FieldTitleItem fields. As an
 * ItemDragCallback.OnItemTouchListener it receives drag moves, shifts the item within the shared
 * dataList, tells the adapter and forwards the move to the OnFieldActionListener. Each row shows a
 * rank badge and a switch. Unless switchClose is 1, the switch flips the item's show flag between
 * 0 and 1 and reports the change through onFieldAction with action 0.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemRankFieldBinding;
import cn.fenreria.entity.result.FieldTitleItem;
import cn.fenreria.interfaze.OnFieldActionListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ItemDragCallback;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.ItemViewBinder;

public class RankFieldItemViewBinder extends ItemViewBinder<FieldTitleItem, RankFieldItemViewBinder.ViewHolder> implements ItemDragCallback.OnItemTouchListener {

    /**
     * Mutated in place by onMove, so it must be the same list the adapter displays, or
     * notifyItemMoved will not match the data.
     */
    private final List<FieldTitleItem> dataList;
    /**
     * Receives drag, selection-state and switch callbacks; onMove and onSelectedChanged skip it
     * when it is null.
     */
    private OnFieldActionListener<FieldTitleItem> listenerDrag;

    public RankFieldItemViewBinder(List<FieldTitleItem> dataList, OnFieldActionListener<FieldTitleItem> listenerDrag) {
        this.dataList = dataList;
        this.listenerDrag = listenerDrag;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemRankFieldBinding viewBinding = ItemRankFieldBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull FieldTitleItem fieldTitleItem) {
        viewHolder.update(fieldTitleItem);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemRankFieldBinding viewBinding;

        ViewHolder(ItemRankFieldBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(FieldTitleItem info) {
            CommonUtil.setText(viewBinding.nameView, info.label);
            // A negative index hides the badge. Indexes 0 to 2 get one background and 3 or more
            // get the other. The text is index+1, so index 0 shows "1".
            if (info.index < 0) {
                viewBinding.indexView.setVisibility(View.GONE);
            } else {
                viewBinding.indexView.setVisibility(View.VISIBLE);
                if (info.index < 3) {
                    viewBinding.indexView.setBackgroundResource(R.drawable.rc3_10a1fffl_bg);
                } else {
                    viewBinding.indexView.setBackgroundResource(R.drawable.rc3_868686fl_bg);
                }
            }
            CommonUtil.setText(viewBinding.indexView, "" + (info.index + 1));
            // A switchClose of 1 locks the switch: it is disabled and its click listener is
            // cleared, and its checked state is left as it was.
            if (info.switchClose == 1) {
                viewBinding.switchView.setBackgroundResource(R.drawable.field_switch_none);
                viewBinding.switchView.setEnabled(false);
                viewBinding.switchView.setOnClickListener(null);
            } else {
                viewBinding.switchView.setChecked(info.show == 1);
                viewBinding.switchView.setBackgroundResource(R.drawable.field_swich_bg);
                viewBinding.switchView.setEnabled(true);
                // A new click subscription is made on each bind. doOnNext first puts the checked
                // state back to the current flag, undoing the switch's own toggle. throttleFirst
                // then lets only the first click in any 2 seconds through. For example, a tap with
                // show=1 sets show to 0, unchecks the switch and calls onFieldAction(info, 0). A
                // second tap within 2 seconds only restores the checked look.
                RxView.clicks(viewBinding.switchView)
                        .doOnNext(o -> viewBinding.switchView.setChecked(info.show == 1))
                        .throttleFirst(2, TimeUnit.SECONDS)
                        .subscribe(o -> {
                            if (info.show == 1) {
                                info.show = 0;
                            } else {
                                info.show = 1;
                            }
                            viewBinding.switchView.setChecked(info.show == 1);
                            listenerDrag.onFieldAction(info, 0);
                        });
            }
        }
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // The moved item is shifted through adjacent swaps so that the items between keep their
        // order. For example, from 1 to 3 runs swap(1,2) then swap(2,3): the item at 1 ends at 3,
        // and the old items at 2 and 3 move up by one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(dataList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(dataList, i, i - 1);
            }
        }
        getAdapter().notifyItemMoved(fromPosition, toPosition);
        if (listenerDrag != null) {
            listenerDrag.onItemDrag(fromPosition, toPosition);
        }
    }

    /**
     * Swipe is ignored; nothing is removed.
     */
    @Override
    public void onSwiped(int post) {

    }

    /**
     * Forwards drag-state changes, such as a drag starting or ending, to the listener when one is
     * set.
     */
    @Override
    public void onSelectedChanged(int actionState) {
        if (listenerDrag != null) {
            listenerDrag.onSelectedChanged(actionState);
        }
    }
}
