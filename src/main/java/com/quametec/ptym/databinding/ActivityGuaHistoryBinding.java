/*
 * Wraps the history screen's inflated view tree in one object whose public final fields point
 * straight at its required children. inflate builds the tree from R.layout.activity_gua_history
 * and hands it to bind. bind finds thirteen children by id, casts the root to ConstraintLayout and
 * passes everything to the private constructor, which only stores references. Nothing changes
 * after construction, so the fields can be read as soon as inflate or bind returns. A tree lacking
 * any of the thirteen ids makes bind throw a NullPointerException instead of returning.
 */
package com.quametec.ptym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drake.brv.PageRefreshLayout;
import com.nightonke.boommenu.BoomMenuButton;
import com.quametec.ptym.R;

/**
 * Holds the views of R.layout.activity_gua_history, the saved records screen.
 */
public final class ActivityGuaHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up by id: bind passes the cast root here too, so this is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView searchToggle;

  @NonNull
  public final BoomMenuButton boomMenu;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final PageRefreshLayout pageRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout batchBar;

  @NonNull
  public final TextView selectedCountText;

  @NonNull
  public final TextView deleteButton;

  /**
   * Private and called only from bind, which checks every view first, so a constructed binding
   * never holds a null field.
   */
  private ActivityGuaHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout toolbarLayout, @NonNull TextView titleText, @NonNull ImageView menuIcon, @NonNull TextView searchToggle, @NonNull BoomMenuButton boomMenu, @NonNull LinearLayout searchBar, @NonNull EditText searchEdit, @NonNull Button searchButton, @NonNull PageRefreshLayout pageRefresh, @NonNull RecyclerView recyclerView, @NonNull LinearLayout batchBar, @NonNull TextView selectedCountText, @NonNull TextView deleteButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
    this.menuIcon = menuIcon;
    this.searchToggle = searchToggle;
    this.boomMenu = boomMenu;
    this.searchBar = searchBar;
    this.searchEdit = searchEdit;
    this.searchButton = searchButton;
    this.pageRefresh = pageRefresh;
    this.recyclerView = recyclerView;
    this.batchBar = batchBar;
    this.selectedCountText = selectedCountText;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root detached, so the caller must attach
    // getRoot() itself. To inflate into a container, inflate the layout there and call bind on the
    // result.
    return bind(inflater.inflate(R.layout.activity_gua_history, null, false));
  }

  /**
   * Works on any tree built from this layout, but rootView must be a ConstraintLayout. Otherwise
   * the cast at the return throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityGuaHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // break missingId skips the return and lands on the error code. That code therefore runs only
    // after a null lookup, with id still holding the failed id.
    missingId: {
      id = R.id.toolbar_layout;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared type, so a view with this id but of another class throws
      // ClassCastException here.
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.search_toggle;
      TextView searchToggle = ViewBindings.findChildViewById(rootView, id);
      if (searchToggle == null) {
        break missingId;
      }

      id = R.id.boom_menu;
      BoomMenuButton boomMenu = ViewBindings.findChildViewById(rootView, id);
      if (boomMenu == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.page_refresh;
      PageRefreshLayout pageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pageRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.batch_bar;
      LinearLayout batchBar = ViewBindings.findChildViewById(rootView, id);
      if (batchBar == null) {
        break missingId;
      }

      id = R.id.selected_count_text;
      TextView selectedCountText = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountText == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      return new ActivityGuaHistoryBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, toolbarLayout, titleText, menuIcon, searchToggle, boomMenu, searchBar, searchEdit, searchButton, pageRefresh, recyclerView, batchBar, selectedCountText, deleteButton);
    }
    // For example, with no delete_button in the tree, id equals R.id.delete_button and
    // getResourceName yields the app package followed by :id/delete_button, which ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
