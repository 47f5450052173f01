/*
 * Binds a row holding only a trade offer action button, styled from the offer's status and ban
 * flag as in the market offer rows, but with 确认 as the status 4 label. updateItem sets the label,
 * colours and enabled state. It then attaches a new listener that captures the bound offer and
 * passes its status and the offer to onActionClick, which is empty here and acts only when
 * overridden.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSteamOfferActionBinding;
import cn.fenreria.entity.result.AssistantNonIgxeOfferResultB;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SteamOfferActionViewHolder extends ItemViewBinder<AssistantNonIgxeOfferResultB.Offers, SteamOfferActionViewHolder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemSteamOfferActionBinding viewBinding = ItemSteamOfferActionBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull AssistantNonIgxeOfferResultB.Offers offers) {
        viewHolder.updateItem(offers);
    }

    /**
     * Empty hook. Override it to handle taps on an enabled action button.
     */
    public void onActionClick(int status, AssistantNonIgxeOfferResultB.Offers offers) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSteamOfferActionBinding viewBinding;

        public ViewHolder(ItemSteamOfferActionBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Returns 接受报价, 回应报价, 确认报价 or 确认 for statuses 1 to 4, and an empty string for any other
         * value.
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
                return "确认";
            }
            return "";
        }

        public void updateItem(AssistantNonIgxeOfferResultB.Offers offer) {
            CommonUtil.setTextInvisible(viewBinding.actionView, getStatusAction(offer));
            // isBan equal to 1 wins over status: the button gets the c2c2c2 outline and cC2C2C2
            // text and is disabled, so its listener does not fire.
            if (offer.isBan == 1) {
                viewBinding.actionView.setBackgroundResource(R.drawable.rc3_transparent_c2c2c2ol_bg);
                viewBinding.actionView.setTextColor(ContextCompat.getColor(viewBinding.actionView.getContext(), R.color.cC2C2C2));
                viewBinding.actionView.setEnabled(false);
            } else {
                // Enabled again here because the row may be reused from a banned offer. Statuses
                // outside 1 to 4 keep the colours from the previous bind.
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

            // A new listener is built on each bind so it captures the current offer. offer.status
            // is read when the tap happens, not when the row was bound.
            viewBinding.actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onActionClick(offer.status, offer);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }
    }
}
