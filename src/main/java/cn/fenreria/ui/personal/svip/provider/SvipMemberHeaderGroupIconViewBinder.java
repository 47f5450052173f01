/*
 * Binds the header row of member icons as a horizontal strip. The group holder owns a
 * MultiTypeAdapter over its own Items list, with the nested SvipMemberHeaderIconViewBinder
 * registered for each icon and a 4 dp gap between icons set once at creation. Binding takes the
 * item's icon list and copies it into that adapter, and the nested binder loads each icon's url
 * into its image view.
 */
package cn.fenreria.ui.personal.svip.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSvipMemberGroupIconBinding;
import cn.fenreria.databinding.ItemSvipMemberIconBinding;
import cn.fenreria.ui.personal.svip.entity.MemberHeaderIconItem;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.WrapContentLinearLayoutManager;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SvipMemberHeaderGroupIconViewBinder extends ItemViewBinder<MemberHeaderIconItem, SvipMemberHeaderGroupIconViewBinder.GroupViewHolder> {


    @NonNull
    @Override
    protected GroupViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSvipMemberGroupIconBinding viewBinding = ItemSvipMemberGroupIconBinding.inflate(inflater, parent, false);
        return new GroupViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull GroupViewHolder holder, @NonNull MemberHeaderIconItem item) {
        // The list is passed as is; setData handles null and empty.
        List<MemberHeaderIconItem.MemberHeaderIcon> list = item.list;
        holder.setData(list);
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        ItemSvipMemberGroupIconBinding viewBinding;

        Items items;
        private MultiTypeAdapter adapter;

        GroupViewHolder(ItemSvipMemberGroupIconBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            items = new Items();
            adapter = new MultiTypeAdapter(items);
            // Horizontal wrap-content layout keeps all icons in one row.
            viewBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            int itemDecorationSpace = ScreenUtils.dpToPx(4);
            ListItemDecoration itemDecoration = new ListItemDecoration(itemDecorationSpace, false);
            viewBinding.recyclerView.addItemDecoration(itemDecoration);

            // Maps each MemberHeaderIcon entry to the nested icon binder; without it the adapter
            // would have no binder for these entries.
            adapter.register(MemberHeaderIconItem.MemberHeaderIcon.class, new SvipMemberHeaderIconViewBinder());

            viewBinding.recyclerView.setAdapter(adapter);
        }

        public void setData(List<MemberHeaderIconItem.MemberHeaderIcon> list) {
            // A null or empty list leaves the previous icons in place, so a recycled holder keeps
            // showing the icons from its earlier bind.
            if (list == null || list.size() <= 0) {

            } else {
                items.clear();
                items.addAll(list);
                // Full refresh, since the whole list has been replaced.
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Static because it needs nothing from the outer binder; each group holder creates its own
     * instance when registering.
     */
    public static class SvipMemberHeaderIconViewBinder extends ItemViewBinder<MemberHeaderIconItem.MemberHeaderIcon, SvipMemberHeaderIconViewBinder.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemSvipMemberIconBinding viewBinding = ItemSvipMemberIconBinding.inflate(inflater, parent, false);
            return new ViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MemberHeaderIconItem.MemberHeaderIcon item) {
            // Only the icon url is bound; the holder keeps the binding so the image view is not
            // looked up on each bind.
            ImageUtil.loadImage(holder.viewBinding.imageView, item.iconUrl);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ItemSvipMemberIconBinding viewBinding;

            ViewHolder(ItemSvipMemberIconBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }
        }
    }
}
