/*
 * Binds the content_refresh_recycler_fast_bar layout, a RelativeLayout root with a
 * SmartRefreshLayout, a RecyclerView and an included fast bar. bind looks up the three IDs in
 * order, wraps the fast bar's subtree in its own FastBarBinding, and throws naming the first
 * missing ID. Unlike content_refresh_recycler, the SmartRefreshLayout here is a child found by ID
 * rather than the root.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ContentRefreshRecyclerFastBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FastBarBinding fastBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private ContentRefreshRecyclerFastBarBinding(@NonNull RelativeLayout rootView,
            @NonNull FastBarBinding fastBar, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.fastBar = fastBar;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentRefreshRecyclerFastBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentRefreshRecyclerFastBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_refresh_recycler_fast_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentRefreshRecyclerFastBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fastBar;
            // The included view is fetched as a plain View because its own binding class, not this
            // one, resolves its inner structure.
            View fastBar = ViewBindings.findChildViewById(rootView, id);
            if (fastBar == null) {
                break missingId;
            }
            // FastBarBinding.bind runs here, before the remaining lookups, and its result rather
            // than the raw View is what the fastBar field holds.
            FastBarBinding binding_fastBar = FastBarBinding.bind(fastBar);

            // This layout's list uses the ID recycler_view, distinct from the recyclerView ID that
            // content_refresh_recycler looks up.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise this cast throws ClassCastException
            // after all three children were found.
            return new ContentRefreshRecyclerFastBarBinding((RelativeLayout) rootView, binding_fastBar,
                    recyclerView, smartRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
