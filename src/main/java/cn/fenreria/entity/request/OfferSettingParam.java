/*
 * Holds a single amount as text rather than as a number.
 */
package cn.fenreria.entity.request;

/**
 *  保价
 */
public class OfferSettingParam {
    public String amount;
}
