/*
 * An empty class with no members, so instances differ only by type.
 */
package cn.fenreria.entity;

public class FeedbackItem {
}
