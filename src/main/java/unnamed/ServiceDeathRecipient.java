/*
 * Death recipient that AVServiceConnection links to the AV service binder. When that process dies,
 * it logs the event and calls onServiceLost on the connection's appInterface.
 */
package unnamed;

import android.os.IBinder;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.tencent.qphone.base.util.QLog;

class ServiceDeathRecipient
		implements IBinder.DeathRecipient
{
	final AVServiceConnection connection;
	ServiceDeathRecipient(AVServiceConnection connection)
	{
		this.connection = connection;
	}

	@Override
	public void binderDied()
	{
		if (QLog.isColorLevel()) {
			QLog.e(GroupVideoAppInterface.TAG, QLog.CLR, "mobileQQ process exited ,video process exit!");
		}

		this.connection.appInterface.onServiceLost();
	}
}
