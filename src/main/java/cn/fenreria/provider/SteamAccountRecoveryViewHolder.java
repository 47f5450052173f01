/*
 * Binds each offer entry of a multi-type list to a row showing its creation time and name.
 * onCreateViewHolder inflates the row, and onBindViewHolder hands the offer to
 * ViewHolder.updateItem, which fills the two texts and wires the action button to onActionClick
 * with the offer's status. onActionClick is empty, so a subclass supplies the response.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSteamAccountRecovryBinding;
import cn.fenreria.entity.result.AssistantNonIgxeOfferResultB;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SteamAccountRecoveryViewHolder extends ItemViewBinder<AssistantNonIgxeOfferResultB.Offers, SteamAccountRecoveryViewHolder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the row itself; passing parent
        // still lets the root's layout params resolve.
        ItemSteamAccountRecovryBinding viewBinding = ItemSteamAccountRecovryBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AssistantNonIgxeOfferResultB.Offers item) {
        holder.updateItem(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSteamAccountRecovryBinding viewBinding;

        public ViewHolder(ItemSteamAccountRecovryBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Runs on every bind, so the listener is rebuilt and captures the current item; a recycled
         * row never reports the offer it showed before.
         */
        public void updateItem(AssistantNonIgxeOfferResultB.Offers item) {
            CommonUtil.setText(viewBinding.dateView, item.timeCreated);
            CommonUtil.setText(viewBinding.codeView, item.name);

            View.OnClickListener mOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is attached only to actionView, so this check holds for every
                    // click it receives; the offer's status goes in as the type argument.
                    if (view == viewBinding.actionView) {
                        onActionClick(item.status, item);
                    }
                    try {
                        // Tracking runs after the hook, and any Throwable from it is swallowed so
                        // it cannot break the click.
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
