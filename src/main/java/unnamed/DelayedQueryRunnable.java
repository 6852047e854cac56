/*
 * Requests the video of one member, fixed at construction, using the control layer's sub uin and
 * the room id read when the task runs.
 */
package unnamed;

/**
 * 为指定成员请求视频
 */
class DelayedQueryRunnable implements Runnable {
    final long uin;
    final CtrlLayerHolder holder;

    DelayedQueryRunnable(CtrlLayerHolder holder, long uin) {
        this.holder = holder;
        this.uin = uin;
    }

    @Override
    public void run() {
        holder.ctrlLayer.videoManager.requestMemberVideo(uin, holder.ctrlLayer.subUin,
                holder.ctrlLayer.videoManager.getVideoInfo().roomId);
    }
}
