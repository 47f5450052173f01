/*
 * Builds a screen from a full-size RelativeLayout that holds an optional title bar pinned to the
 * top, one body view per LayoutState stacked below it, and an optional floating feedback view in
 * the bottom-right corner. Title bar and body views can be given as layout ids, ready views or
 * ViewBinding roots. Each setter replaces the earlier view for its slot and then calls
 * updateLayout, so every body view is re-anchored below the current title bar. showBodyLayout
 * chooses which body view is visible, and bindings passed in are kept until destroyViewBinding
 * clears them.
 */
package com.rallerel.island.frame;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 描述：界面脚手架辅助类
 **/
final class ScaffoldHelper {
    /**
     * Root view the host puts on screen; every other view here is added as its child, so later
     * additions draw above earlier ones.
     */
    public RelativeLayout scaffoldLayout;
    private LayoutInflater layoutInflater;
    public View titleBarLayout;
    View functionFeedbackLayout;
    /**
     * Holds at most one view per LayoutState; setBodyLayout swaps the map entry and the matching
     * child together.
     */
    private final HashMap<LayoutState, View> layoutMap = new HashMap<>();
    private final HashSet<ViewBinding> viewBindingSet = new HashSet<>();

    public ScaffoldHelper(Context context, LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
        scaffoldLayout = new RelativeLayout(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        scaffoldLayout.setLayoutParams(layoutParams);
    }

    public void setTitleBar(int layout) {
        if (titleBarLayout != null) {
            scaffoldLayout.removeView(titleBarLayout);
        }
        // Inflating with the scaffold as parent but attachToRoot false gives the view
        // RelativeLayout params from its XML, while addView below adds it exactly once.
        titleBarLayout = layoutInflater.inflate(layout, scaffoldLayout, false);
        // A title bar without an id gets the scaffold id, because body views anchor BELOW it by id
        // and NO_ID would give them no anchor.
        if(titleBarLayout.getId() == View.NO_ID) {
            titleBarLayout.setId(R.id.scaffoldTitleBar);
        }
        scaffoldLayout.addView(titleBarLayout);
        updateLayout();
    }

    public void setTitleBar(View titleBarLayout) {
        if (this.titleBarLayout != null) {
            scaffoldLayout.removeView(this.titleBarLayout);
        }
        this.titleBarLayout = titleBarLayout;
        if(titleBarLayout.getId() == View.NO_ID) {
            titleBarLayout.setId(R.id.scaffoldTitleBar);
        }
        scaffoldLayout.addView(titleBarLayout);
        updateLayout();
    }

    public <T extends ViewBinding> void setTitleBar(T viewBinding) {
        if (titleBarLayout != null) {
            scaffoldLayout.removeView(titleBarLayout);
        }
        // The binding is kept only so destroyViewBinding can clear it.
        viewBindingSet.add(viewBinding);
        titleBarLayout = viewBinding.getRoot();
        if(titleBarLayout.getId() == View.NO_ID) {
            titleBarLayout.setId(R.id.scaffoldTitleBar);
        }
        scaffoldLayout.addView(titleBarLayout);
        updateLayout();
    }

    public void setTitleBarVisibility(int visibility) {
        if(titleBarLayout != null) {
            titleBarLayout.setVisibility(visibility);
        }
    }

    /**
     * Runs only after addView, so every child already holds RelativeLayout params and the casts
     * below hold. With no title bar, body views only get full size and fill the scaffold from the
     * top.
     */
    private void updateLayout() {
        if (titleBarLayout != null) {
            RelativeLayout.LayoutParams titleBarLayoutParams = (RelativeLayout.LayoutParams) titleBarLayout.getLayoutParams();
            titleBarLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            titleBarLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        }
        Set<Map.Entry<LayoutState, View>> entrySet = layoutMap.entrySet();
        for (Map.Entry<LayoutState, View> entry : entrySet) {
            View value = entry.getValue();
            if(value != null) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) value.getLayoutParams();
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                if(titleBarLayout != null) {
                    // addRule replaces any earlier BELOW anchor, so after a title bar swap the
                    // body follows the new bar's id.
                    layoutParams.addRule(RelativeLayout.BELOW, titleBarLayout.getId());
                }
            }
        }
    }

    public void setBodyLayout(LayoutState layoutState, int layout) {
        View oldView = layoutMap.get(layoutState);
        if(oldView != null) {
            scaffoldLayout.removeView(oldView);
        }
        View newView = layoutInflater.inflate(layout, scaffoldLayout, false);
        // New bodies start INVISIBLE rather than GONE, and only showBodyLayout reveals one, so a
        // replaced body stays hidden until its state is shown again.
        newView.setVisibility(View.INVISIBLE);
        layoutMap.put(layoutState, newView);
        scaffoldLayout.addView(newView);
        updateLayout();
    }

    public <T extends ViewBinding> void setBodyLayout(LayoutState layoutState, T viewBinding) {
        View oldView = layoutMap.get(layoutState);
        if(oldView != null) {
            scaffoldLayout.removeView(oldView);
        }
        viewBindingSet.add(viewBinding);
        View newView = viewBinding.getRoot();
        newView.setVisibility(View.INVISIBLE);
        layoutMap.put(layoutState, newView);
        scaffoldLayout.addView(newView);
        updateLayout();
    }

    /**
     * The view is added to the scaffold only after a 500 ms delay on the main thread, so it stacks
     * above body views added before then.
     */
    public <T extends ViewBinding> void setFunctionFeedbackLayout(T viewBinding, int layoutWidth, int layoutHeight, int screenWidth) {
        functionFeedbackLayout = viewBinding.getRoot();
        functionFeedbackLayout.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = layoutWidth;
        layoutParams.height = layoutHeight;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // The bottom gap scales with screen width: a 1080 px wide screen gives 1080 / 3 = 360 px
        // above the bottom edge.
        layoutParams.bottomMargin = screenWidth / 3;
        functionFeedbackLayout.setLayoutParams(layoutParams);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                scaffoldLayout.addView(functionFeedbackLayout);
            }
        }, 500);
    }

    /**
     * Requires setFunctionFeedbackLayout to have run, as the field is null before that; visibility
     * set before the delayed add is kept when the view is attached.
     */
    public void showFunctionFeedbackLayout() {
        functionFeedbackLayout.setVisibility(View.VISIBLE);
    }

    public void hideFunctionFeedbackLayout() {
        functionFeedbackLayout.setVisibility(View.GONE);
    }


    /**
     * The body for layoutState becomes VISIBLE and all others INVISIBLE; if that state has no
     * view, every body turns INVISIBLE and only the title bar and feedback view remain.
     */
    public void showBodyLayout(LayoutState layoutState) {
        Set<Map.Entry<LayoutState, View>> entrySet = layoutMap.entrySet();
        for (Map.Entry<LayoutState, View> entry : entrySet) {
            LayoutState key = entry.getKey();
            View value = entry.getValue();
            if(value != null) {
                if(key == layoutState) {
                    value.setVisibility(View.VISIBLE);
                }else {
                    value.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Empties the set of bindings collected by the setters; the views themselves stay in the
     * scaffold.
     */
    public void destroyViewBinding() {
        for (ViewBinding viewBinding: viewBindingSet) {

        }
        viewBindingSet.clear();
    }
}
