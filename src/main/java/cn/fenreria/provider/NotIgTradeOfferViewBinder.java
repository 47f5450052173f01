/*
 * Binds each NotIgOffer.Rows into a trade-offer row showing the partner name, time and type label
 * as text, a label color chosen by type, and up to three item thumbnails. onCreateViewHolder
 * inflates the row binding once per holder, and onBindViewHolder passes each row to
 * ViewHolder.update. update rewrites the visibility of every thumbnail slot, so a recycled holder
 * does not keep images from the row it showed before.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemNotIgTradeOfferBinding;
import cn.fenreria.entity.result.NotIgOffer;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class NotIgTradeOfferViewBinder extends ItemViewBinder<NotIgOffer.Rows, NotIgTradeOfferViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemNotIgTradeOfferBinding viewBinding = ItemNotIgTradeOfferBinding.inflate(inflater, parent, false);
        return new NotIgTradeOfferViewBinder.ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, NotIgOffer.Rows item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemNotIgTradeOfferBinding viewBinding;
        ViewHolder(ItemNotIgTradeOfferBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * All three text fields go through CommonUtil.setTextViewContent, so how empty values are
         * shown is decided by that helper.
         */
        public void update(NotIgOffer.Rows item) {
            CommonUtil.setTextViewContent(viewBinding.partnerSteamIdView, item.partnerName);
            CommonUtil.setTextViewContent(viewBinding.dateView, item.time);
            CommonUtil.setTextViewContent(viewBinding.typeView, item.typeName);
            // Types 1 and 2 both use c10A1FF, and types 3 and 4 both use c49C812; any other type
            // leaves the current text color unchanged.
            if (item.type == 1) {
                viewBinding.typeView.setTextColor(ContextCompat.getColor(viewBinding.typeView.getContext(), R.color.c10A1FF));
            } else if (item.type == 2) {
                viewBinding.typeView.setTextColor(ContextCompat.getColor(viewBinding.typeView.getContext(), R.color.c10A1FF));
            } else if (item.type == 3) {
                viewBinding.typeView.setTextColor(ContextCompat.getColor(viewBinding.typeView.getContext(), R.color.c49C812));
            } else if (item.type == 4) {
                viewBinding.typeView.setTextColor(ContextCompat.getColor(viewBinding.typeView.getContext(), R.color.c49C812));
            }

            ImageView[] imageViewArray = new ImageView[] {
                    viewBinding.goodsImageView0,
                    viewBinding.goodsImageView1,
                    viewBinding.goodsImageView2
            };

            // All three slots are hidden first, so a holder reused from a row with more icons
            // shows no stale images.
            for (int i = 0; i < 3; i++) {
                imageViewArray[i].setVisibility(View.GONE);
            }

            // Only the first three URLs are shown. With two URLs, slots 0 and 1 become visible and
            // slot 2 stays gone; with five URLs, the last two are ignored.
            if (CommonUtil.unEmpty(item.iconUrls)) {
                for (int i = 0; i < 3; i++) {
                    if (i < item.iconUrls.size()) {
                        imageViewArray[i].setVisibility(View.VISIBLE);
                        ImageUtil.loadImage(imageViewArray[i], item.iconUrls.get(i));
                    }
                }
            }

        }
    }
}
