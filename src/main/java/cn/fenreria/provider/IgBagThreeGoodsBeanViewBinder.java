/*
 * Reuses the three-column Steam stock row from its parent, then adjusts the lock label and price
 * views for the IG bag list. The parent binds everything first. If onFetchStr has text, the lock
 * label gets that text, a transparent background and the c4D6686 color. Both price views are then
 * made visible.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSteamStockThreeBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.util.CommonUtil;

/**
 * 说明：IG包裹
 */
public class IgBagThreeGoodsBeanViewBinder extends SteamStockThreeGoodsBeanViewBinder {

    public IgBagThreeGoodsBeanViewBinder(Context context, OnBottomUpdateListener bottomUpdateListener, OnRecyclerItemClickListener mOnRecyclerItemClickListener) {
        super(context, bottomUpdateListener, mOnRecyclerItemClickListener);
    }

    @Override
    protected void onBindViewHolder(@NonNull SteamStockThreeGoodsBeanViewBinder.ViewHolder holder, @NonNull SteamGoodsResult.RowsBean item) {
        // The parent must bind first so these changes land on top of what it set; binding it after
        // would overwrite the lock label and price visibility.
        super.onBindViewHolder(holder, item);
        ItemSteamStockThreeBinding viewBinding = holder.getViewBinding();
        // When onFetchStr is null or empty, tvLock keeps whatever the parent bound for this item.
        if (!TextUtils.isEmpty(item.onFetchStr)){
            viewBinding.tvLock.setBackgroundColor(viewBinding.tvLock.getResources().getColor(R.color.transparent));
            CommonUtil.setTextInvisible(viewBinding.tvLock,item.onFetchStr);
            viewBinding.tvLock.setTextColor(viewBinding.tvLock.getResources().getColor(R.color.c4D6686));
        }
        // Set on every bind after the parent, so a recycled row never keeps price views that an
        // earlier bind hid.
        viewBinding.itemGoodsRmbTv.setVisibility(View.VISIBLE);
        viewBinding.itemGoodsPriceTv.setVisibility(View.VISIBLE);
    }
}
