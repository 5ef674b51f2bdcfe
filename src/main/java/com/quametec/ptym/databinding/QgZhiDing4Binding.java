// View binding of layout/qg_zhi_ding4.xml, written by hand in the generated pattern (no binding compiler runs in this build).
package com.quametec.ptym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quametec.ptym.R;
import com.quametec.ptym.control.MyCheckBoxButton;

/**
 * Holds direct references to every view of the qg_zhi_ding4 layout that the screen's code reads or
 * changes, so callers avoid repeated findViewById lookups. An instance only comes out of bind, and
 * bind throws rather than return a binding with a missing view, so every public field can be used
 * without a null check for as long as the inflated tree lives.
 */
public final class QgZhiDing4Binding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it is given to LinearLayout, so the
   * layout's root must be one; it is kept private and exposed only through getRoot, as ViewBinding
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The header texts. Like every field here it is final and set once in the constructor; the
   * binding never writes to a view itself, so filling these in is the caller's job.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView askTypeText;

  /**
   * The four gua texts are separate TextViews, each looked up under its own id; nothing in this
   * class ties their contents to one another.
   */
  @NonNull
  public final TextView upperGuaText;

  @NonNull
  public final TextView lowerGuaText;

  @NonNull
  public final TextView mainGuaText;

  @NonNull
  public final TextView changedGuaText;

  /**
   * yao0Label to yao5Label form a numbered set of six that bind checks in order 0 to 5. When
   * several views are absent, the error names the first one in bind's order: if yao2Label and
   * yao4Label are both missing and everything checked before them exists, the message names
   * yao2Label.
   */
  @NonNull
  public final TextView yao0Label;

  @NonNull
  public final TextView yao1Label;

  @NonNull
  public final TextView yao2Label;

  @NonNull
  public final TextView yao3Label;

  @NonNull
  public final TextView yao4Label;

  @NonNull
  public final TextView yao5Label;

  /**
   * ImageViews rather than buttons; any click handling on them is attached by the caller.
   */
  @NonNull
  public final ImageView titleClearImage;

  @NonNull
  public final ImageView timeClearImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Resolved from the id save_button, not saveButton. The field names are camel case while several
   * layout ids use underscores (also bottom_layout and calendar_button), so renaming an id in the
   * XML means editing the matching lookup in bind.
   */
  @NonNull
  public final Button saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Typed only as View, so the binding promises no particular widget class here. A caller that
   * needs a subtype's methods has to cast, and that cast fails at run time if the layout declares
   * a different class.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final View middleLayout;

  @NonNull
  public final View hintLayout;

  /**
   * The six check buttons are the project's MyCheckBoxButton class, so the layout must declare
   * that class at these ids or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MyCheckBoxButton yao0Check;

  @NonNull
  public final MyCheckBoxButton yao1Check;

  @NonNull
  public final MyCheckBoxButton yao2Check;

  @NonNull
  public final MyCheckBoxButton yao3Check;

  @NonNull
  public final MyCheckBoxButton yao4Check;

  @NonNull
  public final MyCheckBoxButton yao5Check;

  /**
   * Despite the Text suffix these six are also MyCheckBoxButton, not TextView; they form a second
   * set of six buttons indexed 0 to 5, alongside yao0Check to yao5Check.
   */
  @NonNull
  public final MyCheckBoxButton yao0Text;

  @NonNull
  public final MyCheckBoxButton yao1Text;

  @NonNull
  public final MyCheckBoxButton yao2Text;

  @NonNull
  public final MyCheckBoxButton yao3Text;

  @NonNull
  public final MyCheckBoxButton yao4Text;

  @NonNull
  public final MyCheckBoxButton yao5Text;

  /**
   * These three are plain View fields as well; calendarButton comes from the id calendar_button.
   */
  @NonNull
  public final View calendarButton;

  @NonNull
  public final View resetButton;

  @NonNull
  public final View numberGuaButton;

  /**
   * Private, so bind is the only way in. bind passes only views it has already checked for null,
   * which is what makes the NonNull promises on the fields hold. The parameter order must match
   * bind's call exactly, because many parameters share a type and a swapped pair would still
   * compile.
   */
  private QgZhiDing4Binding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView dateText, @NonNull TextView timeText, @NonNull TextView askTypeText,
      @NonNull TextView upperGuaText, @NonNull TextView lowerGuaText, @NonNull TextView mainGuaText,
      @NonNull TextView changedGuaText, @NonNull TextView yao0Label, @NonNull TextView yao1Label,
      @NonNull TextView yao2Label, @NonNull TextView yao3Label, @NonNull TextView yao4Label,
      @NonNull TextView yao5Label, @NonNull ImageView titleClearImage,
      @NonNull ImageView timeClearImage, @NonNull LinearLayout contentLayout,
      @NonNull Button saveButton, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout bottomLayout, @NonNull View topLayout, @NonNull View middleLayout,
      @NonNull View hintLayout, @NonNull MyCheckBoxButton yao0Check,
      @NonNull MyCheckBoxButton yao1Check, @NonNull MyCheckBoxButton yao2Check,
      @NonNull MyCheckBoxButton yao3Check, @NonNull MyCheckBoxButton yao4Check,
      @NonNull MyCheckBoxButton yao5Check, @NonNull MyCheckBoxButton yao0Text,
      @NonNull MyCheckBoxButton yao1Text, @NonNull MyCheckBoxButton yao2Text,
      @NonNull MyCheckBoxButton yao3Text, @NonNull MyCheckBoxButton yao4Text,
      @NonNull MyCheckBoxButton yao5Text, @NonNull View calendarButton, @NonNull View resetButton,
      @NonNull View numberGuaButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.askTypeText = askTypeText;
    this.upperGuaText = upperGuaText;
    this.lowerGuaText = lowerGuaText;
    this.mainGuaText = mainGuaText;
    this.changedGuaText = changedGuaText;
    this.yao0Label = yao0Label;
    this.yao1Label = yao1Label;
    this.yao2Label = yao2Label;
    this.yao3Label = yao3Label;
    this.yao4Label = yao4Label;
    this.yao5Label = yao5Label;
    this.titleClearImage = titleClearImage;
    this.timeClearImage = timeClearImage;
    this.contentLayout = contentLayout;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.hintLayout = hintLayout;
    this.yao0Check = yao0Check;
    this.yao1Check = yao1Check;
    this.yao2Check = yao2Check;
    this.yao3Check = yao3Check;
    this.yao4Check = yao4Check;
    this.yao5Check = yao5Check;
    this.yao0Text = yao0Text;
    this.yao1Text = yao1Text;
    this.yao2Text = yao2Text;
    this.yao3Text = yao3Text;
    this.yao4Text = yao4Text;
    this.yao5Text = yao5Text;
    this.calendarButton = calendarButton;
    this.resetButton = resetButton;
    this.numberGuaButton = numberGuaButton;
  }

  /**
   * Returns the same LinearLayout object that bind was given; attaching it to a window or a parent
   * is up to the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToRoot false, so layout parameters on the XML root are not
   * resolved against any parent and the returned tree is detached. The caller must add getRoot()
   * to a window or container itself, and a missing view makes this throw through bind.
   */
  @NonNull
  public static QgZhiDing4Binding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.qg_zhi_ding4, null, false));
  }

  /**
   * Looks up each required view below rootView in the fixed order of the fields, and builds the
   * binding only if all 38 are found. The first lookup that returns null ends the search and
   * becomes a NullPointerException naming that id.
   */
  @NonNull
  public static QgZhiDing4Binding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is assigned before every lookup, so after a break it still
    // names the view that was not found.
    int id;
    // A labeled block: break missingId jumps past the return statement straight to the error code
    // below, in place of a nested if for each of the 38 checks. Only a full run through the block
    // reaches the return.
    missingId: {
      id = R.id.titleText;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // result type is generic, so a view of the wrong class is only caught by the cast hidden in
      // this assignment.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.askTypeText;
      TextView askTypeText = ViewBindings.findChildViewById(rootView, id);
      if (askTypeText == null) {
        break missingId;
      }

      id = R.id.upperGuaText;
      TextView upperGuaText = ViewBindings.findChildViewById(rootView, id);
      if (upperGuaText == null) {
        break missingId;
      }

      id = R.id.lowerGuaText;
      TextView lowerGuaText = ViewBindings.findChildViewById(rootView, id);
      if (lowerGuaText == null) {
        break missingId;
      }

      id = R.id.mainGuaText;
      TextView mainGuaText = ViewBindings.findChildViewById(rootView, id);
      if (mainGuaText == null) {
        break missingId;
      }

      id = R.id.changedGuaText;
      TextView changedGuaText = ViewBindings.findChildViewById(rootView, id);
      if (changedGuaText == null) {
        break missingId;
      }

      id = R.id.yao0Label;
      TextView yao0Label = ViewBindings.findChildViewById(rootView, id);
      if (yao0Label == null) {
        break missingId;
      }

      id = R.id.yao1Label;
      TextView yao1Label = ViewBindings.findChildViewById(rootView, id);
      if (yao1Label == null) {
        break missingId;
      }

      id = R.id.yao2Label;
      TextView yao2Label = ViewBindings.findChildViewById(rootView, id);
      if (yao2Label == null) {
        break missingId;
      }

      id = R.id.yao3Label;
      TextView yao3Label = ViewBindings.findChildViewById(rootView, id);
      if (yao3Label == null) {
        break missingId;
      }

      id = R.id.yao4Label;
      TextView yao4Label = ViewBindings.findChildViewById(rootView, id);
      if (yao4Label == null) {
        break missingId;
      }

      id = R.id.yao5Label;
      TextView yao5Label = ViewBindings.findChildViewById(rootView, id);
      if (yao5Label == null) {
        break missingId;
      }

      id = R.id.titleClearImage;
      ImageView titleClearImage = ViewBindings.findChildViewById(rootView, id);
      if (titleClearImage == null) {
        break missingId;
      }

      id = R.id.timeClearImage;
      ImageView timeClearImage = ViewBindings.findChildViewById(rootView, id);
      if (timeClearImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.middleLayout;
      View middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      View hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.yao0Check;
      MyCheckBoxButton yao0Check = ViewBindings.findChildViewById(rootView, id);
      if (yao0Check == null) {
        break missingId;
      }

      id = R.id.yao1Check;
      MyCheckBoxButton yao1Check = ViewBindings.findChildViewById(rootView, id);
      if (yao1Check == null) {
        break missingId;
      }

      id = R.id.yao2Check;
      MyCheckBoxButton yao2Check = ViewBindings.findChildViewById(rootView, id);
      if (yao2Check == null) {
        break missingId;
      }

      id = R.id.yao3Check;
      MyCheckBoxButton yao3Check = ViewBindings.findChildViewById(rootView, id);
      if (yao3Check == null) {
        break missingId;
      }

      id = R.id.yao4Check;
      MyCheckBoxButton yao4Check = ViewBindings.findChildViewById(rootView, id);
      if (yao4Check == null) {
        break missingId;
      }

      id = R.id.yao5Check;
      MyCheckBoxButton yao5Check = ViewBindings.findChildViewById(rootView, id);
      if (yao5Check == null) {
        break missingId;
      }

      id = R.id.yao0Text;
      MyCheckBoxButton yao0Text = ViewBindings.findChildViewById(rootView, id);
      if (yao0Text == null) {
        break missingId;
      }

      id = R.id.yao1Text;
      MyCheckBoxButton yao1Text = ViewBindings.findChildViewById(rootView, id);
      if (yao1Text == null) {
        break missingId;
      }

      id = R.id.yao2Text;
      MyCheckBoxButton yao2Text = ViewBindings.findChildViewById(rootView, id);
      if (yao2Text == null) {
        break missingId;
      }

      id = R.id.yao3Text;
      MyCheckBoxButton yao3Text = ViewBindings.findChildViewById(rootView, id);
      if (yao3Text == null) {
        break missingId;
      }

      id = R.id.yao4Text;
      MyCheckBoxButton yao4Text = ViewBindings.findChildViewById(rootView, id);
      if (yao4Text == null) {
        break missingId;
      }

      id = R.id.yao5Text;
      MyCheckBoxButton yao5Text = ViewBindings.findChildViewById(rootView, id);
      if (yao5Text == null) {
        break missingId;
      }

      id = R.id.calendar_button;
      View calendarButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarButton == null) {
        break missingId;
      }

      id = R.id.resetButton;
      View resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.numberGuaButton;
      View numberGuaButton = ViewBindings.findChildViewById(rootView, id);
      if (numberGuaButton == null) {
        break missingId;
      }

      // The cast assumes the root of qg_zhi_ding4 is a LinearLayout. A root of another class
      // throws ClassCastException here, not the NullPointerException used for missing ids.
      return new QgZhiDing4Binding((LinearLayout) rootView, titleText, dateText, timeText,
          askTypeText, upperGuaText, lowerGuaText, mainGuaText, changedGuaText, yao0Label,
          yao1Label, yao2Label, yao3Label, yao4Label, yao5Label, titleClearImage, timeClearImage,
          contentLayout, saveButton, scrollView, bottomLayout, topLayout, middleLayout, hintLayout,
          yao0Check, yao1Check, yao2Check, yao3Check, yao4Check, yao5Check, yao0Text, yao1Text,
          yao2Text, yao3Text, yao4Text, yao5Text, calendarButton, resetButton, numberGuaButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so if titleText was found but dateText was not, the message names R.id.dateText
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
