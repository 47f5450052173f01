package com.moor.imkf.model.entity;

/**
 * Stand-in for the unserved 7moor customer-service SDK: the newer card form. The app only holds
 * one; the stand-in chat does not show it.
 */
public class NewCardInfo {
}
