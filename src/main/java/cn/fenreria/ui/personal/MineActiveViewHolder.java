/*
 * Binds the activity-center row of the personal page. It inflates item_mine_active and wires that
 * row's join button to open ActiveListActivity, so every row it produces looks the same and shows
 * no data from its item.
 */
package cn.fenreria.ui.personal;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.footmark.YG;
import cn.fenreria.provider.MineActiveItem;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * onBindViewHolder reads nothing from the MineActiveItem, so all behaviour is set up once in the
 * holder's constructor.
 */
public class MineActiveViewHolder extends ItemViewBinder<MineActiveItem, MineActiveViewHolder.ViewHolder> {
    @NonNull
    @Override
    protected MineActiveViewHolder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root= inflater.inflate(R.layout.item_mine_active, parent, false);
        return new MineActiveViewHolder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull MineActiveViewHolder.ViewHolder holder, @NonNull MineActiveItem item) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(View itemView) {
            super(itemView);
            Button joinActiveView=itemView.findViewById(R.id.joinActiveView);
            // The listener is attached when the holder is created, not on each bind, so a recycled
            // row keeps the same listener.
            joinActiveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity is started first, and the two YG calls and the click probe run
                    // after it. Any Throwable from the probe is caught and dropped, so it cannot
                    // undo the navigation already begun.
                    Intent intent=new Intent(joinActiveView.getContext(), ActiveListActivity.class);
                    joinActiveView.getContext().startActivity(intent);
                    YG.btnClickTrack(itemView.getContext(), "我的", "活动中心");
                    YG.resourceClick(itemView.getContext(), null, "活动中心", "个人中心", 0,null,null, null, null, null, "个人中心");
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    } catch (Throwable e) {
                    }
                }
            });
        }
    }
}
