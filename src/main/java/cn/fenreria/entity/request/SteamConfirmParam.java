/*
 * Request body that confirms pending trade offers for a bot account, with a password and the list
 * of offer ids.
 */
package cn.fenreria.entity.request;

import cn.fenreria.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class SteamConfirmParam {

    public String bot_steam_uid;
    public String password;
    /**
     * 待确认报价单
     */
    public List<String> trade_offer_list;

    public void addTradeOffer(List<String> list) {
        // A fresh list is created whenever CollectionUtil.isEmpty reports the current one as
        // empty. This means the list is never left null after a call.
        if (CollectionUtil.isEmpty(trade_offer_list)) {
            trade_offer_list = new ArrayList<>();
        }
        // Only input that CollectionUtil.unEmpty accepts replaces the contents. Any other input
        // leaves the existing offers in place, so repeated calls replace the list rather than
        // accumulate into it.
        if (CollectionUtil.unEmpty(list)) {
            trade_offer_list.clear();
            trade_offer_list.addAll(list);
        }
    }
}
