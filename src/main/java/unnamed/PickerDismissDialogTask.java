/*
 * Closes the picker's waiting dialog after initData fails; PickerShowTask posts it to the UI
 * thread.
 */
package unnamed;

class PickerDismissDialogTask implements Runnable {
    final PickerShowTask task;

    PickerDismissDialogTask(PickerShowTask task) {
        this.task = task;
    }

    public void run() {
        this.task.picker.dismissWaitingDialog();
    }
}
