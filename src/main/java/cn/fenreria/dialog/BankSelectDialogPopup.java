/*
 * Shows a bottom sheet listing bank entries with a search box and a complete button, and reports
 * the user's choice through a BankSelectItemClickListener. The list is a MultiTypeAdapter over
 * items, and its row binder calls back into onItemClicked to mark one entry as selected. Typing in
 * the search box clears the selection and passes the trimmed query to the listener.
 * selectionPosition carries the chosen index from the list to the complete button, which reports
 * it and closes the dialog.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.BankBean;
import cn.fenreria.interfaze.BankSelectItemClickListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.provider.CashBindBankViewBinder;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.view.MaxHeightRecyclerView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class BankSelectDialogPopup extends Dialog implements OnRecyclerItemClickListener {

    BankSelectItemClickListener itemClickListener;
    @BindView(R.id.rv_list)
    MaxHeightRecyclerView rvList;
    @BindView(R.id.complete_btn)
    TextView completeBtn;
    @BindView(R.id.search_title_edt)
    EditText searchTitleEdt;

    /**
     * -1 means no row is selected. It changes only when a row is clicked or the search text
     * changes.
     */
    int selectionPosition = -1;

    Context ctx;

    public BankSelectDialogPopup(Context context, int itemClickListener) {
        super(context, R.style.BottomDialog);
        this.ctx = context;
    }

    /**
     * Delegates to the other constructor for the theme and context, then stores the listener used
     * by every click and search callback.
     */
    public BankSelectDialogPopup(Context context, BankSelectItemClickListener itemClickListener) {
        this(context, -1);
        this.itemClickListener = itemClickListener;
    }

    /**
     * Both are created in onCreate, so setData and onItemClicked must not run before the dialog
     * has been created.
     */
    Items items;
    MultiTypeAdapter multiTypeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the keyboard hidden when the dialog opens, and resizes the window when the
        // keyboard appears so the content fits above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.dialog_bank_select);

        ButterKnife.bind(this);

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(BankBean.class, new CashBindBankViewBinder(BankSelectDialogPopup.this));
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.addItemDecoration(new ListItemDecoration(ScreenUtils.dpToPx(10)));
        rvList.setAdapter(multiTypeAdapter);

        // init changes the window after setContentView, placing it at the bottom at full width.
        init();
        searchTitleEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit clears the selection first, so the complete button reports -1 until a
                // row is picked again.
                selectionPosition = -1;
                itemClickListener.searchText(editable.toString().trim());
            }
        });
        completeBtn.setOnClickListener(view -> {
            // Passes the index even when it is -1, leaving the no-selection case to the listener,
            // then closes the dialog.
            itemClickListener.onItemClicked(selectionPosition);
            dismiss();
            // Tracking errors are caught and ignored so that a failing probe cannot stop the click
            // from completing.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });
    }

    private void init() {
        // 获取当前Dialog所在的窗体
        Window dialogWindow = getWindow();
        // 设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 将属性设置给窗体
        dialogWindow.setAttributes(lp);
    }

    /**
     * Replaces the whole list and redraws every row; data must not be null, because addAll reads
     * it.
     */
    public void setData(ArrayList<BankBean> data) {
        items.clear();
        items.addAll(data);
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClicked(int position) {
        // Keeps a single selection by clearing every row's flag before setting the clicked one.
        // For example, clicking row 2 after row 0 leaves only row 2 selected. Every item must be a
        // BankBean, the only type registered with the adapter.
        selectionPosition = position;
        for (int i = 0; i < items.size(); i++) {
            ((BankBean) items.get(i)).setSelect(false);
        }
        ((BankBean) items.get(position)).setSelect(true);
        multiTypeAdapter.notifyDataSetChanged();
    }

}
