/*
 * Binds IndexSubEnum cells in two forms. An id of 0 gets a fixed local icon at 12dp and its name
 * only, always on the normal background. Any other id gets a loaded image, its name, a change rate
 * coloured by sign, and the selected background when select is true. Every bind sets a click
 * listener that passes the bound item to onItemClick, and each holder is marked non-recyclable.
 */
package cn.fenreria.ui.sector.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSectorIndexBinding;
import cn.fenreria.entity.result.IndexSubEnumResult;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

public class SectorIndexItemViewBinder extends ItemViewBinder<IndexSubEnumResult.IndexSubEnum, SectorIndexItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSectorIndexBinding viewBinding = ItemSectorIndexBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    /**
     * Does nothing here; each cell's click listener calls it with the item bound to that cell.
     */
    public void onItemClick(IndexSubEnumResult.IndexSubEnum item) {
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IndexSubEnumResult.IndexSubEnum subEnum) {
        // A non-recyclable holder is not reused for another item, so the 12dp icon size set for an
        // id-0 cell cannot carry over to a regular cell, whose branch never resets the size.
        holder.setIsRecyclable(false);
        holder.updateItem(subEnum);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemSectorIndexBinding viewBinding;
        Context context;

        ViewHolder(ItemSectorIndexBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void updateItem(final IndexSubEnumResult.IndexSubEnum subEnum) {
            // The id-0 entry hides the rate and always uses the normal background, whatever its
            // select flag holds.
            if (subEnum.id == 0) {

                viewBinding.rootLayout.setBackgroundResource(AppThemeUtils.getAttrId(viewBinding.rootLayout.getContext(), R.attr.sectorIndexItemBg));
                viewBinding.iconImageView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = viewBinding.iconImageView.getLayoutParams();
                params.width = ScreenUtils.dpToPx(12);
                // Width and height are both set to 12dp, so the icon is a square.
                params.height = params.width;
                viewBinding.iconImageView.setImageDrawable(ContextCompat.getDrawable(viewBinding.iconImageView.getContext(), R.drawable.icon_sector_self_sort));
                viewBinding.rateTextView.setVisibility(View.GONE);
                viewBinding.nameTextView.setVisibility(View.VISIBLE);
                viewBinding.nameTextView.setText(subEnum.name);
            } else {
                viewBinding.iconImageView.setVisibility(View.VISIBLE);
                viewBinding.nameTextView.setVisibility(View.VISIBLE);
                viewBinding.rateTextView.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(viewBinding.iconImageView, subEnum.img, R.drawable.default_steam_head);
                if (subEnum.select) {
                    viewBinding.rootLayout.setBackgroundResource(AppThemeUtils.getAttrId(viewBinding.rootLayout.getContext(), R.attr.sectorIndexItemSelectBg));
                } else {
                    viewBinding.rootLayout.setBackgroundResource(AppThemeUtils.getAttrId(viewBinding.rootLayout.getContext(), R.attr.sectorIndexItemBg));
                }
                // A null or empty name shows a blank label.
                if (TextUtils.isEmpty(subEnum.name)) {
                    viewBinding.nameTextView.setText("");
                } else {
                    viewBinding.nameTextView.setText(subEnum.name);
                }
                // The rate is coloured by whether it contains "+": "+3.2%" gets cD00000, while
                // "-1.5%" or "0.00%" gets c4AAD1F. A null rate clears the text and leaves the
                // colour as it was.
                if (Objects.nonNull(subEnum.chg_rate)) {
                    viewBinding.rateTextView.setText(subEnum.chg_rate);
                    int color = subEnum.chg_rate.contains("+") ? R.color.cD00000 : R.color.c4AAD1F;
                    viewBinding.rateTextView.setTextColor(ContextCompat.getColor(viewBinding.rateTextView.getContext(), color));
                } else {
                    viewBinding.rateTextView.setText("");
                }
            }
            // A new lambda is set on each bind so that the click reports this bind's item.
            viewBinding.rootLayout.setOnClickListener(v -> {
                onItemClick(subEnum);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });
        }


    }
}
