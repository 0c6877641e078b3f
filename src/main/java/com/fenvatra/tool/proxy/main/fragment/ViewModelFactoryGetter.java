/*
 * Chooses the factory for PowerLoadingFragment's view model from the shared owner Lazy. The
 * owner's default factory is used when the owner offers one; otherwise it falls back to the
 * fragment's own default factory.
 */
package com.fenvatra.tool.proxy.main.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy lazyOwner;

    public ViewModelFactoryGetter(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazyOwner.getValue();
        HasDefaultViewModelProviderFactory owner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        ViewModelProvider.Factory factory = owner != null ? owner.getDefaultViewModelProviderFactory() : null;
        // The fallback applies both when the owner doesn't implement
        // HasDefaultViewModelProviderFactory and when it returns a null factory.
        return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
    }
}
