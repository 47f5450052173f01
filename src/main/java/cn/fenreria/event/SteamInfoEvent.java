/*
 * Carries a pageType int and a SteamBotsInfo.Rows item, both set by its one constructor.
 */
package cn.fenreria.event;

import cn.fenreria.entity.result.SteamBotsInfo;

public class SteamInfoEvent {
    public int pageType;
    public SteamBotsInfo.Rows item;

    public SteamInfoEvent( int pageType,SteamBotsInfo.Rows item) {
        this.pageType=pageType;
        this.item = item;
    }
}
