/*
 * A generic one-line list row: ValueAdapter turns each item of any type T into the text shown, and
 * OnclickItem receives taps on that text together with the item and its TextView. Click handling
 * is wired in onBindViewHolder, not in the static holder, because it needs the binder's listener
 * field.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.ItemProductNameBinding;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class ProductNameViewBinder<T> extends ItemViewBinder<T, ProductNameViewBinder.ViewHolder> {

    private ValueAdapter<T> valueAdapter;
    /**
     * Null until setOnclickItem is called; taps are ignored while it is null.
     */
    private OnclickItem<T> OnclickItem;

    public ProductNameViewBinder(ValueAdapter<T> valueAdapter) {
        this.valueAdapter = valueAdapter;
    }

    public void setOnclickItem(ProductNameViewBinder.OnclickItem<T> onclickItem) {
        OnclickItem = onclickItem;
    }

    @NotNull
    @Override
    protected ViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        ItemProductNameBinding viewBinding = ItemProductNameBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NotNull ProductNameViewBinder.ViewHolder holder, @NotNull T item) {
        // valueAdapter is set in the constructor and must not be null, since it is called on every
        // bind.
        holder.update(valueAdapter.getValue(item));

        // DebouncingOnClickListener drops rapid repeat taps; a new one is made per bind so it
        // captures the current item.
        holder.viewBinding.nameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (OnclickItem != null) {
                    OnclickItem.onClickItem(item, holder.viewBinding.nameView);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemProductNameBinding viewBinding;

        public ViewHolder(ItemProductNameBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(String value) {
            CommonUtil.setText(viewBinding.nameView, value);
        }
    }

    public interface ValueAdapter<T> {
        String getValue(T t);
    }

    public interface OnclickItem<T> {
        void onClickItem(T item, TextView nameView);
    }
}
