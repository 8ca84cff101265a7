/*
 * Animates a number counting in a TextView from a start value to an end value, with one
 * Handler-posted tick for each entry of a precomputed delay array. The Builder writes straight
 * into the fields of the enclosing instance that builder() creates. build() then derives the
 * delays and per-frame alphas through DelayGenerator and AlphaBuilder, resolves the display type,
 * sets a default decimal format and checks the required data. start() splits the distance into
 * equal steps, and each tick adds one step, applies that frame's alpha, rewrites the text and
 * either posts the next tick or finishes. Builder setters must run before build(), and build()
 * before start().
 */
package com.brivono.common.ui.widget.textcounter;

import android.os.Handler;
import android.widget.TextView;

import com.brivono.common.ui.widget.textcounter.exeptions.BuilderDataException;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class TextCounterAnimator {
    private TextView textView;
    private Double fromValue;
    private Double toValue;
    private String prefix = "";
    private String suffix = "";
    /**
     * defaultType becomes 5 once setFrom or setTo runs, and customType stays 0 unless setType
     * gives another value. resultType holds whichever of the two resolveType picks, and it is what
     * updateText and finish switch on.
     */
    private int defaultType;
    private int customType;
    private int resultType;
    private OnFinishListener listener;
    private int step = 1;
    private long duration;
    private int fps = 60;
    private Integer fromFps;
    private Integer toFps;
    private int[] customDelays;
    private float[] customAlphas;
    private Float fromAlpha;
    private Float toAlpha;
    private float[] alphas;
    private float defaultAlpha = 1f;
    private NumberFormat numberFormat;
    private DecimalFormat decimalFormat;
    /**
     * delays holds one posting delay per frame, and its length sets the frame count. alphas is
     * read with the same frameIndex, so build() fills both before start() uses them.
     */
    private int[] delays;
    /**
     * Set while ticks are being posted so that start() ignores calls made during a run; it is
     * cleared just before finish.
     */
    private boolean running = false;
    private CustomAnimation customAnimation;
    private int frameIndex;
    private Double increment;
    private Double currentValue;
    private double targetValue;

    public interface OnFinishListener {
        void onFinished();
    }

    private TextCounterAnimator() {
    }

    /**
     * Each call makes a fresh animator and a Builder bound to it, so build() on that Builder
     * always returns that same instance.
     */
    public static Builder builder() {
        return (new TextCounterAnimator()).new Builder();
    }

    public class Builder {

        private Builder() {
        }

        public Builder setTextView(TextView textView) {
            TextCounterAnimator.this.textView = textView;
            return this;
        }

        public TextCounterAnimator.Builder setFrom(long from) {
            TextCounterAnimator.this.fromValue = (double) from;
            // Marks the value as a long counter (type 5) unless setType later chooses another
            // non-zero type.
            TextCounterAnimator.this.defaultType = 5;
            return this;
        }

        public TextCounterAnimator.Builder setTo(long to) {
            TextCounterAnimator.this.toValue = (double) to;
            TextCounterAnimator.this.defaultType = 5;
            return this;
        }

        public TextCounterAnimator.Builder setType(int type) {
            TextCounterAnimator.this.customType = type;
            return this;
        }

        public TextCounterAnimator.Builder setDuration(long duration) {
            TextCounterAnimator.this.duration = duration;
            return this;
        }

        public TextCounterAnimator.Builder setFps(int fps) {
            TextCounterAnimator.this.fps = fps;
            return this;
        }

        public TextCounterAnimator.Builder setNumberFormat(NumberFormat numberFormat) {
            TextCounterAnimator.this.numberFormat = numberFormat;
            return this;
        }

        public TextCounterAnimator build() {
            // Delays are made before alphas because some alpha arrays are sized from
            // delays.length.
            DelayGenerator generator = new DelayGenerator();
            generator = applyDelays(generator);
            applyAlphas(generator);

            resolveType();

            if (TextCounterAnimator.this.decimalFormat == null) {
                TextCounterAnimator.this.decimalFormat = new DecimalFormat(buildDecimalPattern(0));
            }

            try {
                // Validation runs after the delays and alphas are generated. A failure is printed
                // and rethrown as an unchecked NullPointerException, so callers handle no checked
                // exception.
                validate();
            } catch (BuilderDataException e) {
                e.printStackTrace();
                throw new NullPointerException("You didn`t set all the necessery data");
            }

            return TextCounterAnimator.this;
        }

        /**
         * Produces a DecimalFormat pattern with a fixed count of fraction digits: 0 gives #0, 2
         * gives #0.00, and a negative count returns null.
         */
        private String buildDecimalPattern(int decimalCount) {
            StringBuilder patternBuilder = new StringBuilder();
            patternBuilder.append("#0");
            if (decimalCount < 0) {
                return null;
            }
            if (decimalCount > 0) {
                patternBuilder.append(".");
                for (int i = 0; i < decimalCount; ++i) {
                    patternBuilder.append("0");
                }
            }
            return patternBuilder.toString();
        }

        private DelayGenerator applyDelays(DelayGenerator generator) {
            // Picks the delay source by priority: custom animation parts first, then explicit
            // custom delays, then an fps range when both bounds are set, then the single fps value
            // when neither bound is set.
            if (TextCounterAnimator.this.customAnimation != null) {
                TextCounterAnimator.this.delays = generator.createDelays(
                        TextCounterAnimator.this.customAnimation.getParts()
                );
            } else if (TextCounterAnimator.this.customDelays != null) {
                TextCounterAnimator.this.delays = DelayGenerator.prepareDelays(TextCounterAnimator.this.customDelays);
            } else if (TextCounterAnimator.this.fromFps != null && TextCounterAnimator.this.toFps != null) {
                TextCounterAnimator.this.delays = generator.createDelaysForFpsRange(
                        TextCounterAnimator.this.step,
                        TextCounterAnimator.this.duration,
                        TextCounterAnimator.this.fromFps,
                        TextCounterAnimator.this.toFps
                );
            } else if (TextCounterAnimator.this.fromFps == null && TextCounterAnimator.this.toFps == null) {
                TextCounterAnimator.this.delays = generator.createDelaysForFps(
                        TextCounterAnimator.this.step,
                        TextCounterAnimator.this.duration,
                        TextCounterAnimator.this.fps
                );
            } else {
                // Reached only when exactly one of fromFps and toFps is set. The exception is
                // printed and swallowed, so build() goes on with delays left as they were.
                try {
                    if (TextCounterAnimator.this.fromFps == null && TextCounterAnimator.this.toFps != null) {
                        throw new BuilderDataException("Value of fromFps is null, when value of toFps is not null");
                    } else if (TextCounterAnimator.this.fromFps != null && TextCounterAnimator.this.toFps == null) {
                        throw new BuilderDataException("Value of toFps is null, when value of fromFps is not null");
                    } else {
                        throw new BuilderDataException("You didn`t set data of fps. Try to use setCustomAnimation(), or setFpsDynamic(), or setFromFps() with setToFps(), or setFps()");
                    }
                } catch (BuilderDataException e) {
                    e.printStackTrace();
                }
            }
            return generator;
        }

        private void applyAlphas(DelayGenerator generator) {
            // Alpha sources follow a similar priority, except that a custom animation whose parts
            // yield null alphas falls through to the other sources.
            if (TextCounterAnimator.this.customAnimation != null) {
                TextCounterAnimator.this.alphas = generator.createAlphas(
                        TextCounterAnimator.this.customAnimation.getParts()
                );
                if (TextCounterAnimator.this.alphas != null) return;
            }
            if (TextCounterAnimator.this.customAlphas != null) {
                TextCounterAnimator.this.alphas = TextCounterAnimator.this.customAlphas;
            } else if (TextCounterAnimator.this.fromAlpha != null && TextCounterAnimator.this.toAlpha != null) {
                AlphaBuilder alphaBuilder = AlphaBuilder.create()
                        .setFrom(TextCounterAnimator.this.fromAlpha)
                        .setTo(TextCounterAnimator.this.toAlpha);

                TextCounterAnimator.this.alphas = alphaBuilder.generate(TextCounterAnimator.this.delays.length);
            } else if (TextCounterAnimator.this.step >= 10 && TextCounterAnimator.this.step <= 15) {
                TextCounterAnimator.this.alphas = generator.createStepAlphas();
            } else if (TextCounterAnimator.this.fromAlpha == null && TextCounterAnimator.this.toAlpha == null) {
                AlphaBuilder alphaBuilder = AlphaBuilder.create()
                        .setFrom(TextCounterAnimator.this.defaultAlpha)
                        .setTo(TextCounterAnimator.this.defaultAlpha);

                TextCounterAnimator.this.alphas = alphaBuilder.generate(TextCounterAnimator.this.delays.length);
            } else {
                // Reached only when exactly one alpha bound is set and step is outside 10 to 15.
                // The exception is printed and swallowed, leaving alphas unchanged.
                try {
                    if (TextCounterAnimator.this.fromAlpha == null && TextCounterAnimator.this.toAlpha != null) {
                        throw new BuilderDataException("Value of fromAlpha is null, when value of toAlpha is not null");
                    } else if (TextCounterAnimator.this.fromAlpha != null && TextCounterAnimator.this.toAlpha == null) {
                        throw new BuilderDataException("Value of toAlpha is null, when value of fromAlpha is not null");
                    } else {
                        throw new BuilderDataException("You didn`t set data of alpha. Try to use setFromAlpha() and setToAlpha(), or setAlphaDynamic(), or set alpha in setCustomAnimation()");
                    }
                } catch (BuilderDataException e) {
                    e.printStackTrace();
                }

            }
        }

        private void resolveType() {
            // A customType of 0 means no type was chosen, so the type from setFrom/setTo applies.
            // If neither was called, resultType is 0 and no text is ever written.
            if (TextCounterAnimator.this.customType == 0) {
                TextCounterAnimator.this.resultType = TextCounterAnimator.this.defaultType;
            } else {
                TextCounterAnimator.this.resultType = TextCounterAnimator.this.customType;
            }
        }

        private void validate() throws BuilderDataException {
            // Duration may stay 0 only when a custom animation supplies the timing; the checks
            // stop at the first missing item.
            if (TextCounterAnimator.this.duration == 0 && TextCounterAnimator.this.customAnimation == null) {
                throw new BuilderDataException("You didn`t set duration");
            } else if (TextCounterAnimator.this.textView == null) {
                throw new BuilderDataException("You didn`t set TextView object");
            } else if (TextCounterAnimator.this.fromValue == null || TextCounterAnimator.this.toValue == null) {
                throw new BuilderDataException("You didn`t set from and to numeric");
            }
        }
    }

    public void start() {
        if (!running) {
            running = true;
            // frameIndex restarts at 0 so that a run started after finishing replays the delays
            // and alphas from the beginning.
            frameIndex = 0;
            computeIncrement();
            scheduleNext();
        }
    }

    // Splits the distance between the start and end value evenly over the frames.
    private void computeIncrement() {
        // The increment is divided by one more than the delay count. Example: from 0 to 100 with
        // four delays gives 20 per tick. The ticks show 20, 40, 60, 80 and then 100, which is not
        // below the target and finishes, so five ticks run: they are posted after delays[0] to
        // delays[3], with delays[3] reused for the last one.
        long divisor = delays.length + 1;
        currentValue = fromValue;
        targetValue = toValue;
        increment = toValue - fromValue;
        increment = increment / divisor;
    }

    private Runnable tick = new Runnable() {
        @Override
        public void run() {
            currentValue += increment;
            if (alphas != null)
                textView.setAlpha(alphas[frameIndex]);
            // The index stops at the last delay, so any ticks beyond delays.length reuse the final
            // delay and alpha.
            if (frameIndex + 1 < delays.length) frameIndex++;
            String text = decimalFormat.format(currentValue).replace(",", ".");
            updateText(text);
            // The sign of the increment picks the stop test: counting up continues while below the
            // target, counting down while above it.
            if (increment > 0) {
                if (currentValue < targetValue)
                    scheduleNext();
                else {
                    // finish() writes toValue exactly, because currentValue can overshoot the
                    // target. running is cleared before the listener runs, so it can start again.
                    running = false;
                    finish();
                }
            } else {
                // A zero increment (equal start and end values) finishes on the first tick.
                if (currentValue > targetValue)
                    scheduleNext();
                else {
                    running = false;
                    finish();
                }
            }
        }
    };

    /**
     * The no-argument Handler binds to the calling thread's Looper, so start() must run on a
     * thread that has one, and every tick then runs on that same thread.
     */
    private void scheduleNext() {
        (new Handler()).postDelayed(tick, delays[frameIndex]);
    }

    /**
     * Renders currentValue truncated to the chosen integer type. Byte and short narrowing can
     * wrap; for example, 200.0 with type 1 shows -56. Any other type writes nothing.
     */
    private void updateText(String value) {
        switch (resultType) {
            case 1:
                textView.setText(prefix + formatNumber(currentValue.byteValue()) + suffix);
                break;
            case 2:
                textView.setText(prefix + formatNumber(currentValue.shortValue()) + suffix);
                break;
            case 3:
                textView.setText(prefix + formatNumber(currentValue.intValue()) + suffix);
                break;
            case 5:
                textView.setText(prefix + formatNumber(currentValue.longValue()) + suffix);
                break;
            default:
                return;
        }
    }

    private String formatNumber(long value) {
        // Falls back to String.valueOf when no NumberFormat was set, so 1500 shows as 1500.
        return numberFormat != null ? numberFormat.format(value) : String.valueOf(value);
    }

    private void finish() {
        // Writes toValue under the same type rules as updateText. The listener is notified only
        // for types 1, 2, 3 and 5, because any other type returns first.
        switch (resultType) {
            case 1:
                textView.setText(prefix + formatNumber(toValue.byteValue()) + suffix);
                break;
            case 2:
                textView.setText(prefix + formatNumber(toValue.shortValue()) + suffix);
                break;
            case 3:
                textView.setText(prefix + formatNumber(toValue.intValue()) + suffix);
                break;
            case 5:
                textView.setText(prefix + formatNumber(toValue.longValue()) + suffix);
                break;
            default:
                return;
        }
        if (listener != null) listener.onFinished();
    }

}
