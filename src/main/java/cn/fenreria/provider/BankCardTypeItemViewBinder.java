package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemBankCardTypeBinding;
import cn.fenreria.entity.result.BankCardList;
import cn.fenreria.util.AppThemeUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Renders one selectable card type in a chooser, from BankCardList.Choices. The item's isSelected
 * flag decides the background drawable, the text color and whether a check mark is visible. A tap
 * anywhere on the row sends the choice to onBankCardClick, an empty hook; nothing here changes
 * isSelected, so the overriding code must update the flags and rebind rows for the selection to
 * show.
 */
public class BankCardTypeItemViewBinder extends ItemViewBinder<BankCardList.Choices, BankCardTypeItemViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemBankCardTypeBinding viewBinding = ItemBankCardTypeBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull BankCardList.Choices choices) {
        viewHolder.update(choices);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemBankCardTypeBinding viewBinding;

        ViewHolder(ItemBankCardTypeBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(BankCardList.Choices choices) {
            int textColor;
            int background;
            // The theme color textColor0 is the default, and it is replaced only for a selected
            // item, so unselected rows always follow the theme.
            textColor = AppThemeUtils.getColor(viewBinding.getRoot().getContext(), R.attr.textColor0);
            if (choices.isSelected) {
                // A selected item gets the highlighted drawable and the fixed color c0F8BFF; an
                // unselected one gets rc3_bgcolor3 and keeps the theme color.
                background = R.drawable.rc3_0f8bffol_080f8bfffl_bg;
                textColor = ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.c0F8BFF);
            } else {
                background = R.drawable.rc3_bgcolor3;
            }
            // The check mark's visibility is set on every bind, so a recycled row doesn't keep a
            // mark from its previous item.
            viewBinding.checkView.setVisibility(choices.isSelected ? View.VISIBLE : View.GONE);
            viewBinding.itemLayout.setBackgroundResource(background);

            viewBinding.nameView.setTextColor(textColor);
            // The name and the type name are joined by a space. For example, name "Bank A" and
            // typeName "Credit" show "Bank A Credit".
            viewBinding.nameView.setText(choices.name + " " + choices.typeName);
            viewBinding.getRoot().setOnClickListener(view -> {
                // The hook receives the Choices object itself, so the overriding code can change
                // its isSelected before refreshing.
                onBankCardClick(choices);
                //[start] obtaren 插桩，请勿改动
                try {
                    // Tracking failures are caught and ignored after the hook has run.
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
                //[end] obtaren 插桩，请勿改动
            });
        }
    }

    /**
     * Empty hook for a tap on a card type. Override it to record the choice and refresh the list.
     */
    public void onBankCardClick(BankCardList.Choices choices) {
    }
}
