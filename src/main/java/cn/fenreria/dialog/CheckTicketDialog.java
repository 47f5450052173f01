/*
 * Shows a list of TicketStatusBean rows as a drop-down PopupWindow under an anchor view and dims
 * the activity while it is open. The row binder gets this object as its IDialogListener and calls
 * callBack with a row position, which is passed to ITicketListener.setText before the popup
 * closes. show lowers the window alpha to 0.5 and the dismiss listener restores 1.0, so every way
 * of closing (back key, tapping the popup_window_view area, gone, or a row pick) undoes the
 * dimming.
 */
package cn.fenreria.dialog;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.TicketStatusBean;
import cn.fenreria.interfaze.IDialogListener;
import cn.fenreria.provider.TicketStatusBeanViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CheckTicketDialog implements IDialogListener {
    private ITicketListener listener;
    private PopupWindow mPopupWindow;

    private Items items;
    private MultiTypeAdapter multiTypeAdapter;
    private Activity activity;

    /**
     * init uses its parameter rather than the field, which is still unset while init runs; its
     * lambdas capture that same activity.
     */
    public CheckTicketDialog(Activity activity, ITicketListener listener) {
        init(activity);
        this.activity = activity;
        this.listener = listener;
    }

    private void init(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.ticket_popuwindow_list, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.popup_window_recycler);
        View popupWindowView = view.findViewById(R.id.popup_window_view);
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(TicketStatusBean.class, new TicketStatusBeanViewBinder(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(multiTypeAdapter);

        mPopupWindow = new PopupWindow(view
                , WindowManager.LayoutParams.MATCH_PARENT
                , WindowManager.LayoutParams.WRAP_CONTENT);

        // A background drawable is set so outside touches can close the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        // Not focusable, so the back key is handled by the content view's key listener below when
        // that view receives it.
        mPopupWindow.setFocusable(false);//不能响应返回键
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Restores full opacity that show lowered to 0.5.
        mPopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1.0f;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(lp);
        });
        // Consumes only the back key, closing the popup; every other key is left unhandled.
        mPopupWindow.getContentView().setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mPopupWindow.dismiss();
                return true;
            }
            return false;
        });

        popupWindowView.setOnClickListener((View v) -> {
            mPopupWindow.dismiss();

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
    }


    /**
     * Dims the activity first, then anchors the popup just below the given view.
     */
    public void show(View view) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

        showAsDropDown(mPopupWindow, view, 0, 0);
    }

    public void gone() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //android 7.0特殊处理
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // From Android 7.0 on, the height is set to the space below the anchor, e.g. a screen
            // 2340 tall, anchor bottom at 400 and status bar 80 give 2340 - 400 + 80 = 2020.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + ScreenUtils.getStatusBarHeightHasNotch();
            popupWindow.setHeight(h);
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else { //其他版本调用原本的showAsDropDown
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * A null or empty list is ignored, leaving the previous rows visible.
     */
    public void setData(List<TicketStatusBean> data) {
        if (CommonUtil.unEmpty(data)) {
            items.clear();
            items.addAll(data);
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void callBack(int postition) {
        listener.setText(postition);
        mPopupWindow.dismiss();

    }

    public interface ITicketListener {
        void setText(int poistion);
    }
}
