package com.moor.imkf;

import com.moor.imkf.model.entity.FromToMessage;

/**
 * Stand-in for the unserved 7moor customer-service SDK (IMChat). No customer-service server can
 * be reached here, so sending fails: the message's sendState becomes "false" and the listener,
 * if any, is told onFailed.
 */
public class IMChat {
    private static final IMChat INSTANCE = new IMChat();

    private IMChat() {
    }

    public static IMChat getInstance() {
        return INSTANCE;
    }

    public void sendMessage(FromToMessage message, SendListener listener) {
        if (message != null) {
            message.sendState = "false";
        }
        if (listener != null) {
            listener.onFailed("customer service is not connected");
        }
    }

    public interface SendListener {
        void onSuccess();

        void onFailed(String reason);
    }
}
