/*
 * Typed name-value pair whose int type code selects which of four value fields is meaningful.
 * setValue and toString switch on the same codes. Fields left unset keep their sentinels:
 * Integer.MIN_VALUE, NaN, null or false.
 */
package property;

/**
 * A named attribute holding a value of one of several types.
 */
public class Attribute {

    public final String name;
    public final int type;
    /**
     * Integer.MIN_VALUE marks an int that was never set.
     */
    public int intValue = Integer.MIN_VALUE;
    public float floatValue = Float.NaN;
    public String stringValue = null;
    public boolean booleanValue;

    /**
     * Copies name and type but takes the value through setValue, so the other value fields keep
     * their defaults.
     */
    public Attribute(Attribute a, Object value) {
        name = a.name;
        type = a.type;
        setValue(value);
    }

    /**
     * Full copy; stringValue is the same String reference.
     */
    public Attribute(Attribute a) {
        name = a.name;
        type = a.type;
        intValue = a.intValue;
        floatValue = a.floatValue;
        stringValue = a.stringValue;
        booleanValue = a.booleanValue;
    }

    public Attribute(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public Attribute(String name, int type, String stringValue) {
        this.name = name;
        this.type = type;
        this.stringValue = stringValue;
    }

    public Attribute(String name, int type, int intValue) {
        this.name = name;
        this.type = type;
        // Code 901 stores the int as a float, so new Attribute("w", 901, 3) gives floatValue 3.0
        // while intValue stays Integer.MIN_VALUE.
        if (type == 901) {
            this.floatValue = intValue;
        } else {
            this.intValue = intValue;
        }
    }

    public Attribute(String name, int type, float floatValue) {
        this.name = name;
        this.type = type;
        this.floatValue = floatValue;
    }

    public Attribute(String name, int type, boolean booleanValue) {
        this.name = name;
        this.type = type;
        this.booleanValue = booleanValue;
    }

    public Attribute(String name, int type, Object value) {
        this.name = name;
        this.type = type;
        setValue(value);
    }

    // Type codes: 900/906 int, 901/905 float, 902 ARGB colour int, 903 string, 904 boolean.
    public final void setValue(Object value) {
        // A value of the wrong boxed type throws ClassCastException, and null throws
        // NullPointerException when unboxed for the number and boolean codes.
        switch (type) {
        case 900:
        case 906:
            intValue = (Integer)value;
            break;
        case 901:
            floatValue = (Float)value;
            break;
        case 902:
            intValue = (Integer)value;
            break;
        case 903:
            stringValue = (String)value;
            break;
        case 904:
            booleanValue = (Boolean)value;
            break;
        case 905:
            floatValue = (Float)value;
            break;
        // Unknown codes leave every field untouched.
        default:
        }
    }

    @Override
    public final String toString() {
        String s = name + ':';
        switch (type) {
        case 900:
            return s + intValue;
        case 901:
            return s + floatValue;
        case 902:
            // Prints # plus eight lowercase hex digits padded with zeros; 0xFF00 becomes "ff00",
            // then "00000000ff00", then "#0000ff00", and -1 gives "#ffffffff".
            String rs = Integer.toHexString(intValue);
            rs = "00000000" + rs;
            rs = "#" + rs.substring(rs.length() - 8);
            return s + rs;
        case 903:
            return s + stringValue;
        case 904:
            return s + booleanValue;
        case 905:
            return s + floatValue;
        // Code 906 and any unknown code print "????" after the name.
        default:
            return s + "????";
        }
    }
}
