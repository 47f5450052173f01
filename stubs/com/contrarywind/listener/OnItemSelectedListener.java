/*
 * Stand-in for the unserved Android-PickerView WheelView library (com.contrarywind): told the
 * index a WheelView came to rest on after the user turned it.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
