/*
 * Looks up the child views of the settings_panel layout by resource id and holds them as final
 * fields, so callers can reach each widget without their own findViewById calls. The inflate
 * overloads build the view tree with a LayoutInflater and pass its root to bind, and bind can also
 * be called directly on a tree inflated elsewhere. bind checks 50 ids in a fixed order and
 * constructs the binding only when every one of them is found. Otherwise it throws a
 * NullPointerException naming the first absent id. Once constructed the binding does not change:
 * getRoot returns the LinearLayout root and every field is a final reference.
 */
package com.quametec.ptym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quametec.ptym.R;
import com.quametec.ptym.control.MyCheckBoxButton;

/**
 * Instances come only from bind through the private constructor, so each public field is non-null
 * at runtime, not merely annotated so.
 */
public final class SettingsPanelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root to
   * that class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.action_button; like every public field below, it is assigned once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final Button actionButton;

  /**
   * imageView1 through imageView10 come from R.id.imageView_1 through R.id.imageView_10, with the
   * field suffix matching the id suffix.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * layout1, layout2 and layout3 come from R.id.layout_1, layout_2 and layout_3, and each must be
   * a LinearLayout or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final LinearLayout layout3;

  /**
   * checkBox1 through checkBox12 are MyCheckBoxButton, so the views under R.id.checkBox_1 to
   * checkBox_12 must be that class or a subclass of it in the layout.
   */
  @NonNull
  public final MyCheckBoxButton checkBox1;

  @NonNull
  public final MyCheckBoxButton checkBox2;

  @NonNull
  public final MyCheckBoxButton checkBox3;

  @NonNull
  public final MyCheckBoxButton checkBox4;

  @NonNull
  public final MyCheckBoxButton checkBox5;

  @NonNull
  public final MyCheckBoxButton checkBox6;

  @NonNull
  public final MyCheckBoxButton checkBox7;

  @NonNull
  public final MyCheckBoxButton checkBox8;

  @NonNull
  public final MyCheckBoxButton checkBox9;

  @NonNull
  public final MyCheckBoxButton checkBox10;

  @NonNull
  public final MyCheckBoxButton checkBox11;

  @NonNull
  public final MyCheckBoxButton checkBox12;

  /**
   * textView11 through textView20 follow the same suffix rule, from R.id.textView_11 through
   * R.id.textView_20.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  /**
   * Typed as plain View, so the element under R.id.divider_view can be any view class without
   * breaking bind.
   */
  @NonNull
  public final View dividerView;

  /**
   * The argument order must match the call in bind exactly, because many parameters share a type;
   * swapping two TextView arguments would still compile but would bind the wrong widgets.
   */
  private SettingsPanelBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull ImageView imageView10, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull LinearLayout layout1, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull ScrollView scrollView, @NonNull LinearLayout layout2, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull GridLayout gridLayout, @NonNull TextView textView9,
      @NonNull TextView textView10, @NonNull LinearLayout layout3,
      @NonNull MyCheckBoxButton checkBox1, @NonNull MyCheckBoxButton checkBox2,
      @NonNull MyCheckBoxButton checkBox3, @NonNull MyCheckBoxButton checkBox4,
      @NonNull MyCheckBoxButton checkBox5, @NonNull MyCheckBoxButton checkBox6,
      @NonNull MyCheckBoxButton checkBox7, @NonNull MyCheckBoxButton checkBox8,
      @NonNull MyCheckBoxButton checkBox9, @NonNull MyCheckBoxButton checkBox10,
      @NonNull MyCheckBoxButton checkBox11, @NonNull MyCheckBoxButton checkBox12,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull View dividerView) {
    // Plain reference copies with no checks, because bind has already rejected any null view
    // before calling here.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.layout1 = layout1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.scrollView = scrollView;
    this.layout2 = layout2;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.relativeLayout = relativeLayout;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.gridLayout = gridLayout;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.layout3 = layout3;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.checkBox7 = checkBox7;
    this.checkBox8 = checkBox8;
    this.checkBox9 = checkBox9;
    this.checkBox10 = checkBox10;
    this.checkBox11 = checkBox11;
    this.checkBox12 = checkBox12;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.dividerView = dividerView;
  }

  /**
   * The covariant LinearLayout return still satisfies ViewBinding's View-returning getRoot, and it
   * saves callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_ attributes, so the caller
   * must set LayoutParams if the root is added to a container later.
   */
  @NonNull
  public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent is used only to build matching
    // LayoutParams. Attaching is done separately below, which keeps the returned view the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.settings_panel, parent, false);
    // Passing true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout that lacks any expected id fails here with the
    // same exception as a direct bind call.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree contains each id looked up below; it is
   * typically a view inflated from R.layout.settings_panel.
   */
  @NonNull
  public static SettingsPanelBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Every break jumps past the return to the error path, so the first null lookup ends the
    // search and later ids are not tried.
    missingId: {
      // Setting id before each lookup is what lets the error path name the absent view. For
      // example, if textView_3 is missing, id equals R.id.textView_3 at the break, and its
      // resource name goes into the message.
      id = R.id.action_button;
      // findChildViewById is generic, so if a view exists but has an unexpected class, the
      // assignment throws ClassCastException here instead of taking the break.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.imageView_1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView_2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView_3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView_4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView_5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView_6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView_7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView_8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView_9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imageView_10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.textView_1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView_2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.textView_3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView_4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The id names scrollView, relativeLayout and gridLayout carry no numeric suffix, unlike
      // most ids here, so their field names match the id exactly.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.textView_5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView_6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView_7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView_8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.textView_9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView_10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      // The checkbox lookups run in numeric order, so when several are absent, the lowest-numbered
      // one is reported.
      id = R.id.checkBox_1;
      MyCheckBoxButton checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox_2;
      MyCheckBoxButton checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.checkBox_3;
      MyCheckBoxButton checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.checkBox_4;
      MyCheckBoxButton checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.checkBox_5;
      MyCheckBoxButton checkBox5 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox5 == null) {
        break missingId;
      }

      id = R.id.checkBox_6;
      MyCheckBoxButton checkBox6 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox6 == null) {
        break missingId;
      }

      id = R.id.checkBox_7;
      MyCheckBoxButton checkBox7 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox7 == null) {
        break missingId;
      }

      id = R.id.checkBox_8;
      MyCheckBoxButton checkBox8 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox8 == null) {
        break missingId;
      }

      id = R.id.checkBox_9;
      MyCheckBoxButton checkBox9 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox9 == null) {
        break missingId;
      }

      id = R.id.checkBox_10;
      MyCheckBoxButton checkBox10 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox10 == null) {
        break missingId;
      }

      id = R.id.checkBox_11;
      MyCheckBoxButton checkBox11 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox11 == null) {
        break missingId;
      }

      id = R.id.checkBox_12;
      MyCheckBoxButton checkBox12 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox12 == null) {
        break missingId;
      }

      id = R.id.textView_11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView_12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView_13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView_14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView_15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView_16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView_17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView_18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView_19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView_20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor call means all 50 views were found.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root cast comes after all the lookups, so a root of another class passes every lookup
      // but then fails here with ClassCastException.
      return new SettingsPanelBinding((LinearLayout) rootView, actionButton, imageView1, imageView2,
          imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9,
          imageView10, textView1, textView2, layout1, textView3, textView4, scrollView, layout2,
          textView5, textView6, relativeLayout, textView7, textView8, gridLayout, textView9,
          textView10, layout3, checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6,
          checkBox7, checkBox8, checkBox9, checkBox10, checkBox11, checkBox12, textView11,
          textView12, textView13, textView14, textView15, textView16, textView17, textView18,
          textView19, textView20, dividerView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever reported, even when several views are absent, because the search stops
    // at the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
