/*
 * Finds the fish list and the add row in an activity's view tree and stores both on the activity,
 * on top of the views the parent upload binding binds first. Unbind clears both fields, then lets
 * the parent clear its own.
 */
package cn.fenreria.ui.fishpond;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.fenreria.R;

public class FishPondDotaUploadActivity_ViewBinding extends FishPondUploadActivity_ViewBinding {
  private FishPondDotaUploadActivity target;

  public FishPondDotaUploadActivity_ViewBinding(FishPondDotaUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FishPondDotaUploadActivity_ViewBinding(FishPondDotaUploadActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvFish = Utils.findRequiredViewAsType(source, R.id.rv_fish, "field 'rvFish'", RecyclerView.class);
    target.linearDotaAdd = Utils.findRequiredViewAsType(source, R.id.linear_dota_add, "field 'linearDotaAdd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FishPondDotaUploadActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFish = null;
    target.linearDotaAdd = null;

    // Parent views are released last, mirroring the constructor, where the parent binds first.
    super.unbind();
  }
}
