package com.moor.imkf.model.entity;

/**
 * Stand-in for the unserved 7moor customer-service SDK: the chat's state. No agent ever connects
 * here, so the state stays KF_Default_Status.
 */
public enum YKFChatStatusEnum {
    KF_Default_Status
}
