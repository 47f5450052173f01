/*
 * Binds PaintBean items as tappable style labels showing paintShortTitle. The text colour comes
 * from an optional StyleConfig or from the item's own paintColor. A click goes to the overridable
 * onItemClick hook and then to the tracking helper.
 */
package cn.fenreria.provider;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemCsgoStyleBinding;
import cn.fenreria.entity.result.PaintBean;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class CsgoStyleViewBinder extends ItemViewBinder<PaintBean, CsgoStyleViewBinder.ViewHolder> {
    /**
     * Null when the no-argument constructor is used; the colour logic then falls through to the
     * item's paintColor.
     */
    StyleConfig styleConfig;

    public CsgoStyleViewBinder() {
    }

    public CsgoStyleViewBinder(StyleConfig styleConfig) {
        this.styleConfig = styleConfig;
    }

    @NonNull
    @Override
    protected CsgoStyleViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemCsgoStyleBinding viewBinding = ItemCsgoStyleBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PaintBean item) {
        holder.viewBinding.styleName.setText(item.paintShortTitle);

        // The selected colour applies only when it is configured and the item is selected. For
        // example, a selected item with only normalColorId set gets the normal colour. Item
        // paintColor is used only when no StyleConfig colour applies and the string contains '#'.
        if(styleConfig != null && styleConfig.selectColorId != null && item.isSelected){
            holder.viewBinding.styleName.setTextColor(styleConfig.selectColorId);
        } else if(styleConfig != null && styleConfig.normalColorId != null){
            holder.viewBinding.styleName.setTextColor(styleConfig.normalColorId);
        } else if (item.paintColor.contains("#")) {
            holder.viewBinding.styleName.setTextColor(Color.parseColor(item.paintColor));
        }

        // A new listener is set on every bind, so it always refers to the item currently shown.
        holder.viewBinding.styleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(item);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
    }

    /**
     * Static, so holders keep no reference to the binder. The click handling stays in
     * onBindViewHolder, where the binder is in scope.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder{
        private ItemCsgoStyleBinding viewBinding;

        ViewHolder(ItemCsgoStyleBinding viewBinding){
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }

    public void onItemClick(PaintBean paintBean) {

    }

    /**
     * Both colours are Integer so null can mean "not configured". The values are passed straight
     * to setTextColor, so they are colour ints, not resource ids.
     */
    static public class StyleConfig{
        public Integer normalColorId;
        public Integer selectColorId;
    }
}
