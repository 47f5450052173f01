/*
 * Shows a dropdown of SelectItem choices in a RecyclerView backed by a MultiTypeAdapter. Tapping a
 * row cancels the dialog, then passes that row's item to the OnActionListener. The setters restyle
 * the list after construction, and the static builders supply ready-made item lists for callers to
 * pass in.
 */
package cn.fenreria.ui.personal.integral.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.provider.SelectViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class TypeDropdownMenuDialog extends DropdownListDialog<SelectDropdownMenuDialog.SelectItem> {
    private MultiTypeAdapter multiTypeAdapter;
    private RecyclerView recyclerView;
    /**
     * This one list instance backs both the adapter and the click lookup, so callers that change
     * it must call notifyDataSetChanged afterwards.
     */
    private List<SelectDropdownMenuDialog.SelectItem> menuList;

    public TypeDropdownMenuDialog(Context context, OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener, List<SelectDropdownMenuDialog.SelectItem> menuList) {
        super(context, onActionListener);
        this.menuList = menuList;
        // The layout is set before findViewById below, which would otherwise find no
        // popup_window_recycler.
        setContentView(R.layout.popwindow_integral_task_type);
        multiTypeAdapter = new MultiTypeAdapter(this.menuList);
        multiTypeAdapter.register(SelectDropdownMenuDialog.SelectItem.class, new SelectViewBinder(R.layout.item_common_filter2) {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                // A position outside 0 to size minus one, such as -1, is ignored and leaves the
                // dialog open.
                if (position < 0 || position >= menuList.size()) {
                    return;
                }

                // The dialog is cancelled before the listener runs, so the listener can open
                // another dialog without this one still showing.
                cancel();
                if (onActionListener != null) {
                    onActionListener.onSelect(menuList.get(position));
                }
            }
        });
        recyclerView = findViewById(R.id.popup_window_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(multiTypeAdapter);
    }

    /**
     * A null background is ignored and the current background stays.
     */
    public void setBackGround(Drawable background) {
        if (background != null && recyclerView != null) {
            recyclerView.setBackground(background);
        }
    }

    /**
     * Only the width is replaced, so the height the layout gave stays; width is in pixels or a
     * LayoutParams constant such as WRAP_CONTENT.
     */
    public void setLayoutWidth(int width) {
        if (recyclerView != null) {
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            params.width = width;
            recyclerView.setLayoutParams(params);
        }
    }

    public void setElevation(float elevation) {
        if (recyclerView != null) {
            recyclerView.setElevation(elevation);
        }
    }

    /**
     * The value is in pixels, so callers convert dp first.
     */
    public void setMinHeight(int minHeightPx) {
        if (recyclerView != null) {
            recyclerView.setMinimumHeight(minHeightPx);
        }
    }

    /**
     * Delegates to the three-argument overload with WRAP_CONTENT for both sides, so the dialog
     * sizes itself to the list.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        setContentView(layoutResId, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void notifyDataSetChanged() {
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns 全部 (code 0), 收入 (code 1) and 支出 (code 2); only the first passes true as its third
     * argument.
     */
    public static List<SelectDropdownMenuDialog.SelectItem> buildDefaultData() {
        List<SelectDropdownMenuDialog.SelectItem> selectItems = new ArrayList<>();
        SelectDropdownMenuDialog.SelectItem selectItem1 = new SelectDropdownMenuDialog.SelectItem("全部", 0, true);
        SelectDropdownMenuDialog.SelectItem selectItem2 = new SelectDropdownMenuDialog.SelectItem("收入", 1, false);
        SelectDropdownMenuDialog.SelectItem selectItem3 = new SelectDropdownMenuDialog.SelectItem("支出", 2, false);
        selectItems.add(selectItem1);
        selectItems.add(selectItem2);
        selectItems.add(selectItem3);
        return selectItems;
    }

    /**
     * Holds the same entries as buildDefaultData but lists 支出 before 收入, with the codes unchanged,
     * so code 2 still means 支出.
     */
    public static List<SelectDropdownMenuDialog.SelectItem> buildContestLogData() {
        List<SelectDropdownMenuDialog.SelectItem> selectItems = new ArrayList<>();
        SelectDropdownMenuDialog.SelectItem selectItem1 = new SelectDropdownMenuDialog.SelectItem("全部", 0, true);
        SelectDropdownMenuDialog.SelectItem selectItem2 = new SelectDropdownMenuDialog.SelectItem("支出", 2, false);
        SelectDropdownMenuDialog.SelectItem selectItem3 = new SelectDropdownMenuDialog.SelectItem("收入", 1, false);

        selectItems.add(selectItem1);
        selectItems.add(selectItem2);
        selectItems.add(selectItem3);
        return selectItems;
    }

    /**
     * Returns two entries whose codes start at 2, not 0: QQ (code 2, passed true) first, then 微信
     * (code 3).
     */
    public static List<SelectDropdownMenuDialog.SelectItem> buildCdkAddData() {
        List<SelectDropdownMenuDialog.SelectItem> selectItems = new ArrayList<>();
        SelectDropdownMenuDialog.SelectItem selectItem2 = new SelectDropdownMenuDialog.SelectItem("QQ", 2, true);
        SelectDropdownMenuDialog.SelectItem selectItem1 = new SelectDropdownMenuDialog.SelectItem("微信", 3, false);
        selectItems.add(selectItem2);
        selectItems.add(selectItem1);
        return selectItems;
    }


}
