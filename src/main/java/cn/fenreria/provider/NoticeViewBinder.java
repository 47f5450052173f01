/*
 * Shows a PurchaseHint as a notice line, and a tap on it runs the clickNotice hook. The text and
 * the click listener are set only when the hint is non-empty, so an empty hint leaves whatever the
 * layout or a recycled holder already held.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemTitleHintBinding;
import cn.fenreria.entity.request.PurchaseHint;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

// 提示
public class NoticeViewBinder extends ItemViewBinder<PurchaseHint, NoticeViewBinder.ViewHolder> {
    /**
     * Keeps the inflated binding so onBindViewHolder can reach noticeContextView and noticeLayout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemTitleHintBinding viewBinding;

        ViewHolder(ItemTitleHintBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemTitleHintBinding viewBinding = ItemTitleHintBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PurchaseHint item) {
        if (!TextUtils.isEmpty(item.getHint())) {
            holder.viewBinding.noticeContextView.setText(item.getHint());
            holder.viewBinding.noticeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickNotice();
                    // Reports the click through ASMProbeHelp after clickNotice has run; any
                    // Throwable from the report is swallowed.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable ignored) {
                    }
                }
            });
        }
    }

    /**
     * Does nothing here; a subclass can override it to react to notice taps.
     */
    public void clickNotice() {}
}
