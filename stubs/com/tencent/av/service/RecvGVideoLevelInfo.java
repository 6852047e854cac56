package com.tencent.av.service;

/**
 * Stand-in for the host's member level parcel that the AV service hands the plug-in, ordered by
 * member uin. Passed in-process, without parcelling.
 */
public class RecvGVideoLevelInfo implements Comparable<RecvGVideoLevelInfo> {
    public long uin;

    @Override
    public int compareTo(RecvGVideoLevelInfo other) {
        return Long.compare(uin, other.uin);
    }
}
