/*
 * Carries one actionType, which is UP, DOWN or MODIFY, and stays null until assigned.
 */
package cn.fenreria.event;

/**
 * Steam库存的操作
 */
public class SteamStockActionEvent {
    public ActionType actionType;
    public enum ActionType{
        UP, DOWN, MODIFY
    }

}
