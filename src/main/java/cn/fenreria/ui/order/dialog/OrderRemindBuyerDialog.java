/*
 * Shows a bottom popup that lists message entries in a RecyclerView, lets the user pick one, and
 * dims the host activity while it is open. The constructor inflates the layout, registers the row
 * binder with a MultiTypeAdapter over the shared items list, and wires the dim area and close icon
 * to dismiss. Data enters through setListData or firstLoadData. A row tap calls select, which
 * clears every flag, sets the tapped one, redraws and reports the choice to the listener. The
 * dismiss listener restores full opacity after the 0.5 alpha set by the show methods.
 */
package cn.fenreria.ui.order.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.OrderMessageListResult;
import cn.fenreria.ui.cdk.CdkSelectDialog;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class OrderRemindBuyerDialog extends PopupWindow {
    Context mContext;
    OrderRemindSelectListener listner;
    private Items items;
    private MultiTypeAdapter adapter;
    private static WindowManager wm;
    View dialogView;
    RecyclerView recyclerList;
    ImageView closeIv;
    FrameLayout shrinkDialogLl;
    OrderRemindSelectListViewBinder viewBinder;

    OrderMessageListResult.Messages selectItem;

    public OrderRemindBuyerDialog(Context mContext, OrderRemindSelectListener listner) {
        this.mContext = mContext;
        this.listner = listner;
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_buyer_select, null);
        setContentView(dialogView);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        shrinkDialogLl = dialogView.findViewById(R.id.shrink_dialog_ll);
        closeIv = dialogView.findViewById(R.id.close_iv);
        recyclerList = dialogView.findViewById(R.id.recyclerList);
        viewBinder = new OrderRemindSelectListViewBinder();
        adapter.register(OrderMessageListResult.Messages.class, viewBinder);
        recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerList.setAdapter(adapter);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A background drawable is set together with outside-touchable so that touches outside the
        // popup can dismiss it on platform versions that need a background for this.
        setBackgroundDrawable(new BitmapDrawable());
        // Every dismissal path restores the activity window to full opacity, including outside
        // touches and the toggle branch of the show methods.
        setOnDismissListener(() -> setBackgroundAlpha(1f));
        // Shared by the dim area and the close icon: the listener dismisses first, then reports
        // the click to the tracking helper, whose failures are swallowed so they cannot block
        // closing.
        View.OnClickListener o = v -> {
            dismiss();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        };
        shrinkDialogLl.setOnClickListener(o);
        closeIv.setOnClickListener(o);
    }

    /**
     * position must be a valid index into items. Tapping the entry that is already selected only
     * closes the popup and does not notify the listener. Otherwise, with entries A (selected), B
     * and C and position 2, all three flags are cleared, C is set, the whole list redraws, and the
     * listener receives C while the popup stays open.
     */
    public void select(int position) {
        selectItem = (OrderMessageListResult.Messages) items.get(position);
        if (selectItem.isSelected()) {
            this.dismiss();
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            OrderMessageListResult.Messages messages = (OrderMessageListResult.Messages) items.get(i);
            messages.setSelected(false);
        }
        OrderMessageListResult.Messages messages = (OrderMessageListResult.Messages) items.get(position);
        messages.setSelected(true);
        adapter.notifyDataSetChanged();
        if (listner != null) {
            listner.selectItem(selectItem);
        }
    }

    /**
     * Replaces the list content and forgets the last pick. Selection flags on the passed entries
     * are kept as they arrive.
     */
    public void setListData(List<OrderMessageListResult.Messages> items) {
        this.items.clear();
        this.items.addAll(items);
        selectItem = null;
        adapter.notifyDataSetChanged();
    }

    /**
     * Loads data only while the list is still empty, so a later call keeps the current entries and
     * selection. Passing an empty list leaves the list empty, so the next call loads again.
     */
    public void firstLoadData(List<OrderMessageListResult.Messages> items) {
        if (this.items.size() == 0) {
            this.items.clear();
            this.items.addAll(items);
            selectItem = null;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Acts as a toggle: if the popup is already showing, it dismisses instead. This variant lifts
     * the popup by the navigation bar height so that it sits above the bar.
     */
    public void showPopupWindow(View anchor) {
        if (!this.isShowing()) {
            this.setAnimationStyle(R.style.PopupBottomAnimation);
            this.showAtLocation(anchor, Gravity.BOTTOM, 0, CdkSelectDialog.getNavigationBarHeight(mContext));
            //背景色
            setBackgroundAlpha(0.5f);
        } else {
            this.dismiss();
        }
    }

    /**
     * Same toggle, placed at bottom centre with no vertical offset.
     */
    public void showPopupWindow1(View anchor) {
        if (!this.isShowing()) {
            setAnimationStyle(R.style.PopupBottomAnimation);
            showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            //背景色
            setBackgroundAlpha(0.5f);
        } else {
            this.dismiss();
        }
    }

    /**
     * Same toggle, but it passes the popup's own content view as the parent for showAtLocation.
     */
    public void showPopupWindow() {
        if (!this.isShowing()) {
            setAnimationStyle(R.style.PopupBottomAnimation);
            this.showAtLocation(dialogView, Gravity.BOTTOM, 0, 0);
            //背景色
            setBackgroundAlpha(0.5f);
        } else {
            this.dismiss();
        }
    }

    /**
     * mContext must be an Activity or the cast fails. The alpha applies to the whole activity
     * window.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }


    /**
     * Row binder for Messages. As an inner class it reaches the dialog's listener and its select
     * method.
     */
    public class OrderRemindSelectListViewBinder extends ItemViewBinder<OrderMessageListResult.Messages, OrderRemindSelectListViewBinder.ViewHolder> {
        @Override
        protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            View view = inflater.inflate(R.layout.item_order_remind_select, parent, false);
            return new ViewHolder(view);
        }

        @Override
        protected void onBindViewHolder(ViewHolder holder, OrderMessageListResult.Messages item) {
            Context context = holder.itemView.getContext();
            holder.remindMsgTv.setText(item.getText());
            // The selected state is set in both branches because recycled holders keep the
            // previous row's state.
            if (item.isSelected()) {
                holder.remindMsgTv.setSelected(true);
            } else {
                holder.remindMsgTv.setSelected(false);
            }
            // The holder's layout position is read at click time rather than captured at bind, so
            // it matches the current row. Selection only happens when a listener was given; with a
            // null listener a tap only records tracking.
            holder.remindMsgTv.setOnClickListener(v -> {
                if (listner != null) {
                    select(holder.getLayoutPosition());
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            });
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.remind_msg_tv)
            TextView remindMsgTv;

            View view;

            ViewHolder(View view) {
                super(view);
                this.view = view;
                // Fills remindMsgTv through the generated binding class, which throws if the view
                // is missing.
                ButterKnife.bind(this, view);
            }
        }
    }

    public interface OrderRemindSelectListener {
        void selectItem(OrderMessageListResult.Messages buyer);
    }

}
