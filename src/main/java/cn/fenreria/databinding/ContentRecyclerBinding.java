/*
 * Wraps the content_recycler layout, whose root is a lone RecyclerView. bind only casts the root
 * and stores it twice: as the private root returned by getRoot and as the public recyclerView
 * field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class ContentRecyclerBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private ContentRecyclerBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the RecyclerView, not parent, as the returned
        // view. attachToParent then adds it to parent, which must be non-null in that case.
        View root = inflater.inflate(R.layout.content_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentRecyclerBinding bind(@NonNull View rootView) {
        // Null is rejected up front with the parameter name, since there is no ID lookup to report
        // a missing view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RecyclerView throws ClassCastException; the same reference then
        // fills both constructor arguments.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new ContentRecyclerBinding((RecyclerView) rootView, recyclerView);
    }
}
