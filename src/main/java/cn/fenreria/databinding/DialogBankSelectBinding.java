/*
 * Exposes the views of the dialog_bank_select layout: a LinearLayout root with a search EditText,
 * a complete button drawn as a TextView, and a MaxHeightRecyclerView list. The inflate overloads
 * and bind share one path, where bind resolves the three ids in order and constructs the binding
 * only after all are present. Nothing is configured on the views here; the fields are simply
 * handed out for other code to use.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.MaxHeightRecyclerView;

public final class DialogBankSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeBtn;

  @NonNull
  public final MaxHeightRecyclerView rvList;

  @NonNull
  public final EditText searchTitleEdt;

  private DialogBankSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView completeBtn,
      @NonNull MaxHeightRecyclerView rvList, @NonNull EditText searchTitleEdt) {
    this.rootView = rootView;
    this.completeBtn = completeBtn;
    this.rvList = rvList;
    this.searchTitleEdt = searchTitleEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bank_select, parent, false);
    // Adding after a detached inflate gives the same tree as inflating straight into the parent,
    // while bind still receives the layout's own root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.complete_btn;
      TextView completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The generic lookup casts to MaxHeightRecyclerView at this assignment, so the view with
      // this id must be that class or a subclass, or ClassCastException is thrown.
      MaxHeightRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_title_edt;
      EditText searchTitleEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleEdt == null) {
        break missingId;
      }

      return new DialogBankSelectBinding((LinearLayout) rootView, completeBtn, rvList,
          searchTitleEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
