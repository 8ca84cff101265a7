/*
 * Connects FamiliarityWithPhonepay's annotated fields and click handlers to the views under a
 * given root view. The constructor looks up each view by id, assigns it to the activity and
 * attaches a listener that calls the matching handler. Views that carry listeners are also kept in
 * private fields so that unbind can detach them. unbind undoes all of this once and drops the
 * activity reference.
 */
package com.brivono.merchant.ui.registeration.signup.familiarity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.merchant.R;

public class FamiliarityWithPhonepay_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value is also the marker that bindings were already
   * cleared.
   */
  private FamiliarityWithPhonepay target;

  private View viewIntroduceColleagues;

  private View viewSearchNet;

  private View viewStreetAdvertise;

  private View viewBack;

  private View viewOther;

  public FamiliarityWithPhonepay_ViewBinding(final FamiliarityWithPhonepay target,
                                             View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class. A renamed or removed view therefore fails here at bind time, not later as a null
    // field.
    target.radioIntroduceColleagues = Utils.findRequiredViewAsType(source, R.id.radio_introduce_colleagues, "field 'radioIntroduceColleagues'", RadioButton.class);
    target.radioSearchNet = Utils.findRequiredViewAsType(source, R.id.radio_search_net, "field 'radioSearchNet'", RadioButton.class);
    target.radioStreetAdvertise = Utils.findRequiredViewAsType(source, R.id.radio_street_advertise, "field 'radioStreetAdvertise'", RadioButton.class);
    target.radioOther = Utils.findRequiredViewAsType(source, R.id.radio_other, "field 'radioOther'", RadioButton.class);
    // This view is both a bound field and a click target, so it is stored in the activity, kept
    // locally for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.introduce_colleagues, "field 'introduceColleaguesLayout' and method 'onIntroduceColleaguesClicked'");
    target.introduceColleaguesLayout = view;
    viewIntroduceColleagues = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the first one has been
    // processed, so a fast double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIntroduceColleaguesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_net, "field 'searchNetLayout' and method 'onSearchNetClicked'");
    target.searchNetLayout = view;
    viewSearchNet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchNetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.street_advertise, "field 'streetAdvertiseLayout' and method 'onStreetAdvertiseClicked'");
    target.streetAdvertiseLayout = view;
    viewStreetAdvertise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStreetAdvertiseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.other, "field 'otherLayout' and method 'onOtherClicked'");
    target.otherLayout = view;
    viewOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClicked();
      }
    });
    target.familiarityEditText = Utils.findRequiredViewAsType(source, R.id.familiarityEditText, "field 'familiarityEditText'", EditText.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continueButton, "field 'continueButton'", CompoundProgressButton.class);
    // The activity has no field for the back view. It is looked up only to receive a listener, and
    // is kept in viewBack so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    FamiliarityWithPhonepay target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioIntroduceColleagues = null;
    target.radioSearchNet = null;
    target.radioStreetAdvertise = null;
    target.radioOther = null;
    target.introduceColleaguesLayout = null;
    target.searchNetLayout = null;
    target.streetAdvertiseLayout = null;
    target.otherLayout = null;
    target.familiarityEditText = null;
    target.continueButton = null;

    // Removing the listeners drops the anonymous classes that refer to the activity, so the view
    // tree no longer keeps the activity reachable through them.
    viewIntroduceColleagues.setOnClickListener(null);
    viewIntroduceColleagues = null;
    viewSearchNet.setOnClickListener(null);
    viewSearchNet = null;
    viewStreetAdvertise.setOnClickListener(null);
    viewStreetAdvertise = null;
    viewOther.setOnClickListener(null);
    viewOther = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
