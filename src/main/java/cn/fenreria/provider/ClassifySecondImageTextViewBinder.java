/*
 * Shows one second-level filter category as a titled three-column grid of its third-level options.
 * Each ViewHolder builds its own inner adapter and a ClassifyListener tied to the owning fragment
 * and that adapter. The listener receives the current second-level item on every bind. After its
 * own click handling, it refreshes the outer second-level adapter that was passed into the binder.
 * Options with unlimited == 1 use the unlimited binder, and all others use the regular image-text
 * binder.
 */
package cn.fenreria.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemClassifySecondImageTextBinding;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.ui.filter.ClassifyItemFragment;
import cn.fenreria.ui.filter.ClassifyListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class ClassifySecondImageTextViewBinder extends ItemViewBinder<ClassifyItem, ClassifySecondImageTextViewBinder.ViewHolder> {

    private final ClassifyItemFragment classifyItemFragment;
    /**
     * Adapter of the outer second-level list; when it is null, third-level clicks do not refresh
     * the outer list.
     */
    private final MultiTypeAdapter item2Adapter;

    public ClassifySecondImageTextViewBinder(ClassifyItemFragment classifyItemFragment, MultiTypeAdapter item2Adapter) {
        this.classifyItemFragment = classifyItemFragment;
        this.item2Adapter = item2Adapter;
    }

    @NonNull
    @Override
    protected ClassifySecondImageTextViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemClassifySecondImageTextBinding binding = ItemClassifySecondImageTextBinding.inflate(inflater, parent, false);
        return new ClassifySecondImageTextViewBinder.ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ClassifySecondImageTextViewBinder.ViewHolder holder, @NonNull ClassifyItem item) {
        holder.update(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemClassifySecondImageTextBinding viewBinding;
        private final MultiTypeAdapter multiTypeAdapter;
        private final ArrayList<ClassifyItem> items = new ArrayList<>();
        private final ClassifyListener classifyListener;

        public ViewHolder(@NonNull ItemClassifySecondImageTextBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            Context context = viewBinding.getRoot().getContext();

            multiTypeAdapter = new MultiTypeAdapter(items);


            // One listener per holder is shared by both third-level binders, so a click on either
            // kind of option goes through the same handling.
            classifyListener = new ClassifyListener(classifyItemFragment, multiTypeAdapter) {
                @Override
                public void onClick(ClassifyItem item) {
                    super.onClick(item);
                    // 刷新第二级列表
                    if (ClassifySecondImageTextViewBinder.this.item2Adapter != null) {
                        // After each third-level click, the whole outer list is refreshed, which
                        // rebinds every second-level holder.
                        ClassifySecondImageTextViewBinder.this.item2Adapter.notifyDataSetChanged();
                    }
                }
            };
            // unlimited == 1不限
            ClassifyThirdImageTextViewBinder thirdImageTextViewBinder = new ClassifyThirdImageTextViewBinder(classifyListener) {
                @Override
                public String getClassifyCategoryType() {
                    // The field is read on each call, so it reflects the item the fragment holds
                    // at that moment rather than when the holder was created.
                    return ClassifySecondImageTextViewBinder.this.classifyItemFragment.getClassifyItem().field;
                }
            };
            ClassifyThirdImageTextUnlimitedViewBinder thirdImageTextUnlimitedViewBinder = new ClassifyThirdImageTextUnlimitedViewBinder(classifyListener);

            multiTypeAdapter.register(ClassifyItem.class)
                    .to(thirdImageTextUnlimitedViewBinder, thirdImageTextViewBinder)
                    .withLinker((position, classifyItem) -> classifyItem.unlimited == 1 ? 0 : 1);

            viewBinding.recyclerView.addItemDecoration(new GridItemDecoration((int) context.getResources().getDimension(R.dimen.dp_8), false));
            viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            viewBinding.recyclerView.setAdapter(multiTypeAdapter);
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) viewBinding.recyclerView.getItemAnimator();
            // Turning off change animations keeps full-grid refreshes from cross-fading every
            // cell.
            itemAnimator.setSupportsChangeAnimations(false);
        }

        /**
         * Rebinds for a second-level item. It hands the item to the listener first, sets the
         * title, then replaces the grid contents with the item's children and refreshes the grid.
         */
        @SuppressLint("SetTextI18n")
        public void update(ClassifyItem item) {
            // 给第三级item父类引用
            classifyListener.setItem2(item);
            viewBinding.titleView.setText(item.label);
            // The inner list is reused across binds, so it is cleared before the new children are
            // copied in. A category without children shows an empty grid.
            items.clear();
            if (CommonUtil.unEmpty(item.child)) {
                items.addAll(item.child);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }

    }
}
