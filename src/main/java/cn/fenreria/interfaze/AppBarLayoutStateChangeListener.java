/*
 * Maps AppBarLayout scroll offsets to coarse expand and collapse states. Each call compares the
 * new offset with oldOffset from the previous call and picks a State. It passes that State to the
 * subclass through onStateChanged and records it in mCurrentState, then stores the new offset for
 * the next comparison.
 */
package cn.fenreria.interfaze;

import cn.fenreria.util.LogUtil;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 自定义 展开 收缩 状态监听器
 */
public abstract class AppBarLayoutStateChangeListener implements
        AppBarLayout.OnOffsetChangedListener {
    public enum State {
        EXPANDED,
        EXPANDED_MIDDLE_LESS,
        EXPANDED_MIDDLE_MORE,
        COLLAPSED,
        COLLAPSED_MIDDLE_LESS,
        COLLAPSED_MIDDLE_MORE,
        INTERMEDIATE
    }
    private State mCurrentState = State.INTERMEDIATE;

    private int oldOffset;
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        LogUtil.d("onOffsetChanged>>", verticalOffset+"");

        // Offsets resting at either end that match the previous offset are ignored, so a resting
        // end state is reported only once; because oldOffset starts at 0, a first call at offset 0
        // reports nothing.
        if (verticalOffset == 0 || Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            if (oldOffset == verticalOffset) {
                return;
            }
        }

        if (verticalOffset == 0) {
            LogUtil.d("EXPANDED>>", verticalOffset+"");
            onStateChanged(appBarLayout, State.EXPANDED);
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            // Using >= also counts any offset beyond the scroll range as collapsed.
            onStateChanged(appBarLayout, State.COLLAPSED);
            mCurrentState = State.COLLAPSED;

        } else if (verticalOffset > oldOffset) {
            // A rising offset moves toward 0, which means expanding; with range 300, going from
            // -200 to -100 gives 100 <= 150, so EXPANDED_MIDDLE_MORE.
            if (Math.abs(verticalOffset)<=appBarLayout.getTotalScrollRange()/2) {
                onStateChanged(appBarLayout, State.EXPANDED_MIDDLE_MORE);
                mCurrentState = State.EXPANDED_MIDDLE_MORE;
            }else{
                onStateChanged(appBarLayout, State.EXPANDED_MIDDLE_LESS);
                mCurrentState = State.EXPANDED_MIDDLE_LESS;
            }
        }else if (verticalOffset < oldOffset) {
            // A falling offset means collapsing; with range 300, going from -100 to -200 gives 200
            // >= 150, so COLLAPSED_MIDDLE_MORE.
            if (Math.abs(verticalOffset)>=appBarLayout.getTotalScrollRange()/2) {
                onStateChanged(appBarLayout, State.COLLAPSED_MIDDLE_MORE);
                mCurrentState = State.COLLAPSED_MIDDLE_MORE;
            }else{
                onStateChanged(appBarLayout, State.COLLAPSED_MIDDLE_LESS);
                mCurrentState = State.COLLAPSED_MIDDLE_LESS;
            }
        }
        else {
            // Only a mid-range offset equal to the previous one reaches this branch.
            onStateChanged(appBarLayout, State.INTERMEDIATE);
            mCurrentState = State.INTERMEDIATE;
        }
        oldOffset = verticalOffset;
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
