/*
 * Binds the group-video app object to the remote AV service and keeps its avService field in step
 * with that binding. On connect it wraps the binder, registers the app's callback, starts the util
 * service manager when a callback exists, resumes any pending room, announces the connection and
 * links a death recipient. On disconnect it unregisters the callback, notifies observers, removes
 * every observer and clears the service reference. All shared state lives on appInterface.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.dorvito.com.tencent.av.app.DorviToUtilServiceManager;
import com.dorvito.com.tencent.av.app.GAudioUIObserver;
import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.tencent.av.service.IQQServiceForAV;
import com.tencent.qphone.base.util.QLog;

public class AVServiceConnection implements ServiceConnection {
  final GroupVideoAppInterface appInterface;

  public AVServiceConnection(GroupVideoAppInterface appInterface){
	  this.appInterface = appInterface;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    // Assigned before the try blocks, so the death link below can use the service even if
    // registration throws.
    appInterface.avService = IQQServiceForAV.Stub.asInterface(service);

    try {

      // A RemoteException here skips the manager start, the room resume and the connected event,
      // but the death link and onAVServiceConnected below still run.
      appInterface.avService.registerCallback(appInterface.serviceCallback);
      if(appInterface.serviceCallback != null){
        DorviToUtilServiceManager.getInstance(appInterface).start();
      }

      // A room start requested before the service was bound is resumed only once avService is
      // usable.
      if (appInterface.pendingStart) {
          appInterface.resumeRoom();
      }

      appInterface.dispatchEvent(new Object[] { Integer.valueOf(GAudioUIObserver.EVENT_SERVICE_CONNECTED) });
    }
    catch (RemoteException e) {

        if (QLog.isColorLevel()) {
        QLog.w(GroupVideoAppInterface.TAG, QLog.CLR, "onServiceConnected", e);
      }

    }

    try
    {
      // If the service process dies, ServiceDeathRecipient calls onServiceLost on the app.
      appInterface.avService.asBinder().linkToDeath(new ServiceDeathRecipient(this), 0);
      
    } catch (Exception e) {
          if (QLog.isColorLevel()) {
        QLog.w(GroupVideoAppInterface.TAG, QLog.CLR, "onServiceConnected", e);
      }

    }
      // Runs whether or not either try block failed.
      GroupVideoAppInterface.onAVServiceConnected(appInterface);
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    try
    {
      if(appInterface.avService!=null) {
          appInterface.avService.unregisterCallback(appInterface.serviceCallback);
      }
    }
    catch (RemoteException e) {
         if (QLog.isColorLevel()) {
        QLog.w(GroupVideoAppInterface.TAG, QLog.CLR, "onServiceDisconnected", e);
      }
    }
    // A dead service fails to unregister; the observers are told and removed all the same.
    appInterface.dispatchEvent(new Object[] { Integer.valueOf(11) });
    // Observers are removed only after the event above, so they still receive it.
    appInterface.getVideoObservable().deleteObservers();
    // Cleared last so that unregisterCallback above could still reach the service.
    appInterface.avService = null;
  }
}
