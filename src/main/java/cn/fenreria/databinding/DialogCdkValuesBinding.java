/*
 * Binds the views of the dialog_cdk_values layout: a LinearLayout root holding four text views
 * (left, right, content and name), a RecyclerView and two plain views. Callers either inflate the
 * layout through one of the inflate overloads, which both end in bind, or hand an already inflated
 * root to bind directly. bind looks up every child id in a fixed order and stops at the first one
 * it cannot find, throwing with that id's resource name. Otherwise it keeps the root and all seven
 * children as final references.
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

public final class DialogCdkValuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftView;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vEnd;

  @NonNull
  public final View vStart;

  private DialogCdkValuesBinding(@NonNull LinearLayout rootView, @NonNull TextView leftView,
      @NonNull TextView rightView, @NonNull RecyclerView rvList, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull View vEnd, @NonNull View vStart) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.rightView = rightView;
    this.rvList = rvList;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.vEnd = vEnd;
    this.vStart = vStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCdkValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCdkValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout params can be resolved
    // against it. Attaching is always left to the next step, so passing true for attachToParent
    // with a null parent fails on parent.addView.
    View root = inflater.inflate(R.layout.dialog_cdk_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCdkValuesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id still
    // holds the id that was not found and the message below names it.
    missingId: {
      id = R.id.leftView;
      TextView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.rightView;
      TextView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_end;
      View vEnd = ViewBindings.findChildViewById(rootView, id);
      if (vEnd == null) {
        break missingId;
      }

      id = R.id.v_start;
      View vStart = ViewBindings.findChildViewById(rootView, id);
      if (vStart == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here rather than the missing-view error.
      return new DialogCdkValuesBinding((LinearLayout) rootView, leftView, rightView, rvList,
          tvContent, tvName, vEnd, vStart);
    }
    // getResourceName turns the numeric id into its resource name, so a missing v_end yields a
    // name ending in "id/v_end" appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
