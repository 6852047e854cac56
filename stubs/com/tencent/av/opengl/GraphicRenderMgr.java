package com.tencent.av.opengl;

/**
 * Stand-in for the host's graphic render manager: the process-wide instance, created on first
 * use (the plug-in asks for it once so that it exists before video starts).
 */
public class GraphicRenderMgr {
    private static GraphicRenderMgr instance;

    private GraphicRenderMgr() {
    }

    public static synchronized GraphicRenderMgr getInstance() {
        if (instance == null) {
            instance = new GraphicRenderMgr();
        }
        return instance;
    }
}
