/*
 * Gives typed access to the views of the fragment_classify_metaphysics_bp layout under a
 * LinearLayout root: six EditTexts, a TextView, two LinearLayouts, a RecyclerView, and two
 * sections kept as ItemClassifyThirdTextBinding objects rather than raw views. inflate builds the
 * tree and calls bind. bind looks up each child in turn and wraps each of the two sections as soon
 * as it is found. Only when all twelve are present does it call the private constructor; the first
 * absent child ends bind with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentClassifyMetaphysicsBpBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText backEndView;

  @NonNull
  public final EditText backStartView;

  @NonNull
  public final EditText bpEndView;

  @NonNull
  public final EditText bpStartView;

  @NonNull
  public final TextView clearView;

  @NonNull
  public final LinearLayout customLayout;

  /**
   * Holds the binding that ItemClassifyThirdTextBinding.bind built from the view found under
   * R.id.customView, not that view itself.
   */
  @NonNull
  public final ItemClassifyThirdTextBinding customView;

  @NonNull
  public final LinearLayout defaultLayout;

  /**
   * Built the same way as customView, from the view found under R.id.defaultView.
   */
  @NonNull
  public final ItemClassifyThirdTextBinding defaultView;

  @NonNull
  public final EditText frontEndView;

  @NonNull
  public final EditText frontStartView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after all twelve lookups succeed, so every NonNull field receives a real
   * object and none is reassigned later.
   */
  private FragmentClassifyMetaphysicsBpBinding(@NonNull LinearLayout rootView,
      @NonNull EditText backEndView, @NonNull EditText backStartView, @NonNull EditText bpEndView,
      @NonNull EditText bpStartView, @NonNull TextView clearView,
      @NonNull LinearLayout customLayout, @NonNull ItemClassifyThirdTextBinding customView,
      @NonNull LinearLayout defaultLayout, @NonNull ItemClassifyThirdTextBinding defaultView,
      @NonNull EditText frontEndView, @NonNull EditText frontStartView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backEndView = backEndView;
    this.backStartView = backStartView;
    this.bpEndView = bpEndView;
    this.bpStartView = bpStartView;
    this.clearView = clearView;
    this.customLayout = customLayout;
    this.customView = customView;
    this.defaultLayout = defaultLayout;
    this.defaultView = defaultView;
    this.frontEndView = frontEndView;
    this.frontStartView = frontStartView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyMetaphysicsBpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params until it is added to a parent
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyMetaphysicsBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the inflated root that bind must
    // receive; attaching happens by hand below. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_classify_metaphysics_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyMetaphysicsBpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out here, so the
    // later lookups and any nested bind after that point never run.
    missingId: {
      id = R.id.backEndView;
      EditText backEndView = ViewBindings.findChildViewById(rootView, id);
      if (backEndView == null) {
        break missingId;
      }

      id = R.id.backStartView;
      EditText backStartView = ViewBindings.findChildViewById(rootView, id);
      if (backStartView == null) {
        break missingId;
      }

      id = R.id.bpEndView;
      EditText bpEndView = ViewBindings.findChildViewById(rootView, id);
      if (bpEndView == null) {
        break missingId;
      }

      id = R.id.bpStartView;
      EditText bpStartView = ViewBindings.findChildViewById(rootView, id);
      if (bpStartView == null) {
        break missingId;
      }

      id = R.id.clearView;
      TextView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.customLayout;
      LinearLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.customView;
      // Fetched as a plain View because only the nested binding below needs it; it is wrapped
      // right away, before defaultLayout and the later IDs are searched.
      View customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }
      ItemClassifyThirdTextBinding binding_customView = ItemClassifyThirdTextBinding.bind(customView);

      id = R.id.defaultLayout;
      LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.defaultView;
      // Handled like customView: found as a View and wrapped at once.
      View defaultView = ViewBindings.findChildViewById(rootView, id);
      if (defaultView == null) {
        break missingId;
      }
      ItemClassifyThirdTextBinding binding_defaultView = ItemClassifyThirdTextBinding.bind(defaultView);

      id = R.id.frontEndView;
      EditText frontEndView = ViewBindings.findChildViewById(rootView, id);
      if (frontEndView == null) {
        break missingId;
      }

      id = R.id.frontStartView;
      EditText frontStartView = ViewBindings.findChildViewById(rootView, id);
      if (frontStartView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes only after all twelve lookups succeed, so a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentClassifyMetaphysicsBpBinding((LinearLayout) rootView, backEndView,
          backStartView, bpEndView, bpStartView, clearView, customLayout, binding_customView,
          defaultLayout, binding_defaultView, frontEndView, frontStartView, recyclerView);
    }
    // getResourceName turns the stored ID into package:type/entry form; if every view through
    // bpStartView exists but clearView does not, the message ends with id/clearView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
