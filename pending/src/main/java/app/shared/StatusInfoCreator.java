/*
 * Reads a StatusInfo back from a Parcel: after reading the block end, it loops over fields until
 * the data position reaches that end, switching on the low 16 bits of each header, then builds the
 * object through the StatusInfo constructor.
 */
package app.shared;

import android.os.Parcel;

import app.didomi.util.ParcelReader;

public final class StatusInfoCreator implements android.os.Parcelable.Creator {
    public StatusInfoCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Missing fields keep these defaults: false, 0 and null.
        boolean enabled = false;
        int level = 0;
        String message = null;
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    message = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    code = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    level = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown field numbers are skipped so extra fields do not break parsing.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        // Argument order differs from field order: code, level, message, then enabled.
        return new StatusInfo(code, level, message, enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusInfo[size];
    }
}
