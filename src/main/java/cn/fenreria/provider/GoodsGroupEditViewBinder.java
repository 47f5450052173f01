/*
 * Shows focus groups as selectable chips whose background, text colour and check mark depend on
 * the item's editType. update first resets the background and hides the check, then the switch
 * applies the style for types 0 to 3. A tap anywhere on the chip calls onItemClick with the item,
 * which does nothing unless a subclass overrides it.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemGoodsGroupEditBinding;
import cn.fenreria.entity.result.MarketFocusGroup;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class GoodsGroupEditViewBinder extends ItemViewBinder<MarketFocusGroup.Item, GoodsGroupEditViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemGoodsGroupEditBinding viewBinding=ItemGoodsGroupEditBinding.inflate(layoutInflater,viewGroup,false);
        return new GoodsGroupEditViewBinder.ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull GoodsGroupEditViewBinder.ViewHolder bindViewHolder, @NonNull MarketFocusGroup.Item item) {
        bindViewHolder.update(item);
    }

    public void onItemClick(MarketFocusGroup.Item item) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemGoodsGroupEditBinding viewBinding;
        /**
         * Kept from the root view so colour lookups in update don't need to fetch it again.
         */
        private Context context;

        ViewHolder(ItemGoodsGroupEditBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding=viewBinding;
            this.context = viewBinding.getRoot().getContext();
        }

        public void update(MarketFocusGroup.Item item) {
            CommonUtil.setText(viewBinding.nameView, item.getText());
            // The default background and hidden check are set before the switch because holders
            // are recycled; without this, a chip reused after a type 3 item would keep its
            // highlight and check mark.
            viewBinding.itemLayout.setBackgroundResource(R.drawable.rc6_bgcolor0);
            viewBinding.selectView.setVisibility(View.GONE);
            // Types 1 and 2 share the default background and differ only in text colour; type 3
            // alone gets the outlined background, its own text colour and a visible check; type 0
            // takes its text colour from the theme's textColor0 attribute.
            switch (item.editType) {
                case 1:
                    viewBinding.itemLayout.setBackgroundResource(R.drawable.rc6_bgcolor0);
                    viewBinding.nameView.setTextColor(ContextCompat.getColor(context, R.color.c868686));
                    break;
                case 2:
                    viewBinding.itemLayout.setBackgroundResource(R.drawable.rc6_bgcolor0);
                    viewBinding.nameView.setTextColor(ContextCompat.getColor(context, R.color.cD00000));
                    break;
                case 3:
                    viewBinding.itemLayout.setBackgroundResource(R.drawable.rc6_1a0f8bff_0f8bffol_bg);
                    viewBinding.nameView.setTextColor(ContextCompat.getColor(context, R.color.c0F8BFF));
                    viewBinding.selectView.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    viewBinding.nameView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
            }
            viewBinding.itemLayout.setOnClickListener(view -> {
                onItemClick(item);
            });
        }
    }
}
