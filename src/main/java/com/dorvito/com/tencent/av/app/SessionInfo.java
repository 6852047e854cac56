package com.dorvito.com.tencent.av.app;

/**
 * The state of one audio/video session: the room, its type and where it stands.
 */
public class SessionInfo {
    public String sessionId;
    public long relationId;
    public int multiAVType;
    public int state;
}
