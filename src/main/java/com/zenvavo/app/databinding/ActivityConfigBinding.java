/*
 * Binds the activity_config layout: a RadioGroup, three RadioButtons and five text views under a
 * LinearLayout root. bind searches the nine ids in order and throws with the name of the first
 * missing one. Both inflate overloads end in bind, and getRoot returns the root.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;

/**
 * Final fields set once by the constructor; the binding is a fixed set of references.
 */
public final class ActivityConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The three radio buttons are found by searching from the root, not from configEnvRadioGroup, so
   * bind does not check that they sit inside the group.
   */
  @NonNull
  public final RadioButton configDevEnvRadioButton;

  @NonNull
  public final RadioGroup configEnvRadioGroup;

  @NonNull
  public final AppCompatTextView configPartnerIdTV;

  @NonNull
  public final RadioButton configReleaseEnvRadioButton;

  @NonNull
  public final AppCompatTextView configTokenTV;

  @NonNull
  public final AppCompatTextView configUserIdTV;

  @NonNull
  public final AppCompatTextView configVersionCodeTV;

  @NonNull
  public final AppCompatTextView configVersionNameTV;

  @NonNull
  public final RadioButton configXlabEnvRadioButton;

  /**
   * Takes the root and nine children exactly as bind passes them; no validation happens here.
   */
  public ActivityConfigBinding(@NonNull LinearLayout rootLayout,
      @NonNull RadioButton configDevEnvRadioButton, @NonNull RadioGroup configEnvRadioGroup,
      @NonNull AppCompatTextView configPartnerIdTV,
      @NonNull RadioButton configReleaseEnvRadioButton, @NonNull AppCompatTextView configTokenTV,
      @NonNull AppCompatTextView configUserIdTV, @NonNull AppCompatTextView configVersionCodeTV,
      @NonNull AppCompatTextView configVersionNameTV,
      @NonNull RadioButton configXlabEnvRadioButton) {
    this.rootLayout = rootLayout;
    this.configDevEnvRadioButton = configDevEnvRadioButton;
    this.configEnvRadioGroup = configEnvRadioGroup;
    this.configPartnerIdTV = configPartnerIdTV;
    this.configReleaseEnvRadioButton = configReleaseEnvRadioButton;
    this.configTokenTV = configTokenTV;
    this.configUserIdTV = configUserIdTV;
    this.configVersionCodeTV = configVersionCodeTV;
    this.configVersionNameTV = configVersionNameTV;
    this.configXlabEnvRadioButton = configXlabEnvRadioButton;
  }

  /**
   * Nine lookups run in declaration order, with the group second after configDevEnvRadioButton, so
   * a layout missing both reports the dev button.
   */
  @NonNull
  public static ActivityConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id first keeps the failure path able to name the view that was not found.
      id = R.id.configDevEnvRadioButton;
      RadioButton configDevEnvRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (configDevEnvRadioButton == null) {
        break missingId;
      }

      id = R.id.configEnvRadioGroup;
      RadioGroup configEnvRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (configEnvRadioGroup == null) {
        break missingId;
      }

      id = R.id.configPartnerIdTV;
      AppCompatTextView configPartnerIdTV = ViewBindings.findChildViewById(rootView, id);
      if (configPartnerIdTV == null) {
        break missingId;
      }

      id = R.id.configReleaseEnvRadioButton;
      RadioButton configReleaseEnvRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (configReleaseEnvRadioButton == null) {
        break missingId;
      }

      id = R.id.configTokenTV;
      AppCompatTextView configTokenTV = ViewBindings.findChildViewById(rootView, id);
      if (configTokenTV == null) {
        break missingId;
      }

      id = R.id.configUserIdTV;
      AppCompatTextView configUserIdTV = ViewBindings.findChildViewById(rootView, id);
      if (configUserIdTV == null) {
        break missingId;
      }

      id = R.id.configVersionCodeTV;
      AppCompatTextView configVersionCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (configVersionCodeTV == null) {
        break missingId;
      }

      id = R.id.configVersionNameTV;
      AppCompatTextView configVersionNameTV = ViewBindings.findChildViewById(rootView, id);
      if (configVersionNameTV == null) {
        break missingId;
      }

      id = R.id.configXlabEnvRadioButton;
      RadioButton configXlabEnvRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (configXlabEnvRadioButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of a different type throws ClassCastException
      // here.
      return new ActivityConfigBinding((LinearLayout) rootView, configDevEnvRadioButton,
          configEnvRadioGroup, configPartnerIdTV, configReleaseEnvRadioButton, configTokenTV,
          configUserIdTV, configVersionCodeTV, configVersionNameTV, configXlabEnvRadioButton);
    }
    // Example: if only configTokenTV is missing, four lookups succeed and the fifth breaks with id
    // equal to R.id.configTokenTV, so the message ends with a name of the form
    // package:id/configTokenTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout params on the root element are ignored and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_config, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
