package com.tencent.mobileqq;

/**
 * Stand-in for the host's trace logger that every plug-in method calls on entry with a coded
 * string. The strings are passed through untouched; this stand-in does not read them.
 */
public class PreciseLogCat_raven {
    private static final PreciseLogCat_raven INSTANCE = new PreciseLogCat_raven();

    public static PreciseLogCat_raven getInstance() {
        return INSTANCE;
    }

    /** Ignores the entry: the coded text is neither decoded nor kept. */
    public void log(Object caller, String coded) {
    }
}
