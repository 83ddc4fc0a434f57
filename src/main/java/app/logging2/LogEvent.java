/*
 * Holds one timestamped log record: an event type plus an ordered list of values, each tagged with
 * a value type, and turns it to and from a compact binary form. Constructors and the add methods
 * append to two parallel lists that must stay the same length. toBytes writes timestamp, event id,
 * value count, then type id and payload for each value; parse reads that layout back from a
 * ByteBuffer and rebuilds the event through the same add methods. Both enums carry fixed numeric
 * ids that the binary form depends on.
 */
package app.logging2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import exceptions.InvalidEventTypeException;
import exceptions.InvalidValueTypeException;

public class LogEvent {

    /**
     * values and types are parallel: types.get(i) describes values.get(i), and toBytes casts each
     * value by that type.
     */
    public final ArrayList<Object>    values   = new ArrayList<>();
    public final ArrayList<ValueType> types    = new ArrayList<>();
    public final long                 timestamp;
    public final EventType            type;

    public LogEvent(long timestamp, EventType statusChange, String content1, String content2) {

        this(timestamp, statusChange);
        this.addString(content1);
        this.addString(content2);

    }

    public LogEvent(long timestamp, EventType eventType) {

        this.type = eventType;
        this.timestamp = timestamp;

    }

    public LogEvent(long timestamp, EventType statusChange, int content1, String content2, String content3) {

        this(timestamp, statusChange);
        this.addInteger(content1);
        this.addString(content2);
        this.addString(content3);

    }

    /**
     * Fixed order of eleven values: three doubles, one float, one long, two floats, two booleans.
     * Longs and booleans have no add helper, so both lists are appended directly.
     */
    public LogEvent(long timestamp, EventType accelerometer, double content1, double content2, double content3, float content4,
             long content5, float content6, float content7, boolean content8, boolean content9) {

        this(timestamp, accelerometer);
        this.addDouble(content1);
        this.addDouble(content2);
        this.addDouble(content3);
        this.addFloat(content4);
        this.values.add(content5);
        this.types.add(ValueType.LONG);
        this.addFloat(content6);
        this.addFloat(content7);
        this.values.add(content8);
        this.types.add(ValueType.BOOLEAN);
        this.values.add(content9);
        this.types.add(ValueType.BOOLEAN);
    }

    public LogEvent(long timestamp, EventType position, int content1) {

        this(timestamp, position);
        this.addInteger(content1);

    }

    public LogEvent(long timestamp, EventType type, String content) {

        this(timestamp, type);
        this.addString(content);
    }

    public LogEvent(long timestamp, EventType position, int content1, int content2, int content3) {

        this(timestamp, position);
        this.addInteger(content1);
        this.addInteger(content2);
        this.addInteger(content3);

    }

    /**
     * Appends to both lists by hand, since there is no addLong method.
     */
    public LogEvent(long timestamp, EventType setting, long content) {

        this(timestamp, setting);
        this.values.add(content);
        this.types.add(ValueType.LONG);
    }

    public LogEvent(long timestamp, EventType eventType, float content1, float content2, float content3, float content4, int content5) {

        this(timestamp, eventType);
        this.addFloat(content1);
        this.addFloat(content2);
        this.addFloat(content3);
        this.addFloat(content4);
        this.addInteger(content5);

    }

    public LogEvent(long timestamp, EventType position, float content1, float content2, float content3, float content4) {

        this(timestamp, position);
        this.addFloat(content1);
        this.addFloat(content2);
        this.addFloat(content3);
        this.addFloat(content4);

    }

    public LogEvent(long timestamp, EventType statusChange, float content1, float content2, float content3) {

        this(timestamp, statusChange);
        this.addFloat(content1);
        this.addFloat(content2);
        this.addFloat(content3);

    }

    public LogEvent(long timestamp, EventType statusChange, float content1) {

        this(timestamp, statusChange);
        this.addFloat(content1);

    }

    /**
     * Reads the layout toBytes writes: 8-byte timestamp, 1-byte event id, 1-byte count, then for
     * each value a 1-byte type id and its payload. A ByteBuffer in its default big-endian order
     * matches DataOutputStream's byte order. The buffer's position advances past the event, so
     * repeated calls read consecutive events.
     */
    public static LogEvent parse(ByteBuffer buffer) throws InvalidEventTypeException, InvalidValueTypeException {

        long timeStamp = buffer.getLong();
        byte eventType = buffer.get();
        LogEvent event = null;
        // the event type is stored by its id, which is not its position in the enum
        for (EventType candidate : EventType.values()) {
            // The byte is compared with each id because ids skip 20 to 24, so an id is not an
            // ordinal; for example, id 25 is DEVICE_LOCK_STATE.
            if (candidate.getId() == eventType) {
                event = new LogEvent(timeStamp, candidate);
                break;
            }
        }
        if (event == null) {
            throw new InvalidEventTypeException(eventType); // from here on, we can't parse the file anymore
        }

        ArrayList<Object> values = event.values;
        ArrayList<ValueType> types = event.types;

        // next, the values, if any
        byte numberOfValues = buffer.get();
        // The count is a signed byte, so a stored value above 127 reads as negative and the loop
        // reads no values.
        for (int i = 0; i < numberOfValues; i++) {

            byte valueType = buffer.get();
            ValueType type;
            // The type byte is used as an ordinal; this works because ValueType ids equal their
            // ordinals 0 to 6. Negative or larger bytes throw.
            if (valueType < ValueType.values().length && valueType >= 0) {
                type = ValueType.values()[valueType];
            } else {
                throw new InvalidValueTypeException(eventType); // from here on, we can't parse the file anymore
            }

            switch (type) {
                case INTEGER:
                    event.addInteger(buffer.getInt());
                    break;
                case FLOAT:
                    event.addFloat(buffer.getFloat());
                    break;
                case DOUBLE:
                    event.addDouble(buffer.getDouble());
                    break;
                case STRING:

                    // A length prefix, checked by readLength, then that many UTF-8 bytes.
                    int length = readLength(buffer);
                    byte[] stringBuffer = new byte[length];
                    buffer.get(stringBuffer, 0, length);
                    event.addString(new String(stringBuffer, StandardCharsets.UTF_8));
                    break;
                case LONG:
                    values.add(buffer.getLong());
                    types.add(ValueType.LONG);
                    break;
                case BOOLEAN:
                    // toBytes writes true as 1 and false as 0, so any byte of 1 or more reads as
                    // true.
                    values.add(buffer.get() >= 1);
                    types.add(ValueType.BOOLEAN);
                    break;
                case BYTE_ARRAY:
                    // read the announced number of bytes, then decode them once
                    length = readLength(buffer);
                    byte[] smallBuffer = new byte[length];
                    StringBuilder result = new StringBuilder();
                    int expected = length;

                    while (expected > 0) {
                        buffer.get(smallBuffer, length - expected, expected);
                        expected = 0;
                    }
                    result.append(new String(smallBuffer));
                    event.addString(result.toString());
                    break;
                default:
                    break;
            }

        }
        return event;
    }

    /**
     * Rejects a negative length or one longer than the bytes left, for example a prefix of 100
     * with 40 bytes remaining, by throwing BufferUnderflowException before any array is allocated.
     */
    private static int readLength(ByteBuffer buffer) {

        int length = buffer.getInt();
        if (length < 0 || length > buffer.remaining()) {
            throw new BufferUnderflowException();
        }
        return length;
    }

    /**
     * A METADATA event holding two string values.
     */
    public static LogEvent forMetadata(long timestamp, String content1, String content2) {

        return new LogEvent(timestamp, EventType.METADATA, content1, content2);
    }

    /**
     * Each add method appends to both lists in one step, which keeps them the same length.
     */
    public final void addString(String content) {

        this.values.add(content);
        this.types.add(ValueType.STRING);
    }

    public final void addDouble(double content) {

        this.values.add(content);
        this.types.add(ValueType.DOUBLE);
    }

    public final void addFloat(float content) {

        this.values.add(content);
        this.types.add(ValueType.FLOAT);
    }

    public final void addInteger(int content) {

        this.values.add(content);
        this.types.add(ValueType.INTEGER);
    }

    /**
     * Example: one INTEGER value gives 8 + 1 + 1 + 1 + 4 = 15 bytes; a STRING "ab" instead adds 1
     * type byte, a 4-byte length and 2 bytes.
     */
    public final byte[] toBytes() throws IOException {

        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteOutputStream);

        // write timestamp
        dataOutputStream.writeLong(this.timestamp);

        // writeByte keeps only the low 8 bits of the id and of the count written next.
        dataOutputStream.writeByte(this.type.getId());

        // write number of values
        dataOutputStream.writeByte(this.values.size());

        // iterate over values and write them to byte output stream
        for (int i = 0; i < this.values.size(); i++) {
            Object val = values.get(i);
            ValueType type = types.get(i);

            // write type
            dataOutputStream.writeByte(type.getId());

            switch (type) {

                case BOOLEAN:
                    // Stored as one byte, 1 or 0.
                    dataOutputStream.writeBoolean((boolean) val);
                    break;
                case LONG:
                    dataOutputStream.writeLong((long) val);
                    break;
                case INTEGER:
                    dataOutputStream.writeInt((int) val);
                    break;
                case DOUBLE:
                    dataOutputStream.writeDouble((double) val);
                    break;
                case FLOAT:
                    dataOutputStream.writeFloat((float) val);
                    break;
                case STRING:
                    // The length written is the UTF-8 byte count, not the character count, so
                    // parse can size its array exactly.
                    byte[] bytes = ((String) val).getBytes(StandardCharsets.UTF_8);
                    dataOutputStream.writeInt(bytes.length);
                    dataOutputStream.write(bytes);
                    break;
                case BYTE_ARRAY:
                    // Written with the same 4-byte length prefix as strings.
                    byte[] bytesWithLength = (byte[]) val;
                    dataOutputStream.writeInt(bytesWithLength.length);
                    dataOutputStream.write(bytesWithLength);
                    break;
                default:
                    break;
            }

        }

        // Flushing before toByteArray pushes any bytes DataOutputStream still holds into the
        // array.
        dataOutputStream.flush();
        byteOutputStream.flush();
        return byteOutputStream.toByteArray();
    }

    /**
     * Produces "timestamp:TYPE,value,value", for example "1000:GPS,1.5,2.0", using each value's
     * own toString.
     */
    @Override

    public final String toString() {

        StringBuilder text = new StringBuilder();

        text.append(this.timestamp);
        text.append(":");
        text.append(this.type);
        for (Object val : this.values) {
            text.append(",");
            text.append(val);
        }

        return text.toString();
    }

    /**
     * ids are written into the binary form and match the ordinals that parse indexes by, so
     * reordering or renumbering breaks existing data.
     */
    public enum ValueType {

        INTEGER(0),
        FLOAT(1),
        DOUBLE(2),
        STRING(3),
        LONG(4),
        BOOLEAN(5),
        BYTE_ARRAY(6);

        private final int id;

        ValueType(int id) {

            this.id = id;

        }

        public final int getId() {

            return id;
        }
    }

    /**
     * Ids are not contiguous (20 to 24 are unused), which is why parse searches by id.
     */
    public enum EventType {

        //App-State-Events
        // ids must not be changed, since they are needed for parsing files

        LOGGING_STARTED(0),
        LOGGING_STOPPED(1),
        LOGGING_PART_FINISHED(2),
        LOGGING_CONTINUED(3),

        GPS(4),
        BATTERY_LEVEL(5),
        ACCELEROMETER(6),
        ACTION(7),
        LINEAR_ACCELEROMETER(8),
        CALL_STATE(9),
        SMS_STATE(10),
        CONNECTIVITY(11),
        METADATA(12),
        GYROSCOPE(13),
        META_BEHAVIOUR(14),
        META_CRASH_DATA(15),
        RAW_CRASH_DATA(16),
        TIME_ANCHOR(17),
        STEP_COUNT(18),
        UI_MODE(19),
        DEVICE_LOCK_STATE(25),
        DEVICE_DISPLAY_STATE(26),
        USER_INTERACTION_EVENT(27),
        PRESSURE(28),
        MAG_FIELD(29),
        MAG_ORIENT(30),
        GEOFEATURE(31);

        private final int id;

        EventType(int id) {

            this.id = id;

        }

        public final int getId() {

            return id;
        }
    }


}
