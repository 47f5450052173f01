/*
 * Binds the mall gold-sticker body layout and gives callers its LinearLayout root, a goods
 * RecyclerView and a SmartRefreshLayout. Both static inflate paths end in bind, so every instance
 * has passed the same ID checks. bind can also be called on a view inflated elsewhere, as long as
 * its root is a LinearLayout.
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

public final class FragmentMallGoldstickerBodyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView goodsListRecycler;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentMallGoldstickerBodyBinding(@NonNull LinearLayout rootView,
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
    public static FragmentMallGoldstickerBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMallGoldstickerBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The null parent from the one-argument overload gives the root no container layout
        // params.
        View root = inflater.inflate(R.layout.fragment_mall_goldsticker_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMallGoldstickerBodyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.goods_list_recycler;
            RecyclerView goodsListRecycler = rootView.findViewById(R.id.goods_list_recycler);
            if (goodsListRecycler == null) {
                break missingId;
            }

            // If this lookup fails, id already equals R.id.smart_refresh_layout, which the code
            // after the block turns into the exception message.
            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            return new FragmentMallGoldstickerBodyBinding((LinearLayout) rootView, goodsListRecycler,
                    smartRefreshLayout);
        }
        // getResourceName returns the full package:type/entry form, so the message shows the
        // qualified name instead of the bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
