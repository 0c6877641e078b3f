package com.fenvatra.tool.proxy.main.fragment;

import androidx.fragment.app.a1_2;
import androidx.fragment.app.p_2;
import androidx.lifecycle.g_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;

import app.ads.util.l_2;
import sb.d_2;

/**
 * Uses the owner's default factory when it has one, otherwise the fragment's own.
 */
public final class ViewModelFactoryGetter extends l_2 implements ec.a_2 {
    public final p_2 fragment;
    public final d_2 lazyOwner;

    public ViewModelFactoryGetter(p_2 fragment, d_2 owner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = owner;
    }

    @Override
    public final Object k() {
        q0_2 storeOwner = a1_2.a(lazyOwner);
        g_2 owner = storeOwner instanceof g_2 ? (g_2) storeOwner : null;
        // The owner may lack the interface or return no factory; both give null here.
        n0_2.b_2 factory = owner != null ? owner.t() : null;
        // So a factory is always returned, never null.
        return factory == null ? fragment.t() : factory;
    }
}
