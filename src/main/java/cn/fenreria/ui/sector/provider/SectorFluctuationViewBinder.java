/*
 * Binds one IndexProductChg row: favourite star, product image, an optional quality colour bar,
 * name, price, price rate and rank change. Tapping the row opens DecorationDetailActivity with the
 * app and product ids and a Gson JSON of the icon and name. Tapping the star calls onFavClick with
 * the row's current layout position.
 */
package cn.fenreria.ui.sector.provider;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSectorFieldRowBinding;
import cn.fenreria.entity.result.IndexProductChgResult;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.StringUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import me.drakeet.multitype.ItemViewBinder;

public class SectorFluctuationViewBinder extends ItemViewBinder<IndexProductChgResult.IndexProductChg, SectorFluctuationViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSectorFieldRowBinding viewBinding = ItemSectorFieldRowBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    public void onItemClick() {
    }

    /**
     * Does nothing here; it is called from the star's click listener with the row's layout
     * position.
     */
    public void onFavClick(int pos) {

    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IndexProductChgResult.IndexProductChg item) {
        holder.updateItem(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemSectorFieldRowBinding viewBinding;

        ViewHolder(ItemSectorFieldRowBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void updateItem(final IndexProductChgResult.IndexProductChg item) {
            // A favorite_id of 0 or below shows the hollow star, and any positive id shows the
            // filled one.
            if (item.favorite_id <= 0) {
                //未收藏
                viewBinding.favIv.setImageDrawable(ContextCompat.getDrawable(viewBinding.favIv.getContext(), R.drawable.sc_splby_starkong_3));
            } else {
                //已收藏
                viewBinding.favIv.setImageDrawable(ContextCompat.getDrawable(viewBinding.favIv.getContext(), R.drawable.sc_splby_star_2));
            }
            // Listeners are set again on every bind so that they capture the item currently shown
            // in this holder.
            viewBinding.getRoot().getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(viewBinding.getRoot().getContext(), DecorationDetailActivity.class);
                    intent.putExtra("app_id", item.app_id);
                    intent.putExtra("product_id", item.product_id);
                    // The icon URL and market name are serialized to JSON with Gson and passed as
                    // a string extra next to the ids.
                    DecorationDetailActivity.ProvisionalData provisionalData = DecorationDetailActivity.withData(item.icon_url, item.market_name);
                    intent.putExtra("provisionalData", new Gson().toJson(provisionalData));
                    viewBinding.getRoot().getContext().startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });

            //点击收藏按钮
            viewBinding.favIvLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read when the click happens, not when the row is bound,
                    // so it gives the row's position at the moment of the tap.
                    onFavClick(getLayoutPosition());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
            ImageUtil.loadImage(viewBinding.productIv, item.icon_url);
            // A null or empty mark_color hides the bar; any other value must be a colour string
            // that Color.parseColor accepts, such as "#RRGGBB", or parseColor throws
            // IllegalArgumentException.
            if (!TextUtils.isEmpty(item.mark_color)) {
                viewBinding.qualityColorTv.setBackgroundColor(Color.parseColor(item.mark_color));
                viewBinding.qualityColorTv.setVisibility(View.VISIBLE);
            } else {
                viewBinding.qualityColorTv.setVisibility(View.GONE);
            }
            viewBinding.productNameTv.setText(item.market_name);
            viewBinding.sellPriceRateTv.setText(item.sell_price_rate);
            viewBinding.sellPriceTv.setText(item.sell_price);
            viewBinding.rankNumChangeTv.setText(item.rank_num_change);

            // The colour is applied only when the string is non-empty and contains '#'; otherwise
            // the text colour is left as it was.
            if (StringUtils.isNotEmpty(item.rank_num_change_color) && item.rank_num_change_color.contains("#")) {
                viewBinding.rankNumChangeTv.setTextColor(Color.parseColor(item.rank_num_change_color));
            }
        }
    }

}
