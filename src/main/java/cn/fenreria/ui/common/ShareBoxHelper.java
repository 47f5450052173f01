/*
 * Static share entry point that turns a ShareParam into a ShareBean of share type TYPE_22 and
 * hands it to a UMengShareHelper method chosen by ShareParam.type.
 */
package cn.fenreria.ui.common;

import android.content.Context;
import android.graphics.Bitmap;

import cn.fenreria.constant.ShareTypeEnum;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.umeng.UMengShareHelper;

public class ShareBoxHelper {


    public static boolean share(Context context, ShareParam shareParam) {
        // Returns false for a null parameter without building anything.
        if (shareParam == null) return false;

        ShareBean shareBean = new ShareBean(ShareTypeEnum.ShareType.TYPE_22.getType(), null);
        shareBean.setTitle(shareParam.getTitle());
        shareBean.setDesc(shareParam.getDesc());
        shareBean.setShareImg(shareParam.shareImg);

        boolean flag = false;
        // Type 1 calls shareWEIXIN, 2 calls shareWEIXIN_CIRCLE and 3 calls shareQQ; any other
        // value, including the default 0, shares nothing and returns false. A true result only
        // means a method was called, not that sharing succeeded.
        switch (shareParam.type) {
            case 1: {
                UMengShareHelper.shareWEIXIN(context, shareBean);
                flag = true;
                break;
            }
            case 2: {
                flag = true;
                UMengShareHelper.shareWEIXIN_CIRCLE(context, shareBean);
                break;
            }
            case 3: {
                flag = true;
                UMengShareHelper.shareQQ(context, shareBean);
                break;
            }
        }

        return flag;
    }

    /**
     * Plain holder for share input; title and desc default to empty strings and type defaults to
     * 0.
     */
    public static class ShareParam {
        private String title = "";
        private String image;
        private String desc = "";
        private int type;
        private Bitmap shareImg;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getDesc() {
            return desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Bitmap getShareImg() {
            return shareImg;
        }

        public void setShareImg(Bitmap shareImg) {
            this.shareImg = shareImg;
        }
    }
}
