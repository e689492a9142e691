/*
 * Drives a spring animation over a value tied to an AnimatorContainer, starting from the current
 * value with a velocity taken from recent samples. samples is a 20-slot ring buffer of times and
 * values. start() records the current value, builds a critically damped spring (damping 1,
 * stiffness 200) and registers this object as update listener. It also adds a FlingEndListener and
 * sets the bounds. It does nothing while an animation exists.
 */
package unnamed;

import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class FlingAnimationController extends AnimationBase implements TransitionCallback {
    public final AnimatorContainer container;
    public final PreviewConfig samples;
    public AnimationDriver animation;
    public TaskRunnable runnable;
    /**
     * Starts at -1, the same value the driver uses as its lower bound.
     */
    public long value;
    public boolean cancelled;
    public boolean paused;

    public FlingAnimationController(AnimatorContainer container) {
        super();
        this.container = container;
        this.value = -1;
        PreviewConfig config = new PreviewConfig(3);
        long[] times = new long[20];
        config.times = times;
        config.values = new float[20];
        config.index = 0;
        // Long.MIN_VALUE marks an unused slot; the velocity scan stops at the first such slot it
        // meets.
        Arrays.fill(times, Long.MIN_VALUE);
        this.samples = config;
    }

    public final void start() {
        if (this.animation == null) {
            long now = AnimationUtils.currentAnimationTimeMillis();
            float currentValue = this.value;
            PreviewConfig history = this.samples;
            int index = history.index;
            float[] values = (float[]) history.values;
            long[] times = (long[]) history.times;
            // The index advances before the write, so it always points at the newest sample; the
            // very first sample lands in slot 1.
            int nextIndex = (index + 1) % 20;
            history.index = nextIndex;
            times[nextIndex] = now;
            values[nextIndex] = currentValue;
            MotionState state = new MotionState();
            float velocity = 0.0F;
            state.position = 0.0F;
            this.animation = new AnimationDriver(state);
            SpringConfig spring = new SpringConfig();
            spring.setDampingRatio(1.0F);
            spring.setStiffness(200.0F);
            AnimationDriver driver = this.animation;
            driver.spring = spring;
            driver.startValue = this.value;
            driver.pending = true;
            ArrayList updateListeners = driver.updateListeners;
            // If the driver is already running, an error is reported and start returns before
            // velocity and bounds are set; this.animation stays assigned, so later start calls do
            // nothing.
            if (driver.running) {
                Logger2.reportError("Error: Update listeners must be added beforethe animation.");
                return;
            }
            if (!updateListeners.contains(this)) {
                updateListeners.add(this);
            }
            AnimationDriver flingDriver = this.animation;
            // Estimate the release velocity from the recent samples in the ring buffer.
            int sampleIndex = history.index;
            if (sampleIndex != 0 || times[sampleIndex] != Long.MIN_VALUE) {
                long newestTime = times[sampleIndex];
                int sampleCount = 0;
                long previousTime = newestTime;
                // Walks backward from the newest sample. It stops at an empty slot, at a sample
                // over 100 ms older than the newest, at a gap above 40 ms from its newer
                // neighbour, or after 20 samples. Example: times 1000, 990, 980, 900 (newest
                // first) count 3, since 900 is 80 ms from 980.
                while (true) {
                    long sampleTime = times[sampleIndex];
                    if (sampleTime == Long.MIN_VALUE) {
                        break;
                    }
                    float gap = Math.abs(sampleTime - previousTime);
                    if (newestTime - sampleTime > 100.0F || gap > 40.0F) {
                        break;
                    }
                    // Wraps from slot 0 back to slot 19.
                    if (sampleIndex == 0) {
                        sampleIndex = 20;
                    }
                    sampleIndex--;
                    if (++sampleCount >= 20) {
                        break;
                    }
                    previousTime = sampleTime;
                }
                // Fewer than two usable samples leave the velocity at 0.
                if (sampleCount >= 2) {
                    int lastIndex = history.index;
                    // With two samples the velocity is the plain slope, scaled from per
                    // millisecond to per second. Example: values 10 then 30 taken 20 ms apart give
                    // (30-10)/20*1000 = 1000.
                    if (sampleCount == 2) {
                        int prevIndex;
                        if (lastIndex == 0) {
                            prevIndex = 19;
                        } else {
                            prevIndex = lastIndex - 1;
                        }
                        float timeDelta = times[lastIndex] - times[prevIndex];
                        if (timeDelta != 0.0F) {
                            velocity = (values[lastIndex] - values[prevIndex]) / timeDelta * 1000.0F;
                        }
                    } else {
                        // Adding 21 keeps the value positive before the modulo; startIndex is the
                        // oldest counted sample and endIndex is one past the newest. Example:
                        // index 2 with 4 samples gives start 19 and end 3, so slots 19, 0, 1, 2
                        // are used.
                        int startIndex = (lastIndex - sampleCount + 21) % 20;
                        lastIndex += 21;
                        int endIndex = lastIndex % 20;
                        long prevTime = times[startIndex];
                        float prevValue = values[startIndex];
                        int firstStep = startIndex + 1;
                        int current = firstStep % 20;
                        float work = 0.0F;
                        // Each segment slope is weighed against the velocity implied by the
                        // running work value, sqrt(2*|work|) with work's sign; samples sharing a
                        // timestamp are skipped without moving prevValue or prevTime.
                        for (; current != endIndex; current++, current %= 20) {
                            long time = times[current];
                            float timeDelta = time - prevTime;
                            if (timeDelta != 0.0F) {
                                float sampleValue = values[current];
                                double sign = Math.signum(work);
                                float previousVelocity = (float) (Math.sqrt(2.0F * Math.abs(work)) * sign);
                                float segmentVelocity = (sampleValue - prevValue) / timeDelta;
                                work = Math.abs(segmentVelocity) * (segmentVelocity - previousVelocity) + work;
                                if (current == firstStep) {
                                    work *= 0.5F;
                                }
                                prevValue = sampleValue;
                                prevTime = time;
                            }
                        }
                        double sign = Math.signum(work);
                        // Turns the accumulated work back into a signed velocity and scales it
                        // from per millisecond to per second.
                        velocity = (float) (Math.sqrt(Math.abs(work) * 2.0F) * sign) * 1000.0F;
                    }
                }
            }
            flingDriver.velocity = velocity;
            // The value may range from -1 up to the container's total duration plus one.
            this.animation.maxValue = this.container.getTotalDurationMillis() + 1L;
            AnimationDriver endDriver = this.animation;
            endDriver.minValue = -1.0F;
            endDriver.minVisibleChange = 4.0F;
            FlingEndListener endListener = new FlingEndListener(this);
            ArrayList endListeners = endDriver.endListeners;
            if (!endListeners.contains(endListener)) {
                endListeners.add(endListener);
            }
        }
    }

    @Override
    public final void onTransitionCancel(AnimatorContainer transition) {
        // Only records the flag; the running animation is not stopped here.
        this.cancelled = true;
    }
}
