/*
 * Stand-in for the unserved Matisse library (com.zhihu.matisse): a picked file, as filters see it.
 */
package com.zhihu.matisse.internal.entity;

public class Item {
    /** Size in bytes; -1 when unknown. */
    public final long size;

    public Item(long size) {
        this.size = size;
    }
}
