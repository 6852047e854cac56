package com.tencent.mobileqq.statistics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import mqq.app.AppRuntime;

/**
 * Stand-in for the host's statistics reporter. Each report is logged and kept, in order, in
 * {@link #reports}, where a test can read what the plug-in reported.
 */
public class ReportController {
    private static final String TAG = "ReportController";

    /** Every report made in this process, oldest first. */
    public static final List<Report> reports = new ArrayList<Report>();

    public static void reportClickEvent(AppRuntime app, String tag, String module, String toUin, String operation, String action,
            int fromType, int result, String extra1, String extra2, String extra3, String extra4) {
        Report report = new Report(tag, module, toUin, operation, action, fromType, result, new String[]{extra1, extra2, extra3, extra4});
        synchronized (reports) {
            reports.add(report);
        }
        Log.i(TAG, report.toString());
    }

    /** One report as the plug-in sent it. */
    public static class Report {
        public final String tag;
        public final String module;
        public final String toUin;
        public final String operation;
        public final String action;
        public final int fromType;
        public final int result;
        /** The four free fields. */
        public final String[] extras;

        Report(String tag, String module, String toUin, String operation, String action, int fromType, int result, String[] extras) {
            this.tag = tag;
            this.module = module;
            this.toUin = toUin;
            this.operation = operation;
            this.action = action;
            this.fromType = fromType;
            this.result = result;
            this.extras = extras;
        }

        @Override
        public String toString() {
            return tag + "|" + module + "|" + toUin + "|" + operation + "|" + action + "|" + fromType + "|" + result
                    + "|" + extras[0] + "|" + extras[1] + "|" + extras[2] + "|" + extras[3];
        }
    }
}
