/*
 * Ties the three child views of the activity_replace_contract layout, whose root is a
 * RelativeLayout, to typed final fields. inflate creates the layout and bind finds cbView,
 * fragmentContent and vBottom by ID, in that order. The first view not found raises an exception
 * that names its ID, so a returned binding has every field set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.ContractBottomView;

public final class ActivityReplaceContractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContractBottomView cbView;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final View vBottom;

  private ActivityReplaceContractBinding(@NonNull RelativeLayout rootView,
      @NonNull ContractBottomView cbView, @NonNull FrameLayout fragmentContent,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.cbView = cbView;
    this.fragmentContent = fragmentContent;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's own root; when attachToParent is true
    // the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_replace_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceContractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves it naming the missing view.
    missingId: {
      id = R.id.cb_view;
      ContractBottomView cbView = ViewBindings.findChildViewById(rootView, id);
      if (cbView == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityReplaceContractBinding((RelativeLayout) rootView, cbView, fragmentContent,
          vBottom);
    }
    // For example, if cbView is found but fragmentContent is not, id holds R.id.fragment_content
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
