/*
 * Display entry with an id, an int source value, a name and an optional description. Fields that
 * no constructor sets, such as url, isNewIcon, resId and margin, keep their defaults of null,
 * false or 0 until they are assigned.
 */
package cn.fenreria.ui.personal.svip.entity;

public class SvipContentBean {
    public int id;
    public int src;
    public String name;
    public String url;
    public boolean isNewIcon;
    public String desc;
    public int resId;
    public Margin margin;

    public SvipContentBean(int id, int src, String name) {
        this.id = id;
        this.src = src;
        this.name = name;
    }

    /**
     * Chains to the three-argument constructor, then adds the description.
     */
    public SvipContentBean(int id, int src, String name, String desc) {
        this(id, src, name);
        this.desc = desc;
    }

    /**
     * Spacing values whose constructor takes them in the order top, bottom, left, right.
     */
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
}
