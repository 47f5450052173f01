/*
 * Offers a chained builder for a message dialog with an optional title, a message given as plain
 * text, Spanned or SpannableString, up to two buttons and a link line. Each LinkDialog setter
 * forwards its value to the inner Builder, which is itself the AppDialog. The content setters only
 * store values, and onCreate writes them to the views, so they must be called before show. Each
 * button or link click cancels the dialog before running that item's listener.
 */
package cn.fenreria.ui.dialog;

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
import cn.fenreria.util.ScreenUtils;

public class LinkDialog {

    private LinkDialog.Builder builder;

    public static LinkDialog with(Context context) {
        return new LinkDialog(context);
    }

    /**
     * The constructor is private, so instances come only from with(), each with its own Builder.
     */
    private LinkDialog(Context context) {
        builder = new Builder(context);
    }

    public LinkDialog setCancelable(boolean flag) {
        builder.setCancelable(flag);
        return this;
    }

    public LinkDialog setDismissListener(DialogInterface.OnDismissListener listener) {
        builder.setOnDismissListener(listener);
        return this;
    }

    public LinkDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public LinkDialog setMessage(String message) {
        builder.setMessage(message);
        return this;
    }


    public LinkDialog setMessage(Spanned spanned) {
        builder.setMessage(spanned);
        return this;
    }

    public LinkDialog setMessage(SpannableString spanned) {
        builder.setMessageSpan(spanned);
        return this;
    }

    public LinkDialog setLeftItem(ButtonItem item) {
        builder.setLeftItem(item);
        return this;
    }

    public LinkDialog setRightItem(ButtonItem item) {
        builder.setRightItem(item);
        return this;
    }

    public LinkDialog setLinkItem(ButtonItem item) {
        builder.setLinkItem(item);
        return this;
    }

    public void show() {
        builder.show();
    }

    /**
     * Despite its name, this class is the dialog shown on screen; its own setters only keep values
     * for onCreate.
     */
    public static class Builder extends AppDialog {

        private String message;
        private String title;

        private Spanned messageHtml;
        private SpannableString messageSpan;
        private ButtonItem leftItem;
        private ButtonItem rightItem;
        private ButtonItem linkItem;

        public Builder(Context context) {
            super(context);
        }

        public void setLinkItem(ButtonItem linkItem) {
            this.linkItem = linkItem;
        }

        public void setMessageSpan(SpannableString messageSpan) {
            this.messageSpan = messageSpan;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setMessage(String message) {
            this.message = message;
        }


        public void setMessage(Spanned text) {
            this.messageHtml = text;
        }

        public void setLeftItem(ButtonItem leftItem) {
            this.leftItem = leftItem;
        }

        public void setRightItem(ButtonItem rightItem) {
            this.rightItem = rightItem;
        }

        /**
         * Dialog.onCreate runs when the dialog is first shown, so values stored after that point
         * never reach the views.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.show_msg_dialog_link);

            // 标题
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = (TextView) findViewById(R.id.titleView);
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            }

            // 内容
            if (!TextUtils.isEmpty(message)) {
                TextView msgView = (TextView) findViewById(R.id.msgView);
                msgView.setText(message);
            }

            // The three message forms are applied in this order, so when several are set, the
            // SpannableString overrides the Spanned, which overrides the plain string.
            if (messageHtml != null) {
                TextView msgView = (TextView) findViewById(R.id.msgView);
                msgView.setText(messageHtml);
            }

            if (messageSpan != null) {
                TextView msgView = (TextView) findViewById(R.id.msgView);
                msgView.setText(messageSpan);
            }

            // 按钮
            final TextView leftView = (TextView) findViewById(R.id.leftView);
            if (leftItem != null) {
                leftView.setVisibility(View.VISIBLE);
                leftView.setText(leftItem.text);
                // A bgRes of -1 skips setBackgroundResource, so the layout's background stays.
                if (leftItem.bgRes != -1) {
                    leftView.setBackgroundResource(leftItem.bgRes);
                }
                // The dialog is cancelled first, then the item's listener receives the clicked
                // view.
                leftView.setOnClickListener(v -> {
                    cancel();
                    if (leftItem.onClickListener != null) {
                        leftItem.onClickListener.onClick(leftView);
                    }
                });
            }

            final TextView rightView = (TextView) findViewById(R.id.rightView);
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
                });
            }

            final TextView linkView = (TextView) findViewById(R.id.link_tv);
            // Unlike the two buttons, the link item's bgRes is never applied.
            if (linkItem != null) {
                linkView.setVisibility(View.VISIBLE);
                linkView.setText(linkItem.text);

                linkView.setOnClickListener(v -> {
                    cancel();

                    if (linkItem.onClickListener != null) {
                        linkItem.onClickListener.onClick(linkView);
                    }
                });
            }

            // Only when both buttons are visible does leftView get a 7 dp right margin and
            // rightView a 7 dp left margin, leaving 14 dp between them if they sit side by side.
            if (leftView.getVisibility() == View.VISIBLE && rightView.getVisibility() == View.VISIBLE) {
                LinearLayout.LayoutParams leftLayoutParams = (LinearLayout.LayoutParams) leftView.getLayoutParams();
                LinearLayout.LayoutParams rightLayoutParams = (LinearLayout.LayoutParams) rightView.getLayoutParams();
                leftLayoutParams.rightMargin = ScreenUtils.dpToPx(7);
                rightLayoutParams.leftMargin = ScreenUtils.dpToPx(7);
            }
        }

    }
}
