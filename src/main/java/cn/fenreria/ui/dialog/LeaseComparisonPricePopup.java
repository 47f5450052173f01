/*
 * Shows a single-choice list of SelectItem entries in a popup that closes on outside taps. The
 * list comes from getMenuList, which returns an empty list unless overridden. reset reloads that
 * list and runs once from the constructor, so an override is called before the subclass
 * constructor body. Tapping an unselected row clears every other selection, marks the row, calls
 * onSelectedItemClick and redraws. Callers can also select by position, look items up, or ask for
 * the item after a given value.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemCsgoStyleBinding;
import cn.fenreria.databinding.PopupWindowLeaseComparisonBinding;
import cn.fenreria.provider.CsgoStyleViewBinder;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.util.AppThemeUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class LeaseComparisonPricePopup extends PopupWindow {
    /**
     * Backing list for the adapter; every entry is cast to SelectItem, so only that type may be
     * added.
     */
    private final Items items = new Items();
    PopupWindowLeaseComparisonBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;

    public LeaseComparisonPricePopup(Context context) {
        super(context);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // 设置点击外部区域可关闭Popup窗口
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(null);
        viewBinding = PopupWindowLeaseComparisonBinding.inflate(LayoutInflater.from(context));
        setContentView(viewBinding.getRoot());
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Unselected rows use the theme's textColor0 attribute, and the selected row uses a fixed
        // parsed color.
        CsgoStyleViewBinder.StyleConfig config = new CsgoStyleViewBinder.StyleConfig();
        config.normalColorId = AppThemeUtils.getColor(context, R.attr.textColor0);
        config.selectColorId = Color.parseColor("#0F8BFF");
        FilterPeriodViewBinder periodBinder = new FilterPeriodViewBinder(config) {
            @Override
            public void onItemClick(SelectDropdownMenuDialog.SelectItem selectItem) {
                // Tapping the row that is already selected does nothing, so onSelectedItemClick
                // fires only when the selection changes.
                if (selectItem.isSelected()) return;
                selectItem(selectItem);
                onSelectedItemClick(selectItem);
                multiTypeAdapter.notifyDataSetChanged();
            }
        };
        multiTypeAdapter.register(SelectDropdownMenuDialog.SelectItem.class, periodBinder);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a dp_15 gap above every row except the first.
                if(parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = view.getResources().getDimensionPixelSize(R.dimen.dp_15);
                }
            }
        });
        reset();
    }

    /**
     * Clears the flag on every item before setting it on the given one, so at most one list item
     * stays selected. It does not refresh the list, so callers outside the click path must follow
     * with notifyData.
     */
    public void selectItem(SelectDropdownMenuDialog.SelectItem selectItem) {
        for (Object item : items) {
            ((SelectDropdownMenuDialog.SelectItem) item).setSelected(false);
        }
        selectItem.setSelected(true);
    }

    public void notifyData() {
        multiTypeAdapter.notifyDataSetChanged();
    }

    public void selectItem(int position) {
        // Only the upper bound is checked: positions at or past the end are ignored, while a
        // negative one reaches items.get.
        if(position>=items.size()){return;}
        SelectDropdownMenuDialog.SelectItem selectItem = (SelectDropdownMenuDialog.SelectItem) items.get(position);
        selectItem(selectItem);
    }

    public SelectDropdownMenuDialog.SelectItem getItem(int position) {
        if(position>=items.size()){return null;}
        return (SelectDropdownMenuDialog.SelectItem) items.get(position);
    }

    public SelectDropdownMenuDialog.SelectItem getItemNextValue(Integer values) {
        // A null or zero value is treated as 7. The search takes the first item whose value
        // matches and returns the one after it. With values 1, 3, 7, 15, an input of 7 gives the
        // 15 item and 15 gives null. If nothing matches, the position stays 0, so the second item
        // is returned.
        if (values == null || values == 0){
            values = 7;
        }
        int position=0;
        for (int i = 0; i < items.size(); i++) {
            SelectDropdownMenuDialog.SelectItem selectItem = (SelectDropdownMenuDialog.SelectItem) items.get(i);
            if(selectItem.getValue() == values){
                position = i;
                break;
            }
        }
        position++;
        if (position < items.size()){
            return (SelectDropdownMenuDialog.SelectItem) items.get(position);
        }else {
            return null;
        }
    }

    public void onSelectedItemClick(SelectDropdownMenuDialog.SelectItem selectItem){}

    public static abstract class FilterPeriodViewBinder extends ItemViewBinder<SelectDropdownMenuDialog.SelectItem, FilterPeriodViewBinder.ViewHolder> {
        CsgoStyleViewBinder.StyleConfig styleConfig;

        public FilterPeriodViewBinder(CsgoStyleViewBinder.StyleConfig styleConfig) {
            this.styleConfig = styleConfig;
        }

        public FilterPeriodViewBinder() {
        }

        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemCsgoStyleBinding itemCsgoStyleBinding = ItemCsgoStyleBinding.inflate(inflater, parent, false);
            return new ViewHolder(itemCsgoStyleBinding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SelectDropdownMenuDialog.SelectItem item) {
            // Layout params are reset on every bind so the row fills the width.
            holder.viewBinding.rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.viewBinding.styleName.setText(item.getTitle());
            // The normal color is applied first and then overridden for a selected item; without a
            // styleConfig, the text color is left unchanged.
            if (styleConfig != null) {
                if (styleConfig.normalColorId != null) {
                    holder.viewBinding.styleName.setTextColor(styleConfig.normalColorId);
                }
                if (styleConfig.selectColorId != null && item.isSelected()) {
                    holder.viewBinding.styleName.setTextColor(styleConfig.selectColorId);
                }
            }
            // A new listener is set on each bind, so a click reports the item currently bound to
            // this holder.
            holder.viewBinding.styleName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(item);
                    // The probe call runs after onItemClick, and any Throwable from it is
                    // swallowed, so it cannot affect selection.
                    try{ASMProbeHelp.getInstance().trackViewOnClick(v,false);}catch (Throwable e){}
                }
            });
        }

        public abstract void onItemClick(SelectDropdownMenuDialog.SelectItem item);

        public static class ViewHolder extends RecyclerView.ViewHolder {
            private ItemCsgoStyleBinding viewBinding;

            ViewHolder(ItemCsgoStyleBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }
        }

    }

    public List<SelectDropdownMenuDialog.SelectItem> getMenuList(){
        return new ArrayList<>();
    }

    /**
     * Replaces all items with a fresh getMenuList result and redraws; selection flags come from
     * the new items.
     */
    public void reset() {
        items.clear();
        items.addAll(getMenuList());
        multiTypeAdapter.notifyDataSetChanged();
    }
}
