/*
 * Has no fields or methods, so an instance carries nothing but its type.
 */
package cn.fenreria.event;

public class ClearMergeListEvent {
}
