package com.tencent.av.service;

/**
 * Stand-in for the host's member level parcel that the AV service hands the plug-in, ordered by
 * member uin. Passed in-process, without parcelling.
 */
public class RecvGVideoLevelInfo implements Comparable<RecvGVideoLevelInfo> {
    /** Kind of level record; 6 is a member's room level. */
    public int type;
    public long uin;
    public int level;
    public int medalLevel;
    /** 1 marks a member the room shows as admin. */
    public int levelFlag;
    public int hatId;
    /** When the plug-in last applied this record. */
    public long updateTime;

    public int getHatId() {
        return hatId;
    }

    @Override
    public int compareTo(RecvGVideoLevelInfo other) {
        return Long.compare(uin, other.uin);
    }
}
