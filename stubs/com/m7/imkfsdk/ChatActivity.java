package com.m7.imkfsdk;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.moor.imkf.IMChat;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.IMMessage;
import com.moor.imkf.model.entity.CardInfo;
import com.moor.imkf.model.entity.FromToMessage;

/**
 * Stand-in for the unserved 7moor customer-service SDK's chat screen. It opens with a title, the
 * card the app set with IMChatManager.setCardInfo (icon through the app's image loader, title,
 * name, content), the message list and an input with a send button. No customer-service server
 * can be reached here, so each sent message is shown marked as failed ("发送失败"). Built in
 * code; it needs no resources.
 */
public class ChatActivity extends Activity {
    static final String EXTRA_ACCESS_ID = "kf_access_id";
    static final String EXTRA_USER_NAME = "kf_user_name";
    static final String EXTRA_USER_ID = "kf_user_id";

    private LinearLayout messageList;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setText("在线客服");
        title.setTextSize(18);
        root.addView(title);

        CardInfo card = IMChatManager.getInstance().getCardInfo();
        if (card != null) {
            root.addView(cardView(card));
        }

        ScrollView scroll = new ScrollView(this);
        messageList = new LinearLayout(this);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(this);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        input = new EditText(this);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        inputRow.addView(send);
        root.addView(inputRow);

        setContentView(root);
    }

    private View cardView(CardInfo card) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        KfImageLoader loader = KfStartHelper.imageLoader();
        if (loader != null && !TextUtils.isEmpty(card.icon)) {
            ImageView icon = new ImageView(this);
            row.addView(icon);
            loader.loadImage(this, card.icon, icon);
        }
        LinearLayout texts = new LinearLayout(this);
        texts.setOrientation(LinearLayout.VERTICAL);
        addText(texts, card.title);
        addText(texts, card.name);
        addText(texts, card.concent);
        row.addView(texts);
        return row;
    }

    private void addText(LinearLayout parent, String text) {
        if (!TextUtils.isEmpty(text)) {
            TextView view = new TextView(this);
            view.setText(text);
            parent.addView(view);
        }
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        final TextView line = new TextView(this);
        line.setText(text);
        messageList.addView(line);
        input.setText("");
        final FromToMessage message = IMMessage.createTxtMessage(text);
        IMChat.getInstance().sendMessage(message, new IMChat.SendListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String reason) {
                line.setText(message.message + "（发送失败）");
            }
        });
    }
}
