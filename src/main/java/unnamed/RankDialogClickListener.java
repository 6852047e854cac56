package unnamed;

import android.content.Intent;
import android.view.View;

import com.dorvito.com.tencent.av.ui.DorviToRankDialog;
import com.tencent.mobileqq.dorvito.R;

/**
 * Clicks in the rank dialog: the back image closes it; the gift button closes it and asks the
 * room to open its gift panel.
 */
public class RankDialogClickListener implements View.OnClickListener {
    final DorviToRankDialog dialog;

    public RankDialogClickListener(DorviToRankDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back_img:
                dialog.dismiss();
                break;
            case R.id.bottom_gift_btn:
                dialog.dismiss();
                // The dialog closes before the broadcast; the gift panel opens only if a receiver
                // for this action is registered.
                dialog.getContext().sendBroadcast(new Intent("com.tencent.dorvito.OPEN_GIFT_DIALOG"));
                break;
            // Other views that share this listener do nothing on click.
            default:
                break;
        }
    }
}
