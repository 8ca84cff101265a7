/*
 * Adapts NetworkModule's message-list method to Dagger's Factory interface. The static creator or
 * the constructor keeps the module and two providers. Every get call runs
 * provideMessageListRequest, which asks each provider for a value, hands both values to the module
 * and turns a null result into an exception. Nothing is cached here, so each get reaches the
 * module again, and the three stored references are set once and never changed.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.MessageListRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Hands out the module's MessageListRequest, built each call from the current retrofit2.Retrofit and
 * LocalStorage provider values.
 */
public final class MessageListRequestFactory implements dagger.internal.Factory {

    /**
     * Always true; the guards below pass even for null, so no AssertionError is thrown.
     */
    private static final boolean $assertionsOff = true;

    /**
     * Receives both provider values and builds the request; only provideMessageListRequest calls
     * it.
     */
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
    private final javax.inject.Provider<LocalStorage> storeProvider;

    public MessageListRequestFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> storeProvider) {
        if ($assertionsOff || module != null) {
            this.module = module;
            if ($assertionsOff || retrofitProvider != null) {
                this.retrofitProvider = retrofitProvider;
                if ($assertionsOff || storeProvider != null) {
                    this.storeProvider = storeProvider;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    /**
     * checkNotNull throws a NullPointerException carrying the message below if the module returns
     * null, so callers never receive null from this method.
     */
    public MessageListRequest provideMessageListRequest() {
        // Both provider calls run before provideMessageListRequest, the retrofit one first.
        return dagger.internal.Preconditions.checkNotNull(
            this.module.provideMessageListRequest(
                this.retrofitProvider.get(),
                this.storeProvider.get()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Gives the same result as calling the constructor; the raw-typed instance is handed back as a
     * typed Factory of MessageListRequest.
     */
    public static dagger.internal.Factory<MessageListRequest> createMessageListRequestFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> storeProvider) {
        return new MessageListRequestFactory(module, retrofitProvider, storeProvider);
    }

    /**
     * Returns Object; callers cast to MessageListRequest.
     */
    @Override
    public Object get() {
        return this.provideMessageListRequest();
    }

}
