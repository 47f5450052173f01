/*
 * Shows each saved filter scheme as a card with its name, shortcut indicators, an edit-mode delete
 * button and a collapsible nested list of its valid conditions. Each ViewHolder owns an inner
 * MultiTypeAdapter backed by a list that it refills on every bind, and it renders conditions
 * through ClassifySchemeChildViewBinder. One click listener per bind dispatches by the pressed
 * view to three hooks on the outer binder, whose bodies are empty in this class. The expanded
 * state is kept on the SchemePostParam itself, so it carries over when views are recycled.
 */
package cn.fenreria.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemClassifySchemeBinding;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.SchemePostParam;
import cn.fenreria.ui.filter.ClassifyItemFragment;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class ClassifySchemeViewBinder extends ItemViewBinder<SchemePostParam, ClassifySchemeViewBinder.ViewHolder> {

    private final ClassifyItemFragment classifyItemFragment;

    public ClassifySchemeViewBinder(ClassifyItemFragment classifyItemFragment) {
        this.classifyItemFragment = classifyItemFragment;
    }

    @NonNull
    @Override
    protected ClassifySchemeViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemClassifySchemeBinding binding = ItemClassifySchemeBinding.inflate(inflater, parent, false);
        return new ClassifySchemeViewBinder.ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SchemePostParam item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemClassifySchemeBinding viewBinding;
        private final MultiTypeAdapter multiTypeAdapter;
        /**
         * Backing list for the inner adapter; update clears and refills this same list instance so
         * the adapter keeps seeing it.
         */
        private final ArrayList<ClassifyItem> items = new ArrayList<>();

        public ViewHolder(@NonNull ItemClassifySchemeBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            Context context = viewBinding.getRoot().getContext();

            // The adapter holds a reference to items, so changes made to items appear after
            // notifyDataSetChanged.
            multiTypeAdapter = new MultiTypeAdapter(items);
            multiTypeAdapter.register(ClassifyItem.class, new ClassifySchemeChildViewBinder());
            viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(context, R.drawable.divider_scheme_line)));
            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        }

        @SuppressLint("SetTextI18n")
        public void update(SchemePostParam item) {

            // A new listener is built on each bind and captures that bind's item, so clicks act on
            // the scheme currently shown, not one the holder showed before recycling.
            View.OnClickListener click = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toggle flips isShowChild on the model and sets visibility directly
                    // without a rebind, so the flag and the view stay in step until the next bind.
                    if (view == viewBinding.arrowView) {
                        item.isShowChild = !item.isShowChild;
                        viewBinding.childLayout.setVisibility(item.isShowChild ? View.VISIBLE : View.GONE);
                    } else if (view == viewBinding.delView) {
                        onSchemeDelClick(item);
                    } else if (view == viewBinding.addSchemeLayout) {
                        onSchemeToFastClick(item);
                    } else if (view == viewBinding.schemeLayout) {
                        onSchemeClick(item);
                    }
                    try {
                        // Every click, whichever view it came from, is reported to the tracking
                        // helper. Any Throwable from it is swallowed so tracking cannot break the
                        // click.
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }

                }
            };

            // 显示快捷方式
            viewBinding.addSchemeLayout.setVisibility(item.isFast ? View.VISIBLE : View.GONE);
            // The child list is hidden here and then set again from isShowChild further down, so
            // its final state depends only on that flag.
            viewBinding.childLayout.setVisibility(View.GONE);

            // 方案名称
            CommonUtil.setText(viewBinding.schemeNameView, item.schemeName);

            // 事件
            viewBinding.arrowView.setOnClickListener(click);
            viewBinding.delView.setOnClickListener(click);
            viewBinding.addSchemeLayout.setOnClickListener(click);
            viewBinding.schemeLayout.setOnClickListener(click);

            // 快捷方式图片
            viewBinding.fastView.setImageResource(item.show == 1 ? R.drawable.circle_on_60 : R.drawable.circle_off_60);
            // show == 1 gives the filled circle and a visible shortcut icon. Any other value gives
            // the empty circle and hides the icon.
            viewBinding.fastIconView.setVisibility(item.show == 1 ? View.VISIBLE : View.GONE);

            // 选中且未在编辑的方案，要有特殊背景
            int resolveRes = item.isSelect && !item.isEdit ? R.drawable.rc3_10a1ffol_0810a1fffl_bg : R.drawable.rc3_bgcolor0;
            // While editing, the scheme row is disabled and uses the plain background even if
            // selected, so tapping it does not reach onSchemeClick. Only the delete button is
            // shown instead of the arrow.
            viewBinding.schemeLayout.setEnabled(!item.isEdit);
            viewBinding.schemeLayout.setBackgroundResource(resolveRes);

            // 如果是编辑中，要显示del
            viewBinding.delView.setVisibility(item.isEdit ? View.VISIBLE : View.GONE);
            // 如果是编辑中，要隐藏下拉箭头
            viewBinding.arrowView.setVisibility(item.isEdit ? View.GONE : View.VISIBLE);
            viewBinding.childLayout.setVisibility(item.isShowChild ? View.VISIBLE : View.GONE);

            // 添加列表
            items.clear();
            // Only conditions whose isSchemeValid returns true are listed. When unEmpty rejects
            // the scheme, the list stays empty.
            if (CommonUtil.unEmpty(item.getScheme())) {
                for (ClassifyItem classifyItem : item.getScheme()) {
                    if (classifyItem.isSchemeValid()) {
                        items.add(classifyItem);
                    }
                }
            }
            // A full refresh is used because the list is rebuilt from scratch on every bind.
            multiTypeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Reached from the delete button, which is only visible while editing; the body is empty here.
     */
    public void onSchemeDelClick(SchemePostParam item) {

    }

    /**
     * Reached from the add-to-shortcut area, which is visible when isFast is set; the body is
     * empty here.
     */
    public void onSchemeToFastClick(SchemePostParam item) {

    }

    /**
     * Reached by tapping the scheme row while it is enabled, which is only outside edit mode; the
     * body is empty here.
     */
    public void onSchemeClick(SchemePostParam item) {

    }
}
