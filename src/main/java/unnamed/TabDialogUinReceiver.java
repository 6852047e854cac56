/*
 * On a broadcast with a "uin" string extra, notifies whichever of the dialog's rank and online
 * adapters exist, so their visible rows bind again. A null intent, or one without that extra, is
 * ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvito.com.tencent.av.widget.TabDialog;

public class TabDialogUinReceiver extends BroadcastReceiver {
	final TabDialog dialog;

	public TabDialogUinReceiver(final TabDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		if ((intent != null) && (intent.getStringExtra("uin") != null)) {
			if (TabDialog.getRankAdapter(this.dialog) != null) {
				TabDialog.getRankAdapter(this.dialog).notifyDataSetChanged();
			}
			if (TabDialog.getOnlineAdapter(this.dialog) != null) {
				TabDialog.getOnlineAdapter(this.dialog).notifyDataSetChanged();
			}
		}
	}
}
