/*
 * Sorts video view infos so that those with video come first, keeping the activity only as a
 * field.
 */
package unnamed;

import com.dorvito.com.tencent.av.ui.GroupVideoActivity;
import com.tencent.av.gaudio.VideoViewInfo;
import com.tencent.mobileqq.PreciseLogCat_raven;

import java.util.Comparator;

public class VideoViewInfoComparator implements Comparator
{
    final GroupVideoActivity activity;

    public VideoViewInfoComparator(GroupVideoActivity activity)
    {
        this.activity = activity;
    }

    public int compare(Object object1, Object object2)
    {
        return compareVideoViews((VideoViewInfo) object1, (VideoViewInfo) object2);
    }

    /**
     * Views with video come before views without; two of a kind compare as equal.
     */
    public int compareVideoViews(VideoViewInfo vi1, VideoViewInfo vi2)
    {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0mbDIXLh4LVDw9rAB36CaHbDdzrPN19+sQfx4ePF+3N2hmkWLGWARVpKrflMnU/8qUehl7gnLlZOctDJMEXnjTashoLnKafR18tp+/XtTCwT7rtxjr9KeWA==");
        // Example: hasVideo true against false returns -1, false against true returns 1; with a
        // stable sort such as Collections.sort, views keep their relative order within each group.
        return vi1.hasVideo == vi2.hasVideo ? 0 : (vi1.hasVideo ? -1 : 1);
    }
}
