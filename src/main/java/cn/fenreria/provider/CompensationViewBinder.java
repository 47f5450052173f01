/*
 * Renders Compensation options as selectable rows and routes taps on a row's views through one
 * debounced listener built per bind. A tap on the row root makes this item the only selected one
 * in the adapter, redraws every row and then calls selectItem. The check link opens the protocol
 * URL in WebBrowserActivity, batch buy opens RentBatchActivity, and renewal calls clickRenewal.
 * selectItem and clickRenewal are empty here, so those taps only take effect when the methods are
 * overridden. ViewHolder.update draws the item's selection, texts, colour and the visibility of
 * the link and renewal button.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemPayWayBinding;
import cn.fenreria.entity.result.Compensation;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.sale.RentBatchActivity;
import cn.fenreria.util.CommonUtil;

import java.math.BigDecimal;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class CompensationViewBinder extends ItemViewBinder<Compensation, CompensationViewBinder.ViewHolder> {
    public boolean isMerge = false;


    public void setMerge(boolean merge) {
        isMerge = merge;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemPayWayBinding viewBinding = ItemPayWayBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Compensation item) {
        // A single listener serves all four views; it tells them apart by comparing the clicked
        // view with each binding view.
        DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v == holder.viewBinding.getRoot()) {
                    // The adapter list must hold only Compensation objects; otherwise reading an
                    // element fails with a ClassCastException.
                    List<Compensation> items = (List<Compensation>) getAdapter().getItems();
                    for (int i = 0; i < items.size(); i++) {
                        Compensation compensation = items.get(i);
                        // The match is by identity, not equals. For three items where the second
                        // is tapped, select becomes 0, 1, 0, even if another item holds equal
                        // values.
                        compensation.select = compensation == item ? 1 : 0;
                    }
                    // Every row is rebound so its image shows the new select value, and this
                    // happens before the selectItem hook runs.
                    getAdapter().notifyDataSetChanged();
                    selectItem(item);
                } else if (v == holder.viewBinding.tvTitleCheck) {
                    Intent intent = new Intent(v.getContext(), WebBrowserActivity.class);
                    intent.putExtra("extra_url", item.service_protocol_url);
                    intent.putExtra("isAdvertise", false);
                    v.getContext().startActivity(intent);
                }else if (v == holder.viewBinding.tvBatchBuy){
                    Intent intent = new Intent(v.getContext(), RentBatchActivity.class);
                    v.getContext().startActivity(intent);
                } else if (v == holder.viewBinding.tvRenewal){
                    clickRenewal(item);
                }
            }
        };
        // A disabled item gets a null listener, so tapping its row or its renewal button does
        // nothing. Setting null also removes the listener left from an earlier bind of the same
        // recycled view.
        holder.viewBinding.getRoot().setOnClickListener(item.disable() ? null : onClickListener);
        // The check link and batch-buy button get the listener whether or not the item is
        // disabled.
        holder.viewBinding.tvTitleCheck.setOnClickListener(onClickListener);
        holder.viewBinding.tvBatchBuy.setOnClickListener(onClickListener);
        holder.viewBinding.tvRenewal.setOnClickListener(item.disable() ? null : onClickListener);
        holder.update(item, isMerge);
    }

    public void selectItem(Compensation compensation) {

    }

    public void clickRenewal(Compensation compensation) {

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPayWayBinding viewBinding;


        public ViewHolder(ItemPayWayBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        private void update(Compensation compensation, boolean isMerge) {

            viewBinding.imageView.setSelected(compensation.isSelect());


            CommonUtil.setText(viewBinding.tvTitle, compensation.name);
            CommonUtil.setText(viewBinding.tvTitleDesc, compensation.title);

            // compareTo ignores scale, so 0.00 counts as zero and gets the second colour; only
            // amounts above zero get the first. premium must be non-null.
            if (compensation.premium.compareTo(new BigDecimal(0)) > 0) {
                viewBinding.tvTitleDesc.setTextColor(viewBinding.getRoot().getContext().getResources().getColor(R.color.c10A1FF));
            } else {
                viewBinding.tvTitleDesc.setTextColor(viewBinding.getRoot().getContext().getResources().getColor(R.color.c49C812));
            }

            CommonUtil.setText(viewBinding.tvDesc, compensation.desc);
            CommonUtil.setText(viewBinding.tvDesc1, compensation.tips, View.GONE);

            // The protocol link is shown only when a URL is present.
            viewBinding.tvTitleCheck.setVisibility(TextUtils.isEmpty(compensation.service_protocol_url) ? View.GONE : View.VISIBLE);
            // The renewal button is shown only when all of these hold: renewalBtn is 1,
            // renewalPrice is non-empty, and name is non-null and contains the literal text. For
            // example, renewalBtn 1 and price "5" with a name lacking the text leaves it hidden.
            boolean renewalVisible = !(compensation == null || compensation.renewalBtn != 1 || TextUtils.isEmpty(compensation.renewalPrice) || compensation.name == null || !compensation.name.contains("放心"));
            viewBinding.tvRenewal.setVisibility(renewalVisible ? View.VISIBLE : View.GONE);

        }
    }
}
