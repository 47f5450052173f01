/*
 * Binds a ranking item as an image-and-text tile showing a quality colour bar, icon, name,
 * duplicate count, selection overlay, lock time and top or paint labels. ViewHolder.update sets
 * every view from the item on each bind and routes clicks and long presses to the binder's hook
 * methods (onItemClick, onImageClick, onNameClick, onMergeCountEditClick and onItemLongClick),
 * which do nothing here. The layout depends on whether the item is a merged group: merged groups
 * with several entries hide the top marker and may show a count-edit button, while single items
 * show the paint label and adjust the number of name lines to fit it.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemFieldImageTextBinding;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.bumptech.glide.request.RequestOptions;

import me.drakeet.multitype.ItemViewBinder;

public class FieldImageTextItemViewBinder extends ItemViewBinder<RankFieldListInfo.Item, FieldImageTextItemViewBinder.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemFieldImageTextBinding viewBinding = ItemFieldImageTextBinding.inflate(inflater, parent,false);
        return new ViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RankFieldListInfo.Item item) {
        holder.update(item);
    }

public class ViewHolder extends RecyclerView.ViewHolder{

        private ItemFieldImageTextBinding viewBinding;
        private Context context;
        /**
         * Fixed decode size for the icon, so each tile's image is loaded at 170 by 128 whatever
         * the source size.
         */
        private RequestOptions cs2RequestOptions;

        ViewHolder(@NonNull ItemFieldImageTextBinding viewBinding){
            super(viewBinding.getRoot());
            this.viewBinding=viewBinding;

            context=viewBinding.getRoot().getContext();
            // Built once per holder and reused on every bind.
            cs2RequestOptions=new RequestOptions().override(170, 128);
        }

        public void update(RankFieldListInfo.Item item){
            // An empty colour string hides the quality bar instead of passing it to
            // Color.parseColor.
            if (!TextUtils.isEmpty(item.getMark_color())){
                viewBinding.qualityColorView.setBackgroundColor(Color.parseColor(item.getMark_color()));
                viewBinding.qualityColorView.setVisibility(View.VISIBLE);
            }else {
                viewBinding.qualityColorView.setVisibility(View.GONE);
            }

            ImageUtil.loadNormalImage(viewBinding.imageView,item.getIcon_url(),cs2RequestOptions);
            CommonUtil.setText(viewBinding.nameView,item.getMarket_name());
            CommonUtil.setText(viewBinding.totalView,"x"+item.getSameListTotal());
            // The selection overlay follows isSelected on each bind, so a recycled tile never
            // keeps an earlier selection.
            viewBinding.selectLayout.setVisibility(item.isSelected()?View.VISIBLE:View.GONE);
            viewBinding.totalView.setVisibility(item.getSameListTotal() > 1 ? View.VISIBLE : View.GONE);

            // A tap on the tile outside the image and name goes to onItemClick with the root view
            // and the item.
            viewBinding.getRoot().setOnClickListener(view -> {
                onItemClick(viewBinding.getRoot(),item);
            });

            // Handlers get getLayoutPosition at click time, so the position they receive is the
            // one the row has on screen when tapped.
            View.OnClickListener listener = view -> {
                if (view == viewBinding.imageView) {
                    onImageClick(getLayoutPosition(), view,item);
                } else if (view == viewBinding.nameView) {
                    onNameClick(getLayoutPosition(), view,item);
                }else if (view == viewBinding.editMergeCountView) {
                    onMergeCountEditClick(getLayoutPosition(), view,item);
                }
            };
            viewBinding.imageView.setOnClickListener(listener);
            viewBinding.nameView.setOnClickListener(listener);

            // The long-press result is whatever onItemLongClick returns; this class returns false,
            // so the press is not consumed.
            View.OnLongClickListener longClickListener = view-> onItemLongClick(view,item);
            viewBinding.imageView.setOnLongClickListener(longClickListener);
            viewBinding.nameView.setOnLongClickListener(longClickListener);

            // The lock icon and lock time appear together, and only when the item has a lock span
            // string.
            viewBinding.lockView.setVisibility(TextUtils.isEmpty(item.getLock_span_str())?View.GONE:View.VISIBLE);
            CommonUtil.setTextViewContentGone(viewBinding.lockTimeView,item.getLock_span_str());

            if(item.isMerge){
                viewBinding.labelView.setVisibility(View.GONE);
                // A merged group with more than one entry never shows the top marker; when
                // selected it shows the count-edit button and cuts the name to two lines so the
                // button fits.
                if(item.getSameListTotal()>1){
                    viewBinding.topView.setVisibility(View.GONE);
                    if(item.isSelected()){
                        viewBinding.editMergeCountView.setVisibility(View.VISIBLE);
                        // The count-edit view gets its click listener only in the branch where it
                        // is visible.
                        viewBinding.editMergeCountView.setOnClickListener(listener);
                        viewBinding.nameView.setMaxLines(2);
                    }else {
                        viewBinding.editMergeCountView.setVisibility(View.GONE);
                        viewBinding.nameView.setMaxLines(3);
                    }
                }else {
                    viewBinding.editMergeCountView.setVisibility(View.GONE);
                    if(item.isTop()){
                        viewBinding.topView.setVisibility(View.VISIBLE);
                    }else {
                        viewBinding.topView.setVisibility(View.GONE);
                    }
                }
            }else {
                // The name gets three lines by default and two when a paint title is present,
                // since the paint label then needs the space.
                int maxLines = 3;
                if(!TextUtils.isEmpty(item.getPaint_short_title())){
                    maxLines = 2;
                }
                viewBinding.nameView.setMaxLines(maxLines);

                if(item.isTop()){
                    viewBinding.topView.setVisibility(View.VISIBLE);
                }else {
                    viewBinding.topView.setVisibility(View.GONE);
                }
                CommonUtil.setTag(context, viewBinding.labelView, item.getPaint_short_title(), item.getPaint_color(), context.getResources().getDimension(R.dimen.dp_1));
                viewBinding.editMergeCountView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Hooks for the tile's clicks and long presses; they do nothing here.
     */
    public void onItemClick(View view, RankFieldListInfo.Item item) {
    }

    public boolean onItemLongClick(View view, RankFieldListInfo.Item item) {
        return false;
    }


    public void onMergeCountEditClick(int position, View view, RankFieldListInfo.Item item) {
    }

    public void onNameClick(int position, View view, RankFieldListInfo.Item item) {

    }

    public void onImageClick(int position, View view, RankFieldListInfo.Item item) {

    }


}
