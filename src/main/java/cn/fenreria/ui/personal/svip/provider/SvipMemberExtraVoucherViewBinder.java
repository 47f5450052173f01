/*
 * Binds an extra-voucher group by reusing the view holder of SvipMemberVoucherViewBinder on the
 * same group layout. The click callback given to the constructor is handed to every holder this
 * binder creates, and binding passes the ExtraVoucherItem on to the inherited setData.
 */
package cn.fenreria.ui.personal.svip.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.fenreria.databinding.ItemSvipVoucherGroupBinding;
import cn.fenreria.ui.personal.svip.SvipMemberActivity;
import cn.fenreria.ui.personal.svip.entity.ExtraVoucherItem;

import me.drakeet.multitype.ItemViewBinder;

public class SvipMemberExtraVoucherViewBinder extends ItemViewBinder<ExtraVoucherItem, SvipMemberExtraVoucherViewBinder.ExtraVoucherViewHolder> {
    /**
     * Set once by the constructor and passed to each holder as it is created.
     */
    private SvipMemberActivity.OnClickItemVoucher onClickItemVoucher;


    public SvipMemberExtraVoucherViewBinder(SvipMemberActivity.OnClickItemVoucher onClickItemVoucher) {
        this.onClickItemVoucher = onClickItemVoucher;
    }

    @NonNull
    @Override
    protected ExtraVoucherViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSvipVoucherGroupBinding viewBinding = ItemSvipVoucherGroupBinding.inflate(inflater, parent, false);
        return new ExtraVoucherViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ExtraVoucherViewHolder holder, @NonNull ExtraVoucherItem item) {
        holder.setData(item);
    }

    /**
     * Non-static so its constructor can pass the enclosing binder's onClickItemVoucher to the
     * superclass constructor.
     */
    class ExtraVoucherViewHolder extends SvipMemberVoucherViewBinder.ViewHolder {
        ExtraVoucherViewHolder(ItemSvipVoucherGroupBinding viewBinding) {
            super(viewBinding, onClickItemVoucher);
        }

        /**
         * Delegates to the inherited setData; this overload fixes the argument type to
         * ExtraVoucherItem.
         */
        public void setData(ExtraVoucherItem item) {
            super.setData(item);
        }
    }
}
