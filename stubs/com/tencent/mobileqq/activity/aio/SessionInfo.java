package com.tencent.mobileqq.activity.aio;

/**
 * Stand-in for the host's chat session description handed to the gift panel: the peer and its
 * type. A plain data holder.
 */
public class SessionInfo {
    public String peerUin;
    public int peerUinType;
}
