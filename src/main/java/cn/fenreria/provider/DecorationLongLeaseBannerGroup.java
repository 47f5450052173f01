/*
 * Carries a list of lease items for a banner together with a super-long-lease description and its
 * Subs entries.
 */
package cn.fenreria.provider;

import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.entity.result.Subs;

import java.util.List;

public class DecorationLongLeaseBannerGroup {
    public List<GoodsLeaseItem> bannerList;
    public String superLongDesc;
    public List<Subs> superLongDescSubs;
}
