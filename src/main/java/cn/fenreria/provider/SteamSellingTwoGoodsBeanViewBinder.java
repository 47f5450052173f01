/*
 * Binder for on-sale rows in the two-column style. Holders are inflated through
 * Stock2BaseViewHolder, and onBindViewHolder passes each row to ViewHolder.update. The listeners,
 * display mode and append-count interface are stored here. Neither update nor clickItem has a
 * body, so what a bind or click shows comes from a subclass that overrides them.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.fenreria.databinding.ItemSteamStockTwoBinding;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.interfaze.AppendCountInterface;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.interfaze.OnSelectItemClickListener;
import cn.fenreria.provider.viewholder.Stock2BaseViewHolder;

import me.drakeet.multitype.ItemViewBinder;

public class SteamSellingTwoGoodsBeanViewBinder extends ItemViewBinder<OnSellBean.RowsBean, SteamSellingTwoGoodsBeanViewBinder.ViewHolder> {
    /**展示模式*/
    private int displayModel = 1;
    private OnBottomUpdateListener updateListener;
    private OnRecyclerItemClickListener itemClickListener;
    private OnSelectItemClickListener selectClickListener;

    private AppendCountInterface appendCountInterface;

    public void setAppendCountInterface(AppendCountInterface appendCountInterface) {
        this.appendCountInterface = appendCountInterface;
    }

    /**
     * The select listener stays null when this two-argument form is used.
     */
    public SteamSellingTwoGoodsBeanViewBinder(OnBottomUpdateListener updateListener, OnRecyclerItemClickListener itemClickListener) {
        this.updateListener = updateListener;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Delegates to the two-argument constructor, then adds the select listener.
     */
    public SteamSellingTwoGoodsBeanViewBinder(OnBottomUpdateListener updateListener, OnRecyclerItemClickListener itemClickListener, OnSelectItemClickListener selectClickListener) {
        this(updateListener, itemClickListener);
        this.selectClickListener = selectClickListener;
    }

    public void setDisplayModel(int displayModel) {
        this.displayModel = displayModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSteamStockTwoBinding binding = Stock2BaseViewHolder.inflate(inflater, parent);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OnSellBean.RowsBean items2) {
        holder.update(items2);
    }

    /**
     * Empty hook taking the holder and its row. A subclass can override it to react to a row
     * click.
     */
    protected void clickItem(ViewHolder holder, OnSellBean.RowsBean items2) {
    }

    public class ViewHolder extends Stock2BaseViewHolder {

        ViewHolder(@NonNull ItemSteamStockTwoBinding binding) {
            super(binding);
        }

        /**
         * Exposes the binding held by Stock2BaseViewHolder to code outside the holder, such as an
         * overriding subclass.
         */
        public ItemSteamStockTwoBinding getViewBinding() {
            return viewBinding;
        }

        public void update(OnSellBean.RowsBean trade2) {
        }

    }
}
