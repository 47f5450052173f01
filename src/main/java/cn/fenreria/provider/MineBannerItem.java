/*
 * Mine list item of type BANNER that carries the list of banners to show.
 */
package cn.fenreria.provider;

import cn.fenreria.entity.result.BannerResult;

import java.util.List;

public class MineBannerItem extends MineItem {
    public List<BannerResult> bannerList;
    public MineBannerItem(){
        this.type =Type.BANNER;
    }
}
