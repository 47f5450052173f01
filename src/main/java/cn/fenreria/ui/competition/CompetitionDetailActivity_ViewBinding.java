/*
 * Binds the views of a competition detail screen into the fields of a CompetitionDetailActivity
 * and wires four of them to its OnClick method. The constructor looks up every view under a root
 * view, failing fast if one is absent or of the wrong type. It keeps the four clickable views so
 * that unbind can later detach their listeners. unbind may run only once: it clears every field it
 * set on the activity, removes the click listeners and drops its own reference, and a second call
 * throws.
 */
package cn.fenreria.ui.competition;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.CompetitionProgressView;
import cn.fenreria.view.FixedWebView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CompetitionDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    private CompetitionDetailActivity target;

    /**
     * The four clickable views are held apart from the activity's fields so unbind can still reach
     * them to remove their listeners after those fields have been cleared.
     */
    private View zanIconView0ClickView;
    private View zanIconView1ClickView;
    private View teamIconView0ClickView;
    private View teamIconView1ClickView;

    /**
     * Uses the activity window's decor view as the search root, so the activity's content must
     * already be set or the required lookups fail.
     */
    public CompetitionDetailActivity_ViewBinding(CompetitionDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing under source or the view cannot be cast to
     * the field's type, and the quoted text names the field in that error. A failure partway
     * through leaves the fields assigned before it in place.
     */
    public CompetitionDetailActivity_ViewBinding(CompetitionDetailActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.headLayout = Utils.findRequiredViewAsType(source, R.id.headLayout, "field 'headLayout'", RelativeLayout.class);
        target.spaceView = Utils.findRequiredView(source, R.id.spaceView, "field 'spaceView'");
        View view;
        // Looked up once as a plain View so the same instance serves as the typed field, the
        // stored click view and the owner of the listener.
        view = Utils.findRequiredView(source, R.id.zanIconView0, "field 'zanIconView0' and method 'OnClick'");
        target.zanIconView0 = Utils.castView(view, R.id.zanIconView0, "field 'zanIconView0'", ImageView.class);
        zanIconView0ClickView = view;
        // The debouncing listener drops a further click that arrives before the previous one is
        // released on the next main-loop pass, so a burst of taps reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views call the same OnClick, so the activity must tell them
                // apart by the view it receives, for example by its id.
                target.OnClick(p0);
            }
        });
        target.nationalFlagView0 = Utils.findRequiredViewAsType(source, R.id.nationalFlagView0, "field 'nationalFlagView0'", ImageView.class);
        target.teamNameView0 = Utils.findRequiredViewAsType(source, R.id.teamNameView0, "field 'teamNameView0'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zanIconView1, "field 'zanIconView1' and method 'OnClick'");
        target.zanIconView1 = Utils.castView(view, R.id.zanIconView1, "field 'zanIconView1'", ImageView.class);
        zanIconView1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.teamNameView1 = Utils.findRequiredViewAsType(source, R.id.teamNameView1, "field 'teamNameView1'", TextView.class);
        target.nationalFlagView1 = Utils.findRequiredViewAsType(source, R.id.nationalFlagView1, "field 'nationalFlagView1'", ImageView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", RelativeLayout.class);
        target.timeView = Utils.findRequiredViewAsType(source, R.id.timeView, "field 'timeView'", TextView.class);
        target.scoreView0 = Utils.findRequiredViewAsType(source, R.id.scoreView0, "field 'scoreView0'", TextView.class);
        target.scoreView1 = Utils.findRequiredViewAsType(source, R.id.scoreView1, "field 'scoreView1'", TextView.class);
        target.boView = Utils.findRequiredViewAsType(source, R.id.boView, "field 'boView'", TextView.class);
        target.centerLayout = Utils.findRequiredViewAsType(source, R.id.centerLayout, "field 'centerLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.teamIconView0, "field 'teamIconView0' and method 'OnClick'");
        target.teamIconView0 = Utils.castView(view, R.id.teamIconView0, "field 'teamIconView0'", ImageView.class);
        teamIconView0ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.teamIconView1, "field 'teamIconView1' and method 'OnClick'");
        target.teamIconView1 = Utils.castView(view, R.id.teamIconView1, "field 'teamIconView1'", ImageView.class);
        teamIconView1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", TextView.class);
        target.collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // Field names differ from the layout ids here (iv_play_video for playVideo, fw_paly_video
        // for webView); the id is what the layout must declare.
        target.playVideo = Utils.findRequiredViewAsType(source, R.id.iv_play_video, "field 'playVideo'", ImageView.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.fw_paly_video, "field 'webView'", FixedWebView.class);
        target.competitionProgressView = Utils.findRequiredViewAsType(source, R.id.competitionProgressView, "field 'competitionProgressView'", CompetitionProgressView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be cleared before the activity's views are nulled, and
        // a null field means unbind already ran.
        CompetitionDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.headLayout = null;
        target.spaceView = null;
        target.zanIconView0 = null;
        target.nationalFlagView0 = null;
        target.teamNameView0 = null;
        target.zanIconView1 = null;
        target.teamNameView1 = null;
        target.nationalFlagView1 = null;
        target.stateLayout = null;
        target.timeView = null;
        target.scoreView0 = null;
        target.scoreView1 = null;
        target.boView = null;
        target.centerLayout = null;
        target.teamIconView0 = null;
        target.teamIconView1 = null;
        target.titleView = null;
        target.stateView = null;
        target.collapsing = null;
        target.magicIndicator = null;
        target.appbar = null;
        target.viewPager = null;
        target.playVideo = null;
        target.ivLoading = null;
        target.webView = null;
        target.competitionProgressView = null;

        // Removing the listeners stops the views from referencing the anonymous listeners, which
        // in turn reference the activity.
        zanIconView0ClickView.setOnClickListener(null);
        zanIconView0ClickView = null;
        zanIconView1ClickView.setOnClickListener(null);
        zanIconView1ClickView = null;
        teamIconView0ClickView.setOnClickListener(null);
        teamIconView0ClickView = null;
        teamIconView1ClickView.setOnClickListener(null);
        teamIconView1ClickView = null;
    }
}
