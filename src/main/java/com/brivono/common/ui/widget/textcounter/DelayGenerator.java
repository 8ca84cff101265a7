/*
 * Produces the arrays of tick delays, with matching alphas, that drive a counter animation. Each
 * createDelays* method stores its array length in count, and createAlphas and createStepAlphas
 * size their output from that count. So a delays method must run before the alphas method, on the
 * same instance and for the same parts.
 */
package com.brivono.common.ui.widget.textcounter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Makes the per-tick delays (ms) of a TextCounterAnimator, and alphas of the same length. A step
 * of n makes each tick span n frames.
 */
class DelayGenerator {

    /**
     * Length of the last delay array made; it stays 0 until a delays method has run.
     */
    private int count;

    /** The delays of the parts one after another. */
    int[] createDelays(List<CustomAnimation.Part> parts) {
        List<Integer> delays = new ArrayList<>();
        for (CustomAnimation.Part part : parts) {
            // Parts of 3 frames at 20 ms and 2 frames at 50 ms give 20, 20, 20, 50, 50.
            for (int i = 0; i < part.frames; i++) delays.add(part.delay);
        }
        int[] result = new int[delays.size()];
        for (int i = 0; i < result.length; i++) result[i] = delays.get(i);
        count = result.length;
        return result;
    }

    /** The parts' alphas, one per frame; null when a part has none. */
    float[] createAlphas(List<CustomAnimation.Part> parts) {
        float[] alphas = new float[count];
        int index = 0;
        for (CustomAnimation.Part part : parts) {
            // A single part without an alpha discards the whole array.
            if (part.alpha == null) return null;
            // The index guard keeps writes within count even if these parts hold more frames than
            // those given to the last delays call.
            for (int i = 0; i < part.frames && index < count; i++) alphas[index++] = part.alpha;
        }
        return alphas;
    }

    /**
     * Returns a new array of the same values, so later changes to either array don't affect the
     * other.
     */
    static int[] prepareDelays(int[] delays) {
        return Arrays.copyOf(delays, delays.length);
    }

    /** Even ticks at fps over the duration: 1000 ms at 50 fps gives 50 delays of 20 ms. */
    int[] createDelaysForFps(int step, long duration, int fps) {
        // Integer ms per tick, at least 1: step 2 at 50 fps gives 2*1000/50 = 40 ms. An fps of 0
        // throws ArithmeticException from the integer division.
        int delay = Math.max(1, step * 1000 / fps);
        // 1000 ms at 40 ms per tick gives 25 ticks; a duration shorter than one tick still gives
        // one.
        int[] delays = new int[(int) Math.max(1, duration / delay)];
        Arrays.fill(delays, delay);
        count = delays.length;
        return delays;
    }

    /** Ticks whose rate moves evenly from fromFps to toFps over the duration. */
    int[] createDelaysForFpsRange(int step, long duration, int fromFps, int toFps) {
        List<Integer> delays = new ArrayList<>();
        long elapsed = 0;
        while (elapsed < duration) {
            // The rate is interpolated from the time elapsed so far. From 10 to 50 fps over 1000
            // ms at step 1, the first tick is 100 ms, then at 100 ms the rate is 14 and the tick
            // is 71 ms.
            double fps = fromFps + (toFps - fromFps) * (double) elapsed / duration;
            int delay = (int) Math.max(1, step * 1000 / fps);
            delays.add(delay);
            elapsed += delay;
        }
        // When duration is 0 or less the loop adds nothing, and the result is one delay of 0.
        int[] result = new int[Math.max(1, delays.size())];
        for (int i = 0; i < delays.size(); i++) result[i] = delays.get(i);
        count = result.length;
        return result;
    }

    /** Alphas rising from 0 to 1 over the last delays made. */
    float[] createStepAlphas() {
        // A ramp from 0 to 1 with one alpha per delay of the last delays method.
        return AlphaBuilder.create().setFrom(0f).setTo(1f).generate(count);
    }
}
