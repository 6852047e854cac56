/*
 * Chains the count-down animation: when a path animation ends, it replays the same path view for
 * 500 ms after a 300 ms delay with a back interpolator. The end of that replay goes to a new
 * AnimStepAdvancer, which reads this object's step index, view and count-down manager to choose
 * what follows.
 */
package unnamed;

import com.dorvito.com.tencent.av.widget.BackInterpolator;
import com.dorvito.com.tencent.av.widget.CountDownManager;
import com.dorvito.com.tencent.av.widget.PathView;

// 动画结束后以回弹插值重新播放路径动画
public class AnimStepLauncher implements PathView.AnimatorBuilder.ListenerEnd {
	final CountDownManager countDownManager;
	final PathView pathView;
	final int stepIndex;

	public AnimStepLauncher(CountDownManager countDownManager, PathView pathView, int stepIndex) {
		this.countDownManager = countDownManager;
		this.pathView = pathView;
		this.stepIndex = stepIndex;
	}

	@Override
	public void onAnimationEnd() {
		pathView.getPathAnimator()
				.duration(500)
				.delay(300)
				.interpolator(new BackInterpolator())
				.listenerEnd(new AnimStepAdvancer(this))
				.start();
	}
}
