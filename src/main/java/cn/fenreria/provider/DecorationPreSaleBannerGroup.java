/*
 * Carries the presale items that one banner row pages through.
 */
package cn.fenreria.provider;

import cn.fenreria.entity.result.GoodsSaleItem;

import java.util.List;

public class DecorationPreSaleBannerGroup {
    public List<GoodsSaleItem> bannerList;

}
