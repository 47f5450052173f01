/*
 * Wraps the contract index layout, a root LinearLayout with three ImageViews for the formula
 * model, my formula and the synthetic model. inflate creates the view tree and forwards it to
 * bind. bind looks the three images up in that order. It builds the binding only when none is
 * missing, and otherwise throws with the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityContractIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView formulaModel;

  @NonNull
  public final ImageView myFormula;

  @NonNull
  public final ImageView syntheticModel;

  private ActivityContractIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView formulaModel, @NonNull ImageView myFormula,
      @NonNull ImageView syntheticModel) {
    this.rootView = rootView;
    this.formulaModel = formulaModel;
    this.myFormula = myFormula;
    this.syntheticModel = syntheticModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true. A null parent with
    // true fails in addView.
    View root = inflater.inflate(R.layout.activity_contract_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup. If formula_model and my_formula exist but
      // synthetic_model does not, id is R.id.synthetic_model on exit.
      id = R.id.formula_model;
      ImageView formulaModel = ViewBindings.findChildViewById(rootView, id);
      if (formulaModel == null) {
        break missingId;
      }

      id = R.id.my_formula;
      ImageView myFormula = ViewBindings.findChildViewById(rootView, id);
      if (myFormula == null) {
        break missingId;
      }

      id = R.id.synthetic_model;
      ImageView syntheticModel = ViewBindings.findChildViewById(rootView, id);
      if (syntheticModel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityContractIndexBinding((LinearLayout) rootView, formulaModel, myFormula,
          syntheticModel);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
