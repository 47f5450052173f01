/*
 * Binds an InnerGameAttrBean as a header row showing an icon loaded from icon_url, a text label
 * and a selected state. Taps anywhere on the row are passed, with the bean, to the given
 * OnClickInnerListener. It takes the same bean and listener types as InnerGameAttrBeanViewBinder
 * but uses its own layout and adds the icon.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.InnerGameAttrBean;
import cn.fenreria.interfaze.OnClickInnerListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class InnerGameHeadViewBinder extends ItemViewBinder<InnerGameAttrBean, InnerGameHeadViewBinder.ViewHolder> {
    /**
     * Called on each tap without a null check, so a non-null listener is expected.
     */
    private OnClickInnerListener onClickInnerListener;

    public InnerGameHeadViewBinder(OnClickInnerListener onClickInnerListener) {
        this.onClickInnerListener = onClickInnerListener;
    }

    @NonNull
    @Override
    protected InnerGameHeadViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_inner_game_head, parent, false);
        return new ViewHolder(root);
    }


    @Override
    protected void onBindViewHolder(@NonNull InnerGameHeadViewBinder.ViewHolder holder, @NonNull InnerGameAttrBean headType) {
        holder.itemView.getContext();
        // Replaced on every bind and captures headType, so a tap always reports the bean last
        // bound to this holder.
        holder.itemView.setOnClickListener(v -> {
            onClickInnerListener.onClickInner(headType);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });
        ImageUtil.loadImage(holder.mHeadIv,headType.getIcon_url());
        CommonUtil.setTextViewContent(holder.mHeadTv,headType.getLabel());
        // Only the label, not the whole row, follows the bean's selected flag. It is set in both
        // directions so a recycled holder is reset.
        if (headType.isSelected()){
            holder.mHeadTv.setSelected(true);
        }else {
            holder.mHeadTv.setSelected(false);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_inner_game_head_iv)
        ImageView mHeadIv;
        @BindView(R.id.linear_root)
        LinearLayout linearRoot;
        @BindView(R.id.item_inner_game_head_tv)
        TextView mHeadTv;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
