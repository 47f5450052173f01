/*
 * Binds the fragment_excel_header layout to typed fields: a SimpleRoundLayout, two TextViews and a
 * RecyclerView under a LinearLayout root. inflate builds the tree and hands its root to bind. bind
 * looks up the four ids in declaration order and constructs the binding only if none is missing;
 * otherwise it throws with the resource name of the first failure.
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
import cn.fenreria.view.SimpleRoundLayout;

public final class FragmentExcelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a SimpleRoundLayout in the layout file, since the lookup result is assigned to that
   * type.
   */
  @NonNull
  public final SimpleRoundLayout firstColumnHeader;

  @NonNull
  public final TextView firstColumnHeaderText1;

  @NonNull
  public final TextView firstColumnHeaderText2;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentExcelHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundLayout firstColumnHeader, @NonNull TextView firstColumnHeaderText1,
      @NonNull TextView firstColumnHeaderText2, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.firstColumnHeader = firstColumnHeader;
    this.firstColumnHeaderText1 = firstColumnHeaderText1;
    this.firstColumnHeaderText2 = firstColumnHeaderText2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExcelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExcelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params match the container, and false keeps the layout root as
    // the returned view; attachment is done separately.
    View root = inflater.inflate(R.layout.fragment_excel_header, parent, false);
    // When this flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree holds all four ids.
   */
  @NonNull
  public static FragmentExcelHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here, skipping construction and falling to the throw.
    missingId: {
      id = R.id.first_column_header;
      SimpleRoundLayout firstColumnHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstColumnHeader == null) {
        break missingId;
      }

      id = R.id.first_column_header_text1;
      TextView firstColumnHeaderText1 = ViewBindings.findChildViewById(rootView, id);
      if (firstColumnHeaderText1 == null) {
        break missingId;
      }

      id = R.id.first_column_header_text2;
      TextView firstColumnHeaderText2 = ViewBindings.findChildViewById(rootView, id);
      if (firstColumnHeaderText2 == null) {
        break missingId;
      }

      // The field name recyclerView is derived from the id recycler_view; a lookup against the
      // wrong id would break out to the error.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only runs when all four views were found, so no field is null.
      return new FragmentExcelHeaderBinding((LinearLayout) rootView, firstColumnHeader,
          firstColumnHeaderText1, firstColumnHeaderText2, recyclerView);
    }
    // Reports only the first missing id, because later lookups are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
