/*
 * Immutable name-and-flag pair with value-based equals, hashCode and toString.
 */
package gatekeeper;

import kotlin.jvm.internal.Intrinsics;

public final class GateKeeper
{
    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value)
    {
        // Kotlin's check throws NullPointerException on a null name, so name is never null
        // afterwards.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }


    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof GateKeeper))
        {
            return false;
        } else
        {
            return Intrinsics.areEqual(name, ((GateKeeper) obj).name) && value == ((GateKeeper) obj).value;
        }
    }

    @Override
    public final int hashCode()
    {
        // Example: name "a" (hash 97) with value true gives 97 * 31 + 1 = 3008.
        return (name != null ? name.hashCode() : 0) * 31 + (value ? 1 : 0);
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("GateKeeper(name=")).append(name).append(", value=").append(value).append(")").toString();
    }
}
