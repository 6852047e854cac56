/*
 * Rebuilds a PathView's paths for its current size. The SVG resource is loaded first, outside the
 * lock. Under the view's SVG lock it then sets the drawable area, regenerates the paths at that
 * size and updates the view, so code holding the same lock sees size and paths change together.
 */
package unnamed;

import com.dorvito.com.tencent.av.widget.PathView;

public class PathViewLayoutTask implements Runnable
{
    final PathView view;
    
    public PathViewLayoutTask(final PathView view) {
        this.view = view;
    }
    
    @Override
    public void run() {
        PathView.getSvgUtils(this.view).load(this.view.getContext(), PathView.getSvgResource(this.view));
        synchronized (PathView.getSvgLock(this.view)) {
        	// The area excludes padding: a width of 300 with 16 on each side gives 268 for the
        	// paths.
        	PathView.setPathWidth(this.view, this.view.getWidth() - this.view.getPaddingLeft() - this.view.getPaddingRight());
        	PathView.setPathHeight(this.view, this.view.getHeight() - this.view.getPaddingTop() - this.view.getPaddingBottom());
        	PathView.setPaths(this.view, PathView.getSvgUtils(this.view).generate(PathView.getPathWidth(this.view), PathView.getPathHeight(this.view)));
        	PathView.updatePaths(this.view);
        }
    }
}
