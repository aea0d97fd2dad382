/*
 * Declares the binding type for the activity_scanned_barcode layout, exposing its one SurfaceView.
 * The short bind and inflate overloads fill in the default binding component. The component-taking
 * forms pass R.layout.activity_scanned_barcode to the base class's bind or inflateInternal and
 * cast the result to this type.
 */
package misavia.com.api_associates_lib.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import misavia.com.api_associates_lib.R;

public abstract class ActivityScannedBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceView;

  /**
   * The SurfaceView must already be found by the caller; this constructor only stores it after the
   * base class has taken the root and field count.
   */
  public ActivityScannedBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
  }

  public static ActivityScannedBarcodeBinding bind(@NonNull View view) {
    // Uses the default component, which may be null when the app sets none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScannedBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScannedBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScannedBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout. A binding for any other
    // layout would fail the cast.
    return (ActivityScannedBarcodeBinding)bind(component, view, R.layout.activity_scanned_barcode);
  }

  @Deprecated
  @NonNull
  public static ActivityScannedBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_scanned_barcode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScannedBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root to a container.
    return inflateInternal(inflater, R.layout.activity_scanned_barcode, null, false, component);
  }
}
