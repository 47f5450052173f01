/*
 * Implementers answer isCanDrag, a single boolean query per item.
 */
package cn.fenreria.entity;

/** 标识是否可拖动的接口 */
public interface DragItem {

    boolean isCanDrag();
}
