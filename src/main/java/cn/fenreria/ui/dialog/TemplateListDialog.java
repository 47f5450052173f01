/*
 * A dialog that shows one RecyclerView, driven by a MultiTypeAdapter over a list that callers fill
 * through getDatas() and refresh through getAdapter(). The setters only store values: margin and
 * padding dimension ids, an item decoration and a layout manager, which onCreate applies, and a
 * gravity, which setAttributes writes into the window attributes. Setters other than setGravity
 * must therefore run before the dialog is created, or their values are never used.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ContentRecyclerBinding;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class TemplateListDialog extends AppDialog {
    ContentRecyclerBinding viewBinding;

    int gravity = Gravity.CENTER;

    private final List<Object> datas = new ArrayList<>();
    /**
     * The adapter wraps the same list that getDatas() returns, so items that callers add show up
     * after they notify the adapter.
     */
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(datas);
    private int marginID;
    private int paddingID;

    private ListItemDecoration itemDecoration;

    private RecyclerView.LayoutManager layoutManager;

    public TemplateListDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ContentRecyclerBinding.inflate(getLayoutInflater(), null, false);
        setContentView(viewBinding.getRoot());
        viewBinding.recyclerView.setAdapter(adapter);
        // The layout manager is replaced only when a caller supplied one before creation.
        if(layoutManager!=null){
            viewBinding.recyclerView.setLayoutManager(layoutManager);
        }
        // 设置 margin
        FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) viewBinding.recyclerView.getLayoutParams());

        // Zero means no margin id was set; otherwise the same dimension is used for the left and
        // right sides.
        if (marginID != 0) {
            layoutParams.leftMargin = getContext().getResources().getDimensionPixelSize(marginID);
            layoutParams.rightMargin = getContext().getResources().getDimensionPixelSize(marginID);
        }
        // Assigning the params back is what makes the changed margins take effect.
        viewBinding.recyclerView.setLayoutParams(layoutParams);

        // 设置 padding
        if (paddingID != 0) {
            // One dimension gives equal padding on all four sides.
            int padding = getContext().getResources().getDimensionPixelSize(paddingID);
            viewBinding.recyclerView.setPadding(padding, padding, padding, padding);
        }
        //设置 itemdecoration
        if (itemDecoration != null) {
            viewBinding.recyclerView.addItemDecoration(itemDecoration);
        }

        // The themed background is always applied, whatever the setters did.
        viewBinding.recyclerView.setBackground(AppThemeUtils.getAttrDrawable(getContext(), R.attr.rc10BgColor1));

    }

    public void setMargin(int marginID) {
        // Stored only; onCreate reads it, so a later call has no effect on a dialog that has
        // already been created.
        this.marginID = marginID;

    }

    public void setPaddingID(int paddingID) {
        this.paddingID = paddingID;
    }

    public void setItemDecoration(ListItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
    }

    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    public List<Object> getDatas() {
        return datas;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams layoutParams) {
        super.setAttributes(layoutParams);
        // Set after super so this gravity replaces any value the superclass wrote.
        layoutParams.gravity = gravity;
    }
}
