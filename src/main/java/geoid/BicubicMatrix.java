// App class no file holds, written from its caller (AltitudeLocationManager.applyGeoidCorrection): the cubic Lagrange
// basis over four grid points 0.25 degrees apart (offsets 0, 0.25, 0.5, 0.75), as power coefficients, highest power first.
package geoid;

public final class BicubicMatrix {
    private BicubicMatrix() {}

    /** COEFFICIENTS[i][k]: coefficient of t^(3-i) in the basis polynomial of point k. */
    public static final double[][] COEFFICIENTS = {
            {-64.0 / 6.0, 32.0, -32.0, 64.0 / 6.0},
            {16.0, -40.0, 32.0, -8.0},
            {-44.0 / 6.0, 12.0, -6.0, 8.0 / 6.0},
            {1.0, 0.0, 0.0, 0.0},
    };
}
