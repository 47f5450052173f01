/*
 * Holds typed references for the dialog_cdk_select layout: four FlowLayouts, an ImageView, three
 * LinearLayouts, a RecyclerView, four TextViews and a plain View under a LinearLayout root. The
 * inflate overloads build the tree and pass it to bind. bind checks all fourteen child IDs in
 * sequence before calling the private constructor. If any lookup fails, bind throws instead of
 * returning, so a constructed binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.google.android.material.internal.FlowLayout;

public final class DialogCdkSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The IDs flow_deliver, flow_version, linear_close, relative_buy and view_top also appear in
   * DialogCdkSelectAddProductBinding. Each binding searches only its own root, so the two dialogs'
   * views never mix.
   */
  @NonNull
  public final FlowLayout flowDeliver;

  @NonNull
  public final FlowLayout flowPlatform;

  @NonNull
  public final FlowLayout flowSteamVersion;

  @NonNull
  public final FlowLayout flowVersion;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout linearClose;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Declared as TextView, unlike the RelativeLayout field bound to the same ID in
   * DialogCdkSelectAddProductBinding. Each binding checks the type against its own layout only.
   */
  @NonNull
  public final TextView relativeBuy;

  @NonNull
  public final TextView tvCdkSelectDesc;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvSellerNum;

  /**
   * Typed as plain View, so any widget with ID view_top satisfies this lookup.
   */
  @NonNull
  public final View viewTop;

  private DialogCdkSelectBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flowDeliver,
      @NonNull FlowLayout flowPlatform, @NonNull FlowLayout flowSteamVersion,
      @NonNull FlowLayout flowVersion, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout linearClose, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llRefresh, @NonNull RecyclerView recyclerList,
      @NonNull TextView relativeBuy, @NonNull TextView tvCdkSelectDesc,
      @NonNull TextView tvFavorite, @NonNull TextView tvSellerNum, @NonNull View viewTop) {
    this.rootView = rootView;
    this.flowDeliver = flowDeliver;
    this.flowPlatform = flowPlatform;
    this.flowSteamVersion = flowSteamVersion;
    this.flowVersion = flowVersion;
    this.ivRefresh = ivRefresh;
    this.linearClose = linearClose;
    this.llHelp = llHelp;
    this.llRefresh = llRefresh;
    this.recyclerList = recyclerList;
    this.relativeBuy = relativeBuy;
    this.tvCdkSelectDesc = tvCdkSelectDesc;
    this.tvFavorite = tvFavorite;
    this.tvSellerNum = tvSellerNum;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same root object that bind received, narrowed to LinearLayout by the cast in
    // bind.
    return rootView;
  }

  @NonNull
  public static DialogCdkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflater applies no parent-derived
    // layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCdkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching yields layout params from parent. The root is
    // attached only by the flag check below, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_cdk_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCdkSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // With fourteen sequential lookups, the reported ID is always the first missing one in this
    // order, even when several children are absent.
    missingId: {
      id = R.id.flow_deliver;
      FlowLayout flowDeliver = ViewBindings.findChildViewById(rootView, id);
      if (flowDeliver == null) {
        break missingId;
      }

      id = R.id.flow_platform;
      FlowLayout flowPlatform = ViewBindings.findChildViewById(rootView, id);
      if (flowPlatform == null) {
        break missingId;
      }

      id = R.id.flow_steamVersion;
      FlowLayout flowSteamVersion = ViewBindings.findChildViewById(rootView, id);
      if (flowSteamVersion == null) {
        break missingId;
      }

      id = R.id.flow_version;
      FlowLayout flowVersion = ViewBindings.findChildViewById(rootView, id);
      if (flowVersion == null) {
        break missingId;
      }

      // The ImageView cast happens at this assignment, so a different widget under ivRefresh fails
      // here with ClassCastException rather than later.
      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.linear_close;
      LinearLayout linearClose = ViewBindings.findChildViewById(rootView, id);
      if (linearClose == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.llRefresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      // Looked up as the base RecyclerView type, so any RecyclerView subclass in the layout is
      // accepted.
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.relative_buy;
      TextView relativeBuy = ViewBindings.findChildViewById(rootView, id);
      if (relativeBuy == null) {
        break missingId;
      }

      id = R.id.tv_cdk_select_desc;
      TextView tvCdkSelectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCdkSelectDesc == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_seller_num;
      TextView tvSellerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerNum == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Fourteen arguments follow the constructor's order. Four FlowLayouts, three LinearLayouts
      // and four TextViews share types, so a misplaced argument would compile yet bind the wrong
      // view.
      return new DialogCdkSelectBinding((LinearLayout) rootView, flowDeliver, flowPlatform,
          flowSteamVersion, flowVersion, ivRefresh, linearClose, llHelp, llRefresh, recyclerList,
          relativeBuy, tvCdkSelectDesc, tvFavorite, tvSellerNum, viewTop);
    }
    // Example: if llHelp is absent, the six lookups before it succeed, id is R.id.llHelp, and the
    // message names id/llHelp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
