/*
 * Bottom dialog that shows a vertical list through a MultiTypeAdapter bound to an internal item
 * list. Callers register a binder per item class, then setItems replaces the contents and
 * refreshes the view.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.databinding.ContentRecyclerBinding;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class RecyclerBottomDialog<T> extends FrameBottomDialog {
    private final List<T> items = new ArrayList<>();
    /**
     * The adapter holds this list itself, so contents change only through in-place edits.
     */
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
    private ContentRecyclerBinding contentRecyclerBinding;

    public RecyclerBottomDialog(Context context) {
        super(context);
    }

    @Override
    public View createBody(LayoutInflater inflaterFromConstructor, ViewGroup container) {
        contentRecyclerBinding = ContentRecyclerBinding.inflate(inflaterFromConstructor, container, false);
        contentRecyclerBinding.recyclerView.setAdapter(adapter);
        contentRecyclerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return contentRecyclerBinding.getRoot();
    }

    public void register(Class<? extends T> clazz, ItemViewBinder<T, ?> itemViewBinder) {
        adapter.register(clazz, itemViewBinder);
    }

    /**
     * Null just empties the list; otherwise the given items are copied in before the refresh.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, not a copy; direct edits appear only after the adapter is
     * notified.
     */
    public List<T> getItems() {
        return items;
    }
}
