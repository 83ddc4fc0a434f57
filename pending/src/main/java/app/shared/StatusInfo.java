/*
 * Holds a status code, a level, an optional message and an enabled flag, and writes them to a
 * Parcel as fields 1 to 4 inside one header-delimited block for StatusInfoCreator to read back.
 */
package app.shared;

import javax.annotation.Nullable;

import app.didomi.util.DataBindingAdapter;
import app.didomi.util.ParcelUtils;
import app.storage.ResponseHelper;
import codes.CodeConverter;

public final class StatusInfo extends DataBindingAdapter {
    public static final android.os.Parcelable.Creator<StatusInfo> CREATOR = new StatusInfoCreator();
    public final int code;
    public final boolean enabled;
    @Nullable
    public final String message;
    public final int level;

    public StatusInfo(int code, int level, String message, boolean enabled) {
        this.enabled = enabled;
        this.message = message;
        // The stored code and level are the converted values minus one, not the constructor
        // arguments.
        this.code = ResponseHelper.toStatusCode(code) - 1;
        this.level = CodeConverter.convert(level) - 1;
    }

    @Override
    public final void writeToParcel(android.os.Parcel parcel, int flags) {
        int beginDataArea = ParcelUtils.writeHeaderStart(parcel, 20293);
        ParcelUtils.writeIntHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelUtils.writeString(parcel, 2, this.message);
        ParcelUtils.writeIntHeader(parcel, 3, 4);
        // The converted code is written here, not the raw value the constructor received.
        parcel.writeInt(this.code);
        ParcelUtils.writeIntHeader(parcel, 4, 4);
        parcel.writeInt(this.level);
        ParcelUtils.writeHeaderEnd(parcel, beginDataArea);
    }
}
