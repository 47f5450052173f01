/*
 * Connects SteamPrivateFragment to its layout. Each view is looked up by id and stored in the
 * matching fragment field, and the four clickable views forward clicks, with the pressed view, to
 * the fragment's single onViewClicked handler. Their View references are also kept here so that
 * unbind can remove the listeners after clearing the six fields and dropping the fragment
 * reference.
 */
package cn.fenreria.ui.fragment.decoration;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SteamPrivateFragment_ViewBinding implements Unbinder {
    private SteamPrivateFragment target;

    /**
     * Views that received a click listener, kept only so unbind can detach them.
     */
    private View mallSearchEdtView;
    private View tvCancleView;
    private View clearSearchViewView;
    private View scanViewView;

    public SteamPrivateFragment_ViewBinding(final SteamPrivateFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout and names the field and method in the
        // message; castView then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.mall_search_edt, "field 'mallSearchEdt' and method 'onViewClicked'");
        target.mallSearchEdt = Utils.castView(view, R.id.mall_search_edt, "field 'mallSearchEdt'", TextView.class);
        mallSearchEdtView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a double tap enters the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.second_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        tvCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearSearchView, "field 'clearSearchView' and method 'onViewClicked'");
        target.clearSearchView = Utils.castView(view, R.id.clearSearchView, "field 'clearSearchView'", ImageView.class);
        clearSearchViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // scanView only needs a click handler, so no fragment field is set for it.
        view = Utils.findRequiredView(source, R.id.scanView, "method 'onViewClicked'");
        scanViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SteamPrivateFragment target = this.target;
        // Bindings can be cleared only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mallSearchEdt = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.linearBottom = null;
        target.tvCancle = null;
        target.clearSearchView = null;

        // Removing the listeners drops the anonymous objects that hold the fragment, so the views
        // no longer reference it.
        mallSearchEdtView.setOnClickListener(null);
        mallSearchEdtView = null;
        tvCancleView.setOnClickListener(null);
        tvCancleView = null;
        clearSearchViewView.setOnClickListener(null);
        clearSearchViewView = null;
        scanViewView.setOnClickListener(null);
        scanViewView = null;
    }
}
