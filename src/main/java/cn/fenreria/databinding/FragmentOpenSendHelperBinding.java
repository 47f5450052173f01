/*
 * Binds the send helper opening layout: a RelativeLayout root with agreement and tip text, two
 * LinearLayouts, a RecyclerView and a submit Button. Callers get a binding only through inflate or
 * bind. inflate inflates the tree and delegates to bind, which checks seven children one after
 * another. bind either builds the binding from all of them or throws a NullPointerException naming
 * the first id it could not find. The fields are final and set once, so a binding keeps pointing
 * at the views of the tree it was made from.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentOpenSendHelperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreementView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout descLayoutView;

  @NonNull
  public final TextView readAndAgreeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitView;

  @NonNull
  public final TextView tipView;

  private FragmentOpenSendHelperBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreementView, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout descLayoutView, @NonNull TextView readAndAgreeView,
      @NonNull RecyclerView recyclerView, @NonNull Button submitView, @NonNull TextView tipView) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.bottomLayout = bottomLayout;
    this.descLayoutView = descLayoutView;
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
  public static FragmentOpenSendHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenSendHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_open_send_helper, parent, false);
    // If attachToParent is true and parent is null, this line fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenSendHelperBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets seven checks share one error path. Each check writes id first, so
    // after a break id names the missing view; for example, a tree lacking only submitView leaves
    // id at R.id.submitView.
    missingId: {
      id = R.id.agreementView;
      TextView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentOpenSendHelperBinding((RelativeLayout) rootView, agreementView,
          bottomLayout, descLayoutView, readAndAgreeView, recyclerView, submitView, tipView);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
