package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemBankCardBinding;
import cn.fenreria.entity.result.UserBankCardInfo;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Renders one bound bank card from a UserBankCardInfo.Item. It loads a background image and an
 * icon, and shows the card name plus a line that joins the type name with the number tail. The
 * unbind button hands the item to onUnbindClick, an empty hook that the owning screen overrides to
 * carry out the unbind.
 */
public class BankCardItemViewBinder extends ItemViewBinder<UserBankCardInfo.Item, BankCardItemViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemBankCardBinding bankCardBinding = ItemBankCardBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(bankCardBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull UserBankCardInfo.Item item) {
        viewHolder.update(item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemBankCardBinding viewBinding;

        ViewHolder(ItemBankCardBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(UserBankCardInfo.Item item) {
            // Two images are loaded per bind: backImg fills the card background and icon fills the
            // small logo view.
            ImageUtil.loadImage(viewBinding.imageView, item.backImg);
            ImageUtil.loadImage(viewBinding.iconView, item.icon);
            CommonUtil.setText(viewBinding.nameView, item.name);

            // The two fields are joined by one space. For example, typeName "Debit" and noLast
            // "1234" give "Debit 1234". A null field becomes the text "null" through string
            // concatenation.
            CommonUtil.setText(viewBinding.cardInfoView, item.typeName + " " + item.noLast);

            // Only the unbind view is clickable, and each bind replaces its listener so the
            // captured item stays current after recycling.
            viewBinding.unbindView.setOnClickListener(view -> {
                onUnbindClick(item);
                //[start] obtaren 插桩，请勿改动
                try {
                    // Tracking runs after the hook, and any failure in it is swallowed.
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
                //[end] obtaren 插桩，请勿改动
            });
        }
    }

    /**
     * Empty hook for the unbind button, which receives the card to unbind.
     */
    public void onUnbindClick(UserBankCardInfo.Item item) {
    }
}
