/*
 * Wraps the messages PDF layout: a LinearLayout root with a PDFView, two ImageView print buttons
 * and an included toolbar that gets its own nested binding. inflate builds the tree from
 * R.layout.activity_messages_pdf and passes it to bind. bind checks each child in a fixed order,
 * and the first absent one aborts with a NullPointerException carrying its resource name.
 * Instances come only from bind, because the constructor is private.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityMessagesPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ImageView printButton;

  @NonNull
  public final ImageView printButton1;

  /**
   * The included toolbar is held as its own binding object, not a raw View, so its children are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarWithBackButtonBinding toolbarLayout;

  private ActivityMessagesPdfBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView,
      @NonNull ImageView printButton, @NonNull ImageView printButton1,
      @NonNull LayoutToolbarWithBackButtonBinding toolbarLayout) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.printButton = printButton;
    this.printButton1 = printButton1;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagesPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same result as attaching
    // directly, but keeps the root in hand for bind. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_messages_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesPdfBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // id is set before each lookup, so at the throw it always names the view that failed. For
    // example, if pdfView and printButton exist but printButton1 does not, the message names
    // printButton1, even if toolbarLayout is also absent.
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.printButton;
      ImageView printButton = ViewBindings.findChildViewById(rootView, id);
      if (printButton == null) {
        break missingId;
      }

      id = R.id.printButton1;
      ImageView printButton1 = ViewBindings.findChildViewById(rootView, id);
      if (printButton1 == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Only the toolbar's root view is checked here. Its result from
      // LayoutToolbarWithBackButtonBinding.bind is what the field stores.
      LayoutToolbarWithBackButtonBinding binding_toolbarLayout = LayoutToolbarWithBackButtonBinding.bind(toolbarLayout);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMessagesPdfBinding((LinearLayout) rootView, pdfView, printButton,
          printButton1, binding_toolbarLayout);
    }
    // Reached only through a break, with id holding the unmatched ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
