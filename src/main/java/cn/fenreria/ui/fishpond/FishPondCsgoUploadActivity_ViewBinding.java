/*
 * Stores the fish list from an activity's view tree on the activity, after the parent upload
 * binding has bound its own views, and clears it on unbind before the parent unbinds.
 */
package cn.fenreria.ui.fishpond;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.fenreria.R;

public class FishPondCsgoUploadActivity_ViewBinding extends FishPondUploadActivity_ViewBinding {
  private FishPondCsgoUploadActivity target;

  public FishPondCsgoUploadActivity_ViewBinding(FishPondCsgoUploadActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FishPondCsgoUploadActivity_ViewBinding(FishPondCsgoUploadActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvFish = Utils.findRequiredViewAsType(source, R.id.rv_fish, "field 'rvFish'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FishPondCsgoUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFish = null;

    super.unbind();
  }
}
