/*
 * Holds a label, an image string and two display flags, all set by the constructor; the fields
 * stay public and can change afterwards.
 */
package cn.fenreria.entity;

public class GameIndicatorBean {
    public String name;
    public String img;
    public boolean isImgLeft;
    public boolean isShowImg;

    public GameIndicatorBean(String name, String img, boolean isImgLeft, boolean isShowImg) {
        this.name = name;
        this.img = img;
        this.isImgLeft = isImgLeft;
        this.isShowImg = isShowImg;
    }
}
