/*
 * Shows scrolling comments: each DanMu.Item with text becomes an inflated view placed off the
 * right edge in one of three rows. Every 17 ms tick on the main looper moves each view left by the
 * speed stored in its tag. Views that pass the left edge are repositioned off the right edge
 * instead of removed, so viewList only grows and items loop until detaching stops the tick.
 */
package cn.fenreria.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenreria.R;
import cn.fenreria.entity.DanMu;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DanMuLayout extends FrameLayout {

    private final Random random = new Random();
    private final List<View> viewList = new ArrayList<>();
    /**
     * Number of rows; itemHeight is the height divided by this.
     */
    private final int rowNum = 3;
    private int width;
    private int height;
    private int itemHeight;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reposting first schedules the next tick about 17 ms later, roughly 60 ticks a
            // second.
            handler.postDelayed(runnable, 17);
            for (View view : viewList) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                // The tag holds pixels per tick: 5 px every 17 ms is about 294 px a second.
                params.leftMargin -= ((int) view.getTag());
                // Once the view's right edge passes x 0, it is sent back off the right edge and
                // into the next row.
                if (params.leftMargin < -view.getWidth()) updateLayoutPos(params, view);
                view.setLayoutParams(params);
            }
        }
    };
    private int itemCount = 0;

    public DanMuLayout(@NonNull Context context) {
        this(context, null);
        // Each constructor chains to the next and all of them call init, so a one-argument
        // construction runs init three times; removeCallbacks first keeps only one tick pending.
        init(context);
    }

    public DanMuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        init(context);
    }

    public DanMuLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // Integer division: a height of 301 gives rows of 100 px.
        itemHeight = height / rowNum;
    }

    private void init(Context context) {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 17);
    }

    public void add(List<DanMu.Item> list) {
        if (list == null) return;
        for (DanMu.Item item : list) add(item);
    }

    public void add(DanMu.Item item) {
        addDanMu(item);
    }

    private void addDanMu(DanMu.Item item) {
        if (item == null || TextUtils.isEmpty(item.description)) return;
        View view = View.inflate(getContext(), R.layout.item_danmu, null);
        TextView textView = view.findViewById(R.id.textView);
        // A count above 1 appends the count, for example "x3".
        textView.setText(item.count > 1 ? (item.description + ("x" + item.count)) : item.description);
        // Zero specs are UNSPECIFIED, so the view reports its natural size for the params and for
        // vertical centring.
        view.measure(0, 0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getMeasuredWidth(), view.getMeasuredHeight());
        updateLayoutPos(params, view);
        view.setLayoutParams(params);
        addView(view);
        viewList.add(view);
    }

    private void updateLayoutPos(FrameLayout.LayoutParams params, View view) {
        // Items start off the right edge, between width and 2*width-1 px in; before the first
        // layout width is 0 and the random offset is skipped. Rows rotate by a global counter.
        // With height 300, each row is 100 px, so a 40 px item in the second row gets top
        // 100 + 30 = 130.
        params.leftMargin = width + (width > 0 ? Math.abs(random.nextInt() % width) : 0);
        params.topMargin = itemCount % rowNum * itemHeight + (itemHeight - view.getMeasuredHeight()) / 2;
        itemCount += 1;
        // Wraps the row counter back to 0 so it cannot overflow.
        if (itemCount >= Integer.MAX_VALUE) itemCount = 0;
        // Every placement resets the speed to 5 px per tick.
        view.setTag(5);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the tick loop when the view leaves the window.
        handler.removeCallbacks(runnable);
    }
}
