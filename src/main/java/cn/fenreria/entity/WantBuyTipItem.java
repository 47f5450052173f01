/*
 * Holds one tip string that defaults to a fixed notice about automatic cancellation after 60 days.
 */
package cn.fenreria.entity;

public class WantBuyTipItem {
    public String tip = "60天未求购成功，将自动取消求购";
}
