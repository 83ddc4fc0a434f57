/*
 * Carries a label, four boolean flags and an Android Context across a Parcel as numbered fields 1
 * to 6 inside one header-delimited block, which SessionInfoCreator reads back. The Context travels
 * as a binder: writeToParcel wraps it in an ObjectWrapper, and the constructor unwraps the binder
 * it is given, so both sides must agree on field numbers.
 */
package app.shared;

import app.didomi.util.DataBindingAdapter;
import app.didomi.util.ParcelUtils;
import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

public final class SessionInfo extends DataBindingAdapter {
    public static final android.os.Parcelable.Creator<SessionInfo> CREATOR = new SessionInfoCreator();
    public final android.content.Context context;

    public final boolean active;
    public final boolean enabled;
    public final String label;
    public final boolean pinned;
    public final boolean verified;

    public SessionInfo(String label, boolean enabled, boolean verified, android.os.IBinder binder, boolean active, boolean pinned) {
        this.label = label;
        this.enabled = enabled;
        this.verified = verified;
        // The unwrapped object is cast to Context, so a binder wrapping any other type fails here.
        this.context = (android.content.Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
        this.active = active;
        this.pinned = pinned;
    }

    @Override
    public final void writeToParcel(android.os.Parcel parcel, int flags) {
        // The returned position is handed to writeHeaderEnd at the end so the block can be closed
        // around all six fields.
        int beginDataArea = ParcelUtils.writeHeaderStart(parcel, 20293);
        ParcelUtils.writeString(parcel, 1, this.label);
        // Each boolean is written as a four-byte int, 1 for true and 0 for false, after a header
        // naming its field and size 4.
        ParcelUtils.writeIntHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelUtils.writeIntHeader(parcel, 3, 4);
        parcel.writeInt(this.verified ? 1 : 0);
        ParcelUtils.writeBinder(parcel, 4, new ObjectWrapper<>(this.context));
        ParcelUtils.writeIntHeader(parcel, 5, 4);
        parcel.writeInt(this.active ? 1 : 0);
        ParcelUtils.writeIntHeader(parcel, 6, 4);
        parcel.writeInt(this.pinned ? 1 : 0);
        ParcelUtils.writeHeaderEnd(parcel, beginDataArea);
    }
}
