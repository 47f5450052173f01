/*
 * Inflates or binds R.layout.activity_integral_assistant_task, keeping typed references to a root
 * LinearLayout and eleven children. The children include a Toolbar, a ViewPager, a MagicIndicator
 * from the hackware magicindicator library, the app's own SimpleRoundLayout, and several TextViews
 * and layouts. Both inflate overloads produce the root and hand it to bind. bind resolves the
 * eleven ids in order and then calls the private constructor. It throws naming the first id it
 * cannot find, so a returned binding never has a null field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each instance wraps exactly one inflated tree, and its fields are fixed after construction.
 */
public final class ActivityIntegralAssistantTaskBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRoundLayout btnBgLayout;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout newTaskLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that every instance passes through the lookups in bind; no argument is checked
   * here.
   */
  private ActivityIntegralAssistantTaskBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundLayout btnBgLayout, @NonNull TextView btnTv, @NonNull TextView countTv,
      @NonNull TextView descTv, @NonNull MagicIndicator magicIndicator, @NonNull TextView nameTv,
      @NonNull LinearLayout newTaskLayout, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBgLayout = btnBgLayout;
    this.btnTv = btnTv;
    this.countTv = countTv;
    this.descTv = descTv;
    this.magicIndicator = magicIndicator;
    this.nameTv = nameTv;
    this.newTaskLayout = newTaskLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralAssistantTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the caller to place the root, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralAssistantTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the new root, not the parent, which
    // bind relies on. A supplied parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_integral_assistant_task, parent, false);
    // A true attachToParent with a null parent throws on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralAssistantTaskBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup leaves this labeled block at once, skipping the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.btnBgLayout;
      SimpleRoundLayout btnBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnBgLayout == null) {
        break missingId;
      }

      id = R.id.btnTv;
      TextView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // The generic lookup casts to MagicIndicator at this assignment, so a different view class
      // under this id throws ClassCastException rather than the missing-id exception.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.newTaskLayout;
      LinearLayout newTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (newTaskLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The search runs only beneath this root, so other layouts that reuse the toolbar id do not
      // interfere.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityIntegralAssistantTaskBinding((LinearLayout) rootView, btnBgLayout, btnTv,
          countTv, descTv, magicIndicator, nameTv, newTaskLayout, titleLayout, titleTv, toolbar,
          viewPager);
    }
    // For example, if the first ten lookups succeed and viewPager is missing, id is R.id.viewPager
    // and the message ends with its package:id/viewPager name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
