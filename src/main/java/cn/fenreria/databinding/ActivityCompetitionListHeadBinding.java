/*
 * Wraps the inflated activity_competition_list_head layout, whose root is itself the head
 * LinearLayout, and exposes the root plus its logo, icon row, text views and header view through
 * final fields. inflate feeds bind, which takes the root as headLayout without any lookup and then
 * searches for the remaining ids in order. A missing id ends the search and throws a
 * NullPointerException with that id's resource name.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityCompetitionListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind passes the root in twice; both names point to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout reputeIconLl;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewHeader;

  private ActivityCompetitionListHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headLayout, @NonNull ImageView ivLogo,
      @NonNull LinearLayout reputeIconLl, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull View viewHeader) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ivLogo = ivLogo;
    this.reputeIconLl = reputeIconLl;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root that bind expects; a true
   * attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static ActivityCompetitionListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_competition_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionListHeadBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout fails here with
    // ClassCastException rather than with the missing-view error below.
    LinearLayout headLayout = (LinearLayout) rootView;
    int id;
    // Starts at iv_logo because headLayout needs no search; the first child lookup that returns
    // null breaks out with id set to it, so a missing tv_money, for example, skips tv_name through
    // view_header.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.repute_icon_ll;
      LinearLayout reputeIconLl = ViewBindings.findChildViewById(rootView, id);
      if (reputeIconLl == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_header;
      // Typed as plain View; no narrower type is assumed for this one.
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      return new ActivityCompetitionListHeadBinding((LinearLayout) rootView, headLayout, ivLogo,
          reputeIconLl, tvMoney, tvName, tvTime, tvType, viewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
