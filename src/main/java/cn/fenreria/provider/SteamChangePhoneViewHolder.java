/*
 * Binds each offer entry to a row showing its creation time and description, with one action
 * button. onCreateViewHolder inflates the row, onBindViewHolder passes the offer to
 * ViewHolder.updateItem, and the button calls onActionClick with the offer's status and the offer.
 * The hook is empty, so a subclass supplies what the button does.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSteamChangePhoneBinding;
import cn.fenreria.entity.result.AssistantNonIgxeOfferResultB;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * steam换绑手机
 */
public class SteamChangePhoneViewHolder extends ItemViewBinder<AssistantNonIgxeOfferResultB.Offers, SteamChangePhoneViewHolder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the row itself; parent is still passed
        // so layout params resolve.
        ItemSteamChangePhoneBinding viewBinding = ItemSteamChangePhoneBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AssistantNonIgxeOfferResultB.Offers item) {
        holder.updateItem(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSteamChangePhoneBinding viewBinding;

        public ViewHolder(ItemSteamChangePhoneBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Called on every bind; the listener built here captures the current item, so a recycled
         * row reports the offer it now shows.
         */
        public void updateItem(AssistantNonIgxeOfferResultB.Offers item) {
            CommonUtil.setText(viewBinding.dateView, item.timeCreated);
            CommonUtil.setText(viewBinding.descView, item.desc);

            View.OnClickListener mOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // actionView is the only view given this listener, so the hook fires on every
                    // tap; status becomes the type argument.
                    if (view == viewBinding.actionView) {
                        onActionClick(item.status, item);
                    }
                    try {
                        // Any Throwable from click tracking is swallowed so it cannot interrupt
                        // the tap.
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            };
            viewBinding.actionView.setOnClickListener(mOnClickListener);
        }
    }

    /**
     * Empty by default; type carries the offer's status. Override it to act on the button.
     */
    public void onActionClick(int type,AssistantNonIgxeOfferResultB.Offers item){

    }

}
