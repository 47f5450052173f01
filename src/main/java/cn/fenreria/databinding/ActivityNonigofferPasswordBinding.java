/*
 * Binds the views of the activity_nonigoffer_password layout, whose root is a LinearLayout, to
 * typed final fields. Both inflate overloads build the tree from that layout and hand it to bind.
 * bind searches for ten required children in declaration order and builds the object only when
 * every one is present. The first absent child ends the search, and its resource name goes into a
 * thrown NullPointerException, so a layout edit that drops or renames an id fails at bind time,
 * not at first use.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.Round2TextView;

public final class ActivityNonigofferPasswordBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView closeServiceLayout;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView maxAmountTv;

  /**
   * A Round2TextView, so the layout must declare that class for the typed lookup in bind to
   * succeed.
   */
  @NonNull
  public final Round2TextView openServiceLayout;

  /**
   * Only found here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An AppCompatSeekBar found under the seek_bar id. This is the one id in this class that differs
   * from its field name.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView userAmountTv;

  @NonNull
  public final TextView warningTv;

  /**
   * Private, so construction goes through bind, which guarantees every argument is non-null.
   */
  private ActivityNonigofferPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTv, @NonNull TextView closeServiceLayout, @NonNull TextView descTv,
      @NonNull TextView maxAmountTv, @NonNull Round2TextView openServiceLayout,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView submitTv, @NonNull TextView userAmountTv, @NonNull TextView warningTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.closeServiceLayout = closeServiceLayout;
    this.descTv = descTv;
    this.maxAmountTv = maxAmountTv;
    this.openServiceLayout = openServiceLayout;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.submitTv = submitTv;
    this.userAmountTv = userAmountTv;
    this.warningTv = warningTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonigofferPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonigofferPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that parent only supplies layout params; attaching is done
    // explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nonigoffer_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonigofferPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each search, so after a break it names the first missing view. For
    // example, if amountTv is found but closeServiceLayout is not, the message names
    // closeServiceLayout.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.closeServiceLayout;
      TextView closeServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeServiceLayout == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.maxAmountTv;
      TextView maxAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (maxAmountTv == null) {
        break missingId;
      }

      id = R.id.openServiceLayout;
      Round2TextView openServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (openServiceLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.userAmountTv;
      TextView userAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (userAmountTv == null) {
        break missingId;
      }

      id = R.id.warningTv;
      TextView warningTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The cast throws a ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityNonigofferPasswordBinding((LinearLayout) rootView, amountTv,
          closeServiceLayout, descTv, maxAmountTv, openServiceLayout, recyclerView, seekBar,
          submitTv, userAmountTv, warningTv);
    }
    // getResourceName gives the package:id/entry form of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
