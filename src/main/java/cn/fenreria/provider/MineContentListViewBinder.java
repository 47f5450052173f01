/*
 * Draws a MineContentList as a title above a four-column grid of MineContentBean entries. The
 * Context given to the constructor is passed to each holder, which hands it to its own nested
 * MineContentViewBinder. Each holder owns its list and adapter. Binding sets the title and
 * replaces the list contents, and parentType is not read here.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.MineContentBean;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class MineContentListViewBinder extends ItemViewBinder<MineContentList, MineContentListViewBinder.ViewHolder> {
    /**
     * Kept so that each created holder can pass it to the MineContentViewBinder that draws the
     * grid cells.
     */
    protected Context context;

    public MineContentListViewBinder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_mine_content_list, viewGroup, false);
        // The holder receives the binder's context, not the parent view's, for its nested cell
        // binder.
        return new MineContentListViewBinder.ViewHolder(root, context);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MineContentList content) {
        // The title is set directly from the field. The beans list must be non-null, because
        // setData calls addAll on it.
        holder.listTitle.setText(content.title);
        holder.setData(content.beans);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list_title)
        TextView listTitle;
        @BindView(R.id.list_content_recycler)
        RecyclerView listContentRecycler;

        private List<MineContentBean> list;
        private MultiTypeAdapter multiTypeAdapter;
        private GridLayoutManager gridLayoutManager;

        ViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The initial capacity of 8 is only a sizing hint. The list grows if a section has
            // more entries.
            list = new ArrayList<>(8);
            multiTypeAdapter = new MultiTypeAdapter(list);
            // Each holder registers its own MineContentViewBinder, all built from the same
            // context.
            multiTypeAdapter.register(MineContentBean.class, new MineContentViewBinder(context));

            gridLayoutManager = new GridLayoutManager(itemView.getContext(), 4);
            listContentRecycler.setLayoutManager(gridLayoutManager);
            listContentRecycler.setAdapter(multiTypeAdapter);
        }

        private void setData(List<MineContentBean> beans) {
            // Clears the list and refills it in place, because the adapter holds this same list,
            // then redraws the whole grid.
            list.clear();
            list.addAll(beans);
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}
