/*
 * Packs a duration into one long, stored as the magnitude shifted left one bit plus a unit flag.
 * The static helpers work on these raw longs, and the class wraps one raw value for equality,
 * ordering and printing. plus keeps results in nanoseconds while they fit and otherwise hands a
 * millisecond count to Base64Alphabet.fromMillis, with INFINITE and NEG_INFINITE as the saturated
 * ends. toStringImpl splits a value into day, hour, minute, second and sub-second parts through
 * getValueIn and nanosecondsComponent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.time.DurationUnit;

// The raw value keeps its unit in the lowest bit: 0 for nanoseconds, 1 for milliseconds.
public final class Duration implements Comparable {
    public static final DurationCompanion Companion = new DurationCompanion();
    /**
     * The magnitude 4611686018427387903 is the largest that still fits in a long after the one-bit
     * shift. The conversion and formatting helpers test for these two values before doing any
     * arithmetic.
     */
    public static final long INFINITE = Base64Alphabet.fromMillis(4611686018427387903L);
    public static final long NEG_INFINITE = Base64Alphabet.fromMillis(-4611686018427387903L);
    /**
     * plus compares the saturating millisecond sum against this same value and reports it as
     * adding infinities of opposite sign.
     */
    public static final long UNDEFINED = 9223372036854759646L;
    public final long rawValue;

    /**
     * Appends whole, then the fraction left-padded to fractionWidth digits with trailing zeros
     * dropped. If isoFormat is set or three or more digits remain, the digits are cut at a
     * multiple of three. For example, whole 1 with fraction 500000 at width 6 gives "1.5" plus the
     * unit, while fraction 123400 keeps 4 digits, rounds up to 6 and gives "1.123400".
     */
    public static final void appendFractional(StringBuilder sb, int whole, int fraction, int fractionWidth, String unit, boolean isoFormat) {
        sb.append(whole);
        if (fraction != 0) {
            sb.append('.');
            String padded = StringsKt.padStart(String.valueOf(fraction), fractionWidth, '0');
            // Scans from the right for the last non-zero digit. Because fraction is non-zero, one
            // is always found.
            int lastNonZero = -1;
            int index = padded.length() - 1;
            if (index >= 0) {
                while (true) {
                    int previous = index - 1;
                    if (padded.charAt(index) != '0') {
                        lastNonZero = index;
                        break;
                    } else if (previous < 0) {
                        break;
                    } else {
                        index = previous;
                    }
                }
            }
            int digits = lastNonZero + 1;
            if (isoFormat || digits >= 3) {
                // round the shown digits up to whole groups of three
                sb.append(padded, 0, ((lastNonZero + 3) / 3) * 3);
            } else {
                sb.append(padded, 0, digits);
            }
        }
        sb.append(unit);
    }

    public Duration(long rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareRaw(this.rawValue, ((Duration) obj).rawValue);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Duration) && this.rawValue == ((Duration) obj).rawValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.rawValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.rawValue);
    }

    /**
     * When the signs differ or both values use the same unit, the raw longs compare directly,
     * since the shift preserves order. With mixed units and the same sign, the millisecond-unit
     * value is ranked as the larger magnitude, so the result is +1 or -1 and is flipped for
     * negative values.
     */
    public static int compareRaw(long value, long other) {
        long mixed = value ^ other;
        if (mixed < 0 || (((int) mixed) & 1) == 0) {
            return Intrinsics.compare(value, other);
        }
        int i = (((int) value) & 1) - (((int) other) & 1);
        return value < 0 ? -i : i;
    }

    /**
     * With equal nanosecond units the halves are added and re-shifted while the sum stays within
     * about ±4.6e18 ns. With equal millisecond units the sum is saturated, infinities pass
     * through, and sums below 4611686018427 ms convert back to nanoseconds. For example, 1 ms plus
     * 1 ms gives a raw value of 4000000, which is 2000000 ns. Mixed units go to addNanos with the
     * millisecond half first.
     */
    public static final long plus(long value, long other) {
        int unitBit = ((int) value) & 1;
        if (unitBit == (((int) other) & 1)) {
            if (unitBit == 0) {
                long sum = (value >> 1) + (other >> 1);
                if (-4611686018426999999L <= sum && sum < 4611686018427000000L) {
                    return sum << 1;
                }
                // Integer division drops the sub-millisecond part of an overflowing nanosecond
                // sum.
                return Base64Alphabet.fromMillis(sum / 1000000L);
            }
            long sum = Base64Alphabet.saturatingAdd(value >> 1, other >> 1);
            if (sum != 9223372036854759646L) {
                if (sum == 4611686018427387903L || sum == -4611686018427387903L) {
                    return Base64Alphabet.fromMillis(sum);
                }
                if (-4611686018426L <= sum && sum < 4611686018427L) {
                    return sum * 1000000L << 1;
                }
                return Base64Alphabet.fromMillis(RangesKt.coerceIn(sum, -4611686018427387903L, 4611686018427387903L));
            }
            DebugLog.reportIllegalArgument("Summing infinite durations of different signs yields an undefined result.");
            return 0L;
        } else if (unitBit == 1) {
            return addNanos(value >> 1, other >> 1);
        } else {
            return addNanos(other >> 1, value >> 1);
        }
    }

    /**
     * Splits nanos into whole milliseconds and a remainder. The remainder is kept only when the
     * total can be stored in nanoseconds. For example, millis 5 with nanos 2500000 gives a sum of
     * 7 and the result (7000000 + 500000) << 1, which is 7.5 ms. The shift applies to the whole
     * sum because + binds tighter than <<.
     */
    public static final long addNanos(long millis, long nanos) {
        long nanosAsMillis = nanos / 1000000L;
        long sum = Base64Alphabet.saturatingAdd(millis, nanosAsMillis);
        if (-4611686018426L <= sum && sum < 4611686018427L) {
            return sum * 1000000L + (nanos - nanosAsMillis * 1000000L) << 1;
        }
        return Base64Alphabet.fromMillis(RangesKt.coerceIn(sum, -4611686018427387903L, 4611686018427387903L));
    }

    public static final long toLongMillis(long value) {
        return (!((((int) value) & 1) == 1) || isInfinite(value)) ? getValueIn(value, DurationUnit.MILLISECONDS) : value >> 1;
    }

    public static final int nanosecondsComponent(long value) {
        if (isInfinite(value)) {
            return 0;
        }
        long shifted = value >> 1;
        if ((((int) value) & 1) == 1) {
            // For a millisecond unit, the milliseconds within the current second are scaled to
            // nanoseconds. For a nanosecond unit, the remainder of 1e9 is taken. A negative input
            // yields a negative component.
            return (int) ((shifted % 1000) * ((long) 1000000));
        }
        return (int) (shifted % 1000000000);
    }

    public static final boolean isInfinite(long value) {
        return value == INFINITE || value == NEG_INFINITE;
    }

    public static final long getValueIn(long value, DurationUnit unit) {
        if (value == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (value == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        long shifted = value >> 1;
        DurationUnit sourceUnit = (((int) value) & 1) == 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS;
        // TimeUnit.convert truncates toward zero and clamps results that overflow to
        // Long.MIN_VALUE or Long.MAX_VALUE.
        return unit.getTimeUnit$kotlin_stdlib().convert(shifted, sourceUnit.getTimeUnit$kotlin_stdlib());
    }

    public static String toStringImpl(long value) {
        boolean isNegative;
        int hoursComponent;
        int minutesComponent;
        int secondsComponent;
        boolean hasSeconds;
        if (value == 0) {
            return "0s";
        }
        if (value == INFINITE) {
            return "Infinity";
        }
        if (value == NEG_INFINITE) {
            return "-Infinity";
        }
        int components = 0;
        if (value < 0) {
            isNegative = true;
        } else {
            isNegative = false;
        }
        StringBuilder sb = new StringBuilder();
        if (isNegative) {
            sb.append('-');
        }
        long absolute = value;
        if (value < 0) {
            // negates the value and keeps the unit bit
            absolute = (((int) value) & 1) + (-(value >> 1) << 1);
        }
        long days = getValueIn(absolute, DurationUnit.DAYS);
        if (isInfinite(absolute)) {
            hoursComponent = 0;
        } else {
            hoursComponent = (int) (getValueIn(absolute, DurationUnit.HOURS) % 24L);
        }
        if (isInfinite(absolute)) {
            minutesComponent = 0;
        } else {
            minutesComponent = (int) (getValueIn(absolute, DurationUnit.MINUTES) % 60L);
        }
        if (isInfinite(absolute)) {
            secondsComponent = 0;
        } else {
            secondsComponent = (int) (getValueIn(absolute, DurationUnit.SECONDS) % 60L);
        }
        int nanosComponent = nanosecondsComponent(absolute);
        boolean hasDays = days != 0;
        boolean hasHours = hoursComponent != 0;
        boolean hasMinutes = minutesComponent != 0;
        if (secondsComponent == 0 && nanosComponent == 0) {
            hasSeconds = false;
        } else {
            hasSeconds = true;
        }
        if (hasDays) {
            sb.append(days);
            sb.append('d');
            components = 1;
        }
        // Zero hours are still printed between days and a later part, so the output reads "1d 0h
        // 5m" rather than skipping a unit. Minutes follow the same rule below. For example,
        // 90061.5 seconds formats as "1d 1h 1m 1.5s".
        if (hasHours || (hasDays && (hasMinutes || hasSeconds))) {
            int next = components + 1;
            if (components > 0) {
                sb.append(' ');
            }
            sb.append(hoursComponent);
            sb.append('h');
            components = next;
        }
        if (hasMinutes || (hasSeconds && (hasHours || hasDays))) {
            int next = components + 1;
            if (components > 0) {
                sb.append(' ');
            }
            sb.append(minutesComponent);
            sb.append('m');
            components = next;
        }
        if (hasSeconds) {
            int next = components + 1;
            if (components > 0) {
                sb.append(' ');
            }
            // A value under one second is shown in the largest sub-second unit. For example,
            // 1500000 ns becomes "1.5ms".
            if (secondsComponent == 0 && !hasDays && !hasHours && !hasMinutes) {
                if (nanosComponent >= 1000000) {
                    appendFractional(sb, nanosComponent / 1000000, nanosComponent % 1000000, 6, "ms", false);
                } else if (nanosComponent >= 1000) {
                    appendFractional(sb, nanosComponent / 1000, nanosComponent % 1000, 3, "us", false);
                } else {
                    sb.append(nanosComponent);
                    sb.append("ns");
                }
            } else {
                appendFractional(sb, secondsComponent, nanosComponent, 9, "s", false);
            }
            components = next;
        }
        // A negative value with more than one part is parenthesised after the sign, for example
        // "-(1h 30m)".
        if (isNegative && components > 1) {
            sb.insert(1, '(').append(')');
        }
        return sb.toString();
    }
}
