/*
 * Holds an ordered list of Parts that DelayGenerator expands into one delay, and optionally one
 * alpha, per frame.
 */
package com.brivono.common.ui.widget.textcounter;

import java.util.List;

/**
 * An animation given as parts: each part runs a number of frames with one delay and, optionally,
 * one alpha.
 */
class CustomAnimation {

    /**
     * The list as passed in; its order is the playback order.
     */
    private final List<Part> parts;

    CustomAnimation(List<Part> parts) {
        this.parts = parts;
    }

    List<Part> getParts() {
        return parts;
    }

    /**
     * One stretch of `frames` ticks sharing a delay in ms. A null alpha means no alpha, and then
     * DelayGenerator.createAlphas returns null for the whole animation.
     */
    static class Part {
        final int frames;
        final int delay;
        final Float alpha;

        Part(int frames, int delay, Float alpha) {
            this.frames = frames;
            this.delay = delay;
            this.alpha = alpha;
        }
    }
}
