/*
 * RecyclerView scroll listener that shows a floating StatePopupWindow once the first visible item
 * is at position 5 or later and hides it again near the top. It keeps lastPos as the first visible
 * position so the window's restoreLocation can scroll back to it after backToTop. During these
 * programmatic scrolls isIgnore suppresses tracking and showing until the first visible position
 * reaches target.
 */
package cn.fenreria.ui.common;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.fenreria.ui.dialog.StatePopupWindow;

public class ScrollStateListener extends RecyclerView.OnScrollListener {

    private StatePopupWindow window;
    private Context context;

    /**
     * Threshold position at which the window appears: a first visible index of 5 shows it, 4 hides
     * it.
     */
    private final int limit = 5;

    private int lastPos = -1;
    private int target = -1;
    private boolean isIgnore = false;
    private boolean mShouldScroll = false;

    public ScrollStateListener(Context context) {
        super();
        this.context = context;
    }

    /**
     * Created lazily on the first scroll because the callbacks need the RecyclerView; with a null
     * context no window exists, and the null checks elsewhere skip all popup work.
     */
    private void initWindow(RecyclerView recyclerView) {
        if (window != null) return;
        if (context != null) {
            window = new StatePopupWindow(context);
            window.setCallBack(new StatePopupWindow.CallBack() {
                @Override
                public void backToTop() {
                    isIgnore = true;
                    target = 0;
                    window.changeState(true);
                    recyclerView.smoothScrollToPosition(0);
                }

                @Override
                public void restoreLocation() {
                    isIgnore = true;
                    // lastPos is only updated while the window does not report isDown and isIgnore
                    // is false, so it can still hold the position from before backToTop.
                    target = lastPos;
                    window.changeState(false);
                    smoothScrollToPosition(recyclerView);
                }
            });
        }
    }

    /**
     * Leaves lastPos and mShouldScroll untouched; only the ignore state, target and window are
     * reset.
     */
    public void reset() {
        isIgnore = false;
        target = -1;
        if (window != null) {
            window.dismiss();
            window.changeState(false);
        }
    }

    private void smoothScrollToPosition(RecyclerView mRecyclerView) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // Example: with items 3 to 10 on screen and lastPos 7, movePosition is 4 and the list
        // scrolls by child 4's top, so item 7 lands at the top edge.
        if (lastPos < firstItem) {
            //第一种可能:跳转位置在第一个可见位置之前，使用smoothScrollToPosition
            mRecyclerView.smoothScrollToPosition(lastPos);
        } else if (lastPos <= lastItem) {
            //第二种可能:跳转位置在第一个可见项之后，且已经显示在了屏幕。
            int movePosition = lastPos - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            //第三种可能:跳转位置还没显示在屏幕上。
            //这里用了一个标志位,表明是需要跳转的，等到RecyclerView停止滑动的状态的时候再处理滑动
            mShouldScroll = true;
            mRecyclerView.smoothScrollToPosition(lastPos);
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Finishes the third case above: once scrolling stops, the target is normally on screen
        // and the second case aligns it to the top.
        if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
            mShouldScroll = false;
            smoothScrollToPosition(recyclerView);
        }
    }


    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        initWindow(recyclerView);
        // Any layout manager other than the two below leaves pos at -1, which never reaches limit.
        int pos = -1;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // Takes the smallest first-visible position across spans; for example, [4, 2, 3] gives
            // 2.
            int[] findFirstVisibleItemPositions = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPositions(null);
            pos = findFirstVisibleItemPositions[0];
            for (int i = 1; i < findFirstVisibleItemPositions.length; i++) {
                if (pos > findFirstVisibleItemPositions[i]) {
                    pos = findFirstVisibleItemPositions[i];
                }
            }
        }

        // Reaching the scroll target ends the programmatic scroll, so normal tracking resumes from
        // this callback on.
        if (pos == target) isIgnore = false;
        if (window != null && !window.isDown() && !isIgnore) {
            lastPos = pos;
        }

        // changeState(false) runs on every qualifying scroll; the window is only shown if it is
        // not already showing, anchored at end and bottom with the list's screen coordinates as
        // offsets.
        if (pos >= limit && !isIgnore) {
            if (window != null)
                window.changeState(false);
            if (window != null && !window.isShowing()) {
                int[] location = new int[2];
                recyclerView.getLocationOnScreen(location);
                window.showAtLocation(recyclerView, Gravity.END | Gravity.BOTTOM, location[0], location[1]);
            }
        } else {
            // Below the threshold the window is dismissed, except during a programmatic scroll or
            // while it reports isDown.
            if (window != null && !isIgnore && !window.isDown())
                window.dismiss();
        }
    }


}
