/*
 * Binds item_excel_row: a LinearLayout root containing cellLeftLl, a RecyclerView, a row index
 * TextView and an ImageView named rowInexIcon. inflate routes the new tree through bind. bind
 * checks the four ids in order and throws a NullPointerException naming the first one missing. The
 * RecyclerView is handed over as found.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemExcelRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cellLeftLl;

  /**
   * This class sets no adapter or layout manager on it; it is returned exactly as inflated.
   */
  @NonNull
  public final RecyclerView cellRecyclerView;

  @NonNull
  public final TextView rowIndexText;

  @NonNull
  public final ImageView rowInexIcon;

  private ItemExcelRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cellLeftLl,
      @NonNull RecyclerView cellRecyclerView, @NonNull TextView rowIndexText,
      @NonNull ImageView rowInexIcon) {
    this.rootView = rootView;
    this.cellLeftLl = cellLeftLl;
    this.cellRecyclerView = cellRecyclerView;
    this.rowIndexText = rowIndexText;
    this.rowInexIcon = rowInexIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExcelRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached tree whose root layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExcelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate never attaches; the addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_excel_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExcelRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run cell_left_ll, cell_recycler_view, row_index_text, then row_inex_icon; the first
    // null breaks out with its id left in id.
    missingId: {
      id = R.id.cell_left_ll;
      LinearLayout cellLeftLl = ViewBindings.findChildViewById(rootView, id);
      if (cellLeftLl == null) {
        break missingId;
      }

      id = R.id.cell_recycler_view;
      RecyclerView cellRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cellRecyclerView == null) {
        break missingId;
      }

      id = R.id.row_index_text;
      TextView rowIndexText = ViewBindings.findChildViewById(rootView, id);
      if (rowIndexText == null) {
        break missingId;
      }

      id = R.id.row_inex_icon;
      ImageView rowInexIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowInexIcon == null) {
        break missingId;
      }

      // All four views exist at this point. The root must be a LinearLayout for the cast to
      // succeed.
      return new ItemExcelRowBinding((LinearLayout) rootView, cellLeftLl, cellRecyclerView,
          rowIndexText, rowInexIcon);
    }
    // For example, if the first three views are found and row_inex_icon is not, id is
    // R.id.row_inex_icon and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
