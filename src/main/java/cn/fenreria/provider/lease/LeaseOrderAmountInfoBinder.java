/*
 * Binds one title/amount row of lease order details. The amount text comes from
 * CommonUtil.getSpanStr, built from amount and amountSubs. A help icon appears only when desc has
 * text, and tapping it opens a dialog with descTitle and desc rendered from HTML.
 */
package cn.fenreria.provider.lease;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemLeaseDayBinding;
import cn.fenreria.entity.result.LeaseOrderDetails;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.SpannableUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class LeaseOrderAmountInfoBinder extends ItemViewBinder<LeaseOrderDetails.AmountInfo, LeaseOrderAmountInfoBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemLeaseDayBinding binding = ItemLeaseDayBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull LeaseOrderDetails.AmountInfo item) {
        viewHolder.update(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLeaseDayBinding viewBinding;

        ViewHolder(ItemLeaseDayBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(LeaseOrderDetails.AmountInfo item) {
            viewBinding.titleTv.setText(item.title);

            // getSpanStr may return null, and a null result is shown as empty text.
            CharSequence spanStr = CommonUtil.getSpanStr(item.amount, item.amountSubs);
            viewBinding.valueTv.setText(spanStr == null ? "" : spanStr);

            // Visibility is set in both branches because the holder is rebound for different rows.
            // A GONE icon takes no taps, so any listener left from an earlier row never fires.
            if (TextUtils.isEmpty(item.desc)) {
                viewBinding.whatIv.setVisibility(View.GONE);
            } else {
                viewBinding.whatIv.setVisibility(View.VISIBLE);
                // The listener captures this row's item, so it is replaced on every bind that
                // shows the icon.
                viewBinding.whatIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // desc goes through SpannableUtil.html2Span before display, and the dialog
                        // offers only a right-hand dismiss button.
                        SimpleDialog.with(viewBinding.getRoot().getContext())
                                .setTitle(item.descTitle)
                                .setMessage(SpannableUtil.html2Span(item.desc))
                                .setRightItem(new ButtonItem("知道了")).show();
                        // Tracking runs after the dialog is shown. Any Throwable from it is caught
                        // and ignored, so the tap handling still completes.
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                    }
                });
            }
        }
    }
}
