/*
 * Describes one content entry by id, an int src, a name and an optional description. The
 * constructors leave resId, margin, isNewIcon and url for callers to assign.
 */
package cn.fenreria.ui.personal.svip;

public class SvipContentBean {
    public int id;
    public int src;
    public String name;
    public String desc;
    public int resId;

    public static class Margin {
        public int top;
        public int bottom;
        public int left;
        public int right;

        public Margin(int top, int bottom, int left, int right) {
            this.top = top;
            this.bottom = bottom;
            this.left = left;
            this.right = right;
        }
    }

    /**
     * Neither constructor sets this, so it stays null until it is assigned.
     */
    public Margin margin;
    //是否是新功能的图标
    public boolean isNewIcon;
    public String url;

    public SvipContentBean(int id, int src, String name) {
        this.id = id;
        this.src = src;
        this.name = name;

    }
    /**
     * Calls the three-argument constructor first, then sets desc; the other fields keep their
     * defaults of 0, null, false and null.
     */
    public SvipContentBean(int id, int src, String name,String desc ) {
        this(id, src, name);
        this.desc =desc;
    }
}
