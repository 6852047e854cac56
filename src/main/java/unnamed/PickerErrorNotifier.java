/*
 * Sends the -24 result with empty strings to the load task's observer.
 */
package unnamed;

class PickerErrorNotifier implements Runnable {
    final AddressDataLoadTask task;

    PickerErrorNotifier(AddressDataLoadTask task) {
        this.task = task;
    }

    public void run() {
        this.task.observer.onResult(-24, "", "", "", "");
    }
}
