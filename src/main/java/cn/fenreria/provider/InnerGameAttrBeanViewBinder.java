/*
 * Binds InnerGameAttrBean items as selectable text labels and forwards each tap, with the tapped
 * bean, to the OnClickInnerListener given at construction.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.InnerGameAttrBean;
import cn.fenreria.interfaze.OnClickInnerListener;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 右边适配器
 */

public class InnerGameAttrBeanViewBinder extends ItemViewBinder<InnerGameAttrBean,InnerGameAttrBeanViewBinder.ViewHolder> {

    /**
     * Used on every tap without a null check, so callers must pass a non-null listener.
     */
    private OnClickInnerListener onClickInnerListener;

    InnerGameAttrBeanViewBinder(OnClickInnerListener onClickInnerListener){
        this.onClickInnerListener = onClickInnerListener;
    }


    @NonNull
    @Override
    protected InnerGameAttrBeanViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout's root must itself be a TextView, because onBindViewHolder casts
        // holder.itemView to TextView.
        View root = inflater.inflate(R.layout.item_inner_right_layout, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull InnerGameAttrBeanViewBinder.ViewHolder holder, @NonNull InnerGameAttrBean innerGameAttrBean) {
        TextView itemView = (TextView)holder.itemView;
        CommonUtil.setTextViewContent(itemView,innerGameAttrBean.getLabel());

        // Selection mirrors the bean on every bind, so a recycled row takes the new item's state.
        itemView.setSelected(innerGameAttrBean.isSelected());
        // Replaced on each bind and captures this bean; the binder changes no view on the tap
        // itself.
        holder.itemView.setOnClickListener(v -> {
            onClickInnerListener.onClickInner(innerGameAttrBean);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });
    }

    /**
     * Holds no child view references, because the root view is the label.
     */
    static
    class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
