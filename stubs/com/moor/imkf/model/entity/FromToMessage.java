package com.moor.imkf.model.entity;

/**
 * Stand-in for the unserved 7moor customer-service SDK: a chat message: its text, when it was
 * made, and its send state ("true" sent, "false" failed, null not yet sent).
 */
public class FromToMessage {
    public String message;
    public long when;
    public String sendState;
}
