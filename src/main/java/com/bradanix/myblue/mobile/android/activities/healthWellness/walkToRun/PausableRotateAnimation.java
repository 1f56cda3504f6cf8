/*
 * A RotateAnimation that can be frozen in place. While paused, every frame moves the start time
 * forward by exactly the time that has passed, so the interpolated progress stays the same. resume
 * simply stops doing this, and the rotation carries on from the same angle.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun;

import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;

public class PausableRotateAnimation extends RotateAnimation {
    private long mElapsedAtPause = 0;
    private boolean mPaused = false;

    public PausableRotateAnimation(float fromDegrees, float toDegrees, float pivotX, float pivotY) {
        super(fromDegrees, toDegrees, pivotX, pivotY);
    }

    public PausableRotateAnimation(float fromDegrees, float toDegrees,
            int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        super(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue);
    }


    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation)
    {
        //while paused, the start time is moved along so the animation stays where it was
        if (mPaused && mElapsedAtPause == 0)
        {
            // The first paused frame records how far the animation had run; pause resets this to 0
            // so each pause records it afresh.
            mElapsedAtPause = currentTime - getStartTime();
        }
        if(mPaused)
            setStartTime(currentTime-mElapsedAtPause);

        return super.getTransformation(currentTime, outTransformation);
    }

    void pause()
    {
        mElapsedAtPause=0;
        mPaused = true;
    }

    void resume()
    {
        mPaused = false;
    }

}
