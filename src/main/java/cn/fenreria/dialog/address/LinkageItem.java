package cn.fenreria.dialog.address;

import java.util.List;

/**
 * One entry of a linked choice (province, city, district...): its name and the entries under it.
 */
public interface LinkageItem {

    String getLinkageName();

    /**
     * The entries one level down; empty for the last level.
     */
    List<? extends LinkageItem> getLinkageChildren();

    default int getChildSize() {
        List<? extends LinkageItem> children = getLinkageChildren();
        return children == null ? 0 : children.size();
    }
}
