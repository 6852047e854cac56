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
		// Closes the dialog through destroy rather than a plain dismiss.
		this.dialog.destroy();
	}
}
