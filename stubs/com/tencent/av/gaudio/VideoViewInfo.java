package com.tencent.av.gaudio;

/**
 * Stand-in for the host's description of one video view in a group room: whose video it is, from
 * which source, and how the room shows it. A plain data holder; the engine fills it.
 */
public class VideoViewInfo {
    public long uin;
    /** 1 camera, 2 screen share; the same number the video layer keys its views by. */
    public int videoSrcType;
    /** 5 marks a screen-share device. */
    public long deviceType;
    public boolean isBigView;
    /** The view's stream is received and drawn. */
    public boolean needRender;
    /** The first frame has arrived. */
    public boolean videoLoaded;
    public boolean hasVideo;
    /** Invitation id, for a member still being invited. */
    public String id;
    public boolean muted;
}
