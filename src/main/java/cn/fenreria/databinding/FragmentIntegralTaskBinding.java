/*
 * Wraps the fragment_integral_task layout, rooted in a FrameLayout, in typed references to the
 * root and eleven descendants, including two separate RecyclerViews and a RoundImageView from the
 * project's own view package. Both inflate overloads reduce to bind, which resolves the eleven IDs
 * one by one. bind throws at the first required ID it cannot find, so a returned binding always
 * has every field set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentIntegralTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root view itself, the same object getRoot returns, not a separately found child.
   */
  @NonNull
  public final FrameLayout animLayout;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final TextView keepDaysTv;

  @NonNull
  public final TextView pointsTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView ruleTv;

  /**
   * Separate from recyclerView: it is found under its own ID, so the two lists are independent
   * views.
   */
  @NonNull
  public final RecyclerView signLineRecyclerview;

  @NonNull
  public final RoundImageView svipLinkIv;

  @NonNull
  public final TextView taskRecordTv;

  @NonNull
  public final TextView todayPointsTv;

  @NonNull
  public final ImageView vipCrownView;

  private FragmentIntegralTaskBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout animLayout, @NonNull CircleImageView avatarIv,
      @NonNull FrameLayout headLayout, @NonNull TextView keepDaysTv, @NonNull TextView pointsTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView ruleTv,
      @NonNull RecyclerView signLineRecyclerview, @NonNull RoundImageView svipLinkIv,
      @NonNull TextView taskRecordTv, @NonNull TextView todayPointsTv,
      @NonNull ImageView vipCrownView) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.avatarIv = avatarIv;
    this.headLayout = headLayout;
    this.keepDaysTv = keepDaysTv;
    this.pointsTv = pointsTv;
    this.recyclerView = recyclerView;
    this.ruleTv = ruleTv;
    this.signLineRecyclerview = signLineRecyclerview;
    this.svipLinkIv = svipLinkIv;
    this.taskRecordTv = taskRecordTv;
    this.todayPointsTv = todayPointsTv;
    this.vipCrownView = vipCrownView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's XML layout attributes are not turned into parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater. If the inflater
    // attached, it would return the parent instead of the layout root that bind expects. With a
    // true flag the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_integral_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting first means a root that is not a FrameLayout fails with ClassCastException before
      // any ID is searched.
      FrameLayout animLayout = (FrameLayout) rootView;

      // From here each ID is stored before its lookup, so after a break id names exactly the view
      // that was missing. With several views missing, only the first in this order is reported.
      id = R.id.avatar_iv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.headLayout;
      FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.keep_days_tv;
      TextView keepDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (keepDaysTv == null) {
        break missingId;
      }

      id = R.id.points_tv;
      TextView pointsTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ruleTv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.sign_line_recyclerview;
      RecyclerView signLineRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (signLineRecyclerview == null) {
        break missingId;
      }

      id = R.id.svip_link_iv;
      RoundImageView svipLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (svipLinkIv == null) {
        break missingId;
      }

      id = R.id.task_record_tv;
      TextView taskRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (taskRecordTv == null) {
        break missingId;
      }

      id = R.id.today_points_tv;
      TextView todayPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (todayPointsTv == null) {
        break missingId;
      }

      id = R.id.vipCrownView;
      ImageView vipCrownView = ViewBindings.findChildViewById(rootView, id);
      if (vipCrownView == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object as animLayout.
      return new FragmentIntegralTaskBinding((FrameLayout) rootView, animLayout, avatarIv,
          headLayout, keepDaysTv, pointsTv, recyclerView, ruleTv, signLineRecyclerview, svipLinkIv,
          taskRecordTv, todayPointsTv, vipCrownView);
    }
    // The int ID is turned into its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
