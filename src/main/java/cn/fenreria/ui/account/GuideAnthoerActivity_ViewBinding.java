/*
 * Looks up the two Lottie views and the pager of GuideAnthoerActivity by id from the given root
 * view and assigns them to its fields. unbind nulls those fields and the stored target, and throws
 * IllegalStateException if called again.
 */
package cn.fenreria.ui.account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.ControlViewpager;

import com.airbnb.lottie.LottieAnimationView;

public class GuideAnthoerActivity_ViewBinding implements Unbinder {
  private GuideAnthoerActivity target;

  @UiThread
  public GuideAnthoerActivity_ViewBinding(GuideAnthoerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so the activity
    // layout must contain all three ids.
    target.lottieAnimationViewOne = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view_one, "field 'lottieAnimationViewOne'", LottieAnimationView.class);
    target.lottieAnimationViewTwo = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view_two, "field 'lottieAnimationViewTwo'", LottieAnimationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ControlViewpager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideAnthoerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieAnimationViewOne = null;
    target.lottieAnimationViewTwo = null;
    target.viewPager = null;
  }
}
