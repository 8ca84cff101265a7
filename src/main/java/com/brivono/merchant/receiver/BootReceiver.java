/*
 * Starts ConnectionService when a broadcast arrives, but only if the stored settings have the
 * service enabled.
 */
package com.brivono.merchant.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.service.ConnectionService;
import com.brivono.merchant.ui.base.PhonePayApp;

import javax.inject.Inject;

public class BootReceiver extends BroadcastReceiver {

    @Inject
    LocalStorage dataManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The receiver injects its own LocalStorage before reading it; if the injected value is
        // null, no service is started.
        PhonePayApp.getInstance().getAppComponent().inject(this);
        if (dataManager != null) {
            if (dataManager.getSettings().isServiceEnabled()) {
                context.startService(new Intent(context, ConnectionService.class));
            }
        }
    }
}
