/*
 * A JSON primitive holding a Boolean, a Number or a String, with number-aware equality. Integral
 * types compare as longs, other number pairs compare as doubles, and anything else uses the
 * value's own equals. getNumber turns a string into a LazyNumber, and hashCode follows the same
 * split so that equal values hash alike.
 */
package app.iptv;

import java.io.Serializable;
import java.math.BigInteger;
import kotlinx.serialization.json.JsonElement;

public final class PrimitiveValue extends JsonElement {
    public final Serializable value;

    public PrimitiveValue(Boolean bool) {
        // getClass on a null argument throws NullPointerException, so each constructor accepts
        // only a non-null value.
        bool.getClass();
        this.value = bool;
    }

    public PrimitiveValue(Number number) {
        number.getClass();
        this.value = number;
    }

    public PrimitiveValue(String str) {
        str.getClass();
        this.value = str;
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count as integral; Double, Float, BigDecimal,
     * booleans and strings all give false.
     */
    public static boolean isIntegralNumber(PrimitiveValue primitiveValue) {
        Serializable serializable = primitiveValue.value;
        if (!(serializable instanceof Number)) {
            return false;
        }
        Number number = (Number) serializable;
        if ((number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte)) {
            return true;
        }
        return false;
    }

    /**
     * A String value is wrapped in a new LazyNumber on each call, while a Boolean value fails the
     * Number cast.
     */
    public final Number getNumber() {
        Serializable s = this.value;
        if (s instanceof String) {
            return new LazyNumber((String) s);
        }
        return (Number) s;
    }

    public final String asString() {
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            // Numbers are printed through getNumber, that is, by the number object's own toString.
            return getNumber().toString();
        }
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).toString();
        }
        return (String) serializable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another PrimitiveValue can compare equal; any other JsonElement gives false.
        if (obj == null || PrimitiveValue.class != obj.getClass()) {
            return false;
        }
        PrimitiveValue other = (PrimitiveValue) obj;
        Serializable serializable = this.value;
        Serializable serializable2 = other.value;
        if (serializable == null) {
            return serializable2 == null;
        }
        // Example: Integer 5 and Long 5 are both integral and compare as 5L == 5L, so they are
        // equal.
        if (isIntegralNumber(this) && isIntegralNumber(other)) {
            return getNumber().longValue() == other.getNumber().longValue();
        }
        // If either side is not a number, the value's own equals decides, so the String "5" never
        // equals Integer 5.
        if (!(serializable instanceof Number) || !(serializable2 instanceof Number)) {
            return serializable.equals(serializable2);
        }
        double doubleValue = getNumber().doubleValue();
        double doubleValue2 = other.getNumber().doubleValue();
        // Example: Integer 5 and Double 5.0 are not both integral, so both become 5.0 and match.
        // Two NaN values also match here, unlike with ==.
        if (doubleValue == doubleValue2 || (Double.isNaN(doubleValue) && Double.isNaN(doubleValue2))) {
            return true;
        }
        return false;
    }

    /**
     * Hashing mirrors equals: integral values hash the double bits of their long value and other
     * numbers hash their double bits, which keeps equal values on equal hashes.
     */
    @Override
    public final int hashCode() {
        Serializable serializable = this.value;
        if (serializable == null) {
            return 31;
        }
        long bits;
        if (isIntegralNumber(this)) {
            // Example: Integer 5 and Double 5.0 both hash the bits of 5.0, consistent with their
            // equality.
            bits = Double.doubleToLongBits((double) getNumber().longValue());
        } else if (serializable instanceof Number) {
            bits = Double.doubleToLongBits(getNumber().doubleValue());
        } else {
            // Strings and booleans use their own hashCode.
            return serializable.hashCode();
        }
        // Folds the 64 bits into 32.
        return (int) (bits ^ (bits >>> 32));
    }
}
