/*
 * Binds payment-method choices in a dialog list, where each PaymentMethodItem fills name, icon,
 * title, description, selected marker and background. Clicks are wired once per holder in its
 * constructor and routed to the binder's onClick with the current layout position. onClick is
 * empty here, so a subclass or anonymous override has to supply the reaction.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemDialogPaymentMethodBinding;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class PaymentMethodDialogItemViewHolder extends ItemViewBinder<PaymentMethodItem,
        PaymentMethodDialogItemViewHolder.ViewHolder> {



    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        ItemDialogPaymentMethodBinding view =
                ItemDialogPaymentMethodBinding.inflate(inflater, parent, false);
        // Passes the binder itself so the holder's click listener can call back into it.
        return new ViewHolder(this, view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PaymentMethodItem item) {
        holder.update(item);
    }

    public void onClick(View view, int position) {
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemDialogPaymentMethodBinding viewBinding;

        public ViewHolder(PaymentMethodDialogItemViewHolder binder, ItemDialogPaymentMethodBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            // Set once when the holder is created, not on each bind; the position is looked up at
            // click time so a recycled holder still reports its current row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binder.onClick(v, getLayoutPosition());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });
        }

        public void update(PaymentMethodItem item) {
            CommonUtil.setTextInvisible(viewBinding.payNameView, item.name);
            // A null or empty icon url falls back to the local iconRes; otherwise the url is
            // loaded.
            if (TextUtils.isEmpty(item.icon)) {
                viewBinding.payIconView.setImageResource(item.iconRes);
            } else {
                ImageUtil.loadImage(viewBinding.payIconView, item.icon);
            }

            CommonUtil.setTextGone(viewBinding.titleView, item.title);
            // Title color comes from a theme attribute chosen by the item, resolved against the
            // view's context so it follows the current theme.
            viewBinding.titleView.setTextColor(AppThemeUtils.getColor(viewBinding.titleView.getContext(), item.balanceColorAttr()));
            CommonUtil.setTextGone(viewBinding.descView, item.desc);
            viewBinding.selectStatusView.setSelected(item.isSelect);

            // Selected rows get a fixed drawable, while unselected rows resolve their background
            // from the rc10BgColor0 theme attribute.
            if (item.isSelect) {
                viewBinding.payLayout.setBackgroundResource(R.drawable.rc3_0f8bff0l_bgcolor2ol_bg);
            } else {
                viewBinding.payLayout.setBackgroundResource(AppThemeUtils.getAttrId(viewBinding.payLayout.getContext(),R.attr.rc10BgColor0));
            }
        }
    }
}
