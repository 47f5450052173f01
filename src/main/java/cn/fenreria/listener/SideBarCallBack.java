package cn.fenreria.listener;

import cn.fenreria.interfaze.ISideBarSelectCallBack;

/**
 * The letter side bar's callback under its older name.
 */
public interface SideBarCallBack extends ISideBarSelectCallBack {
}
