/*
 * Drives a timed workout. startTimer turns each task's duration in minutes into milliseconds and
 * runs one CountDownTimer per task, and each onFinish starts the next timer until the list is used
 * up. On every tick the remaining and running elapsed times are written as mm:ss. As each task
 * finishes, a new PausableRotateAnimation may sweep the widget through a fixed arc. timerCount,
 * timers, millisLeft, elapsed and animation are shared by the timer callbacks, pause/resume and
 * setTimerWidgetAngle, so startTimer has to run before any of those.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

//Runs the tasks of a workout one after another, each with its own countdown timer.
//While a task runs, the remaining and elapsed times are shown and the workout widget
//is rotated through the section that belongs to the current task.
//When the last task finishes, a sound is played, the device vibrates and the
//workout notifier is told that the workout is complete.

class ChainedCountDownTimer
{
    private final int ONE_MIN = 60000;
    private CountDownTimer timer;
    private final Context context;
    private final TextView textViewToUpdateTimer;
    private final TextView elapsedTime;
    private final ImageView workoutWidget;
    private final ImageView startButton;
    private final ProgramWorkout programWorkout;
    private final TextView task;
    /**
     * Time left in the running task as of its last tick; resume restarts from it, and while it is
     * still 0 (no tick yet) resume restarts nothing.
     */
    private long millisLeft = 0;
    /**
     * Index into timers of the running task; it also picks the task text, the colour and the
     * widget arc.
     */
    private int timerCount = 0;
    private ArrayList<Long> timers;
    /**
     * Where the current task starts on the elapsed clock: 1000 at first, then the sum of the
     * completed tasks plus 1000 from getCompletedTasksTime.
     */
    private long elapsedTimer = 1000;
    private PausableRotateAnimation animation;
    private boolean isPaused = false;
    /**
     * Elapsed milliseconds shown at the last tick; setTimerWidgetAngle turns this back into an
     * angle.
     */
    private long elapsed;
    /**
     * Angle of the latest animation frame, written in applyTransformation; in this class it is
     * only read for logging.
     */
    private float currentAngle = 0;
    private final WorkoutNotifier workoutNotifier;
    private boolean isWorkoutFinished = false;

    ChainedCountDownTimer(Context context, ProgramWorkout programWorkout, TextView textViewToUpdateTimer, TextView elapsedTime, TextView task, ImageView workoutWidget, ImageView startButton, WorkoutNotifier workoutNotifier)
    {
        this.context = context;
        this.programWorkout = programWorkout;
        this.textViewToUpdateTimer = textViewToUpdateTimer;
        this.elapsedTime = elapsedTime;
        this.task = task;
        this.workoutWidget = workoutWidget;
        this.startButton = startButton;
        this.workoutNotifier = workoutNotifier;
    }

    /**
     * Clears the finished flag, shows task 0 in pink, and starts its timer and a 0 to -37 degree
     * sweep lasting as long as that task; an empty task list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    void startTimer()
    {
        isWorkoutFinished = false;
        task.setText(String.format("%s\n%s", programWorkout.getTasks().get(0).getTitle(), programWorkout.getTasks().get(0).getDurationTitle()));
        task.setTextColor(context.getResources().getColor(R.color.wtr_workout_pink));

        textViewToUpdateTimer.setTextColor(context.getResources().getColor(R.color.wtr_workout_pink));
        timers = getTimersList(programWorkout);
        timer(timers.get(timerCount));

        startWorkoutWidgetAnimation(0, -37, timers.get(0));
    }


    //Creates and starts the countdown timer for the current task.
    //When it finishes, the next task is started or the workout is reported as complete.
    private void timer(long millis)
    {   timer = new CountDownTimer(millis, 1000) {
        // Called about once a second. Elapsed uses the full task length from timers rather than
        // the length this timer was started with, so after resume (which passes only the time
        // left) the clock carries on from where it stopped. Example: tasks of 3 and 2 minutes,
        // with 90000 ms left in the second one, gives 180000 + 1000 + 120000 - 90000 = 211000,
        // shown as 03:31.
        public void onTick(long millisUntilFinished)
        {
            millisLeft = millisUntilFinished;
            elapsed = elapsedTimer + timers.get(timerCount) - millisUntilFinished;
            setTimer(elapsed, elapsedTime);
            setTimer(millisUntilFinished, textViewToUpdateTimer);
        }
        public void onFinish() {
            // Incrementing before the check means timerCount equals timers.size() once the last
            // task has ended.
            timerCount++;

            if (timerCount < timers.size())
            {
                //there are tasks left, so the next one is started
                elapsedTimer = getCompletedTasksTime();
                timer(timers.get(timerCount));
                setTaskDescription();
                // Only 4-task and 3-task workouts get a -37 to -143 sweep when the second task
                // starts. With 4 tasks that sweep covers tasks 1 and 2, so task 2 starts none of
                // its own. The task at the last index sweeps -143 to -180, and in a 2-task workout
                // that branch is taken for the second task.
                if (timers.size() == 4 && timerCount == 1)
                {
                    startWorkoutWidgetAnimation(-37, -143, timers.get(1) + timers.get(2));
                }
                else if (timers.size() == 3 && timerCount == 1)
                {
                    startWorkoutWidgetAnimation(-37, -143, timers.get(1));
                }
                else if (timers.size() - 1 == timerCount)
                {
                    startWorkoutWidgetAnimation(-143, -180, timers.get(timers.size() - 1));
                }
            }
            else
            {
                //all tasks are done, so the workout is reported as complete
                isWorkoutFinished = true;
                // isWorkoutFinished is already set here, so a later setTimerWidgetAngle call takes
                // its finished branch instead of reading task data.
                playSoundAndVibrate();
                startButton.setVisibility(View.GONE);
                workoutNotifier.notifyWorkoutComplete();
            }
        }
    };
        // The timer field always holds the newest timer, which is the one pause cancels.
        timer.start();
    }

    //Shows the given time as mm:ss.
    static void setTimer(long millis, TextView tv)
    {
        // Seconds are truncated and minutes never roll into hours: 90999 ms shows as 01:30, and
        // 3600000 ms shows as 60:00.
        int seconds = (int) millis / 1000;
        tv.setText(String.format(Locale.US,"%02d:%02d", seconds / 60, seconds % 60));
    }

    //Shows the title and duration of the current task.
    private void setTaskDescription()
    {
        task.setText(String.format("%s\n%s", programWorkout.getTasks().get(timerCount).getTitle(), programWorkout.getTasks().get(timerCount).getDurationTitle()));

        //Assigning colors to the text that indicates what workout you are on
        if (timerCount == 1)
        {
            task.setTextColor(context.getResources().getColor(R.color.wtr_workout_green));
            textViewToUpdateTimer.setTextColor(context.getResources().getColor(R.color.wtr_workout_green));
        }
        else if (timerCount == timers.size() - 1)
        {
            task.setTextColor(context.getResources().getColor(R.color.wtr_workout_blue));
            textViewToUpdateTimer.setTextColor(context.getResources().getColor(R.color.wtr_workout_blue));
        }
    }

    /**
     * millisLeft from the last tick is kept for resume. animation must already exist, so this
     * needs startTimer to have run.
     */
    void pause()
    {
        if (timer != null)
        {
            isPaused = true;
            timer.cancel();
        }

        animation.pause();
    }

    /**
     * A fresh CountDownTimer is built over the time left. isPaused is cleared even when millisLeft
     * is 0, and in that case nothing restarts.
     */
    void resume()
    {
        isPaused = false;

        if (millisLeft > 0)
        {
            timer(millisLeft);
            animation.resume();
        }
    }

    boolean isPaused(){
        return isPaused;
    }

    private ArrayList<Long> getTimersList(ProgramWorkout workout)
    {
        ArrayList<Long> timers = new ArrayList<>();

        List<WorkoutTask> tasks = workout.getTasks();

        for (int i = 0; i < tasks.size(); i++)
        {
            // Durations are in minutes and may be fractional: 2.5 becomes 150000 ms, and any
            // fraction of a millisecond is cut off by the cast.
            timers.add((long) (tasks.get(i).getDuration() * 60.0 * 1000.0));
        }
        return timers;
    }

    private void startWorkoutWidgetAnimation(final float fromDegrees, final float toDegrees, long duration )
    {
        // The pivot sits at 96% of the widget's width and half its height, measured on the widget
        // itself.
        animation = new PausableRotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, .96f,
                Animation.RELATIVE_TO_SELF, .5f){
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                currentAngle = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);
                super.applyTransformation(interpolatedTime, t);
            }
        };

        // A linear interpolator keeps the angle proportional to time, and the angle maths in
        // setTimerWidgetAngle depends on that.
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(duration);
        // Fill-after holds the widget at toDegrees once the sweep ends, until the next animation
        // replaces it.
        animation.setFillAfter(true);
        workoutWidget.startAnimation(animation);
    }

    //Adds up the durations of the completed tasks and adds one second.
    private long getCompletedTasksTime()
    {
        long result = 0;
        for (int i = 0; i < timerCount; i++)
        {
            result += timers.get(i);
        }

        // The extra 1000 matches the 1000 that elapsedTimer starts with, so every task's offset
        // carries the same one-second lead.
        return result + 1000;
    }

    private void playSoundAndVibrate() {
        // If the sound cannot be loaded or played, this is logged and skipped, so the vibration
        // still runs.
        try {
            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(context, notificationSound);
            r.play();
        }
        catch (Exception e)
        {
            Log.d("RINGTONE_TAG","Notification sound for task endings in WTR could not be created");
        }

        Vibrator vib = (Vibrator) context.getSystemService(android.content.Context.VIBRATOR_SERVICE);
        vib.vibrate(1000);
    }

    /**
     * Rebuilds the sweep from elapsed rather than from the running animation: it starts at the
     * angle the time so far maps to and ends where the current section ends, running for
     * millisLeft. An index that matches no branch, such as a middle task in a workout of five or
     * more tasks, leaves the widget unchanged.
     */
    void setTimerWidgetAngle(){    

        if (isWorkoutFinished){
            // Once finished, the widget jumps straight to -180, the countdown shows a fixed string
            // and the elapsed view shows the workout's total time.
            startWorkoutWidgetAnimation(-180, -180, 0);
            textViewToUpdateTimer.setText(R.string.wtr_sample_time);
            ChainedCountDownTimer.setTimer(programWorkout.getTotalTimeInMillis(), elapsedTime);
            return;
        }

        float elapsedMinutes = elapsed / 60000.0f;

        Log.d("ANGLE", Float.toString(currentAngle));
        Log.d("TIMER_COUNT", Integer.toString(timerCount));

        float firstTaskTime = timers.get(0) / 60000.0f;

        if (timerCount == 0){
            // Example: a 4-minute first task with 2 minutes elapsed gives 2 * (-37 / 4) = -18.5
            // degrees, and the sweep runs on to -37 over the time left.
            float angle = elapsedMinutes * (-37f / firstTaskTime);
            startWorkoutWidgetAnimation(angle, -37, millisLeft);
        }
        else if ((timerCount == 1 || timerCount == 2) && timers.size() == 4){
            // In a 4-task workout, tasks 1 and 2 share one arc, so elapsed over the first three
            // tasks maps onto 0 to -143. During task 1 the sweep also lasts through all of task 2.
            float innermostTimerTime = firstTaskTime + ((float)(timers.get(1) + timers.get(2)) / 60000.0f);
            float angle = elapsedMinutes * (-143f / innermostTimerTime);

            if (timerCount == 1){
                startWorkoutWidgetAnimation(angle, -143, millisLeft + timers.get(2));
            }
            else {
                startWorkoutWidgetAnimation(angle, -143, millisLeft);
            }
        }
        else if (timerCount == 1){
            // Here the middle arc is the second task alone, so elapsed over the first two tasks
            // maps onto 0 to -143.
            float angle = elapsedMinutes * (-143f / (firstTaskTime + timers.get(timerCount) / 60000.0f));
            startWorkoutWidgetAnimation(angle, -143, millisLeft);
        }
        else if (timerCount == (timers.size() - 1)){

            float sectionWorkoutTimerTime = (float)timers.get(timerCount) / 60000.0f;
            // Example: 8 minutes before the last task, a 2-minute last task and 9 minutes elapsed
            // give -143 + 1 * (-37 / 2) = -161.5 degrees.
            float angle = -143f + ((elapsedMinutes - getTotalTimeExceptLastTask()) * (-37f / sectionWorkoutTimerTime));

            startWorkoutWidgetAnimation(angle, -180, millisLeft);
        }
    }

    //Adds up the durations of all tasks but the last one, in minutes.
    private float getTotalTimeExceptLastTask(){
        long time = 0;
        for (int i = 0; i < timers.size() - 1; i++){
            time += timers.get(i);
        }
        return time / 60000.0f;
    }

}
