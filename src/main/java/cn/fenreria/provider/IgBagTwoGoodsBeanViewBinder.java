/*
 * Reuses the two-column Steam stock row from its parent, then adjusts it for the IG bag list.
 * After the parent binds the item, a non-empty onFetchStr gives the lock label that text, a
 * transparent background, the c4D6686 color and a 12sp size. Both price views are then forced
 * visible.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSteamStockTwoBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.util.CommonUtil;

public class IgBagTwoGoodsBeanViewBinder extends SteamStockTwoGoodsBeanViewBinder {

    public IgBagTwoGoodsBeanViewBinder(OnBottomUpdateListener onBottomUpdateListener, OnRecyclerItemClickListener mOnRecyclerItemClickListener) {
        super(onBottomUpdateListener, mOnRecyclerItemClickListener);
    }

    @Override
    protected void onBindViewHolder(@NonNull SteamStockTwoGoodsBeanViewBinder.ViewHolder holder, @NonNull SteamGoodsResult.RowsBean item) {
        // The parent binds first so the overrides below are not overwritten.
        super.onBindViewHolder(holder, item);
        ItemSteamStockTwoBinding viewBinding = holder.getViewBinding();
        // Null or empty onFetchStr leaves tvLock as the parent bound it.
        if (!TextUtils.isEmpty(item.onFetchStr)){
            viewBinding.tvLock.setBackgroundColor(viewBinding.tvLock.getResources().getColor(R.color.transparent));
            CommonUtil.setTextInvisible(viewBinding.tvLock,item.onFetchStr);
            viewBinding.tvLock.setTextColor(viewBinding.tvLock.getResources().getColor(R.color.c4D6686));
            // SP units make the 12 scale with the user's font-size setting; the three-column IG
            // binder does not change the size.
            viewBinding.tvLock.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f);
        }
        // Applied on every bind, after the parent, so recycled rows always show both price views.
        viewBinding.itemGoodsRmbTv.setVisibility(View.VISIBLE);
        viewBinding.itemGoodsPriceTv.setVisibility(View.VISIBLE);
    }
}
