package com.fenvatra.tool.proxy.main.fragment;

import androidx.lifecycle.q0_2;

import app.ads.util.l_2;

public final class StoreOwnerProvider extends l_2 implements ec.a_2 {
    public final ec.a_2 ownerProvider;

    public StoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object k() {
        // The cast fails at run time if the owner is not a store owner.
        return (q0_2) ownerProvider.k();
    }
}
