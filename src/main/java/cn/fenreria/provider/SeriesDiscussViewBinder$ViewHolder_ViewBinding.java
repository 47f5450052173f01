/*
 * Wires each view field of a SeriesDiscussViewBinder.ViewHolder to the child with the matching id
 * under a source view, and clears those fields again in unbind. Each Utils.findRequiredViewAsType
 * call looks up one id and casts it to the stated class. If the view is missing or has another
 * type, ButterKnife fails with an error naming the quoted field. unbind may run only once per
 * binding, after the constructor.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SeriesDiscussViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by unbind, which is how a second unbind is detected.
   */
  private SeriesDiscussViewBinder.ViewHolder target;

  @UiThread
  public SeriesDiscussViewBinder$ViewHolder_ViewBinding(SeriesDiscussViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Any of these sixteen ids missing from the inflated layout makes construction fail here, so
    // item_discuss must contain all of them with matching view types.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", CircleImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.nameView, "field 'nameView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.timeView, "field 'timeView'", TextView.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.commentView, "field 'commentView'", TextView.class);
    target.zanIconView = Utils.findRequiredViewAsType(source, R.id.zanIconView, "field 'zanIconView'", ImageView.class);
    target.zanNoView = Utils.findRequiredViewAsType(source, R.id.zanNoView, "field 'zanNoView'", TextView.class);
    target.zanLayout = Utils.findRequiredViewAsType(source, R.id.zanLayout, "field 'zanLayout'", LinearLayout.class);
    target.reportCommentView = Utils.findRequiredViewAsType(source, R.id.reportCommentView, "field 'reportCommentView'", ImageView.class);
    target.reportCommentLayout = Utils.findRequiredViewAsType(source, R.id.reportCommentLayout, "field 'reportCommentLayout'", FrameLayout.class);
    target.linearReply = Utils.findRequiredViewAsType(source, R.id.linearReply, "field 'linearReply'", LinearLayout.class);
    target.frameClick = Utils.findRequiredViewAsType(source, R.id.frameClick, "field 'frameClick'", FrameLayout.class);
    target.ivTeam = Utils.findRequiredViewAsType(source, R.id.iv_team, "field 'ivTeam'", ImageView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
    target.delView = Utils.findRequiredViewAsType(source, R.id.delView, "field 'delView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before the views are cleared, so a repeated call
    // throws instead of silently clearing again.
    SeriesDiscussViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer keeps its views reachable through
    // these fields.
    target.recyclerView = null;
    target.headView = null;
    target.nameView = null;
    target.timeView = null;
    target.commentView = null;
    target.zanIconView = null;
    target.zanNoView = null;
    target.zanLayout = null;
    target.reportCommentView = null;
    target.reportCommentLayout = null;
    target.linearReply = null;
    target.frameClick = null;
    target.ivTeam = null;
    target.ivLabel = null;
    target.ivFlag = null;
    target.delView = null;
  }
}
