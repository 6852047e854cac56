/*
 * Binds the rank dialog's items to list rows, reading the list, app interface and troop uin
 * straight from the dialog, so the rows follow whatever list the dialog holds when the adapter is
 * notified. Each bind looks up the member's face again and falls back to a default image. It shows
 * the nickname, or the uin when the nickname is empty.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvito.com.tencent.av.ui.DorviToRankDialog;
import com.tencent.mobileqq.dorvito.R;

/**
 * Rows of the rank dialog: face, name and score of each ranked member, with a hat on the first
 * three places.
 */
public class RankDialogAdapter extends BaseAdapter {
    final DorviToRankDialog dialog;

    public RankDialogAdapter(DorviToRankDialog dialog) {
        this.dialog = dialog;
    }

    public int getCount() {
        // release() drops the items, after which the list is empty.
        return dialog.items == null ? 0 : dialog.items.size();
    }

    public Object getItem(int position) {
        // Callers may only ask for positions below getCount, which is zero once items is null.
        return dialog.items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are reused without a holder, so each bind finds its views again by id.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dorvito_rank_dialog_item, parent, false);
        }
        RankDialogItem item = (RankDialogItem) dialog.items.get(position);
        ImageView faceView = (ImageView) convertView.findViewById(R.id.dialog_face);
        // The face is looked up by the troop and member uins as strings; null means none is
        // available yet.
        Bitmap face = dialog.appInterface.getFaceBitmap(0, "" + dialog.troopUin, "" + item.uin, true, true);
        if (face != null) {
            faceView.setImageBitmap(face);
        } else {
            faceView.setImageResource(R.drawable.h001);
        }
        ((TextView) convertView.findViewById(R.id.dialog_name)).setText(TextUtils.isEmpty(item.nickname) ? "" + item.uin : item.nickname);
        ((TextView) convertView.findViewById(R.id.dialog_amount)).setText("" + item.score);
        ImageView hatView = (ImageView) convertView.findViewById(R.id.dialog_hat_img);
        // Places 0, 1 and 2 get hats 1 to 3; any later place gets 0, which means no hat.
        int hatRes = position == 0 ? R.drawable.dorvito_rank_hat1 : position == 1 ? R.drawable.dorvito_rank_hat2 : position == 2 ? R.drawable.dorvito_rank_hat3 : 0;
        if (hatRes != 0) {
            hatView.setImageResource(hatRes);
            hatView.setVisibility(View.VISIBLE);
        } else {
            // A reused row may still show a hat from an earlier place, so it is hidden here.
            // INVISIBLE keeps the hat's space in the row.
            hatView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
