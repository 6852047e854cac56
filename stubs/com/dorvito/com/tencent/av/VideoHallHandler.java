package com.dorvito.com.tencent.av;

import com.dorvito.com.tencent.av.app.GAudioUIObserver;
import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.dorvito.VideoItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the video hall's server: it keeps the rooms it recommends, as the host part puts
 * them in, and answers a request for a page of them through the room's observers.
 */
public class VideoHallHandler {
    private final GroupVideoAppInterface app;
    /** The recommended rooms, in order. */
    public final List<VideoItemAdapter.VideoItem> rooms = new ArrayList<VideoItemAdapter.VideoItem>();

    public VideoHallHandler(GroupVideoAppInterface app) {
        this.app = app;
    }

    /** Answers with up to count rooms from start on. */
    public void requestRecommendList(int start, int count) {
        List<VideoItemAdapter.VideoItem> page = new ArrayList<VideoItemAdapter.VideoItem>();
        for (int i = start; i < rooms.size() && i < start + count; i++) {
            page.add(rooms.get(i));
        }
        app.dispatchEvent(new Object[]{GAudioUIObserver.EVENT_RECOMMEND_LIST, true, page});
    }
}
