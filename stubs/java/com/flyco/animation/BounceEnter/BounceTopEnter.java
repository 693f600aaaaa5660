// Stand-in for FlycoAnimation (not served here): only the members the app calls; the animations are no-ops.
package com.flyco.animation.BounceEnter;

import com.flyco.animation.BaseAnimatorSet;

public class BounceTopEnter extends BaseAnimatorSet {
}
