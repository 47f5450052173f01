package com.moor.imkf.model.entity;

/**
 * Stand-in for the unserved 7moor customer-service SDK: the card (e.g. an order) shown at the top
 * of the chat: icon URL, title, name and content ("concent", as the SDK spells it).
 */
public class CardInfo {
    public String icon;
    public String title;
    public String name;
    public String concent;
}
