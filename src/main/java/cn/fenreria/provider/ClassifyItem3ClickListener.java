/*
 * Callback that receives the ClassifyItem the user clicked.
 */
package cn.fenreria.provider;

import cn.fenreria.entity.result.ClassifyItem;

public interface ClassifyItem3ClickListener {
    void onClick(ClassifyItem classifyItem);
}
