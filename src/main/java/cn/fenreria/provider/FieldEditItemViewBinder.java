/*
 * Binds one editable ranking item into a list row: icon, name, tags, wear sticker, reference
 * price, a price input, a hold-date field and a grid of trading platforms. onBindViewHolder hands
 * each item to ViewHolder.update, which fills the views from the item and attaches listeners that
 * write the user's edits back into that same item object. The item is therefore the state shared
 * by the row and any code that later reads the inputs. The hold-date picker is found and shown
 * through getFragmentManager, and the purchase-record button calls the empty onPurchased hook.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemFieldEditBinding;
import cn.fenreria.entity.result.DataPlatformItem;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.ui.dialog.StockHoldDateDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.WidgetUtil;
import cn.fenreria.view.SpecialEditText;

import java.math.BigDecimal;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class FieldEditItemViewBinder extends ItemViewBinder<RankFieldListInfo.Item, FieldEditItemViewBinder.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemFieldEditBinding viewBinding = ItemFieldEditBinding.inflate(inflater, parent,false);
        return new ViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RankFieldListInfo.Item item) {
        holder.update(item);
    }

    /**
     * The hold-date dialog takes the fragment manager for both its lookup and its show call from
     * this method, so a row uses whatever this returns at click time.
     */
    public FragmentManager getFragmentManager(){
        return null;
    }

public class ViewHolder extends RecyclerView.ViewHolder{

        private ItemFieldEditBinding viewBinding;


        ViewHolder(@NonNull ItemFieldEditBinding viewBinding){
            super(viewBinding.getRoot());
            this.viewBinding=viewBinding;
        }

        /**
         * Runs on every bind, so a recycled row gets new click and focus listeners that capture
         * the item it now shows rather than an earlier one.
         */
        public void update(RankFieldListInfo.Item item){
            ImageUtil.loadImage(viewBinding.imageView,item.getIcon_url());
            CommonUtil.setText(viewBinding.nameView, item.getMarket_name());
            viewBinding.tagLayout.setTagData(item.getMark_color(),item.getTag_list());
            // Restores the price the user typed earlier, which is kept on the item, so scrolling
            // away and back does not lose input.
            viewBinding.editView.setText(item.getUserInputPrice());
            viewBinding.holdDayEditView.setText(item.holdDate);

            WidgetUtil.updateHorizontalWearSticker(viewBinding.wearStickerLayout,item.getApp_id(), item.getWear(), item.getWear_percent(),
                    item.getDesc(),item.getPaint_short_title(),item.getPaint_color(), true);
            // Shows the identical-listing count only when there is more than one: a total of 3
            // shows "x3", and a total of 1 hides the view.
            CommonUtil.setText(viewBinding.totalView, "x" + item.getSameListTotal());
            viewBinding.totalView.setVisibility(item.getSameListTotal() > 1 ? View.VISIBLE : View.GONE);

            // Items with is_standard equal to 1 have no hold-date row; any other value shows it.
            viewBinding.holdDayLayout.setVisibility(item.is_standard==1?View.GONE:View.VISIBLE);

            CommonUtil.setText(viewBinding.priceView,"¥"+MoneyFormatUtils.formatAmount(item.getReferencePriceBig()));

            // One listener serves the price-clear, hold-date-clear and hold-date views, and picks
            // the action by comparing the clicked view's identity.
            View.OnClickListener onClickListener = view -> {
                if (view == viewBinding.clearView) {
                    // Clearing writes the empty value into the item first and then shows it, so
                    // the model and the field stay equal.
                    item.setUserInputPrice("");
                    viewBinding.editView.setText(item.getUserInputPrice());
                } else if (view == viewBinding.holdDayClearView) {
                    item.setHoldDate("");
                    viewBinding.holdDayEditView.setText(item.holdDate);
                } else if (view == viewBinding.holdDayEditView) {
                    // The picker starts at the item's current hold date, and the date it returns
                    // is stored on the item before being shown.
                    StockHoldDateDialog stockHoldDateDialog = CommonUtil.findFragment(getFragmentManager(), StockHoldDateDialog.class);
                    stockHoldDateDialog.setDefaultDate(item.holdDate);
                    stockHoldDateDialog.setOnDateSelectListener(value->{
                        item.setHoldDate(value);
                        viewBinding.holdDayEditView.setText(item.holdDate);
                    });
                    stockHoldDateDialog.show(getFragmentManager());
                }


            };
            viewBinding.clearView.setOnClickListener(onClickListener);
            viewBinding.holdDayEditView.setOnClickListener(onClickListener);
            viewBinding.holdDayClearView.setOnClickListener(onClickListener);

            // Typed price text goes straight into the item on each change, so no save step is
            // needed before the list is read.
            SpecialEditText.OnTextChangeListener onTextChangeListener = (editText, text) -> {
                if (editText == viewBinding.editView) item.setUserInputPrice(text);
                else if (editText == viewBinding.holdDayEditView) {
                    item.setHoldDay(text);
                }
            };
            viewBinding.editView.setOnTextChangeListener(onTextChangeListener);
            // The check runs only when the price field loses focus, not on every keystroke.
            viewBinding.editView.setOnFocusChangeListener((view, b) -> {
                if (b) return;
                try {
                    String text = viewBinding.editView.getText().toString();
                    // Any non-empty value at or below 0.02 is replaced with "0.02": "0.01" and "0"
                    // both become "0.02", while "0.5" is left as it is.
                    if (!TextUtils.isEmpty(text) && new BigDecimal(text).floatValue() <= 0.02f) {
                        viewBinding.editView.setText("0.02");
                    }
                } catch (Exception e) {

                }
            });
            viewBinding.buyRecordView.setOnClickListener(view -> {
                onPurchased(item);
            });

            // 设置MultiTypeAdapter
            List<DataPlatformItem> platFormList = item.platFormList;
            // When the list is null the grid's adapter is cleared, so nothing from an earlier bind
            // stays on screen.
            if(platFormList!=null){
                // A new adapter is built on each bind over the item's own platform list, so the
                // grid always reflects the item currently bound.
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(platFormList);
                multiTypeAdapter.register(DataPlatformItem.class, new DataPlatformItemViewBinder(){

                    @Override
                    public void onItemClick(DataPlatformItem dataItem) {
                        super.onItemClick(dataItem);
                        // The chosen platform is stored on the outer item, and the whole grid is
                        // refreshed so the other cells can redraw their selected state.
                        item.setPlatformItem(dataItem);
                        multiTypeAdapter.notifyDataSetChanged();
                    }
                });

                // Four columns, with vertical scrolling turned off so the grid lays out all of its
                // cells inside the outer scrolling list.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(viewBinding.getRoot().getContext(),4){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
                viewBinding.recyclerView.setAdapter(multiTypeAdapter);
            } else {
                viewBinding.recyclerView.setAdapter(null);
            }
        }
    }

    /**
     * Called from the purchase-record button with the row's item; it does nothing here.
     */
    public void onPurchased(RankFieldListInfo.Item item){    }
}
