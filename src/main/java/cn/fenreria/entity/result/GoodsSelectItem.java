/*
 * Keeps only an icon URL, copied at construction from either a GoodsCommonItem or a
 * StickerListResult.RowsBean.
 */
package cn.fenreria.entity.result;

public class GoodsSelectItem {

    public String iconUrl;

    public GoodsSelectItem(GoodsCommonItem item) {
        this.iconUrl = item.getIconUrl();
    }

    public GoodsSelectItem(StickerListResult.RowsBean item) {
        this.iconUrl = item.getIcon_url();
    }
}
