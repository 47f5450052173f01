/*
 * Renders one selectable attribute value as a TextView and announces taps over EventBus. The
 * parent SaleAttrBeanViewBinder sets parentPosition before loading the values. On tap, a
 * SelectRuleEvent carrying the parent row, the value's own position and
 * SaleSelectDialog.selectType is posted to the default bus.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.dialog.SaleSelectDialog;
import cn.fenreria.entity.InnerGameAttrBean;
import cn.fenreria.event.SelectRuleEvent;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class SaleInnerAttrBeanViewBinder extends ItemViewBinder<InnerGameAttrBean, SaleInnerAttrBeanViewBinder.ViewHolder> {

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    /**
     * Defaults to 0 until setParentPosition is called; a value of -1 stops taps from posting any
     * event.
     */
    private int parentPosition;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_inner_right_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull InnerGameAttrBean bean) {
        // The root is cast directly, so item_inner_right_layout must have a TextView as its root
        // view.
        TextView rootView = (TextView) viewHolder.itemView;
        CommonUtil.setTextViewContent(rootView, bean.getLabel());
        rootView.setSelected(bean.isSelected());
        // The listener is replaced on each bind; getPosition and selectType are evaluated at tap
        // time, so the event carries the value's current position and the dialog's current type.
        viewHolder.itemView.setOnClickListener(v -> {
            if (parentPosition != -1) {
                SelectRuleEvent selectRuleEvent = new SelectRuleEvent();
                selectRuleEvent.setChildPosition(getPosition(viewHolder));
                selectRuleEvent.setParentPostion(parentPosition);
                selectRuleEvent.setType(SaleSelectDialog.selectType);
                EventBus.getDefault().post(selectRuleEvent);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
