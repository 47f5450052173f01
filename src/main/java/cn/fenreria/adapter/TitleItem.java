package cn.fenreria.adapter;

/**
 * Title of a tab, with an optional badge and a channel number.
 */
public class TitleItem {

    public String title;
    /**
     * Stays null unless a badge is passed.
     */
    public String badge = null;
    public int channel;

    /**
     * 不带channel的构造方法
     * @param title 标题
     */
    public TitleItem(String title) {
        // channel stays 0 and badge stays null.
        this.title = title;
    }


    /**
     * 带角标和channel构造方法
     * @param title 标题
     * @param badge 角标内容
     * @param channel channel
     */
    public TitleItem(String title, String badge, int channel) {
        this.title = title;
        this.badge = badge;
        this.channel = channel;
    }


    /**
     * 带channel的构造方法
     * @param title 标题
     * @param channel channel
     */
    public TitleItem(String title, int channel) {
        this.title = title;
        this.channel = channel;
    }

    /**
     * 带角标内容的构造方法
     * @param title 标题
     * @param badge  角标内容
     */
    public TitleItem(String title, String badge) {
        this.title = title;
        this.badge = badge;
    }

}
