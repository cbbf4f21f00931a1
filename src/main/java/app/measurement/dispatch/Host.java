/*
 * Gives the dispatch code a logger with one error channel and a metrics object that records when
 * the current window began. Each Host creates its own Logger and Metrics and returns them from the
 * getters, so two Host instances share no state.
 */
package app.measurement.dispatch;

import android.os.SystemClock;
import android.util.Log;

/**
 * The program that runs the EventHandler: its logger and its metrics.
 */
public class Host {
    public final Logger logger = new Logger();
    public final Metrics metrics = new Metrics();

    public Logger getLogger() {
        return logger;
    }

    public Metrics getMetrics() {
        return metrics;
    }

    public static class Logger {
        public final Channel error = new Channel(Log.ERROR);
    }

    /** One log level of the logger. */
    public static class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            // Every channel logs under the tag "Measurement", and the tests filter logs by that
            // tag.
            Log.println(priority, "Measurement", message);
        }

        public void logWithArg(String message, Object arg) {
            // Joins the message and the argument with ": ", so ("Failed", 3) logs "Failed: 3".
            Log.println(priority, "Measurement", message + ": " + arg);
        }
    }

    /** Times the current measurement window; reset() starts a new one. */
    public static class Metrics {
        /**
         * Uses the time since boot, which keeps counting in deep sleep and does not move when the
         * wall clock is changed.
         */
        public long windowStart = SystemClock.elapsedRealtime();

        public void reset() {
            windowStart = SystemClock.elapsedRealtime();
        }
    }
}
