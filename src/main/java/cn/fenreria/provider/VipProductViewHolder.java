/*
 * Ties VipProductItem to a binder whose holder type is VoucherViewBinder.ViewHolder; neither
 * method here inflates a layout or binds any data.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.fenreria.entity.result.VipProductItem;

import me.drakeet.multitype.ItemViewBinder;

public class VipProductViewHolder extends ItemViewBinder<VipProductItem, VoucherViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected VoucherViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return null;
    }

    @Override
    protected void onBindViewHolder(@NonNull VoucherViewBinder.ViewHolder holder, @NonNull VipProductItem item) {

    }
}
