/*
 * Binds one paint-style entry of an item's style list into a RecyclerView row through the
 * multitype ItemViewBinder contract. onCreateViewHolder inflates the row binding. onBindViewHolder
 * then writes the short paint title, picks its text color and wires the click. The color comes
 * from a fixed order: a configured select color for a selected entry, then a configured normal
 * color, then the entry's own paint color string. Clicks go to onItemClick, whose body is empty
 * here, so any reaction comes from an overriding subclass.
 */
package cn.fenreria.ui.market.provider;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemCsgoStyleBinding;
import cn.fenreria.entity.result.UserMarketRemindResult;
import cn.fenreria.provider.CsgoStyleViewBinder;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 饰品详情-csgo-皮肤款式列表行
 * */
public class CsgoStyleListViewBinder extends ItemViewBinder<UserMarketRemindResult.StyleList, CsgoStyleListViewBinder.ViewHolder> {
    /**
     * Optional color overrides. When this is null, as after the no-argument constructor, the row
     * falls back to the item's own paint color.
     */
    CsgoStyleViewBinder.StyleConfig styleConfig;
    public CsgoStyleListViewBinder(CsgoStyleViewBinder.StyleConfig styleConfig){
        this.styleConfig = styleConfig;
    }
    public static class StyleConfig{
        public Integer selectColorId;
        public Integer normalColorId;
    }
    public CsgoStyleListViewBinder() {
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemCsgoStyleBinding viewBinding = ItemCsgoStyleBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, UserMarketRemindResult.StyleList item) {
        holder.viewBinding.styleName.setText(item.paintShortTitle);
        // Example: with both configured colors set, a selected entry gets selectColorId and an
        // unselected one gets normalColorId. With no config, a paintColor containing '#' is parsed
        // by Color.parseColor; otherwise the text color is not touched by this bind.
        if (styleConfig != null && styleConfig.selectColorId != null && item.isSelected){
            holder.viewBinding.styleName.setTextColor(styleConfig.selectColorId);
        }else if(styleConfig != null && styleConfig.normalColorId != null){
            holder.viewBinding.styleName.setTextColor(styleConfig.normalColorId);
        }else if (item.paintColor.contains("#")) {
            holder.viewBinding.styleName.setTextColor(Color.parseColor(item.paintColor));
        }

        holder.viewBinding.styleName.setOnClickListener(v -> {
            onItemClick(item);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
    }
    public void onItemClick(UserMarketRemindResult.StyleList styleList) {

    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        private ItemCsgoStyleBinding viewBinding;
        ViewHolder(ItemCsgoStyleBinding viewBinding){
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
