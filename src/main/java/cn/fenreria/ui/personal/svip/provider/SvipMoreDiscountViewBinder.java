/*
 * Renders one SVIP add-on voucher pack as a RecyclerView row, with a nested horizontal list of its
 * vouchers. onCreateViewHolder inflates the row binding, and each ViewHolder builds its own
 * voucher list and adapter once. onBindViewHolder passes the pack to updateUi, which fills the
 * texts, shows or hides the price and member views, refills the voucher list and rebinds the click
 * listeners. Tapping the title opens or closes the voucher section and calls offsetRecycle after
 * it opens. Tapping pay runs a membership check before calling payPkg, and the inner static binder
 * draws each voucher card.
 */
package cn.fenreria.ui.personal.svip.provider;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ItemSvipDiscountVoucherBinding;
import cn.fenreria.databinding.ItemSvipMoreDiscountBinding;
import cn.fenreria.entity.result.SvipVoucherPackResult;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WrapContentLinearLayoutManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SvipMoreDiscountViewBinder extends ItemViewBinder<SvipVoucherPackResult, SvipMoreDiscountViewBinder.ViewHolder> {

    int isVip;

    public SvipMoreDiscountViewBinder(int isVip) {
        this.isVip = isVip;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemSvipMoreDiscountBinding viewBinding = ItemSvipMoreDiscountBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull SvipVoucherPackResult svipVoucherPackResult) {
        viewHolder.updateUi(svipVoucherPackResult);
    }

    public void offsetRecycle(View view, int position) {

    }

    public void payPkg(SvipVoucherPackResult item) {

    }


    /**
     * Inner rather than static so that its click handlers can call the outer binder's
     * offsetRecycle and payPkg.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemSvipMoreDiscountBinding viewBinding;
        Items items;
        private MultiTypeAdapter adapter;

        /**
         * Each holder owns one Items list and one adapter for its whole lifetime; updateUi clears
         * and refills that same list, so the adapter set here stays attached across rebinds.
         */
        public ViewHolder(ItemSvipMoreDiscountBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            items = new Items();
            adapter = new MultiTypeAdapter(items);
            this.viewBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this.viewBinding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));

            // Voucher is the only registered type, so every entry put into items must be a
            // SvipVoucherPackResult.Voucher; the adapter has no binder for anything else.
            adapter.register(SvipVoucherPackResult.Voucher.class, new SvipMoreDiscountVoucherItemViewBinder());

            // Converts 7 dp to pixels for the current screen density, e.g. 21 px at density 3.0,
            // and passes the result to the item decoration.
            int dpToPx = ScreenUtils.dpToPx(7);
            this.viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(dpToPx, false));
            this.viewBinding.recyclerView.setAdapter(adapter);
        }

        public void updateUi(SvipVoucherPackResult item) {
            ImageUtil.loadImageWithCenterCrop(viewBinding.iconUrlIv, item.icon, R.drawable.svip_discount_pkg_icon);
            viewBinding.nameTv.setText(item.name);
            viewBinding.descTv.setText(item.description);
            viewBinding.unitPriceTv.setText(MoneyFormatUtils.formatAmount(item.unitPrice));

            // Only memberSpecial == 1 shows the member badge; any other value hides it, which also
            // resets a recycled row that showed it for an earlier pack.
            if (item.memberSpecial == 1 ) {
                viewBinding.voucherStatusView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.voucherStatusView.setVisibility(View.GONE);
            }

            // 折扣价
            viewBinding.discountTv.setVisibility(View.GONE);
            viewBinding.originPriceTv.setVisibility(View.GONE);
            // Both price extras start hidden and appear only when their string is non-empty, so a
            // null or empty discount or originPrice cannot leave a recycled row showing old text.
            if (!TextUtils.isEmpty(item.discount)) {
                viewBinding.discountTv.setVisibility(View.VISIBLE);
                viewBinding.discountTv.setText(item.discount);
            }
            if (!TextUtils.isEmpty(item.originPrice)) {
                viewBinding.originPriceTv.setVisibility(View.VISIBLE);
                // The formatted original price gets a yuan sign in front and is drawn struck
                // through.
                viewBinding.originPriceTv.setText("¥" + MoneyFormatUtils.formatAmount(item.originPrice));
                viewBinding.originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }


            // A new listener is set on every bind. The visibility of voucherLayout is itself the
            // open or closed state, so no separate flag is kept, and the arrow rotation direction
            // follows the branch taken.
            viewBinding.titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (viewBinding.voucherLayout.getVisibility() == View.GONE) {
                        viewBinding.voucherLayout.setVisibility(View.VISIBLE);
                        viewBinding.arrowTagIv.setVisibility(View.VISIBLE);
                        AnimUtil.showRotation(viewBinding.arrowTagIv, false);
                        // The position is read at click time rather than bind time, so it matches
                        // the row's current place in the outer adapter; it is passed only when the
                        // section opens.
                        offsetRecycle(viewBinding.getRoot(), getBindingAdapterPosition());
                    } else if (viewBinding.voucherLayout.getVisibility() == View.VISIBLE) {
                        viewBinding.voucherLayout.setVisibility(View.GONE);
                        viewBinding.arrowTagIv.setVisibility(View.VISIBLE);
                        AnimUtil.showRotation(viewBinding.arrowTagIv, true);
                    }
                    // Click tracking is wrapped so that any throwable from the probe cannot escape
                    // the click handler.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }

            });

            viewBinding.expireDateTv.setText(item.expireDate);

            // The nested adapter reads this same Items instance, so it is cleared and refilled in
            // place, then fully notified; item.vouchers must not be null, since ArrayList.addAll
            // throws on null.
            items.clear();
            items.addAll(item.vouchers);
            adapter.notifyDataSetChanged();

            // The listener captures item, so a tap always acts on the pack most recently bound to
            // this holder.
            viewBinding.payTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A member-only pack (memberSpecial 1) with user info loaded is paid only when
                    // isVip is 1; otherwise a toast is shown. With no user info, or for any other
                    // pack, payPkg runs directly. E.g. memberSpecial 1 with isVip 0 shows the
                    // toast, and memberSpecial 0 always pays.
                    if (item.memberSpecial == 1) {
                        if (Objects.nonNull(CommonUtil.userInfo)) {
                            if (CommonUtil.userInfo.isVip == 1) {
                                payPkg(item);
                            } else {
                                ToastHelper.showToast(MyApplication.getContext(),"会员专享加量包，请开通会员后再购买哦~");
                            }
                        } else {
                            payPkg(item);
                        }
                    } else {
                        payPkg(item);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }

            });
        }
    }

    /**
     * Static because it needs nothing from the outer binder; it copies a Voucher's amount,
     * threshold and scope straight into the card views.
     */
    public static class SvipMoreDiscountVoucherItemViewBinder extends ItemViewBinder<SvipVoucherPackResult.Voucher, SvipMoreDiscountVoucherItemViewBinder.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemSvipDiscountVoucherBinding viewBinding = ItemSvipDiscountVoucherBinding.inflate(inflater, parent, false);
            return new ViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SvipVoucherPackResult.Voucher item) {
            holder.viewBinding.amountTv.setText(item.amount);
            // filterAmount goes into the template as it is, e.g. "100" gives 满100可用.
            holder.viewBinding.filterAmountTv.setText(String.format("满%s可用", item.filterAmount));
            holder.viewBinding.scopeTv.setText(item.scope);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ItemSvipDiscountVoucherBinding viewBinding;

            ViewHolder(@NonNull ItemSvipDiscountVoucherBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }
        }
    }
}
