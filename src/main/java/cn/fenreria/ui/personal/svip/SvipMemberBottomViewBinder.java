/*
 * Shows the footer link of the membership list, and its HTML title opens SvipProductListActivity
 * when tapped. Views come from the generated ItemSvipTextBinding rather than lookups by id. The
 * holder keeps the binding so onBindViewHolder can reach moreTv directly.
 */
package cn.fenreria.ui.personal.svip;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSvipTextBinding;
import cn.fenreria.ui.personal.SvipProductListActivity;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SvipMemberBottomViewBinder extends ItemViewBinder<BottomItem, SvipMemberBottomViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSvipTextBinding viewBinding = ItemSvipTextBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BottomItem item) {
        // Html.fromHtml renders any markup in the title as styled text.
        holder.viewBinding.moreTv.setText(Html.fromHtml(item.title));
        // The listener is set again on each bind. It needs no item data, only the holder, to find
        // a context.
        holder.viewBinding.moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The root view's context starts the activity, so the binder never has to store a
                // context.
                Intent intent = new Intent(holder.viewBinding.getRoot().getContext(), SvipProductListActivity.class);
                holder.viewBinding.getRoot().getContext().startActivity(intent);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemSvipTextBinding viewBinding;

        ViewHolder(@NonNull ItemSvipTextBinding viewBinding){
            // The binding's root becomes the item view that RecyclerView.ViewHolder requires.
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
