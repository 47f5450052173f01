package cn.fenreria.util;

import android.view.MotionEvent;
import android.view.View;

public class ViewUtil {
    /**
     * Bounds come from the view's screen position and are inclusive. A view at (100, 200) sized 50
     * by 40 accepts x from 100 to 150 and y from 200 to 240.
     */
    public static boolean inRangeOfView(View view, MotionEvent ev){
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        int left = x;
        int top = y;
        int bottom = y + view.getHeight();
        int right = x + view.getWidth();
        return !(ev.getX() < left || ev.getX() > right || ev.getY() < top || ev.getY() > bottom);
    }
}
