package cn.fenreria.ui.badge;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The unread-message badge of an entry: its container, the badge image and the count on it.
 */
public class MessageBadgeHelper {

    /**
     * Shows the badge with count on it; a count above 99 shows as "99+".
     */
    public static void showMessageCount(Context context, RelativeLayout badgeLayout, TextView countView,
                                        ImageView badgeView, String count) {
        String text = count;
        try {
            if (Integer.parseInt(count) > 99) text = "99+";
        } catch (NumberFormatException ignored) {
        }
        countView.setText(text);
        countView.setVisibility(View.VISIBLE);
        badgeView.setVisibility(View.VISIBLE);
        badgeLayout.setVisibility(View.VISIBLE);
    }
}
