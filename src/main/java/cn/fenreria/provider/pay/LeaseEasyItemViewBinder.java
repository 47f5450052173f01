/*
 * Binds a LeaseEasyItem to a row with an underlined rule link, a horizontal list of ServiceItem
 * options and an added-service amount. The rule link opens item.serviceProtocolUrl in
 * CopyWebBrowserActivity. Tapping an option marks it as the only selected row, reports its index
 * through onItemSelect, refreshes the amount text and redraws the list. ViewHolder is an inner
 * class so that its option listener can call the enclosing binder's onItemSelect.
 */
package cn.fenreria.provider.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.PayItemLeaseEasyBinding;
import cn.fenreria.entity.pay.LeaseEasyItem;
import cn.fenreria.provider.ItemLeaseServiceViewBinder;
import cn.fenreria.ui.common.CopyWebBrowserActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class LeaseEasyItemViewBinder extends ItemViewBinder<LeaseEasyItem, LeaseEasyItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        PayItemLeaseEasyBinding viewBinding = PayItemLeaseEasyBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeaseEasyItem data) {
        holder.update(data);
    }

    /**
     * Empty hook that the option listener calls with the index of the tapped row in serviceRows; a
     * subclass overrides it to react to the selection.
     */
    public void onItemSelect(int position) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final PayItemLeaseEasyBinding viewBinding;

        public ViewHolder(PayItemLeaseEasyBinding payItemLeaseEasyBinding) {
            super(payItemLeaseEasyBinding.getRoot());
            viewBinding = payItemLeaseEasyBinding;
            // setFlags replaces every paint flag with the underline flag alone, which clears
            // anti-aliasing, so the next line turns anti-aliasing back on.
            viewBinding.leaseRuleView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            viewBinding.leaseRuleView.getPaint().setAntiAlias(true);//抗锯齿
        }

        public void update(LeaseEasyItem item) {
            Context context = viewBinding.getRoot().getContext();
            viewBinding.leaseRuleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = viewBinding.getRoot().getContext();
                    Intent intent = new Intent(context, CopyWebBrowserActivity.class);
                    intent.putExtra("extra_url", item.serviceProtocolUrl);
                    context.startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });
            List<LeaseEasyItem.ServiceItem> list = item.serviceRows;
            // A new adapter is built on each bind and wraps item.serviceRows itself, so the select
            // and poptipShow values written on a tap are stored in the item and persist when the
            // row is bound again.
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(list);
            multiTypeAdapter.register(LeaseEasyItem.ServiceItem.class, new ItemLeaseServiceViewBinder() {
                @Override
                public void onItemClick(@NonNull LeaseEasyItem.ServiceItem data) {
                    super.onItemClick(data);
                    // Rows are matched by reference, so the tapped instance gets poptipShow and
                    // select set to 1 and every other row gets 0; for example, tapping the third
                    // of four rows calls onItemSelect(2) and sets rows 0, 1 and 3 to 0.
                    for (int i = 0; i < list.size(); i++) {
                        LeaseEasyItem.ServiceItem serviceItem = list.get(i);
                        boolean exists = data == serviceItem;
                        if (exists) {
                            LeaseEasyItemViewBinder.this.onItemSelect(i);
                        }
                        serviceItem.poptipShow = exists ? 1 : 0;
                        serviceItem.select = exists ? 1 : 0;
                    }

                    // The amount label is set again after the flags are rewritten, and the list is
                    // then redrawn so every row reflects the new flags.
                    CommonUtil.setText(viewBinding.addServiceAmountView, item.getServiceAmount());
                    multiTypeAdapter.notifyDataSetChanged();
                }
            });

            // The count check stops a recycled holder from gaining one more dp_8 spacing
            // decoration on every bind.
            if (viewBinding.recyclerView.getItemDecorationCount() <= 0) {
                viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(context.getResources().getDimensionPixelSize(R.dimen.dp_8), 0, false));
            }
            // The layout manager and adapter are replaced on each bind, so the list always shows
            // the rows of the item that is currently bound.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewBinding.recyclerView.setLayoutManager(manager);
            viewBinding.recyclerView.setAdapter(multiTypeAdapter);
            CommonUtil.setText(viewBinding.addServiceAmountView, item.getServiceAmount());
        }
    }

}
