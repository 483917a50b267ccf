/*
 * Computes one day's sunrise and sunset for a location with an approximate solar-position formula,
 * writing the results into the public fields sunrise, sunset and polarState instead of returning
 * them. A caller runs calculate and then reads those fields. Each call overwrites all three.
 */
package o;

final class SolarCalculator
{

    SolarCalculator()
    {
    }

	// Computes sunrise and sunset (ms since epoch) for the given time, latitude and longitude
	public final void calculate(long time, double latitude, double longitude) {
		// Fractional days since a fixed reference instant, using 8.64e7 ms per day; a time
		// 43,200,000 ms past the reference gives 0.5.
		float julianRelativeToUK = (time - 946728000000L) / 8.64e7f;
		float meanAnomaly = 0.01720197f * julianRelativeToUK + 6.24006f;
		double eclipticLongitude = Math.sin(meanAnomaly) * 0.03341960161924362 + meanAnomaly
				+ Math.sin(2.0f * meanAnomaly) * 0.00034906598739326
				+ Math.sin(meanAnomaly * 3.0f) * 5.236000106378924E-6 + 1.796593063
				+ Math.PI;
		double longitudeOffset = -longitude / 360.0;
		// Rounding after the longitude shift picks the whole day nearest the input; longitude 90
		// gives an offset of -0.25.
		double solarTransitJulianNoon = Math.round(julianRelativeToUK - 0.0009f - longitudeOffset) + 0.0009f + longitudeOffset
				+ Math.sin(meanAnomaly) * 0.0053 + Math.sin(2.0 * eclipticLongitude) * -0.0069;
		double declinationOfTheSun = Math.asin(Math.sin(eclipticLongitude) * Math.sin(0.4092797040939331));
		double latRad = 0.01745329238474369 * latitude;
		double declinationCos = (Math.sin(-0.10471975803375244) - Math.sin(latRad) * Math.sin(declinationOfTheSun))
				/ (Math.cos(latRad) * Math.cos(declinationOfTheSun));
		// No hour angle reaches the target altitude, so both times get the -1 sentinel. This
		// branch gives polarState 1 and the opposite branch gives 0.
		if (declinationCos >= 1.0) {
			polarState = 1;
			sunrise = -1L;
			sunset = -1L;
		} else if (declinationCos <= -1.0) {
			polarState = 0;
			sunrise = -1L;
			sunset = -1L;
		} else {
			// Dividing by 2π turns the hour angle into a fraction of a day, to be added to or
			// subtracted from the transit.
			double hourAngle = (float) (Math.acos(declinationCos) / 6.283185307179586);
			sunrise = Math.round((solarTransitJulianNoon - hourAngle) * 8.64e7) + 946728000000L;
			sunset = Math.round((solarTransitJulianNoon + hourAngle) * 8.64e7) + 946728000000L;
			// polarState is 0 only when the time lies strictly between sunrise and sunset.
			if ((sunrise < time) && (sunset > time))
				polarState = 0;
			else
				polarState = 1;
		}
	}

    static SolarCalculator instance;
    public int polarState;
    public long sunrise;
    public long sunset;

}
