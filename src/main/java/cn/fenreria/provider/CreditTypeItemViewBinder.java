/*
 * Renders one CreditInfo.Rows entry as a card with description, title, name, a state button, an
 * optional "new" badge and a type-dependent icon. Every visual property is set on each bind,
 * because the same holder is reused for different rows. Tapping the state button calls the
 * binder's onItemClick hook and then reports the click to the tracking helper.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemCreditTypeBinding;
import cn.fenreria.entity.result.CreditInfo;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class CreditTypeItemViewBinder extends ItemViewBinder<CreditInfo.Rows, CreditTypeItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected CreditTypeItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemCreditTypeBinding viewBinding = ItemCreditTypeBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CreditInfo.Rows item) {
        holder.updateItem(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemCreditTypeBinding viewBinding;

        ViewHolder(ItemCreditTypeBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void updateItem(CreditInfo.Rows item) {
            // When the row has subs, setSpan styles those parts of desc; otherwise desc is shown
            // as plain text.
            if(CommonUtil.unEmpty(item.subs)){
                CommonUtil.setSpan(viewBinding.textView1, item.desc, item.subs);
            } else {
                CommonUtil.setText(viewBinding.textView1, item.desc);
            }
            CommonUtil.setText(viewBinding.titleView, item.upDesc);
            CommonUtil.setText(viewBinding.textView0, item.name);
            CommonUtil.setText(viewBinding.stateView, item.btnName);
            // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift
            // between rows with and without it.
            viewBinding.creditYearNewView.setVisibility(item.titleNew == 1 ? View.VISIBLE : View.INVISIBLE);
            // The icon is read from a theme attribute through AppThemeUtils, so it follows the
            // current theme. TYPE_2 and TYPE_14 get their own icons, and every other type falls
            // back to creditIcon1.
            if(item.type == CreditInfo.CreditTypeEnum.TYPE_2.getType()){
                viewBinding.iconView.setBackgroundResource(AppThemeUtils.getAttrId(viewBinding.getRoot().getContext(), R.attr.creditIcon0));
            } else if(item.type == CreditInfo.CreditTypeEnum.TYPE_14.getType()) {
                viewBinding.iconView.setBackgroundResource(AppThemeUtils.getAttrId(viewBinding.getRoot().getContext(), R.attr.creditIcon2));
            } else {
                viewBinding.iconView.setBackgroundResource(AppThemeUtils.getAttrId(viewBinding.getRoot().getContext(), R.attr.creditIcon1));
            }

            // The blue text colour is reset on each bind before the status branches. A recycled
            // holder would otherwise keep the grey colour from a previous row with status 2 or 3.
            viewBinding.stateView.setTextColor(ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.c0F8BFF));
            // 按钮状态决定文字颜色和背景
            if(item.btnStatus == 1){
                // Status 1 keeps the default blue text and only swaps the background.
                viewBinding.stateView.setBackgroundResource(R.drawable.rc3_bgcolor1fl_0f8bffol_bg);
            } else if(item.btnStatus == 2) {
                viewBinding.stateView.setTextColor(ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.cC2C2C2));
                viewBinding.stateView.setBackgroundResource(R.drawable.rc3_bgcolor1fl_c2c2c2ol_bg);
            } else if(item.btnStatus == 3) {
                viewBinding.stateView.setTextColor(ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.c737E9A));
                viewBinding.stateView.setBackgroundResource(R.drawable.rc3_bgcolor1fl_737e9aol_bg);
            }

            // The listener captures this bind's item, so a recycled holder reports the row it
            // currently shows.
            viewBinding.stateView.setOnClickListener(view -> {
                onItemClick(item);
                try {
                    // Tracking errors are swallowed, so a failure there cannot undo or interrupt
                    // the click already handled by onItemClick.
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            });
        }
    }

    /**
     * Called with the tapped row. Subclasses override this to react to the button.
     */
    public void onItemClick(CreditInfo.Rows item){

    }

}
