/*
 * Binds R.layout.activity_banks, either by inflating it or by accepting an existing root, and
 * resolves a ListView, a TextView, a SideBar and an included toolbar by id. bind either returns a
 * fully populated instance or throws a NullPointerException naming the first id it could not find,
 * so callers never receive a binding with a null field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;
import cn.fenreria.view.SideBar;

public final class ActivityBanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView bankList;

  @NonNull
  public final TextView bankNameTv;

  /**
   * The SideBar type comes from this app's own view package; bind only locates it by R.id.bar and
   * does not configure it.
   */
  @NonNull
  public final SideBar bar;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityBanksBinding(@NonNull LinearLayout rootView, @NonNull ListView bankList,
      @NonNull TextView bankNameTv, @NonNull SideBar bar, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.bankList = bankList;
    this.bankNameTv = bankNameTv;
    this.bar = bar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws at addView. The inflater itself never
   * attaches, so the root is added at most once.
   */
  @NonNull
  public static ActivityBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBanksBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bank_list;
      ListView bankList = rootView.findViewById(id);
      if (bankList == null) {
        break missingId;
      }

      id = R.id.bank_name_tv;
      TextView bankNameTv = rootView.findViewById(id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.bar;
      SideBar bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound only after its view is confirmed non-null, so the nested bind never
      // receives null.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivityBanksBinding((LinearLayout) rootView, bankList, bankNameTv, bar,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
