/*
 * Renders the bottom text row of the member list, which links to the product list screen. Each
 * holder keeps only the generated view binding. Every bind sets the HTML-formatted title and
 * installs a fresh click listener that starts SvipProductListActivity from the root view's context
 * and then reports the click to the tracking helper.
 */
package cn.fenreria.ui.personal.svip.provider;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSvipTextBinding;
import cn.fenreria.ui.personal.SvipProductListActivity;
import cn.fenreria.ui.personal.svip.entity.BottomItem;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SvipMemberBottomViewBinder extends ItemViewBinder<BottomItem, SvipMemberBottomViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected SvipMemberBottomViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSvipTextBinding itemSvipTextBinding = ItemSvipTextBinding.inflate(inflater, parent, false);
        return new SvipMemberBottomViewBinder.ViewHolder(itemSvipTextBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull SvipMemberBottomViewBinder.ViewHolder holder, @NonNull BottomItem item) {
        // Html.fromHtml lets the title carry markup such as colored spans.
        holder.viewBinding.moreTv.setText(Html.fromHtml(item.title));
        // The listener is replaced on each bind, so a recycled holder never keeps the listener
        // from an earlier item.
        holder.viewBinding.moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.viewBinding.getRoot().getContext(), SvipProductListActivity.class);
                holder.viewBinding.getRoot().getContext().startActivity(intent);
                // Tracking errors are swallowed so they cannot interrupt the navigation that
                // already happened.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSvipTextBinding viewBinding;

        ViewHolder(ItemSvipTextBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
