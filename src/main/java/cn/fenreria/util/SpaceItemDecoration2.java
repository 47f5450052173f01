package cn.fenreria.util;

/**
 * A gap between the items of a list; with includeEdge also before the first and after the last.
 */
public class SpaceItemDecoration2 extends SpaceItemDecoration {

    public SpaceItemDecoration2(int space, boolean includeEdge) {
        super(space, includeEdge);
    }
}
