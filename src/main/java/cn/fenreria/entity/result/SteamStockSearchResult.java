/*
 * Holds the steam_pid_list strings and a market_name for one search result.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class SteamStockSearchResult {
    public List<String> steam_pid_list;
    public String market_name;
}
