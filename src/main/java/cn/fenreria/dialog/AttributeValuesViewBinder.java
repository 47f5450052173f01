package cn.fenreria.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemScreenInnerBinding;
import cn.fenreria.databinding.ItemScreenRightLayoutBinding;
import cn.fenreria.entity.InnerGameAttrBean;
import cn.fenreria.entity.ScreenRightBean;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A filter attribute of the filter panels (FilterManager, ScreenDialog): its name and its values
 * in a grid, a value marked when chosen. A tap on a value reports the attribute and the value with
 * their positions.
 */
class AttributeValuesViewBinder extends ItemViewBinder<ScreenRightBean, AttributeValuesViewBinder.ViewHolder> {

    interface OnValueClick {
        void onValueClick(ScreenRightBean attribute, int attributePosition, InnerGameAttrBean value, int valuePosition);
    }

    private final OnValueClick onValueClick;

    AttributeValuesViewBinder(OnValueClick onValueClick) {
        this.onValueClick = onValueClick;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemScreenRightLayoutBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ScreenRightBean item) {
        holder.viewBinding.itemGameAttrName.setText(item.getLabel());
        holder.attribute = item;
        holder.values.clear();
        if (item.getChild() != null) {
            holder.values.addAll(item.getChild());
        }
        holder.valueAdapter.notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ItemScreenRightLayoutBinding viewBinding;
        final Items values = new Items();
        final MultiTypeAdapter valueAdapter = new MultiTypeAdapter(values);
        ScreenRightBean attribute;

        ViewHolder(ItemScreenRightLayoutBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            valueAdapter.register(InnerGameAttrBean.class, new ValueViewBinder(this));
            viewBinding.itemGameAttrValuesRecycler.setLayoutManager(new GridLayoutManager(viewBinding.getRoot().getContext(), 3));
            viewBinding.itemGameAttrValuesRecycler.setAdapter(valueAdapter);
        }
    }

    class ValueViewBinder extends ItemViewBinder<InnerGameAttrBean, ValueViewBinder.ValueHolder> {
        private final ViewHolder row;

        ValueViewBinder(ViewHolder row) {
            this.row = row;
        }

        @NonNull
        @Override
        protected ValueHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new ValueHolder(ItemScreenInnerBinding.inflate(inflater, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull ValueHolder holder, @NonNull InnerGameAttrBean item) {
            holder.viewBinding.getRoot().setText(item.getLabel());
            holder.viewBinding.getRoot().setSelected(item.isSelected());
            holder.itemView.setOnClickListener(v -> {
                int valuePosition = getPosition(holder);
                int attributePosition = row.getAdapterPosition();
                if (onValueClick != null && valuePosition != RecyclerView.NO_POSITION) {
                    onValueClick.onValueClick(row.attribute, attributePosition, item, valuePosition);
                }
            });
        }

        class ValueHolder extends RecyclerView.ViewHolder {
            final ItemScreenInnerBinding viewBinding;

            ValueHolder(ItemScreenInnerBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }
        }
    }
}
