package com.fenvatra.tool.proxy.main.fragment;

import androidx.fragment.app.a1_2;
import androidx.lifecycle.g_2;
import androidx.lifecycle.q0_2;

import app.ads.util.l_2;
import sb.d_2;

public final class CreationExtrasGetter extends l_2 implements ec.a_2 {
    public final d_2 lazyOwner;

    public CreationExtrasGetter(d_2 owner) {
        super(0);
        this.lazyOwner = owner;
    }

    @Override
    public final Object k() {
        q0_2 storeOwner = a1_2.a(lazyOwner);
        // Owners without default extras get the empty default extras.
        g_2 owner = storeOwner instanceof g_2 ? (g_2) storeOwner : null;
        // Falls back to the shared empty extras rather than null.
        return owner != null ? owner.u() : h1.a_2.a_3.b;
    }
}
