/*
 * Builds a 101-entry table at class load by sampling an eased curve, and interpolates it linearly
 * to turn a value into a distance and a slope. For each sample alpha = i / 100, a bisection finds
 * the parameter at which one cubic reaches alpha, and the table stores a second cubic evaluated at
 * that parameter.
 */
package app.ui.fling;

public abstract class FlingEasing {

    public static final float[] easingTable;

    static {
        int N_SAMPLES = 100;
        easingTable = new float[N_SAMPLES + 1];
        float[] derivativeTable = new float[N_SAMPLES + 1];

        // These lower bounds are not reset between samples, so each search starts from the
        // previous sample's parameter.
        float xMin = 0.0f;
        float yMin = 0.0f;
        for (int i = 0; i < N_SAMPLES; i++) {

            float alpha = (float) i / N_SAMPLES;

            // bisect for the curve parameter whose first coordinate matches alpha
            float xMax = 1.0f;
            float tx;
            float coef, dcoef;
            while (true) {
                tx = xMin + (xMax - xMin) / 2.0f;
                dcoef = 0.175f;
                coef = 0.35000002f;
                float pa = 3.0f * tx * (1.0f - tx);
                float pb = tx * tx * tx;
                float axTx = pa * ((1.0f - tx) * dcoef + coef * tx) + pb;

                // A search stops within 0.00001 of alpha; otherwise it halves the interval toward
                // alpha.
                if (Math.abs(axTx - alpha) < 0.00001) {
                    break;
                }
                if (axTx > alpha) {
                    xMax = tx;
                } else {
                    xMin = tx;
                }
            }
            // The stored value uses inner weights 0.5 and 1 at the found parameter, not the 0.175
            // and 0.35 used in the search.
            easingTable[i] = 3.0f * tx * (1.0f - tx) * ((1.0f - tx) * 0.5f + tx)
                    + tx * tx * tx;

            float yMax = 1.0f;
            float ty;
            while (true) {
                ty = yMin + (yMax - yMin) / 2.0f;

                float pa = 3.0f * ty * (1.0f - ty);
                float pb = ty * ty * ty;
                float axTx = pa * ((1.0f - ty) * 0.5f + ty) + pb;

                if (Math.abs(axTx - alpha) < 0.00001) {
                    break;
                }
                if (axTx > alpha) {
                    yMax = ty;
                } else {
                    yMin = ty;
                }
            }
            derivativeTable[i] = 3.0f * ty * (1.0f - ty) * (coef * ty + dcoef * (1.0f - ty))
                    + ty * ty * ty;
        }
        // The loop stops before index 100, so the end entry is set directly.
        easingTable[N_SAMPLES] = 1.0f;
        derivativeTable[N_SAMPLES] = 1.0f;
    }

    public static FlingResult computeFling(float velocity) {
        float l = e8.u_2.o(velocity, 0f, 1f);
        float distanceCoefficient = 1f;
        float velocityCoefficient = 0f;

        // Example: l = 0.253 gives i = 25, t0 = 0.25 and t1 = 0.26; the slope is (table[26] -
        // table[25]) / 0.01, and the distance is table[25] plus 0.003 times the slope.
        int i = (int) (100 * l);
        // At i = 100 there is no next entry, so the defaults of distance 1 and slope 0 are kept.
        if (i < 100) {
            float t0 = (float) i / 100;
            float t1 = (float) (i + 1) / 100;
            float d0 = easingTable[i];
            float d1 = easingTable[i + 1];
            velocityCoefficient = (d1 - d0) / (t1 - t0);
            distanceCoefficient = d0 + (l - t0) * velocityCoefficient;
        }
        return new FlingResult(distanceCoefficient, velocityCoefficient);
    }
}
