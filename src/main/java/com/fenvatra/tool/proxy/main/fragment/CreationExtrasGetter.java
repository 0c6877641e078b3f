/*
 * Supplies the creation extras for a lazily created view model. It resolves the shared owner Lazy
 * and returns that owner's default creation extras when the owner offers defaults; any other owner
 * gets CreationExtras.Empty. PowerLoadingFragment passes it to createViewModelLazy together with
 * the store and factory getters, all sharing one Lazy.
 */
package com.fenvatra.tool.proxy.main.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public CreationExtrasGetter(Lazy owner) {
        super(0);
        this.lazyOwner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazyOwner.getValue();
        HasDefaultViewModelProviderFactory owner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        return owner != null ? owner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
