package unnamed;

import android.view.View;

import com.dorvito.com.tencent.av.widget.TabDialog;

public class TabDialogExpandListener implements View.OnClickListener
{
	final TabDialog dialog;
	
	public TabDialogExpandListener(final TabDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(final View view) {
        // Passes true to hideDialog, as the expand click handler.
        TabDialog.hideDialog(this.dialog, true);
	}
}
