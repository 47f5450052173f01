package cn.fenreria.entity.result;

/**
 * Answer of the earnest order history call; the caller reads only the envelope.
 */
public class EarnestOrderHistory {
}
