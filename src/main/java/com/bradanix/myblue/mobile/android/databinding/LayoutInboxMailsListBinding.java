/*
 * Binds the inbox mail list layout, whose root is a RelativeLayout, to nine typed view fields:
 * eight found below the root and the root itself. Either inflate overload builds the tree from
 * R.layout.layout_inbox_mails_list and passes it to bind. bind finds each child by ID in field
 * order and throws on the first one absent. parentLayout is not searched for, so it and getRoot()
 * return the same object.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutInboxMailsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyMailsIcon;

  @NonNull
  public final TextView emptyMailsText;

  @NonNull
  public final RelativeLayout mailLayout;

  @NonNull
  public final ListView messagesList;

  @NonNull
  public final TextView messagesTitle;

  /**
   * Holds the root itself, never a descendant; bind sets it from rootView directly.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * bind assigns the found view to EditText, so a layout that declares a class not assignable to
   * EditText under R.id.searchBox fails with ClassCastException.
   */
  @NonNull
  public final EditText searchBox;

  @NonNull
  public final ImageView searchIcon;

  /**
   * A RelativeLayout container under R.id.title, not a TextView, unlike messagesTitle.
   */
  @NonNull
  public final RelativeLayout title;

  private LayoutInboxMailsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyMailsIcon, @NonNull TextView emptyMailsText,
      @NonNull RelativeLayout mailLayout, @NonNull ListView messagesList,
      @NonNull TextView messagesTitle, @NonNull RelativeLayout parentLayout,
      @NonNull EditText searchBox, @NonNull ImageView searchIcon, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.emptyMailsIcon = emptyMailsIcon;
    this.emptyMailsText = emptyMailsText;
    this.mailLayout = mailLayout;
    this.messagesList = messagesList;
    this.messagesTitle = messagesTitle;
    this.parentLayout = parentLayout;
    this.searchBox = searchBox;
    this.searchIcon = searchIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInboxMailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInboxMailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; with attachToParent true, parent must be non-null
    // because addView is then called on it, and bind runs after the add.
    View root = inflater.inflate(R.layout.layout_inbox_mails_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxMailsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine fields but only eight lookups; each lookup sets id before it searches, so a break
    // reports the right ID. For example, if R.id.messagesList is absent, the first three lookups
    // pass, id stays at messagesList, and the exception text ends with its resource name.
    missingId: {
      id = R.id.emptyMailsIcon;
      ImageView emptyMailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyMailsIcon == null) {
        break missingId;
      }

      id = R.id.emptyMailsText;
      TextView emptyMailsText = ViewBindings.findChildViewById(rootView, id);
      if (emptyMailsText == null) {
        break missingId;
      }

      id = R.id.mailLayout;
      RelativeLayout mailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailLayout == null) {
        break missingId;
      }

      id = R.id.messagesList;
      ListView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.messagesTitle;
      TextView messagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (messagesTitle == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, so this step cannot produce the
      // missing-ID exception; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.searchBox;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again here; both casts target RelativeLayout, so a root of another type
      // has already failed at the earlier cast for parentLayout.
      return new LayoutInboxMailsListBinding((RelativeLayout) rootView, emptyMailsIcon,
          emptyMailsText, mailLayout, messagesList, messagesTitle, parentLayout, searchBox,
          searchIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
