/*
 * Binds the item_series_playstat layout, whose root is a SimpleRoundLayout. `inflate` builds the
 * tree and passes its root to `bind`, which finds nineteen required children and stores them
 * through the private constructor. Five of them, progressLayout0 to progressLayout4, are roots of
 * an included progress sub-layout and are wrapped by ItemPlaystatProgressBinding.bind, so callers
 * get nested bindings rather than bare views. The rest are plain typed references: left and right
 * images and names, paired recycler and scroll views, a title, a guideline and a shadow view. The
 * first missing id in lookup order stops binding with a NullPointerException naming that resource.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemSeriesPlaystatBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  /**
   * A Guideline is a zero-size constraint helper. Holding it as a field lets callers reposition it
   * without a separate lookup.
   */
  @NonNull
  public final Guideline gLine;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLeftNationalFlag;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightNationalFlag;

  @NonNull
  public final ImageView ivs;

  /**
   * First of five bindings of the same progress sub-layout, numbered 0 to 4 in the order `bind`
   * resolves them.
   */
  @NonNull
  public final ItemPlaystatProgressBinding progressLayout0;

  @NonNull
  public final ItemPlaystatProgressBinding progressLayout1;

  @NonNull
  public final ItemPlaystatProgressBinding progressLayout2;

  @NonNull
  public final ItemPlaystatProgressBinding progressLayout3;

  @NonNull
  public final ItemPlaystatProgressBinding progressLayout4;

  @NonNull
  public final RecyclerView recyclerView0;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final NestedScrollView scrollView0;

  @NonNull
  public final NestedScrollView scrollView1;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so the lookup accepts any view type that carries this id.
   */
  @NonNull
  public final View vShadow;

  /**
   * Receives fully resolved views and nested bindings; every null check has already been done in
   * `bind`.
   */
  private ItemSeriesPlaystatBinding(@NonNull SimpleRoundLayout rootView, @NonNull Guideline gLine,
      @NonNull ImageView ivLeft, @NonNull ImageView ivLeftNationalFlag, @NonNull ImageView ivRight,
      @NonNull ImageView ivRightNationalFlag, @NonNull ImageView ivs,
      @NonNull ItemPlaystatProgressBinding progressLayout0,
      @NonNull ItemPlaystatProgressBinding progressLayout1,
      @NonNull ItemPlaystatProgressBinding progressLayout2,
      @NonNull ItemPlaystatProgressBinding progressLayout3,
      @NonNull ItemPlaystatProgressBinding progressLayout4, @NonNull RecyclerView recyclerView0,
      @NonNull RecyclerView recyclerView1, @NonNull NestedScrollView scrollView0,
      @NonNull NestedScrollView scrollView1, @NonNull TextView tvLeftName,
      @NonNull TextView tvRightName, @NonNull TextView tvTitle, @NonNull View vShadow) {
    this.rootView = rootView;
    this.gLine = gLine;
    this.ivLeft = ivLeft;
    this.ivLeftNationalFlag = ivLeftNationalFlag;
    this.ivRight = ivRight;
    this.ivRightNationalFlag = ivRightNationalFlag;
    this.ivs = ivs;
    this.progressLayout0 = progressLayout0;
    this.progressLayout1 = progressLayout1;
    this.progressLayout2 = progressLayout2;
    this.progressLayout3 = progressLayout3;
    this.progressLayout4 = progressLayout4;
    this.recyclerView0 = recyclerView0;
    this.recyclerView1 = recyclerView1;
    this.scrollView0 = scrollView0;
    this.scrollView1 = scrollView1;
    this.tvLeftName = tvLeftName;
    this.tvRightName = tvRightName;
    this.tvTitle = tvTitle;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesPlaystatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesPlaystatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, if any, only shapes the layout params, and
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_series_playstat, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesPlaystatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so the break leaves it holding the child that
      // failed. If gLine through ivs are found but progressLayout0 is not, the message names
      // progressLayout0.
      id = R.id.gLine;
      Guideline gLine = ViewBindings.findChildViewById(rootView, id);
      if (gLine == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivLeftNationalFlag;
      ImageView ivLeftNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftNationalFlag == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivRightNationalFlag;
      ImageView ivRightNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRightNationalFlag == null) {
        break missingId;
      }

      id = R.id.ivs;
      ImageView ivs = ViewBindings.findChildViewById(rootView, id);
      if (ivs == null) {
        break missingId;
      }

      id = R.id.progressLayout0;
      // Fetched as a plain View because it is the root of an included sub-layout whose children
      // are resolved by the nested bind below.
      View progressLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout0 == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. Any exception it throws is not caught here
      // and leaves this method directly, so progressLayout1 and later ids are never checked in
      // that case.
      ItemPlaystatProgressBinding binding_progressLayout0 = ItemPlaystatProgressBinding.bind(progressLayout0);

      id = R.id.progressLayout1;
      View progressLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout1 == null) {
        break missingId;
      }
      ItemPlaystatProgressBinding binding_progressLayout1 = ItemPlaystatProgressBinding.bind(progressLayout1);

      id = R.id.progressLayout2;
      View progressLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout2 == null) {
        break missingId;
      }
      ItemPlaystatProgressBinding binding_progressLayout2 = ItemPlaystatProgressBinding.bind(progressLayout2);

      id = R.id.progressLayout3;
      View progressLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout3 == null) {
        break missingId;
      }
      ItemPlaystatProgressBinding binding_progressLayout3 = ItemPlaystatProgressBinding.bind(progressLayout3);

      id = R.id.progressLayout4;
      View progressLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout4 == null) {
        break missingId;
      }
      // Last nested binding. After it, lookups return to plain views: the recycler views, scroll
      // views, texts and shadow view.
      ItemPlaystatProgressBinding binding_progressLayout4 = ItemPlaystatProgressBinding.bind(progressLayout4);

      // The two recycler views are only bound here; no adapter or layout manager is set, so
      // callers must supply them.
      id = R.id.recyclerView0;
      RecyclerView recyclerView0 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView0 == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.scrollView0;
      NestedScrollView scrollView0 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView0 == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      NestedScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.tvLeftName;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tvRightName;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vShadow;
      // Last lookup in the chain. If it succeeds, control falls through to construction instead of
      // leaving the block.
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups and five nested binds succeed. The cast throws
      // ClassCastException unless the root is a SimpleRoundLayout.
      return new ItemSeriesPlaystatBinding((SimpleRoundLayout) rootView, gLine, ivLeft,
          ivLeftNationalFlag, ivRight, ivRightNationalFlag, ivs, binding_progressLayout0,
          binding_progressLayout1, binding_progressLayout2, binding_progressLayout3,
          binding_progressLayout4, recyclerView0, recyclerView1, scrollView0, scrollView1,
          tvLeftName, tvRightName, tvTitle, vShadow);
    }
    // Runs only after a break, with id holding the failed child's id, which is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
