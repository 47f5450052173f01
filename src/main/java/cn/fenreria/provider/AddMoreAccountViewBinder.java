package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemAddAccountBinding;
import cn.fenreria.entity.AddMore;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Renders the "add more" entry in the account list from an AddMore item. It shows the item's text,
 * and its edit flag picks the text color and icon. The whole entry is clickable and passes the
 * item to onItemClick, an empty hook that callers override.
 */
public class AddMoreAccountViewBinder extends ItemViewBinder<AddMore, AddMoreAccountViewBinder.ViewHolder> {


    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemAddAccountBinding viewBinding = ItemAddAccountBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull AddMore loginResult) {
        viewHolder.update(loginResult);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private ItemAddAccountBinding viewBinding;

        ViewHolder(ItemAddAccountBinding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
        }

        public void update(AddMore item) {
            Context context = viewBinding.getRoot().getContext();
            // The label comes from the item's public text field.
            CommonUtil.setText(viewBinding.textView, item.text);
            // Edit mode uses the textColor2 theme attribute and the add_more_n icon; otherwise it
            // uses textColor0 and add_more. Both branches set both properties, so a recycled entry
            // never keeps the other mode's color or icon.
            if (item.isEdit()) {
                viewBinding.textView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor2));
                viewBinding.addIconView.setImageResource(R.drawable.add_more_n);
            } else {
                viewBinding.textView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
                viewBinding.addIconView.setImageResource(R.drawable.add_more);
            }
            // The click target is addMoreLayout, not the root view, so taps outside that layout do
            // nothing.
            viewBinding.addMoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bound item is forwarded as-is, so the hook can check isEdit itself to
                    // decide whether to act.
                    onItemClick(item);
                    //[start] obtaren 插桩，请勿改动
                    try {
                        // Tracking is best-effort: any Throwable is swallowed after the hook has
                        // run.
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                    //[end] obtaren 插桩，请勿改动
                }
            });
        }
    }

    /**
     * Empty hook for taps on the entry. Override it to start adding an account.
     */
    public void onItemClick(AddMore item) {

    }
}
