/*
 * Shows each MarketFocusGroup.Item as a selectable label inflated from ItemSchemeBinding.
 * onBindViewHolder hands the item to the inner holder, whose update sets the name and selected
 * state and sends root clicks to onGroupClick. Because ViewHolder is an inner class, it can call
 * that method on the outer binder. onGroupClick is empty here, so a subclass must override it for
 * clicks to do anything.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSchemeBinding;
import cn.fenreria.entity.result.MarketFocusGroup;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class GroupItemViewBinder extends ItemViewBinder<MarketFocusGroup.Item, GroupItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSchemeBinding viewBinding =   ItemSchemeBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MarketFocusGroup.Item item) {
        holder.update(item);
    }

    /**
     * An empty hook, called with the bound item on every row click.
     */
    public void onGroupClick(MarketFocusGroup.Item item){

    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        private ItemSchemeBinding viewBinding;
        ViewHolder(ItemSchemeBinding viewBinding){
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void  update(MarketFocusGroup.Item item){
            CommonUtil.setText(viewBinding.scheme,item.name);
            // isSelect is copied to the label's selected state on each bind, so a recycled row
            // takes on the current item's state.
            viewBinding.scheme.setSelected(item.isSelect);
            viewBinding.getRoot().setOnClickListener(view -> {
                onGroupClick(item);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            });
        }
    }
}
