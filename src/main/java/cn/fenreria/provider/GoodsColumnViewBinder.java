/*
 * Shows ranked-field items as editable column rows with a select toggle, a pin button and an edit
 * area. update loads the image and name, shows the item's selected flag through the toggle's
 * selected state, and picks the pin icon from isTop. Each tap calls onItemClick with a type code:
 * 0 for select, 1 for pin and 2 for edit. The default onItemClick does nothing, so subclasses act
 * on these taps and then rebind.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemGoodsColumBinding;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class GoodsColumnViewBinder extends ItemViewBinder<RankFieldListInfo.Item, GoodsColumnViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemGoodsColumBinding viewBinding=ItemGoodsColumBinding.inflate(layoutInflater,viewGroup,false);
        return new GoodsColumnViewBinder.ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull GoodsColumnViewBinder.ViewHolder bindViewHolder, @NonNull RankFieldListInfo.Item item) {
        bindViewHolder.update(item);
    }

    public void onItemClick(RankFieldListInfo.Item item, int type) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemGoodsColumBinding viewBinding;

        ViewHolder(ItemGoodsColumBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding=viewBinding;
        }

        public void update(RankFieldListInfo.Item item) {
            ImageUtil.loadImage(viewBinding.imageView, item.getIcon_url());
            CommonUtil.setText(viewBinding.nameView, item.getMarket_name());
            // setSelected only changes the view's state, so the toggle shows the change only after
            // the item's flag is changed and the row is bound again.
            viewBinding.selectView.setSelected(item.selected);
            // A pinned item shows the fixed field_untop drawable; otherwise the icon comes from
            // the fieldTop attribute of the current theme.
            if (item.isTop()) {
                viewBinding.topView.setImageResource(R.drawable.field_untop);
            } else {
                viewBinding.topView.setImageResource(AppThemeUtils.getAttrId(viewBinding.getRoot().getContext(), R.attr.fieldTop));
            }
            // Rebuilt on every bind so the lambda captures the item now shown; views are told
            // apart by identity.
            View.OnClickListener onClickListener= view -> {
                if (view == viewBinding.selectView) {
                    onItemClick(item, 0);
                } else if (view == viewBinding.topView) {
                    onItemClick(item, 1);
                } else if (view == viewBinding.editLayout) {
                    onItemClick(item, 2);
                }
            };
            viewBinding.selectView.setOnClickListener(onClickListener);
            viewBinding.topView.setOnClickListener(onClickListener);
            viewBinding.editLayout.setOnClickListener(onClickListener);
        }
    }
}
