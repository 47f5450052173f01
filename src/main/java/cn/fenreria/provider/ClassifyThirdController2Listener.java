/*
 * Adds notifyData to the option callbacks, which passes a single ClassifyItem3 back to the section
 * that owns it.
 */
package cn.fenreria.provider;

import cn.fenreria.entity.result.ClassifyItem3;

public interface ClassifyThirdController2Listener extends ClassifyThirdControllerListener {
    void notifyData(ClassifyItem3 classifyItem3);
}
