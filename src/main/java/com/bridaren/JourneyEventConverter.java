/*
 * Converts location-tagged driving events from the service's definitions into the app's journey
 * model, and app locations into coordinates. toJourneyEvents walks the input once, building one
 * JourneyEvent per entry in the same order, translating the event type and severity enums through
 * ordinal tables in WhenMappings and replacing missing optional fields with defaults. toProto is
 * independent and copies only latitude and longitude.
 */
package com.bridaren;

import com.repository.manager.Coordinates;
import com.drarorio.api.v3.definition.services.EventSeverity;
import com.drarorio.api.v3.definition.services.JourneyEventType;
import com.drarorio.api.v3.definition.services.LatLonEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import app.journey.JourneyEvent;
import app.journey.JourneyEventKind;
import app.journey.LocationInfo;
import app.journey.SeverityLevel;

public abstract class JourneyEventConverter {

    /**
     * Fills a new builder with the location's latitude and longitude and no other field; a null
     * location fails at the first getter.
     */
    public static final Coordinates toProto(LocationInfo location) {
        Coordinates.Builder builder = Coordinates.newBuilder();
        double latitude = location.getLatitude();
        builder.setLatitude(latitude);
        double longitude = location.getLongitude();
        builder.setLongitude(longitude);
        return (Coordinates) builder.build();
    }

    /**
     * Returns an empty list for an empty input; an unmapped enum value in any entry throws
     * NoWhenBranchMatchedException and the events built so far are not returned.
     */
    public static final ArrayList<JourneyEvent> toJourneyEvents(List<LatLonEvent> list) {
        // Presizes the output to the input's size when it is a Collection, otherwise to 10.
        int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList arrayList = new ArrayList(capacity);
        Iterator<LatLonEvent> it = list.iterator();
        // Loops until the iterator is exhausted; the only exits are the return below and an
        // exception from a switch.
        while (true) {
            if (!it.hasNext()) {
                return arrayList;
            }
            LatLonEvent next = it.next();
            // Latitude and longitude are taken straight from the entry with no range check.
            LocationInfo locationInfo = new LocationInfo(next.lat, next.lon);
            long time = next.time;
            JourneyEventType journeyEventType = next.eventType;
            // A missing event type is treated as acceleration
            JourneyEventKind journeyEventKind;
            // Null becomes -1, a label the table never produces since its entries start at 1.
            // Ordinals 0 to 5 map to ACCELERATION, BRAKING, CALL_STARTED, CALL_ENDED,
            // CORNERING_LEFT and CORNERING_RIGHT; a later ordinal reads 0 and throws.
            switch (journeyEventType == null ? -1 : WhenMappings.$EnumSwitchMapping$1[journeyEventType.ordinal()]) {
                case -1:
                case 1:
                    journeyEventKind = JourneyEventKind.ACCELERATION;
                    break;
                case 2:
                    journeyEventKind = JourneyEventKind.BRAKING;
                    break;
                case 3:
                    journeyEventKind = JourneyEventKind.CALL_STARTED;
                    break;
                case 4:
                    journeyEventKind = JourneyEventKind.CALL_ENDED;
                    break;
                case 5:
                    journeyEventKind = JourneyEventKind.CORNERING_LEFT;
                    break;
                case 6:
                    journeyEventKind = JourneyEventKind.CORNERING_RIGHT;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            EventSeverity eventSeverity = next.eventSeverity;
            // A missing severity is treated as medium
            SeverityLevel severityLevel;
            // The severity table is kept in $EnumSwitchMapping$4; ordinal 0 gives LIGHT, 1 MEDIUM,
            // 2 HIGH, 3 HARSH and 4 EXTREME, and null shares the MEDIUM case with ordinal 1.
            switch (eventSeverity == null ? -1 : WhenMappings.$EnumSwitchMapping$4[eventSeverity.ordinal()]) {
                case -1:
                case 2:
                    severityLevel = SeverityLevel.MEDIUM;
                    break;
                case 1:
                    severityLevel = SeverityLevel.LIGHT;
                    break;
                case 3:
                    severityLevel = SeverityLevel.HIGH;
                    break;
                case 4:
                    severityLevel = SeverityLevel.HARSH;
                    break;
                case 5:
                    severityLevel = SeverityLevel.EXTREME;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            double magnitude = next.eventMagnitude;
            String title = next.eventTitle;
            // Title and message are never null in the result: a missing value becomes an empty
            // string.
            if (title == null) {
                title = "";
            }
            String message = next.eventMessage;
            if (message == null) {
                message = "";
            }
            Map assets = next.assets;
            // A null assets map is replaced by an empty map instead of passing null on.
            if (assets == null) {
                assets = kotlin.collections.MapsKt.emptyMap();
            }
            arrayList.add(new JourneyEvent(locationInfo, time, journeyEventKind, severityLevel, magnitude, title, message, assets));
        }
    }

    // Maps enum ordinals to the case labels used by the switches above
    public abstract static class WhenMappings {

        /**
         * Filled from JourneyEventType ordinals, each ordinal i mapping to case i plus one.
         */
        public static final int[] $EnumSwitchMapping$1;
        /**
         * $EnumSwitchMapping$2 and $EnumSwitchMapping$3 hold the same ordinal-plus-one mapping for
         * JourneyEventKind and SeverityLevel.
         */
        public static final int[] $EnumSwitchMapping$2;
        public static final int[] $EnumSwitchMapping$3;
        public static final int[] $EnumSwitchMapping$4;

        static {
            // Arrays are sized by each enum's constant count; a constant beyond those written here
            // keeps 0 and reaches the switch's default.
            int[] eventTypeMapping = new int[JourneyEventType.values().length];
            try {
                eventTypeMapping[0] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                eventTypeMapping[1] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                eventTypeMapping[2] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                eventTypeMapping[3] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                eventTypeMapping[4] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                eventTypeMapping[5] = 6;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$1 = eventTypeMapping;
            // Assigned to $EnumSwitchMapping$4, the table the severity switch reads.
            int[] severityMapping = new int[EventSeverity.values().length];
            try {
                severityMapping[0] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                severityMapping[1] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                severityMapping[2] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                severityMapping[3] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                severityMapping[4] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$4 = severityMapping;
            // Covers six JourneyEventKind ordinals, matching the six kinds the type switch
            // produces.
            int[] kindMapping = new int[JourneyEventKind.values().length];
            try {
                kindMapping[0] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                kindMapping[1] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                kindMapping[2] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                kindMapping[3] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                kindMapping[4] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                kindMapping[5] = 6;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$2 = kindMapping;
            // Five entries, one per severity level the severity switch can produce.
            int[] levelMapping = new int[SeverityLevel.values().length];
            try {
                levelMapping[0] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                levelMapping[1] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                levelMapping[2] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                levelMapping[3] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                levelMapping[4] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$3 = levelMapping;
        }
    }
}
