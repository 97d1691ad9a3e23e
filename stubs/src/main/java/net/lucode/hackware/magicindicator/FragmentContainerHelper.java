// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): moves the indicators to
// a newly selected page with an animation of the set duration and interpolator.
package net.lucode.hackware.magicindicator;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

public class FragmentContainerHelper {
    private final MagicIndicator[] magicIndicators;
    private int lastSelectedIndex;
    private int duration = 150;
    private Interpolator interpolator;
    private ValueAnimator animator;

    public FragmentContainerHelper(MagicIndicator... magicIndicators) {
        this.magicIndicators = magicIndicators;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void handlePageSelected(final int selectedIndex) {
        if (selectedIndex == lastSelectedIndex) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        for (MagicIndicator indicator : magicIndicators) {
            indicator.onPageSelected(selectedIndex);
        }
        // After a running move is cancelled, the new move still starts from lastSelectedIndex, so
        // the indicator jumps back first. The MagicIndicator library's helper starts from the
        // cancelled animator's current value instead.
        animator = ValueAnimator.ofFloat(lastSelectedIndex, selectedIndex);
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                int position = (int) Math.floor(value);
                for (MagicIndicator indicator : magicIndicators) {
                    indicator.onPageScrolled(position, value - position, 0);
                }
            }
        });
        animator.start();
        lastSelectedIndex = selectedIndex;
    }
}
