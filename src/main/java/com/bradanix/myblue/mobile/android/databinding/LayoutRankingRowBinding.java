/*
 * Wraps one ranking row whose root is a CardView holding name and rank TextViews. bind casts the
 * root to serve as both rootView and card, then looks up the two text views and throws if either
 * is missing. The inflate overloads create the row and pass it to bind.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutRankingRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rank;

  private LayoutRankingRowBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView name, @NonNull TextView rank) {
    this.rootView = rootView;
    this.card = card;
    this.name = name;
    this.rank = rank;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true, addView adds the row and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_ranking_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankingRowBinding bind(@NonNull View rootView) {
    // The root view itself is the card.
    CardView card = (CardView) rootView;

    // Names the view being looked up, so the exception below reports the one that was missing.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      // rootView and card end up as the same object, reached through either getRoot or the card
      // field.
      return new LayoutRankingRowBinding((CardView) rootView, card, name, rank);
    }
    // Example: if name is found but rank is not, id is R.id.rank and its full resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
