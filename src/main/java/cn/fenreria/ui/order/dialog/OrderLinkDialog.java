/*
 * Builds and shows an order message dialog through a chained wrapper, with an optional title, a
 * message, up to two buttons and a link line. Each wrapper setter only stores a value on the inner
 * Builder, which is itself the dialog. Nothing is drawn until show triggers Builder.onCreate,
 * which reads the stored values and fills the layout, so values set after the first show do not
 * reach the views. Each button or link tap cancels the dialog first, then runs the item's
 * listener, then reports the tap to a tracking helper whose errors are ignored.
 */
package cn.fenreria.ui.order.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.ui.dialog.AppDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class OrderLinkDialog {

    /**
     * Holds every setting and is the dialog that gets shown; one is created per wrapper.
     */
    private Builder builder;

    /**
     * Entry point: chain the setters, then call show.
     */
    public static OrderLinkDialog with(Context context) {
        return new OrderLinkDialog(context);
    }

    private OrderLinkDialog(Context context) {
        builder = new Builder(context);
    }

    public OrderLinkDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public OrderLinkDialog setDismissListener(DialogInterface.OnDismissListener listener) {
        builder.setOnDismissListener(listener);
        return this;
    }

    public OrderLinkDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public OrderLinkDialog setMessage(String msg) {
        builder.setMessage(msg);
        return this;
    }

    public OrderLinkDialog setMessage(Spanned msg) {
        builder.setMessage(msg);
        return this;
    }

    /**
     * Java picks this overload over the Spanned one for a SpannableString because it is the more
     * specific type. The value is stored separately and wins over both other message forms.
     */
    public OrderLinkDialog setMessage(SpannableString spannableString) {
        builder.setMessageSpan(spannableString);
        return this;
    }

    public OrderLinkDialog setLeftItem(ButtonItem item) {
        builder.setLeftItem(item);
        return this;
    }

    public OrderLinkDialog setRightItem(ButtonItem item) {
        builder.setRightItem(item);
        return this;
    }

    public OrderLinkDialog setLinkItem(ButtonItem item) {
        builder.setLinkItem(item);
        return this;
    }

    public void show() {
        builder.show();
    }

    //获取具体的 msgView
    public TextView getMsgView() {
        // Returns null until show has created the dialog, because the view is looked up in
        // onCreate.
        return builder.msgView;
    }


    public static class Builder extends AppDialog {

        private String title;
        private String message;
        private Spanned messageHtml;
        private SpannableString messageSpan;
        private ButtonItem leftItem;
        private ButtonItem rightItem;
        private ButtonItem linkItem;
        /**
         * Public so that the wrapper can hand it out; it is assigned in onCreate.
         */
        public TextView msgView;


        public Builder(Context context) {
            super(context);
        }

        public void setLinkItem(ButtonItem linkItem) {
            this.linkItem = linkItem;
        }


        public  void setMessageSpan(SpannableString span) {
            messageSpan = span;
        }

        public  void setTitle(String title) {
            this.title = title;
        }

        public  void setMessage(String message) {
            this.message = message;
        }

        public  void setMessage(Spanned message) {
            this.messageHtml = message;
        }

        public  void setLeftItem(ButtonItem leftItem) {
            this.leftItem = leftItem;
        }

        public  void setRightItem(ButtonItem rightItem) {
            this.rightItem = rightItem;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.show_order_msg_dialog_link);
            // The title view keeps its layout visibility unless a non-empty title is given.
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = findViewById(R.id.titleView);
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            }

            msgView = findViewById(R.id.msgView);
            if (!TextUtils.isEmpty(message)) {
                msgView.setText(message);
            }

            // Each setText replaces the previous one, so a SpannableString beats a Spanned, which
            // beats a plain string, whatever order they were set in.
            if (messageHtml != null) {
                msgView.setText(messageHtml);
            }
            if (messageSpan != null) {
                msgView.setText(messageSpan);
            }

            TextView leftView = findViewById(R.id.leftView);
            // A button with no item keeps its layout visibility, and the margin check at the end
            // relies on that.
            if (leftItem != null) {
                leftView.setVisibility(View.VISIBLE);
                leftView.setText(leftItem.text);
                // A bgRes of -1 keeps the background from the layout.
                if (leftItem.bgRes != -1) {
                    leftView.setBackgroundResource(leftItem.bgRes);
                }
                leftView.setOnClickListener(v -> {
                    // The dialog is cancelled whether or not the item has a listener.
                    cancel();
                    if (leftItem.onClickListener != null) {
                        leftItem.onClickListener.onClick(leftView);
                    }
                    // Any failure in the tracking call is swallowed, so it never breaks the tap.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                });
            }

            TextView rightView = findViewById(R.id.rightView);
            if (rightItem != null) {
                rightView.setVisibility(View.VISIBLE);
                rightView.setText(rightItem.text);
                if (rightItem.bgRes != -1) {
                    rightView.setBackgroundResource(rightItem.bgRes);
                }
                rightView.setOnClickListener(v -> {
                    cancel();
                    if (rightItem.onClickListener != null) {
                        rightItem.onClickListener.onClick(rightView);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                });
            }

            TextView linkView = findViewById(R.id.link_tv);
            if (linkItem != null) {
                linkView.setVisibility(View.VISIBLE);
                linkView.setText(linkItem.text);
                // Unlike the buttons, the link keeps its layout background, because bgRes is not
                // read here.
                linkView.setOnClickListener(v -> {
                    cancel();
                    if (linkItem.onClickListener != null) {
                        linkItem.onClickListener.onClick(linkView);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                });
            }

            // Only when both buttons show does each get a 7dp margin on the side facing the other,
            // giving 14dp between them. The casts require both views to sit in a LinearLayout.
            if (leftView.getVisibility() == View.VISIBLE && rightView.getVisibility() == View.VISIBLE) {
                ((LinearLayout.LayoutParams) leftView.getLayoutParams()).rightMargin = ScreenUtils.dpToPx(7);
                ((LinearLayout.LayoutParams) rightView.getLayoutParams()).leftMargin = ScreenUtils.dpToPx(7);
            }
        }

    }

}
