package unnamed;

/**
 * Dismisses the picker's waiting dialog when its data could not be prepared.
 */
class PickerDismissDialogTask implements Runnable {
    final PickerShowTask task;

    PickerDismissDialogTask(PickerShowTask paramPickerShowTask) {
        this.task = paramPickerShowTask;
    }

    public void run() {
        this.task.picker.dismissWaitingDialog();
    }
}
