/*
 * Binds the monthly lease hint row. Each bind writes the tips text and the button label, then
 * makes the whole row open the lease card screen. The click navigates only when
 * RouteHelper.isLogin returns true for the tapped view's context.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.ItemMonthLeaseHintBinding;
import cn.fenreria.entity.MonthLeaseHint;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.lease.OpenLeaseCardActivity;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class MonthLeaseHintViewBinder extends ItemViewBinder<MonthLeaseHint, MonthLeaseHintViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected MonthLeaseHintViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                     @NonNull ViewGroup parent) {
        ItemMonthLeaseHintBinding viewBinding = ItemMonthLeaseHintBinding.inflate(inflater, parent, false);
        return new MonthLeaseHintViewBinder.ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull MonthLeaseHintViewBinder.ViewHolder holder,
                                    @NonNull MonthLeaseHint hint) {
        holder.update(hint);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMonthLeaseHintBinding viewBinding;

        public ViewHolder(ItemMonthLeaseHintBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        private void update(MonthLeaseHint hint) {
            CommonUtil.setText(viewBinding.noticeContextView, hint.tips, View.GONE);
            CommonUtil.setText(viewBinding.noticeBtn, hint.tips_btn, View.GONE);
            // The listener is reset on every bind and takes its context from the tapped view, so
            // the holder keeps no Context of its own.
            viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    Context context = v.getContext();
                    // When the login check fails, nothing is started from here.
                    if (RouteHelper.isLogin(context)) {
                        context.startActivity(new Intent(context, OpenLeaseCardActivity.class));
                    }
                }
            });
        }
    }

}
