/*
 * Runnable that GroupVideoMsgReceiver posts after a failed open-group join; it calls onServiceLost
 * on the receiver's app.
 */
package unnamed;

class ServiceLostTask
implements Runnable
{
  final GroupVideoMsgReceiver receiver;

  ServiceLostTask(GroupVideoMsgReceiver receiver)
  {
    this.receiver = receiver;
  }

  @Override
  public void run()
  {
    receiver.appInterface.onServiceLost();
  }
}
