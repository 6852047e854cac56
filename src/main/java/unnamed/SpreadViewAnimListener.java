/*
 * Passes an animation's end to the SpreadView's finish callback, looked up at that moment and
 * called only if set. Start, cancel and repeat events are not passed on.
 */
package unnamed;

import com.dorvito.com.tencent.av.widget.SpreadView;
import com.nineoldandroids.animation.Animator;

public class SpreadViewAnimListener implements Animator.AnimatorListener
{
    final SpreadView view;

    public SpreadViewAnimListener(final SpreadView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(final Animator animation) {
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        if (SpreadView.getFinishAnim(this.view) != null) {
        	SpreadView.getFinishAnim(this.view).onAnimationEnd();
        }
    }

    @Override
    public void onAnimationCancel(final Animator animation) {
    }

    @Override
    public void onAnimationRepeat(final Animator animation) {
    }
}
