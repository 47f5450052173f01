/*
 * Binds a MineContentBean menu entry: an icon resolved from the current theme, a name, and a
 * message badge shown only when the bean carries a message count. onBindViewHolder passes each
 * bean to ViewHolder.updateUi, and this binder sets no click handling.
 */
package cn.fenreria.provider.personal;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemMineContentBinding;
import cn.fenreria.entity.MineContentBean;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.NoticeUtil;

import me.drakeet.multitype.ItemViewBinder;

public class MineDealViewBinder extends ItemViewBinder<MineContentBean, MineDealViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemMineContentBinding viewBinding = ItemMineContentBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MineContentBean item) {
        holder.updateUi(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMineContentBinding viewBinding;

        public ViewHolder(ItemMineContentBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void updateUi(MineContentBean title) {
            // title.src is a theme attribute, turned into a drawable resource id by
            // AppThemeUtils.getAttrId so the icon follows the active theme.
            viewBinding.mineContentIv.setImageResource(AppThemeUtils.getAttrId(viewBinding.mineContentIv.getContext(), title.src));
            viewBinding.mineContentTv.setText(title.name);

            String messageCount = title.messageCount;
            // TextUtils.isEmpty treats both null and "" as empty, so either one hides the badge;
            // the GONE branch also clears a badge left over from a recycled row.
            if (!TextUtils.isEmpty(messageCount)) {
                viewBinding.msgLayout.setVisibility(View.VISIBLE);
                // NoticeUtil.update gets the raw count string plus the badge layout and its two
                // views, and decides how they show the count.
                NoticeUtil.update(viewBinding.getRoot().getContext(), messageCount, viewBinding.msgLayout, viewBinding.msgCountView, viewBinding.moreMsgView);
            } else {
                viewBinding.msgLayout.setVisibility(View.GONE);
            }
        }
    }
}
