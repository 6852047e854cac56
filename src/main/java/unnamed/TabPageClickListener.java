/*
 * Switches the dialog's view pager to the page fixed at construction, so each tab header needs its
 * own listener.
 */
package unnamed;

import android.view.View;

import com.dorvito.com.tencent.av.widget.TabDialog;

public class TabPageClickListener implements View.OnClickListener
{
	final TabDialog dialog;
	private int pageIndex;
	
	public TabPageClickListener(final TabDialog dialog, final int pageIndex) {
		this.dialog = dialog;
		this.pageIndex = pageIndex;
	}
	
	@Override
	public void onClick(final View view) {
		TabDialog.getViewPager(this.dialog).setCurrentItem(this.pageIndex);
	}
}
