/*
 * Wraps a PopupWindow that drops down below an anchor view and lists items of type T, either in a
 * two-column grid or, for type 4, in a single column that does not scroll. Subclasses supply the
 * row binder and decide whether to play a reveal animation and whether to dim the activity. The
 * constructor builds everything at once through init. show toggles the popup. The dismiss listener
 * undoes the dimming, records the closing time and posts a PopupDismissEvent, and show uses that
 * time to ignore a call made within 200 ms of a dismissal.
 */
package cn.fenreria.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.event.PopupDismissEvent;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseSelectDialog<T> {

    public PopupWindow mPopupWindow;
    private RecyclerView recyclerView;
    public Activity activity;
    public Items items;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * 类型，4 为不可滚动的单列列表，其余为两列网格
     */
    public int mType = 1;
    /**
     * Time of the last dismissal in milliseconds. It is 0 until the first dismissal, so the first
     * show always passes the 200 ms check.
     */
    private long firstTime = 0;
    /**
     * Binder passed to the three-argument constructor; when it is null, init asks the subclass
     * through getViewBinder.
     */
    private ItemViewBinder<T, ?> itemViewBinder;

    protected abstract boolean isShowAnim();

    protected abstract boolean isBackGroundGrey();

    /**
     * Called from init while the base constructor is still running, before a subclass's own fields
     * are assigned, so the binder returned cannot depend on those fields.
     */
    protected abstract ItemViewBinder<T, ?> getViewBinder();

    public BaseSelectDialog(Activity activity) {
        this.activity = activity;
        init(activity);
    }

    public BaseSelectDialog(Activity activity, int type) {
        this.activity = activity;
        // mType must be set before init, which reads it to choose the layout manager; the other
        // constructors leave it at 1.
        this.mType = type;
        init(activity);
    }

    public BaseSelectDialog(Activity activity, ItemViewBinder<T, ?> itemViewBinder) {
        this.activity = activity;
        this.itemViewBinder = itemViewBinder;
        init(activity);
    }

    private void init(Activity activity) {
        // Inflated without a parent, so the PopupWindow size given below sets the width and
        // height.
        View root = LayoutInflater.from(activity).inflate(R.layout.popuwindow_base_list, null);
        recyclerView = root.findViewById(R.id.popup_window_recycler);
        root.findViewById(R.id.view_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });
        LinearLayout.LayoutParams imageParams;
        if (mType == 4) {
            imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            recyclerView.setLayoutParams(imageParams);
        } else {
            imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            recyclerView.setLayoutParams(imageParams);
        }

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        if (itemViewBinder == null) {
            // Registration uses getTClass, so only rows of class T have a binder.
            multiTypeAdapter.register(getTClass(), getViewBinder());
        } else {
            multiTypeAdapter.register(getTClass(), itemViewBinder);
        }

        if (mType != 4) {
            // Any type other than 4 gives a grid of two columns.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        } else {
            // The list does not scroll because canScrollVertically returns false.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
        recyclerView.setAdapter(multiTypeAdapter);

        mPopupWindow = new PopupWindow(root, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(false);
        //设置PopUpWindow背景颜色，这里设置为透明色
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOnDismissListener(() -> {
            // Undoes the 0.5 alpha applied in show.
            if (isBackGroundGrey()) {
                WindowManager.LayoutParams lp = BaseSelectDialog.this.activity.getWindow().getAttributes();
                lp.alpha = 1f;
                BaseSelectDialog.this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                BaseSelectDialog.this.activity.getWindow().setAttributes(lp);
            }
            // Recording the time lets show ignore a tap on the anchor that arrives just after this
            // dismissal, instead of reopening the popup at once.
            firstTime = System.currentTimeMillis();
            EventBus.getDefault().post(new PopupDismissEvent());
        });

    }

    /**
     * Reads T from the type argument of the direct superclass. This works only when the concrete
     * class extends BaseSelectDialog with a concrete class, such as BaseSelectDialog<Foo>;
     * otherwise the cast to ParameterizedType or Class fails.
     */
    public Class<T> getTClass() {
        Type mySuperClass = getClass().getGenericSuperclass();
        Type type = ((ParameterizedType) mySuperClass).getActualTypeArguments()[0];
        return (Class) type;
    }

    public void show(View dropdownView) {
        // Example: after a dismissal at t=1000 ms, a call at 1150 finds 150 ≤ 200 and only posts
        // the event, while a call at 1300 passes the check and toggles the popup.
        if (System.currentTimeMillis() - firstTime > 200) {
            if (activity == null) return;
            if (activity.isDestroyed()) return;
            if (mPopupWindow == null) return;
            // Works as a toggle: a call while the popup is showing closes it.
            if (mPopupWindow.isShowing()) {
                dismiss();
            } else {
                showAsDropDown(mPopupWindow, dropdownView, 0, 0);
                if (isShowAnim()) {
                    AnimUtil.circleRevealAnim(mPopupWindow.getContentView(), MyConstant.REVEAL_ANIM_TYPE_RIGHT);
                }

                if (isBackGroundGrey()) {
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    // Halves the activity window's alpha to grey the background; the dismiss
                    // listener sets it back to 1.
                    lp.alpha = 0.5f;
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getWindow().setAttributes(lp);
                }
            }
        } else {
            EventBus.getDefault().post(new PopupDismissEvent());
        }
    }

    public void setData(List<T> data) {
        // When CommonUtil.unEmpty rejects the list, the items already shown stay in place.
        if (CommonUtil.unEmpty(data)) {
            items.clear();
            items.addAll(data);
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Redraws after callers change the items directly, for example a row's state.
     */
    public void update() {
        multiTypeAdapter.notifyDataSetChanged();
    }

    private void showAsDropDown(PopupWindow mPopupWindow, View item, int xoff, int yoff) {
        mPopupWindow.showAsDropDown(item, xoff, yoff);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }


}
