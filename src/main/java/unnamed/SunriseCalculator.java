package unnamed;

/**
 * A class for computing approximate sunrise/sunset times.
 */
final public class SunriseCalculator {
    public static SunriseCalculator sInstance = null;
    public int state;
    public long sunriseMillis;
    public long sunsetMillis;


    /**
     * @param latitude  current location's latitude
     * @param longitude current location's longitude
     * @param timeMillis  calculate sun times based on this time
     */
    public final void computeSunTimes(double latitude, double longitude, long timeMillis) {
        // days since 2000-01-01 12:00 UTC
        float julianDay = (timeMillis - 946728000000L) / 86400000.0f;

        // The angle advances about 2π per 365.26 days (2π / 365.26 ≈ 0.017202 per day).
        float meanAnomalyFloat = (0.01720197f * julianDay) + 6.24006f;
        double meanAnomalySun = meanAnomalyFloat;

        double equationOfCenter = 0.03341960161924362
                * Math.sin(meanAnomalySun)
                + 3.4906598739326E-4 * Math.sin(2.0f
                * meanAnomalyFloat) + 5.236000106378924E-6 * Math.sin(3.0f * meanAnomalyFloat);

        final double perihelion = 1.796593063;

        // Adding π and the fixed offset turns the anomaly and the correction into a longitude.
        final double solarLongitude = equationOfCenter + meanAnomalySun + perihelion + Math.PI;

        final double arcLongitude = -longitude / 360.0;
        // Rounds to the whole day nearest the given time at this longitude, then adds the two sine
        // corrections.
        double transit = Math.round(julianDay - 9.0E-4f - arcLongitude) + 9.0E-4f + arcLongitude +
                (0.0053 * Math.sin(meanAnomalySun)) + (-0.0069 *
                Math.sin(2 * solarLongitude));

        final double declination = Math.asin(
                Math.sin(solarLongitude) * Math.sin(0.4092797040939331));
        final double cosDeclination = Math.cos(declination);

        final double sunAngle = Math.sin(-0.10471975803375244);
        final double cosHourAngle =
                (sunAngle - (Math.sin(declination) * Math.sin(
                        latitude * 0.01745329238474369))) /
                        (cosDeclination * Math.cos(
                                latitude * 0.01745329238474369));

        // An acos argument outside [-1, 1] has no hour angle. Both times are then -1, and state
        // tells the cases apart: 1 when the sun never rises, 0 when it never sets.
        if (cosHourAngle >= 1) {
            // The sun never rises on this location on (or close to) the specified date
            state = 1;
            sunriseMillis = -1L;
            sunsetMillis = -1L;

        } else if (cosHourAngle <= -1) {
            // The sun never sets on this location on (or close to) the specified date
            sunriseMillis = -1L;
            state = 0;
            sunsetMillis = -1L;

        } else {
            // The hour angle as a fraction of a day: an acos of π/2 gives 0.25, which is 6 hours
            // either side of transit.
            final double hourAngle =
                    (float) (Math.acos(cosHourAngle) / (2 * Math.PI));

            // Note: uses Unix time scale (ms since Jan 01, 1970 UTC)
            sunsetMillis = 946728000000L +
                    ((long) Math.round(86400000 *
                            (transit + hourAngle)));
            // Sunrise and sunset lie symmetrically around transit.
            sunriseMillis = 946728000000L +
                    ((long) Math.round(86400000 *
                            (transit - hourAngle)));

            // state is 0 only when timeMillis falls strictly between sunrise and sunset, and 1
            // otherwise, including at the exact instants.
            state = (sunriseMillis < timeMillis && sunsetMillis > timeMillis) ? 0 : 1;
        }
    }
}
