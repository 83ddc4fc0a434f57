/*
 * Rebuilds a TokenInfo from a Parcel using the same header-delimited layout as the other creators:
 * field 1 a string, 2 a binder, 3 and 4 booleans, and unknown fields skipped.
 */
package app.shared;

import android.os.IBinder;
import android.os.Parcel;

import app.didomi.util.ParcelReader;

public final class TokenInfoCreator implements android.os.Parcelable.Creator {
    public TokenInfoCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String text = null;
        IBinder binder = null;
        boolean flag = false;
        boolean otherFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header select the field.
            char c = (char) header;
            if (c == 1) {
                text = ParcelReader.readString(parcel, header);
            } else if (c == 2) {
                binder = ParcelReader.readBinder(parcel, header);
            } else if (c == 3) {
                flag = ParcelReader.readBoolean(parcel, header);
            } else if (c != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                otherFlag = ParcelReader.readBoolean(parcel, header);
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new TokenInfo(text, binder, flag, otherFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenInfo[size];
    }
}
