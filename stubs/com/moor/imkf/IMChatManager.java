package com.moor.imkf;

import com.moor.imkf.model.entity.CardInfo;
import com.moor.imkf.model.entity.YKFChatStatusEnum;

import org.json.JSONObject;

/**
 * Stand-in for the unserved 7moor customer-service SDK (IMChatManager): keeps the card to show
 * in the next chat and the user's extra parameters; no agent ever connects, so the chat state
 * stays KF_Default_Status.
 */
public class IMChatManager {
    private static final IMChatManager INSTANCE = new IMChatManager();

    private CardInfo cardInfo;
    private boolean logEnabled = true;
    private String otherParamsName;
    private JSONObject userAttributes;
    private boolean otherParamsFlag;
    private JSONObject formAttributes;

    private IMChatManager() {
    }

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    public synchronized void closeLog() {
        logEnabled = false;
    }

    public YKFChatStatusEnum getYkfChatStatusEnum() {
        return YKFChatStatusEnum.KF_Default_Status;
    }

    public synchronized void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    /** The card to show in the chat, or null. */
    public synchronized CardInfo getCardInfo() {
        return cardInfo;
    }

    public synchronized void setUserOtherParams(String name, JSONObject userAttributes, boolean flag, JSONObject formAttributes) {
        this.otherParamsName = name;
        this.userAttributes = userAttributes;
        this.otherParamsFlag = flag;
        this.formAttributes = formAttributes;
    }
}
