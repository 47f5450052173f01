/*
 * Builds the rows of a linkage list: onCreateViewHolder inflates one ItemLinkageBinding per row,
 * and bindView, the base class hook that receives the item and its selection flag, sets the title,
 * its colour and the child arrow.
 */
package cn.fenreria.dialog.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemLinkageBinding;
import cn.fenreria.dialog.address.LinkageItem;
import cn.fenreria.util.AppThemeUtils;

public class LinkageItemAdapter extends BaseLinkageItemAdapter<LinkageItemAdapter.ViewHolder> {

    public LinkageItemAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        ItemLinkageBinding itemLinkageBinding = ItemLinkageBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(itemLinkageBinding);
    }

    @Override
    protected void bindView(ViewHolder holder, LinkageItem linkageItem, boolean isSelected) {
        holder.viewBinding.tvLinkageTitle.setText(linkageItem.getLinkageName());
        // A selected row uses a fixed colour resource; other rows read the theme attribute so they
        // follow the current theme.
        holder.viewBinding.tvLinkageTitle.setTextColor(isSelected ? ContextCompat.getColor(mContext, R.color.c0F8BFF) : AppThemeUtils.getColor(mContext, R.attr.textColor0));
        // The arrow shows only when the item has at least one child; GONE also frees its space.
        holder.viewBinding.ivSelect.setVisibility(linkageItem.getChildSize() > 0 ? View.VISIBLE : View.GONE);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemLinkageBinding viewBinding;

        public ViewHolder(ItemLinkageBinding itemView) {
            super(itemView.getRoot());
            viewBinding = itemView;
        }
    }
}
