/*
 * Holds typed references to the root LinearLayout and twelve descendant views of the
 * dialog_lease_relet layout, so callers read them as fields instead of searching by ID. Either
 * inflate overload builds the view tree and hands it to bind, or a caller passes an already
 * inflated tree straight to bind. bind looks up every view by ID in a fixed order and calls the
 * private constructor only after all of them are found, so an instance exists only when all twelve
 * views were found. If any lookup fails, no binding is returned and a NullPointerException naming
 * the missing resource is thrown instead.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogLeaseReletBinding implements ViewBinding {
  /**
   * The top of the tree; kept private and exposed only through getRoot, which meets the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final LinearLayout inSureLayout;

  @NonNull
  public final TextView inSureServiceNameTv;

  @NonNull
  public final LinearLayout inSureTimeLayout;

  @NonNull
  public final TextView leaseAmountView;

  @NonNull
  public final TextView leaseBottomHint;

  @NonNull
  public final TextView leaseExpirationDateView;

  @NonNull
  public final TextView leaseExpirationHint;

  @NonNull
  public final TextView selectLeaseDayView;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tipView;

  /**
   * Private so that bind is the only way to create an instance; it stores the references as given
   * without checking them and relies on bind's null checks.
   */
  private DialogLeaseReletBinding(@NonNull LinearLayout rootView, @NonNull TextView endTimeTv,
      @NonNull LinearLayout inSureLayout, @NonNull TextView inSureServiceNameTv,
      @NonNull LinearLayout inSureTimeLayout, @NonNull TextView leaseAmountView,
      @NonNull TextView leaseBottomHint, @NonNull TextView leaseExpirationDateView,
      @NonNull TextView leaseExpirationHint, @NonNull TextView selectLeaseDayView,
      @NonNull TextView startTimeTv, @NonNull LinearLayout tipLayout, @NonNull TextView tipView) {
    this.rootView = rootView;
    this.endTimeTv = endTimeTv;
    this.inSureLayout = inSureLayout;
    this.inSureServiceNameTv = inSureServiceNameTv;
    this.inSureTimeLayout = inSureTimeLayout;
    this.leaseAmountView = leaseAmountView;
    this.leaseBottomHint = leaseBottomHint;
    this.leaseExpirationDateView = leaseExpirationDateView;
    this.leaseExpirationHint = leaseExpirationHint;
    this.selectLeaseDayView = selectLeaseDayView;
    this.startTimeTv = startTimeTv;
    this.tipLayout = tipLayout;
    this.tipView = tipView;
  }

  /**
   * Returns the root with its concrete LinearLayout type, narrowing the View return type of
   * ViewBinding.getRoot, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the root gets no
   * layout params derived from a container.
   */
  @NonNull
  public static DialogLeaseReletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static DialogLeaseReletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted: passing parent still lets the inflater
    // build layout params for it, and the inflater then returns the layout's own root rather than
    // parent, which is what bind must receive and cast.
    View root = inflater.inflate(R.layout.dialog_lease_relet, parent, false);
    // Attaching after inflation adds the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaseReletBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below; lookups stop at the first absent view.
    missingId: {
      id = R.id.endTimeTv;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none of them has this ID.
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.inSureLayout;
      LinearLayout inSureLayout = ViewBindings.findChildViewById(rootView, id);
      if (inSureLayout == null) {
        break missingId;
      }

      id = R.id.inSureServiceNameTv;
      TextView inSureServiceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (inSureServiceNameTv == null) {
        break missingId;
      }

      id = R.id.inSureTimeLayout;
      LinearLayout inSureTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inSureTimeLayout == null) {
        break missingId;
      }

      id = R.id.leaseAmountView;
      TextView leaseAmountView = ViewBindings.findChildViewById(rootView, id);
      if (leaseAmountView == null) {
        break missingId;
      }

      id = R.id.leaseBottomHint;
      TextView leaseBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (leaseBottomHint == null) {
        break missingId;
      }

      id = R.id.leaseExpirationDateView;
      TextView leaseExpirationDateView = ViewBindings.findChildViewById(rootView, id);
      if (leaseExpirationDateView == null) {
        break missingId;
      }

      id = R.id.leaseExpirationHint;
      TextView leaseExpirationHint = ViewBindings.findChildViewById(rootView, id);
      if (leaseExpirationHint == null) {
        break missingId;
      }

      id = R.id.selectLeaseDayView;
      TextView selectLeaseDayView = ViewBindings.findChildViewById(rootView, id);
      if (selectLeaseDayView == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogLeaseReletBinding((LinearLayout) rootView, endTimeTv, inSureLayout,
          inSureServiceNameTv, inSureTimeLayout, leaseAmountView, leaseBottomHint,
          leaseExpirationDateView, leaseExpirationHint, selectLeaseDayView, startTimeTv, tipLayout,
          tipView);
    }
    // For example, if every view up to leaseExpirationHint is found but selectLeaseDayView is not,
    // id still holds R.id.selectLeaseDayView, so this name is reported and startTimeTv, tipLayout
    // and tipView are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it; the message is
    // the fixed prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
