/*
 * Connects each @BindView field of SeriesPkHeadViewBinder.ViewHolder to its view in the item view,
 * and later disconnects them. ButterKnife.bind in the holder's constructor finds this class from
 * the holder's binary class name plus the _ViewBinding suffix. It then calls the (target, source)
 * constructor, which fills every field at once. unbind reverses that and may succeed only once per
 * instance.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SeriesPkHeadViewBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this instance filled. unbind sets it to null, which is how a second
     * unbind is detected.
     */
    private SeriesPkHeadViewBinder.ViewHolder target;

    /**
     * Reads the inflated view tree, so it must run on the UI thread. ButterKnife.bind calls it
     * with the holder and its item view.
     */
    @UiThread
    public SeriesPkHeadViewBinder$ViewHolder_ViewBinding(SeriesPkHeadViewBinder.ViewHolder target, View source) {
        this.target = target;

        // Each lookup searches source for the id and casts the result to the given class. A
        // missing id or a view of another type throws, and the quoted field description appears in
        // the message. The holder's fields are package-private, so this same-package class can
        // assign them directly.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNameStroke = Utils.findRequiredViewAsType(source, R.id.tv_stroke_name, "field 'tvNameStroke'", TextView.class);
        target.pkResultView0 = Utils.findRequiredViewAsType(source, R.id.pkResultView0, "field 'pkResultView0'", ImageView.class);
        target.pkResultView01 = Utils.findRequiredViewAsType(source, R.id.pkResultView01, "field 'pkResultView01'", ImageView.class);
        target.teamLogoView0 = Utils.findRequiredViewAsType(source, R.id.teamLogoView0, "field 'teamLogoView0'", ImageView.class);
        target.teamScoreView0 = Utils.findRequiredViewAsType(source, R.id.teamScoreView0, "field 'teamScoreView0'", TextView.class);
        target.teamWinView0 = Utils.findRequiredViewAsType(source, R.id.teamWinView0, "field 'teamWinView0'", TextView.class);
        target.teamWinView1 = Utils.findRequiredViewAsType(source, R.id.teamWinView1, "field 'teamWinView1'", TextView.class);
        target.teamWinView2 = Utils.findRequiredViewAsType(source, R.id.teamWinView2, "field 'teamWinView2'", TextView.class);
        target.mapImageView = Utils.findRequiredViewAsType(source, R.id.mapImageView, "field 'mapImageView'", ImageView.class);
        target.teamLogoView1 = Utils.findRequiredViewAsType(source, R.id.teamLogoView1, "field 'teamLogoView1'", ImageView.class);
        target.teamScoreView1 = Utils.findRequiredViewAsType(source, R.id.teamScoreView1, "field 'teamScoreView1'", TextView.class);
        target.teamLooseView0 = Utils.findRequiredViewAsType(source, R.id.teamLooseView0, "field 'teamLooseView0'", TextView.class);
        target.teamLooseView1 = Utils.findRequiredViewAsType(source, R.id.teamLooseView1, "field 'teamLooseView1'", TextView.class);
        target.teamLooseView2 = Utils.findRequiredViewAsType(source, R.id.teamLooseView2, "field 'teamLooseView2'", TextView.class);
        target.tvPick0 = Utils.findRequiredViewAsType(source, R.id.tvPick0, "field 'tvPick0'", TextView.class);
        target.tvPick1 = Utils.findRequiredViewAsType(source, R.id.tvPick1, "field 'tvPick1'", TextView.class);
        target.tvDivider2 = Utils.findRequiredViewAsType(source, R.id.tv_divider2, "field 'tvDivider2'", TextView.class);
        target.tvScoreDivider3 = Utils.findRequiredViewAsType(source, R.id.tv_score_divider3, "field 'tvScoreDivider3'", TextView.class);

        // Icons for the first team. The holder toggles them from that team's gunFirstHalf,
        // gunSecondHalf, winFive and winTen flags.
        target.gunFirstView0 = Utils.findRequiredViewAsType(source, R.id.gunFirstView0, "field 'gunFirstView0'", ImageView.class);
        target.gunSecondView0 = Utils.findRequiredViewAsType(source, R.id.gunSecondView0, "field 'gunSecondView0'", ImageView.class);
        target.winFiveView0 = Utils.findRequiredViewAsType(source, R.id.winFiveView0, "field 'winFiveView0'", ImageView.class);
        target.winTenView0 = Utils.findRequiredViewAsType(source, R.id.winTenView0, "field 'winTenView0'", ImageView.class);

        // The same four icons for the second team, driven by its own flags.
        target.gunFirstView1 = Utils.findRequiredViewAsType(source, R.id.gunFirstView1, "field 'gunFirstView1'", ImageView.class);
        target.gunSecondView1 = Utils.findRequiredViewAsType(source, R.id.gunSecondView1, "field 'gunSecondView1'", ImageView.class);
        target.winFiveView1 = Utils.findRequiredViewAsType(source, R.id.winFiveView1, "field 'winFiveView1'", ImageView.class);
        target.winTenView1 = Utils.findRequiredViewAsType(source, R.id.winTenView1, "field 'winTenView1'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeriesPkHeadViewBinder.ViewHolder target = this.target;
        // A second call finds target already null and throws, so each instance can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this instance holds no reference to the holder once the
        // call returns.
        this.target = null;

        // After this, every bound field of the holder reads null. Any use of the holder's views
        // after unbind must first check for null.
        target.tvName = null;
        target.tvNameStroke = null;
        target.pkResultView0 = null;
        target.pkResultView01 = null;
        target.teamLogoView0 = null;
        target.teamScoreView0 = null;
        target.teamWinView0 = null;
        target.teamWinView1 = null;
        target.teamWinView2 = null;
        target.mapImageView = null;
        target.teamLogoView1 = null;
        target.teamScoreView1 = null;
        target.teamLooseView0 = null;
        target.teamLooseView1 = null;
        target.teamLooseView2 = null;
        target.tvPick0 = null;
        target.tvPick1 = null;
        target.tvDivider2 = null;
        target.tvScoreDivider3 = null;

        target.gunFirstView0 = null;
        target.gunSecondView0 = null;
        target.winFiveView0 = null;
        target.winTenView0 = null;

        target.gunFirstView1 = null;
        target.gunSecondView1 = null;
        target.winFiveView1 = null;
        target.winTenView1 = null;
    }
}
