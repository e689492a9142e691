/*
 * Value type pairing a back-press callback with the lifecycle owner it was registered with, so
 * pairs can be compared, hashed and printed.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class OnBackPressedCallbackInfo extends CallbackInfoBase
{
    public final OnBackPressedCallback callback;
    public final LifecycleOwner owner;

    public OnBackPressedCallbackInfo(OnBackPressedCallback callback, LifecycleOwner lifecycleOwner)
    {
        this.callback = callback;
        this.owner = lifecycleOwner;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof check admits only this exact type.
        if (!(obj instanceof OnBackPressedCallbackInfo)) {
            return false;
        }
        OnBackPressedCallbackInfo that = (OnBackPressedCallbackInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a missing owner on both sides still
        // matches.
        return Intrinsics.areEqual(callback, that.callback)
                && Intrinsics.areEqual(owner, that.owner);
    }

    @Override
    public final int hashCode()
    {
        // A null owner contributes 0, while callback must be non-null because its hashCode is
        // called directly.
        return callback.hashCode() * 31 + (owner == null ? 0 : owner.hashCode());
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("OnBackPressedCallbackInfo(callback=");
        sb.append(callback);
        sb.append(", owner=");
        sb.append(owner);
        sb.append(")");
        return sb.toString();
    }
}
