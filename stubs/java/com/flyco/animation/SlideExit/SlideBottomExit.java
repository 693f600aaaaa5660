// Stand-in for FlycoAnimation (not served here): only the members the app calls; the animations are no-ops.
package com.flyco.animation.SlideExit;

import com.flyco.animation.BaseAnimatorSet;

public class SlideBottomExit extends BaseAnimatorSet {
}
