/*
 * Links the four view fields of a ServiceListAdapter row holder to views found by id in the row,
 * and clears them again on unbind.
 */
package com.brivono.merchant.ui.services;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class ServiceListAdapter$MerchantListHolder_ViewBinding implements Unbinder {

	 private ServiceListAdapter.MerchantListHolder target;

	 @UiThread
	 public ServiceListAdapter$MerchantListHolder_ViewBinding(ServiceListAdapter.MerchantListHolder target, View source) {
	  this.target = target;

	  // A missing or wrongly typed view makes the lookup throw, with the quoted field name in the
	  // message.
	  target.serviceTitleTv = Utils.findRequiredViewAsType(source, R.id.serviceTitleTv, "field 'serviceTitleTv'", TextView.class);
	  target.servicePriceTv = Utils.findRequiredViewAsType(source, R.id.servicePriceTv, "field 'servicePriceTv'", TextView.class);
	  target.serviceStatusIv = Utils.findRequiredViewAsType(source, R.id.serviceStatusIv, "field 'serviceStatusIv'", ImageView.class);
	  // Bound as a plain View, since only a click handler is set on it.
	  target.serviceLl = Utils.findRequiredView(source, R.id.serviceLl, "field 'serviceLl'");
	 }

	 @Override
	 @CallSuper public void unbind() {
	  ServiceListAdapter.MerchantListHolder target = this.target;
	  // unbind works once; a second call throws.
	  if (target == null) throw new IllegalStateException("Bindings already cleared.");
	  this.target = null;

	  target.serviceTitleTv = null;
	  target.servicePriceTv = null;
	  target.serviceStatusIv = null;
	  target.serviceLl = null;
	 }
	}
