package cn.fenreria.util;

/**
 * Even gaps between the cells of a grid (the GridSpacingItemDecoration spacing).
 */
public class GridSpacingDecoration extends GridSpacingItemDecoration {

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
