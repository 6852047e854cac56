/*
 * Makes the count-down manager's end view visible and starts it, reached through the advancer's
 * launcher; it is posted after the last step.
 */
package unnamed;

import android.view.View;

class AnimStartRunnable implements Runnable {
	final AnimStepAdvancer owner;

	AnimStartRunnable(final AnimStepAdvancer owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.owner.countDownManager.endView.setVisibility(View.VISIBLE);
		owner.owner.countDownManager.endView.start();
	}
}
