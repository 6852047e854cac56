/*
 * Keeps appInterface.gvService in step with a binding to the group-video service. It is set from
 * the binder on connect and nulled on disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.tencent.av.gvideo.IGVServiceForQQ;

public class DorviToServiceConnection implements ServiceConnection
{
GroupVideoAppInterface appInterface;

	public DorviToServiceConnection(GroupVideoAppInterface appInterface)
	{
		this.appInterface = appInterface;
	}

	@Override
	public void onServiceDisconnected(ComponentName name)
	{
		// Nulled so that other code can tell the service is gone before it tries to use it.
		this.appInterface.gvService = null;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service)
	{
		Log.e("devlog", "appInterface-- onServiceConnected ddd -name= " + name + " service= " +service.toString());
		this.appInterface.gvService = IGVServiceForQQ.Stub.asInterface(service);
	}
}
