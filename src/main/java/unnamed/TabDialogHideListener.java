package unnamed;

import android.view.View;

import com.dorvito.com.tencent.av.widget.TabDialog;

/**
 * On any click of the view it is set on, hides the one tab dialog it was built with.
 */
public class TabDialogHideListener implements View.OnClickListener
{
	final TabDialog dialog;
	
	public TabDialogHideListener(final TabDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(final View view) {
        // Passes true to hideDialog: the user tapped the sheet to hide it.
        TabDialog.hideDialog(this.dialog, true);
	}
}
