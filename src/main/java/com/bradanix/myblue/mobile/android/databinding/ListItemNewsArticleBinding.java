/*
 * Binds a list row layout: a LinearLayout root with a detail TextView and a headline TextView.
 * Either inflate overload leads to bind, which finds both children by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class ListItemNewsArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsListItemDetail;

  @NonNull
  public final TextView newsListItemHeadline;

  private ListItemNewsArticleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newsListItemDetail, @NonNull TextView newsListItemHeadline) {
    this.rootView = rootView;
    this.newsListItemDetail = newsListItemDetail;
    this.newsListItemHeadline = newsListItemHeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root for bind; attaching, if
    // requested, is done by hand.
    View root = inflater.inflate(R.layout.list_item_news_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsArticleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    // The detail view is checked first, so if both views are missing the message names
    // newsListItemDetail.
    missingId: {
      id = R.id.newsListItemDetail;
      TextView newsListItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (newsListItemDetail == null) {
        break missingId;
      }

      id = R.id.newsListItemHeadline;
      TextView newsListItemHeadline = ViewBindings.findChildViewById(rootView, id);
      if (newsListItemHeadline == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the row's top element is a LinearLayout.
      return new ListItemNewsArticleBinding((LinearLayout) rootView, newsListItemDetail,
          newsListItemHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
