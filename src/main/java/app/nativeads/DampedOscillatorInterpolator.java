/*
 * Animation interpolator that computes 1 - e^(-t/decay)·cos(hertz·t), a wave that starts at 0 and
 * settles toward 1 as the cosine term shrinks.
 */
package app.nativeads;

import android.view.animation.Interpolator;

public class DampedOscillatorInterpolator implements Interpolator {
    public double decay = 1.0d;
    public double hertz = 10.0d;

    public DampedOscillatorInterpolator(double decayIn, double hertzIn) {
        decay = decayIn;
        hertz = hertzIn;
    }

    @Override
    public float getInterpolation(float input) {
        // With decay 1 and hertz 10: t=0 gives 1 - 1·1 = 0, and t=1 gives 1 - 0.368·cos(10) ≈ 1 +
        // 0.309 = 1.309, so the output can overshoot 1.
        return (float) (1.0d + (Math.pow(2.718281828459045d, (-input) / decay) * -1.0d * Math.cos(hertz * ((double) input))));
    }
}
