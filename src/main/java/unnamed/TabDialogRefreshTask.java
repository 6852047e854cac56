/*
 * Asks the video controller to update for the current session's relation id; a Runnable so the
 * request can be posted.
 */
package unnamed;

import com.dorvito.com.tencent.av.widget.TabDialog;

public class TabDialogRefreshTask implements Runnable {
	final TabDialog dialog;

	public TabDialogRefreshTask(final TabDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void run() {
		dialog.app.getVideoController().update(this.dialog.app.getVideoController().getSessionInfo().relationId);
	}
}
