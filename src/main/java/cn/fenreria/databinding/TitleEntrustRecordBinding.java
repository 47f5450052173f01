/*
 * Binds the title_entrust_record layout, a ConstraintLayout that includes the title_common layout
 * as a nested part. bind finds two TextViews by ID and the included block by its titleCommon ID,
 * then binds that block with TitleCommonBinding.bind. The outer binding and the nested
 * TitleCommonBinding share the same view tree, so changes through either reach the same views.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class TitleEntrustRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectView;

  /**
   * A full nested binding, so its toolbar, icon and title are reached as titleCommon.toolbar and
   * so on.
   */
  @NonNull
  public final TitleCommonBinding titleCommon;

  @NonNull
  public final TextView tvMoney;

  private TitleEntrustRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectView, @NonNull TitleCommonBinding titleCommon,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.selectView = selectView;
    this.titleCommon = titleCommon;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleEntrustRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleEntrustRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens afterwards, and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.title_entrust_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleEntrustRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectView;
      TextView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.titleCommon;
      // Typed as plain View because it is only handed on to TitleCommonBinding.bind, which casts
      // it to Toolbar itself.
      View titleCommon = ViewBindings.findChildViewById(rootView, id);
      if (titleCommon == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming the inner missing ID. It runs
      // before tvMoney is checked, so a missing inner view is reported even when tvMoney is also
      // missing.
      TitleCommonBinding binding_titleCommon = TitleCommonBinding.bind(titleCommon);

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new TitleEntrustRecordBinding((ConstraintLayout) rootView, selectView,
          binding_titleCommon, tvMoney);
    }
    // id names the last outer lookup that returned null; failures inside the nested bind never
    // reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
