/*
 * Collects fourteen named children of the fragment_shopping_cart_body layout, under a
 * RelativeLayout root, into final public fields. Both inflate overloads end in bind, which
 * searches for each child in the order the fields are declared and constructs the binding only
 * when every lookup succeeds. The first absent view stops binding with a NullPointerException
 * carrying its resource name, so every binding bind returns has all fourteen references set. The
 * object has no other state; callers read the fields directly and use getRoot to place the tree.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShoppingCartBodyBinding implements ViewBinding {
  /**
   * Private root reference, returned by getRoot with its RelativeLayout type so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkedAllTv;

  @NonNull
  public final TextView clearNoGoodsTv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView suggestRecyclerView;

  @NonNull
  public final TextView suggestTitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView voucherCloseView;

  @NonNull
  public final TextView voucherCountView;

  @NonNull
  public final RelativeLayout voucherLayout;

  /**
   * Only bind calls this, after all fourteen lookups; the constructor itself checks nothing and
   * simply stores each reference.
   */
  private FragmentShoppingCartBodyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkedAllTv, @NonNull TextView clearNoGoodsTv,
      @NonNull TextView commitTv, @NonNull LinearLayout linearBottom,
      @NonNull LinearLayout priceLl, @NonNull TextView priceTv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView suggestRecyclerView, @NonNull TextView suggestTitleView,
      @NonNull TextView titleView, @NonNull ImageView voucherCloseView,
      @NonNull TextView voucherCountView, @NonNull RelativeLayout voucherLayout) {
    this.rootView = rootView;
    this.checkedAllTv = checkedAllTv;
    this.clearNoGoodsTv = clearNoGoodsTv;
    this.commitTv = commitTv;
    this.linearBottom = linearBottom;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.suggestRecyclerView = suggestRecyclerView;
    this.suggestTitleView = suggestTitleView;
    this.titleView = titleView;
    this.voucherCloseView = voucherCloseView;
    this.voucherCountView = voucherCountView;
    this.voucherLayout = voucherLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is created without a container and nothing is
   * attached.
   */
  @NonNull
  public static FragmentShoppingCartBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for generating layout parameters; attachment is
    // always off here and is done separately below when attachToParent is true, which assumes
    // parent is not null.
    View root = inflater.inflate(R.layout.fragment_shopping_cart_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartBodyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Because id is overwritten right before each lookup, the value left after a break identifies
    // the absent view; if voucherCountView is missing, the first twelve lookups succeed, the error
    // names R.id.voucherCountView, and voucherLayout is never searched.
    missingId: {
      id = R.id.checkedAllTv;
      TextView checkedAllTv = ViewBindings.findChildViewById(rootView, id);
      if (checkedAllTv == null) {
        break missingId;
      }

      id = R.id.clearNoGoodsTv;
      TextView clearNoGoodsTv = ViewBindings.findChildViewById(rootView, id);
      if (clearNoGoodsTv == null) {
        break missingId;
      }

      id = R.id.commitTv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.linearBottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.priceLl;
      LinearLayout priceLl = ViewBindings.findChildViewById(rootView, id);
      if (priceLl == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.suggestRecyclerView;
      RecyclerView suggestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestRecyclerView == null) {
        break missingId;
      }

      id = R.id.suggestTitleView;
      TextView suggestTitleView = ViewBindings.findChildViewById(rootView, id);
      if (suggestTitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.voucherCloseView;
      ImageView voucherCloseView = ViewBindings.findChildViewById(rootView, id);
      if (voucherCloseView == null) {
        break missingId;
      }

      id = R.id.voucherCountView;
      TextView voucherCountView = ViewBindings.findChildViewById(rootView, id);
      if (voucherCountView == null) {
        break missingId;
      }

      id = R.id.voucherLayout;
      RelativeLayout voucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherLayout == null) {
        break missingId;
      }

      // All fourteen views were found; the root is cast to RelativeLayout, which throws
      // ClassCastException if the tree was inflated from a layout with a different top view.
      return new FragmentShoppingCartBodyBinding((RelativeLayout) rootView, checkedAllTv,
          clearNoGoodsTv, commitTv, linearBottom, priceLl, priceTv, recyclerView, smartRefreshLayout,
          suggestRecyclerView, suggestTitleView, titleView, voucherCloseView, voucherCountView,
          voucherLayout);
    }
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // message, and the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
