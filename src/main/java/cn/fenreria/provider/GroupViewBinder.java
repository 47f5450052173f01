/*
 * Shows competition groups as tappable text tabs. Each bind hands the group to the holder, which
 * records it and sets its name. Selected groups get a fixed colour and others the theme's text
 * colour. The divider line is shown or hidden by isShowLine. A tap on the text calls onItemClick
 * with the last bound group.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemGroupBinding;
import cn.fenreria.entity.result.CompetitionTeamTypeList;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class GroupViewBinder extends ItemViewBinder<CompetitionTeamTypeList.Group, GroupViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemGroupBinding viewBinding = ItemGroupBinding.inflate(inflater);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CompetitionTeamTypeList.Group data) {
        holder.update(data);
    }

    /**
     * Receives the tapped group. Its body here is empty, so a tap only reaches the click tracker
     * unless a subclass overrides this.
     */
    public void onItemClick(CompetitionTeamTypeList.Group data) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemGroupBinding viewBinding;
        /**
         * Last group passed to update. It stays null until the first bind, and until then a tap
         * only reports the click.
         */
        private CompetitionTeamTypeList.Group item;

        public ViewHolder(@NonNull ItemGroupBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            // One listener per holder reads item when tapped, so after recycling it passes the
            // newly bound group.
            viewBinding.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item != null) {
                        onItemClick(item);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }

        public void update(CompetitionTeamTypeList.Group item) {
            this.item = item;
            CommonUtil.setText(viewBinding.textView, item.name);
            // The colour is set in both branches so a recycled row does not keep an earlier
            // highlight.
            if (item.isSelect) {
                viewBinding.textView.setTextColor(ContextCompat.getColor(viewBinding.textView.getContext(), R.color.c10A1FF));
            } else {
                viewBinding.textView.setTextColor(AppThemeUtils.getColor(viewBinding.textView.getContext(), R.attr.textColor0));
            }
            // Visibility is set both ways for the same reason: recycled rows must not keep a line
            // from a previous group.
            if (item.isShowLine) {
                viewBinding.lineView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.lineView.setVisibility(View.GONE);
            }
        }
    }

}
