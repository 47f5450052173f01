package cn.fenreria.entity;

/**
 * An empty sticker slot row.
 */
public class StampEmpty {
}
