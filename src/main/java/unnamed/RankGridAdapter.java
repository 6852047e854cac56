/*
 * Binds the rank control's items to grid cells. Each cell keeps a ViewHolder in its tag, so a
 * reused cell skips the view lookups. A bind sets the face from the app interface, or a default
 * image when there is none, picks the hat by position, and shows the speak mark only for a
 * selected item. Data is read straight from the control's fields, so the cells show its current
 * list once the adapter is notified.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorvito.com.tencent.av.ui.DorviToRankCtrl;
import com.tencent.mobileqq.dorvito.R;

/**
 * Cells of the rank strip: the face of each ranked member, a hat on the first three places and
 * the mark of a marked cell.
 */
public class RankGridAdapter extends BaseAdapter {
    final DorviToRankCtrl ctrl;

    public RankGridAdapter(DorviToRankCtrl ctrl) {
        this.ctrl = ctrl;
    }

    public int getCount() {
        // release() drops the items, after which the strip is empty.
        return ctrl.items == null ? 0 : ctrl.items.size();
    }

    public Object getItem(int position) {
        // This is only valid for positions below getCount, which is zero once items is null.
        return ctrl.items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dorvito_rank_item, parent, false);
            holder = new ViewHolder();
            holder.faceView = (ImageView) convertView.findViewById(R.id.dorvito_face);
            holder.speakView = (ImageView) convertView.findViewById(R.id.dorvito_speak);
            holder.hatView = (ImageView) convertView.findViewById(R.id.dorvito_hat);
            convertView.setTag(holder);
        } else {
            // Cells are only created in the branch above, so a reused cell always carries a
            // holder.
            holder = (ViewHolder) convertView.getTag();
        }
        RankItemState item = (RankItemState) ctrl.items.get(position);
        // Holds the member now shown in the cell; it is overwritten each time the cell is reused.
        holder.uin = item.uin;
        Bitmap face = ctrl.appInterface.getFaceBitmap(0, "" + ctrl.troopUin, "" + item.uin, true, true);
        if (face != null) {
            holder.faceView.setImageBitmap(face);
        } else {
            holder.faceView.setImageResource(R.drawable.h001);
        }
        // Places 0 to 2 map to hats 1 to 3; 0 stands for no hat from place 3 on.
        int hatRes = position == 0 ? R.drawable.dorvito_rank_hat1 : position == 1 ? R.drawable.dorvito_rank_hat2 : position == 2 ? R.drawable.dorvito_rank_hat3 : 0;
        if (hatRes != 0) {
            holder.hatView.setImageResource(hatRes);
            holder.hatView.setVisibility(View.VISIBLE);
        } else {
            // A reused cell may carry a hat from an earlier place, so it is hidden here.
            holder.hatView.setVisibility(View.INVISIBLE);
        }
        // The mark must be set on every bind, because a reused cell may still show an earlier
        // item's mark.
        holder.speakView.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * The views of one cell, kept in the cell's tag.
     */
    public static class ViewHolder {
        ImageView faceView;
        ImageView speakView;
        ImageView hatView;
        /**
         * The member last bound into this cell.
         */
        long uin;
    }
}
