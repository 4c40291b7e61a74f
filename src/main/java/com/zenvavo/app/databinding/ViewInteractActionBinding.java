/*
 * Binds the view_interact_action layout, whose children form three matching groups named poke,
 * punch and thinkAboutTa. Each group has a hand, a lock and a text image view plus one plain View.
 * inflate creates the tree against the parent, attaches it only if asked, and passes it to bind.
 * bind resolves all twelve children by id, group by group. It either returns a binding holding
 * them with the ConstraintLayout root or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;

public final class ViewInteractActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pokeHandIV;

  @NonNull
  public final AppCompatImageView pokeLockIV;

  @NonNull
  public final AppCompatImageView pokeTextIV;

  /**
   * Typed as plain View, so bind accepts any view class under this id; the same holds for
   * punchView and thinkAboutTaView.
   */
  @NonNull
  public final View pokeView;

  @NonNull
  public final AppCompatImageView punchHandIV;

  @NonNull
  public final AppCompatImageView punchLockIV;

  @NonNull
  public final AppCompatImageView punchTextIV;

  @NonNull
  public final View punchView;

  @NonNull
  public final AppCompatImageView thinkAboutTaHandIV;

  @NonNull
  public final AppCompatImageView thinkAboutTaLockIV;

  @NonNull
  public final AppCompatImageView thinkAboutTaTextIV;

  @NonNull
  public final View thinkAboutTaView;

  /**
   * Takes twelve views by position, nine of them the same image type, so swapped arguments still
   * compile. bind passes them in field order, and nothing is checked here.
   */
  public ViewInteractActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pokeHandIV, @NonNull AppCompatImageView pokeLockIV,
      @NonNull AppCompatImageView pokeTextIV, @NonNull View pokeView,
      @NonNull AppCompatImageView punchHandIV, @NonNull AppCompatImageView punchLockIV,
      @NonNull AppCompatImageView punchTextIV, @NonNull View punchView,
      @NonNull AppCompatImageView thinkAboutTaHandIV,
      @NonNull AppCompatImageView thinkAboutTaLockIV,
      @NonNull AppCompatImageView thinkAboutTaTextIV, @NonNull View thinkAboutTaView) {
    this.rootView = rootView;
    this.pokeHandIV = pokeHandIV;
    this.pokeLockIV = pokeLockIV;
    this.pokeTextIV = pokeTextIV;
    this.pokeView = pokeView;
    this.punchHandIV = punchHandIV;
    this.punchLockIV = punchLockIV;
    this.punchTextIV = punchTextIV;
    this.punchView = punchView;
    this.thinkAboutTaHandIV = thinkAboutTaHandIV;
    this.thinkAboutTaLockIV = thinkAboutTaLockIV;
    this.thinkAboutTaTextIV = thinkAboutTaTextIV;
    this.thinkAboutTaView = thinkAboutTaView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInteractActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent to get its layout parameters but not attached, so attaching happens
    // only once, through addView.
    View root = inflater.inflate(R.layout.view_interact_action, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInteractActionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    // Lookups run poke, then punch, then thinkAboutTa, and within each group hand, lock, text,
    // then the plain view. If both pokeLockIV and punchView are absent, the message names
    // viewInteractActionPokeLockIV, because the first failure ends the search.
    missingId: {
      id = R.id.viewInteractActionPokeHandIV;
      AppCompatImageView pokeHandIV = ViewBindings.findChildViewById(rootView, id);
      if (pokeHandIV == null) {
        break missingId;
      }

      id = R.id.viewInteractActionPokeLockIV;
      AppCompatImageView pokeLockIV = ViewBindings.findChildViewById(rootView, id);
      if (pokeLockIV == null) {
        break missingId;
      }

      id = R.id.viewInteractActionPokeTextIV;
      AppCompatImageView pokeTextIV = ViewBindings.findChildViewById(rootView, id);
      if (pokeTextIV == null) {
        break missingId;
      }

      // Any view type passes this lookup, so it fails only when the id is absent.
      id = R.id.viewInteractActionPokeView;
      View pokeView = ViewBindings.findChildViewById(rootView, id);
      if (pokeView == null) {
        break missingId;
      }

      id = R.id.viewInteractActionPunchHandIV;
      AppCompatImageView punchHandIV = ViewBindings.findChildViewById(rootView, id);
      if (punchHandIV == null) {
        break missingId;
      }

      id = R.id.viewInteractActionPunchLockIV;
      AppCompatImageView punchLockIV = ViewBindings.findChildViewById(rootView, id);
      if (punchLockIV == null) {
        break missingId;
      }

      id = R.id.viewInteractActionPunchTextIV;
      AppCompatImageView punchTextIV = ViewBindings.findChildViewById(rootView, id);
      if (punchTextIV == null) {
        break missingId;
      }

      id = R.id.viewInteractActionPunchView;
      View punchView = ViewBindings.findChildViewById(rootView, id);
      if (punchView == null) {
        break missingId;
      }

      id = R.id.viewInteractActionThinkAboutTaHandIV;
      AppCompatImageView thinkAboutTaHandIV = ViewBindings.findChildViewById(rootView, id);
      if (thinkAboutTaHandIV == null) {
        break missingId;
      }

      id = R.id.viewInteractActionThinkAboutTaLockIV;
      AppCompatImageView thinkAboutTaLockIV = ViewBindings.findChildViewById(rootView, id);
      if (thinkAboutTaLockIV == null) {
        break missingId;
      }

      id = R.id.viewInteractActionThinkAboutTaTextIV;
      AppCompatImageView thinkAboutTaTextIV = ViewBindings.findChildViewById(rootView, id);
      if (thinkAboutTaTextIV == null) {
        break missingId;
      }

      id = R.id.viewInteractActionThinkAboutTaView;
      View thinkAboutTaView = ViewBindings.findChildViewById(rootView, id);
      if (thinkAboutTaView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ViewInteractActionBinding((ConstraintLayout) rootView, pokeHandIV, pokeLockIV,
          pokeTextIV, pokeView, punchHandIV, punchLockIV, punchTextIV, punchView, thinkAboutTaHandIV,
          thinkAboutTaLockIV, thinkAboutTaTextIV, thinkAboutTaView);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
