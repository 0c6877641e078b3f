/*
 * Casts the wrapped provider's result to ViewModelStoreOwner. PowerLoadingFragment wraps this
 * class in a Lazy, so the cast runs once and a wrong type fails there with ClassCastException.
 */
package com.fenvatra.tool.proxy.main.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public StoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProvider.invoke();
    }
}
