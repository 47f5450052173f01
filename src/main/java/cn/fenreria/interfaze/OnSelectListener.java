package cn.fenreria.interfaze;

import androidx.viewbinding.ViewBinding;

/**
 * Hands over the item with its ViewBinding so the row can be updated directly.
 */
public interface OnSelectListener<D, V extends ViewBinding> {
    /**
     * 选择
     * @param content
     * @param binding
     */
    void onSelectClicked(D content, V binding);
}
