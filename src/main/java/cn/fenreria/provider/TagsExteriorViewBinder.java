/*
 * Draws a selectable tag row for a DecorationExteriorResult, showing the name text and its
 * selected state. Clicks go to the IDialogListener given at construction, along with the row's
 * current adapter position, and are then passed to trackViewOnClick.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.DecorationExteriorResult;
import cn.fenreria.interfaze.IDialogListener;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class TagsExteriorViewBinder extends ItemViewBinder<DecorationExteriorResult,TagsExteriorViewBinder.ViewHolder> {

    /**
     * Shared by every row this binder binds. It must be non-null, since each click calls it.
     */
    private IDialogListener iDialogListener;

    public TagsExteriorViewBinder(IDialogListener iDialogListener){
        this.iDialogListener=iDialogListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_tags_exterior, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DecorationExteriorResult item) {
        // The listener is replaced on every bind and reads the position at click time through
        // getPosition(holder), so a moved or recycled row reports where it is now, not where it
        // was bound. Any Throwable from the tracking call is caught, so it cannot interrupt the
        // click.
        holder.itemView.setOnClickListener(view -> {
            iDialogListener.callBack(getPosition(holder));
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {}
        });
        CommonUtil.setTextViewContent(holder.tvName,item.getName());
        // The selected state is taken from the item on each bind, so a recycled view never keeps
        // the previous item's selection.
        holder.tvName.setSelected(item.isSelected());
    }



    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
