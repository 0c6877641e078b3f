package com.fenvatra.tool.proxy.main.fragment;

import androidx.fragment.app.a1_2;

import app.ads.util.l_2;
import sb.d_2;

public final class ViewModelStoreGetter extends l_2 implements ec.a_2 {
    public final d_2 lazyOwner;

    public ViewModelStoreGetter(d_2 owner) {
        super(0);
        this.lazyOwner = owner;
    }

    @Override
    public final Object k() {
        // The lazy owner is resolved on each call; returns its view model store.
        return a1_2.a(lazyOwner).A();
    }
}
