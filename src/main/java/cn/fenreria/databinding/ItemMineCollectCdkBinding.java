/*
 * Binds the item_mine_collect_cdk layout to typed view fields so callers reach its children
 * without findViewById. inflate creates the tree and passes its root to bind, which resolves
 * eleven child views by id in a fixed order, reuses the root as menuLayout, and only then calls
 * the private constructor. The root must be an EasySwipeMenuLayout, and rootView and menuLayout
 * end up as the same object. The first child that cannot be found ends bind with a
 * NullPointerException naming its id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemMineCollectCdkBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView iconUrlIv;

  /**
   * Not a child view: bind fills it with the root, so calls made through it act on the whole item.
   */
  @NonNull
  public final EasySwipeMenuLayout menuLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewLayout;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final ImageButton tvDelete;

  @NonNull
  public final TextView tvLow;

  private ItemMineCollectCdkBinding(@NonNull EasySwipeMenuLayout rootView, @NonNull Button buyBtn,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout headLayout,
      @NonNull ImageView iconUrlIv, @NonNull EasySwipeMenuLayout menuLayout,
      @NonNull TextView nameTv, @NonNull TextView priceTv, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout recyclerViewLayout, @NonNull LinearLayout right,
      @NonNull ImageButton tvDelete, @NonNull TextView tvLow) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.contentLayout = contentLayout;
    this.headLayout = headLayout;
    this.iconUrlIv = iconUrlIv;
    this.menuLayout = menuLayout;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.recyclerView = recyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.right = right;
    this.tvDelete = tvDelete;
    this.tvLow = tvLow;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCollectCdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCollectCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_collect_cdk, parent, false);
    // The view is added here rather than by the inflater, after layout params for parent were
    // already chosen; parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCollectCdkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and the first null ends the block; if both buyBtn and tvLow
      // were missing, only buyBtn's id would be reported.
      id = R.id.buyBtn;
      Button buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.iconUrlIv;
      ImageView iconUrlIv = ViewBindings.findChildViewById(rootView, id);
      if (iconUrlIv == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the missing-id path; the cast
      // instead throws ClassCastException when the inflated root is not an EasySwipeMenuLayout.
      EasySwipeMenuLayout menuLayout = (EasySwipeMenuLayout) rootView;

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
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

      id = R.id.recyclerViewLayout;
      LinearLayout recyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The resource ids tv_delete and tv_low are snake_case while the fields they fill are the
      // camelCase tvDelete and tvLow.
      id = R.id.tv_delete;
      ImageButton tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null, so every @NonNull field is set;
      // the root is passed twice, as rootView and as menuLayout.
      return new ItemMineCollectCdkBinding((EasySwipeMenuLayout) rootView, buyBtn, contentLayout,
          headLayout, iconUrlIv, menuLayout, nameTv, priceTv, recyclerView, recyclerViewLayout,
          right, tvDelete, tvLow);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into a package:type/entry string, for example one ending in id/tv_low, which the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
