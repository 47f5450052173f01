/*
 * Connects CdkTabActivity's @BindView fields and @OnClick handler to views found under a root
 * view, which by default is the window's decor view. Each required view is looked up by id and
 * cast to its field type. The four clickable views also get a debouncing listener that forwards to
 * onViewClicked, and they are kept in fields so that unbind can remove those listeners. unbind
 * works only once: it clears the target's view fields and listeners, and a second call throws
 * IllegalStateException.
 */
package cn.fenreria.ui.cdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CdkTabActivity_ViewBinding implements Unbinder {
    private CdkTabActivity target;

    /**
     * Kept apart from the target's fields so the listeners can still be removed in unbind after
     * those fields are nulled.
     */
    private View backViewView;
    private View searchViewView;
    private View filterViewView;
    private View dropdownFilterViewView;

    public CdkTabActivity_ViewBinding(CdkTabActivity target) {
        // Uses the decor view as root so that both the title bar and the body views can be
        // reached.
        this(target, target.getWindow().getDecorView());
    }

    public CdkTabActivity_ViewBinding(final CdkTabActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.backView, "field 'backView' and method 'onViewClicked'");
        target.backView = Utils.castView(view, R.id.backView, "field 'backView'", ImageView.class);
        backViewView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
        // first, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.searchView, "field 'searchView' and method 'onViewClicked'");
        target.searchView = Utils.castView(view, R.id.searchView, "field 'searchView'", ImageView.class);
        searchViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.filterView, "field 'filterView' and method 'onViewClicked'");
        target.filterView = Utils.castView(view, R.id.filterView, "field 'filterView'", ImageView.class);
        filterViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.dropdownFilterView, "field 'dropdownFilterView' and method 'onViewClicked'");
        target.dropdownFilterView = Utils.castView(view, R.id.dropdownFilterView, "field 'dropdownFilterView'", TextView.class);
        dropdownFilterViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The views without click handlers are looked up and cast to their field types in one
        // step.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);

    }

    @Override
    public void unbind() {
        CdkTabActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a second unbind reach the exception above.
        this.target = null;

        target.backView = null;
        target.titleView = null;
        target.searchView = null;
        target.filterView = null;
        target.dropdownFilterView = null;
        target.magicIndicator = null;
        target.filterLayout = null;
        target.viewPager = null;

        // Removing each listener drops its reference to the target activity.
        backViewView.setOnClickListener(null);
        backViewView = null;
        searchViewView.setOnClickListener(null);
        searchViewView = null;
        filterViewView.setOnClickListener(null);
        filterViewView = null;
        dropdownFilterViewView.setOnClickListener(null);
        dropdownFilterViewView = null;
    }
}
