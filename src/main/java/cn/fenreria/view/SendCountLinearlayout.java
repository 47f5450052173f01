package cn.fenreria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ScreenUtils;

/**
 * A switch between the 7-day and the 30-day delivery statistics: two tabs, the chosen one
 * highlighted; choosing a tab tells the listener.
 */
public class SendCountLinearlayout extends LinearLayout {

    /**
     * Hears the period chosen; implement either pair of methods.
     */
    public interface SendCountListener {
        default void onSevenDaysSelected() {
        }

        default void onThirtyDaysSelected() {
        }

        default void onSevenDays() {
        }

        default void onThirtyDays() {
        }
    }

    private final TextView sevenView;
    private final TextView thirtyView;
    private SendCountListener sendCountListener;

    public SendCountLinearlayout(Context context) {
        this(context, null);
    }

    public SendCountLinearlayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendCountLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        sevenView = createTab(context, "7天");
        thirtyView = createTab(context, "30天");
        addView(sevenView);
        addView(thirtyView);
        sevenView.setOnClickListener(v -> {
            select(true);
            if (sendCountListener != null) {
                sendCountListener.onSevenDaysSelected();
                sendCountListener.onSevenDays();
            }
        });
        thirtyView.setOnClickListener(v -> {
            select(false);
            if (sendCountListener != null) {
                sendCountListener.onThirtyDaysSelected();
                sendCountListener.onThirtyDays();
            }
        });
        select(true);
    }

    private TextView createTab(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        int padding = ScreenUtils.dpToPx(8);
        textView.setPadding(padding, ScreenUtils.dpToPx(2), padding, ScreenUtils.dpToPx(2));
        return textView;
    }

    private void select(boolean seven) {
        int selected = AppThemeUtils.getColor(getContext(), R.attr.textColor1);
        int normal = AppThemeUtils.getColor(getContext(), R.attr.textColor2);
        sevenView.setTextColor(seven ? selected : normal);
        thirtyView.setTextColor(seven ? normal : selected);
        sevenView.setSelected(seven);
        thirtyView.setSelected(!seven);
    }

    public void setSendCountListener(SendCountListener sendCountListener) {
        this.sendCountListener = sendCountListener;
    }
}
