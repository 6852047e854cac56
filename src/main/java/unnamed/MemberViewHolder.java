/*
 * Caches the image views of one member cell plus the uin and type it was last bound to, so a
 * recycled cell needs no new child lookups.
 */
package unnamed;

import android.widget.ImageView;

import com.dorvito.com.tencent.av.ui.DorviToMembersCtrl;

public class MemberViewHolder
{
    final DorviToMembersCtrl ctrl;

    ImageView faceView;
    ImageView hatView;
    public ImageView speakingIcon;
    ImageView micOffIcon;
    long uin;
    int type;

    MemberViewHolder(DorviToMembersCtrl ctrl)
    {
        this.ctrl = ctrl;
        type = 0;
        faceView = null;
        speakingIcon = null;
        hatView = null;
    }
}
