/*
 * Rebuilds a SessionInfo from a Parcel written by SessionInfo.writeToParcel. It reads where the
 * block ends, then loops over fields until the data position reaches that end, dispatching on each
 * header's field number, and finally passes the collected values to the SessionInfo constructor.
 */
package app.shared;

import android.os.IBinder;
import android.os.Parcel;

import app.didomi.util.ParcelReader;

public final class SessionInfoCreator implements android.os.Parcelable.Creator {
    public SessionInfoCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Fields absent from the parcel keep these defaults: false for each flag and null for the
        // label and binder.
        boolean enabled = false;
        boolean verified = false;
        boolean active = false;
        boolean pinned = false;
        String label = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits, the field number, while each reader still
            // gets the full header.
            switch ((char) header) {
                case 1:
                    label = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    verified = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    binder = ParcelReader.readBinder(parcel, header);
                    break;
                case 5:
                    active = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    pinned = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown field numbers are skipped rather than rejected, so a parcel with
                    // extra fields still parses.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new SessionInfo(label, enabled, verified, binder, active, pinned);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionInfo[size];
    }
}
