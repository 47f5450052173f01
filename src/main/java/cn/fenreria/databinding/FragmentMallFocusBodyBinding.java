/*
 * Binds the mall focus body layout, a LinearLayout root holding a goods RecyclerView and a
 * SmartRefreshLayout. inflate creates the tree and delegates to bind. bind resolves the two
 * children by ID in a fixed order and stops at the first missing one with a NullPointerException
 * naming it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMallFocusBodyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView goodsListRecycler;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentMallFocusBodyBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView goodsListRecycler,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.goodsListRecycler = goodsListRecycler;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMallFocusBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMallFocusBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach the root itself; when attachToParent is true the root is added
        // afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_mall_focus_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMallFocusBodyBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a single exit for failures: each break skips the constructor and
        // lands on the error code with id still set to the failed lookup.
        missingId: {
            id = R.id.goods_list_recycler;
            RecyclerView goodsListRecycler = rootView.findViewById(R.id.goods_list_recycler);
            if (goodsListRecycler == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // Returned only once both lookups succeed, so neither field is ever null.
            return new FragmentMallFocusBodyBinding((LinearLayout) rootView, goodsListRecycler,
                    smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
