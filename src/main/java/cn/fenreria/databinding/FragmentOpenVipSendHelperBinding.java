/*
 * Binds the VIP send helper opening layout, a RelativeLayout root with thirteen required children:
 * four text views, two image views, four layouts, two RecyclerViews and a submit Button. inflate
 * creates the view tree and always passes its root to bind. bind resolves the children one by one
 * in field order and builds the binding only when all thirteen are found. The first failed lookup
 * ends the search and becomes a NullPointerException carrying that view's resource name, so no
 * binding is ever created with a null field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentOpenVipSendHelperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreementView;

  @NonNull
  public final TextView areaNameView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout descLayoutView;

  @NonNull
  public final LinearLayout independentIpLayout;

  @NonNull
  public final ImageView ipIconView;

  /**
   * This RelativeLayout is nested under the RelativeLayout root and is a distinct object from the
   * one getRoot returns.
   */
  @NonNull
  public final RelativeLayout ipLayout;

  /**
   * A second list, looked up by its own id separately from recyclerView; the two are different
   * views.
   */
  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView readAndAgreeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitView;

  @NonNull
  public final TextView tipView;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked for null.
   */
  private FragmentOpenVipSendHelperBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreementView, @NonNull TextView areaNameView, @NonNull ImageView arrowView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout descLayoutView,
      @NonNull LinearLayout independentIpLayout, @NonNull ImageView ipIconView,
      @NonNull RelativeLayout ipLayout, @NonNull RecyclerView priceRecyclerView,
      @NonNull TextView readAndAgreeView, @NonNull RecyclerView recyclerView,
      @NonNull Button submitView, @NonNull TextView tipView) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.areaNameView = areaNameView;
    this.arrowView = arrowView;
    this.bottomLayout = bottomLayout;
    this.descLayoutView = descLayoutView;
    this.independentIpLayout = independentIpLayout;
    this.ipIconView = ipIconView;
    this.ipLayout = ipLayout;
    this.priceRecyclerView = priceRecyclerView;
    this.readAndAgreeView = readAndAgreeView;
    this.recyclerView = recyclerView;
    this.submitView = submitView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenVipSendHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenVipSendHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. attachToRoot false makes the inflater return
    // the layout root, which bind needs, and attaching is done by the next step.
    View root = inflater.inflate(R.layout.fragment_open_vip_send_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenVipSendHelperBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups share one exit, and id is reassigned before each, so a break leaves the id
    // of the failed one. For example, if everything up to ipLayout exists but priceRecyclerView
    // does not, id ends as R.id.priceRecyclerView and later lookups are never tried.
    missingId: {
      id = R.id.agreementView;
      TextView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.areaNameView;
      TextView areaNameView = ViewBindings.findChildViewById(rootView, id);
      if (areaNameView == null) {
        break missingId;
      }

      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.descLayoutView;
      LinearLayout descLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (descLayoutView == null) {
        break missingId;
      }

      id = R.id.independentIpLayout;
      LinearLayout independentIpLayout = ViewBindings.findChildViewById(rootView, id);
      if (independentIpLayout == null) {
        break missingId;
      }

      id = R.id.ipIconView;
      ImageView ipIconView = ViewBindings.findChildViewById(rootView, id);
      if (ipIconView == null) {
        break missingId;
      }

      id = R.id.ipLayout;
      RelativeLayout ipLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipLayout == null) {
        break missingId;
      }

      id = R.id.priceRecyclerView;
      RecyclerView priceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (priceRecyclerView == null) {
        break missingId;
      }

      id = R.id.readAndAgreeView;
      TextView readAndAgreeView = ViewBindings.findChildViewById(rootView, id);
      if (readAndAgreeView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitView;
      Button submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new FragmentOpenVipSendHelperBinding((RelativeLayout) rootView, agreementView,
          areaNameView, arrowView, bottomLayout, descLayoutView, independentIpLayout, ipIconView,
          ipLayout, priceRecyclerView, readAndAgreeView, recyclerView, submitView, tipView);
    }
    // The message uses the resource name of id, which is the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
