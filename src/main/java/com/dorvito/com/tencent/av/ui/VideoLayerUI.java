package com.dorvito.com.tencent.av.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;

/**
 * The video layer behind the controls: a fixed set of video views, each showing one member's
 * video (source type 1 camera, 2 screen share) or a waiting tile. View 0 is the big view; the others
 * are small views laid out by the subclass.
 */
public abstract class VideoLayerUI {
    static final int VIEW_COUNT = 4;
    static final String TAG_WAITING = "TAG_WAITING";

    protected final GroupVideoAppInterface app;
    protected final GroupVideoActivity activity;
    protected final ViewGroup layer;
    public GLVideoView[] videoViews;
    protected int topMargin;
    protected int bottomMargin;
    protected boolean smallMode;
    protected int slideState;
    protected boolean frontCamera;

    public VideoLayerUI(GroupVideoAppInterface app, GroupVideoActivity activity, View layer) {
        this.app = app;
        this.activity = activity;
        this.layer = (ViewGroup) layer;
        // Four fixed views: slot 0 is the big one, slots 1 to 3 are small.
        this.videoViews = new GLVideoView[VIEW_COUNT];
        for (int i = 0; i < VIEW_COUNT; i++) {
            GLVideoView view = new GLVideoView(activity);
            // Views start hidden at size 0 until a member takes them and the subclass lays them
            // out.
            view.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked((GLVideoView) v);
                }
            });
            this.videoViews[i] = view;
            this.layer.addView(view, new FrameLayout.LayoutParams(0, 0));
        }
    }

    /** A tap on a video view goes to the control layer's observer with the big view's member and the tapped view's. */
    void onViewClicked(GLVideoView view) {
        // Tag 0 holds the uin and tag 1 the source type; an empty big view sends a null uin and
        // type 0.
        GLVideoView big = this.videoViews[0];
        if (this.activity.controlUIObserver != null) {
            this.activity.controlUIObserver.onVideoViewClick((String) big.getTagValue(0), typeOf(big), (String) view.getTagValue(0), typeOf(view));
        }
    }

    private static int typeOf(GLVideoView view) {
        Object type = view.getTagValue(1);
        return type == null ? 0 : (Integer) type;
    }

    public void setEnterChatListener(View.OnClickListener listener) {
        this.layer.setOnClickListener(listener);
    }

    int indexOf(String uin, int type) {
        for (int i = 0; i < VIEW_COUNT; i++) {
            GLVideoView view = this.videoViews[i];
            // A view matches on both uin and type, so one member can hold a camera view and a
            // screen view at once. The boxed type matches the Integer stored by obtain.
            if (uin != null && uin.equals(view.getTagValue(0)) && Integer.valueOf(type).equals(view.getTagValue(1))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The view of a member, taken from the free ones if it has none; view 0 when it is the big one.
     * A member who becomes big trades views with view 0, so both keep their labels.
     */
    GLVideoView obtain(String uin, int type, boolean big) {
        int index = indexOf(uin, type);
        if (big && index != 0) {
            // If view 0 is empty and the member has no view, the member simply takes view 0.
            if (index > 0 || this.videoViews[0].getTagValue(0) != null) {
                // The member's own slot if it has one, else a free small slot for the current big
                // member to move into.
                int other = index > 0 ? index : freeSmallIndex();
                if (other > 0) {
                    GLVideoView previous = this.videoViews[0];
                    // Slots are swapped, not tags, so each member keeps its view. A member in slot
                    // 2 becoming big trades slots 0 and 2.
                    this.videoViews[0] = this.videoViews[other];
                    this.videoViews[other] = previous;
                } else {
                    // With no free small slot, the current big member's view is cleared and
                    // reused.
                    release(0);
                }
            }
            index = 0;
        } else if (index < 0) {
            // A new small member takes view 0 if it is empty, else the first free small slot. All
            // four in use gives null.
            index = this.videoViews[0].getTagValue(0) == null ? 0 : freeSmallIndex();
            if (index < 0) {
                return null;
            }
        }
        GLVideoView view = this.videoViews[index];
        view.setTagValue(0, uin);
        view.setTagValue(1, type);
        return view;
    }

    private int freeSmallIndex() {
        for (int i = 1; i < VIEW_COUNT; i++) {
            if (this.videoViews[i].getTagValue(0) == null) {
                return i;
            }
        }
        return -1;
    }

    void release(int index) {
        GLVideoView view = this.videoViews[index];
        // Clears tag 0 uin, tag 1 type, tag 2 waiting marker and tag 3 id.
        for (int key = 0; key < 4; key++) {
            view.setTagValue(key, null);
        }
        view.setText(null, 0, 0);
        view.setBackgroundBitmap(null);
        view.setVisibility(View.GONE);
    }

    public boolean hasView(String uin, int type) {
        return indexOf(uin, type) >= 0;
    }

    public boolean isBigView(String uin, int type) {
        return indexOf(uin, type) == 0;
    }

    /** Shows or hides the own camera view (source type 1). */
    public void setSelfVideo(boolean show, boolean big) {
        String self = this.app.getCurrentAccountUin();
        if (show) {
            GLVideoView view = obtain(self, 1, big);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        } else if (hasView(self, 1)) {
            release(indexOf(self, 1));
        }
        // Lays out in mode 0 whatever the slide state is.
        layoutViews(0, false);
    }

    /** Starts or stops showing a remote member's video. */
    public void setRemoteVideoState(String uin, int type, boolean render, boolean big, boolean screenShare) {
        if (render) {
            GLVideoView view = obtain(uin, type, big);
            if (view != null) {
                view.setRendering(true);
                view.setVisibility(View.VISIBLE);
            }
        } else if (hasView(uin, type)) {
            // Rendering stops, but the member keeps the view and its tags.
            this.videoViews[indexOf(uin, type)].setRendering(false);
        }
    }

    /** Labels the member's view, taking one for the member if it has none. */
    public void setViewText(String uin, int type, String text, float size, int color) {
        // A member without a view gets one as a small view, or view 0 if that is empty.
        GLVideoView view = obtain(uin, type, false);
        if (view != null) {
            view.setText(text, size, color);
        }
    }

    public void setViewBackground(String uin, int type, Bitmap bitmap, boolean render, boolean big) {
        GLVideoView view = obtain(uin, type, big);
        if (view != null) {
            view.setBackgroundBitmap(bitmap);
        }
    }

    public void showVideoView(String uin, int type) {
        int index = indexOf(uin, type);
        if (index >= 0) {
            this.videoViews[index].setVisibility(View.VISIBLE);
        }
    }

    /** A tile for an invited member who has not joined yet. */
    public void addView(String uin, int type, String name, boolean render, boolean big, boolean waiting, String id) {
        GLVideoView view = obtain(uin, type, big);
        if (view != null) {
            // Tag 2 marks a waiting tile and tag 3 holds the id. Both are overwritten on every
            // call.
            view.setTagValue(2, waiting ? TAG_WAITING : null);
            view.setTagValue(3, id);
            view.setText(name, 30, Color.WHITE);
            view.setRendering(render);
            view.setVisibility(View.VISIBLE);
            layoutViews(0, false);
        }
    }

    public void removeView(int index) {
        release(index);
        layoutViews(0, false);
    }

    public void setLayoutMargin(int top, int bottom) {
        this.topMargin = top;
        this.bottomMargin = bottom;
        layoutViews(0, false);
    }

    public void setRenderEnabled(boolean enabled) {
        for (GLVideoView view : this.videoViews) {
            view.setRendering(enabled);
        }
    }

    public void refreshViews() {
        for (GLVideoView view : this.videoViews) {
            view.refreshState();
        }
    }

    public void setVisible(boolean visible) {
        this.layer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSmallMode(boolean small) {
        this.smallMode = small;
        layoutViews(0, false);
    }

    /** The slide state of the screen (0 normal); the layer lays out again for it. */
    public void setSlideState(int state) {
        this.slideState = state;
        // The slide state is passed as the layout mode; every other call passes 0.
        layoutViews(state, false);
    }

    /** The own view shows the front camera's picture mirrored, as a mirror would; its name reads as it is. */
    public void onAfterOpenCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        int index = indexOf(this.app.getCurrentAccountUin(), 1);
        if (index >= 0) {
            // Only the own camera view (type 1) is mirrored. frontCamera is kept whether or not
            // that view exists.
            this.videoViews[index].setMirror(frontCamera);
        }
    }

    public void onCameraOpened(boolean frontCamera) {
        onAfterOpenCamera(frontCamera);
    }

    /** In the switched scene only the big view shows. */
    public void hideExtraViews() {
        for (int i = 1; i < VIEW_COUNT; i++) {
            this.videoViews[i].setVisibility(View.GONE);
        }
    }

    public void showExtraViews() {
        for (int i = 1; i < VIEW_COUNT; i++) {
            // Only views still holding a member come back.
            if (this.videoViews[i].getTagValue(0) != null) {
                this.videoViews[i].setVisibility(View.VISIBLE);
            }
        }
    }

    /** The own member entered the room: its view, if any, is drawn again. */
    public void onSelfEnter() {
        int index = indexOf(this.app.getCurrentAccountUin(), 1);
        if (index >= 0) {
            this.videoViews[index].refreshState();
        }
    }

    /** Lays the views out for a display mode; the subclass decides where each goes. */
    public abstract void layoutViews(int mode, boolean animate);

    public void reinit() {
        refreshViews();
    }

    public void onActivityStart() {
        setRenderEnabled(true);
    }

    public void onActivityResume() {
        refreshViews();
    }

    public void onActivityDestroy() {
        // The views leave the layer, but the array still holds them.
        this.layer.removeAllViews();
    }
}
