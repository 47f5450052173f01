/*
 * Package-private builder of a full-size RelativeLayout root holding an optional title bar and one
 * body view per LayoutState. The title bar and body setters add views to the root, then call
 * updateLayout, which pins the title bar to the top and stretches each body over the space below
 * it. Bodies are added invisible. showBodyLayout makes the chosen body visible and every other
 * registered one invisible. Bindings passed in are collected in a set that destroyViewBinding
 * empties.
 */
package com.rallerel.island.network;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.viewbinding.ViewBinding;

import com.rallerel.island.frame.LayoutState;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

final class ScaffoldHelper {

    /**
     * At most one view per state. Setting a state again removes its old view from the root before
     * the new one is stored.
     */
    private final HashMap<LayoutState, View> layoutMap = new HashMap<>();

    /**
     * A HashSet, so passing the same binding twice keeps a single entry.
     */
    private final HashSet<ViewBinding> viewBindingSet = new HashSet<>();

    public RelativeLayout scaffoldLayout;

    private LayoutInflater layoutInflater;

    /**
     * Null until the first setTitleBar; updateLayout anchors every body to this view's id.
     */
    public View titleBarLayout;

    public ScaffoldHelper(Context context, LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;

        scaffoldLayout = new RelativeLayout(context);
        scaffoldLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTitleBar(@LayoutRes int titleBarLayoutId) {
        if (titleBarLayout != null) {
            scaffoldLayout.removeView(titleBarLayout);
        }

        // Inflating against the root with attachToRoot false gives the view
        // RelativeLayout.LayoutParams built from the layout's attributes, which updateLayout casts
        // to, without adding it to the root yet.
        titleBarLayout = layoutInflater.inflate(titleBarLayoutId, scaffoldLayout, false);

        // The BELOW rule needs a real id. A title bar without one gets R.id.scaffoldTitleBar; one
        // that has its own id keeps it.
        if (titleBarLayout.getId() == View.NO_ID) {
            titleBarLayout.setId(R.id.scaffoldTitleBar);
        }
        scaffoldLayout.addView(titleBarLayout);
        // Runs after every change, so bodies added before the title bar are also moved below it.
        updateLayout();
    }

    public <T extends ViewBinding> void setTitleBar(T viewBinding) {
        if (titleBarLayout != null) {
            scaffoldLayout.removeView(titleBarLayout);
        }

        viewBindingSet.add(viewBinding);

        titleBarLayout = viewBinding.getRoot();
        if (titleBarLayout.getId() == View.NO_ID) {
            titleBarLayout.setId(R.id.scaffoldTitleBar);
        }
        scaffoldLayout.addView(titleBarLayout);
        updateLayout();
    }

    public void setTitleBarVisibility(int visibility) {
        if (titleBarLayout != null) {
            titleBarLayout.setVisibility(visibility);
        }
    }

    // 标题栏置顶，各主体布局铺满并位于标题栏下方
    private void updateLayout() {
        if (titleBarLayout != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleBarLayout.getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        }

        for (Map.Entry<LayoutState, View> entry : layoutMap.entrySet()) {
            View layout = entry.getValue();
            if (layout != null) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                if (titleBarLayout != null) {
                    // addRule sets the single BELOW slot, so a later title bar with a different id
                    // replaces the earlier anchor rather than adding a second one.
                    layoutParams.addRule(RelativeLayout.BELOW, titleBarLayout.getId());
                }
            }
        }
    }

    public void setBodyLayout(LayoutState state, @LayoutRes int bodyLayoutId) {
        View layout = layoutMap.get(state);
        if (layout != null) {
            scaffoldLayout.removeView(layout);
        }

        layout = layoutInflater.inflate(bodyLayoutId, scaffoldLayout, false);
        // INVISIBLE rather than GONE: the body keeps its place in layout but stays hidden until
        // showBodyLayout selects its state.
        layout.setVisibility(View.INVISIBLE);

        layoutMap.put(state, layout);
        scaffoldLayout.addView(layout);

        updateLayout();
    }

    public <T extends ViewBinding> void setBodyLayout(LayoutState state, T viewBinding) {
        View layout = layoutMap.get(state);
        if (layout != null) {
            scaffoldLayout.removeView(layout);
        }

        viewBindingSet.add(viewBinding);
        layout = viewBinding.getRoot();
        layout.setVisibility(View.INVISIBLE);

        layoutMap.put(state, layout);
        scaffoldLayout.addView(layout);

        updateLayout();
    }

    /**
     * Example: with LOADING and CONTENT registered, showBodyLayout(CONTENT) shows CONTENT and
     * hides LOADING. Asking for an unregistered state hides every body.
     */
    public void showBodyLayout(LayoutState state) {
        for (Map.Entry<LayoutState, View> entry : layoutMap.entrySet()) {
            LayoutState key = entry.getKey();
            View layout = entry.getValue();
            if (layout != null) {
                if (key == state) {
                    layout.setVisibility(View.VISIBLE);
                } else {
                    layout.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public void destroyViewBinding() {
        for (ViewBinding viewBinding : viewBindingSet) {
        }
        // Only the set is emptied; the views stay in the root and in layoutMap.
        viewBindingSet.clear();
    }
}
