/*
 * A MineContentList entry that also holds a list of banners.
 */
package cn.fenreria.provider;

import cn.fenreria.entity.result.BannerResult;

import java.util.List;

public class AdvItem extends MineContentList {
    public List<BannerResult> bannerList;
}
