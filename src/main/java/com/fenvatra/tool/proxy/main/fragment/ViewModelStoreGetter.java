/*
 * Returns the ViewModelStore of the owner resolved from the shared Lazy; a view model built
 * through it lives as long as that store.
 */
package com.fenvatra.tool.proxy.main.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public ViewModelStoreGetter(Lazy owner) {
        super(0);
        this.lazyOwner = owner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
    }
}
