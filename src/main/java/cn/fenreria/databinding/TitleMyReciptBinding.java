/*
 * Wraps the title_my_recipt layout: a LinearLayout root with a TextView, an EditText and an
 * included title section that gets its own ToolbarLayoutBinding. inflate creates the tree and
 * calls bind, which finds the two plain views and the title view by id, then binds the title
 * subtree in turn. If any of these three ids is missing, bind throws with that id's resource name.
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

public final class TitleMyReciptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recipeClass;

  @NonNull
  public final EditText searchEdt;

  /**
   * Holds a nested binding built from the title view rather than the view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding title;

  private TitleMyReciptBinding(@NonNull LinearLayout rootView, @NonNull TextView recipeClass,
      @NonNull EditText searchEdt, @NonNull ToolbarLayoutBinding title) {
    this.rootView = rootView;
    this.recipeClass = recipeClass;
    this.searchEdt = searchEdt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMyReciptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMyReciptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_my_recipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMyReciptBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recipeClass;
      TextView recipeClass = ViewBindings.findChildViewById(rootView, id);
      if (recipeClass == null) {
        break missingId;
      }

      id = R.id.searchEdt;
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      // The title entry is first found as a plain View, since only its presence is checked here;
      // typed access to its contents comes from the nested bind below.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after all three lookups in this block have succeeded, and uses the title view,
      // not the whole root, as the nested binding's root.
      ToolbarLayoutBinding binding_title = ToolbarLayoutBinding.bind(title);

      return new TitleMyReciptBinding((LinearLayout) rootView, recipeClass, searchEdt,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
