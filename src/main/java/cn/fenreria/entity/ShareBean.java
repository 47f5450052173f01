package cn.fenreria.entity;

import android.graphics.Bitmap;

/**
 * What to share: the share type, image, link, title and description, or a ready bitmap.
 */
public class ShareBean {
    private int type;
    private String img;
    private String uri;
    private String title;
    private String desc;
    private Bitmap shareImg;

    public ShareBean() {
    }

    public ShareBean(int type) {
        this.type = type;
    }

    public ShareBean(int type, String img) {
        this.type = type;
        this.img = img;
    }

    public ShareBean(int type, String img, String uri, String title, String desc) {
        this.type = type;
        this.img = img;
        this.uri = uri;
        this.title = title;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Bitmap getShareImg() {
        return shareImg;
    }

    public void setShareImg(Bitmap shareImg) {
        this.shareImg = shareImg;
    }
}
