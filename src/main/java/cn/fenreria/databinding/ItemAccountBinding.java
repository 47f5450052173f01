/*
 * Binds the item_account layout, whose RelativeLayout root is exposed both through getRoot and as
 * itemLayout. inflate creates the tree and bind fills in the text views, the round head image and
 * the selection icon by id. A binding exists only when all of them are found. A missing id stops
 * the lookups at that point and becomes a NullPointerException naming it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView delView;

  @NonNull
  public final SimpleRoundImageView headView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final ImageView selectStatusView;

  @NonNull
  public final TextView userNameView;

  private ItemAccountBinding(@NonNull RelativeLayout rootView, @NonNull TextView countView,
      @NonNull TextView delView, @NonNull SimpleRoundImageView headView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView phoneView,
      @NonNull ImageView selectStatusView, @NonNull TextView userNameView) {
    this.rootView = rootView;
    this.countView = countView;
    this.delView = delView;
    this.headView = headView;
    this.itemLayout = itemLayout;
    this.phoneView = phoneView;
    this.selectStatusView = selectStatusView;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout params while leaving
    // it detached. addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the break path reports exactly the first view that
    // was absent. For example, with phoneView missing, countView, delView and headView are found,
    // id becomes phoneView, and the message names it.
    missingId: {
      id = R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.delView;
      TextView delView = ViewBindings.findChildViewById(rootView, id);
      if (delView == null) {
        break missingId;
      }

      id = R.id.headView;
      // The layout must declare SimpleRoundImageView for this id; any other view class under
      // headView fails with a ClassCastException at this assignment.
      SimpleRoundImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // itemLayout is the root itself, so id is not reassigned and the following lookups continue
      // from phoneView.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.phoneView;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.selectStatusView;
      ImageView selectStatusView = ViewBindings.findChildViewById(rootView, id);
      if (selectStatusView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      return new ItemAccountBinding((RelativeLayout) rootView, countView, delView, headView,
          itemLayout, phoneView, selectStatusView, userNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
