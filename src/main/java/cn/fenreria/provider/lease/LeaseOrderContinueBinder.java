/*
 * Binds one entry of a lease order continuation timeline. update hides the arrow for the first
 * position and picks a hint icon from the abnormal flag. It sets the title as plain text or
 * spanned with subs, and shows createTime. An optional button either shows a cancel-reason dialog
 * or opens LeaseOrderSellerDetailsActivity for the entry's orderId. The click handler checks
 * cancel_reason first, so it takes priority over navigation.
 */
package cn.fenreria.provider.lease;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemLeaseOrderContinueBinding;
import cn.fenreria.entity.result.LeaseOrderContinueResult;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.order.LeaseOrderSellerDetailsActivity;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.TextViewUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class LeaseOrderContinueBinder extends ItemViewBinder<LeaseOrderContinueResult.LeaseOrderContinueItem, LeaseOrderContinueBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemLeaseOrderContinueBinding binding = ItemLeaseOrderContinueBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull LeaseOrderContinueResult.LeaseOrderContinueItem item) {
        viewHolder.update(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemLeaseOrderContinueBinding viewBinding;

        ViewHolder(ItemLeaseOrderContinueBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(LeaseOrderContinueResult.LeaseOrderContinueItem item) {
            // Position 0 gets INVISIBLE rather than GONE, so the arrow slot still takes up layout
            // space. If getAbsoluteAdapterPosition returns NO_POSITION (-1), the arrow is made
            // visible.
            if (getAbsoluteAdapterPosition() == 0) {
                viewBinding.arrowLayout.setVisibility(View.INVISIBLE);
            } else {
                viewBinding.arrowLayout.setVisibility(View.VISIBLE);
            }

            // Only abnormal == 1 selects the hint drawable; 0 and every other value use the normal
            // icon.
            if (item.abnormal == 1) {
                viewBinding.hintIv.setImageDrawable(ContextCompat.getDrawable(viewBinding.hintIv.getContext(), R.drawable.icon_lease_continue_item_hint));
            } else {
                viewBinding.hintIv.setImageDrawable(ContextCompat.getDrawable(viewBinding.hintIv.getContext(), R.drawable.icon_lease_continue_item));
            }
            // With no subs, the description is set directly. Otherwise CommonUtil.setSpan styles
            // it from subs, and the "" + concatenation turns a null desc into the text "null".
            if (CollectionUtil.isEmpty(item.subs)) {
                TextViewUtil.setText(viewBinding.titleTv, item.desc);
            } else {
                CommonUtil.setSpan(viewBinding.titleTv, "" + item.desc, item.subs);
            }
            TextViewUtil.setText(viewBinding.dateTv, item.createTime);

            // The button shows when either btnName or cancel_reason has text. If only
            // cancel_reason is set, the button appears with an empty btnName and still opens the
            // reason dialog.
            if (TextUtils.isEmpty(item.btnName) && TextUtils.isEmpty(item.cancel_reason)) {
                viewBinding.oldOrderTv.setVisibility(View.GONE);
            } else {
                viewBinding.oldOrderTv.setVisibility(View.VISIBLE);
                TextViewUtil.setText(viewBinding.oldOrderTv, item.btnName);
                viewBinding.oldOrderTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When both cancel_reason and an order id exist, a tap shows the dialog
                        // and never opens the order.
                        if (!TextUtils.isEmpty(item.cancel_reason)) {
                            SimpleDialog.with(viewBinding.oldOrderTv.getContext())
                                    .setTitle("取消违规原因")
                                    .setMessage(item.cancel_reason)
                                    .setRightItem(new ButtonItem("知道了"))
                                    .show();
                        } else {
                            // orderId must be positive to navigate; zero or a negative id shows a
                            // toast instead. The id is passed under the extra key "order_id".
                            if (item.orderId > 0) {
                                Intent intent = new Intent(viewBinding.oldOrderTv.getContext(), LeaseOrderSellerDetailsActivity.class);
                                intent.putExtra("order_id", item.orderId);
                                viewBinding.getRoot().getContext().startActivity(intent);
                            } else {
                                ToastHelper.showToast(viewBinding.getRoot().getContext(), "订单id空");
                            }

                        }
                        // Tracking failures are caught and ignored after either branch has run.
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
