// Stand-in for com.google.android.gms:play-services-analytics(-impl) (the classes are not served): a Tracker
// that only records on this device. With exception reporting on, uncaught exceptions are recorded
// (type and message) before the previous handler runs; nothing is sent.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Tracker {

    private final List<String> reportedExceptions = Collections.synchronizedList(new ArrayList<String>());
    private Thread.UncaughtExceptionHandler previousHandler;
    private Thread.UncaughtExceptionHandler reportingHandler;

    Tracker() {
    }

    public void enableExceptionReporting(boolean enable) {
        if (enable && reportingHandler == null) {
            previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            reportingHandler = new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable error) {
                    reportedExceptions.add(error.getClass().getName() + ": " + error.getMessage());
                    if (previousHandler != null) {
                        previousHandler.uncaughtException(thread, error);
                    }
                }
            };
            Thread.setDefaultUncaughtExceptionHandler(reportingHandler);
        } else if (!enable && reportingHandler != null) {
            if (Thread.getDefaultUncaughtExceptionHandler() == reportingHandler) {
                Thread.setDefaultUncaughtExceptionHandler(previousHandler);
            }
            reportingHandler = null;
        }
    }
}
