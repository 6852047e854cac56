package unnamed;

import android.view.View;

import com.dorvito.com.tencent.av.widget.TabDialog;

public class TabDialogCloseListener implements View.OnClickListener
{
	final TabDialog dialog;
	
	public TabDialogCloseListener(final TabDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(final View view) {
		// Closes the dialog: it is hidden and its receiver unregistered.
		this.dialog.dismiss();
	}
}
