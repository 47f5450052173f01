/*
 * Shows a modal dialog that lists cancel reasons, lets the user pick exactly one, and reports
 * either a plain cancel or a confirm carrying the chosen reason to a listener. Reasons come from
 * the constructor or later from setData; dataChange clears every reason's selected flag and
 * refills the shared Items list, which the adapter reads once onCreate has built it. Tapping a row
 * runs select, which records selectItem and keeps the selected flags so that only one row is
 * highlighted. Title and description are cached in fields so setters called before onCreate still
 * take effect once the views exist.
 */
package cn.fenreria.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogCancelTradeBinding;
import cn.fenreria.databinding.ItemSellerCancelReasonBinding;
import cn.fenreria.entity.CancelReason;
import cn.fenreria.ui.dialog.AppDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.StringUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CancelTradeDialog extends AppDialog {

    /**
     * Backing list shared with the adapter; select reads rows from it by adapter position, so it
     * must hold only CancelReason objects.
     */
    Items items = new Items();
    MultiTypeAdapter adapter;
    CancleTradeSelectListViewBinder viewBinder;
    /**
     * Called without a null check from onViewClicked, so a listener must be set before either
     * button is tapped.
     */
    private OnCancelListener cancelListener;
    private List<CancelReason> cancelReasons;
    private Context mContext;
    private DialogCancelTradeBinding viewBinding;

    private String title;
    private String desc;

    /**
     * The list may be null; it is held by reference, and its CancelReason objects get their
     * selected flags rewritten by initCancelData and select.
     */
    public CancelTradeDialog(Context context, List<CancelReason> cancelReasons) {
        super(context);
        this.mContext = context;
        this.cancelReasons = cancelReasons;
    }

    public CancelTradeDialog(Context context) {
        this(context, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewBinding stays null until here, which is what the setters check before touching
        // views.
        viewBinding = DialogCancelTradeBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        adapter = new MultiTypeAdapter(items);
        RecyclerView recyclerView = viewBinding.recyclerList;
        viewBinder = new CancleTradeSelectListViewBinder();
        adapter.register(CancelReason.class, viewBinder);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new ListItemDecoration(ScreenUtils.dpToPx(10), true));
        recyclerView.setAdapter(adapter);
        // Dialog width is 80% of the first value from ScreenUtils.getAppSize(), truncated, e.g.
        // 1080 gives 864.
        getWindow().getAttributes().width = (int) (ScreenUtils.getAppSize()[0] * 0.8);
        initEvent();
        // Fills the list from reasons given earlier; before this point the adapter was null, so an
        // earlier setData only filled items without a notify.
        dataChange();

        // Reapplies values cached by setter calls made before the views existed.
        setTitle(title);
        setDesc(desc);
    }

    /**
     * Always caches the title, but writes it to the view only once inflated and only when
     * non-empty, so null or "" keeps the layout's text.
     */
    public void setTitle(String title) {
        this.title = title;
        if (Objects.nonNull(viewBinding) && StringUtils.isNotEmpty(this.title)) {
            viewBinding.titleTv.setText(this.title);
        }
    }

    public void setDesc(String desc) {
        this.desc = desc;
        if (Objects.nonNull(viewBinding) && StringUtils.isNotEmpty(this.desc)) {
            viewBinding.descTv.setText(this.desc);
        }
    }

    /**
     * Resets every flag so a reused list never opens with a stale highlight.
     */
    private void initCancelData() {
        if (CommonUtil.unEmpty(cancelReasons)) {
            for (CancelReason cancelReason : cancelReasons) {
                cancelReason.setSelected(false);
            }
        }
    }

    /**
     * A null or empty list is ignored, so the previously shown rows remain.
     */
    private void dataChange() {
        if (CommonUtil.unEmpty(cancelReasons)) {
            initCancelData();
            items.clear();
            items.addAll(cancelReasons);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Clears the chosen reason so one from an older list cannot be confirmed; with an empty new
     * list the old rows stay visible but nothing is selected.
     */
    public void setData(List<CancelReason> cancelReasons) {
        this.cancelReasons = cancelReasons;
        selectItem = null;
        dataChange();
    }

    private void initEvent() {
        viewBinding.confirmBtn.setOnClickListener(clickListener);
        viewBinding.cancelBtn.setOnClickListener(clickListener);
    }


    /**
     * Any exception from dismiss is swallowed so the listener call above still counts as handled.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                cancelListener.cancelTrade();
                try {
                    dismiss();
                } catch (Exception e) {
                }
                break;
            case R.id.confirm_btn:
                // Confirm needs a tapped reason; otherwise a short toast asks the user to choose
                // one and the dialog stays open.
                if (selectItem != null) {
                    cancelListener.confirmTrade(selectItem);
                    try {
                        dismiss();
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(mContext, "请选择取消原因", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * The same two buttons reported under the CancelListener names: cancel as onCancel, confirm
     * with the chosen reason as onConfirm.
     */
    public void setCancelListener(CancelListener cancelListener) {
        setCancelListener(new OnCancelListener() {
            @Override
            public void cancelTrade() {
                cancelListener.onCancel();
            }

            @Override
            public void confirmTrade(CancelReason selectItem) {
                cancelListener.onConfirm(selectItem);
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    /**
     * Renders each reason's text with its selected state and routes row taps into select.
     */
    public class CancleTradeSelectListViewBinder extends ItemViewBinder<CancelReason, CancleTradeSelectListViewBinder.ViewHolder> {
        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemSellerCancelReasonBinding binding =
                    ItemSellerCancelReasonBinding.inflate(inflater,parent,false);
            return new ViewHolder(binding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CancelReason item) {
            holder.viewBinding.cancleMsgTv.setText(item.getText());
            if (item.isSelected()) {
                holder.viewBinding.cancleMsgTv.setSelected(true);
            } else {
                holder.viewBinding.cancleMsgTv.setSelected(false);
            }

            holder.viewBinding.cancleMsgTv.setOnClickListener(v -> {
                // Uses the holder's current layout position at tap time, not the position captured
                // at bind time.
                select(holder.getLayoutPosition());
                try {
                    // Tracking failures are caught as Throwable so they never break the selection.
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ItemSellerCancelReasonBinding viewBinding;
            public ViewHolder(ItemSellerCancelReasonBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }
        }
    }

    public interface OnCancelListener {
        void cancelTrade();

        void confirmTrade(CancelReason selectItem);
    }

    public interface CancelListener {
        void onConfirm(CancelReason reason);

        void onCancel();
    }

    /**
     * Last tapped reason; null until a row is tapped and again after setData.
     */
    private CancelReason selectItem;

    /**
     * Example: row 0 selected, user taps row 2, so selectItem becomes row 2, all flags clear, row
     * 2 is flagged and the whole list redraws; tapping an already selected row only reassigns
     * selectItem and skips the redraw.
     */
    private void select(int position) {
        selectItem = (CancelReason) items.get(position);
        if (!((CancelReason) items.get(position)).isSelected()) {
            for (int i = 0; i < items.size(); i++) {
                ((CancelReason) items.get(i)).setSelected(false);
            }
            ((CancelReason) items.get(position)).setSelected(true);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * One handler serves both buttons, with onViewClicked telling them apart by view id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onViewClicked(v);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };
}
