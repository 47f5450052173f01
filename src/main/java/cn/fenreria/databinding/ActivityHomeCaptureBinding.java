/*
 * Binds the activity_home_capture layout under a ConstraintLayout root: a LinearLayout, a
 * SurfaceView, an appcompat Toolbar, a TextView and a ViewfinderView from the king zxing library.
 * inflate hands the new tree to bind. bind finds the five ids in sequence and either returns a
 * binding with every field set or throws NullPointerException with the resource name of the first
 * absent id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.king.zxing.ViewfinderView;

public final class ActivityHomeCaptureBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout captureAlbumLayout;

  public final SurfaceView previewView;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The layout view with this
   * id must be the appcompat class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  public final ViewfinderView viewfinderView;

  private ActivityHomeCaptureBinding(ConstraintLayout rootView, LinearLayout captureAlbumLayout,
      SurfaceView previewView, Toolbar toolbar, TextView toolbarTitle,
      ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.captureAlbumLayout = captureAlbumLayout;
    this.previewView = previewView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityHomeCaptureBinding inflate(LayoutInflater inflater) {
    // No parent: the tree is created without layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityHomeCaptureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHomeCaptureBinding bind(View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.capture_album_layout;
      LinearLayout captureAlbumLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureAlbumLayout == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Example: if preview_view is present but toolbar is absent, id holds R.id.toolbar,
      // toolbar_title and viewfinder_view are skipped, and the error names toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all five lookups succeed.
      return new ActivityHomeCaptureBinding((ConstraintLayout) rootView, captureAlbumLayout,
          previewView, toolbar, toolbarTitle, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
