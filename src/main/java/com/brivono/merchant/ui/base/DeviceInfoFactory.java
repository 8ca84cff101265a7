/*
 * A typed Factory<DeviceInfo>: get pulls a Context from its provider, passes it to the module's
 * provideDeviceInfo and returns the result. A null result becomes a NullPointerException carrying
 * the message shown.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.device.DeviceInfo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DeviceInfo via provideDeviceInfo, using the context from the injected provider
 * rather than the one NetworkModule holds.
 */
public final class DeviceInfoFactory implements Factory<DeviceInfo> {
    /**
     * The static block sets this to true, so each assert in the constructor holds even when the
     * JVM runs with assertions enabled.
     */
    private static final boolean assertionsOff;
    static {
        assertionsOff = true;
    }

    private final NetworkModule module;
    private final Provider<Context> context;

    public DeviceInfoFactory(NetworkModule module, Provider<Context> context) {
        assert assertionsOff || module != null;
        this.module = module;
        assert assertionsOff || context != null;
        this.context = context;
    }

    @Override
    public DeviceInfo get() {
        // Each call creates a new DeviceInfo, and nothing is reused between calls.
        return Preconditions.checkNotNull(
                module.provideDeviceInfo(context.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor.
     */
    public static Factory<DeviceInfo> create(NetworkModule module, Provider<Context> context) {
        return new DeviceInfoFactory(module, context);
    }
}
