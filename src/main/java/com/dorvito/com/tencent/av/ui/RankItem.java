package com.dorvito.com.tencent.av.ui;

import java.util.List;

/**
 * A ranking of the room's members, as the server sends it.
 */
public class RankItem {
    /** 1 is the rank of gift value. */
    public int type;
    public List<RankInfo> rankInfos;

    /**
     * One ranked member.
     */
    public static class RankInfo {
        public long uin;
        public String nickname;
        public int rank;
        /** The member's gift value in this ranking. */
        public long score;
    }
}
