package com.garvibex.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public class AnimationUtils {

    /**
     * Unfolds a list row like a sun-blind: it turns about its top edge and drops in from above
     * when goesDown is true, or turns about its bottom edge and rises from below otherwise.
     */
    public static void animateSunblind(final View view, final boolean goesDown) {
        float offset = 40 * view.getResources().getDisplayMetrics().density;

        ObjectAnimator animatorRotation = ObjectAnimator.ofFloat(view, "rotationX", goesDown ? -90f : 90f, 0f);
        // A freshly inflated row has no height yet, so the hinge edge is set on every frame.
        animatorRotation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setPivotY(goesDown ? 0 : view.getHeight());
            }
        });
        ObjectAnimator animatorTranslateY = ObjectAnimator.ofFloat(view, "translationY", goesDown ? -offset : offset, 0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorRotation, animatorTranslateY);
        animatorSet.setDuration(500);
        animatorSet.start();
    }
}
