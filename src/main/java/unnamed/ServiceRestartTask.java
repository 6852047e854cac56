package unnamed;

class ServiceRestartTask
implements Runnable
{
  final GroupVideoMsgReceiver receiver;

  ServiceRestartTask(GroupVideoMsgReceiver receiver)
  {
    this.receiver = receiver;
  }

  @Override
  public void run()
  {
    receiver.appInterface.onServiceLost();
  }
}
