/*
 * Decodes a buffer of DVB subtitle segments into bitmap cues. The constructor builds the parser
 * from two values read from the first initialization byte array. g then works in two phases: first
 * it walks the buffer segment by segment, storing page, region, colour table, object and display
 * records in the parser's shared tables. Then it renders every region of the stored page onto one
 * reused bitmap and crops a cue from each. Those tables survive between calls, so a later buffer
 * can build on records parsed earlier unless reset is passed.
 */
package app.subtitle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.SparseArray;

import e3.f_2;
import e3.g_2;

import app.subtitle.b_2;
import app.subtitle.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import r3.B_2;
import r3.C_2;
import r3.t_2;

@Deprecated
public final class DvbSubtitleDecoder extends f_2 {
    /**
     * Parser shared by every call to g; its f field holds the parsed tables, and it also owns the
     * drawing bitmap (g), canvas (c), paints (a, b), a default display definition (d) and a
     * default colour table (e). Decoding is therefore stateful across buffers.
     */
    public final b_2 state;

    /**
     * Only the first element of list is read, so list must not be empty; the two values taken from
     * it, in order, become the parser's constructor arguments.
     */
    public DvbSubtitleDecoder(List<byte[]> list) {
        C_2 parsableByteArray = new C_2((byte[]) list.get(0));

        this.state = new b_2(parsableByteArray.A(), parsableByteArray.A());
    }

    /**
     * When reset is true, all five tables plus the stored display definition (h) and page (i) are
     * dropped before parsing, so the output then depends only on this buffer. The cues are
     * returned wrapped in a new c_2, with an empty list when no page is stored.
     */
    @Override
    public final g_2 g(int length, byte[] data, boolean reset) {
        b_2 dvbParser = this.state;
        if (reset) {
            b_2.h_2 parserState = dvbParser.f;

            parserState.c.clear();
            parserState.d.clear();
            parserState.e.clear();
            parserState.f.clear();
            parserState.g.clear();
            parserState.h = null;
            parserState.i = null;
        }
        B_2 parsableBitArray = new B_2(data, length);

        // Each segment starts with the 0x0F sync byte and needs at least 48 bits of header
        while (parsableBitArray.b() >= 48 && parsableBitArray.g(8) == 15) {
            b_2.h_2 state = dvbParser.f;
            int segmentType = parsableBitArray.g(8);
            int pageId = parsableBitArray.g(16);
            int segmentLength = parsableBitArray.g(16);
            // segmentEnd is fixed before any payload field is consumed, so the loop can realign to
            // the next segment however much a case reads; e.g. a reader position of 6 and
            // segmentLength 10 give 16.
            int segmentEnd = parsableBitArray.d() + segmentLength;

            // segmentLength counts bytes while the remaining count is in bits, hence the factor 8.
            // A segment claiming more than what is left is logged and the rest of the buffer is
            // skipped, which also ends the loop because fewer than 48 bits then remain.
            if (segmentLength * 8 > parsableBitArray.b()) {
                t_2.f("DvbParser", "Data field length exceeds limit");
                parsableBitArray.n(parsableBitArray.b());
            } else {
                switch (segmentType) {
                    case 16:
                        // Only segments whose page id equals state.a are composed; other pages
                        // fall through to the realignment after the switch.
                        if (pageId == state.a) {
                            b_2.d_2 prevPage = state.i;
                            int timeOutSeconds = parsableBitArray.g(8);
                            int pageVersionNumber = parsableBitArray.g(4);
                            int pageState = parsableBitArray.g(2);
                            parsableBitArray.n(2);
                            // The time-out byte and the 4+2+2 bits after it use 2 of the segment's
                            // bytes, and each region entry takes 6 bytes (8 id, 8 skipped, 16 and
                            // 16 address bits). E.g. segmentLength 14 leaves 12, so two regions
                            // are read.
                            int regionCount = segmentLength - 2;
                            SparseArray<b_2.e_2> sparseArray = new SparseArray<>();

                            while (regionCount > 0) {
                                int regionId = parsableBitArray.g(8);
                                parsableBitArray.n(8);
                                int regionHorizontalAddress = parsableBitArray.g(16);
                                int regionVerticalAddress = parsableBitArray.g(16);
                                regionCount -= 6;
                                sparseArray.put(regionId, new b_2.e_2(regionHorizontalAddress, regionVerticalAddress));
                            }

                            b_2.d_2 newPage = new b_2.d_2(timeOutSeconds, pageVersionNumber, pageState, sparseArray);

                            // A non-zero newPage.b replaces the stored page and clears the page's
                            // own region, colour table and object tables (c, d, e); the ancillary
                            // tables f and g are kept. With b zero, the page is replaced only when
                            // a previous page exists and its a field differs, so a first page
                            // whose b is zero is ignored.
                            if (newPage.b != 0) {
                                state.i = newPage;
                                state.c.clear();
                                state.d.clear();
                                state.e.clear();
                            } else if (prevPage != null && prevPage.a != newPage.a) {
                                state.i = newPage;
                            }
                        }
                        break;
                    case 17:
                        b_2.d_2 page = state.i;
                        // Region records are accepted only once a page for state.a is stored, so a
                        // region segment arriving before any page is dropped.
                        if (pageId == state.a && page != null) {
                            int regionId = parsableBitArray.g(8);
                            parsableBitArray.n(4);
                            boolean regionFillFlag = parsableBitArray.f();
                            parsableBitArray.n(3);
                            int regionWidth = parsableBitArray.g(16);
                            int regionHeight = parsableBitArray.g(16);
                            int regionLevelOfCompatibility = parsableBitArray.g(3);
                            int regionDepth = parsableBitArray.g(3);
                            parsableBitArray.n(2);
                            int clutId = parsableBitArray.g(8);
                            int pixelCode8Bit = parsableBitArray.g(8);
                            int pixelCode4Bit = parsableBitArray.g(4);
                            int pixelCode2Bit = parsableBitArray.g(2);
                            parsableBitArray.n(2);
                            // The fixed part read above is 80 bits
                            // (8+4+1+3+16+16+3+3+2+8+8+4+2+2), i.e. 10 bytes, so segmentLength
                            // becomes the byte count of the object list that follows.
                            segmentLength -= 10;
                            SparseArray<b_2.g_2> sparseArray2 = new SparseArray<>();

                            while (segmentLength > 0) {
                                int objectId = parsableBitArray.g(16);
                                int objectType = parsableBitArray.g(2);
                                int objectProvider = parsableBitArray.g(2);
                                int objectHorizontalPosition = parsableBitArray.g(12);
                                parsableBitArray.n(4);
                                int objectVerticalPosition = parsableBitArray.g(12);
                                int foregroundPixelCode = 0;
                                int backgroundPixelCode = 0;
                                // Each object entry is 6 bytes (16+2+2+12+4+12 bits), plus 2 more
                                // for the two pixel codes when objectType is 1 or 2. Any other
                                // type leaves both codes at 0 and subtracts only 6.
                                if (objectType == 1 || objectType == 2) {
                                    foregroundPixelCode = parsableBitArray.g(8);
                                    backgroundPixelCode = parsableBitArray.g(8);
                                    segmentLength -= 8;
                                } else {
                                    segmentLength -= 6;
                                }

                                sparseArray2.put(objectId, new b_2.g_2(objectType, objectProvider, objectHorizontalPosition, objectVerticalPosition,
                                        foregroundPixelCode, backgroundPixelCode));
                            }

                            b_2.f_2 regionComposition = new b_2.f_2(regionId, regionFillFlag, regionWidth, regionHeight, regionLevelOfCompatibility,
                                    regionDepth, clutId, pixelCode8Bit, pixelCode4Bit, pixelCode2Bit,
                                    sparseArray2);
                            SparseArray<b_2.f_2> sparseArray3 = state.c;
                            // While the stored page's b is zero, the object entries of an earlier
                            // region with the same id are merged into the new one. Objects thus
                            // persist across region updates until a page with non-zero b clears
                            // the tables.
                            if (page.b == 0) {
                                b_2.f_2 previousRegionComposition = sparseArray3.get(regionComposition.a);

                                if (previousRegionComposition != null) {
                                    int i2 = 0;

                                    while (true) {
                                        SparseArray<b_2.g_2> sparseArray4 = previousRegionComposition.j;
                                        if (i2 >= sparseArray4.size()) {
                                            break;
                                        }
                                        int objectKey = sparseArray4.keyAt(i2);
                                        b_2.g_2 regionObject = sparseArray4.valueAt(i2);
                                        regionComposition.j.put(objectKey, regionObject);
                                        i2++;
                                    }
                                }
                            }
                            sparseArray3.put(regionComposition.a, regionComposition);
                        }
                        break;
                    case 18:
                        // Colour tables for the page id go to d and those for the ancillary id
                        // state.b go to f; rendering looks in d first, then f, then the parser
                        // default.
                        if (pageId == state.a) {
                            b_2.a_2 clutDefinition = b_2.f(parsableBitArray, segmentLength);

                            state.d.put(clutDefinition.a, clutDefinition);
                            break;
                        }
                        if (pageId == state.b) {

                            b_2.a_2 readClutDefinition = b_2.f(parsableBitArray, segmentLength);

                            state.f.put(readClutDefinition.a, readClutDefinition);
                            break;
                        }
                        break;
                    // Objects follow the same split: e for the page id and g for the ancillary id,
                    // searched in that order when drawing.
                    case 19:
                        if (pageId == state.a) {

                            b_2.c_2 readObjectData = b_2.g(parsableBitArray);

                            state.e.put(readObjectData.a, readObjectData);
                            break;
                        }
                        if (pageId == state.b) {

                            b_2.c_2 readObjectData2 = b_2.g(parsableBitArray);

                            state.g.put(readObjectData2.a, readObjectData2);
                            break;
                        }
                        break;
                    case 20:
                        if (pageId == state.a) {
                            parsableBitArray.n(4);
                            boolean windowFlag = parsableBitArray.f();
                            parsableBitArray.n(3);
                            int displayWidth = parsableBitArray.g(16);
                            int displayHeight = parsableBitArray.g(16);
                            int displayWindowHorizontalPosMinimum;
                            int displayWindowHorizontalPosMaximum;
                            int displayWindowVerticalPosMinimum;
                            int displayWindowVerticalPosMaximum;
                            // Without windowFlag the window spans the whole display, from 0 to
                            // displayWidth and 0 to displayHeight; with it, four explicit 16-bit
                            // bounds are read instead.
                            if (windowFlag) {
                                displayWindowHorizontalPosMinimum = parsableBitArray.g(16);
                                displayWindowHorizontalPosMaximum = parsableBitArray.g(16);
                                displayWindowVerticalPosMinimum = parsableBitArray.g(16);
                                displayWindowVerticalPosMaximum = parsableBitArray.g(16);
                            } else {
                                displayWindowHorizontalPosMinimum = 0;
                                displayWindowHorizontalPosMaximum = displayWidth;
                                displayWindowVerticalPosMinimum = 0;
                                displayWindowVerticalPosMaximum = displayHeight;
                            }
                            state.h = new b_2.b_3(displayWidth, displayHeight, displayWindowHorizontalPosMinimum, displayWindowHorizontalPosMaximum,
                                    displayWindowVerticalPosMinimum, displayWindowVerticalPosMaximum);
                            break;
                        }
                        break;
                    default:
                        break;
                }
                // Moves the reader by the gap between its current position and segmentEnd. Unknown
                // segment types, other page ids and partly read payloads therefore all leave it at
                // the next segment's start.
                parsableBitArray.o(segmentEnd - parsableBitArray.d());
            }
        }

        List list;
        // Rendering runs on every call, even when this buffer held no page segment, using whatever
        // page is stored from earlier buffers.
        b_2.d_2 pageComposition = dvbParser.f.i;
        if (pageComposition != null) {
            b_2.b_3 displayDefinition = dvbParser.f.h;
            // Uses the parser's default display definition when no display segment has been parsed
            // since the last reset.
            if (displayDefinition == null) {
                displayDefinition = dvbParser.d;
            }
            Bitmap bitmap = dvbParser.g;
            Canvas canvas = dvbParser.c;
            // The bitmap is one larger than displayDefinition.a and .b, so those fields act as the
            // last valid coordinate; e.g. a = 9 and b = 4 give a 10 x 5 bitmap. It is reallocated,
            // and the canvas rebound to it, only when that size changes.
            if (bitmap == null || displayDefinition.a + 1 != bitmap.getWidth()
                    || displayDefinition.b + 1 != dvbParser.g.getHeight()) {
                Bitmap createBitmap = Bitmap.createBitmap(displayDefinition.a + 1, displayDefinition.b + 1, Bitmap.Config.ARGB_8888);
                canvas.setBitmap(createBitmap);
                dvbParser.g = createBitmap;
            }
            ArrayList arrayList = new ArrayList();
            for (int i3 = 0; i3 < pageComposition.c.size(); i3++) {
                canvas.save();
                b_2.e_2 pageRegion = (b_2.e_2) pageComposition.c.valueAt(i3);
                b_2.f_2 regionComposition2 = (b_2.f_2) dvbParser.f.c.get(pageComposition.c.keyAt(i3));
                // A region's origin is its page placement offset by the display window minimums (c
                // horizontally, e vertically).
                int baseHorizontalAddress = pageRegion.a + displayDefinition.c;
                int baseVerticalAddress = pageRegion.b + displayDefinition.e;
                int clipRight = regionComposition2.c + baseHorizontalAddress;
                int clipBottom = regionComposition2.d + baseVerticalAddress;
                // Drawing is clipped to the region's c x d extent but not past the window maximums
                // d and f. The save at the top of the loop and the restore at its end keep each
                // region's clip separate.
                canvas.clipRect((float) baseHorizontalAddress, (float) baseVerticalAddress, (float) Math.min(clipRight, displayDefinition.d), (float) Math.min(clipBottom, displayDefinition.f));
                SparseArray sparseArray5 = dvbParser.f.d;
                int clutId = regionComposition2.f;
                // Colour table lookup by the region's clutId: page table first, then ancillary
                // table, then the parser default dvbParser.e, so a table is always found.
                b_2.a_2 clutDefinition2 = (b_2.a_2) sparseArray5.get(clutId);
                if (clutDefinition2 == null) {
                    b_2.a_2 clutDefinition3 = (b_2.a_2) dvbParser.f.f.get(clutId);
                    clutDefinition2 = clutDefinition3 == null ? dvbParser.e : clutDefinition3;
                }
                for (int j = 0; j < regionComposition2.j.size(); j++) {
                    int objectId = regionComposition2.j.keyAt(j);
                    b_2.g_2 regionObject2 = (b_2.g_2) regionComposition2.j.valueAt(j);
                    // Object data is looked up in the page's table first, then the ancillary one;
                    // objects found in neither are skipped without drawing.
                    b_2.c_2 objectData3 = (b_2.c_2) dvbParser.f.e.get(objectId);
                    if (objectData3 == null) {
                        objectData3 = (b_2.c_2) dvbParser.f.g.get(objectId);
                    }
                    if (objectData3 != null) {
                        int[] colors;
                        Paint paint = objectData3.b ? null : dvbParser.a;
                        int horizontalPosition = baseHorizontalAddress + regionObject2.a;
                        int verticalPosition = baseVerticalAddress + regionObject2.b;
                        int depth = regionComposition2.e;
                        // Depth 3 selects the table's d array, 2 selects c and anything else b;
                        // the fill colour below uses the same depth choice with g, h or i as the
                        // index.
                        if (depth == 3) {
                            colors = clutDefinition2.d;
                        } else if (depth == 2) {
                            colors = clutDefinition2.c;
                        } else {
                            colors = clutDefinition2.b;
                        }
                        // The object's c and d fields are drawn with the same colours at
                        // verticalPosition and at verticalPosition + 1.
                        b_2.e(objectData3.c, colors, depth, horizontalPosition, verticalPosition, paint, canvas);
                        verticalPosition++;
                        b_2.e(objectData3.d, colors, depth, horizontalPosition, verticalPosition, paint, canvas);
                    }
                }
                // When the region's b flag is set, the full region rectangle is painted with the
                // fill colour using the shared paint dvbParser.b.
                if (regionComposition2.b) {
                    int color;
                    int depth = regionComposition2.e;
                    if (depth == 3) {
                        color = clutDefinition2.d[regionComposition2.g];
                    } else if (depth == 2) {
                        color = clutDefinition2.c[regionComposition2.h];
                    } else {
                        color = clutDefinition2.b[regionComposition2.i];
                    }
                    Paint backgroundPaint = dvbParser.b;
                    backgroundPaint.setColor(color);
                    canvas.drawRect((float) baseHorizontalAddress, (float) baseVerticalAddress, (float) (regionComposition2.c + baseHorizontalAddress), (float) (regionComposition2.d + baseVerticalAddress), backgroundPaint);
                }
                e3.a_2.a_3 cueBuilder = new e3.a_2.a_3();
                // The cue bitmap is cropped from the shared bitmap at the region's origin and size
                // before the canvas is cleared further down.
                cueBuilder.b = Bitmap.createBitmap(dvbParser.g, baseHorizontalAddress, baseVerticalAddress, regionComposition2.c, regionComposition2.d);
                // Position and size are stored as fractions of the display size; e.g.
                // baseHorizontalAddress 180 with a = 720 gives h = 0.25.
                float displayWidth = displayDefinition.a;
                cueBuilder.h = baseHorizontalAddress / displayWidth;
                cueBuilder.i = 0;
                float displayHeight = displayDefinition.b;
                cueBuilder.e = baseVerticalAddress / displayHeight;
                cueBuilder.f = 0;
                cueBuilder.g = 0;
                cueBuilder.l = regionComposition2.c / displayWidth;
                cueBuilder.m = regionComposition2.d / displayHeight;
                arrayList.add(cueBuilder.a());
                // CLEAR mode inside the current clip wipes only this region's area, so the next
                // region starts from transparent pixels; restore then drops the clip.
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                canvas.restore();
            }
            list = Collections.unmodifiableList(arrayList);
        } else {
            list = Collections.emptyList();
        }
        return new c_2(list);
    }
}
