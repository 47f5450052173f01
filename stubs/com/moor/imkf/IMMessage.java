package com.moor.imkf;

import com.moor.imkf.model.entity.FromToMessage;

/**
 * Stand-in for the unserved 7moor customer-service SDK: makes chat messages.
 */
public class IMMessage {
    public static FromToMessage createTxtMessage(String text) {
        FromToMessage message = new FromToMessage();
        message.message = text;
        message.when = System.currentTimeMillis();
        return message;
    }
}
