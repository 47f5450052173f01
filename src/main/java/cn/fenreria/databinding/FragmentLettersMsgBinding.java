/*
 * Binds the fragment_letters_msg layout to typed fields: a RecyclerView and a SmartRefreshLayout
 * under a LinearLayout root. Both inflate overloads end in bind, which looks up each required
 * child by id and either builds the holder or throws, so every instance has all fields set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLettersMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lettersRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentLettersMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lettersRecyclerView, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.lettersRecyclerView = lettersRecyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLettersMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLettersMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets layout params from the parent, while
    // attaching happens below only on request; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_letters_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLettersMsgBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.letters_recyclerView;
      RecyclerView lettersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lettersRecyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise a
      // ClassCastException is thrown here.
      return new FragmentLettersMsgBinding((LinearLayout) rootView, lettersRecyclerView,
          smartRefresh);
    }
    // Reached only after a lookup returns null, with id still holding that lookup's id. If both
    // children are absent, the message names letters_recyclerView because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
