/*
 * Mutable holder for one QR code's mode, error correction level, version, mask pattern and module
 * matrix. Its toString prints each field on its own line between << and >>.
 */
package app.qrcode;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

public final class QrCode {

    /**
     * encoding mode
     */
    public Mode mode;
    /**
     * error correction level
     */
    public ErrorCorrectionLevel ecLevel;
    /**
     * version number
     */
    public Version version;
    /**
     * masking pattern
     */
    public int maskPattern = -1;
    /**
     * code matrix
     */
    public ByteMatrix matrix;

    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder(200);
        result.append("<<\n mode: ");
        result.append(mode);
        result.append("\n ecLevel: ");
        result.append(ecLevel);
        result.append("\n version: ");
        result.append(version);
        result.append("\n maskPattern: ");
        result.append(maskPattern);
        // maskPattern stays -1 until it is set, and a missing matrix prints as null, so an
        // unfinished code can still be printed.
        if (matrix == null) {
            result.append("\n matrix: null\n");
        } else {
            result.append("\n matrix:\n");
            result.append(matrix);
        }
        result.append(">>\n");
        return result.toString();
    }
}
