/*
 * Binds an add-button row. The String item is never read; each bind attaches a click listener to
 * addView that calls onAddClick, an empty method here that a subclass can override to react to the
 * tap.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSchemeAddBinding;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SchemeAddViewBinder extends ItemViewBinder<String, SchemeAddViewBinder.ViewHolder>{
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSchemeAddBinding itemSchemeAddBinding = ItemSchemeAddBinding.inflate(inflater, parent, false);
        return new ViewHolder(itemSchemeAddBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String s) {
        holder.update(s);
    }

    public void onAddClick(){

    }

    /**
     * Non-static inner class, so its listener can reach the binder's onAddClick or a subclass
     * override of it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private ItemSchemeAddBinding viewBinding;
        ViewHolder(ItemSchemeAddBinding viewBinding){
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(String s) {
            // Replaced on every bind, so only one listener is ever attached to addView.
            viewBinding.addView.setOnClickListener(v -> {
                onAddClick();
                // Any Throwable from the tracking call is swallowed, so it never stops the tap.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });
        }
    }
}
