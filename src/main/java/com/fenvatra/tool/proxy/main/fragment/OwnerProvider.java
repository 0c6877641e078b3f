package com.fenvatra.tool.proxy.main.fragment;

import androidx.fragment.app.p_2;

import app.ads.util.l_2;

/**
 * Supplies the given owner as is; it is the root of the view model lookup chain.
 */
public final class OwnerProvider extends l_2 implements ec.a_2 {
    public final p_2 owner;

    public OwnerProvider(p_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object k() {
        return this.owner;
    }
}
