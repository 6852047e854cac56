/*
 * Bridges nineoldandroids animator events to the PathView builder's own callbacks. On start and on
 * end it looks up the listener the builder holds at that moment and calls it only when one is set,
 * so a builder without listeners is silently skipped. Cancel and repeat are not forwarded.
 */
package unnamed;

import com.dorvito.com.tencent.av.widget.PathView;
import com.nineoldandroids.animation.Animator;

public class AnimatorBuilderListener implements Animator.AnimatorListener
{
	final PathView.AnimatorBuilder builder;

	/**
	 * The public constructor with the extra argument is the one outside code uses.
	 */
	private AnimatorBuilderListener(PathView.AnimatorBuilder builder) {
		this.builder = builder;
	}

	// 第二个参数未使用
	public AnimatorBuilderListener(PathView.AnimatorBuilder builder, PathViewLayoutTask ignored) {
		this(builder);
	}
    
	@Override
    public void onAnimationStart(final Animator animation) {
        if (PathView.AnimatorBuilder.getListenerStart(this.builder) != null) {
        	PathView.AnimatorBuilder.getListenerStart(this.builder).onAnimationStart();
        }
    }
    
	@Override
    public void onAnimationEnd(final Animator animation) {
        if (PathView.AnimatorBuilder.getListenerEnd(this.builder) != null) {
        	PathView.AnimatorBuilder.getListenerEnd(this.builder).onAnimationEnd();
        }
    }
    
	@Override
    public void onAnimationCancel(final Animator animation) {
    }
    
	@Override
    public void onAnimationRepeat(final Animator animation) {
    }
}
