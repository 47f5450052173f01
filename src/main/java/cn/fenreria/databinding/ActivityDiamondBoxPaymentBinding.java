/*
 * Holds typed references to the activity_diamond_box_payment layout: a button, a FrameLayout and a
 * RecyclerView under a RelativeLayout root. inflate creates the tree and calls bind. bind finds
 * the three children by id in order and throws NullPointerException naming the first one absent.
 * It then builds the instance through the private constructor, so all fields are non-null.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityDiamondBoxPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmPaymentView;

  @NonNull
  public final FrameLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityDiamondBoxPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmPaymentView, @NonNull FrameLayout listLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.confirmPaymentView = confirmPaymentView;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondBoxPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondBoxPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater and is carried out by addView afterwards;
    // asking to attach with a null parent throws.
    View root = inflater.inflate(R.layout.activity_diamond_box_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondBoxPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so the code after this block reports exactly the view that
    // ended it.
    missingId: {
      id = R.id.confirmPaymentView;
      Button confirmPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentView == null) {
        break missingId;
      }

      id = R.id.listLayout;
      FrameLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; another root type throws ClassCastException even
      // when all three children were found.
      return new ActivityDiamondBoxPaymentBinding((RelativeLayout) rootView, confirmPaymentView,
          listLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
