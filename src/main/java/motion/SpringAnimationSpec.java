/*
 * Animates a float with a damped spring through SpringSolver. The constructor checks the damping
 * ratio and stiffness and stores the ratio and the square root of stiffness in the solver. The
 * value and velocity methods set the solver's finalPosition to endValue and unpack its packed
 * result. getDurationNanos estimates when the motion stays within one scale unit of the target,
 * solving the spring equation separately for overdamped, underdamped and critically damped
 * springs.
 */
package motion;

import app.ui.Dispatcher;

public final class SpringAnimationSpec implements VectorizedFloatSpec 
{
    /**
     * This sets the settle tolerance. getDurationNanos divides displacement and velocity by it and
     * uses a threshold of 1, so scale 0.01 means settling within 0.01 of endValue.
     */
    public final float scale;
    public final SpringSolver solver;
    
    public SpringAnimationSpec(float dampingRatio, float stiffness, float scale) 
    {
        super();

        this.scale = scale;
        final SpringSolver solver = new SpringSolver();
        // These starting values are replaced below, so a constructed spec holds the given damping
        // ratio and stiffness.
        solver.finalPosition = 1.0f;
        solver.naturalFrequency = Math.sqrt(50.0);
        solver.dampingRatio = 1.0f;
        if(dampingRatio < 0.0f) 
        {
            Preconditions.fail("Damping ratio must be non-negative");
        }

        solver.dampingRatio = dampingRatio;
        if(stiffness <= 0.0f) 
        {
            Preconditions.fail("Spring stiffness constant must be positive.");
        }

        // The solver keeps sqrt(stiffness), and getDurationNanos squares it back. For example,
        // stiffness 400 is stored as 20.
        solver.naturalFrequency = Math.sqrt(((double)stiffness));
        this.solver = solver;
    }

    @Override
    public final VectorizedAnimationSpec vectorize(TwoWayConverter converter) {
        return new Dispatcher(this);
    }

    @Override
    public final float getVelocity(float initialValue, float endValue, float initialVelocity) {
        return 0.0f;
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float initialValue, float endValue, float initialVelocity) {
        // Integer division drops sub-millisecond time, so 1,000,000 ns and 1,999,999 ns both
        // become 1 ms.
        long playTimeMillis = playTimeNanos / 1000000;
        SpringSolver solver = this.solver;
        // Set on every call because one solver serves calls with different end values.
        solver.finalPosition = endValue;
        // The upper 32 bits hold the value, the lower 32 bits the velocity.
        long valueAndVelocity = solver.computeValueAndVelocity(initialValue, initialVelocity, playTimeMillis);
        // Shifting right 32 and casting to int keeps the upper word, whose bits are then read as a
        // float.
        return Float.intBitsToFloat(((int)(valueAndVelocity >> 0x20)));
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float initialValue, float endValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000;
        SpringSolver solver = this.solver;
        solver.finalPosition = endValue;
        long valueAndVelocity = solver.computeValueAndVelocity(initialValue, initialVelocity, playTimeMillis);
        // The mask keeps the lower 32 bits, the velocity word.
        return Float.intBitsToFloat(((int)(valueAndVelocity & 0xFFFFFFFFL)));
    }

    @Override
    public final long getDurationNanos(float initialValue, float endValue, float initialVelocity) {
        SpringSolver solver = this.solver;
        double omega = solver.naturalFrequency;
        // Squaring the natural frequency recovers stiffness, so 20 gives 400.
        float stiffness = (float)(omega * omega);
        float dampingRatio = solver.dampingRatio;
        float scale = this.scale;
        // With scaled units the threshold of 1 means one scale unit. Going from 0 to 100 with
        // scale 0.5 gives a displacement of -200.
        float initialDisplacement = (initialValue - endValue) / scale;
        float scaledVelocity = initialVelocity / scale;
        long durationMillis;
        if(dampingRatio == 0.0f) {
            // An undamped spring never settles.
            durationMillis = 9223372036854L;
        }
        else {
            // Multiplying the undamped duration by 1,000,000 at the end gives
            // 9,223,372,036,854,000,000, which stays below Long.MAX_VALUE.
            double k = stiffness;
            double damping = dampingRatio;
            double velocity = scaledVelocity;
            double displacement = initialDisplacement;
            double threshold = 1.0;
            // w is 2·ζ·√k. The roots of r² + w·r + k = 0 give the exponents of the unit-mass
            // spring x'' + w·x' + k·x = 0.
            double w = damping * 2.0 * Math.sqrt(k);
            double discriminant = w * w - k * 4.0;
            // A negative discriminant gives complex roots. r0 then holds the real part and r1 the
            // imaginary part, and r2 equals r0. For example, k=400 and ζ=0.5 give r0=-10 and
            // r1≈17.32.
            double sqrt = discriminant < 0.0 ? 0.0 : Math.sqrt(discriminant);
            double img = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
            double r0 = (-w + sqrt) * 0.5;
            double r1 = img * 0.5;
            double r2 = (-w - sqrt) * 0.5;
            // Already at rest on the target, so the duration is zero.
            if(displacement == 0.0 && velocity == 0.0) {
                durationMillis = 0L;
            }
            else {
                // Mirroring makes the displacement positive so the formulas below can assume disp
                // >= 0. The velocity flips sign with it.
                if(displacement < 0.0) {
                    velocity = -velocity;
                }

                double disp = Math.abs(displacement);
                double change = Double.MAX_VALUE;
                double t;
                if(damping > 1.0) {
                    // Overdamped
                    double rootDiff = r0 - r2;
                    // x(t)=c1·e^(r0·t)+c2·e^(r2·t), with c1+c2=disp and c1·r0+c2·r2 equal to the
                    // velocity. Each term alone gives a time to reach the threshold.
                    double c2 = (r0 * disp - velocity) / rootDiff;
                    double c1 = disp - c2;
                    t = Math.log(Math.abs(threshold / c1)) / r0;
                    double t1 = Math.log(Math.abs(threshold / c2)) / r2;
                    // Take the larger estimate if both are finite, otherwise the finite one.
                    if((Double.doubleToRawLongBits(t) & 0x7FFFFFFFFFFFFFFFL) < 0x7FF0000000000000L) {
                        if((Double.doubleToRawLongBits(t1) & 0x7FFFFFFFFFFFFFFFL) < 0x7FF0000000000000L) {
                            t = Math.max(t, t1);
                        }
                    }
                    else {
                        t = t1;
                    }

                    double c1r0 = c1 * r0;
                    // Solves x'(t)=0, the time the spring turns back. A NaN or non-positive result
                    // means there is no overshoot.
                    double tInflection = Math.log(c1r0 / (-c2 * r2)) / (r2 - r0);
                    if(!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                        if(tInflection > 0.0) {
                            double c1Term = Math.exp(r0 * tInflection) * c1;
                            // If the turn stays above -1, the threshold becomes -1 and Newton
                            // solves x(t)=1. Otherwise it stays 1 and Newton solves x(t)=-1 from
                            // the time where x''=0.
                            if(-(Math.exp(tInflection * r2) * c2 + c1Term) < threshold) {
                                threshold = -threshold;
                                t = c2 > 0.0 && c1 < 0.0 ? 0.0 : t;
                            }
                            else {
                                t = Math.log(-(c2 * r2 * r2) / (c1r0 * r0)) / rootDiff;
                            }
                        }
                        else {
                            t = Math.log(-(c2 * r2 * r2) / (c1r0 * r0)) / rootDiff;
                        }
                    }
                    else {
                        // With no turn ahead, the crossing sought is x(t)=1.
                        threshold = -threshold;
                    }

                    double c1Velocity = Math.exp(r0 * t) * c1r0;
                    double c2r2 = c2 * r2;
                    // Newton is skipped when the velocity at t is already near zero, because its
                    // step divides by that velocity.
                    if(!(Math.abs(Math.exp(r2 * t) * c2r2 + c1Velocity) < 0.0001)) {
                        // Newton's method
                        int iterations = 0;
                        // Newton on x(t)+threshold with derivative x'(t). It stops once a step
                        // moves t by 0.001 s or less, or after 100 steps.
                        while(change > 0.001 && iterations < 100) {
                            iterations++;
                            double r0t = r0 * t;
                            double c1Exp = Math.exp(r0t) * c1;
                            double r2t = r2 * t;
                            double value = Math.exp(r2t) * c2 + c1Exp + threshold;
                            double c1ExpVelocity = Math.exp(r0t) * c1r0;
                            double next = t - value / (Math.exp(r2t) * c2r2 + c1ExpVelocity);
                            change = Math.abs(t - next);
                            t = next;
                        }
                    }
                }
                else if(damping < 1.0) {
                    // Underdamped
                    double c2 = (velocity - r0 * disp) / r1;
                    t = Math.log(threshold / Math.sqrt(c2 * c2 + disp * disp)) / r0;
                }
                else {
                    // Critically damped
                    double r0Disp = r0 * disp;
                    // Here x(t)=(disp+c2·t)·e^(r0·t) with r0=-√k, so c2 is the velocity minus
                    // r0·disp.
                    double c2 = velocity - r0Disp;
                    t = Math.log(Math.abs(threshold / disp)) / r0;
                    double estimate;
                    double logStart = estimate = Math.log(Math.abs(threshold / c2));
                    // Six fixed-point steps solve c2·t·e^(r0·t)=1 for u=r0·t, using u = ln|1/c2| -
                    // ln|u/r0|.
                    for(int i = 0; i < 6; i++) {
                        estimate = logStart - Math.log(Math.abs(estimate / r0));
                    }

                    double t1 = estimate / r0;
                    // Take the larger estimate if both are finite, otherwise the finite one.
                    if((Double.doubleToRawLongBits(t) & 0x7FFFFFFFFFFFFFFFL) < 0x7FF0000000000000L) {
                        if((Double.doubleToRawLongBits(t1) & 0x7FFFFFFFFFFFFFFFL) < 0x7FF0000000000000L) {
                            t = Math.max(t, t1);
                        }
                    }
                    else {
                        t = t1;
                    }

                    // The time where x'(t)=0, the turning point of the critically damped motion.
                    double tPeak = -(r0Disp + c2) / (r0 * c2);
                    double r0tPeak = r0 * tPeak;
                    double dispTerm = Math.exp(r0tPeak) * disp;
                    double peak = Math.exp(r0tPeak) * (c2 * tPeak) + dispTerm;
                    if(!Double.isNaN(tPeak) && !(tPeak <= 0.0)) {
                        if(!(tPeak > 0.0) || !(-peak < threshold)) {
                            // Overshoot beyond -1: start at the x''=0 time and solve x(t)=-1.
                            t = -(2.0 / r0) - disp / c2;
                        }
                        else {
                            if(c2 < 0.0 && disp > 0.0) {
                                t = 0.0;
                            }

                            threshold = -threshold;
                        }
                    }
                    else {
                        threshold = -threshold;
                    }

                    // Newton's method
                    int iterations = 0;
                    while(change > 0.001 && iterations < 100) {
                        iterations++;
                        double r0t = r0 * t;
                        double next = t
                                - (Math.exp(r0t) * (c2 * t + disp) + threshold) / (Math.exp(r0t) * ((1 + r0t) * c2 + r0Disp));
                        change = Math.abs(t - next);
                        t = next;
                    }
                }

                // Converts seconds to milliseconds, truncating, so 0.4749 s becomes 474 ms.
                durationMillis = (long)(t * 1000.0);
            }
        }

        // Converts milliseconds back to nanoseconds.
        return durationMillis * 1000000L;
    }
}
