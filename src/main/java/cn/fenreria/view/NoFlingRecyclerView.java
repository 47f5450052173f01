/*
 * A RecyclerView whose fling always reports that no fling started, so lifting a finger after a
 * drag stops the scroll at once instead of coasting; dragging itself still scrolls as usual.
 */
package cn.fenreria.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class NoFlingRecyclerView extends RecyclerView {
    public NoFlingRecyclerView(Context context) {
        super(context);
    }

    public NoFlingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoFlingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return false;
    }
}
