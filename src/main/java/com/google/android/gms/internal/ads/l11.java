/*
 * Looks up an entry by type string in the registry's concurrent map. On a hit it wraps the entry,
 * a new jz0 and the type into a dy0; with no entry it returns null. The JSON argument is never
 * read.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class l11 implements cy0 {
    public final g21 a;

    public l11(g21 registry) {
        this.a = registry;
    }

    @Override
    public final dy0 a(String type, JSONObject data) {
        ConcurrentHashMap map = this.a.a;
        yu renderer;
        // Between containsKey and get, another thread can remove the key; get then returns null,
        // and that case is handled like a missing key.
        if (map.containsKey(type)) {
            renderer = (yu) map.get(type);
        } else {
            renderer = null;
        }
        if (renderer == null) {
            return null;
        }
        jz0 context = new jz0();
        return new dy0(renderer, context, type);
    }
}
