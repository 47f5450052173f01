/*
 * Shows a price-range row with low and high edit fields and a clear button. Binding writes the
 * bean's minimum and maximum into the fields, then attaches one MyTextWatcher per field that holds
 * the bean and this binder as its OnClickInnerListener. This binder's onUpdatePrice forwards to
 * OnBinderUpdateListener.updateBinderPrice, and the clear button empties both fields before
 * calling clearBinderPrice.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.InnerGameAttrBean;
import cn.fenreria.entity.PriceBuyRightBean;
import cn.fenreria.interfaze.OnClickInnerListener;
import cn.fenreria.view.MyTextWatcher;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class PriceBuyBeanViewBinder extends ItemViewBinder<PriceBuyRightBean, PriceBuyBeanViewBinder.ViewHolder> implements OnClickInnerListener {
    private OnBinderUpdateListener onBinderUpdateListener;

    public PriceBuyBeanViewBinder(OnBinderUpdateListener onBinderUpdateListener) {
        this.onBinderUpdateListener = onBinderUpdateListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_price_buy_bean, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PriceBuyRightBean item) {
        // The old watchers are detached before setText so that writing the new values does not
        // reach watchers still tied to the previously bound bean; on a fresh holder both fields
        // are null.
        holder.iBuyEdtLow.removeTextChangedListener(holder.lowWatcher);
        holder.iEdtHigh.removeTextChangedListener(holder.highWatcher);
        // A price of 0 is shown as an empty field, so a max of 0 gives "" while a max of 500 gives
        // "500".
        if (item.getMaxPrice() == 0) {
            holder.iEdtHigh.setText("");
        } else {
            holder.iEdtHigh.setText("" + item.getMaxPrice());
        }
        if (item.getMinPrice() == 0) {
            holder.iBuyEdtLow.setText("");
        } else {
            holder.iBuyEdtLow.setText("" + item.getMinPrice());
        }
        // New watchers are made on each bind so they refer to the current item; true marks the
        // high field and false the low one.
        holder.lowWatcher = new MyTextWatcher(item, false, this);
        holder.highWatcher = new MyTextWatcher(item, true, this);
        holder.iBuyEdtLow.addTextChangedListener(holder.lowWatcher);
        holder.iEdtHigh.addTextChangedListener(holder.highWatcher);
        // These setText calls run with the new watchers attached, so both watchers see the emptied
        // text before clearBinderPrice is called.
        holder.clearPriceBtn.setOnClickListener(v -> {
            holder.iBuyEdtLow.setText("");
            holder.iEdtHigh.setText("");
            onBinderUpdateListener.clearBinderPrice();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
    }

    /**
     * Required by OnClickInnerListener; this row has no inner attribute items to react to.
     */
    @Override
    public void onClickInner(InnerGameAttrBean item) {

    }

    @Override
    public void onUpdatePrice(PriceBuyRightBean rightBean) {
        onBinderUpdateListener.updateBinderPrice(rightBean);
    }

    /**
     * Only updateBinderPrice must be implemented, and clearBinderPrice defaults to doing nothing.
     */
    public interface OnBinderUpdateListener {

        void updateBinderPrice(PriceBuyRightBean rightBean);

        default void clearBinderPrice() {

        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_price_buy_edt_low)
        EditText iBuyEdtLow;
        @BindView(R.id.item_price_buy_edt_high)
        EditText iEdtHigh;
        @BindView(R.id.clear_price_btn)
        Button clearPriceBtn;
        /**
         * Kept on the holder so that the next bind can remove exactly these watchers.
         */
        MyTextWatcher lowWatcher;
        MyTextWatcher highWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
