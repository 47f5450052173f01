/*
 * Renders a header item as a two-column grid of text cells. The outer binder inflates a group
 * layout whose ViewHolder owns a private MultiTypeAdapter and Items list, and each bind copies the
 * item's MemberHeaderText entries into that list. The nested SvipMemberHeaderTextViewBinder then
 * draws each entry by setting its text on a single TextView. The inner grid is configured once per
 * ViewHolder, so recycled holders reuse the same adapter, layout manager and decoration instead of
 * getting new ones.
 */
package cn.fenreria.ui.personal.svip.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSvipMemberGroupTextBinding;
import cn.fenreria.databinding.ItemSvipMemberTextBinding;
import cn.fenreria.entity.result.SvipMemberInfoResult;
import cn.fenreria.ui.personal.svip.entity.MemberHeaderTextItem;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.WrapContentGridLayoutManager;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SvipMemberHeaderGroupTextViewBinder extends ItemViewBinder<MemberHeaderTextItem, SvipMemberHeaderGroupTextViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSvipMemberGroupTextBinding viewBinding = ItemSvipMemberGroupTextBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MemberHeaderTextItem item) {
        // Passes only the item's list of texts; the holder keeps no reference to the item itself.
        holder.setData(item.list);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSvipMemberGroupTextBinding viewBinding;
        private MultiTypeAdapter adapter;
        Items items;
        List<SvipMemberInfoResult.ProductBean> list;

        ViewHolder(ItemSvipMemberGroupTextBinding itemView) {
            super(itemView.getRoot());
            this.viewBinding = itemView;

            // The layout manager, decoration and adapter are set up here rather than in setData,
            // so rebinding a recycled holder does not add another GridItemDecoration each time.
            items = new Items();
            adapter = new MultiTypeAdapter(items);
            // Two columns, so a list of five texts lays out as rows of 2, 2 and 1.
            viewBinding.recyclerView.setLayoutManager(new WrapContentGridLayoutManager(itemView.getRoot().getContext(), 2));
            adapter.register(MemberHeaderTextItem.MemberHeaderText.class, new SvipMemberHeaderTextViewBinder());
            final int spacingInPixels = ScreenUtils.dpToPx(8);
            final int headerNum = ScreenUtils.dpToPx(8);
            viewBinding.recyclerView.addItemDecoration(
                    new GridItemDecoration(spacingInPixels, headerNum, false));
            viewBinding.recyclerView.setAdapter(adapter);
        }

        //  设置特权数据
        public void setData(List<MemberHeaderTextItem.MemberHeaderText> list) {
            // A null or empty list returns before clearing, so a recycled holder keeps showing
            // whatever texts it was last bound with.
            if (list == null || list.size() <= 0) {
                return;
            }
            items.clear();
            items.addAll(list);
            // A full refresh redraws every cell, since no per-position change is computed.
            adapter.notifyDataSetChanged();
        }
    }

    public static class SvipMemberHeaderTextViewBinder extends ItemViewBinder<MemberHeaderTextItem.MemberHeaderText, SvipMemberHeaderTextViewBinder.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemSvipMemberTextBinding viewBinding = ItemSvipMemberTextBinding.inflate(inflater, parent, false);
            return new ViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MemberHeaderTextItem.MemberHeaderText text) {
            holder.viewBinding.textTv.setText(text.text);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ItemSvipMemberTextBinding viewBinding;


            ViewHolder(ItemSvipMemberTextBinding itemView) {
                super(itemView.getRoot());

                this.viewBinding = itemView;

            }

        }
    }
}
