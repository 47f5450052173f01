/*
 * Shared drop-down popup that shows OrderScreen filter options in a three-column grid and
 * publishes the user's choice over EventBus. init must run with a Context before show,
 * setScreenData or setOrderPosition, because those use the adapter and popup it builds. The item
 * binder reports taps through orderScreenResult, which records the chosen item and position. The
 * commit button posts them in an OrderScreenEvent and dismisses, the reset button clears
 * selections and posts a reset event, and the static MyConstant.IS_COMMIT flag tells onDismiss
 * whether a commit caused the dismissal.
 */
package cn.fenreria.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.entity.result.OrderScreen;
import cn.fenreria.event.OrderScreenEvent;
import cn.fenreria.interfaze.OrderScreenListener;
import cn.fenreria.provider.OrderScreenViewBinder;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridSpacingItemDecoration;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单公共筛选弹窗
 */
public class MyScreenManager implements PopupWindow.OnDismissListener, View.OnClickListener, OrderScreenListener {
    /**
     * Single shared instance, so the popup, list and selection state persist across every screen
     * that uses it.
     */
    private static MyScreenManager myScreenManager;
    private PopupWindow popupWindow;
    private LinearLayoutManager manager;
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private Items items;
    private List<OrderScreen> orderScreens;
    private OrderScreen orderScreen;
    /**
     * Tab index supplied by setTabPosition or resetScreen; commit and reset post events only for 0
     * and 1.
     */
    private int tabSelect = 0;
    /**
     * Position of the last tapped option, reported by the item binder and sent with the commit
     * event.
     */
    private int orderPosition = 0;


    /**
     * Lazily created under the class lock; the outer null check skips locking once the instance
     * exists.
     */
    public static MyScreenManager getInstance() {
        if (myScreenManager == null) {
            synchronized (MyScreenManager.class) {
                if (myScreenManager == null) {
                    myScreenManager = new MyScreenManager();
                }
            }
        }
        return myScreenManager;
    }

    /**
     * Calling init again replaces the popup, adapter and list, dropping any data set earlier.
     */
    public void init(Context context) {
        View popView = LayoutInflater.from(context).inflate(R.layout.popupwindow_screen, null);
        recyclerView = popView.findViewById(R.id.recyclerView);
        Button screenResetBtn = popView.findViewById(R.id.screen_reset_btn);
        Button screenCommitBtn = popView.findViewById(R.id.screen_commit_btn);

        items = new Items();
        adapter = new MultiTypeAdapter(items);

        orderScreens=new ArrayList<>();
        adapter.register(OrderScreen.class, new OrderScreenViewBinder(this));
        // Spacing is set for three columns to match the GridLayoutManager span of 3 below.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);


        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background drawable is set together with outside-touchable so taps outside the popup
        // can dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOnDismissListener(this);
        screenResetBtn.setOnClickListener(this);
        screenCommitBtn.setOnClickListener(this);
    }

    private void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Fills the space below the anchor; for example a 2000 px display, an anchor bottom at
            // 300 and a 60 px status bar give a height of 1760.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom + ScreenUtils.getStatusBarHeightHasNotch();
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
        // The reveal animation runs on both branches, after the popup is shown.
        AnimUtil.circleRevealAnimScrren(popupWindow.getContentView(), MyConstant.REVEAL_ANIM_TYPE_RIGHT);
    }


    public void show(View headview) {
        showAsDropDown(popupWindow, headview, 0, 0);
        // Refreshes the grid after showing so selection flags changed while hidden appear.
        adapter.notifyDataSetChanged();
    }

    public boolean isShow() {
        return popupWindow != null && popupWindow.isShowing();
    }


    /**
     * Only tab positions 1 and 2 replace the list; any other value keeps the current items but
     * still refreshes. The caller's list is kept by reference, so later selection changes alter
     * those same objects.
     */
    public void setScreenData(List<OrderScreen> orderScreens, int tabPosition) {
        if (tabPosition == 1) {
            this.orderScreens = orderScreens;
            items.clear();
            items.addAll(this.orderScreens);

        } else if (tabPosition == 2) {
            this.orderScreens = orderScreens;
            items.clear();
            items.addAll(this.orderScreens);

        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onDismiss() {
        // During a commit the chosen item stays selected; any other dismissal, such as an outside
        // tap, deselects the last tapped item.
        if (MyConstant.IS_COMMIT) {
            return;
        }
        if (orderScreen != null) {
            orderScreen.setSelected(false);
            adapter.notifyDataSetChanged();
        }
        MyConstant.IS_COMMIT = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.screen_reset_btn:
                orderPosition = 0;
                if (orderScreen != null) {
                    orderScreen.setSelected(false);
                    adapter.notifyDataSetChanged();
                }
                // Clears every option, not just the last tapped one, in case several were marked
                // selected.
                if (CommonUtil.unEmpty(orderScreens)) {
                    for (int i = 0; i < orderScreens.size(); i++) {
                        orderScreens.get(i).setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                if (tabSelect == 0) {
                    EventBus.getDefault().post(new OrderScreenEvent(true));
                } else if (tabSelect == 1) {
                    EventBus.getDefault().post(new OrderScreenEvent(true));
                }
                MyConstant.IS_COMMIT = false;
                if (CommonUtil.unEmpty(orderScreens)) {
                    // After a reset the first option becomes current without being marked
                    // selected, so a commit right after reset posts the first item with position
                    // 0.
                    orderScreen=orderScreens.get(0);
                }
                break;
            case R.id.screen_commit_btn:
                // Nothing is posted when no option was tapped and no reset picked one, or when the
                // tab is neither 0 nor 1; the popup still closes.
                if (orderScreen != null) {
                    if (tabSelect == 0) {
                        EventBus.getDefault().post(new OrderScreenEvent(orderScreen, tabSelect, orderPosition));
                    } else if (tabSelect == 1) {
                        EventBus.getDefault().post(new OrderScreenEvent(orderScreen, tabSelect, orderPosition));
                    }
                }
                // The flag is true only while dismiss runs, so onDismiss, triggered synchronously
                // here, keeps the selection, and it is cleared right after.
                MyConstant.IS_COMMIT = true;
                popupWindow.dismiss();
                MyConstant.IS_COMMIT = false;
                break;
        }
        // Errors from click tracking are swallowed so they cannot disturb the filter handling
        // above.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {
        }
    }

    public void setTabPosition(int tabPosition) {
        this.tabSelect = tabPosition;
    }

    @Override
    public void orderScreenResult(OrderScreen orderScreen, int position) {
        this.orderScreen = orderScreen;
        this.orderPosition = position;
    }

    public void resetScreen(int tabPosition) {
        this.tabSelect = tabPosition;
    }

    /**
     * Marks only the given index selected; the index must be below the list size or get throws. It
     * does not update orderPosition or orderScreen, so a commit still sends the last tapped
     * choice.
     */
    public void setOrderPosition(int orderPosition) {
        if (CommonUtil.unEmpty(orderScreens)) {
            for (int i = 0; i < orderScreens.size(); i++) {
                orderScreens.get(i).setSelected(false);
            }
            orderScreens.get(orderPosition).setSelected(true);
        }
        adapter.notifyDataSetChanged();
    }
}
