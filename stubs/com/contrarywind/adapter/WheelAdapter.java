/*
 * Stand-in for the unserved Android-PickerView WheelView library (com.contrarywind): the items
 * a WheelView shows.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
