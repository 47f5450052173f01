/*
 * Binds one Steam trade offer per row: item name and icon, creation time, and an action button
 * whose label, colours and enabled state come from the offer's status and ban flag. updateItem
 * runs on every bind and installs a fresh click listener that captures that offer. Taps on the
 * action button therefore report the bound offer to onActionClick, and taps on either refresh view
 * report it to onRefreshSteamInfo. Both callbacks are empty here and act only when a subclass
 * overrides them.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSteamMarketOfferBinding;
import cn.fenreria.entity.result.AssistantNonIgxeOfferResultB;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SteamMarketOfferViewHolder extends ItemViewBinder<AssistantNonIgxeOfferResultB.Offers, SteamMarketOfferViewHolder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemSteamMarketOfferBinding viewBinding = ItemSteamMarketOfferBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull AssistantNonIgxeOfferResultB.Offers offers) {
        viewHolder.updateItem(offers);
    }

    /**
     * Empty hook for taps on an enabled action button. The status argument is the offer's status
     * read at the moment of the tap.
     */
    public void onActionClick(int status, AssistantNonIgxeOfferResultB.Offers offers) {
    }

    public void onRefreshSteamInfo(AssistantNonIgxeOfferResultB.Offers offers) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSteamMarketOfferBinding viewBinding;

        public ViewHolder(ItemSteamMarketOfferBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Maps status 1 to 接受报价, 2 to 回应报价, 3 to 确认报价 and 4 to 确认上架. Any other value yields an
         * empty string, which is passed to CommonUtil.setTextInvisible.
         */
        private String getStatusAction(AssistantNonIgxeOfferResultB.Offers offers) {
            if (offers.status == 1) {
                return "接受报价";
            } else
            if (offers.status == 2) {
                return "回应报价";
            } else
            if (offers.status == 3) {
                return "确认报价";
            } else
            if (offers.status == 4) {
                return "确认上架";
            }
            return "";
        }

        public void updateItem(AssistantNonIgxeOfferResultB.Offers offer) {
            // Name and icon come from the first element of each list and are set only when
            // CommonUtil.unEmpty accepts both lists. Otherwise both views keep what this row's
            // previous bind showed.
            if (CommonUtil.unEmpty(offer.marketNameList) && CommonUtil.unEmpty(offer.iconUrls)) {
                String nameStr = offer.marketNameList.get(0);
                String imageUrl = offer.iconUrls.get(0);
                CommonUtil.setText(viewBinding.nameView, nameStr);
                ImageUtil.loadImage(viewBinding.imageView, imageUrl);
            }
            CommonUtil.setText(viewBinding.dateView, offer.timeCreated);
            CommonUtil.setTextInvisible(viewBinding.actionView, getStatusAction(offer));
            // A banned offer is greyed out and disabled whatever its status. A disabled view does
            // not run its click listener, so onActionClick is never reached for it.
            if (offer.isBan == 1) {
                viewBinding.actionView.setBackgroundResource(R.drawable.rc3_transparent_c2c2c2ol_bg);
                viewBinding.actionView.setTextColor(ContextCompat.getColor(viewBinding.actionView.getContext(), R.color.cC2C2C2));
                viewBinding.actionView.setEnabled(false);
            } else {
                // Re-enabling is required because a reused row may have been disabled for a banned
                // offer. Statuses 1 and 2 share the c10A1FF style and 3 and 4 the c49C812 style.
                // For example, status 3 gets 确认报价 in c49C812 with the 49c812 outline background.
                viewBinding.actionView.setEnabled(true);
                if (offer.status == 1) {
                    viewBinding.actionView.setTextColor(ContextCompat.getColor(viewBinding.actionView.getContext(), R.color.c10A1FF));
                    viewBinding.actionView.setBackgroundResource(R.drawable.rc3_transparent_0f8bfffol_bg);
                } else if (offer.status == 2) {
                    viewBinding.actionView.setTextColor(ContextCompat.getColor(viewBinding.actionView.getContext(), R.color.c10A1FF));
                    viewBinding.actionView.setBackgroundResource(R.drawable.rc3_transparent_0f8bfffol_bg);
                } else if (offer.status == 3) {
                    viewBinding.actionView.setTextColor(ContextCompat.getColor(viewBinding.actionView.getContext(), R.color.c49C812));
                    viewBinding.actionView.setBackgroundResource(R.drawable.rc3_transparent_49c812ol_bg);
                } else if (offer.status == 4) {
                    viewBinding.actionView.setTextColor(ContextCompat.getColor(viewBinding.actionView.getContext(), R.color.c49C812));
                    viewBinding.actionView.setBackgroundResource(R.drawable.rc3_transparent_49c812ol_bg);
                }
            }

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One listener serves three views and tells them apart by identity. Both
                    // refresh views lead to the same callback.
                    if (v == viewBinding.actionView) {
                        onActionClick(offer.status, offer);
                    } else if (v == viewBinding.refreshTextView || v == viewBinding.refreshIconView) {
                        onRefreshSteamInfo(offer);
                    }

                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            };
            viewBinding.actionView.setOnClickListener(onClickListener);
            viewBinding.refreshIconView.setOnClickListener(onClickListener);
            viewBinding.refreshTextView.setOnClickListener(onClickListener);
        }
    }
}
