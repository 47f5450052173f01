/*
 * Wraps the fragment_integral_lease_task layout, whose root is a FrameLayout, in typed references
 * to the root and six of its descendants. The inflate overloads build the tree and pass its root
 * to bind. bind checks each required ID in turn and either hands every view to the private
 * constructor or throws, naming the first one missing.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentIntegralLeaseTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView, since bind takes it from the root itself rather than
   * by an ID lookup.
   */
  @NonNull
  public final FrameLayout animLayout;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView freeCountTv;

  @NonNull
  public final TextView freeTotalTv;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView vipCrownView;

  private FragmentIntegralLeaseTaskBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout animLayout, @NonNull CircleImageView avatarIv,
      @NonNull TextView freeCountTv, @NonNull TextView freeTotalTv,
      @NonNull FrameLayout headLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView vipCrownView) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.avatarIv = avatarIv;
    this.freeCountTv = freeCountTv;
    this.freeTotalTv = freeTotalTv;
    this.headLayout = headLayout;
    this.recyclerView = recyclerView;
    this.vipCrownView = vipCrownView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralLeaseTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralLeaseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself; the parent only
    // supplies layout parameters. The later addView needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_integral_lease_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralLeaseTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even if every ID is present.
      FrameLayout animLayout = (FrameLayout) rootView;

      // IDs are checked in this fixed order. If both freeCountTv and headLayout are absent, the
      // block breaks at freeCountTv and only its name reaches the exception.
      id = R.id.avatar_iv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.freeCountTv;
      TextView freeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (freeCountTv == null) {
        break missingId;
      }

      id = R.id.freeTotalTv;
      TextView freeTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTotalTv == null) {
        break missingId;
      }

      id = R.id.headLayout;
      FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vipCrownView;
      ImageView vipCrownView = ViewBindings.findChildViewById(rootView, id);
      if (vipCrownView == null) {
        break missingId;
      }

      return new FragmentIntegralLeaseTaskBinding((FrameLayout) rootView, animLayout, avatarIv,
          freeCountTv, freeTotalTv, headLayout, recyclerView, vipCrownView);
    }
    // getResourceName turns the stored int ID into its full resource name (package, type and
    // entry), so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
