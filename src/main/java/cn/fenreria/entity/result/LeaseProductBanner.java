/*
 * The final list starts empty and is filled in place; zeroLeaseCount starts at 0.
 */
package cn.fenreria.entity.result;

import java.util.ArrayList;
import java.util.List;

/**
 * 租赁banner和0磨租赁集合
 */
public class LeaseProductBanner {
    public final List<BannerResult> bannerItemList = new ArrayList<>();
    public int zeroLeaseCount = 0;
}
