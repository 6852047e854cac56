/*
 * Runs when a replayed path animation ends and picks the next step from the launcher's index plus
 * one: 1 starts the second step, 2 the third, and anything else starts the end view 100 ms later.
 */
package unnamed;

import com.dorvito.com.tencent.av.widget.PathView;

// 进入下一步
class AnimStepAdvancer implements PathView.AnimatorBuilder.ListenerEnd {
	final AnimStepLauncher owner;

	AnimStepAdvancer(final AnimStepLauncher owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationEnd() {
		int step = owner.stepIndex + 1;
		switch (step) {
			case 1:
				owner.countDownManager.startStep(step, owner.countDownManager.secondStep);
				break;
			case 2:
				owner.countDownManager.startStep(step, owner.countDownManager.thirdStep);
				break;
			default:
				owner.pathView.postDelayed(new AnimStartRunnable(this), 100L);
		}
	}
}
