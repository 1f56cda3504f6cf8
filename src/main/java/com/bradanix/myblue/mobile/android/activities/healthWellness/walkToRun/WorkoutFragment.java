/*
 * Drives one walk-to-run workout screen. onCreateView reads a ProgramWorkout and a week id from
 * the arguments, fills the idle display and wires the info, done, start/pause and reset buttons.
 * Starting creates or resumes a ChainedCountDownTimer, which gets the countdown views and this
 * fragment as its WorkoutNotifier. While it runs, controlClickable locks the host activity's
 * pager, week spinner and radio buttons, and releaseLock undoes that on pause, reset, completion
 * or notifyWorkoutComplete. Completing goes through a yes/no dialog and a server acknowledgement,
 * except the WEEK_TWELVE_ID/WORKOUT_THREE case, which shows a final-run layout and is acknowledged
 * on display.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.DialogHelper;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.List;

public class WorkoutFragment extends Fragment implements WorkoutNotifier {

    private LinearLayout completedLabel;
    private ImageView workoutWidget, doneButton, startButton, infoButton, resetButton;
    private TextView workoutNumber, activityDescription, totalWorkout, elapsedTime, timeLeft;
    private ProgramWorkout programWorkout;
    /**
     * Argument keys under which the caller stores the serialized ProgramWorkout and the week id
     * read in onCreateView.
     */
    static String PROGRAM_WORKOUT = "PROGRAM_WORKOUT";
    static String WEEK_ID = "WEEK_ID";
    /**
     * Null until the first start and again after a reset; the start button uses null to choose
     * between building a new timer and resuming the existing one.
     */
    private ChainedCountDownTimer chainedCountDownTimer = null;

    /**
     * Host-activity views looked up by controlClickable; a non-null pager is what tells
     * releaseLock there is a lock to undo.
     */
    private ViewPager pager;
    private Spinner spinner;
    private RadioGroup group;

    private String weekId;
    /**
     * Static, so one flag is shared by every instance; it is set true when the host controls are
     * locked and false when they are released.
     */
    static boolean IS_ANIMATION_RUNNING = false;

    /**
     * Compared together with WORKOUT_THREE in onCreateView to pick the final-run layout.
     */
    private final String WEEK_TWELVE_ID = "26024";
    private final String WORKOUT_THREE = "EX03";

    private RelativeLayout allWTRElements, finalRunLayout;


    public WorkoutFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_workout_fragment, container, false);

        // Views must be bound before the argument handling below, because setDefaultText and the
        // listener setup use them.
        init(view);

        Bundle bundle = getArguments();

        if (bundle != null) {

            programWorkout = (ProgramWorkout) bundle.getSerializable(PROGRAM_WORKOUT);
            weekId = bundle.getString(WEEK_ID);

            // The weekId null check short-circuits before the workout id is compared; both ids
            // must match for the final-run branch.
            if (weekId != null && weekId.equals(WEEK_TWELVE_ID) && programWorkout.getWorkoutId().equals(WORKOUT_THREE)) {
                finalRunLayout.setVisibility(View.VISIBLE);
                allWTRElements.setVisibility(View.GONE);
                // Acknowledged as soon as it is shown, with no confirmation dialog and the server
                // result ignored.
                markWeekTwelveWorkoutAsComplete();
            } else {
                finalRunLayout.setVisibility(View.GONE);
                allWTRElements.setVisibility(View.VISIBLE);
            }

            setDefaultText();

            // A workout already marked completed opens with its done, start and reset controls
            // hidden.
            if (programWorkout.isCompleted()) {
                markWorkoutAsComplete();
            }

            infoButtonClickListener();
            doneButtonClickListener();
            startButtonClickListener();
            resetButtonClickListener();
        } else {
            // Without arguments no listeners are attached, so the buttons do nothing.
            NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (chainedCountDownTimer != null) {
            // Asks the existing timer to set the ring widget's angle again each time the fragment
            // resumes; nothing happens before the first start.
            chainedCountDownTimer.setTimerWidgetAngle();
        }
    }

    private void init(View parentView) {
        completedLabel = (LinearLayout) parentView.findViewById(R.id.completedLabel);
        workoutWidget = (ImageView) parentView.findViewById(R.id.workoutWidget);
        workoutNumber = (TextView) parentView.findViewById(R.id.workoutNumber);
        activityDescription = (TextView) parentView.findViewById(R.id.activityDescription);
        totalWorkout = (TextView) parentView.findViewById(R.id.totalWorkout);
        timeLeft = (TextView) parentView.findViewById(R.id.timeLeft);
        elapsedTime = (TextView) parentView.findViewById(R.id.elapsedTime);
        doneButton = (ImageView) parentView.findViewById(R.id.doneButton);
        startButton = (ImageView) parentView.findViewById(R.id.startButton);
        infoButton = (ImageView) parentView.findViewById(R.id.infoButton);
        resetButton = (ImageView) parentView.findViewById(R.id.resetButton);

        allWTRElements = (RelativeLayout) parentView.findViewById(R.id.allWTRElements);
        finalRunLayout = (RelativeLayout) parentView.findViewById(R.id.finalRunLayout);
    }

    /**
     * Restores the idle state: title, full remaining time, start icon, reset hidden. Used at
     * creation and after a confirmed reset.
     */
    private void setDefaultText() {
        workoutNumber.setText(programWorkout.getTitle());
        activityDescription.setVisibility(View.GONE);
        totalWorkout.setVisibility(View.VISIBLE);
        timeLeft.setTextColor(getResources().getColor(R.color.redesign_color_black));
        // Shows the whole workout length in timeLeft before any countdown runs.
        ChainedCountDownTimer.setTimer(programWorkout.getTotalTimeInMillis(), timeLeft);
        elapsedTime.setText(R.string.wtr_sample_time);
        resetButton.setVisibility(View.GONE);
        startButton.setImageResource(R.drawable.start_button_master);
        timeLeft.setTextColor(getResources().getColor(R.color.redesign_color_black));
        startButton.setVisibility(View.VISIBLE);
    }

    private void infoButtonClickListener() {

        // A new dialog is built on every tap, so it always reflects the current task list.
        infoButton.setOnClickListener(view -> {

            final Dialog dialog = new Dialog(getActivity());

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setCancelable(true);

            dialog.setContentView(R.layout.layout_wtr_workout_dialog);

            TextView title = (TextView) dialog.findViewById(R.id.title);
            TextView stageOne = (TextView) dialog.findViewById(R.id.stage1);
            TextView stageOneTime = (TextView) dialog.findViewById(R.id.stage1Time);
            TextView stageTwo = (TextView) dialog.findViewById(R.id.stage2);
            TextView stageTwoTime = (TextView) dialog.findViewById(R.id.stage2Time);
            TextView stageThree = (TextView) dialog.findViewById(R.id.stage3);
            TextView stageThreeTime = (TextView) dialog.findViewById(R.id.stage3Time);
            TextView stageFour = (TextView) dialog.findViewById(R.id.stage4);
            TextView stageFourTime = (TextView) dialog.findViewById(R.id.stage4Time);
            TextView closeButton = (TextView) dialog.findViewById(R.id.closeBtn);

            title.setText(programWorkout.getTitle());

            List<WorkoutTask> workoutTaskList = programWorkout.getTasks();

            try {
                stageOne.setText(workoutTaskList.get(0).getTitle());
                stageOneTime.setText(workoutTaskList.get(0).getDurationTitle());
                stageTwo.setText(workoutTaskList.get(1).getTitle());
                stageTwoTime.setText(workoutTaskList.get(1).getDurationTitle());

                // Four tasks fill all four rows. With three, row three is hidden and the third
                // task goes into row four, so the dialog shows rows one, two and four.
                if (workoutTaskList.size() == 4) {
                    stageThree.setText(workoutTaskList.get(2).getTitle());
                    stageThreeTime.setText(workoutTaskList.get(2).getDurationTitle());
                    stageFour.setText(workoutTaskList.get(3).getTitle());
                    stageFourTime.setText(workoutTaskList.get(3).getDurationTitle());
                } else {
                    stageThree.setVisibility(View.GONE);
                    stageThreeTime.setVisibility(View.GONE);
                    stageFour.setText(workoutTaskList.get(2).getTitle());
                    stageFourTime.setText(workoutTaskList.get(2).getDurationTitle());
                }
            } catch (IndexOutOfBoundsException ioob) {
                SecurityHelper.INSTANCE.printIndexOutOfBoundException(ioob);
            }

            closeButton.setOnClickListener(view1 -> dialog.cancel());

            dialog.show();
        });
    }

    private void doneButtonClickListener() {
        doneButton.setOnClickListener(view -> {
            getConfirmationToMarkWorkoutComplete();
        });
    }

    private void getConfirmationToMarkWorkoutComplete() {
        GlobalMethods.showDialogWithYesNoOptions(getActivity(), R.string.wtr_complete_workout, R.string.wtr_complete_workout_description,
                new DialogHelper() {
                    @Override
                    public void yes(Dialog messageDialog) {
                        acknowledgeWorkoutAsComplete();
                    }
                });
    }

    /**
     * The locks are released before the request. The UI switches to completed only if the server
     * returns true, and the loading indicator is hidden in finished either way.
     */
    private void acknowledgeWorkoutAsComplete() {

        releaseLock();

        NotifyHelper.showLoading(getActivity());
        BRADANIXRestClient.acknowledgeActivity(weekId, programWorkout.getWorkoutId(), new RestAPICallback(getActivity()) {

            @Override
            public void result(Object result) {
                if ((boolean) result) {
                    markWorkoutAsComplete();
                }
            }

            @Override
            public void finished() {
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * Shared by the load-time path and the server acknowledgement. The timer pause and ring reset
     * run only when a timer has been created.
     */
    private void markWorkoutAsComplete() {
        doneButton.setVisibility(View.GONE);
        startButton.setVisibility(View.GONE);
        resetButton.setVisibility(View.GONE);
        completedLabel.setVisibility(View.VISIBLE);
        programWorkout.setCompleted(true);

        if (chainedCountDownTimer != null) {
            chainedCountDownTimer.pause();

            resetRingAnimation();
        }
    }

    private void startButtonClickListener() {
        startButton.setOnClickListener(view -> {
            resetButton.setVisibility(View.VISIBLE);

            // The drawable shown is the only record of the start/pause state; matching its
            // constant state against start_button_master means the next action is start or resume.
            if (startButton.getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.start_button_master).getConstantState())) {
                // The session is extended on every start and resume, not only the first.
                extendSession();

                if (chainedCountDownTimer == null) {
                    startTimer();
                } else {
                    chainedCountDownTimer.resume();
                }

                // Locks the host controls, then swaps in the pause icon so the next tap takes the
                // pause branch.
                controlClickable();

                startButton.setImageResource(R.drawable.pause_button_master);
            } else {
                //pause here
                chainedCountDownTimer.pause();

                // Back to the start icon so the next tap resumes, and the host controls are
                // unlocked while paused.
                startButton.setImageResource(R.drawable.start_button_master);

                releaseLock();
            }
        });
    }

    private void resetButtonClickListener() {
        resetButton.setOnClickListener(view -> {
            askConfirmationToReset();
        });
    }

    private void askConfirmationToReset() {

        GlobalMethods.showDialogWithYesNoOptions(getActivity(), R.string.wtr_timer_reset, R.string.wtr_timer_reset_desc,
                new DialogHelper() {
                    @Override
                    public void yes(Dialog messageDialog) {
                        setDefaultText();

                        //release chained timer
                        chainedCountDownTimer.pause();

                        elapsedTime.setText(R.string.wtr_sample_time);

                        // Dropping the paused timer makes the next start build a new one from the
                        // full time instead of resuming.
                        chainedCountDownTimer = null;

                        resetRingAnimation();
                        releaseLock();
                    }
                });
    }

    private void startTimer() {
        activityDescription.setVisibility(View.VISIBLE);
        totalWorkout.setVisibility(View.GONE);

        // Guarded again so that a second call never replaces a running timer.
        if (chainedCountDownTimer == null) {
            chainedCountDownTimer = new ChainedCountDownTimer(getActivity(), programWorkout, timeLeft, elapsedTime, activityDescription, workoutWidget, startButton, this);

            chainedCountDownTimer.startTimer();
        }
    }

    private void resetRingAnimation() {
        // Rotating from 0 to 0 with fillAfter leaves the ring at angle 0 and keeps it there. The
        // pivot is 96% across the width and halfway down.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.96f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(1000);
        rotateAnimation.setFillAfter(true);
        workoutWidget.startAnimation(rotateAnimation);
    }

    private void extendSession() {

        // Fire-and-forget: the callback ignores the result.
        BRADANIXRestClient.extendSession(3000000, new RestAPICallback(getActivity()) {

            @Override
            public void result(Object result) {}
        });
    }

    private void controlClickable() {

        Activity activity = getActivity();

        if (activity != null) {
            pager = (ViewPager) activity.findViewById(R.id.workoutsPager);
            spinner = (Spinner) activity.findViewById(R.id.weeks);
            group = (RadioGroup) activity.findViewById(R.id.radioGroup);

            // Returning true consumes every touch, so the pager cannot be swiped to another
            // workout mid-run.
            pager.setOnTouchListener((viewPager, motionEvent) -> true);

            spinner.setEnabled(false);

            for (int i = 0; i < group.getChildCount(); i++) {

                // Every radio child except index 1 is disabled and grayed; index 1 stays usable.
                if (i != 1) {
                    RadioButton radioButton = (RadioButton) group.getChildAt(i);
                    radioButton.setEnabled(false);
                    radioButton.setTextColor(getResources().getColor(R.color.gray400));
                }
            }

            IS_ANIMATION_RUNNING = true;
        }
    }

    private void releaseLock() {
        try {
            // A null pager means controlClickable never ran or found no activity, so there is
            // nothing to undo.
            if (pager != null) {
                pager.setOnTouchListener((viewPager, motionEvent) -> false);

                spinner.setEnabled(true);

                for (int i = 0; i < group.getChildCount(); i++) {

                    if (i != 1) {
                        RadioButton radioButton = (RadioButton) group.getChildAt(i);
                        radioButton.setEnabled(true);
                        radioButton.setTextColor(getResources().getColor(R.color.black));
                    }
                }

                IS_ANIMATION_RUNNING = false;
            }
        } catch (IllegalStateException ise) {
            SecurityHelper.INSTANCE.printIllegalStateException(ise);
        }
    }

    @Override
    public void notifyWorkoutComplete() {
        // The timer's completion callback only unlocks the host controls; it does not mark the
        // workout complete.
        releaseLock();
    }

    /**
     * Uses the fixed ids rather than weekId and the workout's own id; the result is ignored.
     */
    private void markWeekTwelveWorkoutAsComplete() {
        BRADANIXRestClient.acknowledgeActivity(WEEK_TWELVE_ID, WORKOUT_THREE, new RestAPICallback(getActivity()) {
            @Override
            public void result(Object result) {}
        });
    }
}
