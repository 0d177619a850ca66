package com.sylavel.knewz;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app outside of a test run (mvn -q test-compile exec:exec): JUnitCore drives the
 * Robolectric-hosted AppRunner. Ends with System.exit: Robolectric's main thread is not a daemon.
 */
public final class Main {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(AppRunner.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
