/*
 * Maps the bet-record layout onto typed fields: a title row, a select label, a dialog icon and a
 * list inside a SmartRefreshLayout with a ClassicsFooter. inflate builds the tree and hands it to
 * bind, which finds each child by id in field order and returns the binding, or throws naming the
 * first id not found. Unlike the other bindings here, its root is a RelativeLayout.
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

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBetRecordBinding implements ViewBinding {
  /**
   * Holds a RelativeLayout, so getRoot narrows its return type to RelativeLayout and callers get
   * that type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the refresh library's footer class, so code can reach its footer-specific methods
   * directly.
   */
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSelect;

  private ActivityBetRecordBinding(@NonNull RelativeLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull ImageView ivDialog, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.footer = footer;
    this.ivDialog = ivDialog;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; the root joins it through addView when attachToParent
   * is true, so parent must then be non-null.
   */
  @NonNull
  public static ActivityBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBetRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // Each id is assigned before its lookup, so the value left at a break is the missing one. If
    // footer and iv_dialog exist but ll_title does not, the message names ll_title.
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.iv_dialog;
      ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // bind accepts only a root that is a RelativeLayout; a LinearLayout root passes every lookup
      // and then fails this cast.
      return new ActivityBetRecordBinding((RelativeLayout) rootView, footer, ivDialog, llTitle,
          recyclerView, smartRefreshLayout, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
