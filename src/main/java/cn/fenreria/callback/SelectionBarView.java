package cn.fenreria.callback;

/**
 * A stock list with a selection bar. The stock row binders report changes through
 * cn.fenreria.listener.SelectionBarView; a list answers with the method it has: the hanging list
 * with onSelectionChanged, the platform list with updateBottomBar.
 */
public interface SelectionBarView extends cn.fenreria.listener.SelectionBarView {
    default void onSelectionChanged() {
    }

    default void onSelectionCleared() {
    }

    default void updateBottomBar() {
    }

    default void resetFilter() {
    }

    @Override
    default void onChanged() {
        onSelectionChanged();
    }

    @Override
    default void updateSelection() {
        updateBottomBar();
    }
}
