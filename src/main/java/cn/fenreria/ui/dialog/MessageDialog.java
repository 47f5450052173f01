package cn.fenreria.ui.dialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ScreenUtils;

/**
 * A centred dialog with an optional title, a message and one or two buttons (negative on the
 * left, positive on the right). Created for a screen with {@link #create(Context)}, shown with
 * {@link #show()}.
 */
public class MessageDialog extends FrameCenterDialogFragment {

    private Context hostContext;
    private CharSequence message;

    public static MessageDialog create(Context context) {
        MessageDialog dialog = new MessageDialog();
        dialog.hostContext = context;
        return dialog;
    }

    public static MessageDialog from(Context context) {
        return create(context);
    }

    public MessageDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public MessageDialog setTitle(String title) {
        setTitleText(title);
        return this;
    }

    public MessageDialog setPositiveButton(DialogButton button) {
        setRightButtonItem(button);
        return this;
    }

    public MessageDialog setNegativeButton(DialogButton button) {
        setLeftButtonItem(button);
        return this;
    }

    /**
     * A single button.
     */
    public MessageDialog setButton(DialogButton button) {
        setRightButtonItem(button);
        return this;
    }

    /**
     * Whether the back key and a tap outside close the dialog.
     */
    public MessageDialog setDismissible(boolean dismissible) {
        setCancelable(dismissible);
        return this;
    }

    public void show() {
        FragmentActivity activity = findActivity(hostContext);
        if (activity == null || activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        show(activity.getSupportFragmentManager());
    }

    public void showDialog() {
        show();
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup root) {
        Context context = inflater.getContext();
        TextView messageView = new TextView(context);
        int padding = ScreenUtils.dpToPx(20);
        messageView.setPadding(padding, ScreenUtils.dpToPx(16), padding, ScreenUtils.dpToPx(16));
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
        messageView.setText(message);
        return messageView;
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
