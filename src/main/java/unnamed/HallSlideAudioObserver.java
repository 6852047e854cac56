package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dorvito.com.tencent.av.app.GAudioUIObserver;
import com.dorvito.com.tencent.av.dorvito.DorviToHallSlideDialog;
import com.dorvito.com.tencent.av.dorvito.VideoItemAdapter;

import java.util.List;

/**
 * Takes the hall's answer for the hall dialog: the loading state ends and either the recommended
 * rooms with "see more", or the loading failure, show.
 */
public class HallSlideAudioObserver extends GAudioUIObserver {
    final DorviToHallSlideDialog dialog;

    public HallSlideAudioObserver(DorviToHallSlideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void onRecommendList(boolean isSuccess, List rooms) {
        // The spinner is stopped only when its drawable can animate and is running; a static image
        // is left alone.
        Drawable drawable = DorviToHallSlideDialog.getLoadingImage(dialog).getDrawable();
        if ((drawable instanceof Animatable) && ((Animatable) drawable).isRunning()) {
            ((Animatable) drawable).stop();
        }
        // The loading layout is hidden on every answer, success or failure, before either outcome
        // is shown.
        DorviToHallSlideDialog.getRecommendLoadingLayout(dialog).setVisibility(View.GONE);
        VideoItemAdapter adapter = DorviToHallSlideDialog.getAdapter(dialog);
        // No rooms to show counts as a failed load.
        if (isSuccess && rooms != null && !rooms.isEmpty() && adapter != null) {
            adapter.updateItems(rooms, true);
            adapter.notifyDataSetChanged();
            DorviToHallSlideDialog.getRecommendList(dialog).setVisibility(View.VISIBLE);
            DorviToHallSlideDialog.getSeeMoreLayout(dialog).setVisibility(View.VISIBLE);
        } else {
            // A missing adapter also leads here, even if rooms arrived; the list and "see more"
            // views are left as they were.
            DorviToHallSlideDialog.getLoadingFailView(dialog).setVisibility(View.VISIBLE);
        }
    }
}
