/*
 * Binds common_smart_refresh_layout, whose root is itself a SmartRefreshLayout holding a
 * RecyclerView and a ClassicsFooter. bind looks up only the footer and the list by ID. The refresh
 * layout is never searched for, because the root view is reused for it. As a result, getRoot and
 * the smartRefreshLayout field return the same object, so configuring either affects both.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 轻量级 ViewBinding 类 用于 common_smart_refresh_layout.xml
 * 用于: SmartRefreshLayout + RecyclerView + ClassicsFooter
 */
public final class CommonSmartRefreshLayoutBinding implements ViewBinding {

    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final ClassicsFooter footer;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Same instance as rootView, because bind fills both from the one root parameter.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private CommonSmartRefreshLayoutBinding(@NonNull SmartRefreshLayout rootView,
                                            @NonNull ClassicsFooter footer,
                                            @NonNull RecyclerView recyclerView,
                                            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.footer = footer;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * 加载布局
     */
    @NonNull
    public static CommonSmartRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 加载并可选附加到父容器
     */
    @NonNull
    public static CommonSmartRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          android.view.ViewGroup parent,
                                                          boolean attachToParent) {
        // The parent is given only for layout params. Attaching happens through addView, so the
        // result is still the refresh layout root that bind casts.
        View root = inflater.inflate(R.layout.common_smart_refresh_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonSmartRefreshLayoutBinding bind(@NonNull View rootView) {
        // There are two lookups, footer and then recyclerView. A missing footer throws before the
        // list is checked.
        int id;

        // footer
        id = R.id.footer;
        ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
        if (footer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // recyclerView
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // root 自身就是 SmartRefreshLayout
        return new CommonSmartRefreshLayoutBinding(
                (SmartRefreshLayout) rootView,
                footer,
                recyclerView,
                (SmartRefreshLayout) rootView // smartRefreshLayout = root
        );
    }
}
