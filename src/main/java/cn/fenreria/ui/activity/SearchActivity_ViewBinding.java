/*
 * Attaches the search screen's views to a SearchActivity and sends taps on the back button, game
 * title, search button and clear button to its onViewClicked method. The constructor looks up
 * every view under the source root and fails if one is missing or has the wrong type. It keeps the
 * four clickable views so that unbind can detach their listeners and null the activity's fields.
 * unbind must run once, after construction.
 */
package cn.fenreria.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Besides the target, this object keeps the four clickable views, because the target's own fields
 * are nulled before the listeners are removed.
 */
public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * Each of these four holds a view with a listener pointing at the target, until unbind clears
     * it.
     */
    private View backView;
    private View titleGameView;
    private View searchGameView;
    private View clearEditView;

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // The back button is found as a plain view and then cast, since the uncast reference is
        // also needed to attach its listener.
        view = Utils.findRequiredView(source, R.id.search_ac_back, "field 'searchAcBack' and method 'onViewClicked'");
        target.searchAcBack = Utils.castView(view, R.id.search_ac_back, "field 'searchAcBack'", AppCompatImageView.class);
        backView = view;
        // Each debouncing listener drops a quick repeat tap. All four forward to the same
        // onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_title_game_tv, "field 'sTitleGameTv' and method 'onViewClicked'");
        target.sTitleGameTv = Utils.castView(view, R.id.search_title_game_tv, "field 'sTitleGameTv'", TextView.class);
        titleGameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These four views have no click handling, so a typed lookup is enough and no extra
        // reference is kept.
        target.searchTitleEdt = Utils.findRequiredViewAsType(source, R.id.search_title_edt, "field 'searchTitleEdt'", EditText.class);
        target.mallSearchLinear = Utils.findRequiredViewAsType(source, R.id.search_game_linear, "field 'mallSearchLinear'", LinearLayout.class);
        target.searchGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.search_goods_list_recycler, "field 'searchGoodsRecycler'", RecyclerView.class);
        target.searchRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_refresh_layout, "field 'searchRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.search_game_tv, "field 'searchGame' and method 'onViewClicked'");
        target.searchGame = Utils.castView(view, R.id.search_game_tv, "field 'searchGame'", TextView.class);
        searchGameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The clear button's field is declared as a plain View, so it is stored without a cast.
        view = Utils.findRequiredView(source, R.id.clear_edit_view, "field 'view' and method 'onViewClicked'");
        target.view = view;
        clearEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls all eight view fields of the activity and removes the four click listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // Nulling target before the resets makes any second call fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchAcBack = null;
        target.sTitleGameTv = null;
        target.searchTitleEdt = null;
        target.mallSearchLinear = null;
        target.searchGoodsRecycler = null;
        target.searchRefreshLayout = null;
        target.searchGame = null;
        target.view = null;

        // Each listener is removed before its reference is dropped, so the views no longer point
        // back at the activity.
        backView.setOnClickListener(null);
        backView = null;
        titleGameView.setOnClickListener(null);
        titleGameView = null;
        searchGameView.setOnClickListener(null);
        searchGameView = null;
        clearEditView.setOnClickListener(null);
        clearEditView = null;
    }
}
