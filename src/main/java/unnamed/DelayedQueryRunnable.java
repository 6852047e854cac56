package unnamed;

/**
 * 为指定成员请求视频
 */
class DelayedQueryRunnable implements Runnable {
    final long uin;
    final CtrlLayerHolder outer;

    DelayedQueryRunnable(CtrlLayerHolder cl, long l) {
        outer = cl;
        uin = l;
    }

    /**
     * Requests video for the stored uin, using the room id that is current at run time.
     */
    @Override
    public void run() {
        outer.ctrlLayer.videoManager.requestMemberVideo(uin, outer.ctrlLayer.subUin,
                outer.ctrlLayer.videoManager.getVideoInfo().roomId);
    }
}
