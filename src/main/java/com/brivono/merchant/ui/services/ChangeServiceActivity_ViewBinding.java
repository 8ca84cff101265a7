/*
 * Connects ChangeServiceActivity's annotated fields and handlers to the views of its layout, and
 * takes them apart again. The constructor finds each view by id and stores it in the matching
 * activity field. It then routes clicks on cityRl to changeCity, clicks on closeChangeService to
 * closeChangeService, and text changes in searchServices to searchServices. unbind clears the same
 * fields and detaches the listeners, and it can run only once.
 */
package com.brivono.merchant.ui.services;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class ChangeServiceActivity_ViewBinding implements Unbinder {

	 /**
	  * Set to null by unbind, which is how a second unbind is detected.
	  */
	 private ChangeServiceActivity target;

	 /**
	  * Views with listeners are kept so that unbind can remove those listeners again.
	  */
	 private View cityView;

	 private View closeView;

	 private View searchView;
	 /**
	  * Kept with searchView because removing a TextWatcher needs the same instance that was added.
	  */
	 private TextWatcher searchWatcher;

	 @UiThread
	 public ChangeServiceActivity_ViewBinding(ChangeServiceActivity target, View source) {
	  this.target = target;

	  // findRequiredViewAsType throws, naming the quoted field, if the id is missing or has
	  // another type, so a broken layout fails at bind time.
	  target.changeServiceViewSwitcher = Utils.findRequiredViewAsType(source, R.id.changeServiceCityViewSwitcher, "field 'changeServiceViewSwitcher'", ViewSwitcher.class);
	  target.changeServicesRl = Utils.findRequiredViewAsType(source, R.id.changeServicesRl, "field 'changeServicesRl'", RecyclerView.class);
	  target.cityName = Utils.findRequiredViewAsType(source, R.id.cityName, "field 'cityName'", TextView.class);
	  View view;
	  view = Utils.findRequiredView(source, R.id.cityRl, "field 'cityRl' and method 'changeCity'");
	  target.cityRl = Utils.castView(view, R.id.cityRl, "field 'cityRl'", RelativeLayout.class);
	  cityView = view;
	  // ButterKnife's debouncing listener ignores further clicks until its posted re-enable runs,
	  // so a quick double tap toggles the popup only once.
	  view.setOnClickListener(new DebouncingOnClickListener() {
	   @Override public void doClick(View p0) {
	    target.changeCity(p0);
	   }
	  });
	  target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.changeServiceListViewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
	  target.changeServicePb = Utils.findRequiredViewAsType(source, R.id.changeServicePb, "field 'changeServicePb'", ProgressBar.class);
	  // Bound as a plain View, since the activity only reads and sets its visibility.
	  target.changeCityIb = Utils.findRequiredView(source, R.id.changeCityIb, "field 'changeCityIb'");
	  view = Utils.findRequiredView(source, R.id.closeChangeService, "field 'closeChangeService' and method 'closeChangeService'");
	  target.closeChangeService = Utils.castView(view, R.id.closeChangeService, "field 'closeChangeService'", ImageButton.class);
	  closeView = view;
	  view.setOnClickListener(new DebouncingOnClickListener() {
	   @Override public void doClick(View p0) {
	    target.closeChangeService();
	   }
	  });
	  target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", RelativeLayout.class);
	  view = Utils.findRequiredView(source, R.id.searchServices, "field 'searchServices' and method 'searchServices'");
	  target.searchServices = Utils.castView(view, R.id.searchServices, "field 'searchServices'", EditText.class);
	  searchView = view;
	  // Only onTextChanged is forwarded; it passes the whole current text, which searchServices
	  // uses as the filter query.
	  searchWatcher = new TextWatcher() {
	   @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
	    target.searchServices(s);
	   }

	   @Override public void beforeTextChanged(CharSequence s, int start, int before, int count) {
	   }

	   @Override public void afterTextChanged(Editable s) {
	   }
	  };
	  ((TextView) view).addTextChangedListener(searchWatcher);
	  target.emptyServiceView = Utils.findRequiredViewAsType(source, R.id.emptyServiceView, "field 'emptyServiceView'", LinearLayout.class);
	  target.changeMerchantServiceLl = Utils.findRequiredViewAsType(source, R.id.changeMerchantServiceLl, "field 'changeMerchantServiceLl'", LinearLayout.class);
	 }

	 @Override
	 @CallSuper public void unbind() {
	  ChangeServiceActivity target = this.target;
	  // A second unbind throws instead of doing nothing.
	  if (target == null) throw new IllegalStateException("Bindings already cleared.");
	  this.target = null;

	  target.changeServiceViewSwitcher = null;
	  target.changeServicesRl = null;
	  target.cityName = null;
	  target.cityRl = null;
	  target.viewSwitcher = null;
	  target.changeServicePb = null;
	  target.changeCityIb = null;
	  target.closeChangeService = null;
	  target.actionBar = null;
	  target.searchServices = null;
	  target.emptyServiceView = null;
	  target.changeMerchantServiceLl = null;

	  // Removing the listeners drops the references from the views back to the activity.
	  cityView.setOnClickListener(null);
	  cityView = null;
	  closeView.setOnClickListener(null);
	  closeView = null;
	  ((TextView) searchView).removeTextChangedListener(searchWatcher);
	  searchWatcher = null;
	  searchView = null;
	 }
	}
