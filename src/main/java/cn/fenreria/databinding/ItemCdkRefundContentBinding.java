/*
 * Wraps the refund-content row layout. inflate turns the layout resource into a view tree and
 * hands its root to bind, which finds each required child by ID and keeps the results as final
 * public fields for callers to fill in. The binding holds no state beyond those view references,
 * so callers can use the fields as soon as inflate or bind returns. bind can also be called on its
 * own with a tree inflated elsewhere, as long as the root is a LinearLayout containing every
 * listed child.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemCdkRefundContentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, so callers add
   * or return the row as one unit.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSeparateLl;

  @NonNull
  public final TextView bottomSeparateTv;

  @NonNull
  public final TextView cdkCodeTv;

  /**
   * Typed as the project's SimpleRoundLayout, so the view with this ID must be that class or a
   * subclass, or bind fails with a ClassCastException on assignment.
   */
  @NonNull
  public final SimpleRoundLayout extractBgLayout;

  @NonNull
  public final TextView extractTv;

  @NonNull
  public final TextView reasonTv;

  /**
   * The two RecyclerViews come from distinct IDs, recyclerImg and recyclerView, so a caller must
   * pick the right one; this binding sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title0;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private ItemCdkRefundContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSeparateLl, @NonNull TextView bottomSeparateTv,
      @NonNull TextView cdkCodeTv, @NonNull SimpleRoundLayout extractBgLayout,
      @NonNull TextView extractTv, @NonNull TextView reasonTv, @NonNull RecyclerView recyclerImg,
      @NonNull RecyclerView recyclerView, @NonNull TextView title0, @NonNull TextView title1,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.bottomSeparateLl = bottomSeparateLl;
    this.bottomSeparateTv = bottomSeparateTv;
    this.cdkCodeTv = cdkCodeTv;
    this.extractBgLayout = extractBgLayout;
    this.extractTv = extractTv;
    this.reasonTv = reasonTv;
    this.recyclerImg = recyclerImg;
    this.recyclerView = recyclerView;
    this.title0 = title0;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCdkRefundContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCdkRefundContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attachToParent is true, keeps the return value the layout's
    // own root. LayoutInflater returns the parent instead when it attaches, and bind needs the
    // root. The parent is still used to build layout params that fit it.
    View root = inflater.inflate(R.layout.item_cdk_refund_content, parent, false);
    if (attachToParent) {
      // The attach is done by hand after inflation, so the view goes in with the layout params
      // produced above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCdkRefundContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block acts as a jump to the error path. Each lookup writes its ID into id before
    // searching, so a break leaves id naming the view that failed. For example, if
    // bottom_separate_ll and bottom_separate_tv are found but cdkCodeTv is not, the break leaves
    // id at R.id.cdkCodeTv, and extractBgLayout onward are never searched.
    missingId: {
      id = R.id.bottom_separate_ll;
      LinearLayout bottomSeparateLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparateLl == null) {
        break missingId;
      }

      id = R.id.bottom_separate_tv;
      TextView bottomSeparateTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparateTv == null) {
        break missingId;
      }

      id = R.id.cdkCodeTv;
      TextView cdkCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (cdkCodeTv == null) {
        break missingId;
      }

      id = R.id.extractBgLayout;
      SimpleRoundLayout extractBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (extractBgLayout == null) {
        break missingId;
      }

      id = R.id.extractTv;
      TextView extractTv = ViewBindings.findChildViewById(rootView, id);
      if (extractTv == null) {
        break missingId;
      }

      id = R.id.reasonTv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.recyclerImg;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title0;
      TextView title0 = ViewBindings.findChildViewById(rootView, id);
      if (title0 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Reached only when all eleven children were found. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemCdkRefundContentBinding((LinearLayout) rootView, bottomSeparateLl,
          bottomSeparateTv, cdkCodeTv, extractBgLayout, extractTv, reasonTv, recyclerImg,
          recyclerView, title0, title1, title2);
    }
    // getResourceName turns the numeric ID into its readable package:id/name form, so the message
    // points at the exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
