/*
 * Shows one second-level filter category as a titled two-column grid of text-only third-level
 * options, reusing the layout of the image-text variant. Each ViewHolder has its own inner adapter
 * and a ClassifyListener tied to the fragment and that adapter. Every third-level click runs the
 * listener's handling and then calls onItem3Click on the outer binder, whose body is empty in this
 * class.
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

public class ClassifySecondTextViewBinder extends ItemViewBinder<ClassifyItem, ClassifySecondTextViewBinder.ViewHolder> {

    private final ClassifyItemFragment classifyItemFragment;

    public ClassifySecondTextViewBinder(ClassifyItemFragment classifyItemFragment) {
        this.classifyItemFragment = classifyItemFragment;
    }

    @NonNull
    @Override
    protected ClassifySecondTextViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemClassifySecondImageTextBinding binding = ItemClassifySecondImageTextBinding.inflate(inflater, parent, false);
        return new ClassifySecondTextViewBinder.ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ClassifySecondTextViewBinder.ViewHolder holder, @NonNull ClassifyItem item) {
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
            // The listener's own handling runs first, so onItem3Click sees the item after that
            // handling has run.
            classifyListener = new ClassifyListener(classifyItemFragment, multiTypeAdapter) {
                @Override
                public void onClick(ClassifyItem item) {
                    super.onClick(item);
                    // Passes the clicked third-level item, not the second-level category.
                    ClassifySecondTextViewBinder.this.onItem3Click(item);
                }
            };
            ClassifyThirdTextViewBinder thirdTextViewBinder = new ClassifyThirdTextViewBinder(classifyListener);
            multiTypeAdapter.register(ClassifyItem.class, thirdTextViewBinder);
            viewBinding.recyclerView.addItemDecoration(new GridItemDecoration((int) context.getResources().getDimension(R.dimen.dp_8), false));
            // This grid has two columns, compared with three in the image-text binder.
            viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            viewBinding.recyclerView.setAdapter(multiTypeAdapter);
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) viewBinding.recyclerView.getItemAnimator();
            // Turning off change animations keeps full-grid refreshes from cross-fading every
            // cell.
            itemAnimator.setSupportsChangeAnimations(false);
        }

        /**
         * The listener gets the current item before the options are replaced, so clicks apply to
         * the category now shown. A category without children shows an empty grid.
         */
        @SuppressLint("SetTextI18n")
        public void update(ClassifyItem item) {
            // 给第三级item父类引用
            classifyListener.setItem2(item);
            viewBinding.titleView.setText(item.label);
            items.clear();
            if (CommonUtil.unEmpty(item.child)) {
                items.addAll(item.child);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Called after each third-level click in any holder of this binder. It is empty here, so
     * nothing runs beyond ClassifyListener's handling.
     */
    public void onItem3Click(ClassifyItem item) {
    }
}
