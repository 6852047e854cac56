/*
 * Supplies the member cells of the group video members strip from ctrl.memberInfos, showing at
 * most nine. Each cell's holder is kept in the view's tag, and a member's face bitmap is fetched
 * lazily from the video controller and cached back on its info object. When more than nine members
 * exist, the ninth cell becomes a 'more' button, and the other cells carry face, hat, speaking and
 * microphone-off marks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorvito.com.tencent.av.ui.DorviToMembersCtrl;
import com.dorvito.com.tencent.av.ui.DorviToMembersCtrl.MVMembersInfo;
import com.tencent.mobileqq.dorvito.R;

public class MembersAdapter extends BaseAdapter
{
    final DorviToMembersCtrl ctrl;

    public MembersAdapter(DorviToMembersCtrl ctrl)
    {
        this.ctrl = ctrl;
    }

    public int getCount()
    {
        // Caps the count at nine: with 12 members the list has 9 cells, with 5 members it has 5.
        return ctrl.memberInfos.size() <= 9 ? ctrl.memberInfos.size() : 9;
    }

    public Object getItem(int position)
    {
        return ctrl.memberInfos.get(position);
    }

    public long getItemId(int position)
    {
        // The position doubles as the id, so a member's id changes when memberInfos is reordered.
        return position;
    }

    /**
     * Looks up the four image views of a member cell once; the caller decides whether to store the
     * holder in the view's tag.
     */
    MemberViewHolder createHolder(View view)
    {
        MemberViewHolder holder = new MemberViewHolder(ctrl);
        holder.faceView = (ImageView)view.findViewById(R.id.qav_gaudio_face);
        holder.speakingIcon = (ImageView)view.findViewById(R.id.qav_gaudio_speaking_icon);
        holder.hatView = (ImageView)view.findViewById(R.id.dorvito_hat);
        holder.micOffIcon = (ImageView)view.findViewById(R.id.qav_gaudio_micoff);
        return holder;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        MemberViewHolder holder;
        // For position 0 with a recycled view while the parent already has children, the recycled
        // view is returned untouched, without rebinding its member.
        if ((position == 0) && (convertView != null) && (parent.getChildCount() != position))
        {
            return convertView;
        }
        else
        {
            if (convertView == null)
            {
                convertView = ctrl.inflater.inflate(R.layout.qav_mbitem_dorvito, null);
                holder = createHolder(convertView);
                convertView.setTag(holder);
            }
            else
            {
                holder = (MemberViewHolder) convertView.getTag();
                if (holder == null)
                {
                    holder = createHolder(convertView);
                }
            }

            MVMembersInfo memberInfo = (MVMembersInfo) ctrl.memberInfos.get(position);
            // Only members with avatarType 0 have their face fetched, and only when none is
            // cached; a failed fetch resets both fields so the next getView tries again.
            if ((memberInfo.faceBitmap == null || !memberInfo.avatarLoaded) && memberInfo.avatarType == 0)
            {
                Bitmap faceBitmap = ctrl.videoController.getFaceBitmap(String.valueOf(memberInfo.uin), String.valueOf(ctrl.groupUin), ctrl.relationType, false, true);
                if (faceBitmap != null)
                {
                    memberInfo.faceBitmap = faceBitmap;
                    memberInfo.avatarLoaded = true;
                }
                else
                {
                    memberInfo.faceBitmap = null;
                    memberInfo.avatarLoaded = false;
                }
            }

            // the last visible slot turns into a "more members" button when the list overflows
            if (position == 8 && ctrl.memberInfos.size() > 9)
            {
                // Worked case: with 10 members, position 8 shows the 'more' button and the ninth
                // and tenth members are not drawn; holder.uin is not assigned here, so the cell
                // keeps its previous uin, 0 for a fresh holder.
                holder.faceView.setImageResource(R.drawable.qav_gift_user_more);
                holder.faceView.setBackgroundResource(R.drawable.qav_giftpresent_selectbuttonbgnormal);
                convertView.setContentDescription(ctrl.getResources().getString(R.string.dorvito_more_members_acc_txt));
                holder.hatView.setVisibility(View.INVISIBLE);
            }
            else
            {
                holder.uin = memberInfo.uin;
                if (memberInfo.faceBitmap != null)
                {
                    // A member with a non-zero avatarType and a cached bitmap shows the generic
                    // contact background instead of that bitmap.
                    if (memberInfo.avatarType != 0)
                    {
                        BitmapDrawable drawable = (BitmapDrawable)ctrl.getResources().getDrawable(R.drawable.qav_contact_bg);
                        holder.faceView.setImageBitmap(drawable.getBitmap());
                    }
                    else
                    {
                        holder.faceView.setImageBitmap(memberInfo.faceBitmap);
                    }

                }
                else
                {
                    holder.faceView.setImageResource(R.drawable.h001);
                }

                String accessibilityText = String.valueOf(holder.uin);
                // A recycled cell that was the "more" slot loses its background and description.
                holder.faceView.setBackgroundResource(0);
                convertView.setContentDescription(accessibilityText);
                // A new MemberClickListener is attached on every bind, replacing the one set when
                // this cell was last bound.
                holder.faceView.setOnClickListener(new MemberClickListener(this));

                int hatResId;
                // hatType 1 to 5 picks hat drawables 1 to 5; any other value, 0 included, leaves
                // the hat invisible through the -1 marker.
                switch (memberInfo.hatType)
                {
                case 1:
                    hatResId = R.drawable.dorvito_hat1;
                    break;
                case 2:
                    hatResId = R.drawable.dorvito_hat2;
                    break;
                case 3:
                    hatResId = R.drawable.dorvito_hat3;
                    break;
                case 4:
                    hatResId = R.drawable.dorvito_hat4;
                    break;
                case 5:
                    hatResId = R.drawable.dorvito_hat5;
                    break;
                default:
                    hatResId = -1;
                }

                if (hatResId != -1)
                {
                    holder.hatView.setImageDrawable(ctrl.getResources().getDrawable(hatResId));
                    holder.hatView.setVisibility(View.VISIBLE);
                }
                else
                {
                    holder.hatView.setVisibility(View.INVISIBLE);
                }

                // The speaking icon shows while the member speaks.
                holder.speakingIcon.setVisibility(memberInfo.speaking ? View.VISIBLE : View.GONE);
                // The mic-off mark depends on ctrl.micDisabledUins alone, not on the member's own
                // fields.
                holder.micOffIcon.setVisibility(ctrl.micDisabledUins.contains(memberInfo.uin) ? View.VISIBLE : View.GONE);
            }
            return convertView;
        }
    }
}
