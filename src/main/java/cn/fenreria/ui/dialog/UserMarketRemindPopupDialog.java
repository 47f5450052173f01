/*
 * A popup window that lists remind-type choices in a RecyclerView just below an anchor view and
 * reports the tapped choice through OnItemClick. Callers supply rows with setData and the
 * highlighted value with setSelectValue, then call showPopupWindow, which toggles the popup open
 * or shut. Row text is drawn by updateText, which the inner view binder calls on the outer
 * instance, so a subclass can change how rows look. An optional view registered with withView gets
 * a rotation animation when the popup is shown and when it is dismissed.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemPopwindowMarketRemindTypeBinding;
import cn.fenreria.databinding.PopwindowUserMarketRemindTypeBinding;
import cn.fenreria.entity.result.UserMarketRemindResult;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.WrapContentLinearLayoutManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class UserMarketRemindPopupDialog extends PopupWindow {

    PopwindowUserMarketRemindTypeBinding viewBinding;
    Context mContext;
    OnItemClick onItemClick;
    Items items;
    MultiTypeAdapter multiTypeAdapter;
    private View afterView;

    /**
     * Compared against each choice's value in updateText to decide which row is highlighted; null
     * highlights no row.
     */
    Integer selectValue = 0;

    public UserMarketRemindPopupDialog(Context context) {
        mContext = context;

        viewBinding = PopwindowUserMarketRemindTypeBinding.inflate(LayoutInflater.from(context));
        setContentView(viewBinding.getRoot());
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Outside touches and focus let a tap elsewhere, or back, dismiss the popup, which also
        // triggers the dismiss listener below.
        setOutsideTouchable(true);
        setFocusable(true);

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        multiTypeAdapter.register(UserMarketRemindResult.RemindTypeChoice.class, new UserPopupRemarkRemindViewBinder());
        viewBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
        viewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets a dp_12 gap below it except the last, so there is no trailing
                // space at the end of the list.
                outRect.bottom = view.getResources().getDimensionPixelSize(R.dimen.dp_12);
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1)
                    outRect.bottom = 0;
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (afterView != null) {
                    // Runs the rotation with true on dismiss; showPopupWindow runs it with false
                    // on show.
                    AnimUtil.showRotation(afterView, true);
                }
            }
        });

    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void withView(View view) {
        this.afterView = view;
    }

    public void setSelectValue(Integer value) {
        this.selectValue = value;
    }

    /**
     * Replaces the rows but does not notify the adapter; the list is refreshed when
     * showPopupWindow opens the popup.
     */
    public void setData(List<? extends UserMarketRemindResult.RemindTypeChoice> datas) {
        items.clear();
        items.addAll(datas);
    }

    public void setData(List<? extends UserMarketRemindResult.RemindTypeChoice> datas, Integer value) {
        setData(datas);
        setSelectValue(value);
    }

    /**
     * The anchor must already be measured, because the popup takes its measured width.
     */
    public void showPopupWindow(View view, int marginTop) {
        if (!isShowing()) {
            setWidth(view.getMeasuredWidth());
            multiTypeAdapter.notifyDataSetChanged();
            int[] location = new int[]{0, 0};
            // Window coordinates place the popup below the anchor, e.g. an anchor at (40, 300)
            // with height 100 and marginTop 8 is shown at (40, 408).
            view.getLocationInWindow(location);
            showAtLocation(view, Gravity.LEFT | Gravity.TOP, location[0], location[1] + view.getHeight() + marginTop);
            if (afterView != null) {
                AnimUtil.showRotation(afterView, false);
            }
        } else {
            // Calling this while the popup is showing closes it, so one button can toggle it.
            dismiss();
        }
    }

    /**
     * Default row text is the plain title in textColor0, switching to textColor1 for the selected
     * value.
     */
    public void updateText(UserMarketRemindResult.RemindTypeChoice choice, TextView viewBinding) {
        viewBinding.setText(choice.title);
        viewBinding.setTextColor(AppThemeUtils.getColor(mContext, R.attr.textColor0));
        if (selectValue != null && selectValue == choice.value) {
            viewBinding.setTextColor(AppThemeUtils.getColor(mContext, R.attr.textColor1));
        }
    }

    /**
     * A non-static inner class, so its holders can reach the outer updateText and onItemClick.
     */
    public class UserPopupRemarkRemindViewBinder extends ItemViewBinder<UserMarketRemindResult.RemindTypeChoice, UserPopupRemarkRemindViewBinder.ViewHolder> {

        @Override
        protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            ItemPopwindowMarketRemindTypeBinding itemViewBinding = ItemPopwindowMarketRemindTypeBinding.inflate(inflater, parent, false);
            return new ViewHolder(itemViewBinding);
        }

        @Override
        protected void onBindViewHolder(ViewHolder holder, UserMarketRemindResult.RemindTypeChoice item) {
            holder.update(item);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ItemPopwindowMarketRemindTypeBinding viewBinding;

            public ViewHolder(ItemPopwindowMarketRemindTypeBinding itemViewBinding) {
                super(itemViewBinding.getRoot());
                this.viewBinding = itemViewBinding;
            }

            public void update(UserMarketRemindResult.RemindTypeChoice item) {
                updateText(item, viewBinding.contentTv);

                // The listener is set again on each bind, so a recycled holder reports the item it
                // now shows.
                viewBinding.contentTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClick != null) {
                            onItemClick.itemClick(item);
                        }
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                    }
                });
            }


        }
    }


    /**
     * Receives the tapped choice; the popup does not dismiss itself or change selectValue on a
     * tap.
     */
    public interface OnItemClick {
        void itemClick(UserMarketRemindResult.RemindTypeChoice item);
    }
}
