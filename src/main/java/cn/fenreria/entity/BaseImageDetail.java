/*
 * Holds an ImageDetailBean and a GoodsDetailCsgoResult side by side through plain getters and
 * setters. Both start null, and nothing here links or checks the two.
 */
package cn.fenreria.entity;

import cn.fenreria.entity.result.GoodsDetailCsgoResult;

public class BaseImageDetail {

    private ImageDetailBean imageDetailBean;
    private GoodsDetailCsgoResult detailCsgoResult;


    public GoodsDetailCsgoResult getDetailCsgoResult() {
        return detailCsgoResult;
    }

    public ImageDetailBean getImageDetailBean() {
        return imageDetailBean;
    }

    public void setDetailCsgoResult(GoodsDetailCsgoResult detailCsgoResult) {
        this.detailCsgoResult = detailCsgoResult;
    }

    public void setImageDetailBean(ImageDetailBean imageDetailBean) {
        this.imageDetailBean = imageDetailBean;
    }
}
