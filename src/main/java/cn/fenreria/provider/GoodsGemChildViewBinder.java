/*
 * Binds each child entry of a goods-gem group to a single text cell. On bind the cell shows the
 * label in the normal colour. A click turns that cell to the highlight colour and posts a
 * CheckUpdateEvent with update 2 and the cell's position, leaving any further change to whoever
 * receives the event.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.GoodsGemResult;
import cn.fenreria.event.CheckUpdateEvent;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class GoodsGemChildViewBinder extends ItemViewBinder<GoodsGemResult.ChildBean,GoodsGemChildViewBinder.ViewHolder> {

    @Override
    protected GoodsGemChildViewBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_goods_gem_child, parent, false);
        return new GoodsGemChildViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(GoodsGemChildViewBinder.ViewHolder holder, GoodsGemResult.ChildBean result) {
        final Context context = holder.itemView.getContext();
        holder.tvName.setText(result.getLabel());
        // The colour is reset on every bind because holders are reused, so a highlight lasts only
        // until the cell is rebound.
        holder.tvName.setTextColor(context.getResources().getColor(R.color.c36373E));
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this cell is recoloured here; previously highlighted siblings keep their
                // colour until they are rebound.
                holder.tvName.setTextColor(context.getResources().getColor(R.color.c10A1FF));
                CheckUpdateEvent event = new CheckUpdateEvent();
                // The position is read at click time, so it is this holder's current index within
                // the nested child adapter, not the parent row's index.
                event.setChildPosition(getPosition(holder));
                event.setUpdate(2);
                EventBus.getDefault().post(event);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {

                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills tvName through the generated GoodsGemChildViewBinder$ViewHolder_ViewBinding.
            ButterKnife.bind(this,itemView);
        }
    }

}
