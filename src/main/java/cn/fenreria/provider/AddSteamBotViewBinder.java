package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemAddSteamBotBinding;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Renders an entry for adding a bot, bound to a String item. The string is not displayed. It is
 * only carried through to onAddSteamBot when the row is tapped. That method is empty here and
 * meant to be overridden by whoever registers this binder.
 */
public class AddSteamBotViewBinder extends ItemViewBinder<String, AddSteamBotViewBinder.ViewHolder> {
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemAddSteamBotBinding viewBinding = ItemAddSteamBotBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull String o) {
        viewHolder.update(o);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-private rather than private, so other code in the package can reach the binding
         * through the holder.
         */
        ItemAddSteamBotBinding viewBinding;

        ViewHolder(ItemAddSteamBotBinding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
        }

        public void update(String item) {
            // A new listener is made on each bind so that it captures this bind's string.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action runs before tracking.
                    onAddSteamBot(item);
                    //[start] obtaren 插桩，请勿改动
                    try {
                        // Errors from tracking are caught and ignored.
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                    //[end] obtaren 插桩，请勿改动
                }
            };
            viewBinding.getRoot().setOnClickListener(clickListener);
        }
    }

    /**
     * Empty hook that receives the string bound to the tapped row.
     */
    public void onAddSteamBot(String item) {

    }
}
