/*
 * Fluent builder that produces a linear ramp of alpha values from `from` to `to` across a
 * requested number of ticks.
 */
package com.brivono.common.ui.widget.textcounter;

/**
 * Alphas moving evenly from one value to another, one per tick.
 */
class AlphaBuilder {

    private float from;
    private float to;

    static AlphaBuilder create() {
        return new AlphaBuilder();
    }

    AlphaBuilder setFrom(float from) {
        this.from = from;
        return this;
    }

    AlphaBuilder setTo(float to) {
        this.to = to;
        return this;
    }

    /**
     * Evenly spaced and inclusive of both ends. From 0 to 1 with count 5 gives 0, 0.25, 0.5, 0.75,
     * 1. Count 1 gives just `to`, which avoids dividing by zero, and count 0 gives an empty array.
     */
    float[] generate(int count) {
        float[] alphas = new float[count];
        for (int i = 0; i < count; i++) {
            alphas[i] = count == 1 ? to : from + (to - from) * i / (count - 1);
        }
        return alphas;
    }
}
