/*
 * Binds one editable price-alert row in a multitype list whose MarkRemindPost items the row edits
 * in place. The owner must supply state first: allowCount stores count limits, and priceTypeList
 * and remindTypeList store the choice lists and build value-keyed maps that update uses to show
 * each row's selected titles; until both lists are non-empty, update returns without filling the
 * row. onBindViewHolder numbers the item, calls update, then attaches popup pickers that write
 * price_type or remind_type back to the item. A TextWatcher attached only while the input has
 * focus copies typed text into remind_price.
 */
package cn.fenreria.ui.market.provider;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemMarketRemindAddBinding;
import cn.fenreria.entity.request.UserMarketRemindPostParam;
import cn.fenreria.entity.result.UserMarketRemindResult;
import cn.fenreria.ui.dialog.UserMarketRemind2PopupDialog;
import cn.fenreria.ui.dialog.UserMarketRemindPopupDialog;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListUtil;
import cn.fenreria.util.MoneyValueFilter;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.StringUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

/**
 *  增加允许的条目, 给出最大允许数量, 已存在数量
 */
public class UserRemarkRemindAddProductViewBinder
        extends ItemViewBinder<UserMarketRemindPostParam.MarkRemindPost, UserRemarkRemindAddProductViewBinder.ViewHolder> {
    // 允许最多可添加的商品数量
    private int limitCount;
    private int exitCount;
    /** 当前可以添加的数量 */
    private int addCount;
    public List<UserMarketRemindResult.PriceTypeChoice> priceTypeChoices;
    public List<UserMarketRemindResult.RemindTypeChoice> remindTypeChoices;
    Map<Integer, UserMarketRemindResult.PriceTypeChoice> priceTypeMap;
    Map<Integer, UserMarketRemindResult.RemindTypeChoice> remindTypeMap;

    public void deleteItem(int index) {
    }

    public void addItem() {
    }

    /**
     * A negative count falls back to the limit, so allowCount(3, 10, -1) leaves addCount at 10.
     */
    public void allowCount(int exitCount, int limitCount, int count) {
        this.exitCount = exitCount;
        this.limitCount = limitCount;
        this.addCount = count;
        if(count<0){
            this.addCount = limitCount;
        }
    }

    /**
     * Rebuilding the map on each call keeps the lookups in update in step with the latest list.
     */
    public void priceTypeList(List<UserMarketRemindResult.PriceTypeChoice> priceTypeChoices) {
        this.priceTypeChoices = priceTypeChoices;
        priceTypeMap = ListUtil.toMapByField(priceTypeChoices, UserMarketRemindResult.RemindTypeChoice::getValue);
    }

    public void remindTypeList(List<UserMarketRemindResult.RemindTypeChoice> remindTypeChoices) {
        this.remindTypeChoices = remindTypeChoices;
        remindTypeMap = ListUtil.toMapByField(remindTypeChoices, UserMarketRemindResult.RemindTypeChoice::getValue);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemMarketRemindAddBinding viewBinding = ItemMarketRemindAddBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull UserRemarkRemindAddProductViewBinder.ViewHolder holder, UserMarketRemindPostParam.MarkRemindPost item) {
        // Numbering is 1-based and recomputed on every bind: position 0 gets index 1.
        item.index = holder.getAdapterPosition() + 1;
        holder.update(item);

        /* 点击选择预警条件 */
        holder.viewBinding.selectPriceTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the price-type popup with the current selection, anchored to the row's
                // arrow icon.
                UserMarketRemindPopupDialog dialog = new UserMarketRemindPopupDialog(holder.viewBinding.getRoot().getContext());
                dialog.setData(priceTypeChoices, item.price_type);
                dialog.withView(holder.viewBinding.priceTypeIv);
                /* 弹出的 预警条件 列表,选中其中一项时方法 */
                dialog.setOnItemClick(new UserMarketRemindPopupDialog.OnItemClick() {
                    @Override
                    public void itemClick(UserMarketRemindResult.RemindTypeChoice remindTypeChoice) {
                        // The price input stays disabled until a price type exists, so picking one
                        // enables it and writes value and title straight into the item and row.
                        holder.viewBinding.editText.setEnabled(true);
                        item.price_type = remindTypeChoice.value;
                        holder.viewBinding.priceTypeTv.setText(remindTypeChoice.title);

                        // Only PriceTypeChoice carries default_str, so the hint line is updated
                        // just for that subtype.
                        if (remindTypeChoice instanceof UserMarketRemindResult.PriceTypeChoice) {
                            UserMarketRemindResult.PriceTypeChoice priceTypeChoice = (UserMarketRemindResult.PriceTypeChoice) remindTypeChoice;
                            CommonUtil.setTextViewContentGone(holder.viewBinding.defaultStrTv, priceTypeChoice.default_str);
                        }

                        dialog.dismiss();
                    }
                });

                // Shown below the tapped layout with a 3dp offset.
                dialog.showPopupWindow(view, ScreenUtils.dpToPx(3));
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view,false);
                }
                catch (Throwable e) {}
            }
        });

        // Remind-type picker: same flow as the price-type one but only writes remind_type and its
        // title, without touching the input or hint.
        holder.viewBinding.remindTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserMarketRemind2PopupDialog dialog = new UserMarketRemind2PopupDialog(holder.viewBinding.getRoot().getContext());
                dialog.setData(remindTypeChoices, item.remind_type);
                dialog.withView(holder.viewBinding.remindTypeIv);
                dialog.setOnItemClick(new UserMarketRemindPopupDialog.OnItemClick() {
                    @Override
                    public void itemClick(UserMarketRemindResult.RemindTypeChoice remindTypeChoice) {
                        item.remind_type = remindTypeChoice.value;
                        holder.viewBinding.remindTypeTv.setText(remindTypeChoice.title);
                        dialog.dismiss();
                    }
                });

                dialog.showPopupWindow(view, ScreenUtils.dpToPx(3));
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view,false);
                }
                catch (Throwable e) {}
            }
        });

    }

    /**
     * Called from update on every fill; it makes the operation layout and delete button visible
     * for each row.
     */
    public void comandButton(ViewHolder holder, UserMarketRemindPostParam.MarkRemindPost item) {
        int count = getAdapter().getItemCount();
        int position = holder.getAdapterPosition();
        holder.viewBinding.operationLayout.setVisibility(View.VISIBLE);
        holder.viewBinding.deleteItem.setVisibility(View.VISIBLE);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextWatcher textWatcher;
        protected ItemMarketRemindAddBinding viewBinding;

        public ItemMarketRemindAddBinding getViewBinding() {
            return viewBinding;
        }

        /**
         * Appends a MoneyValueFilter limited to 2 decimals to the filters the input already has,
         * so any filters from the layout stay active; the input starts disabled until a price type
         * is chosen.
         */
        public ViewHolder(@NonNull ItemMarketRemindAddBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            // 限定小数点
            int digits = 2;
            InputFilter[] filtersOld = this.viewBinding.editText.getFilters();
            int lengthOld = filtersOld.length;
            InputFilter[] filtersNew = Arrays.copyOf(filtersOld, lengthOld + 1);
            MoneyValueFilter moneyValueFilter = new MoneyValueFilter();
            moneyValueFilter.setDigits(digits);
            filtersNew[filtersNew.length - 1] = moneyValueFilter;
            this.viewBinding.editText.setFilters(filtersNew);
            this.viewBinding.editText.setEnabled(false);
        }

        public void update(UserMarketRemindPostParam.MarkRemindPost item) {
            // Both choice lists are needed for the lookups below, so an empty or unset list leaves
            // the row unfilled and without listeners.
            if (CollectionUtil.isEmpty(priceTypeChoices) || CollectionUtil.isEmpty(remindTypeChoices)) {
                return;
            }
            // The position is read at click time, so a row that moved since binding still deletes
            // its current index.
            viewBinding.deleteItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteItem(getAdapterPosition());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view,false);
                    }
                    catch (Throwable e) {}
                }
            });
            // Removing the previous watcher before replacing it stops a recycled holder from
            // writing typed text into the item it was bound to before.
            viewBinding.editText.removeTextChangedListener(textWatcher);
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is not written, so clearing the field keeps the last non-empty
                    // remind_price on the item.
                    if (StringUtils.isNotEmpty(s.toString())) {
                        item.remind_price = s.toString();
                    }
                }
            };

            // The watcher is live only while the input has focus, so text set in code while
            // unfocused never reaches the item.
            viewBinding.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        viewBinding.editText.addTextChangedListener(textWatcher);
                    } else {
                        viewBinding.editText.removeTextChangedListener(textWatcher);
                    }
                }
            });
            comandButton(this, item);

            // Without a price type the row shows a prompt and the hint, and keeps the input
            // disabled.
            if (item.isPriceTypeNull()) {
                viewBinding.priceTypeTv.setText("请选择");
                viewBinding.defaultStrTv.setVisibility(View.VISIBLE);
                viewBinding.defaultStrTv.setText("请选择预警条件类型");
                viewBinding.editText.setEnabled(false);
            } else {
                viewBinding.editText.setEnabled(true);
                // An unknown price_type hides the hint line and leaves the title text from the
                // previous bind.
                UserMarketRemindResult.PriceTypeChoice priceTypeChoice = priceTypeMap.get(item.price_type);
                if (Objects.nonNull(priceTypeChoice)) {
                    viewBinding.priceTypeTv.setText(priceTypeChoice.title);
                    if (StringUtils.isNotEmpty(priceTypeChoice.default_str)) {
                        viewBinding.defaultStrTv.setVisibility(View.VISIBLE);
                    }
                    viewBinding.defaultStrTv.setText(priceTypeChoice.default_str);
                } else {
                    viewBinding.defaultStrTv.setVisibility(View.GONE);
                }
            }

            // Text is set while no watcher is attached, so restoring the saved price does not
            // write back into the item.
            if (TextUtils.isEmpty(item.remind_price)) {
                viewBinding.editText.setText("");
            } else {
                viewBinding.editText.setText(item.remind_price);
            }
            // Reattaches the watcher if the input was already focused, since no focus change will
            // happen to add it.
            if (viewBinding.editText.hasFocus()) {
                viewBinding.editText.addTextChangedListener(textWatcher);
            }


            if (item.isRemindTypeNull()) {
                viewBinding.remindTypeTv.setText("请选择");
            } else {
                // An unknown remind_type leaves the title from the previous bind unchanged.
                UserMarketRemindResult.RemindTypeChoice remindTypeChoice = remindTypeMap.get(item.remind_type);
                if (Objects.nonNull(remindTypeChoice)) {
                    viewBinding.remindTypeTv.setText(remindTypeChoice.title);
                }
            }

        }
    }

}
